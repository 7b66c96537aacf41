/*
 * Dialog button listener that closes MoimJoinActivity on click and does nothing once the
 * activity's destroyed flag is set.
 */
package o;

import android.view.View;

final class MoimJoinNavClick implements MessageDialog.OnButtonClickListener {

    private MoimJoinActivity activity;

     MoimJoinNavClick(MoimJoinActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onButtonClick(final View v) {

        if(activity.destroyed)
            return ;

        activity.finish();
    }
}
