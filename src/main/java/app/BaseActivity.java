/*
 * Base activity that builds one component manager per instance on demand, marks itself injected
 * the first time a context becomes available, sends the default ViewModel factory through an
 * entry-point factory, and runs one runtime permission request at a time. The component manager is
 * created on the first generatedComponent() call, under a lock, and reused after that.
 * checkPermissions stores at most one pending callback, and onRequestPermissionsResult takes it
 * and clears it, so a later checkPermissions call before the result replaces the earlier callback.
 * The context and lifecycle overrides only delegate to the superclass.
 */
package app;

import android.content.Context;
import android.content.res.Resources;
import androidx.fragment.app.FragmentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import android.content.pm.PackageManager;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import java.util.ArrayList;
import o.PermissionCallback;

public abstract class BaseActivity extends FragmentActivity implements GeneratedComponentProvider, InjectedActivity {
    /**
     * Volatile, so the unlocked null check in componentManagerInternal sees a fully built manager
     * when another thread created it.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set inside the context listener so the injection block runs only once, even if the listener
     * fires again.
     */
    boolean injected = false;

    public BaseActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context paramContext) {
                // Runs once, on the first available context
                if (!BaseActivity.this.injected) {
                    BaseActivity.this.injected = true;
                    // The cast calls generatedComponent(), which creates the component manager on
                    // first use.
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

    /**
     * Double-checked locking: the outer check skips the lock once the manager exists, and the
     * inner check under componentManagerLock stops two threads that both saw null from creating
     * two managers.
     */
    private ActivityComponentManager componentManagerInternal() {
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
        // Intent extras, or null when there is no intent, go to the entry-point factory together
        // with the superclass factory.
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

    /**
     * Results that arrive with any other request code are passed to the superclass and ignored
     * here.
     */
    private static final int REQUEST_PERMISSIONS = 1002;
    /**
     * Callback of the request in flight, or null when none is pending.
     */
    private PermissionCallback permissionCallback;

    /**
     * Asks for the permissions of the groups that are not held yet; the callback hears the answer
     * (granted at once when every one is held). Screens that keep their own copy override it.
     */
    public void checkPermissions(ArrayList<PermissionModel.Group> permissions, PermissionCallback callback) {
        ArrayList<String> missing = new ArrayList<>();
        // Each permission the groups expand to is checked, so if two are listed and one is already
        // granted, only the other one is requested.
        for (String permission : PermissionHelper.collectPermissions(permissions)) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // When nothing is missing, the callback runs at once and no callback is stored.
        if (missing.isEmpty()) {
            callback.onGranted();
            return;
        }
        permissionCallback = callback;
        ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), REQUEST_PERMISSIONS);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_PERMISSIONS || permissionCallback == null) {
            return;
        }
        PermissionCallback callback = permissionCallback;
        // Cleared before the call-out, so a callback that starts a new checkPermissions can store
        // its own callback without it being wiped afterwards.
        permissionCallback = null;
        if (PermissionHelper.allGranted(permissions, grantResults)) {
            callback.onGranted();
        } else {
            callback.onDenied();
        }
    }
}
