package melvaren;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistryOwner;

public final class LifecycleHelper {
    @NonNull
    public static Lifecycle getLifecycle(LifecycleRegistryOwner registryOwner) {
        // Returns the owner's registry lifecycle. It is annotated non-null for callers.
        return registryOwner.getLifecycle_2();
    }
}
