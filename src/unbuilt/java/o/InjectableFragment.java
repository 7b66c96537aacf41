/*
 * Base for Hilt fragments. It wraps the host context in a CustomActionResultReceiver bound to this
 * fragment, lazily builds one component manager, and casts the component to FragmentInjector once
 * on attach. Both onAttach overloads share the baseContext and injected fields, so whichever runs
 * first creates the wrapper and marks injection done. getContext and the layout inflater hand out
 * wrapped contexts. The view-model factory is obtained through the component.
 */
package o;

import androidx.lifecycle.ViewModelProvider;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class InjectableFragment extends createAudioFormat implements callOnMenuPressed {
    private volatile lambda$initKeyboardToolLayout$4$BaseActivityForChatting componentManager;
    private ContextWrapper baseContext;
    private final Object componentLock = new Object();
    /**
     * Set before the casts, so a later attach never repeats them.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is made once. A later attach keeps the first one, which onAttach(Activity)
        // checks against the new activity.
        if (this.baseContext == null) {
            this.baseContext = new callOnCheckApplicationAvailability.CustomActionResultReceiver(super.getContext(), this);
        }
        if (!this.injected) {
            this.injected = true;
            // Type checks only; the injector has no members to invoke.
            FragmentInjector injector = (FragmentInjector) MediaBrowserCompat$ItemReceiver();
            GeneratePresignedUrlRequest fragment = (GeneratePresignedUrlRequest) this;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        boolean z;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.baseContext;
        if (contextWrapper != null) {
            // Unwrap to the underlying Activity to make sure it is the one being attached.
            Context context = contextWrapper;
            // This walks down the wrapper chain until it reaches an Activity or a non-wrapper. For
            // example, our wrapper over host activity A unwraps to A, so attaching to A passes and
            // attaching to a new activity B throws.
            while ((context instanceof ContextWrapper) && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            z = context == activity;
        } else {
            // With no wrapper yet this is the first attach, so any activity is accepted.
            z = true;
        }
        Object[] objArr = new Object[0];
        if (z) {
            if (this.baseContext == null) {
                this.baseContext = new callOnCheckApplicationAvailability.CustomActionResultReceiver(super.getContext(), this);
            }
            if (!this.injected) {
                this.injected = true;
                FragmentInjector injector = (FragmentInjector) MediaBrowserCompat$ItemReceiver();
                GeneratePresignedUrlRequest fragment = (GeneratePresignedUrlRequest) this;
                return;
            }
            return;
        }
        // This is reached only when the stored wrapper unwraps to a different activity than the
        // one now attaching.
        throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", objArr));
    }

    @Override
    public Context getContext() {
        // Before attach, with no host and no wrapper, this returns null. After that it returns the
        // wrapper, even if the host context is gone.
        if (super.getContext() == null && this.baseContext == null) {
            return null;
        }
        if (this.baseContext == null) {
            this.baseContext = new callOnCheckApplicationAvailability.CustomActionResultReceiver(super.getContext(), this);
        }
        return this.baseContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the inflater's context anew, so inflated views get a context bound to
        // this fragment.
        return LayoutInflater.from(new callOnCheckApplicationAvailability.CustomActionResultReceiver(onGetLayoutInflater, this));
    }

    @Override // o.callOnMenuPressed
    public final Object MediaBrowserCompat$ItemReceiver() {
        return componentManager().MediaBrowserCompat$ItemReceiver();
    }

    /**
     * This uses double-checked locking. The volatile read skips the lock once the manager is
     * built, and the second check under componentLock keeps two threads from building two
     * managers.
     */
    private lambda$initKeyboardToolLayout$4$BaseActivityForChatting componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new lambda$initKeyboardToolLayout$4$BaseActivityForChatting(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        final ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // The default factory is passed, along with this fragment and its arguments, to an object
        // fetched from the component by class. Its read returns the factory that is used.
        return getLifecycle.MediaBrowserCompat$CustomActionResultReceiver(this, SkiaPooledImageRegionDecoder$DecoderPool.RemoteActionCompatParcelizer.class).IconCompatParcelizer().read(this, getArguments(), defaultViewModelProviderFactory);
    }
}
