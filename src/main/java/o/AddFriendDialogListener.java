package o;

/**
 * Buttons of the add-friend dialog: left clears the option and right sets it. The label is
 * refreshed either way.
 */
final class AddFriendDialogListener
  implements MessageDialog.ConfirmListener
{
  private ProfileSettingFragment2 fragment;
  private MessageDialog listener;
  
  AddFriendDialogListener(ProfileSettingFragment2 fragment, MessageDialog dialog)
  {
    this.fragment = fragment;
    this.listener = dialog;
  }
  
  @Override
  public final void onCancel()
  {
    // Clicks after onDestroy neither dismiss the dialog nor change the option.
    if (this.fragment.isDestroyed) {
      return;
    }
    this.listener.dismiss();
    this.fragment.addFriendView.setSelected(false);
    ProfileSettingFragment2.updateAddFriendText(this.fragment);
    ProfileSettingFragment2.notifyOptionChanged();
  }
  
  @Override
  public final void onConfirm()
  {
    if (this.fragment.isDestroyed) {
      return;
    }
    this.listener.dismiss();
    this.fragment.addFriendView.setSelected(true);
    ProfileSettingFragment2.updateAddFriendText(this.fragment);
    ProfileSettingFragment2.notifyOptionChanged();
  }
}
