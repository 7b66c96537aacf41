/*
 * Sends a click to the adapter's onItemClick callback with the album captured at construction,
 * unless no listener is set or edit mode is on.
 */
package o;

import android.view.View;

import com.soldeno.lysn.moim.domain.MoimAlbumInfo;

final class AlbumItemClickListener implements View.OnClickListener {

    private AlbumEditAdapter.AlbumViewHolder holder;
    private MoimAlbumInfo albumInfo;

    AlbumItemClickListener(AlbumEditAdapter.AlbumViewHolder holder, MoimAlbumInfo albumInfo) {
        this.holder = holder;
        this.albumInfo = albumInfo;
    }

    @Override
    public void onClick(View v) {
        // Listener and edit mode are read on each click, so later changes apply at once.
        if (holder.adapter.listener == null) {
            return;
        }
        // Item clicks are ignored while the list is being edited.
        if (holder.adapter.editMode) {
            return;
        }
        holder.adapter.listener.onItemClick(albumInfo);
    }
}
