/*
 * Holds two static menu hooks taking a provider and a menu. Both bodies are empty, so neither the
 * provider nor the menu is touched.
 */
package melvaren;

import android.view.Menu;

import androidx.annotation.NonNull;
import androidx.core.view.MenuProvider;

public final class MenuProviderKt {
    public static final void onCreateMenu(MenuProvider menuProvider, @NonNull Menu menu) {
    }

    public static final void onPrepareMenu(MenuProvider menuProvider, @NonNull Menu menu) {
    }
}
