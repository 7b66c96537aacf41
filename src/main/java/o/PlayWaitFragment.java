/*
 * Fragment that shows a page with a back button and, when its arguments carry a user index, a
 * full-size ProfileIndicatorView added to the page's container. onCreateView must run first
 * because it stores the binding that onViewCreated reads. Reading the binding before then throws
 * an uninitialized-property exception.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import common.AppUtils;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public final class PlayWaitFragment extends BaseFragment {
    /**
     * Set in onCreateView; every later access throws if it is still null.
     */
    private ProfilePageBinding slotBinding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "");
        ViewDataBinding inflated = DataBindingUtil.inflate(layoutInflater, 2131493185, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "");
        ProfilePageBinding pageBinding = (ProfilePageBinding) inflated;
        this.slotBinding = pageBinding;
        // throwUninitializedPropertyAccessException always throws, so the null assignment after it
        // never runs and the dereference below only ever sees a non-null binding.
        if (pageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            pageBinding = null;
        }
        View rootView = pageBinding.rootLayout;
        Intrinsics.checkNotNullExpressionValue(rootView, "");
        rootView.setOnClickListener(null);
        return rootView;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "");
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        // With no arguments, or no "starUserIdx" string, no profile view is added and only the
        // back button is wired.
        String string = arguments == null ? null : arguments.getString("starUserIdx");
        if (string != null) {
            ProfileIndicatorView profileView = new ProfileIndicatorView(getContext(), string);
            // MATCH_PARENT in both directions makes the profile view fill the container.
            profileView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ProfilePageBinding pageBinding = this.slotBinding;
            if (pageBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                pageBinding = null;
            }
            pageBinding.container.addView(profileView);
            profileView.setViewType(5);
        }
        ProfilePageBinding pageBinding2 = this.slotBinding;
        if (pageBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            pageBinding2 = null;
        }
        // The back button is wired on every path, whether or not a profile view was added.
        pageBinding2.backButton.setOnClickListener(new PlayWaitFragmentBackClickListener(this));
    }

    /**
     * Does nothing when AppUtils.debounce() returns false, or when the fragment is detached and
     * getActivity() is null. Otherwise it acts like a system back press.
     */
    public static void navigateBack(PlayWaitFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "");
        if (AppUtils.debounce()) {
            Activity activity = fragment.getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        }
    }

    public static final class Marker {
        private Marker() {
        }

        public Marker(byte b) {
            this();
        }
    }

    static {
        new PlayWaitFragment.Marker((byte) 0);
    }
}
