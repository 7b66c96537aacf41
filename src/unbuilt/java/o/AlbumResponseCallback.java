/*
 * Handles the result of an album request for one id. On success with an album item, it records the
 * server time as that id's last-update date and passes the item to the activity. A null response
 * or null data shows a generic error toast. Three listed error codes show a fixed resource
 * message.
 */
package o;

import common.AppUtils;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;
import com.soldeno.lysn.moim.domain.PostItem;

import java.util.Date;

final class AlbumResponseCallback implements AlbumRequests.AlbumListener {
    /**
     * The same id keys the stored date and is handed to the activity with the item.
     */
    private long id;
    private AlbumActivity stream;

    AlbumResponseCallback(AlbumActivity albumActivity, long id) {
        this.stream = albumActivity;
        this.id = id;
    }

    @Override // o.AlbumRequests.AlbumListener
    public final void onResult(boolean success, MoimBaseResponse<MoimAPIResponseData> moimBaseResponse) {
        // Does nothing after the activity is closed.
        if (!this.stream.closed) {
            // A missing response or missing data shows the generic error for code -1.
            if (moimBaseResponse == null) {
                AppUtils.showToast(this.stream, ErrorCode.getErrorMessage(this.stream, -1, null), 0);
            } else if (success && moimBaseResponse.getErrorCode() == 0) {
                // Reached only when success is true and the code is 0, so only then is null data
                // treated as an error.
                if (moimBaseResponse.getData() == null) {
                    AppUtils.showToast(this.stream, ErrorCode.getErrorMessage(this.stream, -1, null), 0);
                    return;
                }
                PostItem postItem = moimBaseResponse.getData().albumItem;
                // The last-update date is stored only when an album item arrives, before the
                // activity shows it.
                if (postItem != null) {
                    // The date comes from the server clock, not the device clock.
                    ManageSetting.getInstance().setLastUpdateDate(this.stream, this.id, CommonUtils.getDateFormat().format(new Date(ManageSetting.getServerTime())));
                    AlbumActivity.access$16900(this.stream, postItem, this.id);
                }
            } else if (moimBaseResponse.getErrorCode() == 2070089 || moimBaseResponse.getErrorCode() == 2070087 || moimBaseResponse.getErrorCode() == 2030087) {
                // Other failure codes, and success with a non-zero code, fall through and show
                // nothing.
                AppUtils.showToast(this.stream, this.stream.getString(2131756108), 0);
            }
        }
    }
}
