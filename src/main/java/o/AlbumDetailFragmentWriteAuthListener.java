package o;

import common.AppUtils;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.moim.domain.MoimAlbum;
import com.soldeno.lysn.moim.domain.MoimAlbumInfo;

final class AlbumDetailFragmentWriteAuthListener implements MoimManager.AlbumListener {
    private AlbumDetailFragment this$0;

    AlbumDetailFragmentWriteAuthListener(AlbumDetailFragment amoimalbumdetailfragment) {
        this$0 = amoimalbumdetailfragment;
    }

    @Override
    public void onResult(MoimAlbum moimalbum, int i) {
        if (this$0.isDeleting) {
            return;
        }
        if (this$0.isDetached()) {
            return;
        }
        if (this$0.listener != null) {
            this$0.listener.showProgress(false);
        }
        // A nonzero status or a null album only clears loading. No message is shown.
        if (moimalbum != null && i == 0) {
            this$0.albumList = (java.util.ArrayList<MoimAlbumInfo>) moimalbum.getAlbumList();
            // A null list is reported with the generic message for code -1.
            if (this$0.albumList == null) {
                String s = ErrorCode.getErrorMessage(this$0.getContext(), -1, null);
                AppUtils.showToast(this$0.getContext(), s, 0);
                return;
            }
            // When a current album with a nonzero index is set, the move happens only if that
            // index is still in the new list. Otherwise a message is shown and the fragment stays.
            if (this$0.albumInfo != null && this$0.albumInfo.getAlbumIdx() != 0L) {
                for (MoimAlbumInfo moimalbuminfo : this$0.albumList) {
                    if (this$0.albumInfo.getAlbumIdx() == moimalbuminfo.getAlbumIdx()) {
                        AlbumDetailFragment.onSettingClick(this$0);
                        return;
                    }
                }
                String s1 = this$0.getContext().getString(2131756173);
                AppUtils.showToast(this$0.getContext(), s1, 0);
            } else {
                // With no current album, or index 0, the move happens without checking the list.
                AlbumDetailFragment.onSettingClick(this$0);
                return;
            }
        }
    }
}
