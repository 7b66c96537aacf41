/*
 * Serves as an abstract RecyclerView adapter base whose item list lives in a
 * getCollapseContentDescription object rather than in the adapter itself. The constructor builds
 * that object from the passed configuration and a removeItem callback wrapped around this adapter,
 * and it registers an anonymous listener. read(list) submits a new list. getItemCount and the item
 * accessor read the object's read-only list, so subclasses see changes only after a submission has
 * reached that list.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;
import java.util.Collections;
import java.util.List;

public abstract class getCurrentContentInsetStart<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    final getCollapseContentDescription<T> RemoteActionCompatParcelizer_3;
    private final getCollapseContentDescription.read<T> MediaBrowserCompat$CustomActionResultReceiver;

    public getCurrentContentInsetStart(getContentInsetRight.RemoteActionCompatParcelizer<T> remoteActionCompatParcelizer) {
        this.MediaBrowserCompat$CustomActionResultReceiver = new getCollapseContentDescription.read<T>() {
        };
        removeItem updateCallback = new removeItem(this);
        getContentInsetEnd.RemoteActionCompatParcelizer<T> config = new getContentInsetEnd.RemoteActionCompatParcelizer<>(remoteActionCompatParcelizer);
        this.RemoteActionCompatParcelizer_3 = new getCollapseContentDescription<>(updateCallback, config.write());
        this.RemoteActionCompatParcelizer_3.write.add(this.MediaBrowserCompat$CustomActionResultReceiver);
    }

    public final void read(List<T> list) {
        getCollapseContentDescription<T> differ = this.RemoteActionCompatParcelizer_3;
        // The counter is incremented on every call, including ones that return early. The new
        // value is passed to the background task along with both lists.
        int generation = ++differ.MediaBrowserCompat$CustomActionResultReceiver;
        List<T> previous = differ.read;
        // A reference check, not equals(). Passing the same list object again, even after changing
        // its contents, reports nothing. Passing null twice also returns here, so previous is
        // non-null in the next branch.
        if (list == previous) {
            return;
        }
        List<T> previousList = differ.MediaMetadataCompat;
        if (list == null) {
            // the whole old list is removed
            int size = previous.size();
            differ.read = null;
            differ.MediaMetadataCompat = Collections.emptyList();
            differ.MediaBrowserCompat$ItemReceiver.IconCompatParcelizer(0, size);
            differ.read(null);
            return;
        }
        if (previous == null) {
            // first list: everything is inserted without diffing
            differ.read = list;
            // The adapter reads only this unmodifiable view. The caller's list is kept in the read
            // field and compared by reference on the next call.
            differ.MediaMetadataCompat = Collections.unmodifiableList(list);
            differ.MediaBrowserCompat$ItemReceiver.read(0, list.size());
            differ.read(null);
            return;
        }
        // both lists present: the diff runs on the background executor
        differ.RemoteActionCompatParcelizer.write.execute(new getCollapseContentDescription$1(differ, previous, list, generation, null));
    }

    public T MediaBrowserCompat$CustomActionResultReceiver(int i) {
        // Reads from the read-only list, so a position outside 0 to size minus 1 throws
        // IndexOutOfBoundsException.
        return this.RemoteActionCompatParcelizer_3.MediaMetadataCompat.get(i);
    }

    @Override
    public int getItemCount() {
        return this.RemoteActionCompatParcelizer_3.MediaMetadataCompat.size();
    }
}
