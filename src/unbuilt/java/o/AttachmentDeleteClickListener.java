package o;

import android.app.Dialog;
import android.view.View;

import java.io.File;

/**
 * Click handler for a confirm dialog that empties an attachment sheet. It deletes each
 * attachment's local files, then clears the sheet's list.
 */
public final class AttachmentDeleteClickListener implements MessageDialog.OnButtonClickListener {
    private AttachmentSheet host;
    private MessageDialog dialogHolder;

    // Drops every pending attachment together with its local files.
    @Override public final void onButtonClick(View v) {
        final AttachmentSheet host = this.host;
        final Dialog dialog = this.dialogHolder;
        // When the check reports the sheet empty, nothing happens, and the dialog is not even
        // dismissed.
        if (!AttachmentSheetChecks.isEmpty(host)) {
            dialog.dismiss();
            for (Attachment attachment : host.attachments) {
                host.removeAttachment(AttachmentKeys.attachmentKey(attachment));
                // Null or empty paths are skipped. The delete() result is ignored, so a file that
                // cannot be removed stays on disk without notice.
                if (attachment.getLocalPath() != null && !attachment.getLocalPath().isEmpty())
                    new File(attachment.getLocalPath()).delete();
                if (attachment.getThumbLocalPath() != null && !attachment.getThumbLocalPath().isEmpty())
                    new File(attachment.getThumbLocalPath()).delete();
            }
            // The list is cleared only after the loop, so the loop above never iterates a list
            // that this method is changing.
            host.attachments.clear();
            SheetUpdates.notifyChanged(host);
            EventLogger.log(host, "artist_bubble_write", 2);
            host.setCancelable();
        }
    }

    public AttachmentDeleteClickListener(AttachmentSheet sheet, MessageDialog dialog) {
        this.host = sheet;
        this.dialogHolder = dialog;
    }
}
