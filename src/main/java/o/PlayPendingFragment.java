/*
 * Builds a profile screen: onCreateView inflates a data-binding layout, stores the binding and
 * returns its root, and onViewCreated reads the "starUserIdx" argument and puts a
 * ProfileIndicatorView for it, with view type 6, into the binding's container. onViewCreated reads
 * the binding field, so it relies on onCreateView having set it.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public final class PlayPendingFragment extends BaseFragment {
    private ProfileViewBinding binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "");
        // Not attached here; the fragment manager adds the returned view to the parent.
        ViewDataBinding inflated = DataBindingUtil.inflate(layoutInflater, 2131493183, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "");
        ProfileViewBinding profileBinding = (ProfileViewBinding) inflated;
        // Kept in a field so that onViewCreated can add the profile view to its container.
        this.binding = profileBinding;
        if (profileBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            profileBinding = null;
        }
        View rootView = profileBinding.rootLayout;
        Intrinsics.checkNotNullExpressionValue(rootView, "");
        // Setting even a null listener marks the root clickable, so taps on empty areas stop here
        // instead of reaching views underneath.
        rootView.setOnClickListener(null);
        return rootView;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "");
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        // Both a missing arguments bundle and a missing key give null.
        String string = arguments == null ? null : arguments.getString("starUserIdx");
        // Without a starUserIdx argument, the container stays empty.
        if (string != null) {
            // The view is built from the argument string only; no lookup happens here.
            ProfileIndicatorView profileView = new ProfileIndicatorView(getContext(), string);
            profileView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ProfileViewBinding profileBinding = this.binding;
            if (profileBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                profileBinding = null;
            }
            profileBinding.container.addView(profileView);
            // Set after the view is in the container; PlayConnectFragment uses 4 for the same view
            // class.
            profileView.setViewType(6);
        }
    }

    /**
     * Has no fields; the static block below only creates and discards one instance.
     */
    public static final class Marker {
        private Marker() {
        }

        public Marker(byte b) {
            this();
        }
    }

    static {
        new PlayPendingFragment.Marker((byte) 0);
    }
}
