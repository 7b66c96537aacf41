/*
 * Holds the views of a data-bound row layout and its ItemView variable. A concrete subclass passes
 * the inflated views to the constructor and stores the variable through setItemView; getItemView
 * reads it back. Only the three ListItemView buttons, countView and firstRowLayout are public; the
 * other row layouts, dividers and text views are kept in private fields with no accessor.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RowBinding extends ViewDataBinding {
    /**
     * Protected so that an implementation of setItemView can store the value that getItemView
     * returns.
     */
    protected ItemView itemView;
    private LinearLayout headerLayout;
    public final ListItemView leftButton;
    public final ListItemView centerButton;
    private RelativeLayout contentLayout;
    public final ListItemView rightButton;
    private TextView titleView;
    private TextView descriptionView;
    private TextView dateView;
    private TextView timeView;
    public final TextView countView;
    private RelativeLayout footerLayout;
    private View footerDivider;
    public final RelativeLayout firstRowLayout;
    private RelativeLayout secondRowLayout;
    private RelativeLayout thirdRowLayout;
    private View firstDivider;
    private RelativeLayout fourthRowLayout;
    private RelativeLayout fifthRowLayout;
    private RelativeLayout sixthRowLayout;
    private View secondDivider;
    private RelativeLayout seventhRowLayout;
    private RelativeLayout eighthRowLayout;
    private View thirdDivider;
    private RelativeLayout ninthRowLayout;
    private RelativeLayout tenthRowLayout;
    private View fourthDivider;

    protected RowBinding(Object bindingComponent, View root, LinearLayout headerLayout, ListItemView leftButton,
            ListItemView centerButton, RelativeLayout contentLayout, ListItemView rightButton, TextView titleView,
            TextView descriptionView, TextView dateView, TextView timeView, TextView countView,
            RelativeLayout footerLayout, View footerDivider, RelativeLayout firstRowLayout,
            RelativeLayout secondRowLayout, RelativeLayout thirdRowLayout, View firstDivider,
            RelativeLayout fourthRowLayout, RelativeLayout fifthRowLayout, RelativeLayout sixthRowLayout,
            View secondDivider, RelativeLayout seventhRowLayout, RelativeLayout eighthRowLayout, View thirdDivider,
            RelativeLayout ninthRowLayout, RelativeLayout tenthRowLayout, View fourthDivider) {
        // Passes a local field count of 1 to ViewDataBinding, so a subclass has a single
        // observable slot, with id 0, available for registration.
        super(bindingComponent, root, 1);
        this.headerLayout = headerLayout;
        this.leftButton = leftButton;
        this.centerButton = centerButton;
        this.contentLayout = contentLayout;
        this.rightButton = rightButton;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.dateView = dateView;
        this.timeView = timeView;
        this.countView = countView;
        this.footerLayout = footerLayout;
        this.footerDivider = footerDivider;
        this.firstRowLayout = firstRowLayout;
        this.secondRowLayout = secondRowLayout;
        this.thirdRowLayout = thirdRowLayout;
        this.firstDivider = firstDivider;
        this.fourthRowLayout = fourthRowLayout;
        this.fifthRowLayout = fifthRowLayout;
        this.sixthRowLayout = sixthRowLayout;
        this.secondDivider = secondDivider;
        this.seventhRowLayout = seventhRowLayout;
        this.eighthRowLayout = eighthRowLayout;
        this.thirdDivider = thirdDivider;
        this.ninthRowLayout = ninthRowLayout;
        this.tenthRowLayout = tenthRowLayout;
        this.fourthDivider = fourthDivider;
    }

    public final ItemView getItemView() {
        // Returns null until an implementation has stored a value through setItemView.
        return itemView;
    }

    public abstract void setItemView(ItemView itemView);
}
