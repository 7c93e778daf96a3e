/*
 * Offers a static applyMigration over a migration spec and database. Its body is empty, so a call
 * reads neither argument and issues no SQL.
 */
package melvaren;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AutoMigrationKt {
    public static final void applyMigration(AutoMigrationSpec autoMigrationSpec, @NonNull SupportSQLiteDatabase supportSQLiteDatabase) {
    }
}
