/*
 * Shows albums in a RecyclerView with one row layout, placing an optional header album at position
 * 0 ahead of albumList. Each row shows a name, a Glide-loaded thumbnail sized from dimensions read
 * in the constructor, and a selected state compared against the shared selectedAlbumIdx. A row tap
 * toggles that selection, calls the listener's onChanged, then rebinds every row so the old and
 * new selections both redraw.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import android.graphics.drawable.ColorDrawable;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.moim.domain.MoimAlbumInfo;

import java.util.ArrayList;

public final class AlbumListAdapter extends RecyclerView.Adapter {
    /**
     * Albums listed after the header; may be null, which getItemCount treats as empty.
     */
    public ArrayList<MoimAlbumInfo> albumList;
    /**
     * When non-null, bound at position 0 and shifts every albumList entry down by one position.
     */
    public MoimAlbumInfo headerAlbum;
    /**
     * Called after a tap changes the selection; while null, taps do nothing at all, not even
     * toggle the selection.
     */
    public OnAlbumChangedListener listener;
    /**
     * Album idx of the selected row, with -1 marking no selection; shared by all holders and read
     * on every bind.
     */
    public long selectedAlbumIdx = -1;
    /**
     * Pixel size passed to Glide's override so thumbnails decode at this size; set in the
     * constructor from dimension resources.
     */
    int thumbWidth = 0;
    int thumbHeight = 0;
    /**
     * ARGB color of the ColorDrawable shown while a thumbnail loads.
     */
    int placeholderColor = 0;

    public interface OnAlbumChangedListener {
        void onChanged();
    }

    /**
     * Holds the views of one row; bind reassigns content, selection and click handler each time,
     * since RecyclerView reuses holders across positions.
     */
    final class AlbumViewHolder extends RecyclerView.ViewHolder {
        private View extraView;
        private View headerView;
        private TextView nameView;
        private View selectedView;
        private ImageView thumbView;

        public AlbumViewHolder(View view) {
            super(view);
            this.headerView = view.findViewById(2131298805);
            this.thumbView = (ImageView) view.findViewById(2131296890);
            this.nameView = (TextView) view.findViewById(2131298383);
            this.extraView = view.findViewById(2131298902);
            this.selectedView = view.findViewById(2131298897);
        }

        public final void bind(MoimAlbumInfo moimAlbumInfo, int i) {
            String attachKeyThumb;
            // Hidden first so a recycled holder does not keep the header it showed at an earlier
            // position 0.
            this.headerView.setVisibility(View.GONE);
            if (moimAlbumInfo != null) {
                // The header view follows the position, not headerAlbum, so the first row shows it
                // even when no header album is set.
                if (i == 0) {
                    this.headerView.setVisibility(View.VISIBLE);
                }
                // A null name falls back to a fixed string resource.
                if (moimAlbumInfo.getAlbumName() == null) {
                    this.nameView.setText(2131755202);
                } else {
                    this.nameView.setText(moimAlbumInfo.getAlbumName());
                }
                // Set in both branches because a recycled view may still carry the selected state
                // of another album.
                if (AlbumListAdapter.this.selectedAlbumIdx == moimAlbumInfo.getAlbumIdx()) {
                    this.selectedView.setSelected(true);
                } else {
                    this.selectedView.setSelected(false);
                }
                attachKeyThumb = moimAlbumInfo.getAttachKeyThumb();
                // With no key, clearing the Glide target first cancels any load still pending for
                // this reused view, so it cannot overwrite the folder placeholder.
                if (attachKeyThumb == null || attachKeyThumb.isEmpty()) {
                    Glide.with(this.itemView.getContext()).clear(this.thumbView);
                    this.thumbView.setImageResource(com.tordanex.bubble.sports.R.drawable.place_holder_image_folder_thumb_item);
                } else {
                    // The key becomes a load path through ManageSetting.buildSecondaryPath; the
                    // color placeholder shows while loading and the folder drawable on failure.
                    Glide.with(this.itemView.getContext()).load(ManageSetting.buildSecondaryPath(this.itemView.getContext(), attachKeyThumb)).apply(new RequestOptions().override(AlbumListAdapter.this.thumbWidth, AlbumListAdapter.this.thumbHeight).placeholder(new ColorDrawable(AlbumListAdapter.this.placeholderColor)).error(com.tordanex.bubble.sports.R.drawable.place_holder_image_folder_thumb_item)).into(this.thumbView);
                }
                AlbumViewHolder albumViewHolder = this;
                // Replaced on each bind so the click acts on the album now shown, captured as
                // moimAlbumInfo.
                this.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // The whole toggle sits inside this check, so without a listener a tap
                        // changes nothing.
                        if (albumViewHolder.getOuter().listener != null) {
                            // Tapping the selected album clears the selection
                            if (albumViewHolder.getOuter().selectedAlbumIdx == moimAlbumInfo.getAlbumIdx()) {
                                albumViewHolder.getOuter().selectedAlbumIdx = -1;
                            } else {
                                // Example: with 5 selected, tapping album 7 selects 7; tapping 7
                                // again takes the branch above and stores -1.
                                albumViewHolder.getOuter().selectedAlbumIdx = moimAlbumInfo.getAlbumIdx();
                            }
                            albumViewHolder.getOuter().listener.onChanged();
                            // A full refresh is needed because both the previously selected row
                            // and the tapped one change state.
                            albumViewHolder.getOuter().notifyDataSetChanged();
                        }
                    }
                });
            }
        }

        final AlbumListAdapter getOuter() {
            return AlbumListAdapter.this;
        }
    }

    /**
     * Reads the thumbnail size once; the context is not kept.
     */
    public AlbumListAdapter(Context context) {
        this.thumbWidth = context.getResources().getDimensionPixelSize(2131165401);
        this.thumbHeight = context.getResources().getDimensionPixelSize(2131165304);
        this.placeholderColor = -2302756;
    }

    @Override
    public final int getItemViewType(int i) {
        return 0;
    }

    @Override
    public final int getItemCount() {
        // Counts the header as one row. Example: header set and three albums gives 4; no header
        // and a null list gives 0.
        int i = this.headerAlbum != null ? 1 : 0;
        if (this.albumList == null) {
            return i;
        }
        return i + this.albumList.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new AlbumViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(2131493218, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        AlbumViewHolder albumViewHolder = (AlbumViewHolder) holder;
        // The header album, when present, occupies position 0
        if (i != 0 || this.headerAlbum == null) {
            // Without a header, positions map straight onto albumList; with one, position i maps
            // to i - 1, so position 2 shows albumList.get(1).
            if (this.headerAlbum == null) {
                albumViewHolder.bind(this.albumList.get(i), i);
            } else {
                albumViewHolder.bind(this.albumList.get(i - 1), i);
            }
        } else {
            // Position 0 while a header album is set.
            albumViewHolder.bind(this.headerAlbum, i);
        }
    }
}
