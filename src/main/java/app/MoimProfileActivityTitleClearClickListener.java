package app;

import android.view.View;

final class MoimProfileActivityTitleClearClickListener implements View.OnClickListener {
    private MoimProfileActivity val$owner;

    MoimProfileActivityTitleClearClickListener(MoimProfileActivity moimProfileActivity) {
        val$owner = moimProfileActivity;
    }

    @Override
    public final void onClick(View v) {
        // Setting empty text notifies the field's text watchers, just as typed input would.
        val$owner.titleInput.setText("");
    }
}
