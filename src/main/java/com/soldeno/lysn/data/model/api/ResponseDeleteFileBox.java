/*
 * Response body holding a FileInfo list fixed at construction; the constructor casts the wildcard
 * list without checking its elements, and there is no setter.
 */
package com.soldeno.lysn.data.model.api;

import com.soldeno.lysn.file.FileInfo;

import java.util.List;

public final class ResponseDeleteFileBox extends BaseResponse {
    private final List<FileInfo> fileInfoList;

    public ResponseDeleteFileBox(List<? extends FileInfo> fileInfoList) {
        this.fileInfoList = (List<FileInfo>) fileInfoList;
    }

    public final List<FileInfo> getFileInfoList() {
        return fileInfoList;
    }
}
