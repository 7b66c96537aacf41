package o;

import common.AppUtils;
import android.widget.Toast;

import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;

final class DeleteAlbumFilesResponseListener implements MoimManager.ResponseListener {
    private AlbumFileListFragment fragment;
    DeleteAlbumFilesResponseListener(AlbumFileListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean success, MoimBaseResponse<MoimAPIResponseData> response) {
        if (fragment.stopped || fragment.isDetached()) return;
        // Both indicators are cleared before checking the outcome, so they stop on success and on
        // failure.
        if(fragment.swipeRefreshLayout != null) fragment.swipeRefreshLayout.setRefreshing(false);
        if(fragment.listener != null) fragment.listener.setLoading(false);

        // A null response shows the message for code -1, and a nonzero code shows its own message.
        // Only code 0 calls onDeleted.
        if(response == null) {
            String msg = ErrorCode.getErrorMessage(fragment.getContext(), -1, null);
            AppUtils.showToast(fragment.getContext(), msg, Toast.LENGTH_SHORT);
            return;
        } else {
            if(response.getErrorCode() != 0) {
                String msg = ErrorCode.getErrorMessage(fragment.getContext(), response.getErrorCode(), null);
                AppUtils.showToast(fragment.getContext(), msg, Toast.LENGTH_SHORT);
                return;
            } else {
                if(fragment.listener != null) {
                    fragment.listener.onDeleted();
                }

            }
        }

    }
}
