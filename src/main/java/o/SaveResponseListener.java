/*
 * Handles the result of the update request built in saveMenu. Success shows a completion toast,
 * notifies menuChangedListener and closes the screen. Failure shows a duplicate dialog for listed
 * codes and keeps the screen open.
 */
package o;

import common.AppUtils;
import android.widget.Toast;
import android.view.View;

import com.soldeno.lysn.R;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;

import java.util.List;

final class SaveResponseListener implements MoimManager.ResponseListener {
    private MoimMenuEditFragment fragment;
    private List errorCodes;

    SaveResponseListener(MoimMenuEditFragment moimMenuEditFragment, List list) {
        this.fragment = moimMenuEditFragment;
        this.errorCodes = list;
    }

    @Override
    public final void onResult(boolean z, MoimBaseResponse<MoimAPIResponseData> moimBaseResponse) {
        if (!this.fragment.destroyed) {
            this.fragment.progressView.setVisibility(View.GONE);
            if (moimBaseResponse != null) {
                // Success needs a true flag and a non-null menu list in the data. A null response
                // only hides the overlay.
                if (!z || moimBaseResponse.getData() == null || moimBaseResponse.getData().menuList == null) {
                    // An unlisted code returns with no message. A listed code that matches neither
                    // branch still shows the dialog, with no message set.
                    if (this.errorCodes.contains(moimBaseResponse.getErrorCode())) {
                        MessageDialog messageDialog = new MessageDialog(this.fragment.getActivity());
                        if (moimBaseResponse.getErrorCode() == 2070075) {
                            messageDialog.setMessage(this.fragment.getString(R.string.moim_menu_error_duplicate_name_message), null, null);
                        } else if (moimBaseResponse.getErrorCode() == 2070076) {
                            messageDialog.setMessage(this.fragment.getString(R.string.moim_menu_create_validation_error_duplicate_menu_message), null, null);
                        }
                        messageDialog.show();
                    }
                    return;
                }
                AppUtils.showToast(this.fragment.getActivity(), this.fragment.getString(R.string.moim_menu_save_complete), Toast.LENGTH_SHORT);
                if (this.fragment.menuChangedListener != null) {
                    this.fragment.menuChangedListener.onMenuChanged();
                }
                this.fragment.goBack();
            }
        }
    }
}
