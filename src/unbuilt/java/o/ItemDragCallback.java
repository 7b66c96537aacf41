package o;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemDragCallback extends getCurrentContentInsetRight.write {
    private ItemListener listener;
    private boolean changed;

    public interface ItemListener {
        boolean onMove(int from, int to);

        void onClear();
    }

    public ItemDragCallback(ItemListener dragListener) {
        this.listener = dragListener;
    }

    @Override
    public final boolean IconCompatParcelizer() {
        return false;
    }

    @Override
    public final int MediaBrowserCompat$CustomActionResultReceiver() {
        return 196611;
    }

    @Override
    public final boolean write(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        if (this.listener == null) {
            return false;
        }
        this.changed = true;
        return this.listener.onMove(source.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public final void MediaBrowserCompat$CustomActionResultReceiver(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.MediaBrowserCompat$CustomActionResultReceiver(viewHolder, actionState);
        if (actionState == 0 && this.changed) {
            this.changed = false;
            this.listener.onClear();
        }
    }
}
