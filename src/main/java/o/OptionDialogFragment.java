/*
 * Dialog fragment that binds an OptionDialogBinding layout to an OptionViewModel and gets the
 * option id from the navigation arguments. onCreateView inflates the binding, attaches the view
 * model and lifecycle owner, passes optionId and makes the dialog non-cancelable. onViewCreated
 * then observes five LiveData streams that restyle the title, navigate, apply a color, or hand off
 * to the close and dismiss observers. onStart launches the view model's load coroutine and onStop
 * cancels it, so loading runs only while the fragment is started. The view model and the arguments
 * are both created lazily on first use.
 */
package o;

import androidx.fragment.app.FragmentActivity;
import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import java.util.concurrent.CancellationException;
import common.BaseDialogFragment;
import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class OptionDialogFragment extends BaseDialogFragment {
   private final Lazy argsLazy;
   private OptionDialogBinding dialogBinding;
   private final Lazy viewModel;

   public OptionDialogFragment() {
      OptionDialogFragment$fragmentProvider provider = new OptionDialogFragment$fragmentProvider(this);
      // The lookup is lazy, and the store comes from this fragment through the provider chain; the
      // null factory argument keeps the default factory.
      this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(OptionViewModel.class), new OptionDialogFragment$storeProvider(provider), null);
      // Arguments are parsed on the first getValue(), so a fragment without arguments fails with
      // IllegalStateException at that point, not here.
      this.argsLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(OptionArgs.class), new OptionDialogFragment$argumentsProvider(this));
      // Style and theme are set in the constructor so they are in place before the dialog is
      // built.
      this.setStyle(1, 2131820777);
   }

   /**
    * Static entry points take the fragment explicitly; checkNotNullParameter fails at once on a
    * null fragment.
    */
   public static void dismissOption(OptionDialogFragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "");
      fragment.dismiss();
   }

   /**
    * Navigates from this fragment's NavController to a fixed destination, with no arguments,
    * options or extras.
    */
   public static void openDetail(OptionDialogFragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "");
      NavController controller = NavHostFragment.findNavController(fragment);
      Intrinsics.checkNotNullExpressionValue(controller, "");
      controller.navigate(2131296325, null, null, null);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "");
      OptionDialogBinding inflated = OptionDialogBinding.inflate(inflater, container);
      Intrinsics.checkNotNullExpressionValue(inflated, "");
      this.dialogBinding = inflated;
      ViewDataBinding rootBinding = null;
      // inflated was checked non-null just above, so this throw branch cannot fire in this method.
      if(inflated == null) {
         Intrinsics.throwUninitializedPropertyAccessException("");
         inflated = null;
      }

      inflated.setViewModel((OptionViewModel)this.viewModel.getValue());
      ViewDataBinding ownerBinding = this.dialogBinding;
      if(ownerBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("");
         ownerBinding = null;
      }

      // Using the view's lifecycle means bound LiveData stops updating the layout once the view is
      // destroyed.
      ownerBinding.setLifecycleOwner(this.getViewLifecycleOwner());
      ((OptionViewModel)this.viewModel.getValue()).setOptionId(((OptionArgs)this.argsLazy.getValue()).optionId);
      // getDialog() can return null, hence the guard.
      Dialog dialog = this.getDialog();
      if(dialog != null) {
         dialog.setCancelable(false);
      }

      ViewDataBinding currentBinding = this.dialogBinding;
      if(currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("");
      } else {
         rootBinding = currentBinding;
      }

      // Returns the root of the same binding that is stored in dialogBinding and read again by the
      // observers in onViewCreated.
      return rootBinding.getRoot();
   }

   @Override
   public final void onStart() {
      super.onStart();
      OptionViewModel model = (OptionViewModel)this.viewModel.getValue();
      // Any earlier job is cancelled before a new one is launched, so this path leaves at most one
      // load running per view model.
      Job job = model.job;
      if(job != null) {
         job.cancel((CancellationException) null);
      }

      // Restart loading in the view model's scope, replacing any running job
      model.job = BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OptionViewModel$load(model, null));
   }

   @Override
   public final void onStop() {
      super.onStop();
      // Pairs with the relaunch in onStart; the job reference is cancelled but stays set.
      Job job = ((OptionViewModel)this.viewModel.getValue()).job;
      if(job != null) {
         job.cancel((CancellationException) null);
      }
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "");
      super.onViewCreated(view, savedInstanceState);
      OptionDialogFragment fragment = this;
      ((OptionViewModel)this.viewModel.getValue()).boldLiveData.observe(this, bold -> {
         Intrinsics.checkNotNullParameter(fragment, "");
         OptionDialogBinding binding = fragment.dialogBinding;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding = null;
         }

         TextView titleView = binding.titleView;
         // A null value is rejected here before it is unboxed.
         Intrinsics.checkNotNullExpressionValue(bold, "");
         // Bold title while the value is false, normal otherwise
         titleView.setTypeface(null, !bold.booleanValue() ? 1 : 0);
      });
      ((OptionViewModel)this.viewModel.getValue()).navigateLiveData.observe(this, type -> {
         Intrinsics.checkNotNullParameter(fragment, "");
         FragmentActivity activity = fragment.getActivity();
         // Navigation is skipped when the fragment has no activity.
         if(activity != null) {
            OptionNavigator.Navigator navigator = OptionNavigator.instance;
            Intrinsics.checkNotNullExpressionValue(type, "");
            OptionNavigator.Navigator.openOption(activity, type);
         }
      });
      ((OptionViewModel)this.viewModel.getValue()).colorLiveData.observe(this, color -> {
         Intrinsics.checkNotNullParameter(fragment, "");
         FragmentActivity activity = fragment.getActivity();
         Intrinsics.checkNotNullExpressionValue(color, "");
         // The Integer is unboxed after its null check and passed along with the current activity.
         ThemeHelper.applyColor(activity, color.intValue());
      });
      ((OptionViewModel)this.viewModel.getValue()).closeLiveData.observe(this, new OptionCloseObserver(this));
      ((OptionViewModel)this.viewModel.getValue()).dismissLiveData.observe(this, new OptionErrorObserver(this));
   }
}
