/*
 * Exposes checked, enabled, loading and visible flags and a stream of UI events as LiveData, plus
 * show, hide and refresh commands.
 */
package o;

import common.UiEvent;
import androidx.lifecycle.LiveData;

public interface CheckableViewModel {
    LiveData<Boolean> getChecked();

    LiveData<Boolean> getEnabled();

    LiveData<UiEvent> getEvents();

    LiveData<Boolean> getLoading();

    LiveData<Boolean> getVisible();

    void hide();

    void refresh();

    void show();
}
