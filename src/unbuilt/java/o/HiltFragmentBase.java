/*
 * Fragment base that hands out a fragment-scoped wrapper around its host context, and inflates
 * views through that wrapper too. Its component comes from one FragmentComponentHolder, created
 * lazily under a lock. On first attach the fragment looks up and casts its component once. A later
 * attach to a different activity is rejected. The view model factory is built from an entry point
 * looked up on this fragment.
 */
package o;

import androidx.lifecycle.ViewModelProvider;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class HiltFragmentBase extends BaseFragment implements ComponentProvider {
    /**
     * Created from the host context on first attach or first getContext call, then reused.
     */
    private ContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked null check in getComponentManager sees a holder fully published by
     * another thread.
     */
    private volatile FragmentComponentHolder componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set on first attach so the component lookup runs once per instance, even when both onAttach
     * overloads are called.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (this.contextWrapper == null) {
            Context context2 = super.getContext();
            this.contextWrapper = new ContextWrappers.FragmentScoped(context2, this);
        }
        if (!this.injected) {
            this.injected = true;
            // the casts fail fast if the component or fragment types don't match
            FragmentInjector injector = (FragmentInjector) getComponent();
            InjectableFragment target = (InjectableFragment) this;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        Context context = this.contextWrapper;
        if (context != null) {
            // Unwraps nested wrappers until an Activity or a non-wrapper is reached, so the
            // comparison uses the activity the stored wrapper was built on.
            while ((context instanceof ContextWrapper) && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            // With no wrapper stored yet, as on a first attach, the check passes.
            sameActivity = context == activity;
        }
        // The stored wrapper and component are bound to the first activity, so attaching to
        // another is refused.
        if (!sameActivity) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]));
        }
        if (this.contextWrapper == null) {
            Context context2 = super.getContext();
            this.contextWrapper = new ContextWrappers.FragmentScoped(context2, this);
        }
        if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) getComponent();
            InjectableFragment target = (InjectableFragment) this;
        }
    }

    @Override
    public Context getContext() {
        // Before any attach there is no host context to wrap, so null is returned.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        if (this.contextWrapper == null) {
            this.contextWrapper = new ContextWrappers.FragmentScoped(super.getContext(), this);
        }
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment get the fragment-scoped wrapper as their context.
        return LayoutInflater.from(new ContextWrappers.FragmentScoped(onGetLayoutInflater, this));
    }

    @Override
    public final Object getComponent() {
        return getComponentManager().obtainComponent();
    }

    private FragmentComponentHolder getComponentManager() {
        // Double-checked locking: the outer check skips the lock once the holder exists, the inner
        // one stops two threads from each creating a holder.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentHolder(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // The fragment, its arguments and the superclass default factory are all passed to the
        // entry point's factory creator.
        return EntryPointLookup.get(this, ViewModelFactorySources.FragmentEntry.class).getFactoryFactory().createFactory(this, getArguments(), defaultViewModelProviderFactory);
    }
}
