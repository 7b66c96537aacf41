/*
 * Observer that reacts to any change by passing both held LiveData sources and the screen to
 * ListManageScreen.onListsChanged; the emitted value is ignored, so one instance can observe
 * either source.
 */
package common;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public final class ListCombineCallback implements Observer {
    private LiveData second;
    private ListManageScreen screen;
    private LiveData first;

    public ListCombineCallback(LiveData liveData, LiveData liveData2, ListManageScreen screen) {
        this.first = liveData;
        this.second = liveData2;
        this.screen = screen;
    }

    @Override
    public final void onChanged(Object obj) {
        ListManageScreen.onListsChanged(this.first, this.second, this.screen);
    }
}
