/*
 * Serializable comment record. The translated description is the only field with a setter, and
 * putAll copies another comment's editable content into this one.
 */
package com.soldeno.lysn.moim.domain;

import java.io.Serializable;
import java.util.List;

public class Comment implements Serializable {
    private static final long serialVersionUID = -9145781221685519729L;

    private long commentIdx;
    private String useridx;
    private String created;
    private String description;
    private String emoticon;
    private String updated;
    private List<PostItem> commentItemList;
    private int blindFlag;
    /**
     * isBlindComment and isSecretComment report true only for the value 1. Both flags start at 0.
     */
    private int secretFlag = 0;

    private String translatedDescription;

    public String getUseridx() {
        return useridx;
    }

    public String getEmoticon() {
        return emoticon;
    }

    public long getCommentIdx() {
        return commentIdx;
    }

    public String getCreated() {
        return created;
    }

    public List<PostItem> getCommentItemList() {
        return commentItemList;
    }

    public String getUpdated() {
        return updated;
    }

    public String getDescription() {
        return description;
    }

    public int getBlindFlag() {
        return blindFlag;
    }

    public boolean isBlindComment() {
        return blindFlag == 1;
    }

    public boolean isSecretComment() {
        return secretFlag == 1;
    }

    /**
     * Copies the emoticon, item list, updated time, description and both flags from target, but
     * keeps this comment's commentIdx, useridx and created. The item list reference is shared, not
     * copied, so a change to the list through either comment shows in both.
     */
    public void putAll(Comment target) {
        emoticon = target.getEmoticon();
        commentItemList = target.getCommentItemList();
        updated = target.getUpdated();
        description = target.getDescription();
        blindFlag = target.getBlindFlag();
        secretFlag = target.secretFlag;

        // Any cached translation was made for the old description, so it is cleared and has to be
        // produced again.
        translatedDescription = null;
    }

    public String getTranslatedDescription() {
        return translatedDescription;
    }

    public void setTranslatedDescription(String translatedDescription) {
        this.translatedDescription = translatedDescription;
    }
}
