package o;

import androidx.lifecycle.LiveData;

import java.util.Map;

/**
 * The face of the broadcaster's option page model (the first commit's o.RoomSettingsViewModel implements it) that
 * o.BroadcastControlFragment and its binding o.BroadcastInitOptionFragmentBinding use: the three option states, the
 * buttons' actions, and the events the page answers (the chosen options, the confirm popup's action, the two closes).
 */
public interface RoomSettingsContract {
    LiveData<Boolean> getVideoOn();

    LiveData<Boolean> getLikeEffectOn();

    LiveData<Boolean> getChatOn();

    LiveData<Map<String, Boolean>> getSettingsResult();

    LiveData<Runnable> getPendingAction();

    LiveData<Boolean> getClose();

    LiveData<Boolean> getCloseInBubbleRoom();

    boolean isOutsideBubbleRoom();

    void turnVideoOn();

    void turnVideoOff();

    void toggleLikeEffect();

    void toggleChat();

    void applySettings();

    void requestClose();
}
