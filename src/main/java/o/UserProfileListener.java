/*
 * Reports success only when a reply carries a user profile list, and passes the reply along either
 * way.
 */
package o;

import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;
import com.soldeno.lysn.moim.domain.MoimUserProfile;

import java.util.List;

public final class UserProfileListener implements IOnMoimBaseRequestListener<MoimAPIResponseData> {
    private MoimManager.ResponseListener callback;

    UserProfileListener(final MoimManager.ResponseListener callback) {
        this.callback = callback;
    }

    public void onResponse(final MoimBaseResponse<MoimAPIResponseData> response) {
        final MoimManager.ResponseListener callback = this.callback;
        List<MoimUserProfile> moimUserProfileList = null;
        if (response != null) {
            final MoimAPIResponseData data = response.getData();
            if (data != null) {
                moimUserProfileList = data.moimUserProfileList;
            }
        }
        // A reply whose data has a null profile list gives (false, response). An empty list still
        // gives true, since only null is tested. A null reply gives (false, null).
        callback.onResult(moimUserProfileList != null, response);
    }

    public void onFailure(final Throwable throwable) {
        // The callback is assumed non-null here and in onResponse.
        this.callback.onResult(false, null);
    }
}
