package o;

import common.AppUtils;
import android.view.View;

/**
 * Closes the invite screen when it is clicked.
 */
final class FinishOnClickListener implements android.view.View.OnClickListener
{

    private MoimInviteActivity factory;

    FinishOnClickListener(MoimInviteActivity activity)
    {
        super();
        factory = activity;
    }

    @Override
    public final void onClick(View view)
    {
        // Ignores clicks that the click throttle rejects or that arrive after the activity is
        // destroyed.
        if (!AppUtils.debounce() || factory.destroyed)
        {
            return;
        } else
        {
            AppUtils.hideKeyboard(factory);
            factory.finish();
            return;
        }
    }
}
