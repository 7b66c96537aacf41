/*
 * Abstract base for bottom-sheet dialog fragments wired like RestUtils, but it checks its
 * component against SSEResultBase and its subclass against SetObjectTaggingResponseHeaderHandler.
 * A FragmentComponentCache is created lazily under a lock and supplies the component. Each attach
 * wraps the host context in a ComponentContexts.FragmentContext once and runs the injection casts
 * once. The Activity overload also rejects a re-attach to a different Activity. getContext,
 * onGetLayoutInflater and getDefaultViewModelProviderFactory all route through this fragment's
 * wrapper or entry point.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class S3XmlResponseHandler extends BottomSheetDialogFragment implements ComponentHolder {
    /**
     * Built on first attach or first getContext call and then reused for the fragment's life.
     */
    private ContextWrapper contextWrapper;
    /**
     * Volatile so the unsynchronized first read in getComponentManager sees a fully built cache.
     */
    private volatile FragmentComponentCache componentManager;
    /**
     * Guards only the creation of componentManager.
     */
    private final Object lock = new Object();
    /**
     * Makes the injection casts run once, however many times onAttach is invoked.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (this.contextWrapper == null) {
            this.contextWrapper = new ComponentContexts.FragmentContext(super.getContext(), this);
        }
        // Throws ClassCastException on first attach if the component lacks SSEResultBase or the
        // subclass lacks SetObjectTaggingResponseHeaderHandler.
        if (!this.injected) {
            this.injected = true;
            // the component and this fragment must be of the injection types
            SSEResultBase component = (SSEResultBase) component();
            SetObjectTaggingResponseHeaderHandler fragment = (SetObjectTaggingResponseHeaderHandler) this;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = this.contextWrapper;
        Context context2 = context;
        boolean z;
        // Peels ContextWrapper layers off the stored wrapper until an Activity or a plain Context
        // remains, then requires it to be the same object as the Activity being attached. A first
        // attach has no wrapper yet, so it always passes.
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
        // Creates the wrapper if the Context overload has not already done so.
        if (this.contextWrapper == null) {
            this.contextWrapper = new ComponentContexts.FragmentContext(super.getContext(), this);
        }
        if (!this.injected) {
            this.injected = true;
            // the component and this fragment must be of the injection types
            SSEResultBase component = (SSEResultBase) component();
            SetObjectTaggingResponseHeaderHandler fragment = (SetObjectTaggingResponseHeaderHandler) this;
        }
    }

    @Override
    public Context getContext() {
        // Null is returned only when detached with no wrapper yet. An existing wrapper is returned
        // even after detachment.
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
        // Wraps the inflater in a new FragmentContext on each call, so inflation sees this
        // fragment's context.
        return LayoutInflater.from(new ComponentContexts.FragmentContext(onGetLayoutInflater, this));
    }

    @Override
    public final Object component() {
        return getComponentManager().getComponent();
    }

    private FragmentComponentCache getComponentManager() {
        // Double-checked locking: the outer read avoids locking after creation, and the inner read
        // prevents two threads from each building a cache.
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
        // Passes the superclass default factory, this fragment and its arguments to createFactory,
        // and returns that result in place of the default.
        return EntryPointLookup.get(this, SkiaPooledImageRegionDecoder$DecoderPool.FactoryEntryPoint.class).factoryProvider().createFactory(this, getArguments(), defaultViewModelProviderFactory);
    }
}
