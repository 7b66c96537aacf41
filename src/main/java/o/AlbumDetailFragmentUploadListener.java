/*
 * Tracks an upload task for an AlbumDetailFragment. Progress updates the fragment's upload
 * progress and collects each item that reaches 100. Success posts the collected selected items to
 * the album, and errors set the upload state and show its message.
 */
package o;

import com.soldeno.lysn.moim.domain.PostItem;

import java.util.ArrayList;

final class AlbumDetailFragmentUploadListener implements PostItemUploadTask.UploadListener {
    private AlbumDetailFragment fragment;

    AlbumDetailFragmentUploadListener(AlbumDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ArrayList<PostItem> arraylist) {
        AlbumDetailFragment.postAlbumFiles(fragment, AlbumDetailFragment.getSelectedItems(fragment));
    }

    @Override
    public void onError(int i) {
        // Code 11000 is treated as an encoding failure and every other code as an upload failure.
        if (i == 11000) {
            AlbumDetailFragment.getUploadState(fragment).applyState(UploadState.State.ENCODE_FAIL);
        } else {
            AlbumDetailFragment.getUploadState(fragment).applyState(UploadState.State.UPLOAD_FAIL);
        }
        UploadState.showError(fragment.getContext(), AlbumDetailFragment.getUploadState(fragment).state, i);
    }

    @Override
    public void onProgress(PostItem postitem, int i, int j, int k) {
        int l = AlbumDetailFragment.getPendingCount(fragment);
        int i1 = AlbumDetailFragment.getPostItems(fragment).size();
        // The second value is the overall count: the pending total minus the post items list size
        // plus j. With 5 pending, 3 post items and j of 1, it passes 3.
        AlbumDetailFragment.updateUploadProgress(fragment, i, l - i1 + j, AlbumDetailFragment.getPendingCount(fragment));
        if (i == 100) {
            // The list is created on first use, and contains() keeps an item from being added
            // twice.
            if (AlbumDetailFragment.getSelectedItems(fragment) == null) {
                fragment.selectedItems = new ArrayList<>();
            }
            if (!AlbumDetailFragment.getSelectedItems(fragment).contains(postitem)) {
                AlbumDetailFragment.getSelectedItems(fragment).add(postitem);
            }
        }
    }
}
