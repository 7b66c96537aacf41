/*
 * Connects a SavedStateRegistryOwner to a setCollapseContentDescription registry that is created
 * anew for each controller. restore must run while the owner's lifecycle is still INITIALIZED: it
 * adds a Recreator to that lifecycle and then hands the lifecycle and bundle to the registry. save
 * passes the bundle straight to the registry.
 */
package o;

import android.os.Bundle;

public final class SavedStateRegistryController {
    private final SavedStateRegistryOwner owner;
    public final setCollapseContentDescription savedStateRegistry;

    private SavedStateRegistryController(SavedStateRegistryOwner savedStateRegistryOwner) {
        this.owner = savedStateRegistryOwner;
        this.savedStateRegistry = new setCollapseContentDescription();
    }

    public final setCollapseContentDescription getSavedStateRegistry() {
        return this.savedStateRegistry;
    }

    public static SavedStateRegistryController create(SavedStateRegistryOwner savedStateRegistryOwner) {
        return new SavedStateRegistryController(savedStateRegistryOwner);
    }

    public final void restore(Bundle bundle) {
        setSubmitButtonEnabled lifecycle = this.owner.getLifecycle();
        // Any state past INITIALIZED means the owner has already started, so restore fails fast.
        if (lifecycle.write() != setSubmitButtonEnabled.read.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        lifecycle.write(new androidx.savedstate.Recreator(this.owner));
        this.savedStateRegistry.read(lifecycle, bundle);
    }

    public final void save(Bundle bundle) {
        this.savedStateRegistry.read(bundle);
    }
}
