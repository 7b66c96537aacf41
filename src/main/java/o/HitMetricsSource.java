/*
 * Contract for turning live-item and position streams into a hit-time stream, plus a position
 * setter.
 */
package o;

import androidx.lifecycle.LiveData;

import com.soldeno.lysn.live.model.BaseLive;

public interface HitMetricsSource {
    <T extends BaseLive> LiveData<Long> bindHits(LiveData<T> liveData, LiveData<Long> positionData);

    void setPosition(long position);
}
