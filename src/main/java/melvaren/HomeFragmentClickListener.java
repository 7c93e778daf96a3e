/*
 * Sends clicks to one of two static LiviHomeFragment handlers with the captured fragment and the
 * clicked view. The handler is picked by the type given to the constructor.
 */
package melvaren;

import android.view.View;

import com.melvaren.livevideoliviapps.fragments.LiviHomeFragment;

public final class HomeFragmentClickListener implements View.OnClickListener {
    public final int type;
    public final LiviHomeFragment fragment;

    public HomeFragmentClickListener(LiviHomeFragment liviHomeFragment, int type) {
        this.type = type;
        this.fragment = liviHomeFragment;
    }

    /**
     * Type 0 selects the first handler and 1 the second. Any other value does nothing.
     */
    @Override
    public final void onClick(View view) {
        int i = this.type;
        if (i != 0) {
            if (i == 1) {
                LiviHomeFragment.onSecondButtonClick(this.fragment, view);
            }
        } else {
            LiviHomeFragment.onFirstButtonClick(this.fragment, view);
        }
    }
}
