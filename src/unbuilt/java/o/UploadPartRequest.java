/*
 * Abstract bottom-sheet dialog fragment that gives the fragment an injection-aware context and a
 * lazily built component. Its context is wrapped once in an InjectionContexts.FragmentContext, and
 * that wrapper is reused. The component holder is created on first use under double-checked
 * locking. The injection step in onAttach runs once per instance. The Activity form of onAttach
 * rejects a second attach to a different activity, and the view-model factory is obtained through
 * an entry point that wraps the default factory.
 */
package o;

import androidx.lifecycle.ViewModelProvider;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class UploadPartRequest extends BottomSheetDialogFragment implements ComponentSource {
    /**
     * volatile makes a holder published inside the synchronized block visible to threads that read
     * it without the lock.
     */
    private volatile FragmentComponentHolder component;
    private ContextWrapper contextWrapper;
    private final Object lock;
    /**
     * Guards the cast-based injection step so that it runs at most once, even though both onAttach
     * forms run it.
     */
    private boolean injected;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built only once, so every later attach reuses the context from the first
        // one.
        if (contextWrapper == null) {
            Context baseContext = super.getContext();
            this.contextWrapper = new InjectionContexts.FragmentContext(baseContext, this);
        }
        if (injected) {
            return;
        }
        injected = true;
        // The casts fail if the component or this fragment lacks the expected type.
        SetObjectTaggingResult result = (SetObjectTaggingResult) getComponent();
        SSECustomerKey key = (SSECustomerKey) this;
    }

    @Override
    public void onAttach(Activity activity) {
        boolean sameContext = true;
        super.onAttach(activity);
        if (this.contextWrapper != null) {
            Context context = this.contextWrapper;
            // This walks down the wrapper's base contexts until it reaches an Activity or a
            // context that is not a ContextWrapper, in order to find the activity the wrapper was
            // built on.
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context != activity) {
                sameContext = false;
            }
        }
        // The check only applies when a wrapper already exists, so the first attach always passes.
        if (!sameContext) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]));
        }
        if (this.contextWrapper == null) {
            Context baseContext = super.getContext();
            this.contextWrapper = new InjectionContexts.FragmentContext(baseContext, this);
        }
        if (injected) {
            return;
        }
        injected = true;
        // The casts fail if the component or this fragment lacks the expected type.
        SetObjectTaggingResult result = (SetObjectTaggingResult) getComponent();
        SSECustomerKey key = (SSECustomerKey) this;
    }

    public UploadPartRequest() {
        this.lock = new Object();
        this.injected = false;
    }

    @Override
    public Context getContext() {
        // This returns null only before the fragment has any context and before a wrapper exists;
        // once a wrapper is built, it is returned even after the superclass context is gone.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new InjectionContexts.FragmentContext(context, this);
        }
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The returned inflater is backed by a new FragmentContext built from the superclass
        // inflater and this fragment on every call.
        return LayoutInflater.from(new InjectionContexts.FragmentContext(inflater, this));
    }

    @Override
    public final Object getComponent() {
        // The holder is created on demand, so the component is available even before onAttach.
        return component().provideComponent();
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating a holder.
     */
    private FragmentComponentHolder component() {
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = new FragmentComponentHolder(this);
                }
            }
        }
        return this.component;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // The entry point's factory creator receives this fragment, its arguments and the default
        // factory, and its result replaces the default factory.
        return EntryPointLookup.find(this, SkiaPooledImageRegionDecoder$DecoderPool.FactoryEntryPoint.class).factoryCreator().read(this, getArguments(), defaultViewModelProviderFactory);
    }
}
