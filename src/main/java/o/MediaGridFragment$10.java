package o;

import com.soldeno.lysn.TalkInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.util.ArrayList;

/**
 * Continues the multi-select forward after the guide. It passes the selected items, in pick order,
 * and the user key to StorageMovePopup; results go to MediaGridFragment$9. Nothing is shown
 * without a fragment manager.
 */
final class MediaGridFragment$10 implements ForwardGuide.Listener {
    private MediaGridFragment fragment;

    MediaGridFragment$10(MediaGridFragment mediaGridFragment) {
        fragment = mediaGridFragment;
    }

    @Override
    public final void onProceed() {
        MediaGridFragment outerInstance = fragment;
        ArrayList<TalkInfo> selectedItems = outerInstance.adapter.getSelectedItems();
        String userKey = UserInfoManager.inst().getMyUserIdx();
        StorageMovePopup popup = new StorageMovePopup();
        popup.setItems(selectedItems, userKey);
        popup.listener = new MediaGridFragment$9(outerInstance);
        if (outerInstance.getFragmentManager() != null) {
            popup.show(outerInstance.getFragmentManager(), "popup");
        }
    }
}
