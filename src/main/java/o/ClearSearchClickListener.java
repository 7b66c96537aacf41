/*
 * Clears the owning fragment's search field, and that text change lets the search watcher restore
 * the full member list.
 */
package o;

import android.view.View;

final class ClearSearchClickListener implements View.OnClickListener {
    private OpenChatSubManagerFragment owner;

    ClearSearchClickListener(OpenChatSubManagerFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        this.owner.searchEditText.setText("");
    }
}
