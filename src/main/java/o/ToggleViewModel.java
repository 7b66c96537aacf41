package o;

import androidx.lifecycle.MutableLiveData;

/**
 * The handler of o.ImageItemBinding's clicks: the current toggle state, the requests to flip it and the clicked
 * item's position. Whoever owns the list observes the requests.
 */
public class ToggleViewModel {
    public final MutableLiveData<Boolean> toggled = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> toggleRequests = new MutableLiveData<>();
    public final MutableLiveData<Integer> itemClicks = new MutableLiveData<>();
}
