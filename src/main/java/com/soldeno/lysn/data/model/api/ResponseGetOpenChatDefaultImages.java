/*
 * Holds the list of default open chat images, which callers can read or replace.
 */
package com.soldeno.lysn.data.model.api;

import com.soldeno.lysn.domains.OpenChatDefaultImageItem;

import java.util.List;

/**
 * The default profile images of open chats.
 */
public class ResponseGetOpenChatDefaultImages extends BaseResponse {
    private List<OpenChatDefaultImageItem> images;

    public final List<OpenChatDefaultImageItem> getImages() {
        return images;
    }

    /**
     * Stores the caller's list itself, so later changes to it show through getImages.
     */
    public final void setImages(List<OpenChatDefaultImageItem> images) {
        this.images = images;
    }
}
