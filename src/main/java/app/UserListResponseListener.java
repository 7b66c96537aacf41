/*
 * Handles a reply listing a moim's members. The reply's moimInfo goes through putMoimInfo, with
 * the cached entry for moimIdx as a fallback, and the member profiles are added to it. The strings
 * that addMoimUserInfoList returns are what the UserCheckListener receives, along with the page
 * info. The first drop entry matching the info's moim index is also added. A reply without data
 * shows the error toast. Null and data-less replies report (true, null, null), and a failure
 * reports (false, null, null).
 */
package app;

import android.content.Context;

import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.moim.domain.DropUserInfo;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;
import com.soldeno.lysn.moim.domain.MoimInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import o.MoimManager;

public final class UserListResponseListener implements IOnMoimBaseRequestListener<MoimAPIResponseData> {
    private long moimIdx;
    private Context context;
    private MoimManager.UserCheckListener callback;
    private MoimManager moimManager;

    /**
     * Package-private, unlike the other listeners here, so it can be built only from within
     * package app.
     */
    UserListResponseListener(MoimManager.UserCheckListener userListCallback, Context context, MoimManager moimManager, long moimIdx) {
        this.callback = userListCallback;
        this.context = context;
        this.moimManager = moimManager;
        this.moimIdx = moimIdx;
    }

    @Override
    public final void onResponse(MoimBaseResponse<MoimAPIResponseData> moimAPIResponseData) {
        ArrayList<String> strArr = null;
        if (moimAPIResponseData == null) {
            this.callback.onResult(true, null, null);
        } else {
            MoimAPIResponseData data = moimAPIResponseData.getData();
            if (data == null) {
                ErrorCode.onShowErrorToast(this.context, moimAPIResponseData.getErrorCode(), moimAPIResponseData.getDetail());
                callback.onResult(true, null, null);
                return;
            }

            MoimManager moimManager = this.moimManager;
            long moimIdx = this.moimIdx;
            MoimManager.UserCheckListener callback = this.callback;

            MoimInfo moimInfo = moimManager.putMoimInfo(data.moimInfo);
            if (moimInfo == null) {
                moimInfo = moimManager.moimInfoMap.get(moimIdx);
            }
            if (moimInfo != null) {
                // The listener's list is the return value of addMoimUserInfoList, not the reply's
                // profile list. It stays null when no moim info could be found.
                strArr = moimInfo.addMoimUserInfoList(data.moimUserProfileList);
                List<DropUserInfo> list = data.dropUserInfoList;
                if (list != null) {
                    Iterator<DropUserInfo> it = list.iterator();
                    // Same first-match scan as the other listeners, so at most one drop entry is
                    // added per reply.
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }

                        DropUserInfo dropUserInfo = it.next();
                        if (moimInfo.getMoimIdx() == dropUserInfo.getMoimIdx()) {
                            moimInfo.addDropUserInfo(dropUserInfo);
                            break;
                        }
                    }
                }
            }
            // The reply's error code is not passed on this path; pageInfo comes straight from the
            // data and may be null.
            callback.onResult(true, strArr, data.pageInfo);
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        callback.onResult(false, null, null);
    }
}
