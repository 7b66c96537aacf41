/*
 * Creates view models by routing on class name: names in the given set are built through a
 * Hilt-backed factory, and every other class goes to the delegate factory.
 */
package o;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import javax.inject.Provider;
import android.os.Bundle;

import java.util.Map;
import java.util.Set;

public final class HiltViewModelFactory implements ViewModelProvider.Factory {
    private final ViewModelProvider.Factory delegate;
    private final setImeOptions hiltFactory;
    private final Set<String> viewModelClassNames;

    public HiltViewModelFactory(setCollapsible owner, Bundle defaultArgs, Set<String> viewModelClassNames, ViewModelProvider.Factory delegate, final markAsUnused entryPoint) {
        this.viewModelClassNames = viewModelClassNames;
        this.delegate = delegate;
        // The anonymous setImeOptions subclass gets the owner and default arguments. Its write
        // looks up a Provider keyed by the model's class name in the entry point reached from the
        // SavedStateHandle, and returns that provider's get() result.
        this.hiltFactory = new setImeOptions(owner, defaultArgs) {
            @Override
            public final <T extends ViewModel> T write(Class<T> modelClass, SavedStateHandle savedStateHandle) {
                Provider<ViewModel> viewModelCreator = getLifecycle.MediaBrowserCompat$CustomActionResultReceiver(entryPoint.read(savedStateHandle).IconCompatParcelizer(), EntryPoint.class).viewModelMap().get(modelClass.getName());
                if (viewModelCreator != null) {
                    return (T) viewModelCreator.get();
                }
                StringBuilder sb = new StringBuilder();
                sb.append("Expected the @HiltViewModel-annotated class '");
                sb.append(modelClass.getName());
                sb.append("' to be available in the multi-binding of @HiltViewModelMap but none was found.");
                // A class listed in viewModelClassNames but missing from the map ends here with an
                // IllegalStateException, so the set and the map must stay in step.
                throw new IllegalStateException(sb.toString());
            }
        };
    }

    @Override
    public final <T extends ViewModel> T RemoteActionCompatParcelizer(Class<T> modelClass) {
        if (this.viewModelClassNames.contains(modelClass.getName())) {
            return this.hiltFactory.RemoteActionCompatParcelizer(modelClass);
        }
        return this.delegate.RemoteActionCompatParcelizer(modelClass);
    }

    public interface EntryPoint {
        Map<String, Provider<ViewModel>> viewModelMap();
    }
}
