/*
 * Static forwarders that set a content description or a tooltip on a SupportMenuItem. Each returns
 * whatever MenuItem that setter returns.
 */
package melvaren;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.internal.view.SupportMenuItem;

public final class MenuItemHelpers {

    @NonNull
    public static MenuItem setContentDescriptionItem(SupportMenuItem item, @Nullable CharSequence contentDescription) {
        return item.setContentDescription(contentDescription);
    }

    @NonNull
    public static MenuItem setTooltipTextItem(SupportMenuItem item, @Nullable CharSequence tooltipText) {
        return item.setTooltipText(tooltipText);
    }
}
