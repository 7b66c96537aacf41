package o;

import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.ResponsePostUsers;

import o.ImageHeaderParser$ImageType;

final class UsersResultListener implements IOnRequestListener {
    private OpenChatSubManagerFragment owner;

    UsersResultListener(OpenChatSubManagerFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(boolean z, BaseResponse baseResponse) {
        ResponsePostUsers responsePostUsers = (ResponsePostUsers) baseResponse;
        if (!ImageHeaderParser$ImageType.write(this.owner) && this.owner.adapter != null) {
            this.owner.adapter.notifyDataSetChanged();
        }
    }
}
