package app;

import android.content.Context;
import android.content.res.Resources;
import androidx.fragment.app.FragmentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

public abstract class BaseActivity extends FragmentActivity implements GeneratedComponentProvider, InjectedActivity {
    /**
     * Volatile so the double-checked creation below publishes a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    boolean injected = false;

    public BaseActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context paramContext) {
                // Runs once, on the first available context
                if (!BaseActivity.this.injected) {
                    BaseActivity.this.injected = true;
                    ActivityComponentWrapper component = (ActivityComponentWrapper) BaseActivity.this.generatedComponent();
                    InjectedActivity injectedActivity = (InjectedActivity) BaseActivity.this;
                }
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    private ActivityComponentManager componentManagerInternal() {
        // Double-checked locking creates the manager once, even when several threads call at the
        // same time.
        if (this.componentManager == null)
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null)
                    this.componentManager = new ActivityComponentManager(this);
            }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        ViewModelEntryPoints.ViewModelFactoryEntryPoint viewModelFactoryEntryPoint =
                EntryPoints.get(this, ViewModelEntryPoints.ViewModelFactoryEntryPoint.class);
        // Intent extras become the default arguments; with no intent, null is passed instead.
        return viewModelFactoryEntryPoint.factory().create(this, (getIntent() != null) ? getIntent().getExtras() : null, factory);
    }
    @Override
    public void attachBaseContext(Context paramContext) {
        super.attachBaseContext(paramContext);
    }
    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }
    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }
    @Override
    public Resources getResources() {
        return super.getResources();
    }
    @Override
    public void onPause() {
        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
    }
}
