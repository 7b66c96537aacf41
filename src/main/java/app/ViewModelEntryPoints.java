package app;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

/**
 * Stand-in for Hilt's view model entry points: the factory an activity uses for its view models,
 * built from the activity, its default arguments and its default factory.
 */
public final class ViewModelEntryPoints {

    private ViewModelEntryPoints() {
    }

    public interface FactoryCreator {
        /**
         * The factory for the view models of owner (the activity itself, or one of its fragments): their saved
         * state goes to owner's registry, so each new fragment registers its own.
         */
        ViewModelProvider.Factory create(ComponentActivity activity, SavedStateRegistryOwner owner, Bundle defaultArgs,
                ViewModelProvider.Factory delegateFactory);

        default ViewModelProvider.Factory create(ComponentActivity activity, Bundle defaultArgs,
                ViewModelProvider.Factory delegateFactory) {
            return create(activity, activity, defaultArgs, delegateFactory);
        }
    }

    public interface ViewModelFactoryEntryPoint {
        FactoryCreator factory();
    }
}
