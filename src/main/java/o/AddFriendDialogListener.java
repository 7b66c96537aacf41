/*
 * Applies the user's answer in the add-friend dialog: confirm selects addFriendView and cancel
 * deselects it, and then the label text is refreshed. buildProfile reads the selected state as the
 * profile's add-friend flag, 1 or 0.
 */
package o;

final class AddFriendDialogListener
  implements MessageDialog.ConfirmListener
{
  private MoimProfileSelectFragment fragment;
  private MessageDialog dialog;
  
  AddFriendDialogListener(MoimProfileSelectFragment fragment, MessageDialog dialog)
  {
    this.fragment = fragment;
    this.dialog = dialog;
  }
  
  @Override
  public final void onCancel()
  {
    if (this.fragment.isDestroyed) {
      return;
    }
    this.dialog.dismiss();
    this.fragment.addFriendView.setSelected(false);
    MoimProfileSelectFragment.updateAddFriendText(this.fragment);
    MoimProfileSelectFragment.notifyOptionChanged();
  }
  
  @Override
  public final void onConfirm()
  {
    if (this.fragment.isDestroyed) {
      return;
    }
    this.dialog.dismiss();
    this.fragment.addFriendView.setSelected(true);
    MoimProfileSelectFragment.updateAddFriendText(this.fragment);
    MoimProfileSelectFragment.notifyOptionChanged();
  }
}
