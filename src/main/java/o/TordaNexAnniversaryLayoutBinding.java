package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout dear_u_anniversary_layout, as DataBinderMapperImpl builds it: the
 * anniversary view's (o.ResponseBinding) over the layout's root and its five views, and the OK
 * button that the confirm sheet (o.ConfirmBottomSheet) wires up beside the close button; the layout
 * binds no variables.
 */
public class TordaNexAnniversaryLayoutBinding extends ResponseBinding {
    public final View okButton;

    public TordaNexAnniversaryLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private TordaNexAnniversaryLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (View) views[1], (ImageView) views[2], (AvatarView) views[3],
                (TextView) views[4], (View) views[5]);
        this.okButton = (View) views[6];
        root.setTag(null);
        for (int i = 1; i <= 6; i++) {
            ((View) views[i]).setTag(null);
        }
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
        requestRebind();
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
