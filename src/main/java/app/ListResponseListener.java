/*
 * Processes a reply that lists album items for the moim at moimIdx. The reply's moimInfo goes
 * through putMoimInfo, with the entry already in moimInfoMap as a fallback. The chosen info then
 * gets the reply's member profiles and the first drop entry whose moim index matches. After that,
 * the album list is copied and handed to the PostListListener with the page info and the error
 * code. A null reply or a failure gives (null, null, -1).
 */
package app;

import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.moim.domain.DropUserInfo;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;
import com.soldeno.lysn.moim.domain.MoimInfo;
import com.soldeno.lysn.moim.domain.PageInfo;

import java.util.ArrayList;
import java.util.List;
import o.MoimManager;

public final class ListResponseListener implements IOnMoimBaseRequestListener<MoimAPIResponseData> {
    /**
     * Key used to look up the cached info when putMoimInfo returns null for this reply.
     */
    private long moimIdx;
    private MoimManager.PostListListener listCallback;
    private MoimManager moimManager;

    public ListResponseListener(MoimManager.PostListListener listCallback, MoimManager moimManager, long moimIdx) {
        this.listCallback = listCallback;
        this.moimManager = moimManager;
        this.moimIdx = moimIdx;
    }

    @Override
    public final void onResponse(MoimBaseResponse<MoimAPIResponseData> moimAPIResponseData) {
        PageInfo pageInfo = null;
        if (moimAPIResponseData == null) {
            listCallback.onResult(null, null, -1);
        } else {
            MoimAPIResponseData data = moimAPIResponseData.getData();
            if (data != null) {
                MoimManager moimManager = this.moimManager;
                long idx = moimIdx;
                // If putMoimInfo returns null, the cached entry for moimIdx is used instead. If
                // neither exists, member and drop data are skipped, but the album list is still
                // delivered.
                MoimInfo moimInfo = moimManager.putMoimInfo(data.moimInfo);
                if (moimInfo == null) {
                    moimInfo = moimManager.moimInfoMap.get(idx);
                }
                if (moimInfo != null) {
                    moimInfo.addMoimUserInfoList(data.moimUserProfileList);
                    List<DropUserInfo> list = data.dropUserInfoList;
                    if (list != null) {
                        // Stops at the first entry for this moim, so at most one drop entry is
                        // added per reply; entries for other moims are ignored.
                        for (DropUserInfo next : list) {
                            if (moimInfo.getMoimIdx() == next.getMoimIdx()) {
                                moimInfo.addDropUserInfo(next);
                                break;
                            }
                        }
                    }
                }
            }
            MoimAPIResponseData data2 = moimAPIResponseData.getData();
            List albumItems = data2 != null ? data2.albumItemList : null;
            ArrayList albumItemList = null;
            if (albumItems != null) {
                // Copied into a new ArrayList so the listener gets its own list; a null album list
                // stays null rather than becoming empty.
                albumItemList = new ArrayList<>(albumItems);
            }
            MoimAPIResponseData data3 = moimAPIResponseData.getData();
            if (data3 != null) {
                pageInfo = data3.pageInfo;
            }
            // The error code is passed as the reply gives it, also when data is null; in that case
            // the list and the page info are both null.
            listCallback.onResult(albumItemList, pageInfo, moimAPIResponseData.getErrorCode());
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        listCallback.onResult(null, null, -1);
    }
}
