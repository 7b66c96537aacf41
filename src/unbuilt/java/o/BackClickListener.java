package o;

import android.view.View;

/**
 * The back button on alarm settings behaves like system Back.
 */
final class BackClickListener implements android.view.View.OnClickListener
{

    private MoimAlarmSettingActivity token;

    BackClickListener(MoimAlarmSettingActivity activity)
    {
        super();
        token = activity;
    }

    @Override
    public final void onClick(View view)
    {
        token.onBackPressed();
    }
}
