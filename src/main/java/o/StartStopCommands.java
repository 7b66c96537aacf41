/*
 * Contract for something that can be started and stopped, with each transition exposed as
 * LiveData.
 */
package o;

import androidx.lifecycle.LiveData;

public interface StartStopCommands {
    void start();

    LiveData<Boolean> started();

    void stop();

    LiveData<Boolean> stopped();
}
