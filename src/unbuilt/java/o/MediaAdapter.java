/*
 * Shows media items from the device's MediaStore with either single selection or ordered multiple
 * selection. onBindViewHolder loads each thumbnail through Glide and, when showCheck is on, works
 * out a per-item flag once. For a selected position it then shows a check icon or a 1-based order
 * number. toggleSelection is the only method in this class that changes selectedPositions, and it
 * calls notifyItemChanged so that only the affected cells are bound again. Selections are stored
 * as indices into items, so the list must keep its order while a selection is held.
 */
package o;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.graphics.drawable.Drawable;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class MediaAdapter extends RecyclerView.Adapter {
    private List<Purchase$PurchaseState> items;
    Listener listener;
    /**
     * At 1, toggleSelection keeps a single selection. At 1 or below a selected cell shows
     * selectIcon, and above 1 it shows its place in the selection order.
     */
    int mode = 0;
    /**
     * When false, every bound cell hides the overlay and the per-item flag is never worked out.
     */
    boolean showCheck = true;
    /**
     * Indices into items, kept in the order they were selected; an index's place here plus one is
     * the number shown in orderText.
     */
    ArrayList<Integer> selectedPositions = new ArrayList<>();

    @Override
    public final long getItemId(int i) {
        return (long) i;
    }

    public interface Listener {
        void onItemSelected(Purchase$PurchaseState item);

        void onSelectionCleared();
    }

    public MediaAdapter(ArrayList<Purchase$PurchaseState> arrayList, Listener listener) {
        this.items = arrayList;
        this.listener = listener;
        this.selectedPositions.clear();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(2131493367, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ViewHolder viewHolder = (ViewHolder) holder;
        Context context = viewHolder.container.getContext();
        List<Purchase$PurchaseState> list = viewHolder.adapter.items;
        Purchase$PurchaseState item = list == null ? null : list.get(i);
        if (item != null) {
            // A new click listener holding this bind's position and item is set on every bind, so
            // a recycled view never keeps an older one.
            viewHolder.container.setOnClickListener(new getAccountIdentifiers(viewHolder, i, item));
            // When this flag is set, no MediaStore load is made: Glide is given the view and the
            // gray background drawable is shown directly.
            if (item.MediaMetadataCompat) {
                ((RequestManager) com.bumptech.glide.Glide.with(context)).write(new RequestManager.read(viewHolder.thumbnail));
                viewHolder.thumbnail.setImageResource(com.tordanex.bubble.sports.R.drawable.dontalk_gray_ee_background);
            } else {
                // Type 1 loads from the video table and any other type from the image table, with
                // initViewTreeOwners appended as the row id. The result is requested as a Bitmap.
                try {
                    ((RequestManager) com.bumptech.glide.Glide.with(context)).RemoteActionCompatParcelizer(item.PlaybackStateCompat$CustomAction == 1 ? Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, String.valueOf(item.initViewTreeOwners)) : Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(item.initViewTreeOwners))).RemoteActionCompatParcelizer(((RequestOptions) new performMultiWindowModeChanged().write(com.tordanex.bubble.sports.R.drawable.dontalk_gray_ee_background).MediaBrowserCompat$CustomActionResultReceiver(com.tordanex.bubble.sports.R.drawable.dontalk_gray_ee_background)).write(Bitmap.class)).write(new performOptionsMenuClosed() {

                        @Override
                        public final boolean IconCompatParcelizer(GlideException range, Object obj, Target stop) {
                            item.MediaBrowserCompat$SearchResultReceiver = false;
                            return false;
                        }

                        @Override
                        public final boolean RemoteActionCompatParcelizer(Object obj, Object obj2, Target stop, DataSource contents) {
                            Drawable drawable = (Drawable) obj;
                            item.MediaBrowserCompat$SearchResultReceiver = true;
                            return false;
                        }
                    }).RemoteActionCompatParcelizer(viewHolder.thumbnail);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (viewHolder.adapter.showCheck) {
                // The flag is worked out at most once per item. It is set to true even when the
                // uri is null, and then MediaItem keeps whatever value it had.
                if (!item.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver) {
                    Uri uri = item.MediaBrowserCompat$CustomActionResultReceiver();
                    if (uri != null) {
                        item.MediaBrowserCompat$MediaItem = restorePresenterStates.read(context, uri);
                    }
                    item.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = true;
                }
                // 0 is View.VISIBLE and 4 is View.INVISIBLE, so a hidden overlay still takes up
                // its space.
                if (item.MediaBrowserCompat$MediaItem) {
                    viewHolder.overlay.setVisibility(0);
                } else {
                    viewHolder.overlay.setVisibility(4);
                }
            } else {
                viewHolder.overlay.setVisibility(4);
            }
            if (viewHolder.adapter.selectedPositions.contains(Integer.valueOf(i))) {
                // Example with mode 2 and selectedPositions [5, 2]: the cell at position 2 shows
                // "2" in orderText and the cell at 5 shows "1".
                if (viewHolder.adapter.mode <= 1) {
                    viewHolder.selectIcon.setVisibility(0);
                    viewHolder.orderText.setVisibility(4);
                } else {
                    viewHolder.selectIcon.setVisibility(4);
                    viewHolder.orderText.setVisibility(0);
                    viewHolder.orderText.setText(String.valueOf(viewHolder.adapter.selectedPositions.indexOf(Integer.valueOf(i)) + 1));
                }
            } else {
                viewHolder.selectIcon.setVisibility(4);
                viewHolder.orderText.setVisibility(4);
            }
            // Type 0 hides the video icon with GONE (8); type 1 shows it and fills in the
            // duration.
            if (item.PlaybackStateCompat$CustomAction == 0) {
                viewHolder.videoIcon.setVisibility(8);
            } else if (item.PlaybackStateCompat$CustomAction == 1) {
                viewHolder.videoIcon.setVisibility(0);
                // The value is read as milliseconds after a cast to int. 125000 gives 2 minutes
                // and 5000 / 1000 = 5 seconds, printed "02:05 " with a trailing space. Minutes are
                // not wrapped at 60, so 3900000 prints "65:00 ".
                viewHolder.durationText.setText(String.format("%1$02d:%2$02d ", Integer.valueOf(((int) item.RemoteActionCompatParcelizer) / 60000), Integer.valueOf((((int) item.RemoteActionCompatParcelizer) % 60000) / 1000)));
            }
        }
    }

    final class ViewHolder extends RecyclerView.ViewHolder {
        final MediaAdapter adapter;
        View container;
        TextView durationText;
        View overlay;
        TextView orderText;
        onItemsChanged selectIcon;
        ImageView thumbnail;
        onItemsChanged videoIcon;

        public ViewHolder(View view) {
            super(view);
            // The holder keeps its adapter so that the bind code reads items, mode and selection
            // through it.
            this.adapter = MediaAdapter.this;
            // The layout's views must be of the types these casts name, or the constructor throws
            // ClassCastException.
            this.container = view.findViewById(2131297982);
            ((InAppMessageParams$InAppMessageCategoryId) this.container).setIsSquare(true);
            this.thumbnail = (ImageView) view.findViewById(2131296749);
            this.overlay = view.findViewById(2131296745);
            this.orderText = (TextView) view.findViewById(2131298702);
            this.selectIcon = (onItemsChanged) view.findViewById(2131296703);
            this.videoIcon = (onItemsChanged) view.findViewById(2131296700);
            this.durationText = (TextView) view.findViewById(com.tordanex.bubble.sports.R.id.tv_video_play_time);
        }
    }

    @Override
    public final int getItemCount() {
        List<Purchase$PurchaseState> list = this.items;
        // A null list counts as empty, so no cells are bound.
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    /**
     * Items come back in selection order, not list order. With a null items list each selection
     * adds a null entry, and every stored index must still be in range or list.get throws.
     */
    public final ArrayList<Purchase$PurchaseState> getSelectedItems() {
        ArrayList<Purchase$PurchaseState> arrayList = new ArrayList<>();
        if (this.selectedPositions != null && this.selectedPositions.size() > 0) {
            for (Integer position : this.selectedPositions) {
                int intValue = position.intValue();
                List<Purchase$PurchaseState> list = this.items;
                arrayList.add(list == null ? null : list.get(intValue));
            }
        }
        return arrayList;
    }

    public final void toggleSelection(Purchase$PurchaseState item) {
        if (item != null) {
            // Single mode: a different item replaces the one selection, while clicking the
            // selected item again leaves it selected. Only the first item equal to the argument is
            // matched, and both the old and the new cells are refreshed.
            if (this.mode == 1) {
                // -1 stands for no current selection.
                int intValue = this.selectedPositions.size() > 0 ? this.selectedPositions.get(0).intValue() : -1;
                int size = this.items.size();
                int i = -1;
                for (int i2 = 0; i2 < size; i2++) {
                    if (item.equals(this.items.get(i2))) {
                        i = i2;
                        break;
                    }
                }
                if (intValue != i) {
                    this.selectedPositions.clear();
                    this.selectedPositions.add(Integer.valueOf(i));
                    if (intValue >= 0) {
                        notifyItemChanged(intValue);
                    }
                    if (i >= 0) {
                        notifyItemChanged(i);
                    }
                }
            } else {
                // Multiple mode: the first equal item is appended to the selection, or removed if
                // it is already there.
                int size2 = this.items.size();
                for (int i3 = 0; i3 < size2; i3++) {
                    if (item.equals(this.items.get(i3))) {
                        if (!this.selectedPositions.contains(Integer.valueOf(i3))) {
                            this.selectedPositions.add(Integer.valueOf(i3));
                            notifyItemChanged(i3);
                            return;
                        }
                        // The place is read before removal because the later entries move down
                        // into it.
                        int indexOf = this.selectedPositions.indexOf(Integer.valueOf(i3));
                        // Integer.valueOf makes this remove(Object), which deletes the index value
                        // rather than the entry at that place in the list.
                        this.selectedPositions.remove(Integer.valueOf(i3));
                        notifyItemChanged(i3);
                        // Later selections shift down one place, so their order numbers change.
                        int size3 = this.selectedPositions.size();
                        while (indexOf < size3) {
                            notifyItemChanged(this.selectedPositions.get(indexOf).intValue());
                            indexOf++;
                        }
                        return;
                    }
                }
            }
        }
    }
}
