/*
 * Answers the friend-request permission dialog. Confirm sends addFriend as true and cancel sends
 * it as false; each first dismisses the dialog and then goes through the settings fragment's
 * putOpenChat.
 */
package o;

final class BooleanConfirmListener implements MessageDialog.ConfirmListener {

    private OpenChatSettingFragment fragment;
    private MessageDialog dialog;
    BooleanConfirmListener(OpenChatSettingFragment fragment, MessageDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
        // Only addFriend is set on this edit request before it is sent.
        OpenChatEditRequest request = new OpenChatEditRequest();
        request.addFriend = Boolean.FALSE;
        fragment.putOpenChat(request);
    }

    @Override
    public void onConfirm() {
        dialog.dismiss();
        OpenChatEditRequest request = new OpenChatEditRequest();
        request.addFriend = Boolean.TRUE;
        fragment.putOpenChat(request);
    }
}
