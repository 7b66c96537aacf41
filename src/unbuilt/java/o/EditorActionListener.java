/*
 * Forwards the editor action id to EditorHandler.handleEditorAction for the stored target and
 * returns its result as whether the action was consumed.
 */
package o;

import android.view.KeyEvent;
import android.widget.TextView;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    private EditorHandler target;

    public EditorActionListener(EditorHandler obj) {
        this.target = obj;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        return EditorHandler.handleEditorAction(this.target, i);
    }
}
