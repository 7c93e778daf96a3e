/*
 * Runs a deferred action on a com.applovin.exoplayer2.ui.f control view, choosing between two
 * calls by type.
 */
package melvaren;

public final class PlayerControlRunnable implements Runnable {
    public final int type;
    public final com.applovin.exoplayer2.ui.f controlView;

    public PlayerControlRunnable(com.applovin.exoplayer2.ui.f controlView, int type) {
        this.type = type;
        this.controlView = controlView;
    }

    @Override
    public final void run() {
        // Nonzero types call the view's own b. Type 0 calls the static u with the view.
        if (this.type != 0) {
            this.controlView.b();
        } else {
            com.applovin.exoplayer2.ui.f.u(this.controlView);
        }
    }
}
