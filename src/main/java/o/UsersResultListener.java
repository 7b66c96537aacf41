/*
 * Runs when one chunk of requested member info comes back and redraws the list, so names fetched
 * in that chunk can appear. It skips this when ScreenState.isFinishing reports the fragment or the
 * adapter was cleared in onDestroy.
 */
package o;

import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.ResponsePostUsers;


final class UsersResultListener implements IOnRequestListener {
    private OpenChatSubManagerFragment owner;

    UsersResultListener(OpenChatSubManagerFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(boolean z, BaseResponse baseResponse) {
        ResponsePostUsers responsePostUsers = (ResponsePostUsers) baseResponse;
        if (!ScreenState.isFinishing(this.owner) && this.owner.adapter != null) {
            this.owner.adapter.notifyDataSetChanged();
        }
    }
}
