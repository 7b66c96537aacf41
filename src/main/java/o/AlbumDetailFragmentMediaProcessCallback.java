/*
 * Receives results from a media-processing dialog for an AlbumDetailFragment and, as a Runnable,
 * refreshes the adapter rows afterward. Both onResult and onFailedFiles map the returned attach
 * keys to the matching displayed PostItems. They replace pendingItems with those items when any
 * match, then post a refresh to the recycler view so the adapter update runs later on its message
 * queue. Every entry point returns early while the fragment is detached or deleting.
 */
package o;

import android.widget.Toast;
import common.AppUtils;
import app.AlbumAdapter;
import com.soldeno.lysn.moim.domain.PostItem;

import java.util.Iterator;

final class AlbumDetailFragmentMediaProcessCallback implements MediaProcessDialogFragment.ResultCallback, java.lang.Runnable {
    final AlbumDetailFragment fragment;

    AlbumDetailFragmentMediaProcessCallback(AlbumDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean shouldDismiss() {
        if (fragment.isDetached()) {
            return false;
        }
        if (fragment.isDeleting) {
            return false;
        }
        // Leaving the dialog resets the fragment to mode 0; false is returned on every path.
        AlbumDetailFragment.setMode(fragment, 0);
        return false;
    }

    @Override
    public void onResult(int i, java.util.ArrayList<String> arraylist) {
        if (fragment.isDetached()) {
            return;
        }
        if (fragment.isDeleting) {
            return;
        }
        // collect the post items whose attach keys are in the returned list
        java.util.ArrayList<PostItem> arraylist1 = new java.util.ArrayList<>();
        // For each key, the inner scan stops at the first displayed item with an equal attach key,
        // so each key adds at most one item. With keys [a, b] and items keyed a and c, only the
        // item keyed a is collected.
        int j = 0;
        do {
            if (j < arraylist.size()) {
                Iterator iterator = AlbumDetailFragment.getDisplayItems(fragment).iterator();
                do {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    PostItem postitem = (PostItem)iterator.next();
                    if (arraylist.get(j).equals(postitem.getAttachKey())) {
                        arraylist1.add(postitem);
                        break;
                    }
                } while (true);
                j++;
                continue;
            }
            break;
        } while (true);
        // When nothing matches, the previous pendingItems are left untouched rather than cleared.
        if (arraylist1.size() > 0) {
            fragment.pendingItems.clear();
            fragment.pendingItems.addAll(arraylist1);
        }
        // The refresh is posted to run later, while the toast is shown right away.
        fragment.recyclerView.post(new AlbumDetailFragmentMediaProcessRefreshRunnable(this));
        AppUtils.showToast(fragment.getActivity(), fragment.getString(2131755731), Toast.LENGTH_SHORT);
    }

    @Override
    public void onFailedFiles(java.util.ArrayList<String> arraylist) {
        if (fragment.isDetached()) {
            return;
        }
        if (fragment.isDeleting) {
            return;
        }
        // A null key list stops here, before any scan.
        if (arraylist == null) {
            return;
        }
        // collect the post items whose attach keys are in the returned list
        java.util.ArrayList<PostItem> arraylist1 = new java.util.ArrayList<>();
        int i = 0;
        do {
            if (i < arraylist.size()) {
                Iterator iterator = AlbumDetailFragment.getDisplayItems(fragment).iterator();
                do {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    PostItem postitem = (PostItem)iterator.next();
                    if (arraylist.get(i).equals(postitem.getAttachKey())) {
                        arraylist1.add(postitem);
                        break;
                    }
                } while (true);
                i++;
                continue;
            }
            break;
        } while (true);
        if (arraylist1.size() > 0) {
            fragment.pendingItems.clear();
            fragment.pendingItems.addAll(arraylist1);
        }
        // Posts this object itself, so run() below performs the refresh once the queue reaches it.
        fragment.recyclerView.post(this);
    }

    @Override
    public void run() {
        if (fragment.isDetached()) {
            return;
        }
        if (fragment.isDeleting) {
            return;
        }
        if (fragment.albumAdapter != null) {
            PostItemAdapter adapter = fragment.albumAdapter;
            int i = 0;
            // Rows from 0 up to the current display-list size are all marked changed, so every
            // cell rebinds.
            int j = AlbumDetailFragment.getDisplayItems(fragment).size();
            adapter.notifyItemRangeChanged(i, j);
        }
    }
}
