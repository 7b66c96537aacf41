/*
 * Base binding for a toggle row: a switch, a timer, two images, a textual action button, a title,
 * a container and an outer toggle view, filled in by the subclass. The container is private; the
 * other views are public final fields.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ToggleItemBinding extends ViewDataBinding
{
    public final ToggleSwitch toggleSwitch;
    public final TimerView timer;
    public final ImageView imageView;
    public final ImageView actionIcon;
    public final TextualButton actionTextualButton;
    private LinearLayout container;
    public final View toggleLayout;
    public final TextView titleText;
    
    /**
     * The parameter order differs from the field order. The subclass passes array slots in this
     * order, so any reordering here must be matched there.
     */
    protected ToggleItemBinding(final Object o, final View view, final ToggleSwitch toggleSwitch, final TimerView timer, final ImageView imageView, final ImageView actionIcon, final LinearLayout container, final TextView titleText, final TextualButton actionTextualButton, final View toggleLayout) {
        super(o, view, 0);
        this.toggleSwitch = toggleSwitch;
        this.timer = timer;
        this.imageView = imageView;
        this.actionIcon = actionIcon;
        this.container = container;
        this.titleText = titleText;
        this.actionTextualButton = actionTextualButton;
        this.toggleLayout = toggleLayout;
    }
    
    /**
     * attachToParent is true, so the row joins viewGroup as soon as it is inflated.
     */
    public static ToggleItemBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        return ViewDataBinding.inflateInternal(layoutInflater, 2131492989, viewGroup, true, DataBindingUtil.getDefaultComponent());
    }
}
