package com.soldeno.lysn.data.model.api;

import com.soldeno.lysn.file.FileInfo;

/**
 * The file saved in a file box.
 */
public class ResponsePostFileBox extends BaseResponse {
    private FileInfo fileInfo;

    public final FileInfo getFileInfo() {
        return fileInfo;
    }
}
