/*
 * Turns a member-list reply into updates on the cached MoimInfo for moimIdx and one eight-argument
 * MemberListListener report. A null response or a reply without data ends early with null lists
 * and -1 counts; the second case also shows a toast and passes the server error code. A full reply
 * updates the manager, sub-managers, profiles and one drop-user entry, then reports the page with
 * code 0. callback is used without a null check, so it must be set.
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

import java.util.ArrayList;
import java.util.Iterator;

public final class MoimRepository$MemberListResponseListener implements IOnMoimBaseRequestListener<MoimAPIResponseData> {
    private MoimManager.MemberListListener callback;
    private MoimManager repository;
    private Context context;
    private long moimIdx;

    MoimRepository$MemberListResponseListener(MoimManager.MemberListListener memberListCallback, Context context, MoimManager moimRepository, long j) {
        this.callback = memberListCallback;
        this.context = context;
        this.repository = moimRepository;
        this.moimIdx = j;
    }

    @Override
    public final void onResponse(MoimBaseResponse<MoimAPIResponseData> moimBaseResponse) {
        if (moimBaseResponse == null) {
            // A null response still reports success true; only onFailure passes false.
            this.callback.onResult(true, null, null, null, -1, -1, -1, -1);
            return;
        }
        MoimAPIResponseData moimAPIResponseData = (MoimAPIResponseData) moimBaseResponse.getData();
        if (moimAPIResponseData == null) {
            ErrorCode.onShowErrorToast(this.context, moimBaseResponse.getErrorCode(), moimBaseResponse.getDetail());
            this.callback.onResult(true, null, null, null, -1, -1, -1, moimBaseResponse.getErrorCode());
            return;
        }
        MoimManager moimRepository = this.repository;
        long j = this.moimIdx;
        MoimManager.MemberListListener memberListCallback = this.callback;
        ArrayList<String> list = null;
        // When putMoimInfo returns null, the entry already cached for moimIdx is used instead, so
        // a reply without moimInfo can still update a known moim.
        MoimInfo moimInfo = moimRepository.putMoimInfo(moimAPIResponseData.moimInfo);
        if (moimInfo == null) {
            moimInfo = (MoimInfo) moimRepository.moimInfoMap.get(j);
        }
        if (moimInfo != null) {
            // The manager and sub-managers are replaced only when the reply carries them; missing
            // fields keep the cached values.
            if (moimAPIResponseData.manager != null) {
                moimInfo.setManager(moimAPIResponseData.manager);
            }
            if (moimAPIResponseData.subManagers != null) {
                moimInfo.setSubManagers(moimAPIResponseData.subManagers);
            }
            if (moimAPIResponseData.moimUserProfileList != null) {
                // list stays null when no profiles came or no MoimInfo was found, and the callback
                // then gets null as its second argument.
                list = moimInfo.addMoimUserInfoList(moimAPIResponseData.moimUserProfileList);
            }
            if (moimAPIResponseData.dropUserInfoList != null) {
                Iterator it = moimAPIResponseData.dropUserInfoList.iterator();
                while (it.hasNext()) {
                    DropUserInfo dropUserInfo = (DropUserInfo) it.next();
                    // Only the first drop-user entry for this moimIdx is added. The break skips
                    // later matches, and entries for other moims are ignored.
                    if (j == dropUserInfo.getMoimIdx()) {
                        moimInfo.addDropUserInfo(dropUserInfo);
                        break;
                    }
                }
            }
        }
        memberListCallback.onResult(true, list, moimAPIResponseData.newMemberList, moimAPIResponseData.pageInfo, moimAPIResponseData.searchIdx, moimAPIResponseData.moimJoinRequestTotalCount, moimAPIResponseData.myInviteTotalCount, 0);
    }

    @Override
    public final void onFailure(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "th");
        this.callback.onResult(false, null, null, null, -1, -1, -1, -1);
    }
}
