package melvaren;

import androidx.core.widget.ContentLoadingProgressBar;

/**
 * Runs one of four static progress-bar calls. Modes 0 to 2 are explicit, and any other value runs
 * b.
 */
public final class ContentLoadingRunnable implements Runnable {
    public final ContentLoadingProgressBar bar;
    public final int mode;

    public ContentLoadingRunnable(ContentLoadingProgressBar bar, int mode) {
        this.mode = mode;
        this.bar = bar;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ContentLoadingProgressBar.d(this.bar);
                return;
            case 1:
                ContentLoadingProgressBar.a(this.bar);
                return;
            case 2:
                ContentLoadingProgressBar.c(this.bar);
                return;
            default:
                ContentLoadingProgressBar.b(this.bar);
                return;
        }
    }
}
