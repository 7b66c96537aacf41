/*
 * Applies the album list returned by a MoimManager deleteAlbum request to AlbumListFragment's
 * adapter and header, or shows an error toast. It writes the fragment's package-visible fields,
 * and reaches its private views through the fragment's static accessors. It applies the same
 * destroyed and detached checks as the fragment's own load reply before touching any view.
 */
package o;

import common.AppUtils;
import android.view.View;
import android.widget.Toast;

import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.moim.domain.MoimAlbum;
import com.soldeno.lysn.moim.domain.MoimAlbumInfo;

import java.util.ArrayList;

/**
 * Handles the reply to deleteAlbum sent from AlbumItemListener.onEditClick.
 */
final class AlbumResultCallback implements MoimManager.AlbumListener {

    private AlbumListFragment fragment;

    AlbumResultCallback(AlbumListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(MoimAlbum album, int responseCode) {
        if (fragment.destroyed || fragment.isDetached()) {
            return;
        }
        if (fragment.listener != null) {
            fragment.listener.setLoading(false);
        }
        if (fragment.adapter == null) {
            return;
        }
        if (album == null || responseCode != 0) {
            String message;
            // Three response codes share the album-being-uploaded message; any other failure,
            // including code 0 with a null album, uses ErrorCode's text for the code.
            switch (responseCode) {
                case 2030087:
                case 2070087:
                case 2070089:
                    message = fragment.getString(R.string.album_is_being_video_uploading);
                    break;
                default:
                    message = ErrorCode.getErrorMessage(fragment.getContext(), responseCode, null);
                    break;
            }
            AppUtils.showToast(fragment.getContext(), message, Toast.LENGTH_SHORT);
            return;
        }

        // On success a fixed notice is shown first, then the returned list replaces the adapter's;
        // a null list counts as empty below.
        AppUtils.showToast(fragment.getContext(), fragment.getString(R.string.do_not_swipe_back_until_the_video_conversion_is_finished), Toast.LENGTH_SHORT);
        ArrayList<MoimAlbumInfo> albums = (ArrayList<MoimAlbumInfo>) album.getAlbumList();
        fragment.adapter.albumList = albums;
        fragment.adapter.notifyDataSetChanged();
        if (albums == null || albums.size() == 0) {
            AlbumListFragment.getEmptyView(fragment).setVisibility(View.VISIBLE);
            fragment.selectButton.setEnabled(false);
            fragment.actionButton.setEnabled(false);
            return;
        }
        AlbumListFragment.getEmptyView(fragment).setVisibility(View.GONE);
        fragment.selectButton.setEnabled(true);
        fragment.actionButton.setEnabled(true);
    }
}
