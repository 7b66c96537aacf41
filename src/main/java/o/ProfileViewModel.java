package o;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The state that a profile screen (ProfileActivity, MyProfileFragmentActivity) shares with the
 * fragments it hosts (BaseProfileFragment):
 * whether the artist's profile images may be saved, from the launch extra
 * BaseProfileFragment.IS_ARTIST_PROFILE_SAVE_ENABLE; null when the extra was not given.
 */
public class ProfileViewModel extends ViewModel {
    public Boolean isArtistProfileSaveEnable;
    /**
     * Set when the signed-in user's profile was changed on the server from a fragment of the
     * screen (MyProfileFragmentActivity redraws on it).
     */
    public final MutableLiveData<Boolean> profileUpdates = new MutableLiveData<>();
}
