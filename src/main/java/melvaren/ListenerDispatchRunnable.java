/*
 * Packages a deferred call as a Runnable. Two objects and a kind are captured, and run invokes the
 * one static method that kind names, casting both objects to that method's parameter types.
 * Targets include media player handlers, a job scheduler service, com.inmobi.media classes and a
 * video chat activity.
 */
package melvaren;

import android.app.job.JobParameters;

import com.applovin.exoplayer2.m.o;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.inmobi.media.ag;
import com.inmobi.media.cu;
import com.inmobi.media.hq;
import com.mivavan.videocalling.activity.LiviRandomVideoChatActivity;

import org.webrtc.MediaStream;

public final class ListenerDispatchRunnable implements Runnable {
    /**
     * Cast to the parameter type the kind needs; a mismatch throws ClassCastException only when
     * run executes, not at construction.
     */
    public final Object first;
    public final int kind;
    /**
     * Kinds 3, 5 and 10 expect a String here, kind 6 an Exception and kind 9 an hq.
     */
    public final Object second;

    /**
     * Arguments come in the order first, second, kind.
     */
    public ListenerDispatchRunnable(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Kinds 3 to 11 are explicit. Any other value does nothing.
        switch (this.kind) {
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
                // For kind 11 the activity is the second object.
                LiviRandomVideoChatActivity.handleMediaStream((MediaStream) this.first, (LiviRandomVideoChatActivity) this.second);
                return;
        }
    }
}
