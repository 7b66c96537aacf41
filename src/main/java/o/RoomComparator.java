/*
 * Orders rooms so favorites come first and, among rooms with the same favorite flag, the room
 * whose last chat time string sorts higher comes first, using times looked up through the search
 * task's fragment.
 */
package o;

import java.util.Comparator;

final class RoomComparator implements Comparator {
    private RoomSearchTask task;

    RoomComparator(RoomSearchTask roomSearchTask) {
        this.task = roomSearchTask;
    }

    // Favorites first, then by latest chat time descending
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        com.soldeno.lysn.RoomInfo roomInfo = (com.soldeno.lysn.RoomInfo) obj;
        com.soldeno.lysn.RoomInfo roomInfo2 = (com.soldeno.lysn.RoomInfo) obj2;
        boolean roomFavorite = roomInfo.getRoomFavorite();
        boolean roomFavorite2 = roomInfo2.getRoomFavorite();
        if (roomFavorite == roomFavorite2) {
            try {
                // The order is reverse lexicographic on the time strings, so a room whose
                // getRoomTime is empty sorts after any room with a non-empty time; any exception
                // makes the pair compare equal.
                return this.task.fragment.getRoomTime(roomInfo2).compareTo(this.task.fragment.getRoomTime(roomInfo));
            } catch (Exception unused) {
                return 0;
            }
        } else if (roomFavorite2) {
            return 1;
        } else {
            return -1;
        }
    }
}
