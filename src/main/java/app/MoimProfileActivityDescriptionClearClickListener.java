package app;

import android.view.View;

final class MoimProfileActivityDescriptionClearClickListener implements View.OnClickListener {
    private MoimProfileActivity owner;

    MoimProfileActivityDescriptionClearClickListener(MoimProfileActivity moimProfileActivity) {
        owner = moimProfileActivity;
    }

    @Override
    public final void onClick(View v) {
        // Setting empty text notifies the field's text watchers, just as typed input would.
        owner.descriptionInput.setText("");
    }
}
