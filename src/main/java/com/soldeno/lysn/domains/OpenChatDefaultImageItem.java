/*
 * Read-only pair of keys for a default background image and its thumbnail.
 */
package com.soldeno.lysn.domains;

public class OpenChatDefaultImageItem {
    String bgImageKey;
    String bgThumbKey;

    public String getBgImageKey() {
        return bgImageKey;
    }

    public String getBgThumbKey() {
        return bgThumbKey;
    }
}
