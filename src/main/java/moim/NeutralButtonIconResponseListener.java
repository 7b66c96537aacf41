/*
 * Unpacks the member list and the cannot-invite list from a moim API reply and hands both to a
 * StringListsListener. When the reply has no data, both lists are null. A null response or a
 * transport failure also yields two nulls, so these arguments alone do not separate a failed
 * request from a reply without data.
 */
package moim;

import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;

import java.util.List;
import o.MoimManager;
import kotlin.jvm.internal.Intrinsics;

public final class NeutralButtonIconResponseListener implements IOnMoimBaseRequestListener<MoimAPIResponseData> {
    private MoimManager.StringListsListener callback;

    public NeutralButtonIconResponseListener(MoimManager.StringListsListener callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(MoimBaseResponse<MoimAPIResponseData> response) {
        if(response == null) {
            this.callback.onResult(null, null);
        } else {
            MoimAPIResponseData data = response.getData();
            // The lists are raw List types passed through as the server data holds them, with no
            // element type checks here.
            List memberList = data == null?null:data.memberList;
            MoimAPIResponseData otherData = response.getData();
            List cantInviteList = otherData != null?otherData.cantInviteList:null;
            this.callback.onResult(memberList, cantInviteList);
        }
    }

    @Override
    public final void onFailure(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "");
        // A failure gives the same null pair as a null response.
        this.callback.onResult(null, null);
    }
}
