/*
 * A contract for the broadcast option state. It exposes LiveData for the like effect, the chat and
 * the language filter and label, plus actions that toggle or enable them and take a last-updated
 * time.
 */
package common;

import androidx.lifecycle.LiveData;

public interface BroadcastOptionViewModel {
    LiveData<Boolean> getLikeEffectOn();
    LiveData<Boolean> getLikeEffectToggle();
    LiveData<Boolean> getLikeEffectEnabled();
    LiveData<Boolean> getChatOn();
    LiveData<Boolean> getChatOnToggle();
    LiveData<String> getLanguageFilter();
    LiveData<Boolean> getChatOnSync();
    LiveData<Boolean> getChatEnabled();
    LiveData<String> getLanguageLabel();
    void toggleLikeEffect();
    void enableLikeEffect();
    void enableChat();
    String getLanguageName();
    void onLastUpdated(Long lastUpdated);
}
