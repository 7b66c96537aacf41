/*
 * Generic single-method callback that hands over one result of type O.
 */
package common;

import android.annotation.SuppressLint;

public interface ResultCallback<O> {
    void onResult(@SuppressLint({"UnknownNullness"}) O result);
}
