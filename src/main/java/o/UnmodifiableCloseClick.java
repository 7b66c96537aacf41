package o;

import android.view.View;

final class UnmodifiableCloseClick implements MessageDialog.OnButtonClickListener {

    private MoimJoinActivity unmodifiable;

     UnmodifiableCloseClick(MoimJoinActivity unmodifiable) {

        this.unmodifiable = unmodifiable;
    }

    @Override
    public void onButtonClick(final View v) {
        
        // This guards against finishing an activity that was already destroyed before the click.
        if(unmodifiable.destroyed)
            return ;
        
        unmodifiable.finish();
    }
}
