package o;

import android.view.View;

final class UnmodifiableNavClick implements MessageDialog.OnButtonClickListener {

    private MoimJoinActivity unmodifiable;

     UnmodifiableNavClick(MoimJoinActivity unmodifiable) {

        this.unmodifiable = unmodifiable;
    }

    @Override
    public void onButtonClick(final View v) {

        // A destroyed activity is left alone. Otherwise the click closes it.
        if(unmodifiable.destroyed)
            return ;

        unmodifiable.finish();
    }
}
