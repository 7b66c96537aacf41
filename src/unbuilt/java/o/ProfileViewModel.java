package o;

import androidx.lifecycle.ViewModel;

/**
 * The state that ProfileActivity shares with the profile fragments it hosts (BaseProfileFragment):
 * whether the artist's profile images may be saved, from the launch extra
 * BaseProfileFragment.IS_ARTIST_PROFILE_SAVE_ENABLE; null when the extra was not given.
 */
public class ProfileViewModel extends ViewModel {
    public Boolean isArtistProfileSaveEnable;
}
