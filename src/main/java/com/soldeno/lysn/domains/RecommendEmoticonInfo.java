package com.soldeno.lysn.domains;

import java.util.List;

/**
 * The store's recommended emoticons: a title and description, the emoticons, and the page that
 * lists more.
 */
public class RecommendEmoticonInfo {
    private String titleName;
    private String titleDescription;
    private String moreURL;
    private List<RecommendEmoticonItemInfo> emoticonList;

    public String getTitleName() {
        return titleName;
    }

    public String getTitleDescription() {
        return titleDescription;
    }

    public String getMoreURL() {
        return moreURL;
    }

    public List<RecommendEmoticonItemInfo> getEmoticonList() {
        return emoticonList;
    }
}
