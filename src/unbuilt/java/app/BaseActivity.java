package app;

import android.content.Context;
import android.content.res.Resources;

abstract class BaseActivity extends ComponentActivity implements GeneratedComponentProvider {
    /**
     * Volatile so the double-checked creation below publishes a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    boolean injected = false;

    BaseActivity() {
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
    public ViewModelFactories.Factory getDefaultViewModelProviderFactory() {
        ViewModelFactories.Factory factory = super.getDefaultViewModelProviderFactory();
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
