/*
 * Sorts a copy of ChatRoomManager.roomInfos on a worker thread and hands the result to
 * RoomListFragment.showRooms on the main thread. loadRooms creates and starts the task after
 * cancelling any earlier one. While sorting, the task reads appState and its lastChatItems from
 * the worker thread through getRoomTime.
 */
package o;

import android.os.AsyncTask;

import com.soldeno.lysn.RoomInfo;

import java.util.ArrayList;
import java.util.Collections;

final class RoomListFragmentSortTask extends AsyncTask<Void, Void, ArrayList<RoomInfo>>
{
    final RoomListFragment fragment;
    
    RoomListFragmentSortTask(final RoomListFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    protected final ArrayList<RoomInfo> doInBackground(final Void... array) {
        // A null result stands for nothing to show, and showRooms ignores it.
        if (this.fragment.isDestroyed || this.isCancelled()) {
            return null;
        }
        final ArrayList<RoomInfo> list = new ArrayList<RoomInfo>();
        // A copy is sorted so the shared ChatRoomManager list keeps its order.
        final ArrayList list2 = (ArrayList)this.fragment.appState.roomInfos.clone();
        if (list2 != null) {
            list.addAll(list2);
            Collections.sort(list, new RoomListFragmentSortTaskComparator(this));
            return list;
        }
        return null;
    }
    
    @Override
    protected final void onCancelled() {
        super.onCancelled();
    }
    
    @Override
    protected final void onPostExecute(final ArrayList<RoomInfo> list) {
        // Checked again because the fragment may have been destroyed or detached while the sort
        // ran.
        if (this.fragment.isDestroyed || this.fragment.getActivity() == null) {
            return;
        }
        this.fragment.showRooms(list);
    }
}
