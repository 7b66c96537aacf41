/*
 * Exposes option and manager visibility as LiveData, each paired with a show method.
 */
package common;

import androidx.lifecycle.LiveData;

public interface PlayOptionViewModel {
    LiveData<Boolean> getOptionVisible();
    LiveData<Boolean> getManagerVisible();
    void showOption();
    void showManager();
}
