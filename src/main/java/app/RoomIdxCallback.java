package app;

import com.soldeno.lysn.fcm.MyFirebaseMessagingService;

import java.util.HashMap;

import common.AppUtils;

/**
 * Once the room list has loaded (a push of room type 15 without a roomidx), looks the room index up
 * and puts it into the push data, then goes on with the push.
 */
public final class RoomIdxCallback implements AppUtils.ResultCallback {
    private final HashMap<String, String> dataMap;
    private final int roomType;
    private final AppUtils.ResultCallback next;

    public RoomIdxCallback(HashMap<String, String> dataMap, int roomType, AppUtils.ResultCallback next) {
        this.dataMap = dataMap;
        this.roomType = roomType;
        this.next = next;
    }

    @Override
    public void onResult(boolean isSuccess) {
        MyFirebaseMessagingService.putRoomIdx(dataMap, roomType, next);
    }
}
