/*
 * Handles an album-list reply for an AlbumDetailFragment, ignoring it while the fragment is
 * deleting or detached, and hides the listener's progress. For a non-null album with result 0 it
 * stores the album list on the fragment. If the fragment has an album with a nonzero index,
 * settings open only when that index is in the new list, and otherwise a toast is shown. With no
 * album, or index 0, settings open directly.
 */
package o;

import android.widget.Toast;
import common.AppUtils;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.moim.domain.MoimAlbum;
import com.soldeno.lysn.moim.domain.MoimAlbumInfo;

final class AlbumDetailFragmentWriteAuthListener implements MoimManager.AlbumListener {
    private AlbumDetailFragment fragment;

    AlbumDetailFragmentWriteAuthListener(AlbumDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(MoimAlbum moimalbum, int i) {
        if (fragment.isDeleting) {
            return;
        }
        if (fragment.isDetached()) {
            return;
        }
        if (fragment.listener != null) {
            fragment.listener.showProgress(false);
        }
        // A null album or a nonzero result ends silently, with only the progress hidden.
        if (moimalbum != null && i == 0) {
            fragment.albumList = (java.util.ArrayList<MoimAlbumInfo>) moimalbum.getAlbumList();
            // A null list shows the generic message for code -1 and stops.
            if (fragment.albumList == null) {
                String s = ErrorCode.getErrorMessage(fragment.getContext(), -1, null);
                AppUtils.showToast(fragment.getContext(), s, Toast.LENGTH_SHORT);
                return;
            }
            if (fragment.albumInfo != null && fragment.albumInfo.getAlbumIdx() != 0L) {
                for (MoimAlbumInfo moimalbuminfo : fragment.albumList) {
                    if (fragment.albumInfo.getAlbumIdx() == moimalbuminfo.getAlbumIdx()) {
                        AlbumDetailFragment.onSettingClick(fragment);
                        return;
                    }
                }
                String s1 = fragment.getContext().getString(2131756173);
                AppUtils.showToast(fragment.getContext(), s1, Toast.LENGTH_SHORT);
            } else {
                AlbumDetailFragment.onSettingClick(fragment);
                return;
            }
        }
    }
}
