package o;

import common.AppUtils;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;

final class AlbumDetailFragmentPostFilesListener implements MoimManager.ResponseListener {
    private AlbumDetailFragment this$0;

    AlbumDetailFragmentPostFilesListener(AlbumDetailFragment amoimalbumdetailfragment) {
        this$0 = amoimalbumdetailfragment;
    }

    @Override
    public void onResult(boolean isSuccess, MoimBaseResponse<MoimAPIResponseData> moimbaseresponse) {
        if (this$0.isDetached()) {
            return;
        }
        if (this$0.isDeleting) {
            return;
        }
        // A null response marks the upload as failed without showing any message.
        if (moimbaseresponse == null) {
            AlbumDetailFragment.getUploadState(this$0).applyState(UploadState.State.FAIL);
        } else if (isSuccess && moimbaseresponse.getErrorCode() == 0) {
            AlbumDetailFragment.getUploadState(this$0).applyState(UploadState.State.COMPLETE);
            AlbumDetailFragment.setLoadingFalse(this$0);
            this$0.loadItems(true);
        } else {
            AlbumDetailFragment.getUploadState(this$0).applyState(UploadState.State.FAIL);
            String s;
            // These three error codes share one message. Other codes go through ErrorCode, and the
            // state stays FAIL either way.
            if (moimbaseresponse.getErrorCode() == 2070089 || moimbaseresponse.getErrorCode() == 2070087 || moimbaseresponse.getErrorCode() == 2030087) {
                s = this$0.getString(2131756109);
            } else {
                s = ErrorCode.getErrorMessage(this$0.getContext(), moimbaseresponse.getErrorCode(), null);
            }
            AppUtils.showToast(this$0.getContext(),s, 0);
        }
    }
}
