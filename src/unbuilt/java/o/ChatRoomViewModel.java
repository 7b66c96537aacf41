package o;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.soldeno.lysn.RoomInfo;

import java.io.File;
import java.util.AbstractMap;
import java.util.ArrayList;

public final class ChatRoomViewModel extends BaseViewModel {
    final String roomId;
    final ChatDataSource dataSource;
    private final SettableLiveData<Long> longLiveData;
    final LiveData<Long> longResult;
    private final SettableLiveData<Integer> intLiveData;
    final LiveData<Integer> intResult;
    public RoomInfo roomInfo;
    RoomManager.RoomState roomLoader;
    boolean loaded;
    public ArrayList<String> pathList;
    final LiveData<ChatMessage> itemLiveData;
    final LiveData<LoadState> stateLiveData;

    public ChatRoomViewModel(final Application application, final String roomId) {
        super(application);
        this.roomId = roomId;
        // Look up the cached room for this id
        final RoomManager manager = RoomManager.getInstance(this.application);
        AbstractMap map;
        RoomInfo info;
        // A null roomId or a missing room map leaves roomInfo null.
        if (roomId != null && (map = manager.roomMap) != null) {
            info = (RoomInfo) map.get(roomId);
        } else {
            info = null;
        }
        roomInfo = info;
        roomLoader = RoomManager.getInstance(this.application).getRoomState(this.roomId);
        pathList = new ArrayList<>();
        // The provider reads roomInfo each time it is called, so the data source sees later
        // changes to the field, not its value at construction.
        final class RoomInfoProvider extends BaseLambda implements ValueProvider {
            private ChatRoomViewModel fragment;

            RoomInfoProvider(ChatRoomViewModel fragment) {
                super(0);
                this.fragment = fragment;
            }

            @Override
            public final Object invoke() {
                return this.fragment.roomInfo;
            }
        }
        final RoomInfoProvider roomInfoProvider = new RoomInfoProvider(this);
        // Like the provider above, this reads roomLoader at call time.
        final class RoomStateProvider extends BaseLambda implements ValueProvider {
            private ChatRoomViewModel fragment;

            RoomStateProvider(ChatRoomViewModel fragment) {
                super(0);
                this.fragment = fragment;
            }

            @Override
            public final Object invoke() {
                return this.fragment.roomLoader;
            }
        }
        final RoomStateProvider roomStateProvider = new RoomStateProvider(this);
        final RoomManager currentManager = AppServices.Companion.getInstance().roomManager;
        RoomInfo currentInfo = null;
        if (roomId != null) {
            final AbstractMap currentMap = currentManager.roomMap;
            if (currentMap != null) {
                currentInfo = (RoomInfo) currentMap.get(roomId);
            }
        }
        // The data source type is picked once, here, from the room's TordaNex flag. It is not picked
        // again if that flag changes later.
        if (currentInfo != null && currentInfo.isTordaNexRoom()) {
            this.dataSource = new TordaNexChatDataSource(this.application, this.roomId, roomInfoProvider, roomStateProvider);
        } else {
            this.dataSource = new DefaultChatDataSource(this.application, this.roomId, ViewModelScopes.of(this), roomInfoProvider, roomStateProvider);
        }
        this.itemLiveData = this.dataSource.getMessageLiveData();
        this.stateLiveData = this.dataSource.getStateLiveData();
        this.longLiveData = new SettableLiveData<Long>();
        // The local last-seen value and the data source's time feed one stream. Observers see
        // whichever source emitted most recently.
        final MergedLiveData<Long> longResult = new MergedLiveData<Long>();
        longResult.addSource(this.longLiveData, value -> longResult.emit(value));
        longResult.addSource(this.dataSource.getTimeLiveData(), value -> longResult.emit(value));
        this.longResult = longResult;
        this.intLiveData = new SettableLiveData<Integer>();
        final MergedLiveData<Integer> intResult = new MergedLiveData<Integer>();
        intResult.addSource(this.intLiveData, value -> intResult.emit(value));
        intResult.addSource(this.dataSource.getCountLiveData(), value -> postInteger(intResult, value));
        this.intResult = intResult;
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // The data source is released together with this view model.
        this.dataSource.clear();
    }

    /**
     * Cached media files are deleted and their paths cleared before the message goes back to the
     * data source, so it is resent without the old local files. A failed delete is ignored.
     */
    public final void resend(final ChatMessage message) {
        final String localPath = message.getLocalPath();
        if (localPath != null) {
            new File(localPath).delete();
            message.setLocalPath(null);
        }
        final String thumbLocalPath = message.getThumbLocalPath();
        if (thumbLocalPath != null) {
            new File(thumbLocalPath).delete();
            message.setThumbLocalPath(null);
        }
        // The send time is reset to now for the new attempt.
        message.setSendTime(System.currentTimeMillis());
        this.dataSource.resend(message);
    }

    final void updateLastSeen() {
        final RoomManager manager = AppServices.Companion.getInstance().roomManager;
        AbstractMap map;
        RoomInfo info;
        if (this.roomId != null && (map = manager.roomMap) != null) {
            info = (RoomInfo) map.get(this.roomId);
        } else {
            info = null;
        }
        // TordaNex rooms never publish a last-seen time from here.
        if (info != null && info.isTordaNexRoom()) {
            return;
        }
        final long lastSeen = RoomManager.Holder.instance.getLastSeenInfo(this.roomId).time;
        this.longLiveData.update(lastSeen);
    }

    public final void refresh() {
        final RoomInfo roomInfo = this.roomInfo;
        int n = 0;
        if (roomInfo != null && roomInfo.isAmIBanned()) {
            n = 1;
        }
        if (n != 0) {
            // Banned users only get notified, nothing is loaded
            final RoomManager manager = RoomManager.Holder.instance;
            if (manager != null) {
                final RoomEventListener listener = manager.eventListener;
                if (listener != null) {
                    listener.setTitle();
                }
            }
            return;
        }
        // An empty room id also skips the refresh, but only after the ban check has run.
        if (this.roomId == null || this.roomId.length() == 0) {
            n = 1;
        }
        if (n != 0) {
            return;
        }
        this.dataSource.refresh();
    }

    public static void postInteger(final MergedLiveData mergedLiveData, final Integer n) {
        mergedLiveData.emit(n);
    }

    public static void setLoaded(final ChatRoomViewModel chatRoomBackgroundFragment, final boolean b) {
        // More is loaded only when b is true and loaded is still false. This method never writes
        // loaded.
        if (b && !chatRoomBackgroundFragment.loaded) {
            chatRoomBackgroundFragment.dataSource.loadMore();
        }
    }
}
