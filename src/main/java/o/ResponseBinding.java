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
 * Binding of the bubble chat's subscription anniversary view (o.DayCountView; layout
 * dear_u_anniversary_layout, whose binding the mapper builds as o.TordaNexAnniversaryLayoutBinding):
 * the popping container, the first day's image, the avatars (o.AvatarView), the "D+n" count and the
 * close button. Written from that view (the class stands nowhere in the first commit).
 */
public abstract class ResponseBinding extends ViewDataBinding {
    public final View container;
    public final ImageView imageView;
    public final AvatarView recyclerView;
    public final TextView countText;
    public final View closeButton;

    protected ResponseBinding(Object component, View root, int localFieldCount, View container, ImageView imageView,
            AvatarView recyclerView, TextView countText, View closeButton) {
        super(component, root, localFieldCount);
        this.container = container;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.countText = countText;
        this.closeButton = closeButton;
    }

    /** Inflates the layout into parent (attached) and binds it. */
    public static ResponseBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return DataBindingUtil.inflate(inflater, R.layout.dear_u_anniversary_layout, parent, true);
    }
}
