package o;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The view model of the text dialog layout (DialogTextBinding): visible shows or hides its panel.
 */
public class DialogTextViewModel extends ViewModel {
    public final MutableLiveData<Boolean> visible = new MutableLiveData<>(Boolean.FALSE);
}
