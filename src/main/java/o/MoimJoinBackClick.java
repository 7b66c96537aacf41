/*
 * Dialog button listener that closes the owning MoimJoinActivity when pressed, unless the activity
 * is already marked destroyed.
 */
package o;

import android.view.View;

final class MoimJoinBackClick implements MessageDialog.OnButtonClickListener {

    private MoimJoinActivity activity;

    MoimJoinBackClick(MoimJoinActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onButtonClick(final View v) {

        if(activity.destroyed)
            return ;

        activity.finish();
    }
}
