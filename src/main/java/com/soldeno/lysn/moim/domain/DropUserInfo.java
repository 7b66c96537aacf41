/*
 * Pairs a moim id, which starts at 0, with a list of user id strings. The fields are public and
 * also have getters and setters.
 */
package com.soldeno.lysn.moim.domain;

import java.util.List;

public class DropUserInfo {
    public long moimIdx = 0;
    public List<String> dropUserIdxList;

    public long getMoimIdx() {
        return moimIdx;
    }

    public void setMoimIdx(long moimIdx) {
        this.moimIdx = moimIdx;
    }

    public List<String> getDropUserIdxList() {
        return dropUserIdxList;
    }

    public void setDropUserIdxList(List<String> dropUserIdxList) {
        this.dropUserIdxList = dropUserIdxList;
    }
}
