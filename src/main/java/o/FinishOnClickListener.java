/*
 * Closes the invite activity on click, hiding the soft keyboard before finish. The click is
 * ignored when AppUtils.debounce() fails or the activity is already destroyed.
 */
package o;

import common.AppUtils;
import android.view.View;

final class FinishOnClickListener implements android.view.View.OnClickListener
{

    private MoimInviteActivity activity;

    FinishOnClickListener(MoimInviteActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        if (!AppUtils.debounce() || activity.destroyed)
        {
            return;
        } else
        {
            AppUtils.hideKeyboard(activity);
            activity.finish();
            return;
        }
    }
}
