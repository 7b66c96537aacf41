/*
 * Carries a list of MediaInspectInfoRequest items as one request extending BaseRequest. The
 * caller's list is stored by reference, so later changes to it show through getFileList.
 */
package com.soldeno.lysn.data.model.api;

public final class RequestPostMediaInspect extends com.soldeno.lysn.data.model.api.BaseRequest {
    @org.jetbrains.annotations.NotNull()
    private final java.util.List<com.soldeno.lysn.data.model.api.MediaInspectInfoRequest> fileList;
    
    public RequestPostMediaInspect(@org.jetbrains.annotations.NotNull()
    java.util.List<com.soldeno.lysn.data.model.api.MediaInspectInfoRequest> fileList) {
        super();
        this.fileList = fileList;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.util.List<com.soldeno.lysn.data.model.api.MediaInspectInfoRequest> getFileList() {
        return fileList;
    }
}
