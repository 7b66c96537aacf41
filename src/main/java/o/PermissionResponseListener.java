/*
 * Handles the result of the create request from addMenu. It hides the overlay, and on success it
 * notifies menuChangedListener and closes the edit screen. On failure it shows a duplicate dialog
 * only for codes in the list it was given.
 */
package o;

import android.view.View;
import com.soldeno.lysn.R;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;

import java.util.List;

final class PermissionResponseListener implements MoimManager.ResponseListener {
    private MoimMenuEditFragment fragment;
    private List errorCodes;

    PermissionResponseListener(MoimMenuEditFragment moimMenuEditFragment, List list) {
        this.fragment = moimMenuEditFragment;
        this.errorCodes = list;
    }

    @Override
    public final void onResult(boolean z, MoimBaseResponse<MoimAPIResponseData> moimBaseResponse) {
        if (!this.fragment.destroyed) {
            this.fragment.progressView.setVisibility(View.GONE);
            if (moimBaseResponse != null) {
                // A response counts as success only when the flag is true and it carries a menu
                // list. A null response leaves the screen open with no message.
                if (!z || moimBaseResponse.getData() == null || moimBaseResponse.getData().menuList == null) {
                    // Codes outside the list end silently. A listed code other than the two
                    // matched below still shows the dialog, with no message set.
                    if (this.errorCodes.contains(moimBaseResponse.getErrorCode())) {
                        MessageDialog messageDialog = new MessageDialog(this.fragment.getActivity());
                        if (moimBaseResponse.getErrorCode() == 2070075) {
                            messageDialog.setMessage(this.fragment.getString(R.string.moim_menu_error_duplicate_name_message), null, null);
                        } else if (moimBaseResponse.getErrorCode() == 2070076) {
                            messageDialog.setMessage(this.fragment.getString(R.string.moim_menu_create_validation_error_duplicate_menu_message), null, null);
                        }
                        messageDialog.show();
                        return;
                    }
                    return;
                }
                if (this.fragment.menuChangedListener != null) {
                    this.fragment.menuChangedListener.onMenuChanged();
                }
                this.fragment.goBack();
            }
        }
    }
}
