package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.robinhood.ticker.TickerView;
import com.tordanex.bubble.sports.R;

/**
 * The views of o.BadgeView (layout view_badge; the class stands nowhere in the first commit, written
 * from that view): the badge's container and its shadow, the icon and its shadow, and the rolling
 * count (the ticker library's TickerView, as the first commit's copy of that library under o shows)
 * with its shadow. Setting count rolls both counters to it.
 */
public final class BadgeBinding {
    public final View root;
    public final View container;
    public final View shadow;
    public final View badgeIcon;
    public final View badgeIconShadow;
    public final TickerView countText;
    public final TickerView countTextShadow;
    private String count;

    private BadgeBinding(View root) {
        this.root = root;
        this.container = root.findViewById(R.id.badge_container);
        this.shadow = root.findViewById(R.id.badge_shadow);
        this.badgeIcon = root.findViewById(R.id.badge_icon);
        this.badgeIconShadow = root.findViewById(R.id.badge_icon_shadow);
        this.countText = root.findViewById(R.id.badge_count);
        this.countTextShadow = root.findViewById(R.id.badge_count_shadow);
    }

    /** Inflates the badge into parent (attached). */
    public static BadgeBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        inflater.inflate(R.layout.view_badge, parent, true);
        return new BadgeBinding(parent);
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
        countText.setText(count);
        countTextShadow.setText(count);
    }
}
