/*
 * Reports the outcome of an album order save to the host, and closes the list when the save
 * succeeds.
 */
package o;

import android.widget.Toast;
import common.AppUtils;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.moim.domain.MoimAlbum;

/**
 * Handles the reply to the album save from SaveAlbumOrderClickListener.
 */
final class AlbumLoadCallback implements MoimManager.AlbumListener {

    private AlbumListFragment fragment;

    AlbumLoadCallback(AlbumListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(MoimAlbum result, int responseCode) {
        // Unlike the other reply handlers, a missing host listener drops the reply entirely, so no
        // toast appears either.
        if (fragment.destroyed || fragment.isDetached() || fragment.listener == null) {
            return;
        }
        fragment.listener.setLoading(false);
        if (result != null && responseCode == 0) {
            fragment.listener.onAlbumsSaved();
            fragment.finish();
            return;
        }
        // A null result with code 0 also reaches here and shows whatever message ErrorCode gives
        // for 0.
        AppUtils.showToast(fragment.getContext(), ErrorCode.getErrorMessage(fragment.getContext(), responseCode, null),
                Toast.LENGTH_SHORT);
    }
}
