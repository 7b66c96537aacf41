/*
 * Fragment that shows a checkable list of policies from PolicyAgreementViewModel in a
 * RecyclerView. newInstance stores two flags in the arguments, and onCreateView reads them before
 * building the PolicyCheckAdapter. The view model is taken from the activity's ViewModelStore, so
 * its state is shared with other fragments of that activity. The fragment observes the view
 * model's items with the view lifecycle, pushing each list into the adapter and toggling the
 * select-all box.
 */
package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Lists the policies to agree to (o.PolicyFragment's list). The checkbox options come from the arguments set in
 * Companion.newInstance. (The first commit's piece o/ChatRoomBackgroundFragment.7, under the name its caller
 * o.PolicyFragment gives.)
 */
public final class PolicyListFragment extends BaseFragment {
    public static final Companion Companion = new Companion((byte) 0);
    private boolean useAllCheckBoxBtn;
    private boolean useLeftCheckBox;
    private FragmentPolicyListBinding binding;
    /**
     * Lazy, so the view model is only resolved on first getValue inside onCreateView, once the
     * fragment is attached and requireActivity in the two lambdas can succeed.
     */
    private final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(
            this, Reflection.getOrCreateKotlinClass(PolicyAgreementViewModel.class),
            new ChatRoomBackgroundFragmentViewModelStoreLambda(this),
            new ChatRoomBackgroundFragmentViewModelFactoryLambda(this));

    /**
     * Target of ClickNoopListener; intentionally does nothing.
     */
    public static void onDefaultClick() {
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "");
        FragmentPolicyListBinding write = FragmentPolicyListBinding.inflate(layoutInflater, viewGroup);
        Intrinsics.checkNotNullExpressionValue(write, "");
        this.binding = write;
        if (write == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            write = null;
        }
        write.setViewModel((PolicyAgreementViewModel) this.viewModel.getValue());
        FragmentPolicyListBinding presets = this.binding;
        if (presets == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            presets = null;
        }
        presets.setLifecycleOwner(getViewLifecycleOwner());
        // Flags must be read before the adapter is built, since useLeftCheckBox is fixed at
        // adapter construction. Without arguments, both keep their current values, false on a
        // fresh instance.
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.useLeftCheckBox = arguments.getBoolean("useLeftCheckBox", false);
            this.useAllCheckBoxBtn = arguments.getBoolean("useAllCheckBoxBtn", false);
        }
        PolicyListFragment fragment = this;
        // The adapter receives the view model too, so checkbox changes made in rows can reach the
        // shared state.
        PolicyCheckAdapter chatRoomBackgroundAdapter = new PolicyCheckAdapter(this.useLeftCheckBox, (PolicyAgreementViewModel) this.viewModel.getValue());
        ((PolicyAgreementViewModel) this.viewModel.getValue()).items.observe(getViewLifecycleOwner(), list -> {
            int size = list.size();
            FragmentPolicyListBinding current = fragment.binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                current = null;
            }
            // The "select all" box is only shown when enabled and there is more than one item
            current.setShowAllCheckBox(Boolean.valueOf(fragment.useAllCheckBoxBtn && size > 1));
            chatRoomBackgroundAdapter.submitList(list);
        });
        FragmentPolicyListBinding presets2 = this.binding;
        if (presets2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            presets2 = null;
        }
        presets2.recyclerView.setAdapter(chatRoomBackgroundAdapter);
        FragmentPolicyListBinding presets3 = this.binding;
        if (presets3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            presets3 = null;
        }
        View view = presets3.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "");
        // Setting any click listener makes the root view clickable, so taps on empty space are
        // consumed here rather than passing to views underneath.
        view.setOnClickListener(ClickNoopListener.INSTANCE);
        return view;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The first flag becomes useLeftCheckBox and the second useAllCheckBoxBtn; storing them in
         * the arguments Bundle lets them survive fragment recreation.
         */
        public static PolicyListFragment newInstance(boolean z, boolean z2) {
            PolicyListFragment fragment = new PolicyListFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("useLeftCheckBox", z);
            bundle.putBoolean("useAllCheckBoxBtn", z2);
            fragment.setArguments(bundle);
            return fragment;
        }

        public Companion(byte b) {
            this();
        }
    }
}
