/*
 * Base bottom-sheet dialog fragment that ties itself to a generated dependency component, and
 * wraps its Context, layout inflater and ViewModel factory around it. On attach it builds a
 * FragmentContext wrapper once and fetches the component once, guarded by the injected flag.
 * getContext and onGetLayoutInflater hand out contexts that carry this fragment. The
 * ComponentManager is created lazily and published to other threads with double-checked locking
 * under componentLock. The Activity overload of onAttach rejects an attach to a different Activity
 * than the one the wrapper was built on.
 */
package o;

import app.ComponentManager;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class RequestXmlFactory extends BottomSheetDialogFragment implements ComponentHolder {
    /**
     * volatile so the unlocked first check in componentManager() sees a fully built manager once
     * another thread has published it.
     */
    private volatile ComponentManager componentManager;
    private ContextWrapper contextWrapper;
    private final Object componentLock = new Object();
    /**
     * Makes the component fetch in either onAttach run only on the first attach, even if both
     * overloads are called.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (this.contextWrapper == null) {
            // super.onAttach has already run, so super.getContext() returns the host context that
            // the wrapper wraps.
            this.contextWrapper = new ComponentContexts.FragmentContext(super.getContext(), this);
        }
        if (!this.injected) {
            this.injected = true;
            AbstractSSEHandler injector = (AbstractSSEHandler)this.generatedComponent();
            AbstractHandler fragment = (AbstractHandler)((Object)this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        boolean sameContext = true;
        super.onAttach(activity);
        if (this.contextWrapper != null) {
            Context context = this.contextWrapper;
            // Strips ContextWrapper layers until an Activity or a plain Context is reached; a
            // wrapper around an Activity stops at that Activity.
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper)context).getBaseContext();
            }
            if (context != activity) {
                sameContext = false;
            }
        }
        Object[] args = new Object[]{};
        // Throws when an earlier attach built the wrapper over another Activity, because reusing
        // it would keep the old Activity's context.
        if (!sameContext) throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", args));
        if (this.contextWrapper == null) {
            this.contextWrapper = new ComponentContexts.FragmentContext(super.getContext(), this);
        }
        if (!this.injected) {
            this.injected = true;
            AbstractSSEHandler injector = (AbstractSSEHandler)this.generatedComponent();
            AbstractHandler fragment = (AbstractHandler)((Object)this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when the fragment has no host context and no wrapper was ever built,
        // as before the first attach.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        // Once built, the wrapper is returned on every later call.
        if (this.contextWrapper == null) {
            this.contextWrapper = new ComponentContexts.FragmentContext(super.getContext(), this);
        }
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get a context that carries this fragment.
        return LayoutInflater.from(new ComponentContexts.FragmentContext(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    private ComponentManager componentManager() {
        if (this.componentManager == null) {
            Object object = this.componentLock;
            synchronized (object) {
                // Checked again under the lock, so two threads that both saw null create only one
                // ComponentManager.
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelSupport.Factory getDefaultViewModelProviderFactory() {
        ViewModelSupport.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // The entry point's factory receives the fragment, its arguments and the default factory,
        // and its result replaces the default.
        return EntryPointAccess.get(this, ViewModelFactoryLookup.FragmentEntryPoint.class).factoryFactory().read(this, this.getArguments(), defaultFactory);
    }
}
