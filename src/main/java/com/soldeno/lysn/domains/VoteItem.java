/*
 * Holds one vote choice as mutable fields: setters build a choice before it is sent, while the
 * count and the choosing users are only read. Vote.getItemListForRequest reads the description,
 * itemType, keys and size from these objects. The item and its nested user type are Serializable,
 * so the whole item can be written out only if the user list's implementation is serializable too.
 */
package com.soldeno.lysn.domains;

import java.util.List;

/**
 * One choice of a vote: its text, and for itemType 1 (image), 2 (gif) or 3 (video) the attachment
 * with its keys, local files and size; voteNumber and userList tell who chose it.
 */
public class VoteItem implements java.io.Serializable {
    private String description;
    private int itemType;
    private String attachKey;
    private String attachKeyThumb;
    /**
     * localPath and thumbLocalPath are never put into the request map that
     * Vote.getItemListForRequest builds.
     */
    private String localPath;
    private String thumbLocalPath;
    /**
     * The width and height are sent only when itemType is above 0; for a text-only item they stay
     * 0.
     */
    private int width;
    private int height;
    /**
     * voteNumber and userList have no setters; the shown code only reads them, as
     * VoteMessageItemInfo does with voteNumber.
     */
    private int voteNumber;
    private List<VoteUser> userList;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getAttachKey() {
        return attachKey;
    }

    public void setAttachKey(String attachKey) {
        this.attachKey = attachKey;
    }

    public String getAttachKeyThumb() {
        return attachKeyThumb;
    }

    public void setAttachKeyThumb(String attachKeyThumb) {
        this.attachKeyThumb = attachKeyThumb;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getThumbLocalPath() {
        return thumbLocalPath;
    }

    public void setThumbLocalPath(String thumbLocalPath) {
        this.thumbLocalPath = thumbLocalPath;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getVoteNumber() {
        return voteNumber;
    }

    public List<VoteUser> getUserList() {
        return userList;
    }

    /**
     * A user who chose this item.
     */
    public static class VoteUser implements java.io.Serializable {
        private String userIdx;

        public String getUserIdx() {
            return userIdx;
        }
    }
}
