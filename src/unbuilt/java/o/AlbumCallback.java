/*
 * Handles the reply to an album request. On success with an album item, it records the server time
 * as the album update time for this moim and hands the item to the fragment. On failure it shows a
 * toast only for three specific error codes.
 */
package o;

import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;

import java.util.Date;

final class AlbumCallback implements MoimRequests.MoimResponseCallback {
    private PostListFragment fragment;

    AlbumCallback(PostListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(boolean successful, MoimBaseResponse<MoimAPIResponseData> response) {
        if (!this.fragment.destroyed) {
            // A failure with a null response returns silently, and error codes other than the
            // three listed show nothing.
            if (!successful || response == null || response.getErrorCode() != 0) {
                if (response == null) {
                    return;
                }
                if (response.getErrorCode() == 2070089 || response.getErrorCode() == 2070087 || response.getErrorCode() == 2030087) {
                    ToastUtil.show(this.fragment.getContext(), this.fragment.getString(2131756108), 0);
                }
            } else if (response.getData().albumItem != null) {
                // The stored time is taken from ManageSetting.getServerTime(), not the device
                // clock, and formatted with DateFormats.dateTime() before it is saved.
                ManageSetting.getInstance().setAlbumUpdateTime(this.fragment.getContext(), this.fragment.moimId, DateFormats.dateTime().format(new Date(ManageSetting.getServerTime())));
                PostListFragment.setAlbum(this.fragment, response.getData().albumItem);
            }
        }
    }
}
