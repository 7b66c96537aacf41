package o;

/**
 * Result callback for ProfileSettingFragment2: a cancel pops the back stack, and results are
 * ignored.
 */
final class ProfileSelectCallback implements ProfileSettingFragment2.Callback {
    private MoimProfileSettingFragment profileFragment;
    private FragmentStackManager fragmentManager;

    ProfileSelectCallback(MoimProfileSettingFragment profileFragment, FragmentStackManager fragmentManager) {
        this.profileFragment = profileFragment;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void onResult(boolean newCreate, int wantedActivityState) {}

    @Override
    public void onCancel() {
        // A cancel that arrives after this fragment is destroyed does nothing.
        if(profileFragment.destroyed) return;
        fragmentManager.popBackStack();
    }
}
