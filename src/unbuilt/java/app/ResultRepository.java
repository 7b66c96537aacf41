/*
 * Contract for submitting a ResultRequest and observing result state and messages as LiveData.
 */
package app;

import androidx.lifecycle.LiveData;

public interface ResultRepository {
    LiveData<ResultState> getResultState();

    void submit(ResultRequest request);

    LiveData<String> getMessage();
}
