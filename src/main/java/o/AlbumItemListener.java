/*
 * Relays album-row events from AlbumEditAdapter to AlbumListFragment, reading its fields directly.
 * A tap opens AlbumEditActivity with request code 1, and the fragment's onActivityResult handles
 * what comes back. A drag hand-off starts the fragment's ItemTouchHelper, and a reorder enables
 * Save. The edit action sends a MoimManager deleteAlbum request whose reply AlbumResultCallback
 * applies.
 */
package o;

import common.IntentExtras;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.soldeno.lysn.moim.domain.MoimAlbumInfo;

final class AlbumItemListener implements AlbumEditAdapter.AlbumActionListener {

    private AlbumListFragment fragment;

    AlbumItemListener(AlbumListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(MoimAlbumInfo album) {
        if (fragment.listener == null) {
            return;
        }
        Intent intent = new Intent(fragment.getContext(), AlbumEditActivity.class);
        intent.putExtra(IntentExtras.MOIM_IDX, fragment.moimId);
        // An album sends mode 1 with its title, index, auth and public flag, where publicState is
        // true only when useFlag is 1, so 0 or 2 give false; a null album sends mode 0 alone.
        if (album != null) {
            intent.putExtra("mode", 1);
            intent.putExtra("albumTitle", album.getAlbumName());
            intent.putExtra("albumIdx", album.getAlbumIdx());
            intent.putExtra("albumAuth", album.getMenuAuth());
            intent.putExtra("publicState", (album.getUseFlag() == 1) ? true : false);
        } else {
            intent.putExtra("mode", 0);
        }
        fragment.startActivityForResult(intent, 1);
    }

    @Override
    public final void onDragStart(RecyclerView.ViewHolder selection) {
        AlbumListFragment.getSelectionController(fragment).startDrag(selection);
    }

    @Override
    public final void onEditClick(MoimAlbumInfo album) {
        if (fragment.destroyed || fragment.isDetached() || fragment.adapter == null) {
            return;
        }
        if (fragment.listener != null) {
            fragment.listener.setLoading(true);
        }
        MoimManager.HOLDER.getInstance().deleteAlbum(fragment.getContext(), fragment.moimId, album.getAlbumIdx(), new AlbumResultCallback(fragment));
    }

    @Override
    public final void onOrderChanged() {
        // Save is disabled on entering selection mode and stays so until the first reorder
        // reported here.
        AlbumListFragment.getSaveButton(fragment).setEnabled(true);
    }
}
