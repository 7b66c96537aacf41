/*
 * Toggles partOfAlarmFlag, reading the view through the activity's static accessor. A selected
 * view sends 0 to updateAlarmFlag and an unselected one sends 1.
 */
package o;

import android.view.View;

final class PartOfAlarmClickListener
    implements android.view.View.OnClickListener
{

    private MoimAlarmSettingActivity token;

    PartOfAlarmClickListener(MoimAlarmSettingActivity activity)
    {
        super();
        token = activity;
    }

    @Override
    public final void onClick(View view)
    {
        int flag;
        if (MoimAlarmSettingActivity.getPartOfAlarmView(token).isSelected())
        {
            flag = 0;
        } else
        {
            flag = 1;
        }
        MoimAlarmSettingActivity.updateAlarmFlag(token, "partOfAlarmFlag", flag);
    }
}
