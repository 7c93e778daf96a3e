/*
 * Receives InMobi view-visibility changes and forwards the view and the visibility flag to the
 * captured target, whose class depends on the type. Type 0 calls the instance method a on an n,
 * type 1 calls the static o.C, and any other type calls the static q.a.
 */
package melvaren;

import android.view.View;

import com.inmobi.media.en;
import com.inmobi.media.o;

public final class ViewVisibilityListener implements en {
    public final int type;
    public final Object target;

    public ViewVisibilityListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // com.inmobi.media.en
    public final void onViewVisibilityChanged(View view, boolean visible) {
        switch (this.type) {
            case 0:
                ((com.inmobi.media.n) this.target).a(view, visible);
                return;
            case 1:
                o.C((o) this.target, view, visible);
                return;
            default:
                com.inmobi.media.q.a((com.inmobi.media.q) this.target, view, visible);
                return;
        }
    }
}
