/*
 * Handles the server reply to a file-delete request for an AlbumDetailFragment. It drops the reply
 * while the fragment is detached or deleting, then hides the listener's progress. On success, when
 * an adapter exists, it removes the pending items from the displayed list and refreshes the
 * adapter. In every success case it returns the fragment to mode 0 and shows a toast; on failure
 * it shows an error toast instead.
 */
package o;

import android.widget.Toast;
import common.AppUtils;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;

final class AlbumDetailFragmentDeleteFilesListener implements MoimManager.ResponseListener {
    private AlbumDetailFragment fragment;

    AlbumDetailFragmentDeleteFilesListener(AlbumDetailFragment fragment) {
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
        if (fragment.listener != null) {
            fragment.listener.showProgress(false);
        }
        // Success needs both the flag and an error code of 0, so a true flag with a nonzero code
        // still goes to the error branch.
        if (isSuccess && moimbaseresponse.getErrorCode() == 0) {
            if (fragment.albumAdapter != null) {
                fragment.displayItems.removeAll(fragment.pendingItems);
                fragment.albumAdapter.notifyDataSetChanged();
            }
            AlbumDetailFragment.setMode(fragment, 0);
            AppUtils.showToast(fragment.getContext(), fragment.getString(2131756286), Toast.LENGTH_SHORT);
        } else {
            String s;
            // These three codes share one fixed message; any other code is turned into text
            // through ErrorCode.
            if (moimbaseresponse.getErrorCode() == 2070089 || moimbaseresponse.getErrorCode() == 2070087 || moimbaseresponse.getErrorCode() == 2030087) {
                s = fragment.getString(2131756107);
            } else {
                s = ErrorCode.getErrorMessage(fragment.getContext(), moimbaseresponse.getErrorCode(), null);
            }
            AppUtils.showToast(fragment.getContext(), s, Toast.LENGTH_SHORT);
        }
    }
}
