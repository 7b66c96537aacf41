/*
 * Handles the server reply after uploaded files are posted to the album: it sets the fragment's
 * upload state to COMPLETE or FAIL and, on success, reloads the item list. Replies that arrive
 * after detach or while deleting are ignored.
 */
package o;

import android.widget.Toast;
import common.AppUtils;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;

final class AlbumDetailFragmentPostFilesListener implements MoimManager.ResponseListener {
    private AlbumDetailFragment fragment;

    AlbumDetailFragmentPostFilesListener(AlbumDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean isSuccess, MoimBaseResponse<MoimAPIResponseData> moimbaseresponse) {
        if (fragment.isDetached()) {
            return;
        }
        if (fragment.isDeleting) {
            return;
        }
        // A null response marks the upload as failed without showing any message.
        if (moimbaseresponse == null) {
            AlbumDetailFragment.getUploadState(fragment).applyState(UploadState.State.FAIL);
        } else if (isSuccess && moimbaseresponse.getErrorCode() == 0) {
            AlbumDetailFragment.getUploadState(fragment).applyState(UploadState.State.COMPLETE);
            // The loading flag is reset before loadItems(true) runs, the same call used after a
            // refresh.
            AlbumDetailFragment.setLoadingFalse(fragment);
            fragment.loadItems(true);
        } else {
            // Unlike the null-response case, this path also shows a toast.
            AlbumDetailFragment.getUploadState(fragment).applyState(UploadState.State.FAIL);
            String s;
            // These three error codes share one message. Other codes go through ErrorCode, and the
            // state stays FAIL either way.
            if (moimbaseresponse.getErrorCode() == 2070089 || moimbaseresponse.getErrorCode() == 2070087 || moimbaseresponse.getErrorCode() == 2030087) {
                s = fragment.getString(2131756109);
            } else {
                s = ErrorCode.getErrorMessage(fragment.getContext(), moimbaseresponse.getErrorCode(), null);
            }
            AppUtils.showToast(fragment.getContext(),s, Toast.LENGTH_SHORT);
        }
    }
}
