/*
 * Serializable page of comments: the comment list, its PageInfo, and a list of user id strings.
 * Fields are package-private, and only the comment list has a setter.
 */
package com.soldeno.lysn.moim.domain;

import java.util.List;

public class Comments implements java.io.Serializable {
    List<Comment> commentInfoList;
    PageInfo pageInfo;
    List<String> useridxList;

    public List<Comment> getCommentInfoList() {
        return commentInfoList;
    }

    public void setCommentInfoList(List<Comment> commentInfoList) {
        this.commentInfoList = commentInfoList;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public List<String> getUseridxList() {
        return useridxList;
    }
}
