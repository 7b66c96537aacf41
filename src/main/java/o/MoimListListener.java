/*
 * Turns a moim list reply into cached MoimInfo objects and hands the RecommendListener the list of
 * their indexes, together with the page and banner info. Infos are stored first, so the later
 * user-profile and drop-user passes can find them in moimInfoMap. Entries for moims not in the map
 * are skipped. A null reply, a reply without data, or data without an info list gives (true, null,
 * null, null). Only a failure passes false.
 */
package o;

import android.content.Context;

import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.moim.domain.DropUserInfo;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;
import com.soldeno.lysn.moim.domain.MoimInfo;
import com.soldeno.lysn.moim.domain.MoimUserProfile;

import java.util.ArrayList;
import java.util.List;

public final class MoimListListener implements IOnMoimBaseRequestListener<MoimAPIResponseData> {
    private MoimManager.RecommendListener callback;
    private Context context;
    private MoimManager moimManager;

    MoimListListener(final MoimManager.RecommendListener callback, final Context context, final MoimManager moimManager) {
        this.callback = callback;
        this.context = context;
        this.moimManager = moimManager;
    }

    public void onResponse(final MoimBaseResponse<MoimAPIResponseData> response) {
        if (response == null) {
            this.callback.onResult(true, null, null, null);
            return;
        }
        final MoimAPIResponseData data = response.getData();
        if (data != null) {
            final Context context = this.context;
            final MoimManager moimManager = this.moimManager;
            final MoimManager.RecommendListener callback = this.callback;
            if (data.moimInfoList != null) {
                // Keeps the reply's order and any duplicate indexes, since each info is added as
                // it comes.
                final List<Long> list = new ArrayList<Long>();
                for (final MoimInfo info : data.moimInfoList) {
                    list.add(info.getMoimIdx());
                    moimManager.putMoimInfo(info);
                }
                final List<MoimUserProfile> moimUserProfileList = data.moimUserProfileList;
                if (moimUserProfileList != null) {
                    for (final MoimUserProfile moimUserProfile : moimUserProfileList) {
                        // The lookup uses the shared map, so an info cached before this reply can
                        // also receive the profile.
                        final MoimInfo moimInfo = moimManager.moimInfoMap.get(moimUserProfile.getMoimIdx());
                        if (moimInfo != null) {
                            moimInfo.addMoimUserInfo(moimUserProfile);
                        }
                    }
                }
                final List<DropUserInfo> dropUserInfoList = data.dropUserInfoList;
                if (dropUserInfoList != null) {
                    for (final DropUserInfo dropUserInfo : dropUserInfoList) {
                        // Reads the field directly, whereas the profile pass uses the getter.
                        final MoimInfo moimInfo2 = moimManager.moimInfoMap.get(dropUserInfo.moimIdx);
                        if (moimInfo2 != null) {
                            moimInfo2.addDropUserInfo(dropUserInfo);
                        }
                    }
                }
                callback.onResult(true, list, data.pageInfo, data.bannerInfoList);
                return;
            }
            // Reached only when data is present but has no info list. A reply with null data gets
            // no toast.
            ErrorCode.onShowErrorToast(context, response.getErrorCode(), response.getDetail());
        }
        response.getErrorCode();
        // The success flag stays true here though no list is passed, so callers must check the
        // list for null.
        this.callback.onResult(true, null, null, null);
    }

    public void onFailure(final Throwable throwable) {
        this.callback.onResult(false, null, null, null);
    }
}
