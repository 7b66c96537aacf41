package o;

import com.soldeno.lysn.moim.domain.PostItem;

import java.util.ArrayList;

final class AlbumDetailFragmentUploadListener implements PostItemUploadTask.UploadListener {
    private AlbumDetailFragment this$0;

    AlbumDetailFragmentUploadListener(AlbumDetailFragment amoimalbumdetailfragment) {
        this$0 = amoimalbumdetailfragment;
    }

    @Override
    public void onSuccess(ArrayList<PostItem> arraylist) {
        // The list passed in is not used. The fragment's own upload list is what gets handed on.
        AlbumDetailFragment.postAlbumFiles(this$0, AlbumDetailFragment.getSelectedItems(this$0));
    }

    @Override
    public void onError(int i) {
        // Error 11000 marks the state as an encode failure, and every other code as an upload
        // failure. The error is shown in both cases.
        if (i == 11000) {
            AlbumDetailFragment.getUploadState(this$0).applyState(UploadState.State.ENCODE_FAIL);
        } else {
            AlbumDetailFragment.getUploadState(this$0).applyState(UploadState.State.UPLOAD_FAIL);
        }
        UploadState.showError(this$0.getContext(), AlbumDetailFragment.getUploadState(this$0).state, i);
    }

    @Override
    public void onProgress(PostItem postitem, int i, int j, int k) {
        // Overall progress counts the items outside this batch plus j done in it. For example,
        // total 10 with 4 selected and j = 2 gives 8.
        int l = AlbumDetailFragment.getPendingCount(this$0);
        int i1 = AlbumDetailFragment.getPostItems(this$0).size();
        AlbumDetailFragment.updateUploadProgress(this$0, i, l - i1 + j, AlbumDetailFragment.getPendingCount(this$0));
        // An item is recorded only when i is 100, and at most once. The upload list is created on
        // first use.
        if (i == 100) {
            if (AlbumDetailFragment.getSelectedItems(this$0) == null) {
                this$0.selectedItems = new ArrayList<>();
            }
            if (!AlbumDetailFragment.getSelectedItems(this$0).contains(postitem)) {
                AlbumDetailFragment.getSelectedItems(this$0).add(postitem);
            }
        }
    }
}
