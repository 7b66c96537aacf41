package o;

import android.view.View;
import android.widget.Toast;
import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.infomanage.ManageSetting;
import common.AppUtils;

/**
 * Result of the image save started in MediaGridFragmentSaveClickListener. Both paths hide the progress shown
 * there, but only while the fragment is attached; after detach nothing is shown. Failure codes map
 * to messages: -2 expired file, -5 save-error dialog, -3 no permission, -4 cannot save. Other
 * codes only hide progress.
 */
final class MediaGridFragmentDownloadListener implements AppUtils.DownloadListener {
    private MediaGridFragment fragment;

    MediaGridFragmentDownloadListener(MediaGridFragment mediaGridFragment) {
        fragment = mediaGridFragment;
    }

    @Override
    public final void onDone() {
        MediaGridFragment outerInstance = fragment;
        if (!outerInstance.destroyed) {
            MediaGridFragment.Callback callback = outerInstance.callback;
            if (callback != null) {
                callback.setProgressVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onError(int code) {
        MediaGridFragment outerInstance = fragment;
        int result = code;
        if (!outerInstance.destroyed) {
            MediaGridFragment.Callback callback = outerInstance.callback;
            if (callback != null) {
                callback.setProgressVisibility(View.GONE);
            }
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
    }
}
