package app;

import android.view.KeyEvent;
import android.widget.TextView;

final class MoimProfileActivityDescriptionEditorActionListener implements TextView.OnEditorActionListener {
    private MoimProfileActivity owner;

    MoimProfileActivityDescriptionEditorActionListener(MoimProfileActivity moimProfileActivity) {
        owner = moimProfileActivity;
    }

    // Consumes editor actions with ids 66 and 62
    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Any other action id returns false and is left to the default editor handling.
        return actionId == 66 ? true : actionId == 62;
    }
}
