/*
 * Contract for a chat room screen's state: observable flags and title and subtitle text, plus
 * commands to refresh, reset, select an id, dismiss, and read the room id.
 */
package o;

import androidx.lifecycle.LiveData;

public interface ChatRoomViewState {
    LiveData<Boolean> isBlocked();

    LiveData<Boolean> isConnected();

    LiveData<Boolean> isEnabled();

    LiveData<Boolean> isLoading();

    LiveData<Boolean> isMuted();

    LiveData<Boolean> isSelected();

    LiveData<Boolean> isVisible();

    void refresh();

    void reset();

    void setSelectedId(Long l);

    LiveData<String> getSubtitle();

    LiveData<String> getTitle();

    void dismiss();

    String getRoomId();
}
