/*
 * Compares RoomInfo objects by the values that the search task's getLastTime returns for each
 * room.
 */
package o;

import java.util.Comparator;

// Orders rooms by their time text, latest first.
final class RoomSearchTaskTimeComparator implements Comparator {
    private RoomSearchActivityTask task;
    
    RoomSearchTaskTimeComparator(final RoomSearchActivityTask task) {
        this.task = task;
    }
    
    @Override
    public final int compare(final Object o, final Object o2) {
        final com.soldeno.lysn.RoomInfo roomInfo = (com.soldeno.lysn.RoomInfo)o;
        final com.soldeno.lysn.RoomInfo roomInfo2 = (com.soldeno.lysn.RoomInfo)o2;
        try {
            // The arguments are swapped, so a room with a greater time sorts earlier. Any
            // exception thrown while getting or comparing the times makes the pair count as equal.
            return this.task.getLastTime(roomInfo2).compareTo(this.task.getLastTime(roomInfo));
        }
        catch (Exception ex) {
            return 0;
        }
    }
}
