/*
 * An abstract data-binding class that holds the views of one item layout, handed in through its
 * constructor, plus a model that subclasses set through setModel. The constructor passes the
 * binding component, root view and a fixed value to ViewDataBinding, then stores each child view.
 * Most of those views are public final fields for callers to use directly. The footer text, footer
 * container and divider are private.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding extends ViewDataBinding {

    public final View header;

    public final TextView descriptionText;

    public final TextView countText;

    public final TextView timeText;

    public final ButtonView leftButton;

    public final ButtonView rightButton;

    public final LinearLayout buttonContainer;

    public final View footerDivider;

    public final View bottomSpace;

    public final TextView subtitleText;

    public final TextView priceText;

    /**
     * Protected so subclasses can store it in setModel and read it while binding; null until set.
     */
    protected ItemModel model;

    public final TextView titleText;

    public final IncludedLayout mode;

    private TextView footerText;

    private View dividerView;

    private LinearLayout footerContainer;

    /**
     * Left to subclasses, which can reach the protected model field.
     */
    public abstract void setModel(ItemModel model);

    public final TextView dateText;

    public final TextView ratingText;

    /**
     * The parameter order differs from the field declaration order, so callers must pass views in
     * this signature's order. Two views of the same type in swapped positions, such as leftButton
     * and rightButton, would compile but be bound to the wrong fields.
     */
    protected ItemBinding(Object bindingComponent, View root, View header, TextView titleText, TextView subtitleText,
                          IncludedLayout mode, View dividerView, TextView descriptionText,
                          ButtonView leftButton, ButtonView rightButton, LinearLayout buttonContainer, TextView priceText,
                          TextView ratingText, TextView countText, TextView timeText, TextView dateText,
                          TextView footerText, LinearLayout footerContainer, View footerDivider, View bottomSpace) {
        super(bindingComponent, root, 10);
        this.header = header;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.mode = mode;
        this.dividerView = dividerView;
        this.descriptionText = descriptionText;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.buttonContainer = buttonContainer;
        this.priceText = priceText;
        this.ratingText = ratingText;
        this.countText = countText;
        this.timeText = timeText;
        this.dateText = dateText;
        this.footerText = footerText;
        this.footerContainer = footerContainer;
        this.footerDivider = footerDivider;
        this.bottomSpace = bottomSpace;
    }
}
