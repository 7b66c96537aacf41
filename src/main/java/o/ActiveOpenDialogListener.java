/*
 * Applies the user's answer in the active-open dialog: confirm selects the fragment's
 * activeOpenView and cancel deselects it, and then the label is refreshed. buildProfile later
 * turns that selected state into the profile's active-open flag, 1 or 0.
 */
package o;

final class ActiveOpenDialogListener
  implements MessageDialog.ConfirmListener
{
  private MoimProfileSelectFragment fragment;
  private MessageDialog dialog;
  
  ActiveOpenDialogListener(MoimProfileSelectFragment fragment, MessageDialog dialog)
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
    this.fragment.activeOpenView.setSelected(false);
    MoimProfileSelectFragment.updateActiveOpenText(this.fragment);
    MoimProfileSelectFragment.notifyOptionChanged();
  }
  
  @Override
  public final void onConfirm()
  {
    if (this.fragment.isDestroyed) {
      return;
    }
    this.dialog.dismiss();
    this.fragment.activeOpenView.setSelected(true);
    MoimProfileSelectFragment.updateActiveOpenText(this.fragment);
    MoimProfileSelectFragment.notifyOptionChanged();
  }
}
