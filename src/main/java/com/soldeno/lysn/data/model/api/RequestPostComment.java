/*
 * Request body for a comment by a user, with description, emoticon, attachment, user tag and
 * secret flag. Two constructors set all six fields, either directly or through a bitmask that
 * nulls chosen arguments. Setters let the last four be changed afterwards, while useridx and
 * description have only getters besides their public fields.
 */
package com.soldeno.lysn.data.model.api;

import kotlin.jvm.internal.DefaultConstructorMarker;

@SuppressWarnings("unused")
public final class RequestPostComment extends BaseRequest {
    public String useridx;
    public String description;
    public String emoticon;
    public String attachFile;
    public String commentUserTag;
    /**
     * A boxed Integer, so the flag can stay null instead of defaulting to 0.
     */
    public Integer secretFlag;

    public RequestPostComment() {
    }

    public RequestPostComment(String useridx, String description, String emoticon, String attachFile, String commentUserTag, Integer secretFlag) {
        this.useridx = useridx;
        this.description = description;
        this.emoticon = emoticon;
        this.attachFile = attachFile;
        this.commentUserTag = commentUserTag;
        this.secretFlag = secretFlag;
    }

    /**
     * Bit i of mask leaves the i-th argument (counted from 0) at its default, null.
     */
    public RequestPostComment(String useridx, String description, String emoticon, String attachFile, String commentUserTag, Integer secretFlag, int mask, DefaultConstructorMarker marker) {
        // Each of the six bits is checked, so mask 63 produces an all-null comment, mask 0
        // forwards the arguments unchanged, and mask 10 (2 | 8) drops description and attachFile.
        // The marker argument is not read.
        this((mask & 1) != 0 ? null : useridx,
                (mask & 2) != 0 ? null : description,
                (mask & 4) != 0 ? null : emoticon,
                (mask & 8) != 0 ? null : attachFile,
                (mask & 16) != 0 ? null : commentUserTag,
                (mask & 32) != 0 ? null : secretFlag);
    }

    public final String getUseridx() {
        return useridx;
    }

    public final String getDescription() {
        return description;
    }

    public final String getEmoticon() {
        return emoticon;
    }

    public final void setEmoticon(String emoticon) {
        this.emoticon = emoticon;
    }

    public final String getAttachFile() {
        return attachFile;
    }

    public final void setAttachFile(String attachFile) {
        this.attachFile = attachFile;
    }

    public final String getCommentUserTag() {
        return commentUserTag;
    }

    public final void setCommentUserTag(String commentUserTag) {
        this.commentUserTag = commentUserTag;
    }

    public final Integer getSecretFlag() {
        return secretFlag;
    }

    public final void setSecretFlag(Integer secretFlag) {
        this.secretFlag = secretFlag;
    }

}
