/*
 * Base bottom-sheet dialog fragment that wraps its host context in a
 * callOnCheckApplicationAvailability.CustomActionResultReceiver and builds a component object
 * lazily. Both onAttach overloads create the wrapper on first need and set the injected flag once.
 * The Activity overload first checks that the activity matches the one beneath an existing
 * wrapper. getContext and onGetLayoutInflater hand out the wrapped context, and view-model
 * factories are routed through a custom chain.
 */
package o;

import androidx.lifecycle.ViewModelProvider;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class InventorySchedule extends BottomSheetDialogFragment implements callOnMenuPressed {
    /**
     * Stays null until the first attach or getContext call, then is reused.
     */
    private ContextWrapper contextWrapper;
    private final Object componentLock = new Object();
    /**
     * Volatile so that the double-checked lock in componentManager publishes a fully built object.
     */
    private volatile lambda$initKeyboardToolLayout$4$BaseActivityForChatting component = null;
    /**
     * Keeps the injection step from repeating when onAttach runs again.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (this.contextWrapper == null) {
            this.contextWrapper = new callOnCheckApplicationAvailability.CustomActionResultReceiver(super.getContext(), this);
        }
        if (!this.injected) {
            this.injected = true;
            // These casts throw ClassCastException if the component result or this fragment is not
            // of the expected type.
            AnalyticsTagPredicate injector = (AnalyticsTagPredicate) MediaBrowserCompat$ItemReceiver();
            StorageClassAnalysisDataExport inventoryFragment = (StorageClassAnalysisDataExport) this;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        // Stays true when no wrapper exists yet, so a first attach always passes.
        boolean z = true;
        super.onAttach(activity);
        if (this.contextWrapper != null) {
            Context context = this.contextWrapper;
            // Unwrap to the underlying Activity to check it is the one being attached
            while (true) {
                // The loop stops at the first Activity or at a context that is not a wrapper.
                if (!(context instanceof ContextWrapper) || (context instanceof Activity)) {
                    break;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
            // A different activity means the fragment outlived its first host, and that case is
            // rejected below.
            if (context != activity) {
                z = false;
            }
        }
        if (!z) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]));
        }
        if (this.contextWrapper == null) {
            this.contextWrapper = new callOnCheckApplicationAvailability.CustomActionResultReceiver(super.getContext(), this);
        }
        if (!this.injected) {
            this.injected = true;
            AnalyticsTagPredicate injector = (AnalyticsTagPredicate) MediaBrowserCompat$ItemReceiver();
            StorageClassAnalysisDataExport inventoryFragment = (StorageClassAnalysisDataExport) this;
        }
    }

    @Override
    public Context getContext() {
        // Before attach both are null, so null is returned rather than a wrapper around a null
        // base.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        if (this.contextWrapper == null) {
            this.contextWrapper = new callOnCheckApplicationAvailability.CustomActionResultReceiver(super.getContext(), this);
        }
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Inflated views see the wrapped context instead of the plain inflater context.
        return LayoutInflater.from(new callOnCheckApplicationAvailability.CustomActionResultReceiver(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override // o.callOnMenuPressed
    public final Object MediaBrowserCompat$ItemReceiver() {
        return componentManager().MediaBrowserCompat$ItemReceiver();
    }

    private lambda$initKeyboardToolLayout$4$BaseActivityForChatting componentManager() {
        // Double-checked locking: the lock is taken only while the component is still null.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new lambda$initKeyboardToolLayout$4$BaseActivityForChatting(this);
                }
            }
        }
        return this.component;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // The fragment, its arguments and the superclass default factory are passed into the chain
        // reached through getLifecycle.
        return getLifecycle.MediaBrowserCompat$CustomActionResultReceiver(this, SkiaPooledImageRegionDecoder$DecoderPool.RemoteActionCompatParcelizer.class).IconCompatParcelizer().read(this, getArguments(), defaultFactory);
    }
}
