/*
 * A cancelable dialog with negative and positive buttons. Its confirm path calls an
 * OnConfirmListener before dismissing. The constructor sets up a lazy DeviceDialogViewModel scoped
 * to this fragment: FragmentProducer hands back the fragment, and ViewModelStoreProducer reads
 * that fragment's ViewModelStore. onCreateView inflates the data-binding layout and gives each
 * button a click listener built around this fragment. The static onCancelClick and onConfirmClick
 * do nothing unless AppUtils.debounce() returns true.
 */
package o;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;

import common.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import common.BaseDialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public final class ConfirmDialogFragment extends BaseDialogFragment {
    private ContentShareAlertDialogFragmentBinding binding;
    private final Lazy viewModel;
    /**
     * Set by the caller. When it is null, confirming only dismisses the dialog.
     */
    public OnConfirmListener listener;
    public static final Companion Companion = new Companion((byte) 0);

    public ConfirmDialogFragment() {
        FragmentProducer fragmentProducer = new FragmentProducer(this);
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DeviceDialogViewModel.class), new ViewModelStoreProducer(fragmentProducer), null);
        // Style 1 is DialogFragment.STYLE_NO_TITLE, paired with a theme resource.
        setStyle(1, 2131820777);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "");
        setCancelable(true);
        // Inflated without attaching to the container, because the framework adds the returned
        // root itself.
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, 2131493007, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "");
        ContentShareAlertDialogFragmentBinding dialogBinding = (ContentShareAlertDialogFragmentBinding) inflated;
        this.binding = dialogBinding;
        ViewDataBinding result = null;
        // Each read of the binding field below is checked and throws an uninitialized-property
        // exception if it is null.
        if (dialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            dialogBinding = null;
        }
        // Clears any click listener on the root view.
        dialogBinding.getRoot().setOnClickListener(null);
        ContentShareAlertDialogFragmentBinding negativeBinding = this.binding;
        if (negativeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            negativeBinding = null;
        }
        negativeBinding.negativeButton.setOnClickListener(new NegativeClickListener(this));
        ContentShareAlertDialogFragmentBinding positiveBinding = this.binding;
        if (positiveBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            positiveBinding = null;
        }
        positiveBinding.positiveButton.setOnClickListener(new PositiveClickListener(this));
        ViewDataBinding rootBinding = this.binding;
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        } else {
            result = rootBinding;
        }
        return result.getRoot();
    }

    public static final void onCancelClick(ConfirmDialogFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "");
        if (AppUtils.debounce()) {
            fragment.dismiss();
        }
    }

    /**
     * The listener runs before dismiss is called, and dismiss follows even when no listener is
     * set.
     */
    public static void onConfirmClick(ConfirmDialogFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "");
        if (AppUtils.debounce()) {
            OnConfirmListener onConfirmListener = fragment.listener;
            if (onConfirmListener != null) {
                onConfirmListener.onConfirm();
            }
            fragment.dismiss();
        }
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
