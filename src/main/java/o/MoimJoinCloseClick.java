/*
 * Dialog button listener that finishes MoimJoinActivity on click; the click is ignored once the
 * activity's destroyed flag is set.
 */
package o;

import android.view.View;

final class MoimJoinCloseClick implements MessageDialog.OnButtonClickListener {

    private MoimJoinActivity activity;

     MoimJoinCloseClick(MoimJoinActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onButtonClick(final View v) {
        
        if(activity.destroyed)
            return ;
        
        activity.finish();
    }
}
