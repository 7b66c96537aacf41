/*
 * Orders rooms for the main-thread sort in RoomListFragment.onCreateView: favorites first, then
 * the rest by the fragment's room time in descending string order.
 */
package o;

import com.soldeno.lysn.RoomInfo;

import java.util.Comparator;

final class RoomListFragmentRoomComparator implements Comparator {
	private RoomListFragment fragment;
	
	RoomListFragmentRoomComparator(RoomListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final int compare(Object o1, Object o2) {
		RoomInfo basicObj1 = (RoomInfo)o1;
		RoomInfo basicObj2 = (RoomInfo)o2;
		boolean roomFavorite = basicObj1.getRoomFavorite();
		boolean roomFavorite2 = basicObj2.getRoomFavorite();
		if (roomFavorite == roomFavorite2) {
			try {
				// The arguments are swapped so larger times come first. Times "0930" for o1 and
				// "1200" for o2 give a positive result, so o2 goes first.
				String roomTime = fragment.getRoomTime(basicObj2);
				String roomTime2 = fragment.getRoomTime(basicObj1);
				return roomTime.compareTo(roomTime2);
			} catch (Exception e) {
				return 0;
			}
		}
		return roomFavorite2? 1 : -1;
	}
}
