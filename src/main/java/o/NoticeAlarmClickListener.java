/*
 * Toggles the notice alarm by sending noticeAlarmFlag with 0 when noticeAlarmView is selected and
 * 1 when it is not, so each click requests the other state.
 */
package o;

import android.view.View;

final class NoticeAlarmClickListener
    implements android.view.View.OnClickListener
{

    private MoimAlarmSettingActivity token;

    NoticeAlarmClickListener(MoimAlarmSettingActivity activity)
    {
        super();
        token = activity;
    }

    @Override
    public final void onClick(View view)
    {
        int flag;
        if (token.noticeAlarmView.isSelected())
        {
            flag = 0;
        } else
        {
            flag = 1;
        }
        MoimAlarmSettingActivity.updateAlarmFlag(token, "noticeAlarmFlag", flag);
    }
}
