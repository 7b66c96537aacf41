/*
 * Shows the broadcast option panel and connects it to two lazily created view models: a room
 * settings one kept in this fragment's own store and a broadcast one built with the hosting
 * activity's factory. onCreateView inflates the binding, hands it the fragment and the settings
 * view model, and pads the content below the status bar. When the settings view model says the
 * room is outside a bubble room, back presses are sent to it through a callback that is removed
 * again in onDestroyView. onViewCreated observes four settings streams for the lifetime of the
 * view, passing chosen options to the broadcast view model or closing, popping up or dismissing
 * UI.
 */
package o;

import common.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import common.BroadcastViewModel;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import com.soldeno.lysn.R;
import com.soldeno.lysn.live.broadcaster.BroadcastViewModelImpl;
import androidx.databinding.DataBindingUtil;

public final class BroadcastControlFragment extends BaseFragment {
    private FragmentBroadcastControlBinding binding;
    /**
     * Store comes from ActivityViewModelStoreProvider and factory from ViewModelFactoryProvider,
     * which gives the activity's default factory; nothing is created until the first getValue.
     */
    private final Lazy broadcastViewModel;
    /**
     * Store is this fragment's own, reached through ThisFragmentProvider and
     * ViewModelStoreSupplier; the null factory producer means the fragment's default factory is
     * used.
     */
    private final Lazy controlViewModel;
    /**
     * Assigned only outside a bubble room, so in a bubble room it stays null and onDestroyView has
     * nothing to remove.
     */
    private OnBackPressedCallback backPressedCallback;

    static {
        // Builds a Companion when the class loads and keeps no reference to it.
        new Companion((byte) 0);
    }

    public BroadcastControlFragment() {
        Function0 fragmentProducer = new ThisFragmentProvider(this);
        this.controlViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RoomSettingsViewModel.class), new ViewModelStoreSupplier(fragmentProducer), null);
        this.broadcastViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(BroadcastViewModelImpl.class), new ActivityViewModelStoreProvider(this), new ViewModelFactoryProvider(this));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "");
        // attachToParent is false because the fragment manager attaches the returned root itself.
        ViewDataBinding inflated = DataBindingUtil.inflate(layoutInflater, R.layout.broadcast_init_option_fragment, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "");
        FragmentBroadcastControlBinding newBinding = (FragmentBroadcastControlBinding) inflated;
        this.binding = newBinding;
        // binding was assigned on the line above, so this throwing branch and the matching ones
        // below are not taken here.
        if (newBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            newBinding = null;
        }
        newBinding.setFragment(this);
        newBinding.setViewModel((RoomSettingsContract) this.controlViewModel.getValue());
        // Setting any click listener makes the overlay clickable, so taps on it are handled there.
        newBinding.overlayView.setOnClickListener(NoOpClickListener.INSTANCE);
        FragmentBroadcastControlBinding currentBinding = this.binding;
        FragmentBroadcastControlBinding rootBinding = null;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            currentBinding = null;
        }
        // Keep the content below the status bar
        currentBinding.contentLayout.setPadding(0, AppUtils.getStatusBarHeight(getContext()), 0, 0);
        // The callback is tied to the view lifecycle owner, so the dispatcher also drops it when
        // the view is destroyed, besides the explicit remove.
        if (((RoomSettingsContract) this.controlViewModel.getValue()).isOutsideBubbleRoom()) {
            BackPressedCallback backPressedCallback = new BackPressedCallback(this);
            this.backPressedCallback = backPressedCallback;
            requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backPressedCallback);
        }
        FragmentBroadcastControlBinding lastBinding = this.binding;
        if (lastBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        } else {
            rootBinding = lastBinding;
        }
        View view = rootBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "");
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        OnBackPressedCallback callback = this.backPressedCallback;
        if (callback != null) {
            callback.remove();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "");
        super.onViewCreated(view, bundle);
        // Alias the observers below use to reach this fragment's view models and activity.
        BroadcastControlFragment broadcastControlFragment = this;
        ((RoomSettingsContract) this.controlViewModel.getValue()).getSettingsResult().observe(getViewLifecycleOwner(), map -> {
            Intrinsics.checkNotNullParameter(broadcastControlFragment, "");
            BroadcastViewModel viewModel = (BroadcastViewModel) broadcastControlFragment.broadcastViewModel.getValue();
            // A missing key counts as false; a map holding only isVideoOn=true gives
            // applyOption(true, false, false).
            Boolean bool = map.get("isVideoOn");
            boolean chatOn = false;
            boolean videoOn = bool == null ? false : bool.booleanValue();
            Boolean bool2 = map.get("isLikeEffectOn");
            boolean likeEffectOn = bool2 == null ? false : bool2.booleanValue();
            Boolean bool3 = map.get("isChatOn");
            if (bool3 == null) {
                chatOn = false;
            } else {
                chatOn = bool3.booleanValue();
            }
            viewModel.applyOption(videoOn, likeEffectOn, chatOn);
        });
        ((RoomSettingsContract) this.controlViewModel.getValue()).getCloseInBubbleRoom().observe(getViewLifecycleOwner(), bool -> {
            Intrinsics.checkNotNullParameter(broadcastControlFragment, "");
            // Only a true value closes, and it goes through the activity's back handling, so any
            // enabled back callback runs before the default.
            if (bool) {
                Activity activity = broadcastControlFragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
        ((RoomSettingsContract) this.controlViewModel.getValue()).getPendingAction().observe(getViewLifecycleOwner(), popupData -> {
            Intrinsics.checkNotNullParameter(broadcastControlFragment, "");
            Intrinsics.checkNotNullExpressionValue(popupData, "");
            FragmentActivity activity = broadcastControlFragment.getActivity();
            if (activity != null) {
                BroadcastPopupDialogFragment.Companion companion = BroadcastPopupDialogFragment.Companion;
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "");
                Intrinsics.checkNotNullParameter(supportFragmentManager, "");
                Intrinsics.checkNotNullParameter(popupData, "");
                // A new dialog is built for each emitted value, with popupData set on its field
                // before show.
                BroadcastPopupDialogFragment dialogFragment = new BroadcastPopupDialogFragment();
                dialogFragment.popupData = popupData;
                dialogFragment.show(supportFragmentManager, "BroadcastPopupCDialogFragment");
            }
        });
        ((RoomSettingsContract) this.controlViewModel.getValue()).getClose().observe(getViewLifecycleOwner(), new DismissEventObserver(broadcastControlFragment));
    }

    /**
     * Lets BackPressedCallback reach the settings view model; the first call creates it if
     * onCreateView has not yet done so.
     */
    public static final RoomSettingsContract getViewModel(BroadcastControlFragment broadcastControlFragment) {
        return (RoomSettingsContract) broadcastControlFragment.controlViewModel.getValue();
    }

    // Removes the fragment and pops the back stack of the hosting activity
    public static void dismissPopup(BroadcastControlFragment broadcastControlFragment) {
        Intrinsics.checkNotNullParameter(broadcastControlFragment, "");
        FragmentActivity activity = broadcastControlFragment.getActivity();
        if (activity != null) {
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "");
            // Both the removal and popBackStack are queued on the fragment manager and run after
            // this returns, removal first.
            supportFragmentManager.beginTransaction().remove(broadcastControlFragment).commit();
            supportFragmentManager.popBackStack();
        }
    }

    public static void noOp() {
    }

    /**
     * Holds no state; the byte constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
