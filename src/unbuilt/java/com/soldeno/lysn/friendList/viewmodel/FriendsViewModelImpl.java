package com.soldeno.lysn.friendList.viewmodel;

import javax.inject.Inject;
import common.SingleLiveEvent;
import android.content.Context;

import androidx.lifecycle.LiveData;

import com.soldeno.lysn.R;
import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.live.replay.model.ResponsePlayingLiveInfo;
import com.soldeno.lysn.userobject.UserInfo;

import java.util.Arrays;
import java.util.List;

import o.AdEvent;
import o.AlertItem;
import o.AppContext;
import o.AppRepository;
import o.BaseViewModel;
import o.ContentPath;
import o.CoroutineUtils;
import o.DispatcherProvider;
import o.FlowConverters;
import o.FlowOperators;
import o.FriendItem;
import o.FriendsRepository;
import o.FriendsViewModel;
import o.LiveRoomKey;
import o.NestedRollType;
import o.NoRollType;
import o.ProfileAction;
import o.Rooms;
import o.ValueUtils;

/**
 * Lists friends' ongoing lives and reports room, alert and toast requests through one-shot events.
 */
public final class FriendsViewModelImpl extends BaseViewModel implements FriendsViewModel {
    private final LiveData<List<FriendItem>> friends;
    private FriendsRepository repository;
    private final SingleLiveEvent<LiveRoomKey<String, String>> roomEvents;
    private final SingleLiveEvent<AdEvent> alertEvents;
    private final SingleLiveEvent<LiveRoomKey<String, String>> toastEvents;
    private boolean searching;

    @Inject
    public FriendsViewModelImpl(FriendsRepository repository) {
        super();
        this.repository = repository;
        roomEvents = new SingleLiveEvent<>();
        alertEvents = new SingleLiveEvent<>();
        toastEvents = new SingleLiveEvent<>();
        // LoadFriends turns each emission of the repository flow into list items on the IO
        // dispatcher.
        this.friends = FlowConverters.asLiveData(CoroutineUtils.flowOn(FlowOperators.map(this.repository.getFriendsFlow(),
                new FriendsViewModelImpl$LoadFriends(this, null)), DispatcherProvider.io()));
        // Reload with the new value while a search is running.
        AppRepository.INSTANCE.getSession().currentUser.observe(it -> {
            if (searching) {
                repository.load(CoroutineUtils.getViewModelScope(this), it);
            }
        });
    }

    @Override
    public SingleLiveEvent<LiveRoomKey<String, String>> getRoomEvents() {
        return this.roomEvents;
    }

    @Override
    public SingleLiveEvent<AdEvent> getAlertEvents() {
        return this.alertEvents;
    }

    @Override
    public SingleLiveEvent<LiveRoomKey<String, String>> getToastEvents() {
        return this.toastEvents;
    }

    @Override
    public void startSearch() {
        // Set before loading, so a user change that arrives during the search reloads with that
        // user.
        this.searching = true;
        String currentUser = (String) AppRepository.INSTANCE.getSession().currentUser.getValue();
        this.repository.load(CoroutineUtils.getViewModelScope(this), currentUser);
    }

    @Override
    public void stopSearch() {
        // Cleared before the repository is cleared, so later user changes no longer trigger loads.
        this.searching = false;
        this.repository.clear(CoroutineUtils.getViewModelScope(this));
    }

    @Override
    public LiveData<List<FriendItem>> getFriends() {
        return this.friends;
    }

    // Opens the star's live room when the star is listed, otherwise shows an alert.
    public static final void handleLiveInfo(FriendsViewModelImpl viewModel, ResponsePlayingLiveInfo it) {
        // Returns without any event when logged out, when no context is available or when the live
        // has no star index.
        if (!ValueUtils.isLoggedIn()) {
            return;
        }
        Context context = AppContext.getContext();
        if (context == null) {
            return;
        }
        String liveUserIdx = it.getStarUserIdx();
        if (liveUserIdx == null) {
            return;
        }
        List<String> roomStarIdxList = ManageSetting.getInstance().getRoomStarIdxList(context);
        if (roomStarIdxList != null && roomStarIdxList.contains(liveUserIdx)) {
            RoomInfo roomInfo = Rooms.INSTANCE.manager.getRoom(liveUserIdx);
            // The room index is null when the manager knows no room for the star, and the event is
            // still sent with the live ID.
            String roomIdx = roomInfo == null ? null : roomInfo.getRoomIdx();
            String liveID = it.getLiveID();
            viewModel.roomEvents.setValue(new LiveRoomKey<>(roomIdx, liveID));
            return;
        }
        String nickname = it.getNickname();
        // A missing nickname is formatted as an empty string rather than the text "null".
        String name = nickname == null ? "" : nickname;
        ContentPath contentPath = ContentPath.INSTANCE;
        String string = context.getString(R.string.msg_block_user);
        String format = String.format(string, Arrays.copyOf(new Object[]{name}, 1));
        AlertItem messageItem = new AlertItem(format);
        AlertItem confirmItem = new AlertItem(R.string.confirm);
        confirmItem.colorResId = R.color.colorC0A04E;
        confirmItem.textSize = 14.0f;
        AlertItem[] alertItemArr = {messageItem, confirmItem};
        List alertItems = Arrays.asList(alertItemArr);
        AdEvent.RollType[] rollTypeArr = {new NoRollType(),
                new NestedRollType(new ProfileAction(context, liveUserIdx, viewModel))};
        List rollTypes = Arrays.asList(rollTypeArr);
        AdEvent cue = new AdEvent(null, alertItems, rollTypes, false, 9);
        viewModel.alertEvents.setValue(cue);
    }

    public static final String getProfileThumbnailUrl(UserInfo userInfo) {
        // Dropped-out users get no image. The thumbnail key falls back to the full photo key, and
        // null comes back only when both are null or empty.
        if (userInfo == null || userInfo.isDropOut()) {
            return null;
        }
        String key = userInfo.getDefaultProfileThumbnailPhotoKey();
        if (key == null || key.length() == 0) {
            key = userInfo.getDefaultProfilePhotoKey();
        }
        if (key == null || key.length() == 0) {
            return null;
        }
        return ManageSetting.getProfileImageUrl(AppContext.getContext(), key);
    }

    public static final String getUserDisplayName(UserInfo userInfo) {
        String name;
        // Never returns null: a missing user or name becomes an empty string.
        return (userInfo == null || (name = userInfo.getUserName(AppContext.getContext())) == null) ? "" : name;
    }

    public static void handleFriendUpdate(Context context, String userId, FriendsViewModelImpl viewModel) {
        String name = ManageSetting.getInstance().getStarName(context, userId);
        // No toast is sent when the star name is unknown.
        if (name != null) {
            viewModel.toastEvents.setValue(new LiveRoomKey<>(userId, name));
        }
    }
}
