/*
 * Implements AppUtils.ResultCallback but ignores the isSuccess flag, and works only from the data
 * map given at construction. onResult checks the keys in a fixed order: moim, calendar, admin,
 * lobby, common, then roomidx. Only the first key present is handled, so a push that carries two
 * parts gives one notice. Most parts are rewrapped by pushJson into one JSON object that also
 * carries noti and sound, and Gson then parses that object into the notice's message type.
 */
package app;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.soldeno.lysn.TalkInfo;
import com.soldeno.lysn.calendar.domains.CalendarPushMessage;
import com.soldeno.lysn.calendar.domains.CalendarPushMessageInfo;
import com.soldeno.lysn.domains.AdminPushMessage;
import com.soldeno.lysn.domains.LobbyPush;
import com.soldeno.lysn.fcm.MyFirebaseMessagingService;
import com.soldeno.lysn.fcm.MyFirebaseMessagingService$CalendarPushMessageTypeToken;
import com.soldeno.lysn.fcm.MyFirebaseMessagingService$LobbyPushTypeToken;
import com.soldeno.lysn.fcm.MyFirebaseMessagingService$ChatMessageNotifier;
import com.soldeno.lysn.fcm.MyFirebaseMessagingService$AdminPushMessageTypeToken;
import com.soldeno.lysn.moim.domain.PushMessageInfo;
import com.soldeno.lysn.RoomInfo;

import java.util.HashMap;

import common.AppUtils;
import o.ChatRoomManager;

/**
 * Handles one push once its room index is settled (MyFirebaseMessagingService): the moim,
 * calendar, admin, lobby and friend-request parts of the push data each go to their
 * NotificationHelper notice; a chat message (a roomidx) is shown once its room is known, fetched
 * from the server when the app does not hold it yet.
 */
public final class PushMessageHandler implements AppUtils.ResultCallback {
    private final MyFirebaseMessagingService service;
    private final HashMap<String, String> dataMap;

    public PushMessageHandler(MyFirebaseMessagingService service, HashMap<String, String> dataMap) {
        this.service = service;
        this.dataMap = dataMap;
    }

    @Override
    public void onResult(boolean isSuccess) {
        // The service's shared Gson instance is used for every parse and every tree conversion
        // below.
        Gson gson = MyFirebaseMessagingService.gson;
        // Only the lobby branch uses this value directly; the other branches get sound through
        // pushJson.
        String sound = dataMap.get("sound");
        if (dataMap.get("moim") != null) {
            NotificationHelper.notifyMoimPush(service, gson.fromJson(pushJson("moim", null), PushMessageInfo.class));
        } else if (dataMap.get("calendar") != null) {
            // The calendar part is parsed with the service's type token and turned back into a
            // JSON tree, so pushJson embeds that object instead of parsing the raw text again.
            CalendarPushMessage calendar = gson.fromJson(dataMap.get("calendar"), new MyFirebaseMessagingService$CalendarPushMessageTypeToken(service).getType());
            NotificationHelper.notifyCalendarPush(service,
                    gson.fromJson(pushJson("calendar", gson.toJsonTree(calendar)), CalendarPushMessageInfo.class));
        } else if (dataMap.get("admin") != null) {
            AdminPushMessage admin = gson.fromJson(dataMap.get("admin"), new MyFirebaseMessagingService$AdminPushMessageTypeToken(service).getType());
            NotificationHelper.notifyAdminPush(service,
                    gson.fromJson(pushJson("admin", gson.toJsonTree(admin)), PushMessageInfo.class));
        } else if (dataMap.get("lobby") != null) {
            LobbyPush lobby = gson.fromJson(dataMap.get("lobby"), new MyFirebaseMessagingService$LobbyPushTypeToken(service).getType());
            // The lobby notice gets the parsed object and the sound directly, with no noti flag.
            NotificationHelper.notifyLobbyPush(service, lobby, sound);
        } else if (dataMap.get("common") != null) {
            NotificationHelper.notifyFriendRequest(service, gson.fromJson(pushJson("common", null), PushMessageInfo.class));
        } else if (dataMap.get("roomidx") != null && !dataMap.get("roomidx").isEmpty()) {
            // A roomidx that is present but empty matches no branch, so such a push produces
            // nothing.
            showChatMessage(dataMap.get("roomidx"));
        }
    }

    // The push's part under key (its JSON text, or the object given) with the push's noti and sound.
    private JsonObject pushJson(String key, com.google.gson.JsonElement part) {
        JsonObject json = new JsonObject();
        // When no part is given, the raw string under key is parsed here, and this throws if that
        // string is not valid JSON.
        json.add(key, part != null ? part : JsonParser.parseString(dataMap.get(key)));
        // noti is converted through AppUtils.toBoolean, while sound stays the raw string and may
        // be null.
        json.addProperty("noti", AppUtils.toBoolean(dataMap.get("noti")));
        json.addProperty("sound", dataMap.get("sound"));
        return json;
    }

    private void showChatMessage(String roomIdx) {
        TalkInfo message;
        // If TalkInfo cannot be built from a copy of the data map, handling ends quietly with no
        // notice.
        try {
            message = new TalkInfo(new HashMap<String, Object>(dataMap));
        } catch (Exception e) {
            return;
        }
        // Without messageCount the notifier is given a count of 1.
        int count = dataMap.get("messageCount") != null ? AppUtils.toInt(dataMap.get("messageCount")) : 1;
        MyFirebaseMessagingService$ChatMessageNotifier listener = new MyFirebaseMessagingService$ChatMessageNotifier(service, service, message, null, count);
        // A room already in ChatRoomManager's map goes straight to the notifier; otherwise
        // requestRoomInfo fetches it and reports to the same notifier.
        RoomInfo roomInfo = ChatRoomManager.getInstance(service).roomInfoMap.get(roomIdx);
        if (roomInfo != null) {
            listener.onRoomInfo(roomInfo, true, 0);
        } else {
            ChatRoomManager.requestRoomInfo(service, roomIdx, listener);
        }
    }
}
