/*
 * Reports the outcome of the single-item storage popup. It only shows messages: it does not
 * refresh the grid and does not touch the selection.
 */
package o;

import android.widget.Toast;
import common.AppUtils;
import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.infomanage.ManageSetting;

import java.util.ArrayList;

/**
 * Result listener for the single-item popup started in MediaGridFragmentForwardItemClickListener. Negative codes map to
 * messages: -2 expired file, -5 save-error dialog, -3 no permission, -4 cannot save. Other codes
 * show nothing.
 */
final class MediaGridFragmentMoveItemListener implements StorageMovePopup.Listener {
    private MediaGridFragment fragment;

    MediaGridFragmentMoveItemListener(MediaGridFragment mediaGridFragment) {
        fragment = mediaGridFragment;
    }

    @Override
    public final void onResult(int code, ArrayList<String> arrayList) {
        MediaGridFragment outerInstance = fragment;
        int result = code;
        if (result == -2) {
            AppUtils.showToast(outerInstance.getActivity(), outerInstance.getString(R.string.dialog_cannot_bubble_file_expired), Toast.LENGTH_SHORT);
        } else if (result == -5) {
            AppUtils.showSaveErrorDialog(outerInstance.getActivity());
        } else if (result == -3) {
            AppUtils.showToast(outerInstance.getActivity(), ManageSetting.getLocalizedString(outerInstance.getActivity(), R.string.back_storage_access_no_permission_msg), Toast.LENGTH_SHORT);
        } else if (result == -4) {
            AppUtils.showToast(outerInstance.getActivity(), outerInstance.getString(R.string.back_storage_access_cannot_save_msg), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public final boolean onClosed() {
        boolean wasDestroyed = fragment.destroyed;
        // Returns false in every case, as MediaGridFragmentMoveSelectedListener.onClosed also does
        // on each path.
        return false;
    }

    @Override
    public final void onUpdated(ArrayList<String> arrayList) {
        boolean wasDestroyed = fragment.destroyed;
    }
}
