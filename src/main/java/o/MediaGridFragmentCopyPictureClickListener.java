/*
 * Handles the copy-picture row of the image submenu by forwarding the single item through
 * openSingleItem, which also finishes the host activity, and then dismissing the submenu.
 */
package o;

import android.view.View;
import com.soldeno.lysn.TalkInfo;

final class MediaGridFragmentCopyPictureClickListener implements DialogItem.OnClickListener {
    private MessageDialog parentDialog;
    private TalkInfo item;
    private MediaGridFragment fragment;

    MediaGridFragmentCopyPictureClickListener(MediaGridFragment outerInstance, TalkInfo item, MessageDialog dialog) {
        fragment = outerInstance;
        this.item = item;
        parentDialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        MediaGridFragment outer = fragment;
        TalkInfo targetItem = item;
        MessageDialog currentDialog = parentDialog;
        outer.openSingleItem(targetItem);
        if (currentDialog != null) {
            currentDialog.dismiss();
        }
    }
}
