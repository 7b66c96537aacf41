/*
 * Holds a user index, two filter options and a comment index for a post request. The user index
 * has no setter, so it is fixed after construction except through the public field. The filters
 * and the comment index can be changed through setters.
 */
package com.soldeno.lysn.data.model.api;

import org.jetbrains.annotations.NotNull;

public final class RequestGetPost extends BaseRequest {
    public String useridx;
    public String writerFilterOpt;
    public String langFilterOpt;
    public Long focCommentIdx;

    /**
     * Only useridx is annotated as non-null; the other three arguments may be null, and nothing
     * here checks any argument at runtime.
     */
    public RequestGetPost(@NotNull String useridx, String writerFilterOpt, String langFilterOpt, Long focCommentIdx) {
        this.useridx = useridx;
        this.writerFilterOpt = writerFilterOpt;
        this.langFilterOpt = langFilterOpt;
        this.focCommentIdx = focCommentIdx;
    }

    public RequestGetPost() {

    }

    public final String getUseridx() {
        return useridx;
    }

    public final String getWriterFilterOpt() {
        return writerFilterOpt;
    }

    public final void setWriterFilterOpt(String writerFilterOpt) {
        this.writerFilterOpt = writerFilterOpt;
    }

    public final String getLangFilterOpt() {
        return langFilterOpt;
    }

    public final void setLangFilterOpt(String langFilterOpt) {
        this.langFilterOpt = langFilterOpt;
    }

    public final Long getFocCommentIdx() {
        return focCommentIdx;
    }

    public final void setFocCommentIdx(Long focCommentIdx) {
        this.focCommentIdx = focCommentIdx;
    }
}
