/*
 * Holds three untyped values and a selector so that run can later make one static call with them.
 * Types 0 to 3 call helper classes under com.applovin.exoplayer2, and any other type calls
 * ConfigGetParameterHandler.a. Each branch casts target, argument and extra to the classes its
 * call expects, so a mismatched construction fails with ClassCastException only when run executes.
 */
package melvaren;

import com.google.android.gms.common.util.BiConsumer;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

public final class DispatchRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;
    public final Object extra;

    public DispatchRunnable(Object target, Object argument, Object extra, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final void run() {
        Object extra = this.extra;
        Object argument = this.argument;
        Object target = this.target;
        switch (this.type) {
            case 0:
                com.applovin.exoplayer2.b.g.a.f((com.applovin.exoplayer2.b.g.a) target, (com.applovin.exoplayer2.v) argument,
                        (com.applovin.exoplayer2.c.h) extra);
                return;
            case 1:
                // Here extra must be an Exception, whereas types 0 and 3 both expect a
                // com.applovin.exoplayer2.v argument and a com.applovin.exoplayer2.c.h extra.
                com.applovin.exoplayer2.d.g.a.a((com.applovin.exoplayer2.d.g.a) target, (com.applovin.exoplayer2.d.g) argument,
                        (Exception) extra);
                return;
            case 2:
                com.applovin.exoplayer2.h.q.a.c((com.applovin.exoplayer2.h.q.a) target, (com.applovin.exoplayer2.h.q) argument,
                        (com.applovin.exoplayer2.h.m) extra);
                return;
            case 3:
                com.applovin.exoplayer2.m.n.a.c((com.applovin.exoplayer2.m.n.a) target, (com.applovin.exoplayer2.v) argument,
                        (com.applovin.exoplayer2.c.h) extra);
                return;
            // Type 4 and every other value, negative ones included, land here, with target as a
            // BiConsumer, argument as a String and extra as a ConfigContainer.
            default:
                ConfigGetParameterHandler.a((BiConsumer) target, (String) argument, (ConfigContainer) extra);
                return;
        }
    }
}
