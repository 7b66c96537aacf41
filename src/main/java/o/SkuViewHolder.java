/*
 * Caches the views of one RecyclerView row, looking each up once by resource id in the constructor
 * so binding code can reuse them.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class SkuViewHolder extends RecyclerView.ViewHolder {
    /**
     * Declares its own itemView, hiding the inherited RecyclerView.ViewHolder field; the
     * constructor sets it to the same view passed to super.
     */
    public View itemView;
    public View containerView;
    public View secondaryLayout;
    public ImageView iconView;
    public TextView titleText;
    public TextView labelText;
    public TextView priceText;
    public TextView periodText;
    public View middleDivider;
    public View topDivider;
    public View primaryLayout;
    public TextView statusText;
    public TextView descriptionText;
    public View bottomDivider;

    public SkuViewHolder(View view) {
        super(view);
        itemView = view;
        // findViewById yields null when the row lacks that id, and each cast throws
        // ClassCastException if the found view is not the expected type.
        containerView = view.findViewById(2131296964);
        secondaryLayout = view.findViewById(2131297831);
        iconView = (ImageView) view.findViewById(2131297714);
        titleText = (TextView) view.findViewById(2131298556);
        labelText = (TextView) view.findViewById(2131298554);
        priceText = (TextView) view.findViewById(2131298558);
        periodText = (TextView) view.findViewById(2131298557);
        middleDivider = view.findViewById(2131298990);
        topDivider = view.findViewById(2131298989);
        primaryLayout = view.findViewById(2131297830);
        statusText = (TextView) view.findViewById(2131298559);
        descriptionText = (TextView) view.findViewById(2131298555);
        bottomDivider = view.findViewById(2131298991);
    }
}
