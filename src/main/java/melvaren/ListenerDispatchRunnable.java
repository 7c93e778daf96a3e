package melvaren;

import android.app.job.JobParameters;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;

import androidx.browser.trusted.TrustedWebActivityServiceConnectionPool;
import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.core.content.res.ResourcesCompat;

import com.applovin.exoplayer2.m.o;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.inmobi.media.ag;
import com.inmobi.media.cu;
import com.inmobi.media.hq;
import com.mivavan.videocalling.activity.LiviRandomVideoChatActivity;

import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;

/**
 * Runs one deferred static call chosen by kind, with first and second cast to that call's
 * parameter types. A mismatched pair throws ClassCastException only when run, not when
 * constructed.
 */
public final class ListenerDispatchRunnable implements Runnable {
    public final Object first;
    public final int kind;
    public final Object second;

    public ListenerDispatchRunnable(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        // Kinds 0 to 13 are explicit. Any other value, including a negative one, handles an ICE
        // connection state.
        switch (this.kind) {
            case 0:
                TrustedWebActivityServiceConnectionPool.a((TrustedWebActivityServiceConnectionPool) this.first, (Uri) this.second);
                return;
            case 1:
                ViewTransition.a((ViewTransition) this.first, (View[]) this.second);
                return;
            case 2:
                ResourcesCompat.FontCallback.b((ResourcesCompat.FontCallback) this.first, (Typeface) this.second);
                return;
            case 3:
                com.applovin.exoplayer2.b.g.a.g((com.applovin.exoplayer2.b.g.a) this.first, (String) this.second);
                return;
            case 4:
                com.applovin.exoplayer2.l.w.a((com.applovin.exoplayer2.l.w) this.first, (com.applovin.exoplayer2.l.w.b) this.second);
                return;
            case 5:
                com.applovin.exoplayer2.m.n.a.f((com.applovin.exoplayer2.m.n.a) this.first, (String) this.second);
                return;
            case 6:
                com.applovin.exoplayer2.m.n.a.a((com.applovin.exoplayer2.m.n.a) this.first, (Exception) this.second);
                return;
            case 7:
                com.applovin.exoplayer2.m.n.a.h((com.applovin.exoplayer2.m.n.a) this.first, (o) this.second);
                return;
            case 8:
                JobInfoSchedulerService.a((JobInfoSchedulerService) this.first, (JobParameters) this.second);
                return;
            case 9:
                ag.j((ag) this.first, (hq) this.second);
                return;
            case 10:
                cu.b((cu) this.first, (String) this.second);
                return;
            case 11:
                // For kinds 11 and 12 the activity is the second object. For kind 13 it is the
                // first. Callers must order the pair according to the kind.
                LiviRandomVideoChatActivity.handleMediaStream((MediaStream) this.first, (LiviRandomVideoChatActivity) this.second);
                return;
            case 12:
                LiviRandomVideoChatActivity.handleMessage((String) this.first, (LiviRandomVideoChatActivity) this.second);
                return;
            case 13:
                LiviRandomVideoChatActivity.PCObserver.handleIceCandidates((LiviRandomVideoChatActivity) this.first, (IceCandidate[]) this.second);
                return;
            default:
                LiviRandomVideoChatActivity.PCObserver.handleIceConnectionState((PeerConnection.IceConnectionState) this.first,
                        (LiviRandomVideoChatActivity) this.second);
                return;
        }
    }
}
