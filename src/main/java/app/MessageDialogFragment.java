/*
 * Shows a dialog whose message states a wait length taken from navigation arguments, and relays
 * the view model's events to the host activity. The view model is created lazily in the fragment's
 * own store through the owner and store lambdas, and the args lazily through the arguments lambda,
 * so both are first read in onCreateView. onCreateView must run before onViewCreated: it inflates
 * the binding, attaches the view model and writes the formatted message into the view model's
 * message LiveData. onViewCreated then subscribes to six event streams: four action streams go to
 * ActivityActions, one code stream goes to ActivityCodeHandler, and closeEvent goes to a
 * CloseDialogObserver.
 */
package app;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavArgsLazy;

import java.util.Arrays;
import common.BaseDialogFragment;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;
import o.DialogSignupWaitingPopupBinding;
import kotlin.jvm.internal.Intrinsics;
import common.AppContextHolder;

/**
 * Non-cancelable dialog that shows a count message and forwards view model events to the host
 * activity: the sign-up waiting popup (layout dialog_signup_waiting_popup, arguments SignUpWaitingPopupArgs), the
 * lobby page's WAIT destination (o.WaitingPopupActions.SignUpWaitingPopup).
 */
public final class MessageDialogFragment extends BaseDialogFragment {
    /**
     * Set in onCreateView and null before that; each read below checks it and throws an
     * uninitialized-property exception if it is still null.
     */
    private DialogSignupWaitingPopupBinding binding;
    /**
     * Scoped to this fragment's ViewModelStore; the null factory argument leaves the choice of
     * factory to createViewModelLazy's default.
     */
    private final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MessageDialogViewModel.class), new MessageDialogFragment$viewModelStore(new MessageDialogFragment$owner(this)), null);
    /**
     * Parses SignUpWaitingPopupArgs on the first getValue; if the fragment has no arguments
     * Bundle, that call throws IllegalStateException.
     */
    private final NavArgsLazy argsLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(SignUpWaitingPopupArgs.class), new MessageDialogFragment$arguments(this));

    public MessageDialogFragment() {
        // Style 1 is DialogFragment.STYLE_NO_TITLE; the second argument is a theme resource id.
        setStyle(1, 2131820777);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "");
        DialogSignupWaitingPopupBinding inflated = DialogSignupWaitingPopupBinding.inflate(layoutInflater, viewGroup);
        Intrinsics.checkNotNullExpressionValue(inflated, "");
        this.binding = inflated;
        if (inflated == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        }
        // This first read of viewModel creates the instance, so the layout's bindings share the
        // instance the observers in onViewCreated use.
        inflated.setViewModel((MessageDialogViewModel) this.viewModel.getValue());
        DialogSignupWaitingPopupBinding messageDialogBinding = this.binding;
        if (messageDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        }
        // The view's lifecycle owner stops bound LiveData from updating the layout once the view
        // is destroyed, even while the fragment lives on.
        messageDialogBinding.setLifecycleOwner(getViewLifecycleOwner());
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Back presses and outside touches no longer dismiss the dialog.
            dialog.setCancelable(false);
        }
        MessageDialogViewModel model = (MessageDialogViewModel) this.viewModel.getValue();
        // This read triggers argument parsing; for example, a waitingMinutes of 3 becomes 10
        // below, while 25 stays 25.
        long j = ((SignUpWaitingPopupArgs) argsLazy.getValue()).waitingMinutes;
        // the shown count never goes below 10
        if (j < 10) {
            j = 10;
        }
        MutableLiveData<String> liveData = model.message;
        StringCompanionObject formats = StringCompanionObject.INSTANCE;
        // The pattern comes from the app context rather than the fragment and is formatted with a
        // single Long count.
        String string = AppContextHolder.getContext().getString(2131756964);
        Intrinsics.checkNotNullExpressionValue(string, "");
        // Only one argument is supplied, so if the pattern asks for more than one, String.format
        // throws.
        String format = String.format(string, Arrays.copyOf(new Object[]{Long.valueOf(j)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "");
        // setValue must be called on the main thread, where onCreateView runs.
        liveData.setValue(format);
        DialogSignupWaitingPopupBinding messageDialogBinding2 = this.binding;
        if (messageDialogBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        }
        return messageDialogBinding2.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "");
        super.onViewCreated(view, bundle);
        MessageDialogFragment fragment = this;
        ((MessageDialogViewModel) this.viewModel.getValue()).actionEvent.observe(this, action -> {
            Intrinsics.checkNotNullParameter(fragment, "");
            Intrinsics.checkNotNullExpressionValue(action, "");
            // getActivity returns null once the fragment is detached, and the action is then
            // dropped.
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                ActivityActions.Companion companion = ActivityActions.COMPANION;
                ActivityActions.Companion.perform(activity, action);
            }
        });
        ((MessageDialogViewModel) this.viewModel.getValue()).codeEvent.observe(this, code -> {
            Intrinsics.checkNotNullParameter(fragment, "");
            FragmentActivity activity = fragment.getActivity();
            Intrinsics.checkNotNullExpressionValue(code, "");
            // Unlike the action observers, this one does no null check on the activity before
            // passing it on.
            ActivityCodeHandler.handle(activity, code.intValue());
        });
        ((MessageDialogViewModel) this.viewModel.getValue()).followUpActionEvent.observe(this, action -> handleAction(this, action));
        ((MessageDialogViewModel) this.viewModel.getValue()).nextActionEvent.observe(this, action -> {
            Intrinsics.checkNotNullParameter(fragment, "");
            Intrinsics.checkNotNullExpressionValue(action, "");
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                ActivityActions.Companion companion = ActivityActions.COMPANION;
                ActivityActions.Companion.perform(activity, action);
            }
        });
        ((MessageDialogViewModel) this.viewModel.getValue()).lastActionEvent.observe(this, action -> {
            Intrinsics.checkNotNullParameter(fragment, "");
            Intrinsics.checkNotNullExpressionValue(action, "");
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                ActivityActions.Companion companion = ActivityActions.COMPANION;
                ActivityActions.Companion.perform(activity, action);
            }
        });
        ((MessageDialogViewModel) this.viewModel.getValue()).closeEvent.observe(this, new CloseDialogObserver(this));
    }

    /**
     * Takes the fragment explicitly so lambdas can call it; a detached fragment makes getActivity
     * null and the action is ignored.
     */
    public static void handleAction(MessageDialogFragment fragment, ActivityAction action) {
        Intrinsics.checkNotNullParameter(fragment, "");
        Intrinsics.checkNotNullExpressionValue(action, "");
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            ActivityActions.Companion companion = ActivityActions.COMPANION;
            ActivityActions.Companion.perform(activity, action);
        }
    }

    /**
     * Plain delegation to DialogFragment.dismiss for callers that hold the fragment as an
     * argument.
     */
    public static void dismissDialog(MessageDialogFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "");
        fragment.dismiss();
    }
}
