/*
 * Adds a reply's user profiles to the cached MoimInfo for one moim index, shows the reply's error
 * toast and reports (true, response). A null reply or a failure reports (false, null). When the
 * moim is not in the map, the profiles are dropped but the toast and the callback still run.
 */
package o;

import android.content.Context;

import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;
import com.soldeno.lysn.moim.domain.MoimInfo;
import com.soldeno.lysn.moim.domain.MoimUserProfile;

import java.util.List;

public final class MoimUserListListener implements IOnMoimBaseRequestListener<MoimAPIResponseData> {
    private MoimManager.ResponseListener callback;
    private MoimManager moimManager;
    private long moimIdx;
    private Context context;

    MoimUserListListener(final MoimManager.ResponseListener callback, final MoimManager moimManager, final long moimIdx, final Context context) {
        this.callback = callback;
        this.moimManager = moimManager;
        this.moimIdx = moimIdx;
        this.context = context;
    }

    public void onResponse(final MoimBaseResponse<MoimAPIResponseData> response) {
        if (response == null) {
            this.callback.onResult(false, null);
            return;
        }
        final MoimInfo moimInfo = this.moimManager.moimInfoMap.get(this.moimIdx);
        if (moimInfo != null) {
            final MoimAPIResponseData moimAPIResponseData = response.getData();
            List<MoimUserProfile> moimUserProfileList;
            if (moimAPIResponseData != null) {
                moimUserProfileList = moimAPIResponseData.moimUserProfileList;
            }
            else {
                moimUserProfileList = null;
            }
            // A reply without data still makes this call, with null as the list.
            moimInfo.addMoimUserInfoList(moimUserProfileList);
        }
        // The toast call runs for every non-null reply, whatever its code.
        ErrorCode.onShowErrorToast(this.context, response.getErrorCode(), response.getDetail());
        this.callback.onResult(true, response);
    }

    public void onFailure(final Throwable throwable) {
        this.callback.onResult(false, null);
    }
}
