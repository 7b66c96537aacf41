package o;

import com.soldeno.lysn.TalkInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.util.ArrayList;

/**
 * Continues the multi-select forward after the guide. It passes the selected items, in pick order,
 * and the user key to StorageMovePopup; results go to MediaGridFragmentMoveSelectedListener. Nothing is shown
 * without a fragment manager.
 */
final class MediaGridFragmentForwardSelectedGuideListener implements ForwardGuide.Listener {
    private MediaGridFragment fragment;

    MediaGridFragmentForwardSelectedGuideListener(MediaGridFragment mediaGridFragment) {
        fragment = mediaGridFragment;
    }

    @Override
    public final void onProceed() {
        MediaGridFragment outerInstance = fragment;
        ArrayList<TalkInfo> selectedItems = outerInstance.adapter.getSelectedItems();
        String userKey = UserInfoManager.inst().getMyUserIdx();
        StorageMovePopup popup = new StorageMovePopup();
        popup.setItems(selectedItems, userKey);
        popup.listener = new MediaGridFragmentMoveSelectedListener(outerInstance);
        if (outerInstance.getFragmentManager() != null) {
            popup.show(outerInstance.getFragmentManager(), "popup");
        }
    }
}
