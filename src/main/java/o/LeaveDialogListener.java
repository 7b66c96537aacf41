/*
 * Answers the dialog shown when loading profiles fails. Confirm dismisses it and retries the load
 * through reloadProfiles. Cancel dismisses it and pops this screen off the back stack. Both do
 * nothing once the fragment is destroyed.
 */
package o;

final class LeaveDialogListener
  implements MessageDialog.ConfirmListener
{
  private MoimProfileSelectFragment fragment;
  private MessageDialog dialog;
  
  LeaveDialogListener(MoimProfileSelectFragment fragment, MessageDialog dialog)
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
    if (this.dialog != null) {
      this.dialog.dismiss();
    }
    MoimProfileSelectFragment.popBackStack(this.fragment);
  }
  
  @Override
  public final void onConfirm()
  {
    if (this.fragment.isDestroyed) {
      return;
    }
    if (this.dialog != null) {
      this.dialog.dismiss();
    }
    MoimProfileSelectFragment.reloadProfiles(this.fragment);
  }
}
