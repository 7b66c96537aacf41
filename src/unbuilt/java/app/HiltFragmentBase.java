/*
 * Base fragment that wraps its context in a FragmentContexts.FragmentContext, lazily builds one
 * ComponentManager for the generated component, and routes view-model factory creation through an
 * entry point. Both onAttach overloads create the wrapper once and set the injected flag only on
 * first attach. The Activity overload also rejects reattaching to a different activity. getContext
 * and the layout inflater hand out wrapped contexts, so code using the fragment's context sees the
 * wrapper rather than the raw host context.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.lifecycle.ViewModelProvider;
import common.BaseFragment;
import o.FragmentInjector;

public abstract class HiltFragmentBase extends BaseFragment implements ComponentOwner {
  private ContextWrapper baseContext;
  /**
   * Read without the lock first, so it must be volatile for the double-checked creation in
   * getComponentManager to publish a fully built instance.
   */
  private volatile ComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;
  
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is created only once and then reused on every later attach.
    if (this.baseContext == null) {
      this.baseContext = new FragmentContexts.FragmentContext(super.getContext(), this);
    } 
    if (!this.injected) {
      this.injected = true;
      // Only type checks on the component and on this fragment; no injection call is made here.
      FragmentInjector injector = (FragmentInjector)generatedComponent();
      HostFragment fragment = (HostFragment)this;
    } 
  }
  
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    boolean bool = true;
    Context context = this.baseContext;
    if (context != null) {
      // Peels ContextWrapper layers until reaching an Activity or a non-wrapper. For example, a
      // wrapper around activity A attached again to activity B unwraps to A, and A != B makes bool
      // false.
      while (context instanceof ContextWrapper && !(context instanceof Activity))
        context = ((ContextWrapper)context).getBaseContext(); 
      if (context != activity)
        bool = false; 
    } 
    Object[] formatArgs = new Object[0];
    // A mismatch means the fragment outlived its first host, so attaching fails instead of keeping
    // a stale context.
    if (!bool)
      throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", formatArgs)); 
    if (this.baseContext == null) {
      this.baseContext = new FragmentContexts.FragmentContext(super.getContext(), this);
    } 
    if (!this.injected) {
      this.injected = true;
      // Only type checks on the component and on this fragment; no injection call is made here.
      FragmentInjector injector = (FragmentInjector)generatedComponent();
      HostFragment fragment = (HostFragment)this;
    } 
  }
  
  @Override
  public Context getContext() {
    // Null only before the first attach. After that the stored wrapper is returned even if
    // super.getContext() has become null.
    if (super.getContext() == null && this.baseContext == null)
      return null; 
    if (this.baseContext == null) {
      this.baseContext = new FragmentContexts.FragmentContext(super.getContext(), this);
    } 
    return this.baseContext;
  }
  
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
    // Unlike getContext, this builds a fresh wrapper around the inflater on every call rather than
    // reusing baseContext.
    return LayoutInflater.from(new FragmentContexts.FragmentContext(layoutInflater, this));
  }
  
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
  
  private ComponentManager getComponentManager() {
    // The second check inside the lock stops two threads that both saw null from each creating a
    // manager.
    if (this.componentManager == null)
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null)
          this.componentManager = new ComponentManager(this); 
      }  
    return this.componentManager;
  }
  
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    // The default factory and the fragment arguments are handed to the entry point's internal
    // factory, which returns the factory actually used.
    return EntryPointLookup.get(this, ViewModelFactorySupport.FragmentEntry.class).internalFactory().create(this, getArguments(), defaultFactory);
  }
}
