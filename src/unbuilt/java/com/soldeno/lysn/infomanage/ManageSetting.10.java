package com.soldeno.lysn.infomanage;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.view.ViewConfiguration;
import com.soldeno.lysn.chatmanage.background.ChatRoomBackgroundItem;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import common.GsonHolder;
import common.ToastHelper;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps per-user settings in the "bubblesports" SharedPreferences file (mode 0, private), plus
 * in-memory queues of URLs and IDs that are opened one at a time through the app's own deep link.
 * Every write uses apply(), so it returns before the value reaches disk.
 */
public class ManageSetting {
    private static ManageSetting instance;
    private static int seedOut;
    private static long storedTime;
    public static final int MAX_QUEUE_SIZE;
    private static int seedIn;

    private String pendingUrl;
    private String moimMenu;
    private String moimAlbum;
    private String moimCalendar;
    private String menuCache;
    private String chatRoomBackground;
    private String friendCount;
    private String menuUrl;
    private HashMap<String, Object> attributes;
    private ArrayList<RequestReceiveItem> requestReceiveItems;
    // URLs waiting to be opened through the app's deep link
    private List<String> urlQueue;
    private List<String> pendingIds;

    /**
     * Returns an empty string, not null, when no count was ever saved.
     */
    public static String getFriendCount(Context context) {
        int i = seedIn + 19;
        seedOut = i % 128;
        String string = context.getSharedPreferences("bubblesports", 0).getString("KEY_FRIEND_COUNT", "");
        int j = seedIn + 21;
        seedOut = j % 128;
        if (j % 2 == 0) {
            return string;
        }
        ((Object) null).hashCode();
        return string;
    }

    public static void setFriendCount(Context context, String count) {
        // A null context or count leaves the stored value unchanged.
        if (context != null && count != null) {
            context.getSharedPreferences("bubblesports", 0).edit().putString("KEY_FRIEND_COUNT", count).apply();
            int i = seedIn + 57;
            seedOut = i % 128;
        }
        int i = seedOut + 45;
        seedIn = i % 128;
    }

    /**
     * Looks at the head without removing it. Returns null when the queue is null or empty.
     */
    public final String peekUrl() {
        List<String> list = urlQueue;
        if (list != null) {
            int i = seedOut + 117;
            seedIn = i % 128;
            if (list.size() <= 0) {
                return null;
            }
            int j = seedOut + 65;
            seedIn = j % 128;
            return urlQueue.get(0);
        }
        return null;
    }

    /**
     * Removes the head. A null or empty queue is left as it is.
     */
    private void removeFirstUrl() {
        List<String> list = urlQueue;
        if (list != null && list.size() > 0) {
            int i = seedOut + 41;
            seedIn = i % 128;
            urlQueue.remove(0);
            int j = seedOut + 125;
            seedIn = j % 128;
        }
    }

    /**
     * Dropping the list makes peekUrl and openQueuedUrl behave as if the queue were empty.
     */
    public final void clearUrlQueue() {
        int i = seedIn + 25;
        seedOut = i % 128;
        urlQueue = null;
        int j = seedIn + 87;
        seedOut = j % 128;
    }

    /**
     * Returns false and does nothing when the queue is null or empty.
     */
    public final boolean openQueuedUrl(Context context) {
        int i = seedIn + 1;
        seedOut = i % 128;
        if (i % 2 == 0) {
            if (peekUrl() == null) {
                return false;
            }
        } else {
            String url = peekUrl();
            int length = ((Object[]) null).length;
            if (url == null) {
                return false;
            }
        }
        String url = peekUrl();
        // The head entry is consumed before launching, so it is dropped even if no activity can
        // handle the link. Each call opens at most one queued URL.
        removeFirstUrl();
        StringBuffer buffer = new StringBuffer("bubblesports://details?moveTo=");
        buffer.append("11");
        buffer.append("&url=");
        try {
            int[] encoded = {-1888669155, 1398822799, 888030946, -490516460};
            int length = 5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            Object[] result = new Object[1];
            decodeString(encoded, length, result);
            // The queued URL is percent-encoded so its own '?', '&' and '=' stay inside the url
            // parameter instead of splitting the outer query. If encoding throws, the link is
            // still launched with an empty url value.
            buffer.append(URLEncoder.encode(url, ((String) result[0]).intern()));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(buffer.toString()));
        try {
            // A failed launch, such as no handler for the scheme, shows a short toast (duration 0)
            // instead of crashing. The method still returns true because the entry was consumed.
            context.startActivity(intent);
        } catch (Exception e) {
            ToastHelper.show(context, context.getString(2131756430), 0);
        }
        int j = seedIn + 93;
        seedOut = j % 128;
        return true;
    }

    /**
     * Returns the oldest pending ID without removing it, or null if there is none.
     */
    public final String peekPendingId() {
        int i = seedIn + 39;
        seedOut = i % 128;
        List<String> list = pendingIds;
        if (list != null && list.size() > 0) {
            return pendingIds.get(0);
        }
        int j = seedIn + 117;
        seedOut = j % 128;
        if (j % 2 == 0) {
            return null;
        }
        int zero = 0 / 0;
        return null;
    }

    /**
     * Removes the oldest pending ID. A null or empty list is left as it is.
     */
    private void removeFirstPendingId() {
        List<String> list = pendingIds;
        if (list != null) {
            int i = seedOut + 117;
            seedIn = i % 128;
            if (i % 2 == 0) {
                int size = list.size();
                int length = ((Object[]) null).length;
                if (size > 0) {
                    pendingIds.remove(0);
                }
            } else if (list.size() > 0) {
                pendingIds.remove(0);
            }
        }
        int i = seedOut + 79;
        seedIn = i % 128;
    }

    /**
     * Same flow as openQueuedUrl, but it drains pendingIds, and the ID itself is sent as the
     * encoded url parameter.
     */
    public final boolean openPendingId(Context context) {
        if (peekPendingId() != null) {
            String url = peekPendingId();
            removeFirstPendingId();
            StringBuffer buffer = new StringBuffer("bubblesports://details?moveTo=");
            buffer.append("11");
            buffer.append("&url=");
            try {
                int[] encoded = {-1888669155, 1398822799, 888030946, -490516460};
                int length = 5 - View.MeasureSpec.getMode(0);
                Object[] result = new Object[1];
                decodeString(encoded, length, result);
                buffer.append(URLEncoder.encode(url, ((String) result[0]).intern()));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(buffer.toString()));
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                ToastHelper.show(context, context.getString(2131756430), 0);
            }
            int i = seedOut + 75;
            seedIn = i % 128;
            return true;
        }
        int i = seedIn + 57;
        seedOut = i % 128;
        return false;
    }

    public final void saveChatRoomBackground(Context context, String roomId, ChatRoomBackgroundItem item) {
        if (context != null && roomId != null) {
            // One Gson instance is created on first use and shared through GsonHolder.
            if (GsonHolder.gson == null) {
                GsonHolder.gson = new Gson();
            }
            Gson gson;
            if (GsonHolder.gson != null) {
                int i = seedIn + 19;
                seedOut = i % 128;
                if (GsonHolder.gson == null) {
                    GsonHolder.gson = new Gson();
                }
                gson = GsonHolder.gson;
            } else {
                gson = new Gson();
            }
            SharedPreferences sharedPreferences = context.getSharedPreferences("bubblesports", 0);
            String string = sharedPreferences.getString("chat_room_background_item", null);
            HashMap<String, ChatRoomBackgroundItem> map;
            if (string != null) {
                map = gson.fromJson(string,
                        new TypeToken<HashMap<String, ChatRoomBackgroundItem>>() {}.getType());
            } else {
                map = null;
            }
            if (map == null) {
                map = new HashMap<>();
            }
            // An existing entry for the same room is replaced. The whole map is written back as
            // one JSON string on every change.
            map.put(roomId, item);
            String json = gson.toJson(map);
            sharedPreferences.edit().putString("chat_room_background_item", json).apply();
        }
        int i = seedOut + 11;
        seedIn = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * A null context or roomId leaves storage untouched.
     */
    public final void removeChatRoomBackground(Context context, String roomId) {
        if (context != null && roomId != null) {
            int i = seedOut + 115;
            seedIn = i % 128;
            if (i % 2 != 0) {
                if (GsonHolder.gson == null) {
                    GsonHolder.gson = new Gson();
                }
            } else {
                Gson current = GsonHolder.gson;
                int zero = 37 / 0;
                if (current == null) {
                    GsonHolder.gson = new Gson();
                }
            }
            Gson gson;
            if (GsonHolder.gson != null) {
                int j = seedIn + 25;
                seedOut = j % 128;
                if (j % 2 != 0) {
                    Gson current = GsonHolder.gson;
                    int zero = 42 / 0;
                    if (current == null) {
                        GsonHolder.gson = new Gson();
                    }
                } else if (GsonHolder.gson == null) {
                    GsonHolder.gson = new Gson();
                }
                gson = GsonHolder.gson;
            } else {
                gson = new Gson();
                int j = seedIn + 65;
                seedOut = j % 128;
            }
            SharedPreferences sharedPreferences = context.getSharedPreferences("bubblesports", 0);
            HashMap<String, ChatRoomBackgroundItem> map = null;
            String string = sharedPreferences.getString("chat_room_background_item", null);
            if (string != null) {
                map = gson.fromJson(string,
                        new TypeToken<HashMap<String, ChatRoomBackgroundItem>>() {}.getType());
            }
            // A missing room is not an error. The map is rewritten unchanged.
            if (map != null && map.containsKey(roomId)) {
                map.remove(roomId);
            }
            // When nothing was stored, map is still null here and Gson writes the literal "null".
            // Later reads parse that back to null and treat it as an empty map, so no room has a
            // background.
            String json = gson.toJson(map);
            sharedPreferences.edit().putString("chat_room_background_item", json).apply();
        }
    }

    /**
     * Returns null when context or roomId is null, when nothing is stored, or when the room has no
     * entry.
     */
    public final ChatRoomBackgroundItem getChatRoomBackground(Context context, String roomId) {
        if (context != null && roomId != null) {
            if (GsonHolder.gson == null) {
                GsonHolder.gson = new Gson();
            }
            Gson gson;
            if (GsonHolder.gson != null) {
                if (GsonHolder.gson == null) {
                    GsonHolder.gson = new Gson();
                    int i = seedOut + 47;
                    seedIn = i % 128;
                }
                gson = GsonHolder.gson;
            } else {
                gson = new Gson();
            }
            String string = context.getSharedPreferences("bubblesports", 0).getString("chat_room_background_item", null);
            HashMap<String, ChatRoomBackgroundItem> map;
            if (string != null) {
                map = gson.fromJson(string,
                        new TypeToken<HashMap<String, ChatRoomBackgroundItem>>() {}.getType());
            } else {
                map = null;
            }
            if (map != null) {
                int i = seedOut + 115;
                seedIn = i % 128;
                if (map.containsKey(roomId)) {
                    return map.get(roomId);
                }
            }
        }
        return null;
    }

    /**
     * Returns null when context is null or no markers were ever saved. It never returns an empty
     * map.
     */
    public final HashMap<Long, String> getMoimCalendarNewMarkers(Context context) {
        int i = seedOut + 31;
        seedIn = i % 128;
        HashMap<Long, String> map = null;
        if (context != null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("bubblesports", 0);
            Gson gson = new Gson();
            String string = sharedPreferences.getString("moim_calendar_new_marker", null);
            if (string != null) {
                TypeToken<HashMap<Long, String>> token = new TypeToken<HashMap<Long, String>>() {};
                map = gson.fromJson(string, token.getType());
            }
            int j = seedIn + 81;
            seedOut = j % 128;
        }
        return map;
    }

    /**
     * A null context is ignored. Otherwise the value for moimId is added or replaced in the
     * calendar marker map.
     */
    public final void putMoimCalendarNewMarker(Context context, long moimId, String value) {
        int i = seedIn + 85;
        seedOut = i % 128;
        if (i % 2 != 0) {
            int zero = 86 / 0;
        }
        if (context == null) {
            int j = seedIn + 61;
            seedOut = j % 128;
            return;
        }
        // The stored map is read twice, and the second read decides. If nothing is stored, the
        // first result is replaced by a new empty map before the put.
        HashMap<Long, String> map = getMoimCalendarNewMarkers(context);
        if (getMoimCalendarNewMarkers(context) == null) {
            map = new HashMap<>();
            int j = seedOut + 109;
            seedIn = j % 128;
        }
        map.put(moimId, value);
        SharedPreferences.Editor editor = context.getSharedPreferences("bubblesports", 0).edit();
        editor.putString("moim_calendar_new_marker", new Gson().toJson(map));
        editor.apply();
    }

    /**
     * Unlike the calendar variant, context is not checked and must not be null.
     */
    public final HashMap<Long, String> getMoimAlbumNewMarkers(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("bubblesports", 0);
        Gson gson = new Gson();
        String string = sharedPreferences.getString("moim_album_new_marker", null);
        HashMap<Long, String> map;
        if (string != null) {
            TypeToken<HashMap<Long, String>> token = new TypeToken<HashMap<Long, String>>() {};
            map = gson.fromJson(string, token.getType());
        } else {
            map = null;
        }
        int i = seedIn + 111;
        seedOut = i % 128;
        if (i % 2 == 0) {
            return map;
        }
        int length = ((Object[]) null).length;
        return map;
    }

    /**
     * A null context is ignored. Otherwise the value for moimId is added or replaced in the album
     * marker map.
     */
    public final void putMoimAlbumNewMarker(Context context, long moimId, String value) {
        int i = seedIn + 43;
        seedOut = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        if (context == null) {
            return;
        }
        HashMap<Long, String> map = getMoimAlbumNewMarkers(context);
        if (getMoimAlbumNewMarkers(context) == null) {
            map = new HashMap<>();
            int j = seedOut + 93;
            seedIn = j % 128;
        }
        map.put(moimId, value);
        SharedPreferences.Editor editor = context.getSharedPreferences("bubblesports", 0).edit();
        editor.putString("moim_album_new_marker", new Gson().toJson(map));
        editor.apply();
    }

    /**
     * Returns only the inner map for this moim, or null when context is null, nothing is stored,
     * or the moim has no entry.
     */
    public final Map<Long, String> getMoimMenuNewMarkers(Context context, long moimId) {
        int i = seedOut + 69;
        seedIn = i % 128;
        if (context == null) {
            int j = seedOut + 77;
            seedIn = j % 128;
            if (j % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            int k = seedOut + 17;
            seedIn = k % 128;
            if (k % 2 == 0) {
                ((Object) null).hashCode();
            }
            return null;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("bubblesports", 0);
        // If the key was never written, getString gives null and Gson.fromJson returns null for a
        // null string, so this falls through to the null return below.
        Map<Long, Map<Long, String>> map = new Gson()
                .fromJson(sharedPreferences.getString("moim_menu_new_marker", null),
                new TypeToken<Map<Long, Map<Long, String>>>() {}.getType());
        if (map == null || !map.containsKey(moimId)) {
            return null;
        }
        int j = seedOut + 105;
        seedIn = j % 128;
        return map.get(moimId);
    }

    /**
     * Stored as moim ID, then menu ID, then value. For example, moimId 7, menuId 3 and value "x"
     * gives {"7":{"3":"x"}}. Gson writes Long keys as JSON strings, and the TypeToken turns them
     * back into Long on read.
     */
    public final void putMoimMenuNewMarker(Context context, long moimId, long menuId, String value) {
        if (context == null) {
            return;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("bubblesports", 0);
        Gson gson = new Gson();
        Map<Long, Map<Long, String>> map = null;
        String string = sharedPreferences.getString("moim_menu_new_marker", null);
        if (string != null) {
            map = gson.fromJson(string, new TypeToken<Map<Long, Map<Long, String>>>() {}.getType());
        }
        if (map == null) {
            map = new HashMap<>();
            int i = seedOut + 13;
            seedIn = i % 128;
        }
        Map<Long, String> markers;
        if (map.containsKey(Long.valueOf(moimId))) {
            int i = seedIn + 51;
            seedOut = i % 128;
            markers = map.get(moimId);
        } else {
            markers = new HashMap<>();
            int i = seedIn + 123;
            seedOut = i % 128;
        }
        // The inner map is put back after the update because it may be a new map not yet in the
        // outer one.
        markers.put(menuId, value);
        map.put(moimId, markers);
        String json = gson.toJson(map);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("moim_menu_new_marker", json);
        editor.apply();
    }
}
