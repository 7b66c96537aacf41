package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout/activity_chat_room_keyboardtool, which names no view of its own: the mapper
 * (DataBinderMapperImpl) creates it over the layout's root. Its one variable is the room (15), which the including
 * o.ChatRoomBindingImpl hands on; no expression of the layout reads it.
 */
public class ActivityChatRoomKeyboardtoolBinding extends ViewDataBinding {

    protected app.ChatRoomViewModel mRoom;

    public ActivityChatRoomKeyboardtoolBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        root.setTag(null);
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
        if (variableId == 15) {
            setRoom((app.ChatRoomViewModel) value);
            return true;
        }
        return false;
    }

    public void setRoom(app.ChatRoomViewModel room) {
        this.mRoom = room;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
