/*
 * Response body gathering a list of UserInfo objects, a string-to-string map, a list of user
 * strings, a URL string, a boxed interval and a list of BubbleArtistExtensionDTO entries. Each
 * field starts null, and all but the extension list have setters. Nothing in the class links the
 * lists to one another.
 */
package com.soldeno.lysn.data.model.api;

import com.soldeno.lysn.userobject.UserInfo;

import java.util.List;
import java.util.Map;

public final class ResponseGetBubble extends BaseResponse {
    private List<? extends UserInfo> bubbleArtistUserInfoList;
    private Map<String, String> bubbleArtistStoreMap;
    private List<String> myBubbleArtistUserList;
    private String bubbleLiveListHashUrl;
    /**
     * Boxed Integer, so an absent value reads as null rather than 0; unboxing it without a check
     * would throw NullPointerException.
     */
    private Integer bubbleLiveListInterval;
    private List<BubbleArtistExtensionDTO> bubbleArtistExtensions;

    public final List<UserInfo> getBubbleArtistUserInfoList() {
        // Unchecked cast from the wildcard list; elements are not checked here.
        return (List<UserInfo>) bubbleArtistUserInfoList;
    }

    public final void setBubbleArtistUserInfoList(List<? extends UserInfo> bubbleArtistUserInfoList) {
        this.bubbleArtistUserInfoList = bubbleArtistUserInfoList;
    }

    public final Map<String, String> getBubbleArtistStoreMap() {
        return bubbleArtistStoreMap;
    }

    public final void setBubbleArtistStoreMap(Map<String, String> bubbleArtistStoreMap) {
        this.bubbleArtistStoreMap = bubbleArtistStoreMap;
    }

    public final List<String> getMyBubbleArtistUserList() {
        return myBubbleArtistUserList;
    }

    public final void setMyBubbleArtistUserList(List<String> myBubbleArtistUserList) {
        this.myBubbleArtistUserList = myBubbleArtistUserList;
    }

    public final String getBubbleLiveListHashUrl() {
        return bubbleLiveListHashUrl;
    }

    public final void setBubbleLiveListHashUrl(String bubbleLiveListHashUrl) {
        this.bubbleLiveListHashUrl = bubbleLiveListHashUrl;
    }

    public final Integer getBubbleLiveListInterval() {
        return bubbleLiveListInterval;
    }

    public final void setBubbleLiveListInterval(Integer bubbleLiveListInterval) {
        this.bubbleLiveListInterval = bubbleLiveListInterval;
    }

    public final List<BubbleArtistExtensionDTO> getBubbleArtistExtensions() {
        return bubbleArtistExtensions;
    }
}
