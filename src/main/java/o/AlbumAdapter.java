/*
 * The holder keeps the thumbnail and name views. Each bind fills them and installs a new click
 * listener that captures that album and its read auth. adapterInfo and listener are read at tap
 * time, so changing them affects rows that are already bound. albumList is assigned from outside,
 * and while it is null the list has no rows.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.moim.domain.MoimAlbumInfo;

import java.util.ArrayList;

/**
 * The rows of a moim's album list (o.MoimAlbumFragment): each album's thumbnail and name. A tap
 * opens the album when adapterInfo, the viewer's auth in the moim, reaches the album's read auth
 * (lower numbers grant more, as in o.PostItemAdapter); otherwise the two auths are reported.
 */
public final class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.AlbumHolder> {
    public ArrayList<MoimAlbumInfo> albumList;
    public int adapterInfo;
    public Listener listener;

    public interface Listener {
        void onItemClick(MoimAlbumInfo albumInfo);

        void onLimitReached(int myAuth, int readAuth);

        void onLoadError();
    }

    static final class AlbumHolder extends RecyclerView.ViewHolder {
        final ImageView thumbView;
        final TextView nameView;

        AlbumHolder(View view) {
            super(view);
            thumbView = view.findViewById(R.id.thumb_view_3);
            nameView = view.findViewById(R.id.name_view_2);
        }
    }

    public AlbumAdapter(Context context) {
    }

    @Override
    public AlbumHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AlbumHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_album_list, parent, false));
    }

    @Override
    public void onBindViewHolder(AlbumHolder holder, int position) {
        MoimAlbumInfo album = albumList.get(position);
        holder.nameView.setText(album.getAlbumName());
        String thumb = album.getAttachKeyThumb();
        if (thumb == null || thumb.isEmpty()) {
            // Clearing cancels any load still pending for a recycled row, so an earlier album's
            // thumbnail cannot land over the placeholder.
            Glide.with(holder.itemView.getContext()).clear(holder.thumbView);
            holder.thumbView.setImageResource(R.drawable.place_holder_image_folder_thumb_item);
        } else {
            Glide.with(holder.itemView.getContext()).load(ManageSetting.buildSecondaryPath(holder.itemView.getContext(), thumb)).into(holder.thumbView);
        }
        // Without menu auth the read auth falls back to 900, so a viewer auth of 100 opens the
        // album and only an auth above 900 reports the limit.
        int readAuth = album.getMenuAuth() != null ? album.getMenuAuth().getReadAuth() : 900;
        holder.itemView.setOnClickListener(v -> {
            if (listener == null) {
                return;
            }
            // An adapterInfo of 300 against a readAuth of 200 reports (300, 200). An equal auth of
            // 200 opens the album.
            if (adapterInfo > readAuth) {
                listener.onLimitReached(adapterInfo, readAuth);
            } else {
                listener.onItemClick(album);
            }
        });
    }

    @Override
    public int getItemCount() {
        return albumList == null ? 0 : albumList.size();
    }
}
