package o;

import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.ResponseGetAdmins;

import o.ImageHeaderParser$ImageType;

final class AdminsResponseListener implements IOnRequestListener {
    private UserListActivity owner;

    AdminsResponseListener(UserListActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(boolean z, BaseResponse baseResponse) {
        ResponseGetAdmins responseGetAdmins = (ResponseGetAdmins) baseResponse;
        // All UI work, including hiding the progress view, happens only when this check on the
        // owner returns false.
        if (!ImageHeaderParser$ImageType.MediaBrowserCompat$CustomActionResultReceiver(this.owner)) {
            // 8 is View.GONE. The progress view is hidden even when the request failed.
            this.owner.progressView.setVisibility(8);
            // The admin list is replaced only on success with a non-null list. Otherwise the
            // previous list stays.
            if (z && responseGetAdmins != null && responseGetAdmins.getUserIdxList() != null) {
                this.owner.adminIdxList.clear();
                this.owner.adminIdxList.addAll(responseGetAdmins.getUserIdxList());
                this.owner.refreshList();
                try {
                    this.owner.adapter.notifyDataSetChanged();
                    this.owner.listView.invalidateViews();
                } catch (Exception e) {
                }
            }
        }
    }
}
