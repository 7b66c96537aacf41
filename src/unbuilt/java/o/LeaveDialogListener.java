package o;

/**
 * Buttons of the load-failure dialog: left leaves the screen and right retries the profile load.
 */
final class LeaveDialogListener
  implements BaseDialog.OnButtonClickListener
{
  private ProfileSettingFragment2 fragment;
  private ConfirmDialog dialog;
  
  LeaveDialogListener(ProfileSettingFragment2 fragment, ConfirmDialog dialog)
  {
    this.fragment = fragment;
    this.dialog = dialog;
  }
  
  @Override
  public final void onLeftClick()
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
  public final void onRightClick()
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
