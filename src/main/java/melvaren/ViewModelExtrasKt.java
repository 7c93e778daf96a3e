/*
 * Returns the shared empty CreationExtras for any owner, supplying no default view-model creation
 * extras.
 */
package melvaren;

import androidx.annotation.NonNull;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelExtrasKt {
    @NonNull
    public static final CreationExtras defaultCreationExtras(HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory) {
        // The argument is never read, so every caller, including one passing null, gets the same
        // singleton.
        return CreationExtras.Empty.INSTANCE;
    }
}
