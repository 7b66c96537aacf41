/*
 * Orders rooms for the edit list. Favourites come before non-favourites, and rooms with the same
 * favourite state are sorted descending by the screen's sort key, since the second key is compared
 * to the first.
 */
package o;

import com.soldeno.lysn.RoomInfo;

import java.util.Comparator;

final class RoomInfoComparator implements Comparator {
    private RoomLoadTask loadTask;

    RoomInfoComparator(RoomLoadTask task) {
        loadTask = task;
    }

    @Override
    public final int compare(Object obj, Object obj1) {
        obj = (RoomInfo)obj;
        obj1 = (RoomInfo)obj1;
        boolean flag = ((RoomInfo) (obj)).getRoomFavorite();
        boolean flag1 = ((RoomInfo) (obj1)).getRoomFavorite();
        if (flag == flag1) {
            try {
                return loadTask.activity.getSortKey(((RoomInfo) (obj1))).compareTo(loadTask.activity.getSortKey(((RoomInfo) (obj))));
            } catch (Exception exception) {
                // Any exception while getting or comparing the keys makes the pair compare as
                // equal.
                return 0;
            }
        }
        if (flag1) {
            return 1;
        }
        return -1;
    }
}
