/*
 * Shows a non-draggable bottom sheet whose layout is bound to a fragment-scoped
 * LanguageFilterViewModel. Each subtitle that model emits is passed to the activity-scoped
 * BroadcastViewModelImpl, and then the sheet dismisses itself. The constructor sets up both view
 * model lazies. The title model uses this fragment's own store and default factory, while the
 * broadcast model uses the activity's store and factory, so it is the same instance the opening
 * screen holds. Neither model is created until its first getValue, in onCreateView or the subtitle
 * callback, and both need the fragment to be attached by then.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.soldeno.lysn.live.broadcaster.BroadcastViewModelImpl;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import androidx.databinding.DataBindingUtil;
import kotlin.Lazy;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.Observer;
import common.BroadcastViewModel;
import common.LanguageFilterViewModel;

public final class BroadcastSettingsBottomSheetDialog extends BottomSheetDialogFragment {
    public static final Companion Companion = new Companion((byte) 0);
    /**
     * Assigned in onCreateView. Until then it is null, and the lateinit-style checks below throw
     * UninitializedPropertyAccessException.
     */
    private PlayerBindingBase binding;
    private final Lazy broadcastViewModel;
    /**
     * Passing null as the factory producer makes the lazy fall back to this fragment's default
     * factory, while the store comes from the fragment itself.
     */
    private final Lazy titleViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LanguageFilterViewModel.class),
            new BroadcastSettingsBottomSheetDialog$ViewModelStoreLambda(new BroadcastSettingsBottomSheetDialog$ConstantLambda(this)), null);

    public BroadcastSettingsBottomSheetDialog() {
        BroadcastSettingsBottomSheetDialog$ActivityFactoryLambda broadcastSettingsBottomSheetDialog$ActivityFactoryLambda = new BroadcastSettingsBottomSheetDialog$ActivityFactoryLambda(this);
        BroadcastSettingsBottomSheetDialog broadcastSettingsBottomSheetDialog = this;
        // The store comes from the activity, so every sheet opened from the same activity gets the
        // BroadcastViewModelImpl already held in that activity's store.
        this.broadcastViewModel = FragmentViewModelLazyKt.createViewModelLazy(broadcastSettingsBottomSheetDialog, Reflection.getOrCreateKotlinClass(BroadcastViewModelImpl.class),
                new BroadcastSettingsBottomSheetDialog$ActivityViewModelStoreLambda(this), broadcastSettingsBottomSheetDialog$ActivityFactoryLambda);
        // setStyle must run before the dialog is created, which is why it is called in the
        // constructor; both arguments are passed through unchanged.
        setStyle(1, 2131820773);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "");
        // The dialog is created before onCreateView when the fragment is shown as a dialog. The
        // cast relies on BottomSheetDialogFragment having created a BottomSheetDialog.
        Dialog dialog = getDialog();
        ViewDataBinding rootBinding = null;
        if (dialog != null) {
            BottomSheetBehavior<FrameLayout> behavior = ((BottomSheetDialog) dialog).getBehavior();
            Intrinsics.checkNotNullExpressionValue(behavior, "");
            // With dragging off, the user cannot swipe the sheet closed; the subtitle callback's
            // dismiss is the code path here that closes it.
            behavior.setDraggable(false);
        }
        // The layout is inflated without attaching it to the container, because the dialog
        // attaches the returned root itself.
        ViewDataBinding inflate = DataBindingUtil.inflate(layoutInflater, 2131492940, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "");
        PlayerBindingBase playerBinding = (PlayerBindingBase) inflate;
        this.binding = playerBinding;
        // binding was assigned just above, so this branch cannot run; it mirrors Kotlin's lateinit
        // access check.
        if (playerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            playerBinding = null;
        }
        // Setting the lifecycle owner lets LiveData expressions in the layout refresh the views
        // while this fragment is active.
        playerBinding.setLifecycleOwner(this);
        // This first getValue creates or fetches the LanguageFilterViewModel. The cast passes only
        // if that class implements TitleSource.
        playerBinding.setTitle((TitleSource) this.titleViewModel.getValue());
        ViewDataBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        } else {
            rootBinding = currentBinding;
        }
        View root = rootBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "");
        super.onViewCreated(view, bundle);
        ((TitleSource) this.titleViewModel.getValue()).getSubtitle().observe(this, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                BroadcastSettingsBottomSheetDialog.onSubtitleSelected(BroadcastSettingsBottomSheetDialog.this, (String) obj);
            }
        });
    }

    // Hands the emitted value to the broadcast view model and closes the sheet.
    private static void onSubtitleSelected(BroadcastSettingsBottomSheetDialog broadcastSettingsBottomSheetDialog, String str) {
        Intrinsics.checkNotNullParameter(broadcastSettingsBottomSheetDialog, "");
        BroadcastViewModel titleConsumer = (BroadcastViewModel) broadcastSettingsBottomSheetDialog.broadcastViewModel.getValue();
        // A null emission throws here, before the view model sees it.
        Intrinsics.checkNotNullExpressionValue(str, "");
        titleConsumer.setLanguageFilter(str);
        Dialog dialog = broadcastSettingsBottomSheetDialog.getDialog();
        // getDialog returns null when no dialog exists, so dismiss is skipped in that case.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
