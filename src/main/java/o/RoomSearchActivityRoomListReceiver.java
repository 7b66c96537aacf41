/*
 * Refreshes the room search list when a room-list update broadcast arrives, by telling the
 * activity's adapter that its data changed.
 */
package o;

import common.AppUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.BaseAdapter;

final class RoomSearchActivityRoomListReceiver extends BroadcastReceiver {
    private RoomSearchActivity activity;
    
    RoomSearchActivityRoomListReceiver(final RoomSearchActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onReceive(final Context context, final Intent intent) {
        // Broadcasts that arrive after the activity is destroyed are ignored, and so are intents
        // with no action.
        if (this.activity.destroyed) {
            return;
        }
        final String action = intent.getAction();
        if (action == null) {
            return;
        }
        if (action.equals(AppUtils.ACTION_UPDATE_ROOMLIST)) {
            final BaseAdapter roomAdapter = this.activity.roomAdapter;
            // When the adapter is null, the broadcast has no effect.
            if (roomAdapter != null) {
                roomAdapter.notifyDataSetChanged();
            }
        }
    }
}
