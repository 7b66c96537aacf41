package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.soldeno.lysn.R;

/**
 * Binding of the layout view_live_profile_background, as DataBinderMapperImpl builds it: the layout binds no variables.
 * Its views are those o.ProfileIndicatorView (the broadcaster's profile over a blurred background) sets; they are
 * held by the first commit's base o.MenusContentBinding, whose inflate the view calls.
 */
public class ViewLiveProfileBackgroundBinding extends MenusContentBinding {

    public ViewLiveProfileBackgroundBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.blurView), root.findViewById(R.id.loadingLabelPlaceholder),
                root.findViewById(R.id.loadingLabelText), root.findViewById(R.id.marqueeNameText),
                root.findViewById(R.id.marqueeNameLayout), root.findViewById(R.id.noticeLayout),
                root.findViewById(R.id.nameText), root.findViewById(R.id.viewType6Layout),
                root.findViewById(R.id.noticeText), root.findViewById(R.id.profileView));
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
