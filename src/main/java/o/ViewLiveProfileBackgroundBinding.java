package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldeno.lysn.R;

/**
 * Binding of the layout view_live_profile_background, as DataBinderMapperImpl builds it: the layout binds no variables.
 * Its views are those o.ProfileIndicatorView (the broadcaster's profile over a blurred background) sets.
 */
public class ViewLiveProfileBackgroundBinding extends ViewDataBinding {
    public final ImageView blurView;
    public final ImageView profileView;
    public final TextView nameText;
    public final View marqueeNameLayout;
    public final TextView marqueeNameText;
    public final TextView loadingLabelPlaceholder;
    public final TextView loadingLabelText;
    public final View noticeLayout;
    public final TextView noticeText;
    public final View viewType6Layout;

    public ViewLiveProfileBackgroundBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        blurView = root.findViewById(R.id.blurView);
        profileView = root.findViewById(R.id.profileView);
        nameText = root.findViewById(R.id.nameText);
        marqueeNameLayout = root.findViewById(R.id.marqueeNameLayout);
        marqueeNameText = root.findViewById(R.id.marqueeNameText);
        loadingLabelPlaceholder = root.findViewById(R.id.loadingLabelPlaceholder);
        loadingLabelText = root.findViewById(R.id.loadingLabelText);
        noticeLayout = root.findViewById(R.id.noticeLayout);
        noticeText = root.findViewById(R.id.noticeText);
        viewType6Layout = root.findViewById(R.id.viewType6Layout);
    }

    /** Inflates the layout into [parent] (attached) and binds its root. */
    public static ViewLiveProfileBackgroundBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        inflater.inflate(R.layout.view_live_profile_background, parent, true);
        return new ViewLiveProfileBackgroundBinding(null, parent.getChildAt(parent.getChildCount() - 1));
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
