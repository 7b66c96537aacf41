package o;

import android.view.View;

final class UserItemClickListener implements View.OnClickListener {
    private SingleSelectAdapter.ItemViewHolder holder;
    private String userId;

    UserItemClickListener(SingleSelectAdapter.ItemViewHolder holder, String userId) {
        this.holder = holder;
        this.userId = userId;
    }

    @Override
    public final void onClick(View view) {
        // Without a listener, a click leaves the selection unchanged.
        if(holder.getOuter().listener == null) {
            return;
        }

        SingleSelectAdapter adapter = holder.getOuter();
        // Clearing before adding keeps a single selection. Rebinding every row turns the previous
        // radio off before the listener is told.
        adapter.selectedIds.clear();
        adapter.selectedIds.add(userId);
        adapter.notifyDataSetChanged();
        holder.getOuter().listener.onSelectionChanged();
    }
}
