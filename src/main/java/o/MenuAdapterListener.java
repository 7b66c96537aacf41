/*
 * Connects the settings list adapter to the fragment: row clicks go to handleMenuItem, and the
 * adapter's role query is answered by getRole.
 */
package o;

final class MenuAdapterListener implements OpenChatSettingAdapter.SettingCallback {

    private OpenChatSettingFragment fragment;
    MenuAdapterListener(OpenChatSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(OpenChatSettingFragment.SettingMenuItem item) {
        fragment.handleMenuItem(item);
    }

    @Override
    public int getUserRole() {
        // The value is 0, 1 or 2, the same role that buildMenu used to choose the rows.
        return fragment.getRole();
    }
}
