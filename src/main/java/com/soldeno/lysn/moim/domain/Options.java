package com.soldeno.lysn.moim.domain;

/**
 * A moim's options: the grade needed to write, and whether the member count is shown.
 */
public class Options {
    public static final int MEMBER_COUNT_VIEW_ENABLE = 1;

    private int writeAuth;
    private int memberCntViewFlag;

    public int getWriteAuth() {
        return writeAuth;
    }

    public int getMemberCntViewFlag() {
        return memberCntViewFlag;
    }
}
