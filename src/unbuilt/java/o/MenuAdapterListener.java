package o;

/**
 * Connects adapter row taps and role queries to the fragment.
 */
final class MenuAdapterListener implements MenuAdapter.Listener {

    private OpenChatSettingFragment fragment;
    MenuAdapterListener(OpenChatSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMenuClick(OpenChatSettingFragment.SettingMenuItem item) {
        fragment.handleMenuItem(item);
    }

    @Override
    public int getRole() {
        // Recomputed from the store on every call, so it follows role changes.
        return fragment.getRole();
    }
}
