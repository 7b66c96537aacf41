package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout/chat_item_live_end, which binds no variable and names no view of its own: the
 * mapper (DataBinderMapperImpl) creates it over the layout's root. o.LiveEndView reads its three views.
 */
public class ChatItemLiveEndBinding extends ViewDataBinding {
    public final TextView durationText;
    public final ImageView statusIcon;
    public final View actionButton;

    public ChatItemLiveEndBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        root.setTag(null);
        durationText = root.findViewById(com.tordanex.bubble.sports.R.id.live_end_duration_text);
        statusIcon = root.findViewById(com.tordanex.bubble.sports.R.id.live_end_status_icon);
        actionButton = root.findViewById(com.tordanex.bubble.sports.R.id.live_end_action_button);
    }

    /** Inflates the layout into parent (attached) and binds it. */
    public static ChatItemLiveEndBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(com.tordanex.bubble.sports.R.layout.chat_item_live_end, parent, false);
        parent.addView(root);
        return new ChatItemLiveEndBinding(null, root);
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
