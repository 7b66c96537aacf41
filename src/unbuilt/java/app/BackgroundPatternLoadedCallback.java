/*
 * Runs when the background patterns finish loading for ChatBackgroundSettingActivity. It copies
 * the cached list into the activity and binds it to the grid with an adapter and a click listener.
 * It then restores the saved selection for the room and applies it.
 */
package app;

import android.content.SharedPreferences;

import com.soldeno.lysn.chatmanage.background.ChatRoomBackgroundItem;

import java.util.HashMap;

public final class BackgroundPatternLoadedCallback implements BackgroundPatternLoader.LoadCallback {
	private ChatBackgroundSettingActivity activity;

	public BackgroundPatternLoadedCallback(ChatBackgroundSettingActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onLoaded() {
		// The assignment inside the condition copies the cached list even when it is null; in that
		// case nothing is bound.
		if(!this.activity.isDestroyed() && (this.activity.backgroundItems = BackgroundPatternLoader.items) != null) {
			ChatBackgroundSettingActivity.BackgroundAdapter adapter = this.activity.new BackgroundAdapter(this.activity.backgroundItems);
			this.activity.backgroundGridView.setAdapter(adapter);
			this.activity.backgroundGridView
					.setOnItemClickListener(new PickerItemClickListener(this.activity, adapter));
			// A null room id falls back to "def", so the default setting is stored under the key
			// def_room_backgroundImage.
			String roomId = this.activity.roomId == null ? "def" : this.activity.roomId;
			SharedPreferences preferences = this.activity.getSharedPreferences("bubblesports", 0);
			String key = String.format("%s_room_backgroundImage", new Object[] { roomId });
			HashMap<Integer, ChatRoomBackgroundItem> itemsByIndex = BackgroundPatternLoader.itemsByIndex;
			if(preferences.contains(key)) {
				// The stored value is an item index, not a list position. It is mapped through
				// itemsByIndex and then indexOf; for example, a stored 7 for an item at list
				// position 3 gives selectedIndex 3.
				int index = preferences.getInt(key, 0);
				if(itemsByIndex != null && itemsByIndex.containsKey(Integer.valueOf(index))) {
					ChatRoomBackgroundItem item = itemsByIndex.get(Integer.valueOf(index));
					this.activity.selectedIndex = this.activity.backgroundItems.indexOf(item);
				}
			}

			// Only the default room is forced to the first item when no valid selection was
			// restored. Other rooms pass selectedIndex on as it stands.
			if(("def".equals(roomId)) && (this.activity.selectedIndex < 0)) {
				this.activity.selectedIndex = 0;
			}

			this.activity
					.applySelection(roomId, this.activity.backgroundItems, this.activity.selectedIndex);
		}
	}
}
