/*
 * Forwards clicks on the fragment's reload button to reloadSubManagers, which submits the selected
 * sub-managers for the room.
 */
package o;

import android.view.View;

final class ReloadClickListener implements View.OnClickListener {
    private OpenChatSubManagerFragment owner;

    ReloadClickListener(OpenChatSubManagerFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        OpenChatSubManagerFragment.reloadSubManagers(this.owner);
    }
}
