/*
 * Handles the reply for one moim, whose moimIdx is given at construction. It caches the returned
 * moim and keeps MoimManager's joined-moim index list in step with the moim's relation status.
 * When MoimSettingChecker allows, it saves alarm settings and the recent-post marker. It then
 * attaches member profiles and the first matching drop entry, stores menus, and reports to a
 * MoimInviteListener. The showError flag only decides whether a toast appears for replies without
 * data.
 */
package moim;

import android.content.Context;

import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.moim.domain.DropUserInfo;
import com.soldeno.lysn.moim.domain.InviteInfo;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;
import com.soldeno.lysn.moim.domain.MoimInfo;

import java.util.Iterator;
import java.util.List;
import o.MoimManager;
import kotlin.jvm.internal.Intrinsics;

public final class OnItemSelectedResponseListener implements IOnMoimBaseRequestListener<MoimAPIResponseData> {
    private MoimManager.MoimInviteListener listener;
    private boolean showError;
    private Context context;
    private MoimManager moimManager;
    private long moimIdx;

    public OnItemSelectedResponseListener(MoimManager.MoimInviteListener listener, boolean showError, Context context, MoimManager moimManager, long moimIdx) {
        this.listener = listener;
        this.showError = showError;
        this.context = context;
        this.moimManager = moimManager;
        this.moimIdx = moimIdx;
    }

    @Override
    public final void onResponse(MoimBaseResponse<MoimAPIResponseData> response) {
        if(response == null) {
            // A null response reports true with null info and code 0, unlike the -1 that
            // MultiChoiceResponseListener uses for the same case.
            this.listener.onResult(true, null, null, 0);
        } else {
            MoimAPIResponseData data = response.getData();
            if(data == null) {
                // Only the toast depends on showError. The listener is called either way with the
                // server's error code.
                if(this.showError) {
                    ErrorCode.onShowErrorToast(this.context, response.getErrorCode(), response.getDetail());
                }

                this.listener.onResult(true, null, null, response.getErrorCode());
            } else {
                MoimManager moimManager = this.moimManager;
                long idx = this.moimIdx;
                Context ctx = this.context;
                MoimManager.MoimInviteListener callback = this.listener;
                // A reply without moimInfo leaves info null. That skips every per-moim step below,
                // but menus are still stored and the listener still gets code 0.
                MoimInfo info = data.moimInfo != null ? moimManager.putMoimInfo(data.moimInfo):null;
                // Keep the joined list in step with the moim's relation status.
                if((info == null ? null:info.getRelationStatus()) != null) {
                    if(moimManager.moimIdxList.contains(info.getMoimIdx())) {
                        // For example, a listed moim whose status is join or leaveRequest stays in
                        // the list, and a listed moim with any other status is removed.
                        if(!Intrinsics.areEqual("join", info.getRelationStatus()) && !Intrinsics.areEqual("leaveRequest", info.getRelationStatus())) {
                            moimManager.moimIdxList.remove(Long.valueOf(info.getMoimIdx()));
                        }
                    } else if(Intrinsics.areEqual("join", info.getRelationStatus()) || Intrinsics.areEqual("leaveRequest", info.getRelationStatus())) {
                        // Inserting at position 0 puts a newly joined moim at the front of the
                        // list.
                        moimManager.moimIdxList.add(0, Long.valueOf(info.getMoimIdx()));
                    }
                }

                // The settings check uses the constructor's moimIdx, not the index of the returned
                // moim.
                if(info != null && MoimSettingChecker.hasSetting(idx)) {
                    // The null check reads the raw reply's moimInfo, but the settings that get
                    // saved come from the cached info under its own index.
                    if(data.moimInfo != null && data.moimInfo.getSettingInfo() != null) {
                        MoimManager.saveMoimAlarmSettings(ctx, info.getMoimIdx(), info.getSettingInfo());
                    }

                    if(info.getRecentPostd() != null) {
                        // The recent-post marker is stored under the constructor's moimIdx.
                        ManageSetting.getInstance().putMarker(ctx, idx, info.getRecentPostd());
                    }
                }

                if(info != null) {
                    // The profile list is passed as is, even when it is null.
                    info.addMoimUserInfoList(data.moimUserProfileList);
                }

                List<DropUserInfo> dropUsers = data.dropUserInfoList;
                if(dropUsers != null) {
                    Iterator<DropUserInfo> iterator = dropUsers.iterator();

                    while(iterator.hasNext()) {
                        DropUserInfo dropUser = iterator.next();
                        // Only the first drop entry for this moim is added. When info is null, the
                        // loop runs through every entry without a match.
                        if(info != null && info.getMoimIdx() == dropUser.getMoimIdx()) {
                            info.addDropUserInfo(dropUser);
                            break;
                        }
                    }
                }

                InviteInfo inviteInfo = data.inviteInfo != null?data.inviteInfo:null;
                // Menus are stored for the constructor's moimIdx whether or not the reply held a
                // moim.
                MoimManager.storeMenus(moimManager, idx, data);
                callback.onResult(true, info, inviteInfo, 0);
            }
        }
    }

    @Override
    public final void onFailure(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "");
        // A transport failure reports false, nulls and -1.
        this.listener.onResult(false, null, null, -1);
    }
}
