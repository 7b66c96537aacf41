package bubble;

import android.view.View;

import o.DialogItem;
import o.MessageDialog;

/**
 * The last entry of every draft menu (MessageMenuAction): it closes the menu and asks before all
 * drafts go (AttachmentDeleteClickListener, the confirm's button).
 */
final class MessageMenuFooterAction implements DialogItem.OnClickListener {
    private final ChatActivity activity;
    private final MessageDialog menuDialog;

    MessageMenuFooterAction(ChatActivity activity, MessageDialog menuDialog) {
        this.activity = activity;
        this.menuDialog = menuDialog;
    }

    @Override
    public final void onClick(View view) {
        this.menuDialog.dismiss();
        MessageDialog confirmDialog = new MessageDialog(this.activity);
        confirmDialog.setContent(this.activity.getString(2131755100), null, this.activity.getString(android.R.string.cancel), null,
                new AttachmentDeleteClickListener(this.activity, confirmDialog));
        confirmDialog.show();
    }
}
