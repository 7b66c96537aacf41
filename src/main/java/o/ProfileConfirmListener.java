/*
 * Answers the active-info dialog. Confirm sends activeOpen as true and cancel sends it as false;
 * each first dismisses the dialog and then goes through the settings fragment's putOpenChat.
 */
package o;

final class ProfileConfirmListener implements MessageDialog.ConfirmListener {

    private OpenChatSettingFragment fragment;
    private MessageDialog dialog;
    ProfileConfirmListener(OpenChatSettingFragment fragment, MessageDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
        // Only activeOpen is set on this edit request before it is sent.
        OpenChatEditRequest request = new OpenChatEditRequest();
        request.activeOpen = Boolean.FALSE;
        fragment.putOpenChat(request);
    }

    @Override
    public void onConfirm() {
        dialog.dismiss();
        OpenChatEditRequest request = new OpenChatEditRequest();
        request.activeOpen = Boolean.TRUE;
        fragment.putOpenChat(request);
    }
}
