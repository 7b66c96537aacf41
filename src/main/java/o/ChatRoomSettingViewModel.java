package o;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.soldeno.lysn.RoomInfo;

import java.io.File;

import common.SingleLiveEvent;

/**
 * The state and requests of a chat room's settings page (o.ChatRoomBackgroundSettingFragment; the
 * class stands nowhere in the first commit). Written from that page and its rows: whether the room
 * uses a background and which (the page's "use" and "select" rows; the select row's description is
 * empty while none is set), whether it is a bubble (TordaNex) room, and one event per request that
 * the page answers: the background menu, the chat export, the restore, the artist badge dialog, the
 * background reset and the room name input.
 */
public class ChatRoomSettingViewModel extends AndroidViewModel {
    public RoomInfo roomInfo;
    public final MutableLiveData<Boolean> tordaNexRoom = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> useBackground = new MutableLiveData<>(false);
    public final MutableLiveData<String> backgroundDescription = new MutableLiveData<>("");
    public final SingleLiveEvent<BackgroundOptionDialog.Listener> backgroundMenuEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Boolean> backupEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Boolean> restoreEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Boolean> artistBadgeEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Boolean> resetEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Boolean> roomNameEvent = new SingleLiveEvent<>();

    public ChatRoomSettingViewModel(Application application) {
        super(application);
    }

    /**
     * Reads the room's background again: its stored image key or its background file (the same
     * test as the page's background menu). With on given, the "use" row takes it; with null, it
     * follows whether a background is set.
     */
    public final void update(Boolean on) {
        if (roomInfo == null) {
            return;
        }
        String roomIdx = roomInfo.getRoomIdx();
        boolean stored = getApplication().getSharedPreferences("bubblesports", Context.MODE_PRIVATE)
                .contains(String.format("%s_room_backgroundImage", roomIdx));
        File file = new File(ChatRoomManager.getBackgroundPath(getApplication(), roomIdx));
        boolean hasBackground = stored || file.exists();
        backgroundDescription.setValue(!hasBackground ? "" : file.exists() ? file.getName() : roomIdx);
        useBackground.setValue(on != null ? on : hasBackground);
    }

    /** Opens the room's background menu; listener hears a chosen background (may be null). */
    public final void showBackgroundOptions(BackgroundOptionDialog.Listener listener) {
        backgroundMenuEvent.setValue(listener);
    }

    /** The "use" row with a background set: on goes off through the reset; off comes back on. */
    public final void toggleBackground() {
        if (Boolean.TRUE.equals(useBackground.getValue())) {
            resetEvent.setValue(true);
        } else {
            useBackground.setValue(true);
        }
    }

    public final void requestRoomName() {
        roomNameEvent.setValue(true);
    }

    public final void requestExport() {
        backupEvent.setValue(true);
    }

    public final void requestRestore() {
        restoreEvent.setValue(true);
    }

    public final void requestArtistBadge() {
        artistBadgeEvent.setValue(true);
    }
}
