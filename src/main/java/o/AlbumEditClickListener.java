/*
 * Sends a click to the adapter's onEditClick callback with the album captured when this listener
 * was built, and drops it if no listener is set.
 */
package o;

import android.view.View;

import com.soldeno.lysn.moim.domain.MoimAlbumInfo;

final class AlbumEditClickListener implements View.OnClickListener {

    private AlbumEditAdapter.AlbumViewHolder holder;
    private MoimAlbumInfo albumInfo;

    AlbumEditClickListener(AlbumEditAdapter.AlbumViewHolder holder, MoimAlbumInfo albumInfo) {
        this.holder = holder;
        this.albumInfo = albumInfo;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time, so one set after binding still gets clicks.
        if (holder.adapter.listener == null) {
            return;
        }
        holder.adapter.listener.onEditClick(albumInfo);
    }
}
