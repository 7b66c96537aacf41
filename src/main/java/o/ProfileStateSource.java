/*
 * Exposes eight text values and ten boolean flags as observable LiveData streams, alongside a
 * clear operation whose effect is left to implementations.
 */
package o;

import androidx.lifecycle.LiveData;

public interface ProfileStateSource {
    void clear();

    LiveData<String> getDescription();

    LiveData<String> getFooter();

    LiveData<String> getImageUrl();

    LiveData<String> getMessage();

    LiveData<String> getName();

    LiveData<String> getStatus();

    LiveData<String> getSubtitle();

    LiveData<String> getTitle();

    LiveData<Boolean> isActive();

    LiveData<Boolean> isChecked();

    LiveData<Boolean> isEnabled();

    LiveData<Boolean> isLoaded();

    LiveData<Boolean> isLocked();

    LiveData<Boolean> isOnline();

    LiveData<Boolean> isPremium();

    LiveData<Boolean> isRead();

    LiveData<Boolean> isSelected();

    LiveData<Boolean> isVisible();
}
