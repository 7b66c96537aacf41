/*
 * Turns a paged listing response into a MoimManager.PostListListener call carrying a copied item
 * list, the page info and the error code. Before reporting, it registers the response's moim info
 * with the manager, falling back to the cached MoimInfo for moimIdx. It then adds the response's
 * user profiles and the first matching drop-user entry to that MoimInfo. A null response or a
 * failure reports (null, null, -1).
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.moim.domain.DropUserInfo;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;
import com.soldeno.lysn.moim.domain.MoimInfo;
import com.soldeno.lysn.moim.domain.PageInfo;

import java.util.ArrayList;

public final class MoimManagerPageListener implements IOnMoimBaseRequestListener<MoimAPIResponseData> {
    private MoimManager.PostListListener callback;
    private MoimManager moimManager;
    private long moimIdx;

    MoimManagerPageListener (MoimManager.PostListListener callback, MoimManager moimManager, long moimIdx) {
        this.callback = callback;
        this.moimManager = moimManager;
        this.moimIdx = moimIdx;
    }

    @Override
    public void onResponse(MoimBaseResponse<MoimAPIResponseData> response) {
        if (response == null) {
            this.callback.onResult(null, null, -1);
            return;
        }

        MoimAPIResponseData data = response.getData();

        ArrayList items = null;
        PageInfo pageInfo = null;

        if (data != null) {
            // putMoimInfo's result decides where user data goes. If it returns null, the map entry
            // for moimIdx is used, and if that is missing too, no user data is stored.
            MoimInfo info = moimManager.putMoimInfo(data.moimInfo);
            if (info == null) {
                info = moimManager.moimInfoMap.get(moimIdx);
            }

            if (info != null) {
                // Unlike the per-profile listeners, the whole list goes into this one MoimInfo,
                // whatever each profile's own moim index; it is passed even when null.
                info.addMoimUserInfoList(data.moimUserProfileList);
                if (data.dropUserInfoList != null) {
                    for (DropUserInfo dropUserInfo : data.dropUserInfoList) {
                        if (this.moimIdx == dropUserInfo.getMoimIdx()) {
                            info.addDropUserInfo(dropUserInfo);
                            break;
                        }
                    }
                }
            }

            if (data.fileItemList != null) {
                Intrinsics.checkNotNullParameter(data.fileItemList, "fileItemList");
                // A new ArrayList gives the callback its own list; items stays null when the
                // response has no file items.
                items = new ArrayList(data.fileItemList);
            }

            pageInfo = data.pageInfo;
        }

        // Also called when data is null, giving (null, null, errorCode).
        callback.onResult(items, pageInfo, response.getErrorCode());
    }

    @Override
    public void onFailure(Throwable cause) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        this.callback.onResult(null, null, -1);
    }
}
