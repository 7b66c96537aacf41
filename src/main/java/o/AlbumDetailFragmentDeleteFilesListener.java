package o;

import common.AppUtils;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;

/**
 * Handles the server reply for the selected items. On success they are dropped locally, and
 * nothing is reloaded.
 */
final class AlbumDetailFragmentDeleteFilesListener implements MoimManager.ResponseListener {
    private AlbumDetailFragment this$0;

    AlbumDetailFragmentDeleteFilesListener(AlbumDetailFragment amoimalbumdetailfragment) {
        this$0 = amoimalbumdetailfragment;
    }

    @Override
    public void onResult(boolean isSuccess, MoimBaseResponse<MoimAPIResponseData> moimbaseresponse) {
        // A reply that arrives after detach or destroy is ignored, so no views or state are
        // touched.
        if (this$0.isDetached()) {
            return;
        }
        if (this$0.isDeleting) {
            return;
        }
        if (this$0.listener != null) {
            this$0.listener.showProgress(false);
        }
        // The list changes only when isSuccess is true and the error code is 0. The selection mode
        // then goes back to 0.
        if (isSuccess && moimbaseresponse.getErrorCode() == 0) {
            if (this$0.albumAdapter != null) {
                this$0.displayItems.removeAll(this$0.pendingItems);
                this$0.albumAdapter.notifyDataSetChanged();
            }
            AlbumDetailFragment.setMode(this$0, 0);
            AppUtils.showToast(this$0.getContext(), this$0.getString(2131756286), 0);
        } else {
            String s;
            // These three error codes share one message. Every other code is resolved through
            // ErrorCode.
            if (moimbaseresponse.getErrorCode() == 2070089 || moimbaseresponse.getErrorCode() == 2070087 || moimbaseresponse.getErrorCode() == 2030087) {
                s = this$0.getString(2131756107);
            } else {
                s = ErrorCode.getErrorMessage(this$0.getContext(), moimbaseresponse.getErrorCode(), null);
            }
            AppUtils.showToast(this$0.getContext(), s, 0);
        }
    }
}
