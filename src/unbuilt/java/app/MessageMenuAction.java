package app;

import android.app.Dialog;

import java.util.ArrayList;
import bubble.ChatActivity;
import o.MessageDialog;
import com.soldeno.lysn.TalkInfo;

/**
 * Builds and shows the action menu for one chat message.
 */
public final class MessageMenuAction
implements ChatActivity.Action {
    private ChatActivity$6 host;
    private TalkInfo item;

    @Override
    public final void perform() {
        ChatActivity$6 owner = this.host;
        TalkInfo message = this.item;
        // Acts only while the message is still in the activity's non-empty message list.
        if (owner.this$0.messages != null && !owner.this$0.messages.isEmpty() && owner.this$0.messages.contains(message)) {
            ChatActivity activity = owner.this$0;
            Dialog dialog = null;
            // The flag keeps a second menu from opening while one is showing. Only messages whose
            // container is 2 get a menu.
            if (!activity.isMenuDialogShowing && message.getContainer() == 2) {
                activity.isMenuDialogShowing = true;
                MessageDialog menuDialog = new MessageDialog(activity);
                String type = message.getType();
                int typeIndex = -1;
                // String switch by hash: the hash picks a candidate and equals confirms it, so any
                // other string, even one with a colliding hash, stays -1.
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
                ArrayList<MenuDialogItem> list;
                // Text with a non-empty emoticon id gets one entry. Other text, audio, image and
                // video get two each.
                if (typeIndex != 0) {
                    if (typeIndex != 1) {
                        if (typeIndex != 2) {
                            if (typeIndex != 3) {
                                list = null;
                            } else {
                                list = new ArrayList<MenuDialogItem>();
                                list.add(new MenuDialogItem(activity.getString(2131755104), null, false, new ChatActivity$16(activity, message, menuDialog)));
                                list.add(new MenuDialogItem(activity.getString(2131755092), null, false, new ChatActivity$20(activity, message, menuDialog)));
                            }
                        } else {
                            list = new ArrayList<MenuDialogItem>();
                            list.add(new MenuDialogItem(activity.getString(2131755103), null, false, new ChatActivity$18(activity, message, menuDialog)));
                            list.add(new MenuDialogItem(activity.getString(2131755090), null, false, new ChatActivity$19(activity, message, menuDialog)));
                        }
                    } else {
                        list = new ArrayList<MenuDialogItem>();
                        list.add(new MenuDialogItem(activity.getString(2131755102), null, false, new ChatActivity$17(activity, message, menuDialog)));
                        list.add(new MenuDialogItem(activity.getString(2131755088), null, false, new ChatActivity$22(activity, message, menuDialog)));
                    }
                } else if (message.getEmoticonId() != null && !message.getEmoticonId().isEmpty()) {
                    list = new ArrayList<MenuDialogItem>();
                    list.add(new MenuDialogItem(activity.getString(2131755089), null, false, new ChatActivity$11(activity, message, menuDialog)));
                } else {
                    list = new ArrayList<MenuDialogItem>();
                    list.add(new MenuDialogItem(activity.getString(2131755094), null, false, new ChatActivity$15(activity, message, menuDialog)));
                    list.add(new MenuDialogItem(activity.getString(2131755091), null, false, new ChatActivity$13(activity, message, menuDialog)));
                }
                // Any other type falls back to a single entry.
                if (list == null) {
                    list = new ArrayList<MenuDialogItem>();
                    list.add(new MenuDialogItem(activity.getString(2131756081), null, false, new ChatActivity$31(activity, message, menuDialog)));
                }
                // Every menu ends with the same footer entry, added last.
                list.add(new MenuDialogItem(activity.getString(2131755100), null, false, new MessageMenuFooterAction(activity, menuDialog)));
                menuDialog.setOnDismissListener(new MessageMenuDismissListener(activity));
                // The adapter is created on first use and reused after that.
                if (menuDialog.adapter == null) {
                    menuDialog.adapter = new MenuDialogAdapter(menuDialog.context);
                }
                menuDialog.adapter.setItems(list);
                dialog = menuDialog;
            }
            // dialog stays null when a menu is already showing or the container is not 2. The
            // input panel and soft keyboard are closed before it is shown.
            if (dialog != null) {
                owner.this$0.closeInputPanel();
                owner.this$0.hideSoftKeyboard();
                dialog.show();
            }
        }
    }

    public MessageMenuAction(ChatActivity$6 host, TalkInfo item) {
        this.host = host;
        this.item = item;
    }
}
