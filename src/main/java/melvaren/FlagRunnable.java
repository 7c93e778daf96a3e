/*
 * Carries a target and a boolean to one static call chosen by type. Types 0 and 1 treat target as
 * FirebaseInstallations and call d or c with the flag; any other type treats it as
 * com.applovin.exoplayer2.b.g.a.
 */
package melvaren;

import com.google.firebase.installations.FirebaseInstallations;

public final class FlagRunnable implements Runnable {

    public final int type;
    public final Object target;
    public final boolean flag;

    public FlagRunnable(Object target, boolean flag, int type) {
        this.type = type;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                FirebaseInstallations.d((FirebaseInstallations) target, flag);
                break;
            case 1:
                FirebaseInstallations.c((FirebaseInstallations) target, flag);
                break;
            default:
                com.applovin.exoplayer2.b.g.a.a((com.applovin.exoplayer2.b.g.a) target, flag);
                break;
        }
    }
}
