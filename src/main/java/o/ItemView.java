package o;

import androidx.lifecycle.MutableLiveData;

/**
 * The variable of layout fragment_translation_setting (o.RowBinding / RoomListItemBinding): whether its bound row is
 * shown (the binding reads only this).
 */
public class ItemView {
    public final MutableLiveData<Boolean> visible = new MutableLiveData<>();
}
