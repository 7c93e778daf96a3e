/*
 * Defers one of two Firebase calls until get runs. Type 0 casts target to String for
 * ComponentDiscovery.a, and every other type casts it to FirebaseApp for FirebaseInstallations.a.
 */
package melvaren;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentDiscovery;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallations;

public final class ComponentProvider implements Provider {
    public final int type;
    public final Object target;

    public ComponentProvider(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                return ComponentDiscovery.a((String) this.target);
            // A target of the wrong class throws ClassCastException when get runs, not at
            // construction.
            default:
                return FirebaseInstallations.a((FirebaseApp) this.target);
        }
    }
}
