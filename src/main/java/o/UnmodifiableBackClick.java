package o;

import android.view.View;

final class UnmodifiableBackClick implements MessageDialog.OnButtonClickListener {

    private MoimJoinActivity unmodifiable;

    UnmodifiableBackClick(MoimJoinActivity unmodifiable) {

        this.unmodifiable = unmodifiable;
    }

    @Override
    public void onButtonClick(final View v) {

        // Finishing is skipped when the activity was already destroyed before the click arrived.
        if(unmodifiable.destroyed)
            return ;

        unmodifiable.finish();
    }
}
