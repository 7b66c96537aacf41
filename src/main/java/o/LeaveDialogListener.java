package o;

/**
 * Buttons of the load-failure dialog: left leaves the screen and right retries the profile load.
 */
final class LeaveDialogListener
  implements MessageDialog.ConfirmListener
{
  private ProfileSettingFragment2 fragment;
  private MessageDialog dialog;
  
  LeaveDialogListener(ProfileSettingFragment2 fragment, MessageDialog dialog)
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
    ProfileSettingFragment2.popBackStack(this.fragment);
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
    // reloadProfiles fetches again only while no profiles are cached.
    ProfileSettingFragment2.reloadProfiles(this.fragment);
  }
}
