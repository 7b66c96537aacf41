package o;

import androidx.lifecycle.MutableLiveData;

/** Whether the title bar's action (o.DontalkTitleBarBinding's subtitle tap) is enabled. */
public class ActionState {
    public final MutableLiveData<Boolean> enabled = new MutableLiveData<>(Boolean.FALSE);
}
