/*
 * Robolectric test that opens the app's Room database through the companion getInstance and writes
 * and reads back one row through each of three DAOs on that one instance. The three DAOs are the
 * registered user, the block list (insert, read, then delete by the reported user) and the ads and
 * app settings keyed by a field id.
 */
package com.melvaren.livevideoliviapps.databasehelper;

import static com.melvaren.livevideoliviapps.utils.LiviAppConstantsKt.FIELD_NODE_CONNECTION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melvaren.livevideoliviapps.databasehelper.entity.LiviAdsAppSettingsData;
import com.melvaren.livevideoliviapps.databasehelper.entity.LiviBlockUser;
import com.melvaren.livevideoliviapps.databasehelper.entity.LiviRegisterUser;
import com.melvaren.livevideoliviapps.utils.LiviAppConstantsKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's database, opened through its own getInstance: each DAO the app uses keeps a row. */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    @Test
    public void eachDaoRoundTripsARow() {
        // The shared database reference is cleared before getInstance is called, so the test
        // starts from that null state rather than from whatever an earlier test left there.
        LiviAppConstantsKt.setLiviFireDatingRoomDB(null);
        LiviFireDatingRoomDB db = LiviFireDatingRoomDB.Companion.getInstance(RuntimeEnvironment.getApplication());

        LiviRegisterUser user = new LiviRegisterUser("u1", "token", "Guest", 0, "", 0, 0, "", 0);
        db.registerUserDao().insertUser(user);
        assertEquals(user, db.registerUserDao().getUser());

        db.blockUserDao().insertBlockUser(new LiviBlockUser("b1", "u1", "u2", "Block", "0", "", "Name", "now"));
        assertEquals("u2", db.blockUserDao().getBlockUser().get(0).getReportTo());
        // Deletion is keyed by the reported user's id, "u2", which is the value getReportTo
        // returns; it is not keyed by the row id "b1". After it the block list must be empty.
        db.blockUserDao().deleteBlockUser("u2");
        assertTrue(db.blockUserDao().getBlockUser().isEmpty());

        LiviAdsAppSettingsData row = new LiviAdsAppSettingsData();
        // Settings rows are keyed by a field id, and the lookup below uses the same key to get
        // back the stored data string.
        row.setId(FIELD_NODE_CONNECTION);
        row.setData("http://127.0.0.1/");
        db.adsAppSettingsDataDao().insertAdsAppSettings(row);
        assertEquals("http://127.0.0.1/", db.adsAppSettingsDataDao().getAdsAppSettingsMyData(FIELD_NODE_CONNECTION));
    }
}
