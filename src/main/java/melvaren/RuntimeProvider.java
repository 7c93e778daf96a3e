/*
 * Provider that defers a ComponentRuntime call on the stored registrar until get runs. Type 0
 * calls ComponentRuntime.b, every other type calls ComponentRuntime.Builder.a, and the result is
 * returned unchanged.
 */
package melvaren;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.inject.Provider;

public final class RuntimeProvider implements Provider {

    public final int type;
    public final ComponentRegistrar registrar;

    public RuntimeProvider(ComponentRegistrar registrar, int type) {
        this.type = type;
        this.registrar = registrar;
    }

    @Override
    public final Object get() {
        if (type == 0) {
            return ComponentRuntime.b(registrar);
        }
        return ComponentRuntime.Builder.a(registrar);
    }
}
