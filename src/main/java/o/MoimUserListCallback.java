/*
 * Handles a paged member-list reply by merging its moim info into MoimManager's cache, or falling
 * back to the cached entry for moimIdx. It adds the reply's member profiles and the first matching
 * drop record to that moim. It then passes the list returned by addMoimUserInfoList, together with
 * the page info, to a UserCheckListener. A null reply reports (true, null, null), and a reply
 * without data reports the same after an error toast. A failed call reports (false, null, null).
 */
package o;

import android.content.Context;

import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.moim.domain.DropUserInfo;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;
import com.soldeno.lysn.moim.domain.MoimInfo;

import java.util.ArrayList;

public final class MoimUserListCallback implements IOnMoimBaseRequestListener<MoimAPIResponseData> {

    private Context context;
    private MoimManager manager;
    private MoimManager.UserCheckListener callback;
    /**
     * Index of the requested moim, used as the cache key when putMoimInfo yields nothing.
     */
    private long moimIdx;

    MoimUserListCallback(MoimManager.UserCheckListener callback, Context context, MoimManager manager, long moimIdx) {
        this.callback = callback;
        this.context = context;
        this.manager = manager;
        this.moimIdx = moimIdx;
    }

    @Override
    public void onResponse(MoimBaseResponse<MoimAPIResponseData> response) {
        if (response == null) {
            callback.onResult(true, null, null);
            return;
        }

        MoimAPIResponseData responseData = response.getData();
        if (responseData == null) {
            ErrorCode.onShowErrorToast(context, response.getErrorCode(), response.getDetail());
            callback.onResult(true, null, null);
            return;
        }

        MoimManager manager = this.manager;
        long moimIdx = this.moimIdx;
        MoimManager.UserCheckListener callback = this.callback;

        MoimInfo info = manager.putMoimInfo(responseData.moimInfo);
        if (info == null) {
            info = manager.moimInfoMap.get(moimIdx);
        }
        // Stays null when no moim is found, so the listener can receive a null list together with
        // real page info.
        ArrayList<String> userList = null;
        if (info != null) {
            userList = info.addMoimUserInfoList(responseData.moimUserProfileList);
            if (responseData.dropUserInfoList != null) {
                // only the first entry of this moim is added
                for (DropUserInfo dropUserInfo : responseData.dropUserInfoList) {
                    if (info.getMoimIdx() == dropUserInfo.getMoimIdx()) {
                        info.addDropUserInfo(dropUserInfo);
                        break;
                    }
                }
            }
        }
        // The page info comes straight from the reply, whether or not a moim matched.
        callback.onResult(true, userList, responseData.pageInfo);
    }

    @Override
    public void onFailure(Throwable throwable) {
        callback.onResult(false, null, null);
    }
}
