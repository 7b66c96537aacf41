/*
 * Runs as the callback ChatActivity invokes after its draft check, turning one TalkInfo into a
 * MessageDialog of actions. It reads and writes the activity's talkList and isMenuDialogShowing,
 * and it shows the dialog directly, so it must run where the activity's UI may be touched. Each
 * entry first dismisses the dialog and then calls a static ChatActivity helper or
 * activity.removeDraft. The footer entry is handed to MessageMenuFooterAction.
 */
package bubble;

import android.app.Dialog;

import java.util.ArrayList;
import common.AppUtils;
import o.DialogItem;
import o.MessageDialog;
import o.OptionAdapter;
import com.soldeno.lysn.TalkInfo;

/**
 * Builds and shows the action menu for one draft of ChatActivity (its long click runs it once the
 * pending drafts are checked: ChatActivity.showItemMenu). Each type gets its change entry and its
 * delete entry; the footer entry deletes all drafts.
 */
public final class MessageMenuAction
implements ChatActivity.DraftCheckAction {
    /**
     * Activity whose draft list, menu flag and helpers the menu uses; it is set once in the
     * constructor.
     */
    private ChatActivity host;
    private TalkInfo item;

    @Override
    public final void onVerified() {
        ChatActivity activity = this.host;
        TalkInfo message = this.item;
        // Does nothing if the draft has left the list since the long click, so a removed draft
        // never gets a menu.
        if (activity.talkList != null && !activity.talkList.isEmpty() && activity.talkList.contains(message)) {
            Dialog dialog = null;
            // The flag blocks a second menu while one is open, and only drafts with container 2
            // get a menu; in any other case dialog stays null and nothing is shown.
            if (!activity.isMenuDialogShowing && message.getContainer() == 2) {
                activity.isMenuDialogShowing = true;
                MessageDialog menuDialog = new MessageDialog(activity);
                String type = message.getType();
                int typeIndex = -1;
                // The type is matched by its hash and then confirmed with equals, giving 0 for
                // text, 1 for audio, 2 for image and 3 for video; any other type keeps -1.
                int hash = type.hashCode();
                if (hash != 3556653) {
                    if (hash != 93166550) {
                        if (hash != 100313435) {
                            if (hash == 112202875 && type.equals("video")) {
                                typeIndex = 3;
                            }
                        } else if (type.equals("image")) {
                            typeIndex = 2;
                        }
                    } else if (type.equals("audio")) {
                        typeIndex = 1;
                    }
                } else if (type.equals("text")) {
                    typeIndex = 0;
                }
                // Menu entries depend on the message type.
                ArrayList<DialogItem> list;
                if (typeIndex != 0) {
                    if (typeIndex != 1) {
                        if (typeIndex != 2) {
                            if (typeIndex != 3) {
                                list = null;
                            } else {
                                list = new ArrayList<DialogItem>();
                                list.add(new DialogItem(activity.getString(2131755104), null, false, v -> { menuDialog.dismiss(); ChatActivity.openVideoPicker(activity, message); }));
                                list.add(new DialogItem(activity.getString(2131755092), null, false, v -> { menuDialog.dismiss(); activity.removeDraft(message); }));
                            }
                        } else {
                            list = new ArrayList<DialogItem>();
                            list.add(new DialogItem(activity.getString(2131755103), null, false, v -> { menuDialog.dismiss(); ChatActivity.openImagePicker(activity, message); }));
                            list.add(new DialogItem(activity.getString(2131755090), null, false, v -> { menuDialog.dismiss(); activity.removeDraft(message); }));
                        }
                    } else {
                        list = new ArrayList<DialogItem>();
                        list.add(new DialogItem(activity.getString(2131755102), null, false, v -> { menuDialog.dismiss(); ChatActivity.openAudioRecorder(activity, message); }));
                        list.add(new DialogItem(activity.getString(2131755088), null, false, v -> { menuDialog.dismiss(); activity.removeDraft(message); }));
                    }
                } else if (message.getEmoticonId() != null && !message.getEmoticonId().isEmpty()) {
                    list = new ArrayList<DialogItem>();
                    list.add(new DialogItem(activity.getString(2131755089), null, false, v -> { menuDialog.dismiss(); activity.removeDraft(message); }));
                } else {
                    list = new ArrayList<DialogItem>();
                    list.add(new DialogItem(activity.getString(2131755094), null, false, v -> { menuDialog.dismiss(); ChatActivity.editMessageText(activity, message); }));
                    list.add(new DialogItem(activity.getString(2131755091), null, false, v -> { menuDialog.dismiss(); activity.removeDraft(message); }));
                }
                // Types outside the four known ones get a single delete entry, so every menu has
                // at least one action before the footer. Example: an audio draft ends with three
                // entries: record, delete and footer.
                if (list == null) {
                    list = new ArrayList<DialogItem>();
                    list.add(new DialogItem(activity.getString(2131756081), null, false, v -> { menuDialog.dismiss(); activity.removeDraft(message); }));
                }
                list.add(new DialogItem(activity.getString(2131755100), null, false, new MessageMenuFooterAction(activity, menuDialog)));
                // Clears the flag however the dialog closes, so the next long click can open a
                // menu again.
                menuDialog.setOnDismissListener(d -> activity.isMenuDialogShowing = false);
                // The adapter is created on demand before the entries are set.
                if (menuDialog.adapter == null) {
                    menuDialog.adapter = new OptionAdapter(menuDialog.context);
                }
                menuDialog.adapter.setItems(list);
                dialog = menuDialog;
            }
            if (dialog != null) {
                // The input state is reset and the keyboard hidden only when a dialog is about to
                // be shown.
                activity.resetInputState();
                AppUtils.hideKeyboard(activity);
                dialog.show();
            }
        }
    }

    /**
     * Captures the activity and the draft for a later onVerified call.
     */
    public MessageMenuAction(ChatActivity host, TalkInfo item) {
        this.host = host;
        this.item = item;
    }
}
