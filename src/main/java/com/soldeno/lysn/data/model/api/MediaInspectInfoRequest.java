/*
 * Describes one media item to submit for inspection: a URL, a media type and a free userData
 * string. All three are fixed at construction. A RequestPostMediaInspect sends a list of these.
 */
package com.soldeno.lysn.data.model.api;

public final class MediaInspectInfoRequest {
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String url;
    /**
     * Meant to hold one of the MEDIA_INSPECT_TYPE constants (0 image, 1 GIF, 2 video). The
     * constructor stores any int without checking it.
     */
    private final int mediaType;
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String userData;
    public static final int MEDIA_INSPECT_TYPE_IMAGE = 0;
    public static final int MEDIA_INSPECT_TYPE_GIF = 1;
    public static final int MEDIA_INSPECT_TYPE_VIDEO = 2;
    @org.jetbrains.annotations.NotNull()
    public static final com.soldeno.lysn.data.model.api.MediaInspectInfoRequest.Companion Companion = new com.soldeno.lysn.data.model.api.MediaInspectInfoRequest.Companion();
    
    public MediaInspectInfoRequest(@org.jetbrains.annotations.NotNull()
    java.lang.String url, int mediaType, @org.jetbrains.annotations.NotNull()
    java.lang.String userData) {
        super();
        this.url = url;
        this.mediaType = mediaType;
        this.userData = userData;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getUrl() {
        return url;
    }
    
    public final int getMediaType() {
        return mediaType;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getUserData() {
        return userData;
    }
    
    /**
     * Has no members, so the type constants are reached as static fields of the outer class.
     */
    public static final class Companion {
        
        private Companion() {
            super();
        }
    }
}
