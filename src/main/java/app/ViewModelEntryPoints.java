package app;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Stand-in for Hilt's view model entry points: the factory an activity uses for its view models,
 * built from the activity, its default arguments and its default factory.
 */
public final class ViewModelEntryPoints {

    private ViewModelEntryPoints() {
    }

    public interface FactoryCreator {
        ViewModelProvider.Factory create(ComponentActivity activity, Bundle defaultArgs,
                ViewModelProvider.Factory delegateFactory);
    }

    public interface ViewModelFactoryEntryPoint {
        FactoryCreator factory();
    }
}
