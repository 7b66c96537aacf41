package o;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The view model that the sign-in activity shares with its fragments (ChatFragment): the
 * activity's state, "0" asking the fragments to load the lobby status again.
 */
public final class ChatActivityViewModel extends ViewModel {
    public final MutableLiveData<String> state = new MutableLiveData<>();
}
