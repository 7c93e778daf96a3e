package melvaren;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.SavedStateHandle;
import androidx.savedstate.SavedStateRegistry;

public final class SavedStateSaver implements SavedStateRegistry.SavedStateProvider {
    public final int type;
    public final Object owner;

    public SavedStateSaver(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override // androidx.savedstate.SavedStateRegistry.SavedStateProvider
    public final Bundle saveState() {
        // Types 0 and 1 both expect a SavedStateHandle owner. Any other type casts the owner to
        // ComponentActivity, so the owner must match the type given.
        switch (this.type) {
            case 0:
                return SavedStateHandle.a((SavedStateHandle) this.owner);
            case 1:
                return SavedStateHandle.a((SavedStateHandle) this.owner);
            default:
                return ComponentActivity.b((ComponentActivity) this.owner);
        }
    }
}
