/*
 * Holds the metadata of one file sent in a chat room (storage key, name, size, id, send and expire
 * times, send type, sender, room, chat key, deletion state and a local path) and converts it to
 * and from a string-keyed map. putAll(Map) and the map constructor read the DATA_KEY_ entries,
 * turning size, send type and deletion state from their string form into numbers through AppUtils.
 * toMap writes the same keys back, but it never writes the local path, so the path does not
 * survive a trip through a map. putAll(FileInfo) and the copy constructor copy every field,
 * including the path.
 */
package com.soldeno.lysn.file;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import common.AppUtils;

public class FileInfo implements Serializable {
    /**
     * Fixed so that instances already serialized still deserialize; changing it makes them fail
     * with an InvalidClassException.
     */
    private static final long serialVersionUID = 8765827431753697950L;
    /**
     * These keys are shared by putAll(Map) and toMap, so renaming one changes what both read and
     * write.
     */
    public static final String DATA_KEY_FILE_STORAGE_KEY = "fileStorageKey";
    public static final String DATA_KEY_FILE_NAME = "fileName";
    public static final String DATA_KEY_FILE_SIZE = "fileSize";
    public static final String DATA_KEY_FILE_ID = "fileID";
    public static final String DATA_KEY_SEND_TIME = "sendTime";
    public static final String DATA_KEY_EXPIRE_TIME = "expireTime";
    public static final String DATA_KEY_SEND_TYPE = "sendType";
    public static final String DATA_KEY_SENDER = "sender";
    public static final String DATA_KEY_ROOM_IDX = "roomIdx";
    public static final String DATA_KEY_CHAT_CKEY = "ckey";
    public static final String DATA_KEY_IS_DELETED = "isDeleted";

    /**
     * Values for sendType; a new instance starts as SEND_TYPE_NEW until a map or a setter changes
     * it.
     */
    public static final int SEND_TYPE_NEW = 1;
    public static final int SEND_TYPE_FORWARD = 2;

    /**
     * Values for isDeleted, which starts at FILE_DELTED_STATE_NOT and can only change through the
     * two putAll methods.
     */
    public static final int FILE_DELTED_STATE_NOT = 0;
    public static final int FILE_DELTED_STATE_DELETED = 1;

    private String fileStorageKey;
    private String fileName;
    private long fileSize;
    private String fileID;
    private String sendTime;
    private String expireTime;
    private int sendType = SEND_TYPE_NEW;
    private String sender;
    private String roomIdx;
    /**
     * Has no DATA_KEY_ entry: it is set only by setLocalPath or putAll(FileInfo), and toMap leaves
     * it out.
     */
    private String path;
    private String ckey;
    private int isDeleted = FILE_DELTED_STATE_NOT;

    public static final int FILE_TYPE_IMAGE = 0;
    public static final int FILE_TYPE_VIDEO = 1;
    public static final int FILE_TYPE_AUDIO = 2;
    public static final int FILE_TYPE_DOCUMENT = 3;
    public static final int FILE_TYPE_COMPRESS = 4;
    public static final int FILE_TYPE_ETC = 5;

    public String getFileStorageKey() {
        return fileStorageKey;
    }

    public void setFileStorageKey(String fileStorageKey) {
        this.fileStorageKey = fileStorageKey;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public String getFileId() {
        return fileID;
    }

    public void setFileID(String fileID) {
        this.fileID = fileID;
    }

    /**
     * sendTime has no setter, so only the two putAll methods can fill it.
     */
    public String getSendTime() {
        return sendTime;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public int getSendType() {
        return sendType;
    }

    public void setSendType(int sendType) {
        this.sendType = sendType;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getRoomIdx() {
        return roomIdx;
    }

    public void setRoomIdx(String roomIdx) {
        this.roomIdx = roomIdx;
    }

    public FileInfo() {
    }

    /**
     * A null argument leaves every field at its default, because putAll(FileInfo) returns at once.
     */
    public FileInfo(FileInfo fileInfo) {
        putAll(fileInfo);
    }

    /**
     * A null map leaves every field at its default.
     */
    public FileInfo(Map<String, Object> info) {
        putAll(info);
    }

    /**
     * Merges rather than replaces: a missing key or a null value keeps the field's current value,
     * so a partial map updates only the fields it names.
     */
    public void putAll(Map<String, Object> info) {
        if (info == null) return;

        if (info.get(DATA_KEY_FILE_STORAGE_KEY) != null)
            fileStorageKey = info.get(DATA_KEY_FILE_STORAGE_KEY).toString();

        if (info.get(DATA_KEY_FILE_NAME) != null)
            fileName = info.get(DATA_KEY_FILE_NAME).toString();

        // The value goes through toString first, so a Long 2048 and a String "2048" both give
        // fileSize 2048.
        if (info.get(DATA_KEY_FILE_SIZE) != null)
            fileSize = AppUtils.toLong(info.get(DATA_KEY_FILE_SIZE).toString());

        if (info.get(DATA_KEY_FILE_ID) != null)
            fileID = info.get(DATA_KEY_FILE_ID).toString();

        if (info.get(DATA_KEY_SEND_TIME) != null)
            sendTime = info.get(DATA_KEY_SEND_TIME).toString();

        if (info.get(DATA_KEY_EXPIRE_TIME) != null)
            expireTime = info.get(DATA_KEY_EXPIRE_TIME).toString();

        // sendType and isDeleted are parsed the same way, so a map from toMap (boxed Integer) or
        // one with string values both work.
        if (info.get(DATA_KEY_SEND_TYPE) != null)
            sendType = AppUtils.toInt(info.get(DATA_KEY_SEND_TYPE).toString());

        if (info.get(DATA_KEY_SENDER) != null)
            sender = info.get(DATA_KEY_SENDER).toString();

        if (info.get(DATA_KEY_ROOM_IDX) != null)
            roomIdx = info.get(DATA_KEY_ROOM_IDX).toString();

        if (info.get(DATA_KEY_CHAT_CKEY) != null)
            ckey = info.get(DATA_KEY_CHAT_CKEY).toString();

        if (info.get(DATA_KEY_IS_DELETED) != null)
            isDeleted = AppUtils.toInt(info.get(DATA_KEY_IS_DELETED).toString());
    }

    /**
     * Builds a new HashMap on each call; null string fields are left out, while the three numeric
     * fields are always written, boxed as Long and Integer.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();

        if (fileStorageKey != null)
            map.put(DATA_KEY_FILE_STORAGE_KEY, fileStorageKey);

        if (fileName != null)
            map.put(DATA_KEY_FILE_NAME, fileName);

        // Written even when it is 0, so a size of zero is kept and not lost as a missing key.
        map.put(DATA_KEY_FILE_SIZE, fileSize);

        if (fileID != null)
            map.put(DATA_KEY_FILE_ID, fileID);

        if (sendTime != null)
            map.put(DATA_KEY_SEND_TIME, sendTime);

        if (expireTime != null)
            map.put(DATA_KEY_EXPIRE_TIME, expireTime);

        map.put(DATA_KEY_SEND_TYPE, sendType);

        if (sender != null)
            map.put(DATA_KEY_SENDER, sender);

        if (roomIdx != null)
            map.put(DATA_KEY_ROOM_IDX, roomIdx);

        if (ckey != null)
            map.put(DATA_KEY_CHAT_CKEY, ckey);

        map.put(DATA_KEY_IS_DELETED, isDeleted);

        return map;
    }

    /**
     * Unlike putAll(Map), this overwrites every field, copying nulls too, so the result is an
     * exact copy of the argument.
     */
    public void putAll(FileInfo fileInfo) {
        if (fileInfo == null) return;

        fileStorageKey = fileInfo.getFileStorageKey();
        fileName = fileInfo.getFileName();
        fileSize = fileInfo.getFileSize();
        fileID = fileInfo.getFileId();
        sendTime = fileInfo.getSendTime();
        expireTime = fileInfo.getExpireTime();
        sendType = fileInfo.getSendType();
        sender = fileInfo.getSender();
        roomIdx = fileInfo.getRoomIdx();
        ckey = fileInfo.getCkey();
        // The only place besides setLocalPath where the path is set.
        path = fileInfo.getLocalPath();
        isDeleted = fileInfo.getIsDeleted();
    }

    public void setCkey(String ckey) {
        this.ckey = ckey;
    }

    public String getCkey() {
        return ckey;
    }

    public void setLocalPath(String path) {
        this.path = path;
    }

    public String getLocalPath() {
        return path;
    }

    /**
     * Compare the result with the FILE_DELTED_STATE_ constants.
     */
    public int getIsDeleted() {
        return isDeleted;
    }
}
