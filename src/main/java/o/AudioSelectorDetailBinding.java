/*
 * Abstract data binding for a layout with three switches, three dividers and several text views;
 * some views are public final fields and the rest are private. The constructor hands the binding
 * component and root view to ViewDataBinding and stores each child view. Subclasses implement
 * setViewModel, while setFragment stores the fragment directly. The viewModel and fragment fields
 * are the variables the layout binds against.
 */
package o;

import com.google.android.material.materialswitch.MaterialSwitch;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AudioSelectorDetailBinding extends ViewDataBinding {

    private View divider3;

    private View divider4;

    private View divider;

    private TextView icModule;

    private TextView tvFirstAmount;

    public final TextView tvFirstDate;

    private TextView tvSecondLabel;

    private TextView tvSecondAmount;

    public final TextView tvThirdAmount;

    public final MaterialSwitch shortcutSwitch;

    public final MaterialSwitch shortcutSwitchFan;

    public final MaterialSwitch shortcutSwitchFan1;

    public final TextView updateText;

    protected OptionalProfileViewModel viewModel;
    protected ProfileEditFragment fragment;

    /**
     * Arguments must come in this exact order, which differs from the field names: view2 becomes
     * divider3, labelText3 becomes tvSecondLabel and labelText becomes icModule. The 7 passed up
     * is the count of observable local fields that ViewDataBinding tracks.
     */
    protected AudioSelectorDetailBinding(Object label, View view, MaterialSwitch firstSwitch, MaterialSwitch secondSwitch, MaterialSwitch thirdSwitch, View view2, TextView labelText3, View view3, TextView labelText, View view4, TextView valueTextExpand, TextView valueText4, TextView valueText3, TextView valueText12, TextView valueText6, TextView valueTextExpand2, TextView valueText7) {
        super(label, view, 7);
        this.shortcutSwitch = firstSwitch;
        this.shortcutSwitchFan = secondSwitch;
        this.shortcutSwitchFan1 = thirdSwitch;
        this.divider3 = view2;
        this.tvSecondLabel = labelText3;
        this.divider4 = view3;
        this.icModule = labelText;
        this.divider = view4;
        this.tvFirstAmount = valueTextExpand;
        this.tvFirstDate = valueText4;
        this.tvSecondAmount = valueText3;
        this.tvThirdAmount = valueText12;
        this.valueText = valueText6;
        this.updateText = valueTextExpand2;
        this.valueText1 = valueText7;
    }

    private TextView valueText;

    private TextView valueText1;

    public abstract void setViewModel(OptionalProfileViewModel viewModel);

    /** The profile editor (o.ProfileEditFragment) that the layout's click handlers call. */
    public void setFragment(ProfileEditFragment fragment) {
        this.fragment = fragment;
    }
}
