/*
 * Reports a touch that starts on an album row to the adapter's listener as a drag start for that
 * row's holder.
 */
package o;

import android.view.MotionEvent;
import android.view.View;

final class AlbumDragTouchListener implements View.OnTouchListener {

    private AlbumEditAdapter.AlbumViewHolder holder;

    AlbumDragTouchListener(AlbumEditAdapter.AlbumViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (holder.adapter.listener == null) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            holder.adapter.listener.onDragStart(holder);
        }
        // Returning false leaves the touch unconsumed, so the view's other touch handling still
        // runs.
        return false;
    }
}
