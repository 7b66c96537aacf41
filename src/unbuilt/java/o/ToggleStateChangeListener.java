package o;

/**
 * Sends every change to SettingFragment.handleToggleStateChange and ignores the value it was
 * given.
 */
public final class ToggleStateChangeListener implements ValueObserver {
    private SettingFragment fragment;
    public ToggleStateChangeListener(SettingFragment fragment){this.fragment = fragment;}
    @Override
    public final void onChanged(Object obj) {
        SettingFragment fragment = this.fragment;
        SettingFragment.handleToggleStateChange(fragment);
    }
}
