/*
 * Holds one RecyclerView row that is either a TextView or an ImageView. The constructor used
 * decides which field is set, and the other stays null.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * TextView 또는 ImageView 하나를 담는 Holder
 */
public final class MeasurementCacheView extends RecyclerView.ViewHolder {
    TextView textView;
    ImageView imageView;

    public MeasurementCacheView(TextView itemView) {
        super(itemView);
        this.textView = itemView;
    }

    public MeasurementCacheView(ImageView itemView) {
        super(itemView);
        this.imageView = itemView;
    }
}
