/*
 * Reloads the edit screen's room list off the UI thread. doInBackground clones the manager's room
 * list, copies it and sorts it with RoomInfoComparator. onPostExecute rebuilds activity.roomInfos
 * by looking up each sorted room's id in the manager's roomInfoMap, then calls refreshRoomList.
 * Both steps stop early once the activity is destroyed.
 */
package o;

import android.os.AsyncTask;

import com.soldeno.lysn.RoomInfo;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

final class RoomLoadTask extends AsyncTask {
    RoomLoadTask(ChatRoomEditActivity activity) {
        this.activity = activity;
    }

    @Override
    protected final Object doInBackground(Object aobj[]) {
        aobj = (Void[])aobj;
        if (activity.destroyed || isCancelled())
        {
            return null;
        }
        ArrayList list = new ArrayList();
        // Sorting a clone leaves the manager's own list order untouched.
        ArrayList arraylist = (ArrayList)ChatRoomManager.getInstance(activity).roomInfos.clone();
        if (arraylist == null)
        {
            return null;
        }
        for (Iterator iterator = arraylist.iterator(); iterator.hasNext();)
        {
            RoomInfo roominfo = (RoomInfo)iterator.next();
            list.add(roominfo);
        }
        Collections.sort(list, new RoomInfoComparator(this));
        return list;
    }

    @Override
    protected final void onPostExecute(Object obj) {
        obj = (ArrayList)obj;
        if (activity.destroyed || obj == null) {
            return;
        }
        activity.roomInfos = new ArrayList();
        Iterator iterator = ((ArrayList) (obj)).iterator();
        do {
            if (!iterator.hasNext()) break;
            RoomInfo roominfo = (RoomInfo)iterator.next();
            ChatRoomManager roommanager = ChatRoomManager.getInstance(activity);
            String roomIdx = roominfo.getRoomIdx();
            AbstractMap map;
            RoomInfo found;
            // Rooms whose id is no longer in the map are dropped, so the screen holds the map's
            // current objects in sorted order.
            if (roomIdx != null && (map = roommanager.roomInfoMap) != null) {
                found = (RoomInfo)map.get(roomIdx);
            } else {
                found = null;
            }
            if (found == null) continue;
            activity.roomInfos.add(found);
        } while (true);

        activity.refreshRoomList();
    }

    final ChatRoomEditActivity activity;
}
