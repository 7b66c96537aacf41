package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The binding of layout/fragment_live_chat (the chat page, o.LiveChatFragment), which
 * com.soldeno.lysn.DataBinderMapperImpl creates over the layout: the chat list, the button that scrolls to
 * the newest line and the touch area below the list; it binds no variable.
 */
public class FragmentLiveChatBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final View topButton;
    public final View bottomButton;

    public FragmentLiveChatBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, null, null));
    }

    private FragmentLiveChatBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        recyclerView = (RecyclerView) views[1];
        topButton = (View) views[2];
        bottomButton = (View) views[3];
        root.setTag(null);
        recyclerView.setTag(null);
        topButton.setTag(null);
        bottomButton.setTag(null);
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
