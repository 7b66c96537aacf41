package o;

import android.util.Pair;

import androidx.lifecycle.LiveData;

import common.PopupData;
import common.SingleLiveEvent;

import java.util.List;

/**
 * The friends tab's view model (com.soldeno.lysn.friendList.viewmodel.FriendsViewModelImpl): the
 * friends' ongoing lives and the one-shot events that the tab acts on. Room and toast events carry
 * two strings (first, second); alerts are popups to show.
 */
public interface FriendsViewModel {
    SingleLiveEvent<Pair<String, String>> getRoomEvents();

    SingleLiveEvent<PopupData> getAlertEvents();

    /** (star user idx, the star's live-subscription page) that the friends tab opens. */
    SingleLiveEvent<Pair<String, String>> getToastEvents();

    void startSearch();

    void stopSearch();

    LiveData<List<FriendItem>> getFriends();
}
