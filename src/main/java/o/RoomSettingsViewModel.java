/*
 * Holds the on/off state of video, like effect and chat for a room settings screen, seeds it from
 * the SavedStateHandle and exposes it read-only as LiveData. Every mutating method first calls
 * AppUtils.debounce() and does nothing when it returns false. applySettings gathers the three
 * values into a map under the same keys used for the saved state. Outside a bubble room it
 * publishes that map at once; inside one it publishes a Runnable, and the map only arrives when an
 * observer runs it. requestClose likewise signals one of two close streams depending on whether
 * the bubble room was entered.
 */
package o;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;

import common.AppUtils;
import kotlin.collections.MapsKt;
import androidx.lifecycle.LiveData;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RoomSettingsViewModel extends BaseViewModel implements RoomSettingsContract {
    /**
     * Each MutableLiveData is kept private and paired with a LiveData view of the same object, so
     * observers can read but only this class can set.
     */
    private final MutableLiveData<Boolean> videoOnData = new MutableLiveData<>();
    private final LiveData<Boolean> videoOn = this.videoOnData;
    private final MutableLiveData<Boolean> likeEffectOnData = new MutableLiveData<>();
    private final LiveData<Boolean> likeEffectOn = this.likeEffectOnData;
    private final MutableLiveData<Boolean> chatOnData = new MutableLiveData<>();
    private final LiveData<Boolean> chatOn = this.chatOnData;
    /**
     * Carries the deferred publish that applySettings builds when inside a bubble room.
     */
    private final MutableLiveData<Runnable> pendingActionData = new MutableLiveData<>();
    private final LiveData<Runnable> pendingAction = this.pendingActionData;
    private final MutableLiveData<Map<String, Boolean>> settingsResultData = new MutableLiveData<>();
    private final LiveData<Map<String, Boolean>> settingsResult = this.settingsResultData;
    private final MutableLiveData<Boolean> closeInBubbleRoomData = new MutableLiveData<>();
    private final LiveData<Boolean> closeInBubbleRoom = this.closeInBubbleRoomData;
    private final MutableLiveData<Boolean> closeData = new MutableLiveData<>();
    private final LiveData<Boolean> close = this.closeData;
    /**
     * Fixed at construction; it decides both how applySettings publishes and which close stream
     * requestClose uses.
     */
    private final boolean enteredBubbleRoom;

    /**
     * Static accessor that lets the anonymous Runnable in applySettings set the private result
     * field.
     */
    public static final MutableLiveData<Map<String, Boolean>> settingsResultOf(RoomSettingsViewModel roomSettingsViewModel) {
        return roomSettingsViewModel.settingsResultData;
    }

    @Override // o.RoomSettingsContract
    public final LiveData<Boolean> getLikeEffectOn() {
        return this.likeEffectOn;
    }

    @Override // o.RoomSettingsContract
    public final LiveData<Boolean> getClose() {
        return this.close;
    }

    @Override // o.RoomSettingsContract
    public final LiveData<Boolean> getChatOn() {
        return this.chatOn;
    }

    @Override // o.RoomSettingsContract
    public final LiveData<Boolean> getVideoOn() {
        return this.videoOn;
    }

    @Override // o.RoomSettingsContract
    public final LiveData<Boolean> getCloseInBubbleRoom() {
        return this.closeInBubbleRoom;
    }

    @Override // o.RoomSettingsContract
    public final LiveData<Map<String, Boolean>> getSettingsResult() {
        return this.settingsResult;
    }

    @Override // o.RoomSettingsContract
    public final LiveData<Runnable> getPendingAction() {
        return this.pendingAction;
    }

    @Inject
    public RoomSettingsViewModel(SavedStateHandle savedStateHandle) {
        Boolean enteredValue = (Boolean) savedStateHandle.get("isEnteredBubbleRoom");
        // A missing key counts as being inside a bubble room, so settings are deferred and closing
        // uses closeInBubbleRoom.
        this.enteredBubbleRoom = enteredValue == null ? Boolean.TRUE : enteredValue;
        Boolean videoValue = (Boolean) savedStateHandle.get("isVideoOn");
        // Each missing saved value defaults to on.
        boolean videoOnInitial = videoValue == null ? true : videoValue.booleanValue();
        Boolean likeEffectValue = (Boolean) savedStateHandle.get("isLikeEffectOn");
        boolean likeEffectOnInitial = likeEffectValue == null ? true : likeEffectValue.booleanValue();
        Boolean chatValue = (Boolean) savedStateHandle.get("isChatOn");
        boolean chatOnInitial = chatValue != null ? chatValue.booleanValue() : true;
        // setValue is used here, and LiveData allows that only on the main thread, so the view
        // model must be constructed there.
        this.videoOnData.setValue(Boolean.valueOf(videoOnInitial));
        this.likeEffectOnData.setValue(Boolean.valueOf(likeEffectOnInitial));
        this.chatOnData.setValue(Boolean.valueOf(chatOnInitial));
    }

    @Override // o.RoomSettingsContract
    public final void applySettings() {
        if (!AppUtils.debounce()) {
            return;
        }
        ValuePair<String, Boolean>[] settings = new ValuePair[3];
        Boolean videoValue = this.videoOn.getValue();
        // A null value falls back to true, the same default the constructor uses.
        Boolean video = videoValue == null ? Boolean.TRUE : videoValue;
        ValuePair<String, Boolean> videoSetting = new ValuePair<>("isVideoOn", video);
        int i = 0;
        settings[0] = videoSetting;
        Boolean likeEffectValue = this.likeEffectOn.getValue();
        Boolean likeEffect = likeEffectValue == null ? Boolean.TRUE : likeEffectValue;
        settings[1] = new ValuePair<>("isLikeEffectOn", likeEffect);
        Boolean chatValue = this.chatOn.getValue();
        Boolean chat = chatValue == null ? Boolean.TRUE : chatValue;
        settings[2] = new ValuePair<>("isChatOn", chat);
        // LinkedHashMap keeps the order video, like effect, chat; mapCapacity(3) sizes it so three
        // entries fit without a rehash.
        Map<String, Boolean> settingsMap = new LinkedHashMap<>(MapsKt.mapCapacity(3));
        // Copies the three pairs into the map; the keys are all different, so none is overwritten.
        while (i < 3) {
            ValuePair<String, Boolean> setting = settings[i];
            i++;
            settingsMap.put(setting.first, setting.second);
        }
        if (!this.enteredBubbleRoom) {
            this.settingsResultData.setValue(settingsMap);
            return;
        }
        // Inside a bubble room the settings are published only when the pending action runs.
        RoomSettingsViewModel viewModel = this;
        // The map is built before the Runnable is created, so toggles made before it runs do not
        // change what it publishes.
        this.pendingActionData.setValue(new Runnable() {
            @Override
            public final void run() {
                RoomSettingsViewModel.settingsResultOf(viewModel).setValue(settingsMap);
            }
        });
    }

    @Override // o.RoomSettingsContract
    public final void toggleLikeEffect() {
        if (!AppUtils.debounce()) {
            return;
        }
        MutableLiveData<Boolean> target = this.likeEffectOnData;
        Boolean current = this.likeEffectOn.getValue();
        // A null state counts as off, so toggling it turns the effect on.
        if (current == null) {
            current = Boolean.FALSE;
        }
        target.setValue(Boolean.valueOf(!current.booleanValue()));
    }

    @Override // o.RoomSettingsContract
    public final void turnVideoOff() {
        if (!AppUtils.debounce()) {
            return;
        }
        // Sets the value directly rather than toggling, so calling this twice still leaves video
        // off.
        this.videoOnData.setValue(Boolean.FALSE);
    }

    @Override // o.RoomSettingsContract
    public final boolean isOutsideBubbleRoom() {
        return !this.enteredBubbleRoom;
    }

    @Override // o.RoomSettingsContract
    public final void turnVideoOn() {
        if (!AppUtils.debounce()) {
            return;
        }
        this.videoOnData.setValue(Boolean.TRUE);
    }

    @Override // o.RoomSettingsContract
    public final void requestClose() {
        if (!AppUtils.debounce()) {
            return;
        }
        // For example, with isEnteredBubbleRoom absent the flag defaults to true, so
        // closeInBubbleRoom fires and close stays untouched.
        if (this.enteredBubbleRoom) {
            this.closeInBubbleRoomData.setValue(Boolean.TRUE);
            return;
        }
        this.closeData.setValue(Boolean.TRUE);
    }

    @Override // o.RoomSettingsContract
    public final void toggleChat() {
        if (!AppUtils.debounce()) {
            return;
        }
        MutableLiveData<Boolean> target = this.chatOnData;
        Boolean current = this.chatOn.getValue();
        // A missing state is treated as off, so the first toggle turns chat on.
        if (current == null) {
            current = Boolean.FALSE;
        }
        target.setValue(Boolean.valueOf(!current.booleanValue()));
    }
}
