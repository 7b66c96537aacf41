/*
 * Receives Firebase push data messages, turns the raw key/value payload into a HashMap of strings,
 * optionally reports a delivery log to the server, and then hands the map to a PushMessageHandler.
 * When the payload lacks a room index, it resolves one first. The payload is copied into an Intent
 * so buildDataMap can read it back as a Bundle, and that method fills fields such as sender,
 * message, roomidx, talkIdx and sound. Token handling is separate: onNewToken and refreshToken
 * record the current token in AppInfo.deviceTokenValue and pass it to updateToken. updateToken
 * uploads the token and remembers it in ManageSetting only after the server accepts it, so an
 * unchanged token is not sent again.
 */
package com.soldeno.lysn.fcm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.soldeno.lysn.userobject.UserInfoManager;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import android.app.Activity;

import com.soldeno.lysn.data.UserRepository;
import com.soldeno.lysn.infomanage.ManageSetting;
import common.ApiClientBuilder;
import common.AppContextHolder;
import common.AppUtils;
import common.ServerUrls;
import network.ChatRepositoryBaseResponseCallback;
import util.AppInfo;
import app.PushLogApi;
import app.PushMessageHandler;
import app.RoomIdxCallback;
import app.ChatRepository;
import o.ChatRoomManager;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    public static Gson gson = new Gson();
    /**
     * Gson target type used to parse the "loc" extra as a JSON array of strings.
     */
    private static Type listType = new TypeToken<List<String>>() {}.getType();
    /**
     * Created lazily on the first logged message and then reused for every later log call in the
     * process.
     */
    private static PushLogApi pushLogApi;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);

        // The global value is updated before the upload, so it holds the new token even if
        // updateToken skips or fails.
        AppInfo.deviceTokenValue = s;

        updateToken(this, s);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Map<String, String> map = remoteMessage.getData();

        // A push with no data payload produces neither a delivery log nor a notification.
        if (map.isEmpty()) {
            return;
        }

        // The Intent serves only as a Bundle carrier, so buildDataMap can read values through
        // getExtras.
        Intent intent = new Intent();

        for (String key : map.keySet()) {
            // 모든 키로, 모든 값을 채워준다
            intent.putExtra(key, map.get(key));
        }

        HashMap<String, String> dataMap = buildDataMap(intent);

        try {
            // sendLogFlag 가 참인 경우에만 메시지 수신 로그를 서버에 전송한다
            if (dataMap.containsKey("sendLogFlag") && dataMap.get("sendLogFlag") != null &&
                    AppUtils.toBoolean(dataMap.get("sendLogFlag"))) {
                long deviceCurrentTimeMillis = System.currentTimeMillis();
                String receiverIdx = UserInfoManager.inst().getMyUserIdx();
                String sendLogKey = "";
                if (dataMap.containsKey("sendLogKey") && dataMap.get("sendLogKey") != null) {
                    sendLogKey = dataMap.get("sendLogKey");
                }
                // A missing serverTimeMillis is sent as 0, and missing sender or talk indexes as
                // empty strings.
                long serverTimeMillis = Long.valueOf(0);
                if (dataMap.containsKey("serverTimeMillis") && dataMap.get("serverTimeMillis") != null) {
                    serverTimeMillis = AppUtils.toLong(dataMap.get("serverTimeMillis"));
                }
                String senderIdx = "";
                if (dataMap.containsKey("senderIdx") && dataMap.get("senderIdx") != null) {
                    senderIdx = dataMap.get("senderIdx");
                }
                String talkIdx = "";
                if (dataMap.containsKey("talkIdx") && dataMap.get("talkIdx") != null) {
                    talkIdx = dataMap.get("talkIdx");
                }
                com.soldeno.lysn.data.model.api.RequestPushLog pushLog = new com.soldeno.lysn.data.model.api.RequestPushLog(senderIdx, receiverIdx, talkIdx, serverTimeMillis, deviceCurrentTimeMillis);
                // API 호출
                if (pushLogApi == null) {
                    pushLogApi = new ApiClientBuilder().build(ServerUrls.getBaseUrl()).create(PushLogApi.class);
                }
                // The request runs asynchronously and its result is ignored by the empty lambda,
                // so logging never delays or changes the notification path below.
                pushLogApi.sendPushLog(sendLogKey, pushLog).enqueue(new ChatRepositoryBaseResponseCallback((success, response) -> { }));

            }
        } catch (Exception e) {
        }

        // The handler runs along one of three paths: immediately when buildDataMap already found a
        // roomidx, after an extra request for room type 15, or immediately without a roomidx for
        // other types.
        AppUtils.ResultCallback onGetOpenChatMessagePush = new PushMessageHandler(this, dataMap);
        String roomIdx = dataMap.get("roomidx");
        if(roomIdx != null && !roomIdx.isEmpty()){
            onGetOpenChatMessagePush.onResult(true);
        }else{
            // roomType 이 15 인 경우에만 roomidx 를 만들어 준다
            int roomType = AppUtils.toInt(dataMap.get("roomType"));
            if(roomType == 15){
                // For type 15 the handler is not called here; control passes to requestSecondary
                // with a RoomIdxCallback that carries the map, the room type and the handler.
                ChatRepository.Companion.getInstance().requestSecondary(new RoomIdxCallback(dataMap, roomType, onGetOpenChatMessagePush));
            }else{
                onGetOpenChatMessagePush.onResult(true);
            }
        }
    }

    /**
     * Looks up the sender's room for the given type and stores the result under "roomidx" even
     * when it is null, then always continues with onResult(true).
     */
    public static void putRoomIdx(HashMap dataObj, int roomType, AppUtils.ResultCallback onNext) {
        String senderIdx = (String) dataObj.get("senderIdx");
        long moimIdx = AppUtils.toLong(dataObj.get("moimIdx"));
        String roomidx = ChatRepository.Companion.getInstance().getUserRoomIdx(senderIdx, roomType);

        dataObj.put("roomidx", roomidx);

        onNext.onResult(true);
    }

    /**
     * Copies the known extras into a string map, and only these keys reach the handler.
     * Empty-string values are dropped for most keys, and several keys get defaults or fallbacks.
     */
    private static HashMap<String, String> buildDataMap(Intent intent) {
        HashMap<String, String> dataObj = new HashMap<>();

        if (intent.getExtras() != null) {
            Bundle data = intent.getExtras();
            if (data == null) {
                return dataObj;
            }
            List<String> locList;

            if (data.get("message") != null) {
                String message = data.get("message").toString();
                String sender;

                // An empty message sets no alarmType and no message key.
                if (message.length() == 0) {
                    // message 에 대한 처리 루틴 생략
                } else if (message.charAt(0) == '[') {
                    // A message that starts with '[' is treated as "[sender]text" and marked
                    // alarmType "1".
                    dataObj.put("alarmType", "1");

                    // senderName
                    sender = data.getString("sendername");

                    // When the message starts with the sendername extra enclosed in brackets, that
                    // name is taken as the sender and skipped along with both brackets. For "[abc]hi" with
                    // sender "abc", substring(3 + 2) gives "hi".
                    if (sender == null || !message.startsWith("[" + sender + "]")) {
                        // Scans for the first ']'. For "[bob]hey" the loop stops at index 4,
                        // giving sender "bob" and message "hey". For "[]hi", index 1 gives an
                        // empty sender and message "hi".
                        int idx = 1;
                        for (; idx < message.length(); idx++) {
                            if (message.charAt(idx) == ']') {
                                break;
                            }
                        }
                        // ']' 를 찾지 못한 경우
                        if (idx >= message.length()) {
                            // With no ']' at all, idx falls to 0, so neither sender nor message is
                            // written for this push.
                            idx = 0;
                        }

                        if (idx > 0) {
                            String realSender = message.substring(1, idx);
                            dataObj.put("message", message.substring(idx + 1));
                            dataObj.put("sender", realSender);
                        }
                    } else {
                        dataObj.put("sender", sender);
                        dataObj.put("message", message.substring(sender.length() + 2));
                    }

                } else {
                    // Messages without a leading '[' are marked alarmType "0", and the message
                    // text itself is not copied into the map in this branch.
                    dataObj.put("alarmType", "0");
                }
            }
            if (data.get("sound") != null) {
                dataObj.put("sound", data.get("sound").toString());
            }
            // Unless the payload sound is exactly "mute", a non-empty user-chosen sound file
            // replaces it. This also applies when the payload had no sound, because the missing
            // value is not "mute".
            if (!"mute".equals(dataObj.get("sound"))) {
                String soundName = ManageSetting.getInstance().getSoundFile();
                if (soundName != null && soundName.length() > 0) {
                    dataObj.put("sound", soundName);
                }
            }
            if (data.get("del") != null) {
                dataObj.put("del", data.get("del").toString());
            } else {
                // Missing "del" defaults to "0", so the key is always present after this point.
                dataObj.put("del", "0");
            }
            if (data.get("sticon") != null && data.get("sticon").toString().length() > 0) {
                dataObj.put("sticon", data.get("sticon").toString());
            }
            if (data.get("anicon") != null && data.get("anicon").toString().length() > 0) {
                dataObj.put("anicon", data.get("anicon").toString());
            }
            if (data.get("emoticonId") != null && data.get("emoticonId").toString().length() > 0) {
                dataObj.put("emoticonId", data.get("emoticonId").toString());
            }
            if (data.get("contractIconUrl") != null && data.get("contractIconUrl").toString().length() > 0) {
                dataObj.put("contractIconUrl", data.get("contractIconUrl").toString());
            }
            if (data.get("timeCapsule") != null && data.get("timeCapsule").toString().length() > 0) {
                dataObj.put("timeCapsule", data.get("timeCapsule").toString());
            }
            // Positions 1 to 4 of the array map to roomidx, talkIdx, senderIdx and moimIdx, and
            // position 0 and any extras are ignored. For ["x","r1","t9","s3","m2"] this gives
            // roomidx "r1", talkIdx "t9", senderIdx "s3" and moimIdx "m2". A shorter array fills
            // only the leading fields.
            if (data.get("loc") != null) {
                String locListJSON = data.get("loc").toString();
                if (locListJSON.length() > 0) {
                    locList = gson.fromJson(locListJSON, listType);
                    if (locList == null) {
                        // If the JSON parses to null, the method returns early, and every key
                        // handled below, including type, roomType and the sendLog fields, is left
                        // out of the map.
                        return dataObj;
                    }
                    for (int idx = 0; idx < locList.size(); idx++) {
                        switch (idx) {
                            case 0:
                                break;
                            case 1:
                                dataObj.put("roomidx", locList.get(idx));
                                break;
                            case 2:
                                dataObj.put("talkIdx", locList.get(idx));
                                break;
                            case 3:
                                dataObj.put("senderIdx", locList.get(idx));
                                break;
                            case 4:
                                dataObj.put("moimIdx", locList.get(idx));
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
            if (data.get("noti") != null && data.get("noti").toString().length() > 0) {
                dataObj.put("noti", data.get("noti").toString());
            }
            if (data.get("type") != null && data.get("type").toString().length() > 0) {
                dataObj.put("type", data.get("type").toString());
            }
            if (data.get("delidx") != null && data.get("delidx").toString().length() > 0) {
                dataObj.put("delidx", data.get("delidx").toString());
            }
            if (data.get("pung") != null && data.get("pung").toString().length() > 0) {
                dataObj.put("pung", data.get("pung").toString());
            }
            if (data.get("contractText") != null && data.get("contractText").toString().length() > 0) {
                dataObj.put("contractText", data.get("contractText").toString());
            }
            if (data.get("senderText") != null && data.get("senderText").toString().length() > 0) {
                dataObj.put("senderText", data.get("senderText").toString());
            }
            if (data.get("listener") != null && data.get("listener").toString().length() > 0) {
                dataObj.put("listener", data.get("listener").toString());
            }
            if (data.get("users") != null && data.get("users").toString().length() > 0) {
                dataObj.put("users", data.get("users").toString());
            }
            if (data.get("moim") != null) {
                dataObj.put("moim", data.get("moim").toString());
            }
            if (data.get("common") != null) {
                dataObj.put("common", data.get("common").toString());
            }
            if (data.get("calendar") != null) {
                dataObj.put("calendar", data.get("calendar").toString());
            }
            if (data.get("admin") != null) {
                dataObj.put("admin", data.get("admin").toString());
            }
            if (data.get("lobby") != null) {
                dataObj.put("lobby", data.get("lobby").toString());
            }
            if (data.get("roomType") != null) {
                dataObj.put("roomType", data.get("roomType").toString());
            }
            // This fallback runs only when "loc" gave no roomidx. It needs roomType in the payload
            // and a senderIdx, which here can only come from "loc".
            if (dataObj.get("roomidx") == null || dataObj.get("roomidx").isEmpty()) {
                if (data.get("roomType") != null && dataObj.get("senderIdx") != null) {
                    int roomType = AppUtils.toInt(dataObj.get("roomType"));
                    String senderIdx = dataObj.get("senderIdx");
                    long moimIdx = AppUtils.toLong(dataObj.get("moimIdx"));

                    String roomidx = ChatRepository.Companion.getInstance().getUserRoomIdx(senderIdx, roomType);
                    if (roomidx == null && !ChatRoomManager.getInstance(AppContextHolder.getContext()).isLoading) {
                        // (app.RoomIdxUtil.makeRoomIdx(roomType, moimIdx > 0 ? moimIdx : senderIdx): stands nowhere;
                        // how a room index is formed on the device is not in the tree, so none is made here and
                        // roomidx stays absent, as while loading)
                    }
                    // When the lookup finds nothing, roomidx stays absent, and onMessageReceived
                    // then decides between requestSecondary and handling without a room.
                    if (roomidx != null) {
                        dataObj.put("roomidx", roomidx);
                    }
                }
            }
            if (data.get("messageCount") != null) {
                dataObj.put("messageCount", data.get("messageCount").toString());
            }
            // liveID is kept only for "liveStart" pushes and dropped for every other type.
            if ("liveStart".equals(dataObj.get("type")) && data.get("liveID") != null) {
                dataObj.put("liveID", data.get("liveID").toString());
            }
            if (data.get("personalType") != null) {
                dataObj.put("personalType", data.get("personalType").toString());
            }
            // 메세지 도착 처리 완료를 알리기 위한 필드들을 처리한다.
            putNonEmptyExtra(data, dataObj, "sendLogFlag");
            putNonEmptyExtra(data, dataObj, "sendLogKey");
            putNonEmptyExtra(data, dataObj, "serverTimeMillis");
        }
        return dataObj;
    }

    /**
     * Copies the value's string form only when it is non-null and non-empty. An exception from
     * toString is swallowed, leaving the key absent.
     */
    private static void putNonEmptyExtra(Bundle data, HashMap<String, String> dataObj, String key) {
        Object value = data.get(key);
        if(value == null){
            return;
        } else{
            try{
                String strValue = value.toString();
                if(strValue.isEmpty()){
                    return;
                } else {
                    dataObj.put(key, strValue);
                }
            } catch(Exception e){
                // DO NOTHING
            }
        }
    }


    /**
     *
     * @param context
     * fcm 토큰값을 가져와서 현재 fcm토큰값과 비교하고 이전에 사용했던 fcm 토큰값이 있을 경우 하지 않음
     */
    public static void refreshToken(final Context context) {
        // Fetches the current token asynchronously. A failed task leaves AppInfo.deviceTokenValue
        // unchanged, and exceptions thrown while starting the request are swallowed.
        try {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
                if (!task.isSuccessful()) {
                } else {
                    AppInfo.deviceTokenValue = task.getResult();
                    // The token is stored globally in every successful case but uploaded only
                    // while the user is logged in, so a logged-out device keeps it for a later
                    // upload.
                    if (UserRepository.getInstance().getLoginStatus() == UserRepository.LoginStatus.LoginStatusLogin) {
                        updateToken(context, AppInfo.deviceTokenValue);
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * @param context
     * @param token
     *                API 호출하여 FCM 토큰값을 업데이트
     *                업데이트에 성공하면 토큰값을 저장함. (동일한 토큰의 경우 함수 그냥 리턴시킴)
     */

    public static void updateToken(final Context context, String token) {
        // Skips a null context and an Activity that AppUtils.isInvalid rejects, so no request is
        // made from such a context.
        if (context == null || context instanceof Activity && AppUtils.isInvalid((Activity) context)) return;
        if (token == null) return;

        ManageSetting.getInstance();
        String pref = ManageSetting.getFirebaseToken(context);
        // If the saved token equals this one, no request is sent, which keeps repeated onNewToken
        // or refreshToken calls from uploading the same value again.
        if (pref != null && pref.equals(token)) return;

        // The token is captured in a final local so the asynchronous listener can save exactly the
        // value that was uploaded.
        final String pToken = token;

        com.soldeno.lysn.data.model.api.RequestPutDeviceToken data = new com.soldeno.lysn.data.model.api.RequestPutDeviceToken(pToken);

        UserRepository.getInstance().putDeviceToken(data, new com.soldeno.lysn.data.model.api.IOnRequestListener<com.soldeno.lysn.data.model.api.ResponsePutDeviceToken>() {

            @Override
            public void onResult(boolean isSuccess, com.soldeno.lysn.data.model.api.ResponsePutDeviceToken obj) {

                // Only a successful upload is saved. After a failure the stored value still
                // differs, so the next call with the same token retries.
                if (isSuccess) {
                    ManageSetting.getInstance();
                    ManageSetting.setFirebaseToken(context, pToken);
                }

            }
        });

    }

}
