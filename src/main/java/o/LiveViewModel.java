package o;

import androidx.lifecycle.LiveData;

/**
 * What the like page (o.LiveRoomFragment) observes, on the player's and on the broadcaster's view
 * model: the like the user sends now (free and paid: -1 while none is being sent, else its type) and
 * the likes of the others (free and paid: the count to show, -1 while the effect is off).
 */
public interface LiveViewModel {
    LiveData<Integer> getStatus();

    LiveData<Integer> getError();

    LiveData<Long> getVideoInfo();

    LiveData<Long> getResult();
}
