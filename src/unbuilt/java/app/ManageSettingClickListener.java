/*
 * Click listener that, when the stored SettingSwitch is checked, calls ManageSetting.getInstance
 * and then ManageSetting.getThemeResId for the stored ThemeInfo.
 */
package app;

import android.view.View;

import com.soldeno.lysn.infomanage.ManageSetting;

public final class ManageSettingClickListener implements View.OnClickListener {
    private ThemeInfo identifiers;
    private SettingSwitch renderer;

    public ManageSettingClickListener(ThemeInfo themeInfo, SettingSwitch settingSwitch) {
        this.identifiers = themeInfo;
        this.renderer = settingSwitch;
    }

    @Override
    public final void onClick(View view) {
        ThemeInfo themeInfo = this.identifiers;
        // The checked field is read at click time, so the switch's current state decides; a click
        // while it is unchecked does nothing.
        if (this.renderer.checked) {
            ManageSetting.getInstance();
            ManageSetting.getThemeResId(themeInfo);
        }
    }
}
