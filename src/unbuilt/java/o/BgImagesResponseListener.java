/*
 * Handles the reply to the request for the user's default background images. Once the fragment's
 * activity is still usable, it hides the background loading view. It then either stores a copy of
 * a non-empty returned list on the fragment and passes it to applyRandomBackground, or reports the
 * failure as a toast.
 */
package o;

import common.AppUtils;
import android.app.Activity;
import android.view.View;

import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.ResponseGetMyUserBgImages;
import com.soldeno.lysn.domains.ErrorCode;

import java.util.ArrayList;

public final class BgImagesResponseListener implements IOnRequestListener {

    private BubbleProfileEditFragment fragment;

    public BgImagesResponseListener(BubbleProfileEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean result, BaseResponse baseResponse) {
        ResponseGetMyUserBgImages res = (ResponseGetMyUserBgImages) baseResponse;
        Activity activity = fragment.getActivity();
        if (AppUtils.isInvalid(activity)) return;
        fragment.bgLoadingView.setVisibility(View.GONE);
        if (result && res != null && res.getDefaultBgImageList() != null && !res.getDefaultBgImageList().isEmpty()) {
            fragment.bgImages = new ArrayList<>(res.getDefaultBgImageList());
            fragment.applyRandomBackground(fragment.bgImages);
        } else if (res != null && res.getMsg() != null && !res.getMsg().isEmpty()) {
            AppUtils.showToast(activity, res.getMsg());
        } else {
            // When there is no response at all, -1 is passed as the error code.
            ErrorCode.onShowErrorToast(activity, res != null ? res.getErrorCode() : -1, null);
        }
    }
}
