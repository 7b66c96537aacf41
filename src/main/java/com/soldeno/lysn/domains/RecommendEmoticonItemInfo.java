package com.soldeno.lysn.domains;

/**
 * A recommended emoticon package of the store: id, name, price text and price type, the image,
 * and the ribbon shown on it (ribbonStatus 0 none, 1 to 3 a kind of ribbon).
 */
public class RecommendEmoticonItemInfo {
    private String emoticonID;
    private String emoticonName;
    private String emoticonPrice;
    private int emoticonPriceType;
    private String emoticonImageDownloadURL;
    private int ribbonStatus;

    public String getEmoticonID() {
        return emoticonID;
    }

    public String getEmoticonName() {
        return emoticonName;
    }

    public String getEmoticonPrice() {
        return emoticonPrice;
    }

    public int getEmoticonPriceType() {
        return emoticonPriceType;
    }

    public String getEmoticonImageDownloadURL() {
        return emoticonImageDownloadURL;
    }

    public int getRibbonStatus() {
        return ribbonStatus;
    }
}
