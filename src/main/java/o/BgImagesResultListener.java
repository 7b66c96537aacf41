/*
 * Handles the response of a background-image request for ProfileSettingFragment. It returns early
 * if the host activity is invalid, hides the progress bar, then takes one of three paths. A
 * non-empty default image list is copied into the fragment and applied. A non-empty server message
 * is shown in a dialog. Anything else shows an error toast.
 */
package o;

import androidx.fragment.app.FragmentActivity;
import common.AppUtils;
import util.DialogHelper;

import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.ResponseGetMyUserBgImages;
import com.soldeno.lysn.domains.ErrorCode;

import android.view.View;

import java.util.ArrayList;

final class BgImagesResultListener implements IOnRequestListener {
    private ProfileSettingFragment fragment;

    BgImagesResultListener(ProfileSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean successful, BaseResponse response) {
        ResponseGetMyUserBgImages responseGetMyUserBgImages = (ResponseGetMyUserBgImages) response;
        FragmentActivity activity = fragment.getActivity();
        if (AppUtils.isInvalid(activity)) {
            return;
        }

        fragment.progressBar.setVisibility(View.GONE);
        if (successful && responseGetMyUserBgImages != null && responseGetMyUserBgImages.getDefaultBgImageList() != null && !responseGetMyUserBgImages.getDefaultBgImageList().isEmpty()) {
            // A copy is stored, so the fragment's list is separate from the list held by the
            // response.
            fragment.bgImageList = new ArrayList<>(responseGetMyUserBgImages.getDefaultBgImageList());
            fragment.applyBgImages(fragment.bgImageList);
        } else if (responseGetMyUserBgImages != null && responseGetMyUserBgImages.getMsg() != null && !responseGetMyUserBgImages.getMsg().isEmpty()) {
            DialogHelper.showMessage(activity, responseGetMyUserBgImages.getMsg(), false, null);
        } else {
            // Without a response object there is no error code, so -1 is passed instead.
            ErrorCode.onShowErrorToast(activity, (responseGetMyUserBgImages != null) ? responseGetMyUserBgImages.getErrorCode() : -1, null);
        }
    }
}
