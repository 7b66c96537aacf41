/*
 * Abstract base for bottom-sheet dialog fragments that take dependencies from a lazily built
 * FragmentComponentCache. Both onAttach overloads wrap the host context in a
 * ComponentContexts.FragmentContext once and run a one-time injection step guarded by the injected
 * flag. getContext and onGetLayoutInflater hand out that kind of wrapper, so lookups and inflated
 * views carry this fragment. The Activity overload also checks that a re-attach targets the same
 * Activity the stored wrapper sits on.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class RestUtils extends BottomSheetDialogFragment implements ComponentHolder {
    /**
     * Volatile so the double-checked creation in getComponentManager publishes a fully constructed
     * cache to other threads.
     */
    private volatile FragmentComponentCache componentManager;
    private ContextWrapper contextWrapper;
    /**
     * Monitor used only while creating componentManager, so each fragment instance ends up with a
     * single cache.
     */
    private final Object lock = new Object();
    /**
     * Set on the first attach, so the injection casts run once per instance even if onAttach is
     * called again.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built only once, so a later attach keeps the first context; the Activity
        // overload checks that this stays consistent.
        if (this.contextWrapper == null) {
            this.contextWrapper = new ComponentContexts.FragmentContext(super.getContext(), this);
        }
        // The casts below throw ClassCastException at first attach if the component is not an
        // S3RequesterChargedResult or the concrete subclass is not a ResponseHeaderHandlerChain.
        if (!this.injected) {
            this.injected = true;
            // the component and this fragment must be of the injection types
            S3RequesterChargedResult component = (S3RequesterChargedResult) component();
            ResponseHeaderHandlerChain fragment = (ResponseHeaderHandlerChain) this;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = this.contextWrapper;
        Context context2 = context;
        boolean z;
        // Unwraps ContextWrapper layers until it reaches an Activity or a non-wrapper, then
        // compares by identity. For example, a chain over Activity A passes when attaching to A
        // and throws when attaching to B. With no stored wrapper there is nothing to compare, so
        // the check passes.
        if (context != null) {
            while ((context2 instanceof ContextWrapper) && !(context2 instanceof Activity)) {
                context2 = ((ContextWrapper) context2).getBaseContext();
            }
            z = context2 == activity;
        } else {
            z = true;
        }
        Object[] objArr = new Object[0];
        if (!z) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", objArr));
        }
        if (this.contextWrapper == null) {
            this.contextWrapper = new ComponentContexts.FragmentContext(super.getContext(), this);
        }
        if (!this.injected) {
            this.injected = true;
            // the component and this fragment must be of the injection types
            S3RequesterChargedResult component = (S3RequesterChargedResult) component();
            ResponseHeaderHandlerChain fragment = (ResponseHeaderHandlerChain) this;
        }
    }

    @Override
    public Context getContext() {
        // Returns null only while detached and no wrapper exists. Once built, the wrapper is
        // returned even if super.getContext later turns null.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        if (this.contextWrapper == null) {
            this.contextWrapper = new ComponentContexts.FragmentContext(super.getContext(), this);
        }
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // A fresh FragmentContext is built around the inflater on every call, so views inflated
        // here get a context linked to this fragment.
        return LayoutInflater.from(new ComponentContexts.FragmentContext(onGetLayoutInflater, this));
    }

    @Override
    public final Object component() {
        // All calls go through the one cached manager returned by getComponentManager.
        return getComponentManager().getComponent();
    }

    private FragmentComponentCache getComponentManager() {
        // Double-checked locking: the outer read skips the lock once the cache exists, and the
        // inner read stops two racing threads from both creating one.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentCache(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelFactories.Factory getDefaultViewModelProviderFactory() {
        ViewModelFactories.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // The superclass default factory is obtained first and passed to createFactory together
        // with this fragment and its arguments Bundle. The factory built from the entry point is
        // what callers receive.
        return EntryPointLookup.get(this, SkiaPooledImageRegionDecoder$DecoderPool.FactoryEntryPoint.class).factoryProvider().createFactory(this, getArguments(), defaultViewModelProviderFactory);
    }
}
