/*
 * Captures a target object and a long time value and passes both to a static method. It can serve
 * as an AppLovin exoplayer event callback or as a Task continuation for ConfigFetchHandler.
 */
package melvaren;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

public final class ContinuationAdapter implements com.applovin.exoplayer2.l.p.a, Continuation {
    public final Object target;
    public final long time;

    public ContinuationAdapter(Object target, long time) {
        this.target = target;
        this.time = time;
    }

    @Override // com.applovin.exoplayer2.l.p.a
    public final void invoke(Object obj) {
        // The interface the instance is called through decides how target is cast, so calling the
        // wrong one throws ClassCastException.
        com.applovin.exoplayer2.a.a.j((com.applovin.exoplayer2.a.b.a) this.target, this.time,
                (com.applovin.exoplayer2.a.b) obj);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        return ConfigFetchHandler.b((ConfigFetchHandler) this.target, this.time, task);
    }
}
