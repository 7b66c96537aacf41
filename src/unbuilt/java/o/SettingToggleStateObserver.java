package o;

import androidx.lifecycle.Observer;

/**
 * Sends every change to SettingFragment.handleToggleState and ignores the value it was given.
 */
public final class SettingToggleStateObserver implements Observer {
    private SettingFragment fragment;
    public SettingToggleStateObserver(SettingFragment fragment){this.fragment = fragment;}
    @Override
    public final void onChanged(Object obj) {
        SettingFragment fragment = this.fragment;
        SettingFragment.handleToggleState(fragment);
    }
}
