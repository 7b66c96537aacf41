/*
 * Turns a menu tap into a confirmation step: the fragment, the item and a newly built confirmation
 * dialog are handed to MediaGridFragmentDeleteConfirmListener, which later dismisses that dialog
 * itself.
 */
package o;

import android.view.View;

import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.TalkInfo;

/**
 * "Delete" menu action. It closes the long-press menu and asks for confirmation. Deletion happens
 * only in MediaGridFragmentDeleteConfirmListener when the user confirms.
 */
final class MediaGridFragmentDeleteClickListener implements DialogItem.OnClickListener {
    private MessageDialog parentDialog;
    private TalkInfo item;
    private MediaGridFragment fragment;

    MediaGridFragmentDeleteClickListener(MediaGridFragment outerInstance, MessageDialog dialog, TalkInfo item) {
        fragment = outerInstance;
        parentDialog = dialog;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        MediaGridFragment outer = fragment;
        MessageDialog currentDialog = parentDialog;
        TalkInfo targetItem = item;
        // A null menu dialog is tolerated; the confirmation still appears.
        if (currentDialog != null) {
            // Dismissed before the new dialog is shown, so the two never stack.
            currentDialog.dismiss();
        }
        MediaGridFragment mediaGridFragment = outer;
        TalkInfo selectedItem = targetItem;
        MessageDialog dialog = new MessageDialog(mediaGridFragment.getActivity());
        // The confirm listener gets this same dialog so it can close it after deleting.
        dialog.setContent(mediaGridFragment.getString(R.string.delete_file_title), null, null, mediaGridFragment.getString(R.string.delete), new MediaGridFragmentDeleteConfirmListener(mediaGridFragment, selectedItem, dialog));
        dialog.show();
    }
}
