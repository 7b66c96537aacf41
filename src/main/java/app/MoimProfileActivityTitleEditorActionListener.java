/*
 * Title editor listener that consumes two specific action ids and passes every other action on.
 */
package app;

import android.view.KeyEvent;
import android.widget.TextView;

final class MoimProfileActivityTitleEditorActionListener implements TextView.OnEditorActionListener {
    private MoimProfileActivity owner;

    MoimProfileActivityTitleEditorActionListener(MoimProfileActivity moimProfileActivity) { owner = moimProfileActivity; }

    // Consumes editor actions with ids 66 and 62
    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning false lets the editor's default handling run.
        return actionId == 66 ? true : actionId == 62;
    }
}
