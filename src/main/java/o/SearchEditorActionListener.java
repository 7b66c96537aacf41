/*
 * Consumes every editor action from the search field by returning true, so the field's default
 * handling of that action is skipped.
 */
package o;

import android.view.KeyEvent;
import android.widget.TextView;

final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    private OpenChatSubManagerFragment owner;

    SearchEditorActionListener(OpenChatSubManagerFragment owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        return true;
    }
}
