/*
 * Builds a comment update: a required user index and a description, with an emoticon, attachment,
 * user tag and secret flag that stay optional. These four optional values can be replaced through
 * setters after construction.
 */
package com.soldeno.lysn.data.model.api;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RequestPutComment extends BaseRequest {
    public String useridx;
    public String description;
    public String emoticon;
    public String attachFile;
    public String commentUserTag;
    public Integer secretFlag;

    public final String getUseridx() { return useridx; }
    public final String getDescription() { return description; }
    public final String getEmoticon() { return emoticon; }
    public final void setEmoticon(String emoticon) { this.emoticon = emoticon; }
    public final String getAttachFile() { return attachFile; }
    public final void setAttachFile(String attachFile) { this.attachFile = attachFile; }
    public final String getCommentUserTag() { return commentUserTag; }
    public final void setCommentUserTag(String commentUserTag) { this.commentUserTag = commentUserTag; }
    public final Integer getSecretFlag() { return secretFlag; }
    public final void setSecretFlag(Integer secretFlag) { this.secretFlag = secretFlag; }

    // Default-arguments constructor: each set bit of mask replaces that parameter with its default.
    public RequestPutComment(String useridx, String description, String emoticon, String attachFile, String commentUserTag, Integer secretFlag, int mask, DefaultConstructorMarker marker) {
        // useridx and description have no mask bit. Values 4 through 0x20 cover emoticon,
        // attachFile, commentUserTag and secretFlag in that order, so mask 0x24 drops the emoticon
        // and the secret flag.
        this(useridx, description, (mask & 4) != 0 ? null : emoticon, (mask & 8) != 0 ? null : attachFile, (mask & 0x10) != 0 ? null : commentUserTag,
                (mask & 0x20) != 0 ? null : secretFlag);
    }

    public RequestPutComment(String useridx, String description, String emoticon, String attachFile, String commentUserTag, Integer secretFlag) {
        // Only useridx is null-checked. description cannot be defaulted by the mask, yet it may
        // still be passed as null.
        Intrinsics.checkNotNullParameter(useridx, "");
        this.useridx = useridx;
        this.description = description;
        this.emoticon = emoticon;
        this.attachFile = attachFile;
        this.commentUserTag = commentUserTag;
        this.secretFlag = secretFlag;
    }

    public RequestPutComment() {}
}
