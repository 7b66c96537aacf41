/*
 * Fragment base that wraps its context so that lookups and inflation go through this fragment,
 * with a per-fragment component store built lazily and only once behind a lock. Both onAttach
 * overloads create the context wrapper when it is first needed and run the injection casts a
 * single time. The Activity overload also rejects an attach to an Activity other than the one the
 * wrapper was made for. The default view-model factory comes from an entry point looked up on this
 * fragment.
 */
package o;

import androidx.fragment.app.Fragment;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

abstract class HiltBaseFragment extends Fragment implements ComponentOwner {
   private volatile FragmentComponentStore componentManager;
   private ContextWrapper componentContext;
   private final Object componentManagerLock = new Object();
   /**
    * Set on the first attach, so the component casts run only once per instance.
    */
   private boolean injected = false;

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      if (this.componentContext == null) {
         Context baseContext = super.getContext();
         this.componentContext = new ViewComponentSupport.FragmentContextWrapper(baseContext, this);
      }

      if (!this.injected) {
         this.injected = true;
         // The casts check that the component and this fragment have the expected types.
         GeneratedComponentProvider provider = (GeneratedComponentProvider)this.generatedComponent();
         InjectedFragment target = (InjectedFragment)this;
      }

   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      Context context = this.componentContext;
      boolean sameActivity;
      if (context != null) {
         // Unwrap the wrapper down to the Activity it was made for.
         while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper)context).getBaseContext();
         }

         // A wrapper made for another Activity means the fragment outlived its host, and the check
         // below fails with an exception.
         sameActivity = context == activity;
      } else {
         // With no wrapper yet there is nothing to compare, so the attach is accepted.
         sameActivity = true;
      }

      Object[] formatArgs = new Object[0];
      if (!sameActivity) {
         throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", formatArgs));
      }

      if (this.componentContext == null) {
         Context baseContext = super.getContext();
         this.componentContext = new ViewComponentSupport.FragmentContextWrapper(baseContext, this);
      }

      if (!this.injected) {
         this.injected = true;
         GeneratedComponentProvider provider = (GeneratedComponentProvider)this.generatedComponent();
         InjectedFragment target = (InjectedFragment)this;
      }

   }

   @Override
   public Context getContext() {
      // Before attach, with no wrapper built, this reports no context instead of wrapping a null
      // base.
      if (super.getContext() == null && this.componentContext == null) {
         return null;
      } else {
         if (this.componentContext == null) {
            Context baseContext = super.getContext();
            this.componentContext = new ViewComponentSupport.FragmentContextWrapper(baseContext, this);
         }

         return this.componentContext;
      }
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Builds a fresh inflater from a wrapper around the default inflater and this fragment.
      return LayoutInflater.from(new ViewComponentSupport.FragmentContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().component();
   }

   private FragmentComponentStore componentManager() {
      // Double-checked locking: the volatile field lets later calls skip the lock once the store
      // is set, and the second check inside the lock stops two threads from both creating a store.
      if (this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentStore(this);
            }
         }
      }

      return this.componentManager;
   }

   @Override
   public ModelProviderSupport.ModelFactory getDefaultViewModelProviderFactory() {
      ModelProviderSupport.ModelFactory defaultFactory = super.getDefaultViewModelProviderFactory();
      // The entry point's view-model factories build the result from this fragment, its arguments
      // and the default factory.
      return EntryPointAccess.get(this, Factory.FragmentEntryPoint.class).viewModelFactories().read(this, this.getArguments(), defaultFactory);
   }
}
