/*
 * Builds KeyedViewModel instances for the lifecycle library, handing each one the Application and
 * key string stored at construction; requests for unrelated view model classes fail.
 */
package app;

import android.app.Application;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;

public final class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    private final Application application;
    private final String key;

    @Override
    public final <T extends ViewModel> T create(Class<T> clazz) {
        // isAssignableFrom means KeyedViewModel or any supertype of it gets a KeyedViewModel.
        // Every other class throws.
        if (clazz.isAssignableFrom(KeyedViewModel.class)) {
            // The unchecked cast holds because the check above admits only KeyedViewModel or its
            // supertypes as T.
            return (T) new KeyedViewModel(this.application, this.key);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }

    /**
     * Both values are kept as given and reused for every instance created.
     */
    public ViewModelFactory(Application application, String str) {
        this.application = application;
        this.key = str;
    }
}
