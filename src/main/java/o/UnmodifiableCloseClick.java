package o;

import android.view.View;

final class UnmodifiableCloseClick implements MessageDialog.OnButtonClickListener {

    private MoimJoinActivity activity;

     UnmodifiableCloseClick(MoimJoinActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onButtonClick(final View v) {
        
        // This guards against finishing an activity that was already destroyed before the click.
        if(activity.destroyed)
            return ;
        
        activity.finish();
    }
}
