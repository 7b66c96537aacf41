/*
 * Turns a file message into a request body. The constructor copies the sender, listener, room and
 * ckey from the TalkInfo, and the storage key, name, size and send type from its FileInfo. The
 * getters and setters then expose or replace each copied value. The fields hold the values
 * returned at construction, so later changes to the TalkInfo do not reach the request.
 */
package com.soldeno.lysn.data.model.api;

import com.soldeno.lysn.file.FileInfo;

import org.jetbrains.annotations.Nullable;

import com.soldeno.lysn.TalkInfo;

/**
 * Request body built from a file message (TalkInfo). The no-arg constructor leaves every field null.
 */
public final class RequestPostFileBox extends BaseRequest {

    public String useridx;
    public String listener;
    public String roomIdx;
    public String ckey;
    public String fileStorageKey;
    public String fileName;
    /**
     * Boxed types let fileSize and sendType hold null when no FileInfo is present.
     */
    public Long fileSize;
    public Integer sendType;

    public RequestPostFileBox(@Nullable TalkInfo fileBoxSource) {
        super();

        // Each of the eight assignments checks the source for null on its own, so a null source
        // yields a request with every field null rather than an exception.
        useridx = fileBoxSource == null ? null : fileBoxSource.getSender();
        listener = fileBoxSource == null ? null : fileBoxSource.getListener();
        roomIdx = fileBoxSource == null ? null : fileBoxSource.getRoomIdx();
        ckey = fileBoxSource == null ? null : fileBoxSource.getCkey();
        FileInfo fileInfo;
        // getFileInfo is called again in each of these four lines, and fileInfo holds the result
        // only for that line. If the source has no FileInfo, the four file fields stay null while
        // the four message fields above are still filled.
        fileStorageKey = fileBoxSource == null || (fileInfo = fileBoxSource.getFileInfo()) == null ? null : fileInfo.getFileStorageKey();
        fileName = fileBoxSource == null || (fileInfo = fileBoxSource.getFileInfo()) == null ? null : fileInfo.getFileName();
        fileSize = fileBoxSource == null || (fileInfo = fileBoxSource.getFileInfo()) == null ? null : fileInfo.getFileSize();
        sendType = fileBoxSource == null || (fileInfo = fileBoxSource.getFileInfo()) == null ? null : fileInfo.getSendType();
    }

    @Nullable
    public final String getUseridx() {
        return useridx;
    }

    public final void setUseridx(@Nullable String useridx) {
        this.useridx = useridx;
    }

    @Nullable
    public final String getListener() {
        return listener;
    }

    public final void setListener(@Nullable String listener) {
        this.listener = listener;
    }

    @Nullable
    public final String getRoomIdx() {
        return roomIdx;
    }

    public final void setRoomIdx(@Nullable String roomIdx) {
        this.roomIdx = roomIdx;
    }

    @Nullable
    public final String getCkey() {
        return ckey;
    }

    public final void setCkey(@Nullable String ckey) {
        this.ckey = ckey;
    }

    @Nullable
    public final String getFileStorageKey() {
        return fileStorageKey;
    }

    public final void setFileStorageKey(@Nullable String fileStorageKey) {
        this.fileStorageKey = fileStorageKey;
    }

    @Nullable
    public final String getFileName() {
        return fileName;
    }

    public final void setFileName(@Nullable String fileName) {
        this.fileName = fileName;
    }

    @Nullable
    public final Long getFileSize() {
        return fileSize;
    }

    public final void setFileSize(@Nullable Long fileSize) {
        this.fileSize = fileSize;
    }

    @Nullable
    public final Integer getSendType() {
        return sendType;
    }

    public final void setSendType(@Nullable Integer sendType) {
        this.sendType = sendType;
    }

    public RequestPostFileBox() {}
}
