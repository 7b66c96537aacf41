package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordanex.bubble.sports.R;

/**
 * Binding of the bubble subscription view (o.OpenChatSubscriptionView; layout
 * dear_u_subscription_date_layout, whose binding the mapper builds as
 * o.TordaNexSubscriptionDateLayoutBinding): the two banners and the heart icon, the subscribed
 * (active) and not subscribed (inactive) parts, the day count and the texts and button of a paused
 * subscription. Written from that view (the class stands nowhere in the first commit).
 */
public abstract class OpenChatSubscriptionBinding extends ViewDataBinding {
    public final BannerView bannerTop;
    public final ImageView bannerBottom;
    public final ImageView iconView;
    public final View activeContainer;
    public final View inactiveContainer;
    public final TextView descriptionText;
    public final ImageView subscriptionIcon;
    public final TextView dayCountText;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View actionButton;

    protected OpenChatSubscriptionBinding(Object component, View root, int localFieldCount, BannerView bannerTop,
            ImageView bannerBottom, ImageView iconView, View activeContainer, View inactiveContainer,
            TextView descriptionText, ImageView subscriptionIcon, TextView dayCountText, TextView titleText,
            TextView subtitleText, View actionButton) {
        super(component, root, localFieldCount);
        this.bannerTop = bannerTop;
        this.bannerBottom = bannerBottom;
        this.iconView = iconView;
        this.activeContainer = activeContainer;
        this.inactiveContainer = inactiveContainer;
        this.descriptionText = descriptionText;
        this.subscriptionIcon = subscriptionIcon;
        this.dayCountText = dayCountText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
    }

    /** Inflates the layout into parent (attached) and binds it. */
    public static OpenChatSubscriptionBinding read(LayoutInflater inflater, ViewGroup parent) {
        return DataBindingUtil.inflate(inflater, R.layout.dear_u_subscription_date_layout, parent, true);
    }
}
