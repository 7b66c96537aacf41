/*
 * Backs the album folder list: each row is one folder list built by AlbumActivityMediaLoadTask.
 * The first item of each list supplies the thumbnail, name and media type, and the list size gives
 * the count. folders is shared with the activity; the load task replaces it and then calls
 * notifyDataSetChanged. Thumbnails load through Glide at a fixed size taken from resources.
 */
package app;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tordanex.bubble.sports.R;

import java.util.ArrayList;
import common.AppUtils;
import common.CountFormatter;

public final class AlbumAdapter extends BaseAdapter {

    /** Variables **/
    private int thumbWidth = 0;
    private int thumbHeight = 0;
    private int placeholderColor = 0;
    ArrayList<ArrayList<MediaFile>> folders;
    private Context context;

    /**
     * Constructor
     * @param context Context
     * @param list ArrayList<ArrayList<MediaFile>>
     **/
    public AlbumAdapter(Context context, ArrayList<ArrayList<MediaFile>> list) {
        this.context = context;
        this.folders = list;
        // The thumbnail size in pixels comes from two dimension resources referenced by raw id.
        this.thumbWidth = this.context.getResources().getDimensionPixelSize(2131165401);
        this.thumbHeight = this.context.getResources().getDimensionPixelSize(2131165304);
        // A packed ARGB int used for the solid ColorDrawable shown while a thumbnail loads.
        this.placeholderColor = 436207616;
    }

    @Override
    public final int getCount() {
        // A null list yields zero rows, so the adapter can be set before any data is loaded.
        if (this.folders == null) {
            return 0;
        } else {
            return this.folders.size();
        }
    }

    @Override
    public final Object getItem(int i) {
        // Rows carry no item object or id; getView reads folders by position instead.
        return null;
    }

    @Override
    public final long getItemId(int i) {
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View gridRow = convertView;
        // Recycled rows are reused, and new rows are inflated without a parent.
        if (gridRow == null) {
            LayoutInflater inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            gridRow = inflater.inflate(R.layout.item_list, (ViewGroup)null);
        }

        ImageView imageView = (ImageView)gridRow.findViewById(R.id.img);
        TextView textName = (TextView)gridRow.findViewById(R.id.tv_folder);
        TextView textCount = (TextView)gridRow.findViewById(R.id.tv_count);
        View videoIcon = gridRow.findViewById(R.id.ic_video);
        // get(0) assumes the group is not empty; groups from the load task always hold at least
        // one item.
        int mediaType = this.folders.get(position).get(0).mediaType;
        if (mediaType == 1) {
            videoIcon.setVisibility(View.VISIBLE);
        } else {
            videoIcon.setVisibility(View.GONE);
        }

        Uri thisImageURI = null;
        if (mediaType == 1) {
            // The thumbnail URI is the MediaStore content URI plus the first item's id, so id 42
            // becomes that URI followed by "/42".
            thisImageURI = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, String.valueOf(this.folders.get(position).get(0).id));
        } else {
            thisImageURI = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(this.folders.get(position).get(0).id));
        }

        // Thumbnail size, a solid placeholder colour while loading and the folder image on failure.
        Glide.with(gridRow)
                .load(thisImageURI)
                .apply(new RequestOptions()
                        .override(this.thumbWidth, this.thumbHeight)
                        .placeholder(new ColorDrawable(this.placeholderColor))
                        .error(com.tordanex.bubble.sports.R.drawable.place_holder_image_folder_thumb_item)
                        .decode(Bitmap.class))
                .into(imageView);

        // For the combined list at index 0, this is the album label set by the load task.
        String folderName = this.folders.get(position).get(0).folderName;
        textName.setText(folderName);
        // CountFormatter formats the number of items in the folder.
        textCount.setText(String.valueOf(new CountFormatter().format(
                this.folders.get(position).size())));
        return gridRow;
    }

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Any pending Glide load on a reused view is cleared before the base class builds the
        // drop-down row, which BaseAdapter does through getView.
        if (convertView != null) {
            ImageView view = convertView.findViewById(R.id.img);
            Glide.with(convertView).clear(view);
        }
        return super.getDropDownView(position, convertView, parent);
    }
}
