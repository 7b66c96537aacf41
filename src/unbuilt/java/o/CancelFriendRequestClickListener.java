package o;

import android.view.View;

import com.soldeno.lysn.data.model.api.RequestPostCancelFriendRequest;

import o.AmazonWebServiceRequest;
import o.PurchasesResponseListener;

/**
 * Runs when the cancel-confirmation dialog is answered. fragment and friendIdx are package-visible
 * so the result listener can read them.
 */
final class CancelFriendRequestClickListener implements BaseDialog.OnButtonClickListener {
    final FriendListFragment fragment;
    private PurchasesResponseListener dialog;
    final String friendIdx;
    CancelFriendRequestClickListener(FriendListFragment fragment, PurchasesResponseListener dialog, String friendIdx){
        this.fragment = fragment;
        this.dialog = dialog;
        this.friendIdx = friendIdx;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed before the request is sent, so a second tap cannot send it
        // again.
        dialog.dismiss();
        fragment.loadingView.setVisibility(View.VISIBLE);
        RequestPostCancelFriendRequest requestObj = new RequestPostCancelFriendRequest(friendIdx);
        AmazonWebServiceRequest.MediaBrowserCompat$CustomActionResultReceiver.write()
                .IconCompatParcelizer(requestObj, new CancelFriendRequestResultListener(this));
    }
}
