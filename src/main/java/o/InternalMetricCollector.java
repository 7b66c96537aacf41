/*
 * Exposes five observable values, two integer and three long, as LiveData for observers.
 */
package o;

import androidx.lifecycle.LiveData;

public interface InternalMetricCollector {
    LiveData<Integer> getUnreadCount();

    LiveData<Integer> setMentionCount();

    LiveData<Long> setLastSeen();

    LiveData<Long> getPrimaryValue();

    LiveData<Long> getSecondaryValue();
}
