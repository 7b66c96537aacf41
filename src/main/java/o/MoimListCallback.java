/*
 * Rebuilds MoimManager's joined-moim state from a list reply and reports it to a
 * JoinedMoimsListener. Each base moim is put into the cache, and its index is recorded both in a
 * local list for the listener and in manager.moimIdxList, which is cleared first. Profiles and
 * drop records are then attached to cached moims, and an invite moim is cached too. The first
 * successful run marks the manager initialized and sets the fan club flag, and a run with data
 * ends with a broadcast when there is a context and a (true, moim indexes, invite indexes, 0)
 * result. Null replies, missing data and failures report nulls with -1 or the reply's code.
 */
package o;

import android.content.Context;
import android.content.Intent;

import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.moim.domain.DropUserInfo;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;
import com.soldeno.lysn.moim.domain.MoimInfo;
import com.soldeno.lysn.moim.domain.MoimUserProfile;

import java.util.ArrayList;
import java.util.List;

public final class MoimListCallback implements IOnMoimBaseRequestListener<MoimAPIResponseData> {

    private Context context;
    private MoimManager manager;
    /**
     * May be null; every call on it is guarded.
     */
    private MoimManager.JoinedMoimsListener callback;

    public MoimListCallback(MoimManager.JoinedMoimsListener callback, Context context, MoimManager manager) {
        this.callback = callback;
        this.context = context;
        this.manager = manager;
    }

    @Override
    public void onResponse(MoimBaseResponse<MoimAPIResponseData> response) {
        if (response == null) {
            if (callback != null) {
                callback.onResult(true, null, null, -1);
            }
            return;
        }
        MoimAPIResponseData responseData = response.getData();
        if (responseData == null) {
            ErrorCode.onShowErrorToast(context, response.getErrorCode(), response.getDetail());
            if (callback != null) {
                callback.onResult(true, null, null, response.getErrorCode());
            }
            return;
        }

        MoimManager manager = this.manager;
        Context context = this.context;
        MoimManager.JoinedMoimsListener callback = this.callback;

        // Set when any listed moim is a fan club; read only during the first initialization below.
        boolean isExistFanClub = false;
        // Keeps reply order and duplicates, unlike manager.moimIdxList, which skips repeats; e.g.
        // indexes 3, 5, 3 give [3, 5, 3] here and [3, 5] there.
        List<Long> moimIdxList = new ArrayList<>();
        if (responseData.moimBaseInfoList != null) {
            // Cleared only when the reply has a base list, so a reply without one leaves the
            // previous order in place.
            manager.moimIdxList.clear();
            // Every moim goes through putMoimInfo before the profile and drop loops below.
            // Those loops skip any moim not found in moimInfoMap.
            for (MoimInfo moim : responseData.moimBaseInfoList) {
                long moimIdx = moim.getMoimIdx();
                moimIdxList.add(moimIdx);
                manager.putMoimInfo(moim);
                if (!manager.moimIdxList.contains(moimIdx)) {
                    manager.moimIdxList.add(moimIdx);
                }
                if (moim.isFanClub()) {
                    isExistFanClub = true;
                }
            }
            // Settings are saved for the whole list at once, after every moim has been cached.
            MoimManager.saveMoimSettings(context, responseData.moimBaseInfoList);
        }
        if (responseData.leaveRequestMoimIdxList != null) {
            // Replaced as a whole rather than merged, and only when the reply includes the list.
            manager.leaveRequestMoimIdxList.clear();
            manager.leaveRequestMoimIdxList.addAll(responseData.leaveRequestMoimIdxList);
        }
        if (responseData.moimUserProfileList != null) {
            for (MoimUserProfile profile : responseData.moimUserProfileList) {
                long moimIdx = profile.getMoimIdx();
                MoimInfo moimInfo = manager.moimInfoMap.get(moimIdx);
                if (moimInfo != null) {
                    moimInfo.addMoimUserInfo(profile);
                }
            }
        }
        if (responseData.dropUserInfoList != null) {
            for (DropUserInfo dropUserInfo : responseData.dropUserInfoList) {
                long moimIdx = dropUserInfo.moimIdx;
                MoimInfo info = manager.moimInfoMap.get(moimIdx);
                if (info != null) {
                    info.addDropUserInfo(dropUserInfo);
                }
            }
        }
        if (responseData.inviteMoimBaseInfo != null) {
            // The invite moim is cached but added to neither index list.
            manager.putMoimInfo(responseData.inviteMoimBaseInfo);
        }
        // Both the list request and the fan club flag are skipped once isInitialized returns
        // true.
        if (!MoimManager.isInitialized(manager)) {
            MoimManager.markInitialized(manager);
            FanClubUtil.setFanClubExists(isExistFanClub);
        }
        if (context != null) {
            // Fixed action announcing that the joined list was refreshed; it is skipped without a
            // context.
            context.sendBroadcast(new Intent("com.tordanex.bubble.sports.moim.manager.action.my.list"));
        }

        if (callback != null) {
            // The null check repeats the earlier one, which already returned when the data was
            // null.
            MoimAPIResponseData data = response.getData();
            callback.onResult(true, moimIdxList,
                    data == null ? null : data.inviteMoimIdxList,
                    0);
        }
    }

    @Override
    public void onFailure(Throwable e) {
        if (callback != null) {
            callback.onResult(false, null, null, -1);
        }
    }
}
