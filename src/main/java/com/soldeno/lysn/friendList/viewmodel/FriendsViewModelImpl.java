/*
 * View model for the friends screen: it exposes the list of FriendItems for stars that are live,
 * plus three single-shot event streams for opening a room, showing an alert popup and showing a
 * toast. The constructor maps the poller's playing-live flow through
 * FriendsViewModelImpl$LoadFriends on the IO dispatcher and turns the result into LiveData.
 * startSearch and stopSearch set the searching flag and start or stop polling in the view model
 * scope, using a key read from user preferences. A preference listener, registered in the
 * constructor and removed in onCleared, restarts polling when that key changes during a search.
 * The static helpers are called from the LoadFriends mapping and from the actions it builds.
 */
package com.soldeno.lysn.friendList.viewmodel;

import javax.inject.Inject;
import common.AlertBuilder;
import common.PopupButton;
import common.PopupData;
import app.TextItem;
import common.SingleLiveEvent;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Pair;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import app.UserPreferences;
import common.AppContextHolder;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

import com.soldeno.lysn.R;
import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.data.UserRepository;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.live.replay.model.ResponsePlayingLiveInfo;
import com.soldeno.lysn.userobject.UserInfo;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import o.BaseViewModel;
import o.ChatRoomManager;
import o.FriendItem;
import o.FriendsViewModel;
import o.PlayingLivePoller;
import o.PlayingLivePollerImpl;
import o.FriendsClickListener;

public final class FriendsViewModelImpl extends BaseViewModel implements FriendsViewModel {
    private final LiveData<List<FriendItem>> friends;
    private PlayingLivePoller repository;
    private final SingleLiveEvent<Pair<String, String>> roomEvents;
    private final SingleLiveEvent<PopupData> alertEvents;
    private final SingleLiveEvent<Pair<String, String>> toastEvents;
    /**
     * Set only by startSearch and stopSearch and read by liveListKeyListener.
     */
    private boolean searching;
    // The key of the friends' live list is the stored hash url of the bubble live list.
    private final SharedPreferences.OnSharedPreferenceChangeListener liveListKeyListener;

    /** The friends screen creates it with the default view model factory. */
    public FriendsViewModelImpl() {
        this(new PlayingLivePollerImpl());
    }

    @Inject
    public FriendsViewModelImpl(PlayingLivePoller repository) {
        super();
        this.repository = repository;
        roomEvents = new SingleLiveEvent<>();
        alertEvents = new SingleLiveEvent<>();
        toastEvents = new SingleLiveEvent<>();
        // flowOn moves the LoadFriends mapping onto the IO dispatcher; asLiveData collects the
        // flow only while the LiveData has active observers.
        this.friends = FlowLiveDataConversions.asLiveData(FlowKt.flowOn(FlowKt.map(this.repository.getPlayingLiveList(),
                new FriendsViewModelImpl$LoadFriends(this, null)), Dispatchers.getIO()));
        // Reload with the new value while a search is running.
        liveListKeyListener = (preferences, key) -> {
            // The listener fires for every preference change, so only the live list key, and only
            // during a search, triggers a restart.
            if (searching && LIVE_LIST_KEY.equals(key)) {
                repository.startPolling(ViewModelKt.getViewModelScope(this), liveListKey());
            }
        };
        // The listener is kept in a field because SharedPreferences holds its listeners only
        // weakly; a bare lambda could be collected and stop firing.
        UserPreferences.INSTANCE.getInstance().preferences.registerOnSharedPreferenceChangeListener(liveListKeyListener);
    }

    @Override
    public SingleLiveEvent<Pair<String, String>> getRoomEvents() {
        return this.roomEvents;
    }

    @Override
    public SingleLiveEvent<PopupData> getAlertEvents() {
        return this.alertEvents;
    }

    @Override
    public SingleLiveEvent<Pair<String, String>> getToastEvents() {
        return this.toastEvents;
    }

    @Override
    public void startSearch() {
        // Setting the flag before polling starts means a key change that follows at once already
        // restarts polling.
        this.searching = true;
        // An empty string when no key is stored yet.
        String currentUser = liveListKey();
        this.repository.startPolling(ViewModelKt.getViewModelScope(this), currentUser);
    }

    @Override
    public void stopSearch() {
        // Clearing the flag stops the preference listener from starting polling again after this
        // call.
        this.searching = false;
        this.repository.stopPolling(ViewModelKt.getViewModelScope(this));
    }

    @Override
    public LiveData<List<FriendItem>> getFriends() {
        return this.friends;
    }

    // Opens the star's live room when the star is listed, otherwise shows an alert.
    public static final void handleLiveInfo(FriendsViewModelImpl viewModel, ResponsePlayingLiveInfo it) {
        // When the user is not logged in, the click does nothing: no room event and no alert.
        if (UserRepository.getInstance().getLoginStatus() != UserRepository.LoginStatus.LoginStatusLogin) {
            return;
        }
        Context context = AppContextHolder.getContext();
        if (context == null) {
            return;
        }
        String liveUserIdx = it.getStarUserIdx();
        if (liveUserIdx == null) {
            return;
        }
        List<String> roomStarIdxList = ManageSetting.getInstance().loadSubscribedArtists(context);
        // Only subscribed stars open a room, so a live listed only through the recommended list
        // leads to the alert below.
        if (roomStarIdxList != null && roomStarIdxList.contains(liveUserIdx)) {
            RoomInfo roomInfo = ChatRoomManager.getInstance(context).findRoomByUsers(Collections.singletonList(liveUserIdx));
            // The event is still sent when no room with this star exists; its first value is then
            // null.
            String roomIdx = roomInfo == null ? null : roomInfo.getRoomIdx();
            String liveID = it.getLiveID();
            viewModel.roomEvents.setValue(new Pair<>(roomIdx, liveID));
            return;
        }
        String nickname = it.getNickname();
        // A null nickname becomes "" so the message format still has an argument.
        String name = nickname == null ? "" : nickname;
        StringCompanionObject contentPath = StringCompanionObject.INSTANCE;
        String string = context.getString(R.string.msg_block_user);
        String format = String.format(string, Arrays.copyOf(new Object[]{name}, 1));
        TextItem messageItem = new TextItem(format);
        TextItem confirmItem = new TextItem(R.string.confirm);
        // Styling for the confirm text item of the popup.
        confirmItem.textColor = R.color.colorC0A04E;
        confirmItem.textSize = 14.0f;
        TextItem[] alertItemArr = {messageItem, confirmItem};
        List alertItems = Arrays.asList(alertItemArr);
        // The first button only closes the popup; the second asks for the star's subscription page.
        PopupButton[] rollTypeArr = {new PopupButton(R.string.cancel, null, null),
                new PopupButton(AlertBuilder.DEFAULT_CONFIRM_TEXT, null, new FriendsClickListener(context, liveUserIdx, viewModel))};
        List rollTypes = Arrays.asList(rollTypeArr);
        PopupData cue = new PopupData(null, Collections.emptyList(), alertItems, rollTypes, true);
        viewModel.alertEvents.setValue(cue);
    }

    public static final String getProfileThumbnailUrl(UserInfo userInfo) {
        // No thumbnail for a missing user or one who has dropped out.
        if (userInfo == null || userInfo.isDropOut()) {
            return null;
        }
        String key = userInfo.getDefaultProfileThumbnailPhotoKey();
        // Falls back to the full profile photo key when the thumbnail key is null or empty; for
        // example, thumbnail "" and photo "k1" give buildFilePath(context, "k1").
        if (key == null || key.length() == 0) {
            key = userInfo.getDefaultProfilePhotoKey();
        }
        if (key == null || key.length() == 0) {
            return null;
        }
        return ManageSetting.buildFilePath(AppContextHolder.getContext(), key);
    }

    public static final String getUserDisplayName(UserInfo userInfo) {
        String name;
        // Gives "" for a null user or a null name, so list items never carry a null name.
        return (userInfo == null || (name = userInfo.getUserName(AppContextHolder.getContext())) == null) ? "" : name;
    }

    public static void handleFriendUpdate(Context context, String userId, FriendsViewModelImpl viewModel) {
        String name = ManageSetting.getInstance().loadArtistStore(context, userId);
        // No event is sent when the star has no stored subscription page (its "store" url).
        if (name != null) {
            // The toast pair holds the star's index and the stored value loaded for that star.
            viewModel.toastEvents.setValue(new Pair<>(userId, name));
        }
    }

    /**
     * Preference key whose value startPolling receives and whose changes the listener watches.
     */
    private static final String LIVE_LIST_KEY = "bubble_live_list_hash_url";

    private static String liveListKey() {
        return UserPreferences.INSTANCE.getInstance().preferences.getString(LIVE_LIST_KEY, "");
    }

    @Override
    protected void onCleared() {
        // Removing the listener here keeps it from restarting polling for a view model that is
        // already cleared.
        UserPreferences.INSTANCE.getInstance().preferences.unregisterOnSharedPreferenceChangeListener(liveListKeyListener);
    }
}
