package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout/chat_item_live_start, which binds no variable and names no view of its own: the
 * mapper (DataBinderMapperImpl) creates it over the layout's root. chat.LiveStartContentView reads its two views.
 */
public class ChatItemLiveStartBinding extends ViewDataBinding {
    public final TextView labelText;
    public final ImageView iconImage;

    public ChatItemLiveStartBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        root.setTag(null);
        labelText = root.findViewById(com.tordanex.bubble.sports.R.id.live_start_label_text);
        iconImage = root.findViewById(com.tordanex.bubble.sports.R.id.live_start_icon);
    }

    /** Inflates the layout into parent (attached) and binds it. */
    public static ChatItemLiveStartBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(com.tordanex.bubble.sports.R.layout.chat_item_live_start, parent, false);
        parent.addView(root);
        return new ChatItemLiveStartBinding(null, root);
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
