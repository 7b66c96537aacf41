/*
 * Holds a list row's child views, looked up once when the holder is created so binding code can
 * reach them without searching again. The top space, content area, title, subtitle, icon and
 * container are found from the row root. The badge, extra area and more button are found only
 * inside the container. Three lists of five views each (dots, icons, action icons) are filled only
 * from the extra area, and each list keeps the order in which its ids are added, so callers index
 * it 0 to 4 in that order.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;


public final class ItemViewHolder extends RecyclerView.ViewHolder
{
    public View badgeView;
    public LinearLayout container;
    public View contentArea;
    public View extraArea;
    public ImageView iconImage;
    public TextView subtitleText;
    public View topSpace;
    public TextView titleText;
    public View moreButton;
    public List<ImageView> actionIcons, iconViews;
    public List<View> dotViews;
    
    public ItemViewHolder(final View itemView) {
        super(itemView);
        this.topSpace = itemView.findViewById(2131297239);
        this.contentArea = itemView.findViewById(2131297241);
        this.titleText = (TextView)itemView.findViewById(2131298553);
        this.subtitleText = (TextView)itemView.findViewById(2131298552);
        this.iconImage = (ImageView)itemView.findViewById(2131296856);
        this.container = (LinearLayout)itemView.findViewById(2131297244);
        // The container and the extra area must exist in the inflated layout. findViewById returns
        // null for a missing id, and the next lookup on that null reference would throw
        // NullPointerException.
        this.badgeView = this.container.findViewById(2131298551);
        this.extraArea = this.container.findViewById(2131297242);
        this.dotViews = new ArrayList<View>();
        this.dotViews.add(this.extraArea.findViewById(2131297826));
        this.dotViews.add(this.extraArea.findViewById(2131297828));
        this.dotViews.add(this.extraArea.findViewById(2131297829));
        this.dotViews.add(this.extraArea.findViewById(2131297827));
        this.dotViews.add(this.extraArea.findViewById(2131297825));
        this.iconViews = new ArrayList<ImageView>();
        this.iconViews.add((ImageView)this.extraArea.findViewById(2131297723));
        this.iconViews.add((ImageView)this.extraArea.findViewById(2131297725));
        this.iconViews.add((ImageView)this.extraArea.findViewById(2131297726));
        this.iconViews.add((ImageView)this.extraArea.findViewById(2131297724));
        this.iconViews.add((ImageView)this.extraArea.findViewById(2131297722));
        this.actionIcons = new ArrayList<ImageView>();
        this.actionIcons.add((ImageView)this.extraArea.findViewById(2131296854));
        this.actionIcons.add((ImageView)this.extraArea.findViewById(2131296857));
        this.actionIcons.add((ImageView)this.extraArea.findViewById(2131296858));
        this.actionIcons.add((ImageView)this.extraArea.findViewById(2131296855));
        this.actionIcons.add((ImageView)this.extraArea.findViewById(2131296853));
        this.moreButton = this.container.findViewById(2131299179);
    }
}
