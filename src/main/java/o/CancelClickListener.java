/*
 * Handles a cancel click for one of four owners, chosen by the constructor used: each constructor
 * fills exactly one field. onClick dispatches on the first non-null of the three fragment fields
 * and falls back to the upload view. Every path except the input-fragment one passes through
 * AppUtils.debounce before acting.
 */
package o;

import androidx.fragment.app.FragmentManager;
import common.AppUtils;
import android.view.View;

final class CancelClickListener implements View.OnClickListener {
    private MoimPostUploadView uploadView;
    CancelClickListener(MoimPostUploadView uploadView) {
        this.uploadView = uploadView;
    }

    @Override
    public final void onClick(View view) {
        if (this.fragment != null) {
            onClick2(view);
            return;
        }
        if (this.fragmentCheckboxOptionFragment != null) {
            onClick4(view);
            return;
        }
        if (this.fragmentMoimInputFragment != null) {
            onClick5(view);
            return;
        }
        // Reached only through the upload-view constructor, since each of the other three sets a
        // field tested above.
        if (!AppUtils.debounce()) {
            return;
        }
        MoimPostUploadView.UploadActionListener actionListener = uploadView.uploadActionListener;
        if (actionListener != null) {
            actionListener.onCancel();
        }
    }

    private ParticipantLimitFragment fragment;

    CancelClickListener(ParticipantLimitFragment fragment) {
        this.fragment = fragment;
    }

    private void onClick2(View v) {
        if (AppUtils.debounce()) {
            ParticipantLimitFragment.notifyCancel(this.fragment);
        }
    }

    private CheckboxOptionFragment fragmentCheckboxOptionFragment;

    CancelClickListener(CheckboxOptionFragment fragmentCheckboxOptionFragment) {
        this.fragmentCheckboxOptionFragment = fragmentCheckboxOptionFragment;
    }

    private void onClick4(View view) {
        if (AppUtils.debounce()) {
            // The destroyed flag and the manager check keep popBackStack from running on a
            // fragment that is torn down or no longer attached; getFragmentManager returns null
            // once a fragment is detached.
            if (!fragmentCheckboxOptionFragment.destroyed && fragmentCheckboxOptionFragment.getFragmentManager() != null) {
                FragmentManager manager = fragmentCheckboxOptionFragment.getFragmentManager();
                // pop this fragment off the back stack
                manager.popBackStack();
            }
        }
    }

    private MoimInputFragment fragmentMoimInputFragment;

    CancelClickListener(MoimInputFragment fragmentMoimInputFragment) {
        this.fragmentMoimInputFragment = fragmentMoimInputFragment;
    }

    private void onClick5(View v) {
        // This path has no debounce. A click is ignored while the fragment reports isProcessing,
        // and also when it has no listener.
        if(fragmentMoimInputFragment.isProcessing) return;
        if(fragmentMoimInputFragment.listener == null) return;
        fragmentMoimInputFragment.listener.onCancel();
    }
}
