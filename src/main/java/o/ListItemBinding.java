/*
 * Holds the views of one data-bound layout together with its EmailSignUpViewModel variable. A
 * concrete subclass hands the inflated views to the constructor, which stores them in fields, and
 * receives the view model through setViewModel. Callers reach most views directly through the
 * public final fields; subtitleView and container are private and have no accessor, so only this
 * class can read them.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends ViewDataBinding {
    protected EmailSignUpViewModel mViewModel;
    public final TextView badgeView;
    public final CustomView switchView;
    public final View avatarView;
    public final CustomEditText actionCard;
    public final CustomEditText infoCard;
    public final TextView countView;
    public final TextView dateView;
    public final TextView messageView;
    public final TextView nameView;
    public final TextView timeView;
    public final TextView titleView;
    private TextView subtitleView;
    private LinearLayout container;
    public final View divider;
    public final View overlayView;
    public final View iconView;

    protected ListItemBinding(Object bindingComponent, View root, TextView badgeView, CustomView switchView,
            View avatarView, CustomEditText actionCard, CustomEditText infoCard, TextView countView, TextView dateView,
            TextView messageView, TextView nameView, TextView timeView, TextView titleView, TextView subtitleView,
            LinearLayout container, View divider, View overlayView, View iconView) {
        // The 4 is the local field count that ViewDataBinding uses to size its table of observed
        // expressions, so any registration a subclass makes must use an id from 0 to 3.
        super(bindingComponent, root, 4);
        this.badgeView = badgeView;
        this.switchView = switchView;
        this.avatarView = avatarView;
        this.actionCard = actionCard;
        this.infoCard = infoCard;
        this.countView = countView;
        this.dateView = dateView;
        this.messageView = messageView;
        this.nameView = nameView;
        this.timeView = timeView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.container = container;
        this.divider = divider;
        this.overlayView = overlayView;
        this.iconView = iconView;
    }

    /**
     * mViewModel is never assigned in this class; implementations set it here.
     */
    public abstract void setViewModel(EmailSignUpViewModel viewModel);
}
