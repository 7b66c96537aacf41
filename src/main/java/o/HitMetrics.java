/*
 * Turns a stream of live items and a stream of playback positions into a stream of hit times.
 * merge wires both into a MediatorLiveData that calls updateHit on every emission, pairing the new
 * value with the other source's current one. The field position holds the last posted hit, is
 * shared by all mediators built from this instance, and is overwritten by setTotalLike.
 */
package o;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.LiveData;

import com.soldeno.lysn.live.model.BaseLive;

import common.LikeCountMerger;
import common.LikeHitHelper;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public final class HitMetrics implements LikeHitHelper, LikeCountMerger {
    private long position;

    @Inject
    public HitMetrics() {
    }

    @Override
    public final void setTotalLike(long position) {
        // A value at or above a hit time keeps that hit from being posted.
        this.position = position;
    }

    // Publishes the latest hit time the current position has reached, unless it was already published
    private static final void updateHit(HitMetrics hitMetrics, MediatorLiveData<Long> mediator, BaseLive live, Long currentPosition) {
        if (currentPosition == null) {
            return;
        }
        if (live == null) {
            return;
        }
        // Only an item whose status equals "PLAY" is checked; a null status fails this test too.
        if (!Objects.equals(live.getLiveStatus(), "PLAY")) {
            return;
        }
        List<Long> hitList = live.getHitList();
        if (hitList.isEmpty()) {
            return;
        }
        int size = hitList.size();
        int i = 0;
        // Stops at the first hit past the position. Example: hits [10,20,30], position 25, marker
        // 0: 10 is passed over because 20 is also reached, then 20 is posted since 30 lies ahead,
        // and the marker becomes 20.
        while (i < size) {
            int next = i + 1;
            long hitTime = ((Number) hitList.get(i)).longValue();
            if (hitTime <= currentPosition.longValue()) {
                if (hitMetrics.position < hitTime) {
                    // A missing next hit reads as -1, so the last entry counts as the latest one
                    // reached.
                    long nextHitTime = next < size ? ((Number) hitList.get(next)).longValue() : -1;
                    if (nextHitTime <= 0 || nextHitTime > currentPosition.longValue()) {
                        Long lastHit = mediator.getValue();
                        if (lastHit != null && lastHit.longValue() == hitTime) {
                            return;
                        }
                        hitMetrics.position = hitTime;
                        mediator.postValue(Long.valueOf(hitTime));
                        return;
                    }
                }
                i = next;
            } else {
                return;
            }
        }
    }

    @Override
    public final <T extends BaseLive> LiveData<Long> merge(LiveData<T> liveData, LiveData<Long> positionData) {
        MediatorLiveData<Long> mediator = new MediatorLiveData<>();
        // Seeds -1 so observers receive a value before any hit is reached.
        mediator.postValue(Long.valueOf(-1L));
        HitMetrics hitMetrics = this;
        mediator.addSource(positionData, (Observer<Long>) current -> updateHit(hitMetrics, mediator, liveData.getValue(), current));
        mediator.addSource(liveData, (Observer<BaseLive>) live -> updateHit(hitMetrics, mediator, live, positionData.getValue()));
        return mediator;
    }
}
