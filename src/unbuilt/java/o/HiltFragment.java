/*
 * Base fragment that routes its Context, layout inflater and default ViewModel factory through
 * wrappers tied to a lazily built FragmentComponentManager. Both onAttach overloads build the
 * FragmentContextWrapper only once and set the injected flag only once, so a later attach neither
 * rewraps nor repeats the component lookup. The Activity overload also unwraps the stored wrapper
 * down to its Activity and rejects an attach to a different one. getContext hands out the wrapper
 * instead of the raw context.
 */
package o;

import androidx.lifecycle.ViewModelProvider;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class HiltFragment extends BaseFragment implements GeneratedComponentOwner {
    /**
     * Being volatile lets the double-checked creation in componentManager publish a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private ContextWrapper contextWrapper;
    private final Object lock = new Object();
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (this.contextWrapper == null) {
            // The wrapper wraps the superclass context and is kept for later calls.
            this.contextWrapper = new ContextWrappers.FragmentContextWrapper(super.getContext(), this);
        }
        if (!this.injected) {
            this.injected = true;
            // Only the casts remain of the injection step; they check the component and fragment types.
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            ChatRoomSearchFragment fragment = (ChatRoomSearchFragment) this;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameContext = false;
        Context context = this.contextWrapper;
        if (context != null) {
            // Peels wrapper layers until an Activity or a non-wrapper context is reached; for
            // example, wrapper then wrapper then Activity stops at the Activity.
            while ((context instanceof ContextWrapper) && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context == activity) {
                sameContext = true;
            }
        } else {
            // With no wrapper stored yet there is nothing to compare against, so the attach is
            // accepted.
            sameContext = true;
        }
        Object[] objArr = new Object[0];
        if (sameContext) {
            if (this.contextWrapper == null) {
                this.contextWrapper = new ContextWrappers.FragmentContextWrapper(super.getContext(), this);
            }
            if (!this.injected) {
                this.injected = true;
                FragmentInjector injector = (FragmentInjector) generatedComponent();
                ChatRoomSearchFragment fragment = (ChatRoomSearchFragment) this;
                return;
            }
            return;
        }
        // This is reached only when the stored wrapper's underlying Activity is not the Activity
        // now being attached.
        throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", objArr));
    }

    @Override
    public Context getContext() {
        // Before any attach both are null, so the method returns null instead of wrapping a null
        // context.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        if (this.contextWrapper == null) {
            this.contextWrapper = new ContextWrappers.FragmentContextWrapper(super.getContext(), this);
        }
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call builds a fresh wrapper around the inflater the superclass returned and takes a
        // new inflater from it.
        return LayoutInflater.from(new ContextWrappers.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            // The second null check inside the lock keeps two racing threads from each creating a
            // manager.
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // Looks up the factory source through the fragment entry point and gives it the fragment,
        // its arguments and the superclass default factory.
        return EntryPointLookup.get(this, ViewModelFactories.FragmentEntryPoint.class).factoryFactory()
                .fromFragment(this, getArguments(), defaultFactory);
    }

    /**
     * A package-private constructor limits subclasses of this abstract class to package o.
     */
    HiltFragment() {
    }
}
