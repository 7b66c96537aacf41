/*
 * Handles a reply for one moim index by caching the returned moim info in MoimManager and
 * attaching that moim's drop-user entry. When the two ids are equal, it first clears the moim's
 * list entry, settings, preferences, menu index and favourites. The MoimInfoListener gets (true,
 * null, code): -1 for a null reply, the reply's error code when it has no data, and 0 after
 * processing. A failure gives (false, null, -1).
 */
package o;

import android.content.Context;

import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.moim.domain.DropUserInfo;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;
import com.soldeno.lysn.moim.domain.MoimInfo;

public final class MoimDropUserListener implements IOnMoimBaseRequestListener<MoimAPIResponseData> {
    private MoimManager.MoimInfoListener callback;
    /**
     * firstId and secondId are compared with null-aware equality, so two nulls also count as
     * equal.
     */
    private String firstId;
    private String secondId;
    private MoimManager moimManager;
    private long moimIdx;
    private Context context;

    MoimDropUserListener(final MoimManager.MoimInfoListener callback, final String firstId, final String secondId, final MoimManager moimManager, final long moimIdx, final Context context) {
        this.callback = callback;
        this.firstId = firstId;
        this.secondId = secondId;
        this.moimManager = moimManager;
        this.moimIdx = moimIdx;
        this.context = context;
    }

    public void onResponse(final MoimBaseResponse<MoimAPIResponseData> response) {
        if (response == null) {
            if (this.callback != null) {
                this.callback.onResult(true, null, -1);
            }
            return;
        }
        final MoimAPIResponseData data = response.getData();
        if (data == null) {
            if (this.callback != null) {
                this.callback.onResult(true, null, response.getErrorCode());
            }
            return;
        }
        // When both ids match, the cached data of this moim is dropped.
        if (kotlin.jvm.internal.Intrinsics.areEqual((Object) this.firstId, (Object) this.secondId)) {
            // Passes a Long, so on a list this removes the matching value rather than the element
            // at a position.
            this.moimManager.moimIdxList.remove(Long.valueOf(this.moimIdx));
            MoimManager.clearMoimSettings(this.context, this.moimIdx);
            MoimManager.clearMoimPreferences(this.context, this.moimIdx);
            // Both maps are keyed by the index as a decimal string, so 42 becomes "42".
            final String key = String.valueOf(this.moimIdx);
            this.moimManager.menuIdxMap.remove(key);
            this.moimManager.favoriteMenuMap.remove(key);
        }
        // The value putMoimInfo returns is the instance that gets extended. When it is null, drop
        // entries are skipped.
        final MoimInfo moimInfo = this.moimManager.putMoimInfo(data.moimInfo);
        if (moimInfo != null && data.dropUserInfoList != null) {
            for (final DropUserInfo dropUserInfo : data.dropUserInfoList) {
                // Only the first entry whose moim index matches is added, because the break skips
                // any later match.
                if (this.moimIdx == dropUserInfo.getMoimIdx()) {
                    moimInfo.addDropUserInfo(dropUserInfo);
                    break;
                }
            }
        }
        if (this.callback != null) {
            this.callback.onResult(true, null, 0);
        }
    }

    public void onFailure(final Throwable throwable) {
        if (this.callback != null) {
            this.callback.onResult(false, null, -1);
        }
    }
}
