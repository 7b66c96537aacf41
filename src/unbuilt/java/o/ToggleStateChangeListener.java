/*
 * Observer that ignores the emitted value and forwards every change to
 * SettingFragment.handleToggleStateChange with the fragment given at construction.
 */
package o;

import androidx.lifecycle.Observer;

public final class ToggleStateChangeListener implements Observer {
    private SettingFragment fragment;
    public ToggleStateChangeListener(SettingFragment fragment){this.fragment = fragment;}
    @Override
    public final void onChanged(Object obj) {
        SettingFragment fragment = this.fragment;
        SettingFragment.handleToggleStateChange(fragment);
    }
}
