/*
 * Routes clicks in an IntroAdapter view holder to an age handler chosen by type. Type 2 calls
 * selectAge1, 3 calls selectAge3, 4 calls selectAge2, and 5 or any other value calls selectAge4,
 * so type numbers do not follow the method suffixes.
 */
package melvaren;

import android.view.View;

import com.melvaren.livevideoliviapps.adapter.IntroAdapter;

public final class IntroClickListener implements View.OnClickListener {
    public final int type;
    public final IntroAdapter.ViewHolder holder;

    public IntroClickListener(IntroAdapter.ViewHolder viewHolder, int type) {
        this.type = type;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.type) {
            // Types 0 and 1 (female, male) do nothing.
            case 0:
            case 1:
                return;
            case 2:
                IntroAdapter.selectAge1(this.holder, view);
                return;
            case 3:
                IntroAdapter.selectAge3(this.holder, view);
                return;
            case 4:
                IntroAdapter.selectAge2(this.holder, view);
                return;
            default:
                IntroAdapter.selectAge4(this.holder, view);
                return;
        }
    }
}
