package com.soldeno.lysn.data.model.api;

import com.soldeno.lysn.file.FileInfo;

import java.util.List;

/**
 * The files of a file box.
 */
public class ResponseGetFileBox extends BaseResponse {
    private List<FileInfo> fileInfoList;

    public final List<FileInfo> getFileInfoList() {
        return fileInfoList;
    }
}
