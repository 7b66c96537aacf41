/*
 * Holds one chat room's state and moves it between three forms: a server map read by putAll(Map),
 * another RoomInfo copied by putAll(RoomInfo), and database columns written by onAddToDatabase.
 * Per-user verify indices live in mobileVerifies; setVerifies merges them from the map and mirrors
 * them into the roomsLastIdx string, which roomsLastIdxToVerifies parses back. Topic, open chat
 * and room option objects are created by init in both constructors and then merged or written
 * through their own putAll and onAddToDatabase. The other methods classify the room by its
 * roomType code and, for open chat types, combine OpenChatInfo lists with the current user from
 * UserInfoManager to decide who may chat, whether leaving is allowed, the input limit and a bubble
 * title.
 */
package com.soldeno.lysn;

import android.util.Log;
import android.content.ContentValues;
import android.content.Context;

import com.soldeno.lysn.domains.OpenChatInfo;
import com.soldeno.lysn.domains.RoomOptions;
import com.soldeno.lysn.service.MqttRoomTopicInfo;
import com.soldeno.lysn.userobject.UserInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import common.AppUtils;
import common.DataUtils;
import o.RoomNames;

public class RoomInfo extends ItemInfo {
    private String TAG = "RoomInfo";
    public static final int DEAR_U_MESSAGES_SENT_COUNT = 3;

    /**
     * roomInputType takes one of these two flags; new rooms start enabled and putAll(Map)
     * overwrites it from the roomInputType key.
     */
    public static final int ROOMINFO_INPUT_TYPE_FLAG_ENABLE = 0;
    public static final int ROOMINFO_INPUT_TYPE_FLAG_DISABLE = 1;

    /**
     * roomType codes. isGroupRoom, isOpenChatRoom, isStarChatRoom, isTordaNexRoom and isMoimRoom
     * each test a subset of them, and onAddToDatabase stores the raw code.
     */
    public static final int ROOMINFO_TYPE_ONE_ON_ONE = 0;
    public static final int ROOMINFO_TYPE_GROUP = 1;
    public static final int ROOMINFO_TYPE_MY_CHAT = 6;

    public static final int ROOMINFO_TYPE_OPENCHAT_ONE_ON_ONE = 9;
    public static final int ROOMINFO_TYPE_OPENCHAT_GROUP = 10;
    public static final int ROOMINFO_TYPE_OPENCHAT_COMM_ONE_ON_ONE = 11;
    public static final int ROOMINFO_TYPE_OPENCHAT_COMM_GROUP = 12;
    public static final int ROOMINFO_TYPE_OPENCHAT_START = 13;
    public static final int ROOMINFO_TYPE_DEAR_U_PRIVATE = 14;
    public static final int ROOMINFO_TYPE_DEAR_U_GROUP = 15;

    public static final String ROOMINFO_NOTIFY_UPDATE_SEND_FAIL = "roominfo_update_send_fail";

    public RoomInfo() {
        init();
    }

    /**
     * Runs init first so putAll can merge topicInfo, openChat and roomOptions into live objects; a
     * null map leaves every default in place.
     */
    public RoomInfo(Map<String,Object> map) {
        init();
        putAll(map);
    }

    /**
     * Field initializers run before the constructor body, so these objects replace the null that
     * topicInfo is declared with. Both constructors call it, which lets the putAll methods merge
     * into the three objects without creating them.
     */
    void init() {
        topicInfo = new MqttRoomTopicInfo();
        openChat = new OpenChatInfo();
        roomOptions = new RoomOptions();
    }

    /**
     * Copies another room's stored fields into this one. announceTalk gets a new TalkInfo built
     * from r's, and topicInfo and openChat are merged into this object's own instances, but
     * mobileVerifies, bgImageList, blockMenuList and roomOptions are assigned by reference, so
     * both rooms then share those objects. unreadCount and openPungCheckTime are not copied, and a
     * null announceTalk or roomOptions in r leaves this room's value in place.
     */
    public void putAll(RoomInfo r) {
        roomIdx = r.roomIdx;
        name = r.name;
        roomsLastIdx = r.roomsLastIdx;
        lastChatIdx = r.lastChatIdx;
        lastChatTime = r.lastChatTime;
        lastDelChatIdx = r.lastDelChatIdx;
        editedName = r.editedName;
        roomAlarm = r.roomAlarm;
        roomFavorite = r.roomFavorite;
        announceTime = r.announceTime;
        announceSender = r.announceSender;
        if(r.announceTalk != null) {
            announceTalk = new TalkInfo(r.announceTalk);
        }
        mobileVerifies = r.mobileVerifies;
        roomType = r.roomType;
        if(r.topicInfo != null)
            topicInfo.putAll(r.topicInfo);
        bgImageList = r.bgImageList;
        blockMenuList = r.blockMenuList;
        if(r.openChat != null) {
            openChat.putAll(r.openChat);
        }
        if(r.roomOptions != null) {
            roomOptions = r.roomOptions;
        }
        roomInputType = r.roomInputType;
    }

    /**
     * Merges a server map; a missing key leaves its field unchanged, except bgImageList and
     * blockMenuList, which become null unless the key holds a List. Any exception, such as a
     * ClassCastException when announce is not a Map, is logged and ends the merge, so fields set
     * before the failing key keep their new values.
     */
    public void putAll(Map<String,Object> map) {
        if(map == null)
            return;
        try {
            Object obj;
            obj = map.get("roomidx");
            if(obj != null)
                roomIdx = obj.toString();
            obj = map.get("name");
            if(obj != null)
                name = obj.toString();
            obj = map.get("rooms.lastidx");
            // Passed even when null, in which case setVerifies changes nothing. A non-null value
            // must be a Map of user idx to Double, or the cast fails and the remaining keys are
            // skipped.
            setVerifies(obj);
            obj = map.get("lastChat.idx");
            if(obj != null)
                lastChatIdx = AppUtils.toLong(obj.toString());
            obj = map.get("lastChat.time");
            if(obj != null)
                lastChatTime = obj.toString();
            obj = map.get("lastDelChat.idx");
            if(obj != null)
                lastDelChatIdx = AppUtils.toLong(obj.toString());
            obj = map.get("editedname");
            if(obj != null)
                editedName = obj.toString();
            obj = map.get("roomalarm");
            if(obj != null)
                roomAlarm = AppUtils.toBoolean(obj.toString());
            obj = map.get("roomfavorite");
            if(obj != null)
                roomFavorite = AppUtils.toBoolean(obj.toString());
            obj = map.get("announce");
            if(obj != null)
                setAnnounce((Map)obj);
            obj = map.get("roomType");
            if(obj != null)
                roomType = AppUtils.toInt(obj.toString());
            obj = map.get("topicInfo");
            if(obj != null)
                topicInfo.putAll((Map)obj);
            obj = map.get("bgImageList");
            if(obj != null && obj instanceof List)
                setBgImageList((List<String>)obj);
            else
                setBgImageList(null);
            obj = map.get("blockMenuList");
            if(obj != null && obj instanceof List)
                setBlockMenuList((List<String>)obj);
            else
                setBlockMenuList(null);
            obj = map.get("openChat");
            if(obj != null && obj instanceof Map)
                openChat.putAll((Map<String, Object>)obj);
            obj = map.get("roomOptions");
            if(obj != null && obj instanceof Map)
                roomOptions.putAll((Map<String, Object>)obj);
            obj = map.get("roomInputType");
            if(obj != null)
                roomInputType = AppUtils.toInt(obj.toString());
        } catch(Exception e){
            Log.e("Room", String.valueOf(e.getMessage()));
        }
    }

    /**
     * Merges server verify indices, keeping for each user the larger of the stored and incoming
     * values, and returns true if any stored value was added or raised. roomsLastIdx is rebuilt
     * from only the users in this map, in its iteration order. Example: stored {a=5}, incoming
     * {a=3.0, b=7.0}: a stays 5, b is added as 7, the result is true and roomsLastIdx lists a=5
     * and b=7. An empty map sets roomsLastIdx to null and returns false.
     */
    public boolean setVerifies(Object obj) {
        boolean bUpdate = false;
        if(obj != null)
        {
            Map<String, Object> data = (Map<String, Object>)obj;
            long lVerifyIdx = 0;
            roomsLastIdx = null;
            for(Object objKey : data.keySet()) {
                String key = (String)objKey;
                // Each value must be a non-null Double; it is narrowed to long by truncation, so
                // 7.9 becomes 7.
                lVerifyIdx = (long)(double)(Double)data.get(key);
                if(mobileVerifies.get(key) == null || mobileVerifies.get(key) < lVerifyIdx) {
                    mobileVerifies.put(key, lVerifyIdx);
                    bUpdate = true;
                }
                // Reads back the merged value, so the string records the stored maximum rather
                // than the incoming one.
                lVerifyIdx = mobileVerifies.get(key);
                if(roomsLastIdx == null) {
                    roomsLastIdx = key + "=" + lVerifyIdx;
                } else {
                    roomsLastIdx += "," + key + "=" + lVerifyIdx;
                }
            }
        }
        return bUpdate;
    }

    public String roomIdx; // 방 고유 번호
    public String name; // 안드로이드에서 사용하는 방 이름
    public String roomsLastIdx;    // 임시로 roomsLastIdx 정보를 map 구조에서 해당 버퍼로 함께 사용할 수 있도록 한다.
    /**
     * Both chat indices start at -1 and are saved as they are, so -1 is what a room stores until
     * lastChat.idx or lastDelChat.idx arrives.
     */
    public long lastChatIdx = -1; // 마지막 채팅 번호
    public String lastChatTime; // 마지막 채팅 시간
    public long lastDelChatIdx = -1; // 마지막 삭제된 채팅번호
    public String editedName; // 사용자가 수정한 이름
    public boolean roomAlarm = true; // 방 알람 설정
    public boolean roomFavorite; // 방 즐겨찾기. t f
    public long announceTime; // 공지사항 읽은 시간
    public String announceSender; // 공지사항 마지막 발송자 idx
    /**
     * Has no database column; equals compares it only by getIdx.
     */
    private TalkInfo announceTalk; // 공지사항 마지막 발송내용
    /**
     * Saved by onAddToDatabase but neither copied by putAll(RoomInfo) nor compared by equals.
     */
    public int unreadCount = 0; // 읽지않은 메세지 카운터. 화면에 보여진 카운터.
    public int roomType = 0;
    public long openPungCheckTime = 0;
    /**
     * Verify index per user idx. Only setVerifies, setLastVerifyIdx and roomsLastIdxToVerifies
     * change its entries, and it reaches the database only through the roomsLastIdx string.
     */
    private HashMap<String, Long> mobileVerifies = new HashMap<String, Long>();
    public MqttRoomTopicInfo topicInfo = null;
    public List<String> bgImageList;
    public List<String> blockMenuList;
    public int roomInputType = ROOMINFO_INPUT_TYPE_FLAG_ENABLE;

    private OpenChatInfo openChat;
    private RoomOptions roomOptions;

    /**
     * Writes each stored field as a column, then lets topicInfo, openChat and roomOptions add
     * their own columns. announceTalk and mobileVerifies get no column of their own; verify
     * indices survive only as roomsLastIdx.
     */
    @Override
    public void onAddToDatabase(ContentValues values) {
        values.put("roomidx", roomIdx);
        values.put("name", name);
        values.put("roomsLastIdx", roomsLastIdx);
        values.put("lastChatIdx", lastChatIdx);
        values.put("lastChatTime", lastChatTime);
        values.put("lastDelChatIdx", lastDelChatIdx);
        values.put("editedName", editedName);
        values.put("roomAlarm", roomAlarm);
        values.put("roomFavorite", roomFavorite);
        values.put("announceTime", announceTime);
        values.put("announceSender", announceSender);
        values.put("unreadCount", unreadCount);

        values.put("roomType", getRoomType());
        values.put("openPungCheckTime", openPungCheckTime);

        if (topicInfo != null) {
            topicInfo.onAddToDatabase(values);
        }

        // Replaces a null list with an empty one on this object as a side effect, so after saving
        // getBgImageList and getBlockMenuList no longer return null.
        if(bgImageList == null) {
            bgImageList = new ArrayList<>();
        }
        values.put("bgImageList", DataUtils.join(bgImageList, ","));

        if(blockMenuList == null) {
            blockMenuList = new ArrayList<>();
        }
        values.put("blockMenuList", DataUtils.join(blockMenuList, ","));

        if (openChat != null) {
            openChat.onAddToDatabase(values);
        }

        if (roomOptions != null) {
            roomOptions.onAddToDatabase(values);
        }

        values.put("roomInputType", roomInputType);
    }

    public String getRoomIdx() {
        return roomIdx;
    }

    public void setRoomIdx(String roomIdx) {
        this.roomIdx = roomIdx;
    }

    public long getLastChatIdx() {
        return lastChatIdx;
    }

    public void setLastChatIdx(long lastChatIdx) {
        this.lastChatIdx = lastChatIdx;
    }

    public long getLastDelChatIdx() {
        return lastDelChatIdx;
    }

    public void setRoomName(String roomName) {
        this.name = roomName;
    }

    public String getRoomName() {
        return this.name;
    }

    public void setEditedName(String editedName) {
        this.editedName = editedName;
    }

    public void setRoomAlarm(boolean roomAlarm) {
        this.roomAlarm = roomAlarm;
    }

    public void setRoomFavorite(boolean roomFavorite) {
        this.roomFavorite = roomFavorite;
    }

    public String getEditedName() {
        return this.editedName;
    }

    public boolean getRoomAlarm() {
        return this.roomAlarm;
    }
    
    public boolean getRoomFavorite() { return this.roomFavorite; }

    public void setLastChatTime(String lastChatTime) {
        this.lastChatTime = lastChatTime;
    }

    public String getLastChatTime() {
        return lastChatTime;
    }

    public MqttRoomTopicInfo getTopicInfo() {
        return topicInfo;
    }

    public void setAnnounceTalk(TalkInfo announceTalk) {
        this.announceTalk = announceTalk;
    }

    public TalkInfo getAnnounceTalk() {
        return this.announceTalk;
    }

    public long getAnnounceTime() {
        return announceTime;
    }

    public void setAnnounceTime(long time) {
        this.announceTime = time;
    }
    public String getAnnounceSender() {
        return announceSender;
    }

    public void setAnnounceSender(String sender) {
        this.announceSender = sender;
    }

    /**
     * If data fails to build a TalkInfo, the method returns at once. announceTalk keeps its
     * old value, and time and sender are not applied either.
     */
    public void setAnnounce(Map<String,Object> ann) {
        // ann must be non-null. Keys absent from ann leave their fields unchanged, so a map
        // holding only time updates announceTime alone.
        if(ann.get("data") != null) {
            try {
                announceTalk = new TalkInfo((Map)ann.get("data"));
            }catch(Exception e){
                e.printStackTrace();
                return;
            }
            announceTalk.setContainer(6);
        }
        if(ann.get("time") != null)
            announceTime = AppUtils.toLong(ann.get("time").toString());
        if(ann.get("sender") != null)
            announceSender = ann.get("sender").toString();
    }

    public void setUnReadCount(int count) {
        unreadCount = count;
    }

    public int getUnReadCount() {
        return unreadCount;
    }

    /**
     * Splits the room name on dots into user idxs and drops empty pieces, e.g. "12..34." gives
     * [12, 34]; a null or empty name gives an empty list. Never returns null.
     */
    public ArrayList<String> getUsersidxFromName() {
        ArrayList<String> users = new ArrayList<String>();
        if(name == null || name.length() == 0)
            return users;
        String[] userIdxs = name.split("\\.");
        if(userIdxs == null || userIdxs.length <=0)
            return  users;
        for(int i=0; i<userIdxs.length; ++i) {
            if(userIdxs[i].length() <= 0)
                continue;
            users.add(userIdxs[i]);
        }
        return users;
    }

    // 오픈채팅방에서 대화 가능한 usersidx 목록을 반환한다. (정지, 차단, 탈퇴인 사람 제외한다.)
    public ArrayList<String> getChatAvailableUseridxList(Context context) {
        ArrayList<String> availableUseridx = new ArrayList<String>();
        List<String> allUseridxs = getUsersidxFromName();
        // 오픈채팅방이 아니거나, 오픈 채팅방이더라도, OpenChat 정보가 없을 때는 그대로 return 한다.
        if(isOpenChatRoom() == false || getOpenChatInfo() == null) {
            availableUseridx.addAll(allUseridxs);
        } else {
            // 오픈채팅방인 경우에는 상태값을 고려해서 대화 가능한 usersidx를 구분한다.
            if(isAmIBanned() == true || isAmIStopped() == true || isStarChatEnd() == true) {
                // 자기가 정지 상태일 때는 자기 자신인 본인만 넣고, 나머지는 안 넣는다.
                if(allUseridxs.contains(UserInfoManager.inst().getMyUserIdx()) == true) {
                    availableUseridx.add(UserInfoManager.inst().getMyUserIdx());
                }
            } else {
                // 정상 상태일 때는 탈퇴, 정지 인원 제외하고, 대화 가능
                for(String useridx : allUseridxs) {
                    // Users unknown to UserInfoManager are dropped as well, not only stopped and
                    // banned ones.
                    if(UserInfoManager.inst().getUserInfoWithIdx(useridx) == null)
                        continue;
                    if(getOpenChatInfo().getStoppedList() != null && getOpenChatInfo().getStoppedList().contains(useridx) == true)
                        continue;
                    if(getOpenChatInfo().getBannedList() != null && getOpenChatInfo().getBannedList().contains(useridx) == true)
                        continue;
                    availableUseridx.add(useridx);
                }
            }
        }
        return availableUseridx;
    }

    // 오픈 채팅방에서 내가 강제 퇴장당했는지 확인한다.
    public boolean isAmIBanned() {
        // Because the stopped list also counts here, a stopped user is treated as banned by
        // getChatAvailableUseridxList, overlapping with isAmIStopped.
        if(getOpenChatInfo() == null)
            return false;
        // 완전히 강제 퇴장된 상태
        if(getOpenChatInfo().isBannedUser(UserInfoManager.inst().getMyUserIdx()) == true)
            return true;
        // 잠시 대화 금지된 상태
        if(getOpenChatInfo().getStoppedList() != null && (getOpenChatInfo().getStoppedList().contains(UserInfoManager.inst().getMyUserIdx()) == true))
            return true;
        return false;
    }

    // 오픈채팅방에서 내가 탈퇴 상태이거나 대화 금지되었는지 확인한다.
    public boolean isAmIStopped() {
        // Returns false early only when open chat info exists and the type is not an open chat
        // type; every other case goes on to check the user's own status and the stopped list.
        if(getOpenChatInfo() != null && isOpenChatRoom() == false)
            return false;
        UserInfo myUserInfo = UserInfoManager.inst().getMyUserInfo();
        // 회원이 WithDraw 상태
        if(myUserInfo.getStatus() == 4) {
            return true;
        }
        // 대화 금지 되었는지
        if(getOpenChatInfo().isStoppedUser(myUserInfo.getUseridx()) == true) {
            return true;
        }
        return false;
    }

    // 스타채팅이 chatType == 13 이면서, 스타채팅이 정지(2)된 상태인지 확인한다.
    public boolean isStarChatEnd() {
        if(isStarChatRoom() == false)
            return false;
        if(getOpenChatInfo() != null && getOpenChatInfo().getStatus() == 2)
            return true;
        return false;
    }

    public void setRoomType(int type) {
        roomType = type;
    }
    public int getRoomType() {
        return roomType;
    }

    /**
     * Only type 1 counts as a group; open chat group types such as 10, 12 and 15 return false
     * here.
     */
    public boolean isGroupRoom() {
        if(roomType == ROOMINFO_TYPE_ONE_ON_ONE)
            return false;
        if(roomType == ROOMINFO_TYPE_GROUP)
            return true;
        return false;
    }

    /**
     * True only for the two community open chat types, 11 and 12.
     */
    public boolean isMoimRoom() {
        if(roomType == ROOMINFO_TYPE_OPENCHAT_COMM_ONE_ON_ONE || roomType == ROOMINFO_TYPE_OPENCHAT_COMM_GROUP) {
            return true;
        }
        return false;
    }

    @Override
    public void notifyObservers(Object o) {
        this.setChanged();
        super.notifyObservers(o);
    }

    public void setOpenPungCheckTime(long time) {
        openPungCheckTime = time;
    }
    public long getOpenPungCheckTime() { return openPungCheckTime; }

    /**
     * Falls back to 0 when the current user has no entry.
     */
    public long getMyMobileVerifyIdx() {
        String myUseridx = UserInfoManager.inst().getMyUserIdx();
        return mobileVerifies == null || mobileVerifies.get(myUseridx) == null ? 0 : mobileVerifies.get(myUseridx);
    }
    public long getLastVerifyIdx(String useridx) {
        if(useridx == null) return 0;
        return mobileVerifies.get(useridx) == null ? 0 : mobileVerifies.get(useridx);
    }
    /**
     * Overwrites unconditionally, so unlike setVerifies it can lower a stored index, and it does
     * not update roomsLastIdx.
     */
    public void setLastVerifyIdx(String useridx, long verifyidx) {
        if(useridx == null) return;
        mobileVerifies.put(useridx, verifyidx);
    }
    public List<String> getBgImageList() {
        return bgImageList;
    }
    public void setBgImageList(List<String> list) {
        bgImageList = list;
    }

    /**
     * Null-safe string comparison: two nulls are equal, a single null is not.
     */
    boolean isEqual(String s1, String s2) {
        if(s1 == null) {
            if(s2 != null)
                return false;
        } else if(!s1.equals(s2))
            return false;
        return true;
    }

    /**
     * Overloads rather than overrides Object.equals, so collections and Object-typed calls do not
     * use it; r must be non-null. announceTalk is compared only by index, and roomsLastIdx,
     * topicInfo, openChat and roomOptions are checked only when this side is non-null, so a null
     * here matches any value in r. mobileVerifies, unreadCount, openPungCheckTime and the two
     * lists are not compared.
     */
    public boolean equals(RoomInfo r) {
        if(!isEqual(roomIdx, r.roomIdx))
            return false;
        if(!isEqual(name, r.name))
            return false;
        if(lastChatIdx != r.lastChatIdx)
            return false;
        if(!isEqual(lastChatTime, r.lastChatTime))
            return false;
        if(lastDelChatIdx != r.lastDelChatIdx)
            return false;
        if(!isEqual(editedName, r.editedName))
            return false;
        if(roomAlarm != r.roomAlarm)
            return false;
        if(roomFavorite != r.roomFavorite)
            return false;
        if(announceTime != r.announceTime)
            return false;
        if(!isEqual(announceSender, r.announceSender))
            return false;
        if(announceTalk != null || r.announceTalk != null) {
            if(announceTalk == null || r.announceTalk == null)
                return false;
            if(announceTalk.getIdx() != r.announceTalk.getIdx())
                return false;
        }
        if(roomsLastIdx != null && !isEqual(roomsLastIdx, r.roomsLastIdx))
            return false;
        if(roomType != r.roomType)
            return false;
        if(topicInfo != null && !topicInfo.equals(r.topicInfo))
            return false;
        if(openChat != null && !openChat.equals(r.openChat))
            return false;
        if(roomOptions != null && !roomOptions.equals(r.roomOptions))
            return false;
        return roomInputType == r.roomInputType;
    }

    // "useridx=verifyidx,..." 형식의 문자열로 mobileVerifies 를 다시 채운다.
    public void roomsLastIdxToVerifies(String lastIdx) {
        // A null string leaves the map untouched; otherwise the map is cleared first and entries
        // without a value are skipped, so "a=5,b" yields only a=5 and an empty string leaves the
        // map empty.
        if(lastIdx == null)
            return;
        mobileVerifies.clear();
        String[] entries = lastIdx.split(",");
        for(String entry : entries) {
            String[] keyValue = entry.split("=");
            if(keyValue.length >= 2)
                mobileVerifies.put(keyValue[0], AppUtils.toLong(keyValue[1]));
        }
    }

    /**
     * Star chat (13) and both TordaNex types count as open chat rooms too.
     */
    public boolean isOpenChatRoom() {
        // Covers each code from 9 through 15, so a room for which isStarChatRoom or isTordaNexRoom
        // is true is always an open chat room too.
        return (roomType == ROOMINFO_TYPE_OPENCHAT_COMM_ONE_ON_ONE
                || roomType == ROOMINFO_TYPE_OPENCHAT_COMM_GROUP
                || roomType == ROOMINFO_TYPE_OPENCHAT_GROUP
                || roomType == ROOMINFO_TYPE_OPENCHAT_ONE_ON_ONE
                || roomType == ROOMINFO_TYPE_OPENCHAT_START
                || roomType == ROOMINFO_TYPE_DEAR_U_PRIVATE
                || roomType == ROOMINFO_TYPE_DEAR_U_GROUP);
    }

    public OpenChatInfo getOpenChatInfo() {
        return openChat;
    }

    public boolean isStarChatRoom() {
        return (roomType == ROOMINFO_TYPE_OPENCHAT_START);
    }

    public boolean isTordaNexRoom() {
        return (roomType == ROOMINFO_TYPE_DEAR_U_PRIVATE
                || roomType == ROOMINFO_TYPE_DEAR_U_GROUP);
    }

    public List<String> getBlockMenuList() {
        return blockMenuList;
    }

    public void setBlockMenuList(List<String> blockMenuList) {
        this.blockMenuList = blockMenuList;
    }

    public RoomOptions getRoomOptions() {
        return roomOptions;
    }
    public void setRoomOptions(RoomOptions roomOptions) {
        this.roomOptions = roomOptions;
    }

    public int getRoomInputType() {
        return roomInputType;
    }

    /**
     * init creates roomOptions in both constructors and putAll(RoomInfo) never copies a null over
     * it, so the type defaults below are reached only after setRoomOptions(null).
     */
    public boolean isAvailableLeaveChatRoom() {
        // 방 옵션이 있으면 나가기 옵션 값을 따른다.
        if(roomOptions != null) {
            // Any out flag other than 1 forbids leaving.
            return roomOptions.getRoomOutFlag() == 1;
        } else {
            // 옵션 값이 없을 때는 방 유형에 따라 기본값을 적용한다.
            if(roomType == ROOMINFO_TYPE_ONE_ON_ONE || roomType == ROOMINFO_TYPE_GROUP || roomType == ROOMINFO_TYPE_MY_CHAT)
                return true;
            // Open chat types allow leaving by default, except the TordaNex types.
            if(isOpenChatRoom() == true && isTordaNexRoom() == false)
                return true;
        }
        return false;
    }

    public boolean isStarUser(String useridx) {
        // A null or empty idx, or missing open chat info, gives false without a lookup.
        if(useridx == null || useridx.isEmpty() == true) {
            return false;
        }
        if(getOpenChatInfo() == null)
            return false;
        return (getOpenChatInfo().getStarList() != null && getOpenChatInfo().getStarList().contains(useridx));
    }

    /**
     * A positive server value wins for any open chat room. Without one, TordaNex rooms use the bubble
     * talk limit or 30, and all other rooms get 10000.
     */
    public int getMaxLengthInput() {
        // Example: a TordaNex room with no server limit and no bubble talk gets 30, while a star
        // chat room (13) with no server limit falls through to 10000.
        if(isOpenChatRoom() == true && this.openChat != null) {
            // 오픈채팅의 경우 최대 입력 글자수를 서비스 쪽에서 내려주는 경우는 그 값으로 적용을 한다.
            if(this.openChat.getOpenChatMaxInputLength() > 0) {
                return this.openChat.getOpenChatMaxInputLength();
            } else {
                if(isTordaNexRoom() == true) {
                    if(this.openChat.getBubbleTalk() != null) {
                        return this.openChat.getBubbleTalk().getMaxInputLength();
                    } else {
                        return 30;
                    }
                }
            }
        }
        return 10000;
    }

    /**
     * Never returns null. Returns an empty title for a null context or a non-TordaNex room, and group
     * TordaNex rooms take the open chat room name.
     */
    public String getTordaNexBubbleTitle(Context context) {
        String title = "";
        if(context == null || isTordaNexRoom() == false)
            return title;
        title = "";
        if (roomType == ROOMINFO_TYPE_DEAR_U_GROUP) {
            title = getOpenChatInfo().getRoomName();
        } else {
            // 스타 이름이 옵션으로 있는 경우에는 사용한다.
            if(getOpenChatInfo() != null && getOpenChatInfo().getTordaNexRoomStarName() != null) {
                title = getOpenChatInfo().getTordaNexRoomStarName();
            } else {
                // 스타 이름 옵션 없는 경우는 대화 상대 이름을 사용한다.
                ArrayList<String> users = getUsersidxFromName();
                if (users != null) {
                    RoomNames.formatter(context);
                    title = RoomNames.getTitle(context, this.getRoomIdx(), RoomNames.formatter(context).format(users));
                }
            }
        }
        // A null from any branch becomes an empty string, keeping the never-null result.
        if(title == null)
            title = "";
        return title;
    }
}
