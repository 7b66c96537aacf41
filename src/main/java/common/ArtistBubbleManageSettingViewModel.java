/*
 * Contract for a settings screen's view model. Void methods receive the screen's taps, and
 * LiveData getters expose the profile thumbnail, name, flags and one-off events for the screen to
 * observe.
 */
package common;

import androidx.lifecycle.LiveData;

public interface ArtistBubbleManageSettingViewModel {
    boolean isBubbleFontSupported();
    LiveData<String> getUserProfileThumb();
    LiveData<String> getUserName();
    void onAutoMessageClick();
    void onBubbleFontClick();
    void onEmojiClick();
    void onWebUrlClick();
    void onViewMoreClick();
    LiveData<Boolean> getAutoMessageClick();
    LiveData<Boolean> getFontEnabled();
    LiveData<String> getUrlEvent();
    LiveData<PopupData> getMenuEvent();
    LiveData<Boolean> getEmojiClick();
    LiveData<Boolean> getBubbleFontClick();
}
