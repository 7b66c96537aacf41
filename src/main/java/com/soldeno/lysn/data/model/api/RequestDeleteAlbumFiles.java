/*
 * Request body holding a list of attachIdx values; the constructor stores the caller's list
 * reference, so later changes to that list show here.
 */
package com.soldeno.lysn.data.model.api;

import java.util.List;

public final class RequestDeleteAlbumFiles extends BaseRequest {
    public List<Long> attachIdxList;

    public RequestDeleteAlbumFiles(List<Long> attachIdxList) {
        this.attachIdxList = attachIdxList;
    }

    public final List<Long> getAttachIdxList() {
        return attachIdxList;
    }

    public RequestDeleteAlbumFiles() {}
}
