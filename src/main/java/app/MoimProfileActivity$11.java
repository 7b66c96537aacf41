package app;

import android.view.View;

final class MoimProfileActivity$11 implements View.OnClickListener {
    private MoimProfileActivity val$owner;

    MoimProfileActivity$11(MoimProfileActivity moimProfileActivity) {
        val$owner = moimProfileActivity;
    }

    @Override
    public final void onClick(View v) {
        // Setting empty text notifies the field's text watchers, just as typed input would.
        val$owner.titleInput.setText("");
    }
}
