package app;

import android.app.Application;

public final class ViewModelFactory extends ModelProvider.InstanceFactory {
    private final Application application;
    private final String key;

    @Override
    public final <T extends BaseViewModel> T create(Class<T> clazz) {
        // isAssignableFrom means KeyedViewModel or any supertype of it gets a KeyedViewModel.
        // Every other class throws.
        if (clazz.isAssignableFrom(KeyedViewModel.class)) {
            return (T) new KeyedViewModel(this.application, this.key);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }

    public ViewModelFactory(Application application, String str) {
        this.application = application;
        this.key = str;
    }
}
