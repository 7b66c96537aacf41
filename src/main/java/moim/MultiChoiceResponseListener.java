/*
 * Handles the server reply for a single moim. On success it merges the returned moim into the
 * MoimManager cache, saves alarm settings when MoimSettingChecker allows, attaches member profiles
 * and one matching drop entry, and then reports the cached info and invite details to a
 * MoimInviteListener. The listener, context and manager are set at construction and read on each
 * callback. Each path through the two handlers ends in one onResult call, whose first argument is
 * false only in onFailure.
 */
package moim;

import android.content.Context;

import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.moim.domain.DropUserInfo;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;
import com.soldeno.lysn.moim.domain.MoimInfo;
import com.soldeno.lysn.moim.domain.MoimUserProfile;

import java.util.Iterator;
import java.util.List;
import o.MoimManager;
import kotlin.jvm.internal.Intrinsics;

public final class MultiChoiceResponseListener implements IOnMoimBaseRequestListener<MoimAPIResponseData> {
    private MoimManager.MoimInviteListener listener;
    private Context context;
    private MoimManager moimManager;

    public MultiChoiceResponseListener(MoimManager.MoimInviteListener listener, Context context, MoimManager moimManager) {
        this.listener = listener;
        this.context = context;
        this.moimManager = moimManager;
    }

    @Override
    public final void onResponse(MoimBaseResponse<MoimAPIResponseData> response) {
        if(response == null) {
            // A null response still reports true as its flag, with no moim and code -1. Only
            // onFailure sends false.
            this.listener.onResult(true, null, null, -1);
            return;
        }

        MoimAPIResponseData data = response.getData();
        if(data != null) {
            MoimManager moimManager = this.moimManager;
            MoimManager.MoimInviteListener callback = this.listener;
            Context ctx = this.context;
            // putMoimInfo returns the cached MoimInfo. A null return, like null data, skips to the
            // error toast and the listener call at the end.
            MoimInfo info = moimManager.putMoimInfo(data.moimInfo);
            if(info != null) {
                // The null check reads the raw reply's moimInfo, but the settings that get saved
                // come from the cached info that putMoimInfo returned.
                if(data.moimInfo.getSettingInfo() != null && MoimSettingChecker.hasSetting(info.getMoimIdx())) {
                    MoimManager.saveMoimAlarmSettings(ctx, info.getMoimIdx(), info.getSettingInfo());
                }

                List<MoimUserProfile> profiles = data.moimUserProfileList;
                if(profiles != null) {
                    info.addMoimUserInfoList(profiles);
                }

                List<DropUserInfo> dropUsers = data.dropUserInfoList;
                if(dropUsers != null) {
                    Iterator<DropUserInfo> iterator = dropUsers.iterator();

                    // Only the first drop entry belonging to this moim is added.
                    while(iterator.hasNext()) {
                        DropUserInfo dropUser = iterator.next();
                        if(info.getMoimIdx() == dropUser.getMoimIdx()) {
                            info.addDropUserInfo(dropUser);
                            break;
                        }
                    }
                }

                // Code 0 marks success, and the invite info is passed straight from the response
                // data.
                callback.onResult(true, info, data.inviteInfo, 0);
                return;
            }
        }

        // Reached when data is null or putMoimInfo returned null. The server's error code is both
        // shown as a toast and forwarded to the listener.
        ErrorCode.onShowErrorToast(this.context, response.getErrorCode(), response.getDetail());
        this.listener.onResult(true, null, null, response.getErrorCode());
    }

    @Override
    public final void onFailure(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "");
        // Transport failures report false with code -1. The Kotlin parameter check throws before
        // the listener is called if e is null.
        this.listener.onResult(false, null, null, -1);
    }
}
