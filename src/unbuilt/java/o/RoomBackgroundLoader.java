/*
 * Applies a chat-room background to ChatManageFragment once ChatBackgroundStore reports that
 * backgrounds are loaded. A saved image file comes first and is decoded into a bitmap. Otherwise
 * the saved default item id, or the first entry of defaultItems when no id is saved, is looked up
 * in itemMap and applied as a color for type 0 or as a drawable for type 1. The chosen values go
 * to fragment.applyBackground.
 */
package o;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.soldeno.lysn.chatmanage.background.ChatRoomBackgroundItem;

import java.io.File;
import java.util.AbstractMap;
import java.util.List;

public final class RoomBackgroundLoader implements ChatBackgroundStore.OnBackgroundLoadedListener {
    private ChatManageFragment mFragment;

    public RoomBackgroundLoader(ChatManageFragment chatManageFragment) {
        this.mFragment = chatManageFragment;
    }

    @Override
    public final void onBackgroundLoaded() {
        setBackground(this.mFragment);
    }

    private static void setBackground(ChatManageFragment fragment) {
        BitmapDrawable drawable = null;
        // Nothing is applied once the fragment is destroyed, has no background view or has no
        // activity.
        if (!fragment.destroyed && fragment.backgroundView != null && fragment.getActivity() != null) {
            ChatRoomManager.getInstance(fragment.getActivity());
            String path = ChatRoomManager.getBackgroundImagePath(fragment.getActivity());
            File backgroundFile = new File(path);
            if (backgroundFile.exists()) {
                Bitmap originBitmap = null;
                try {
                    // A decoding failure is swallowed, and applyBackground then receives a null
                    // bitmap.
                    originBitmap = BitmapUtils.decodeBitmap(fragment.getActivity(), backgroundFile.getAbsolutePath());
                } catch (Exception e) {
                }
                fragment.applyBackground(originBitmap, null, null, null);
                return;
            }
            fragment.getResources();
            // -657931 is the color 0xFFF5F5F5
            String colorStr = "#" + Integer.toHexString(-657931);
            SharedPreferences pref = fragment.getActivity().getSharedPreferences("bubblesports", 0);
            ChatRoomBackgroundItem defaultBackgroundItem = null;
            int itemId = 0;
            boolean defaultBackgroundAdded = false;
            // With no saved id, the first default item is chosen and its index stands in for the
            // saved one. A null or empty list, or a null first item, leaves nothing chosen, and
            // the fallback color is applied.
            if (!pref.contains("def_room_backgroundImage")) {
                List<ChatRoomBackgroundItem> defaultBackgroundList = ChatBackgroundStore.defaultItems;
                if (defaultBackgroundList != null && defaultBackgroundList.size() > 0) {
                    ChatRoomBackgroundItem item = defaultBackgroundList.get(0);
                    if (item != null) {
                        itemId = item.getIndex();
                        defaultBackgroundItem = item;
                        defaultBackgroundAdded = true;
                    }
                }
            }
            if (pref.contains("def_room_backgroundImage") || defaultBackgroundAdded) {
                if (!defaultBackgroundAdded) {
                    itemId = pref.getInt("def_room_backgroundImage", 0);
                }
                AbstractMap backgroundList = ChatBackgroundStore.itemMap;
                // If the id is not in itemMap, defaultBackgroundItem keeps what was found above,
                // either the first default item or null, and the fallback color is used.
                if (backgroundList != null && backgroundList.containsKey(itemId)) {
                    ChatRoomBackgroundItem item2 = (ChatRoomBackgroundItem) backgroundList.get(itemId);
                    defaultBackgroundItem = item2;
                    if (item2 != null) {
                        // Example: a saved id of 7 mapping to a type 0 item with color "#000000"
                        // applies that color with no drawable. A type 1 item keeps the fallback
                        // color and adds a drawable loaded from its resource.
                        if (item2.getType() == 0) {
                            if (item2.getColor() == null) {
                                // A color item with no color returns without applying any
                                // background, and a type 1 item with no resource does the same
                                // below.
                                return;
                            }
                            try {
                                colorStr = item2.getColor();
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        } else if (item2.getType() == 1) {
                            if (item2.getResource() == null) {
                                return;
                            }
                            try {
                                drawable = BitmapUtils.loadBitmapDrawable(fragment.getActivity(), item2.getResource());
                            } catch (Exception e3) {
                                e3.printStackTrace();
                            }
                        }
                    }
                }
            }
            fragment.applyBackground(null, colorStr, drawable, defaultBackgroundItem);
        }
    }
}
