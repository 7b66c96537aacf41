/*
 * Orders rooms for RoomListFragmentSortTask the same way as the main-thread comparator: favorites
 * first, then room time descending. It reaches getRoomTime through the task's fragment.
 */
package o;

import com.soldeno.lysn.RoomInfo;

import java.util.Comparator;

final class RoomListFragmentSortTaskComparator implements Comparator
{
    private RoomListFragmentSortTask task;
    
    RoomListFragmentSortTaskComparator(final RoomListFragmentSortTask task) {
        this.task = task;
    }
    
    @Override
    public final int compare(final Object o, final Object o2) {
        final RoomInfo basicObj1 = (RoomInfo)o;
        final RoomInfo basicObj2 = (RoomInfo)o2;
        // Null entries sort before every room and count as equal to one another.
        if (basicObj1 == null && basicObj2 == null)
            return 0;
        if (basicObj1 == null)
            return -1;
        if (basicObj2 == null)
            return 1;
        final boolean roomFavorite = basicObj1.getRoomFavorite();
        final boolean roomFavorite2 = basicObj2.getRoomFavorite();
        if (roomFavorite == roomFavorite2) {
            // If reading or comparing the times throws, the two rooms count as equal, so the sort
            // still completes.
            try {
                return this.task.fragment.getRoomTime(basicObj2).compareTo(this.task.fragment.getRoomTime(basicObj1));
            }
            catch (Exception ex) {
                return 0;
            }
        }
        return roomFavorite2 ? 1 : -1;
    }
}
