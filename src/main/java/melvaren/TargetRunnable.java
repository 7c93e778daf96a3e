/*
 * Runs one no-argument action on a single stored target, picked by type when run executes. Type 0
 * invalidates a ComponentActivity's menu; types 3 to 13, except 9, pass target to a static method
 * on a library class; the default passes it to LiviSplashActivity.finishSplash. Each branch casts
 * target, so a target whose class does not match its type throws ClassCastException at run time,
 * not at construction.
 */
package melvaren;

import androidx.activity.ComponentActivity;

import com.firebase.ui.auth.ui.InvisibleFragmentBase;
import com.firebase.ui.auth.ui.phone.SubmitConfirmationCodeFragment;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.firebase.installations.FirebaseInstallations;
import com.inmobi.media.cu;
import com.inmobi.media.eo;
import com.inmobi.media.jg;
import com.melvaren.livevideoliviapps.activity.LiviSplashActivity;

public final class TargetRunnable implements Runnable {
    public final int type;
    public final Object target;

    public TargetRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        // There is no case 1, 2 or 9. Types 1, 2, 9, negative types and types above 13 fall to the
        // default branch, which requires target to be a LiviSplashActivity.
        switch (this.type) {
            case 0:
                ((ComponentActivity) this.target).invalidateMenu();
                return;
            // Types 3, 4 and 5 each go to a different class under com.applovin.exoplayer2; the
            // target must be of the class named in that branch's cast.
            case 3:
                com.applovin.exoplayer2.a.a.b0((com.applovin.exoplayer2.a.a) this.target);
                return;
            case 4:
                com.applovin.exoplayer2.m.a.i.a((com.applovin.exoplayer2.m.a.i) this.target);
                return;
            case 5:
                com.applovin.exoplayer2.ui.d.a((com.applovin.exoplayer2.ui.d) this.target);
                return;
            case 6:
                InvisibleFragmentBase.a((InvisibleFragmentBase) this.target);
                return;
            case 7:
                SubmitConfirmationCodeFragment.a((SubmitConfirmationCodeFragment) this.target);
                return;
            case 8:
                WorkInitializer.b((WorkInitializer) this.target);
                return;
            case 10:
                FirebaseInstallations.b((FirebaseInstallations) this.target);
                return;
            case 11:
                cu.c((cu) this.target);
                return;
            case 12:
                eo.f((eo) this.target);
                return;
            case 13:
                jg.a((jg) this.target);
                return;
            default:
                LiviSplashActivity.finishSplash((LiviSplashActivity) this.target);
                return;
        }
    }
}
