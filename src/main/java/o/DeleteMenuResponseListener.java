/*
 * Handles the server's answer to a moim menu delete for MoimMenuEditFragment. Unless the fragment
 * is destroyed, it hides the progress view first. Only a successful response whose data carries a
 * menu list then shows the completion toast, tells the menu-changed listener and leaves the
 * screen.
 */
package o;

import common.AppUtils;
import android.widget.Toast;
import android.view.View;

import com.soldeno.lysn.R;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;

/**
 * Handles the delete result.
 */
final class DeleteMenuResponseListener implements MoimManager.ResponseListener {
    private MoimMenuEditFragment fragment;

    DeleteMenuResponseListener(MoimMenuEditFragment moimMenuEditFragment) {
        this.fragment = moimMenuEditFragment;
    }

    @Override
    public final void onResult(boolean z, MoimBaseResponse<MoimAPIResponseData> moimBaseResponse) {
        // Checking destroyed first keeps every later step from touching views or opening a dialog
        // on a torn-down fragment.
        if (!this.fragment.destroyed) {
            this.fragment.progressView.setVisibility(View.GONE);
            // With z false or a null response, nothing happens beyond hiding progress. Success
            // needs a non-null menuList. Failure code 2070078 shows the missing-menu dialog; other
            // codes are silent.
            if (z && moimBaseResponse != null) {
                if (moimBaseResponse.getData() == null || moimBaseResponse.getData().menuList == null) {
                    if (moimBaseResponse.getErrorCode() == 2070078) {
                        MessageDialog messageDialog = new MessageDialog(this.fragment.getActivity());
                        messageDialog.setMessage(this.fragment.getString(R.string.error_missing_menu), null, null);
                        messageDialog.show();
                        return;
                    }
                    return;
                }
                // The order here means the listener hears of the change before goBack leaves the
                // screen.
                AppUtils.showToast(this.fragment.getActivity(), this.fragment.getString(R.string.moim_menu_remove_complete), Toast.LENGTH_SHORT);
                // The listener is optional: with none set, the toast and goBack still run.
                if (this.fragment.menuChangedListener != null) {
                    this.fragment.menuChangedListener.onMenuChanged();
                }
                this.fragment.goBack();
            }
        }
    }
}
