package o;

import android.app.Application;

import androidx.lifecycle.ViewModel;

/**
 * The base of the app's view models: a plain AndroidX view model, which may be given the
 * application.
 */
public class BaseViewModel extends ViewModel {
    private Application application;

    public BaseViewModel() {
    }

    public BaseViewModel(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }
}
