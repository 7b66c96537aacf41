/*
 * Holds the list of MediaInspectInfoResponse results from a media inspection call. The list is
 * stored by reference, and unlike the request class this one extends no base type.
 */
package com.soldeno.lysn.data.model.api;

public final class ResponsePostMediaInspect {
    @org.jetbrains.annotations.NotNull()
    private final java.util.List<com.soldeno.lysn.data.model.api.MediaInspectInfoResponse> fileList;
    
    public ResponsePostMediaInspect(@org.jetbrains.annotations.NotNull()
    java.util.List<com.soldeno.lysn.data.model.api.MediaInspectInfoResponse> fileList) {
        super();
        this.fileList = fileList;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.util.List<com.soldeno.lysn.data.model.api.MediaInspectInfoResponse> getFileList() {
        return fileList;
    }
}
