/*
 * Sends the inverse of myAlarmView's selected state to updateAlarmFlag under the key myAlarmFlag.
 * A selected view gives 0 and an unselected one gives 1.
 */
package o;

import android.view.View;

final class MyAlarmClickListener
    implements android.view.View.OnClickListener
{

    private MoimAlarmSettingActivity token;

    MyAlarmClickListener(MoimAlarmSettingActivity activity)
    {
        super();
        token = activity;
    }

    @Override
    public final void onClick(View view)
    {
        int flag;
        if (token.myAlarmView.isSelected())
        {
            flag = 0;
        } else
        {
            flag = 1;
        }
        MoimAlarmSettingActivity.updateAlarmFlag(token, "myAlarmFlag", flag);
    }
}
