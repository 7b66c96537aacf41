/*
 * Holds the views of one content layout as public final fields, so callers can reach them without
 * lookups. A generated subclass finds the views and passes them to the protected constructor. The
 * static inflate method inflates layout resource 2131493457 into the given parent and returns the
 * binding that the default component creates for it.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding holding the content layout's views, which a generated subclass supplies.
 * The views carry the names o.ProfileIndicatorView reads (the recovered names were others); the
 * mapper's o.ViewLiveProfileBackgroundBinding is the subclass of layout view_live_profile_background.
 */
public abstract class MenusContentBinding extends ViewDataBinding {
    public final ImageView profileView;
    public final TextView noticeText;
    public final LinearLayout noticeLayout;
    public final TextView loadingLabelText;

    public final LinearLayout viewType6Layout;
    public final LinearLayout marqueeNameLayout;
    public final ImageView blurView;
    public final TextView nameText;

    public final TextView marqueeNameText;
    public final TextView loadingLabelPlaceholder;

    /**
     * The parameters come in a different order from the field declarations, so a subclass must
     * pass each view in exactly this parameter order or the fields will hold the wrong views. The
     * 0 given to the superclass means the binding observes no local fields.
     */
    protected MenusContentBinding(Object componentBinding, View root, ImageView blurView, TextView loadingLabelPlaceholder, TextView loadingLabelText, TextView marqueeNameText, LinearLayout marqueeNameLayout, LinearLayout noticeLayout, TextView nameText, LinearLayout viewType6Layout, TextView noticeText, ImageView profileView) {
        super(componentBinding, root, 0);
        this.blurView = blurView;
        this.loadingLabelPlaceholder = loadingLabelPlaceholder;
        this.loadingLabelText = loadingLabelText;
        this.marqueeNameText = marqueeNameText;
        this.marqueeNameLayout = marqueeNameLayout;
        this.noticeLayout = noticeLayout;
        this.nameText = nameText;
        this.viewType6Layout = viewType6Layout;
        this.noticeText = noticeText;
        this.profileView = profileView;
    }

    /**
     * Passes true for attach, so the inflated layout is added to root as a child before the
     * binding is returned.
     */
    public static MenusContentBinding inflate(LayoutInflater inflater, ViewGroup root) {
        return (MenusContentBinding) ViewDataBinding.inflateInternal(inflater, 2131493457, root, true, DataBindingUtil.getDefaultComponent());
    }
}
