/*
 * Handles row clicks for two adapters. A SubManagerAdapter row forwards its user id to that
 * adapter's item listener, and a SingleSelectAdapter row makes its id the only selected one. Each
 * constructor fills only its own pair of fields, and that choice decides which path runs.
 */
package o;

import android.view.View;

final class UserItemClickListener implements View.OnClickListener {
    private String userIdx;
    private SubManagerAdapter.ViewHolder holder;
    private SingleSelectAdapter.ItemViewHolder selectHolder;
    private String userId;

    UserItemClickListener(SubManagerAdapter.ViewHolder holder, String userIdx) {
        this.holder = holder;
        this.userIdx = userIdx;
    }

    UserItemClickListener(SingleSelectAdapter.ItemViewHolder holder, String userId) {
        this.selectHolder = holder;
        this.userId = userId;
    }

    @Override
    public final void onClick(View v) {
        // Only the SingleSelectAdapter constructor sets selectHolder, so a non-null value selects
        // that path.
        if (this.selectHolder != null) {
            onSelectClick();
            return;
        }
        if (this.holder.adapter.mItemClickListener != null) {
            this.holder.adapter.mItemClickListener.onItemClick(this.userIdx);
        }
    }

    private void onSelectClick() {
        SingleSelectAdapter.ItemViewHolder holder = this.selectHolder;
        SingleSelectAdapter adapter = holder.getOuter();
        // Clearing before adding keeps at most one id selected, and clicking the selected row
        // again leaves it selected.
        adapter.selectedIds.clear();
        adapter.selectedIds.add(userId);
        adapter.notifyDataSetChanged();
        // Without a listener, the selection is still recorded but nobody is told.
        if(holder.getOuter().listener != null) {
            holder.getOuter().listener.onSelectionChanged();
        }
    }
}
