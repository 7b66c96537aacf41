package o;

import androidx.lifecycle.LiveData;

/**
 * Start and stop commands, each with an observable Boolean state.
 */
public interface S3ObjectResponseHandler {
    void start();

    LiveData<Boolean> started();

    void stop();

    LiveData<Boolean> stopped();
}
