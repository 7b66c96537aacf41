/*
 * Handles a moim list response that also carries alarms. Every returned MoimInfo is cached in the
 * MoimManager, then member profiles and dropped-user entries are attached to their cached moims by
 * moimIdx. A copy of the alarm list and the page info go to an AlarmListListener with code 0.
 * Failures report false with code -1, and a response without data reports false with the
 * response's own error code.
 */
package o;

import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.moim.domain.DropUserInfo;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;
import com.soldeno.lysn.moim.domain.MoimInfo;
import com.soldeno.lysn.moim.domain.MoimUserProfile;

import java.util.ArrayList;
import java.util.List;

public final class MoimListLoadListener implements IOnMoimBaseRequestListener<MoimAPIResponseData> {
    private MoimManager.AlarmListListener callback;
    private MoimManager outer;

    MoimListLoadListener(MoimManager.AlarmListListener loadMoimListCallback, MoimManager moimManager) {
        this.callback = loadMoimListCallback;
        this.outer = moimManager;
    }

    @Override
    public final void onFailure(Throwable th) {
        this.callback.onResult(false, null, null, -1);
    }

    @Override
    public final void onResponse(MoimBaseResponse<MoimAPIResponseData> moimBaseResponse) {
        if (moimBaseResponse == null) {
            // A null response reports true with null lists and code -1, while onFailure reports
            // false.
            this.callback.onResult(true, null, null, -1);
            return;
        }
        MoimAPIResponseData data = moimBaseResponse.getData();
        if (data == null) {
            this.callback.onResult(false, null, null, moimBaseResponse.getErrorCode());
            return;
        }
        MoimManager.AlarmListListener listCallback = this.callback;
        MoimManager moimManager = this.outer;
        List<MoimInfo> list = data.moimInfoList;
        ArrayList list2 = null;
        // Profiles and dropped users are attached only when moimInfoList is non-null, and only
        // after all of its moims are cached, so a profile for a moim in the same list finds its
        // entry. Entries whose moim is not in the map are skipped.
        if (list != null) {
            for (MoimInfo moimManager2 : list) {
                moimManager.putMoimInfo(moimManager2);
            }
            List<MoimUserProfile> list3 = data.moimUserProfileList;
            if (list3 != null) {
                for (MoimUserProfile next : list3) {
                    long moimIdx = next.getMoimIdx();
                    MoimInfo moimInfo2 = moimManager.moimInfoMap.get(moimIdx);
                    if (moimInfo2 != null) {
                        moimInfo2.addMoimUserInfo(next);
                    }
                }
            }
            List<DropUserInfo> list4 = data.dropUserInfoList;
            if (list4 != null) {
                for (DropUserInfo next2 : list4) {
                    long moimIdx2 = next2.getMoimIdx();
                    MoimInfo moimInfo3 = moimManager.moimInfoMap.get(moimIdx2);
                    if (moimInfo3 != null) {
                        moimInfo3.addDropUserInfo(next2);
                    }
                }
            }
        }
        List list5 = data.alarmInfoList;
        if (list5 != null) {
            // The alarm list is copied into a new ArrayList. When it is null the callback gets
            // null, not an empty list, though the result is still true.
            list2 = new ArrayList<>(list5);
        }
        listCallback.onResult(true, list2, data.pageInfo, 0);
    }
}
