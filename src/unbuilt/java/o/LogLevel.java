/*
 * Declares LiveData getters for loading and completion flags and for an Environment list, plus
 * load and a three-string showDialog.
 */
package o;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface LogLevel {
    LiveData<Boolean> isCompleted();

    LiveData<List<Environment>> getEnvironments();

    LiveData<Boolean> isLoading();

    void load();

    void showDialog(String first, String second, String third);
}
