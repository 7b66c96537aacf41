/*
 * Handles the save row of the image submenu. It starts a download for the item and then dismisses
 * the submenu whether or not a download began.
 */
package o;

import common.AppUtils;
import android.view.View;

import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.TalkInfo;

/**
 * "Save" menu action. Images are saved from their raw url, with progress shown until
 * MediaGridFragmentDownloadListener reports back. Videos are saved from the url returned by
 * ManageSetting.buildFilePath.
 */
final class MediaGridFragmentSaveClickListener implements DialogItem.OnClickListener {
    private TalkInfo item;
    private MessageDialog parentDialog;
    private MediaGridFragment fragment;

    MediaGridFragmentSaveClickListener(MediaGridFragment outerInstance, TalkInfo item, MessageDialog dialog) {
        fragment = outerInstance;
        this.item = item;
        parentDialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        MediaGridFragment outer = fragment;
        TalkInfo targetItem = item;
        MessageDialog currentDialog = parentDialog;
        String type;
        // If reading the type throws, it becomes null, neither download branch runs and only the
        // dismissal happens.
        try {
            type = targetItem.getType();
        } catch (Exception e) {
            e.printStackTrace();
            type = null;
        }
        if ("image".equals(type)) {
            MediaGridFragment.Callback callback = outer.callback;
            if (callback != null) {
                callback.setProgressVisibility(View.VISIBLE);
            }
            // Progress is shown before the download starts. MediaGridFragmentDownloadListener
            // hides it again when the download finishes or fails.
            AppUtils.downloadFile(outer.getActivity(), targetItem.getUrl(), new MediaGridFragmentDownloadListener(outer));
        } else if ("video".equals(type)) {
            // A video download gets no listener, so it shows no progress and reports no errors.
            AppUtils.downloadFile(outer.getActivity(), ManageSetting.buildFilePath(outer.getActivity(), targetItem.getUrl()), null);
        }
        if (currentDialog != null) {
            currentDialog.dismiss();
        }
    }
}
