/*
 * Gives a bottom sheet dialog fragment a Hilt component. The fragment's context and layout
 * inflater are wrapped in a FragmentContexts.ComponentContextWrapper, the component is created
 * lazily through a ComponentManager, and the default ViewModel factory is routed through the entry
 * point's internal factory. Both onAttach overloads create the wrapper only once and flip the
 * injected flag only once. The Activity overload also throws when the fragment is attached to a
 * different activity than the one its wrapper was built on.
 */
package o;

import app.ComponentManager;
import app.GeneratedComponentProvider;
import androidx.lifecycle.ViewModelProvider;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class ComponentBottomSheetDialogFragment extends BottomSheetDialogFragment implements GeneratedComponentProvider {
    /**
     * Created on the first attach or getContext call and then reused; later attaches compare its
     * underlying Activity with the new one.
     */
    private ContextWrapper contextWrapper;
    private final Object lock = new Object();
    /**
     * Ensures the injection block runs at most once for each fragment instance.
     */
    private boolean injected = false;
    private volatile ComponentManager componentManager;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContexts.ComponentContextWrapper(super.getContext(), this);
        }
        if (!this.injected) {
            this.injected = true;
            // Only the component and fragment types are checked here.
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            InjectedBottomSheetFragment fragment = (InjectedBottomSheetFragment) this;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        boolean sameContext;
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        if (wrapper == null) {
            sameContext = true;
        } else {
            // Unwraps getBaseContext layer by layer until it reaches an Activity or a context that
            // is not a wrapper.
            Context context = wrapper;
            while ((context instanceof ContextWrapper) && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context == activity) {
                sameContext = true;
            } else {
                sameContext = false;
            }
        }
        // A mismatch means the fragment outlived its first activity, so it throws instead of
        // keeping a wrapper built on the old one.
        if (!sameContext) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
                    new Object[0]));
        }
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContexts.ComponentContextWrapper(super.getContext(), this);
        }
        if (!this.injected) {
            this.injected = true;
            // Only the component and fragment types are checked here.
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            InjectedBottomSheetFragment fragment = (InjectedBottomSheetFragment) this;
        }
    }

    @Override
    public Context getContext() {
        // Before attach both are null, so null is returned as the plain Fragment would.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContexts.ComponentContextWrapper(super.getContext(), this);
        }
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is rewrapped so that views it inflates see the component-aware context.
        return LayoutInflater.from(new FragmentContexts.ComponentContextWrapper(onGetLayoutInflater, this));
    }

    @Override // app.GeneratedComponentProvider
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ComponentManager componentManager() {
        // Double-checked locking on a volatile field: concurrent first calls still create only one
        // ComponentManager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        final ViewModelProvider.Factory providerFactory = super.getDefaultViewModelProviderFactory();
        // The superclass factory is passed along with the fragment's arguments to the factory that
        // the Hilt entry point builds.
        return EntryPointLookup.get(this, ViewModelFactories.FragmentEntryPoint.class).internalFactoryFactory()
                .fromFragment(this, getArguments(), providerFactory);
    }
}
