/*
 * Toggles the tapped entry in the activity's selectedUsers, refusing to remove the last remaining
 * entry, then redraws the list and refreshes the selection views.
 */
package common;

import android.view.View;
import android.widget.AdapterView;

final class ItemToggleListener implements AdapterView.OnItemClickListener {
    private AccountSelectActivity activity;

    ItemToggleListener(AccountSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        String item = this.activity.adapter.getItem(position);
        if (this.activity.selectedUsers.contains(item)) {
            // At least one entry always stays selected
            if (this.activity.selectedUsers.size() > 1) {
                this.activity.selectedUsers.remove(item);
            }
        } else {
            this.activity.selectedUsers.add(item);
        }
        // Runs after every tap, even when the last entry was kept, so the rows always match
        // selectedUsers.
        this.activity.adapter.notifyDataSetChanged();
        this.activity.updateSelectionViews();
    }
}
