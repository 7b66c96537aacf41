/*
 * Inflates a data-binding layout in onCreateView, keeps its binding in a field and returns the
 * binding's root as the fragment's view. onViewCreated, which runs after that view is returned,
 * reads the "starUserIdx" argument and, when it exists, adds a ProfileIndicatorView for it to the
 * binding's container with view type 4. The binding field links the two callbacks, so
 * onViewCreated depends on onCreateView having run first.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Fragment that shows a StarUserView for the "starUserIdx" argument inside the binding's
 * container.
 */
public final class PlayConnectFragment extends BaseFragment {
    private StarUserBinding binding;

    static {
        new Companion((byte) 0);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup,
            Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "");
        // attachToParent is false because the fragment manager attaches the returned view itself.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(layoutInflater,
                2131493182, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "");
        StarUserBinding starUserBinding = (StarUserBinding) viewDataBinding;
        this.binding = starUserBinding;
        if (starUserBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            starUserBinding = null;
        }
        // This root becomes the fragment's view and is the same view that onViewCreated later
        // receives.
        View view = starUserBinding.layoutRoot;
        Intrinsics.checkNotNullExpressionValue(view, "");
        // Passing null still marks the root clickable, so taps on it are consumed rather than
        // reaching views underneath.
        view.setOnClickListener(null);
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "");
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        String idx = null;
        if (arguments != null) {
            // getString returns null when the key is absent, which leads to the empty-container
            // case below.
            idx = arguments.getString("starUserIdx");
        }
        String starUserIdx = idx;
        // Without a "starUserIdx" argument nothing is added and the container stays empty.
        if (starUserIdx != null) {
            ProfileIndicatorView starUserView =
                    new ProfileIndicatorView(getContext(), starUserIdx);
            // The star view fills the container.
            starUserView.setLayoutParams(
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Set in onCreateView, which always precedes this call.
            StarUserBinding starUserBinding = this.binding;
            if (starUserBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                starUserBinding = null;
            }
            starUserBinding.container.addView(starUserView);
            // The same view class gets 6 in PlayPendingFragment; this screen uses 4.
            starUserView.setViewType(4);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
