/*
 * Processes a moim-list reply in three passes: moims first, then profiles, then drop-user entries.
 * All three passes write into the moimInfoMap and moimIdxList of the MoimManager the listener was
 * given, and one SearchListener report follows. Profiles and drop-user entries attach only to
 * moims found in moimInfoMap at that point. A null response reports (true, null, null, -1). A
 * reply without data shows a toast and passes the server error code. callback is used without a
 * null check, so it must be set.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.moim.domain.DropUserInfo;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;
import com.soldeno.lysn.moim.domain.MoimInfo;
import com.soldeno.lysn.moim.domain.MoimUserProfile;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Caches a page of moims and keeps moimIdxList in step with each moim's relation status. It
 * also attaches profiles and drop-user info to cached moims. The callback gets the page's moimIdx
 * values in response order, with code 0.
 */
public final class MoimRepository$MoimListResponseListener implements IOnMoimBaseRequestListener<MoimAPIResponseData> {
    private MoimManager.SearchListener callback;
    private Context context;
    private MoimManager repository;

    MoimRepository$MoimListResponseListener(MoimManager.SearchListener moimListCallback, Context context, MoimManager moimRepository) {
        this.callback = moimListCallback;
        this.context = context;
        this.repository = moimRepository;
    }

    @Override
    public final void onResponse(MoimBaseResponse<MoimAPIResponseData> moimBaseResponse) {
        if (moimBaseResponse == null) {
            this.callback.onResult(true, null, null, -1);
            return;
        }
        MoimAPIResponseData moimAPIResponseData = (MoimAPIResponseData) moimBaseResponse.getData();
        if (moimAPIResponseData == null) {
            ErrorCode.onShowErrorToast(this.context, moimBaseResponse.getErrorCode(), moimBaseResponse.getDetail());
            this.callback.onResult(true, null, null, moimBaseResponse.getErrorCode());
            return;
        }
        MoimManager.SearchListener moimListCallback = this.callback;
        MoimManager moimRepository = this.repository;
        // The list is filled for every moim in the page whatever its relation status, so moims
        // that are not joined are still reported to the callback.
        List<Long> arrayList = new ArrayList();
        List<MoimInfo> list = moimAPIResponseData.moimBaseInfoList;
        if (list != null) {
            for (MoimInfo moimInfo : list) {
                arrayList.add(Long.valueOf(moimInfo.getMoimIdx()));
                moimRepository.putMoimInfo(moimInfo);
                // A null relation status leaves moimIdxList untouched.
                if (moimInfo.getRelationStatus() != null) {
                    // For each moim in the page, moimIdxList ends up holding its moimIdx only if
                    // the status is join or leaveRequest. A listed moim with any other non-null
                    // status is removed, and an unlisted moim with one of those two statuses is
                    // added.
                    if (moimRepository.moimIdxList.contains(Long.valueOf(moimInfo.getMoimIdx()))) {
                        if (!Intrinsics.areEqual("join", moimInfo.getRelationStatus()) && !Intrinsics.areEqual("leaveRequest", moimInfo.getRelationStatus())) {
                            moimRepository.moimIdxList.remove(Long.valueOf(moimInfo.getMoimIdx()));
                        }
                    } else if (Intrinsics.areEqual("join", moimInfo.getRelationStatus()) || Intrinsics.areEqual("leaveRequest", moimInfo.getRelationStatus())) {
                        // Newly added moims go to the front. For example, list [4, 9] plus moim 12
                        // with status join gives [12, 4, 9]. A moim already listed keeps its
                        // place.
                        moimRepository.moimIdxList.add(0, Long.valueOf(moimInfo.getMoimIdx()));
                    }
                }
            }
        }
        List<MoimUserProfile> list2 = moimAPIResponseData.moimUserProfileList;
        if (list2 != null) {
            // Each profile names its own moim, so one page can fill profiles for several cached
            // moims. Profiles for moims not in moimInfoMap are dropped.
            for (MoimUserProfile moimUserProfile : list2) {
                long moimIdx = moimUserProfile.getMoimIdx();
                MoimInfo moimInfo2 = (MoimInfo) moimRepository.moimInfoMap.get(moimIdx);
                if (moimInfo2 != null) {
                    moimInfo2.addMoimUserInfo(moimUserProfile);
                }
            }
        }
        List list3 = moimAPIResponseData.dropUserInfoList;
        if (list3 != null) {
            Iterator it = list3.iterator();
            // Every drop-user entry is attached to its own moim, with no break after the first
            // match as in the single-moim listeners.
            while (it.hasNext()) {
                DropUserInfo dropUserInfo = (DropUserInfo) it.next();
                long moimIdx2 = dropUserInfo.getMoimIdx();
                MoimInfo moimInfo3 = (MoimInfo) moimRepository.moimInfoMap.get(moimIdx2);
                if (moimInfo3 != null) {
                    moimInfo3.addDropUserInfo(dropUserInfo);
                }
            }
        }
        moimListCallback.onResult(true, arrayList, moimAPIResponseData.pageInfo, 0);
    }

    @Override
    public final void onFailure(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "th");
        // Failure leaves moimInfoMap and moimIdxList as they were and reports success false.
        this.callback.onResult(false, null, null, -1);
    }
}
