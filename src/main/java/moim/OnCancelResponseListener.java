/*
 * Processes a reply listing the user's joined moims and fanclubs. Every moim in moimBaseInfoList
 * goes through putMoimInfo first. Member profiles and drop entries are then attached to the moims
 * found in moimInfoMap by their moim index, and entries with no map entry are skipped. Finally the
 * listener receives the moim and fanclub index lists in server order. Fanclubs contribute only
 * their indexes; putMoimInfo is not called for them.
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

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import o.MoimManager;
import kotlin.jvm.internal.Intrinsics;

public final class OnCancelResponseListener implements IOnMoimBaseRequestListener<MoimAPIResponseData> {
    private MoimManager.JoinedMoimsListener listener;
    private Context context;
    private MoimManager moimManager;

    public OnCancelResponseListener(MoimManager.JoinedMoimsListener listener, Context context, MoimManager moimManager) {
        this.listener = listener;
        this.context = context;
        this.moimManager = moimManager;
    }

    @Override
    public final void onResponse(MoimBaseResponse<MoimAPIResponseData> response) {
        if(response == null) {
            // A null response reports true with null lists and -1, unlike onFailure, which reports
            // false.
            this.listener.onResult(true, null, null, -1);
        } else {
            MoimAPIResponseData data = response.getData();
            if(data == null) {
                ErrorCode.onShowErrorToast(this.context, response.getErrorCode(), response.getDetail());
                this.listener.onResult(true, null, null, response.getErrorCode());
            } else {
                MoimManager.JoinedMoimsListener callback = this.listener;
                MoimManager moimManager = this.moimManager;
                // Indexes are added in server order. An index listed twice appears twice.
                List<Long> moimIds = new ArrayList<>();
                if(data.moimBaseInfoList != null) {
                    Iterator<MoimInfo> moimIterator = data.moimBaseInfoList.iterator();

                    while(moimIterator.hasNext()) {
                        MoimInfo info = moimIterator.next();
                        moimIds.add(Long.valueOf(info.getMoimIdx()));
                        // The return value of putMoimInfo is discarded. The profile and drop loops
                        // below read moimInfoMap after all these calls have run.
                        moimManager.putMoimInfo(info);
                    }
                }

                if(data.moimUserProfileList != null) {
                    Iterator<MoimUserProfile> profileIterator = data.moimUserProfileList.iterator();

                    while(profileIterator.hasNext()) {
                        MoimUserProfile profile = profileIterator.next();
                        long moimIdx = profile.getMoimIdx();
                        // A profile whose moim has no entry in moimInfoMap is skipped without
                        // error.
                        MoimInfo info = moimManager.moimInfoMap.get(moimIdx);
                        if(info != null) {
                            info.addMoimUserInfo(profile);
                        }
                    }
                }

                if(data.dropUserInfoList != null) {
                    Iterator<DropUserInfo> dropIterator = data.dropUserInfoList.iterator();

                    while(dropIterator.hasNext()) {
                        // Every drop entry is applied, each to its own moim.
                        // OnItemSelectedResponseListener, by contrast, stops at the first match.
                        DropUserInfo dropUser = dropIterator.next();
                        long moimIdx = dropUser.getMoimIdx();
                        MoimInfo info = moimManager.moimInfoMap.get(moimIdx);
                        if(info != null) {
                            info.addDropUserInfo(dropUser);
                        }
                    }
                }

                // Fanclub infos are not passed to putMoimInfo. Only their indexes reach the
                // listener.
                List<Long> fanclubIds = new ArrayList<>();
                if(data.fanclubBaseInfoList != null) {
                    Iterator<MoimInfo> fanclubIterator = data.fanclubBaseInfoList.iterator();

                    while(fanclubIterator.hasNext()) {
                        MoimInfo info = fanclubIterator.next();
                        fanclubIds.add(Long.valueOf(info.getMoimIdx()));
                    }
                }

                // Both lists are non-null here even when the server sent no lists, so the listener
                // gets empty lists rather than null.
                callback.onResult(true, moimIds, fanclubIds, 0);
            }
        }
    }

    @Override
    public final void onFailure(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "");
        // A transport failure gives false, null lists and -1.
        this.listener.onResult(false, null, null, -1);
    }
}
