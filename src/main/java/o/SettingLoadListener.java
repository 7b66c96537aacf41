/*
 * Once the alarm settings load, hides the progress view and redraws the alarm toggles through
 * refreshAlarmViews. This happens only while the activity is neither destroyed nor finishing.
 */
package o;

import android.view.View;
import com.soldeno.lysn.moim.domain.SettingInfo;

final class SettingLoadListener
    implements MoimManager.SettingListener
{

    private MoimAlarmSettingActivity token;

    SettingLoadListener(MoimAlarmSettingActivity activity)
    {
        super();
        token = activity;
    }

    @Override
    public final void onResult(boolean flag, SettingInfo settinginfo)
    {
        if (!token.isDestroyed() && !token.isFinishing())
        {
            token.progressView.setVisibility(View.GONE);
            MoimAlarmSettingActivity.refreshAlarmViews(token);
            return;
        } else
        {
            return;
        }
    }
}
