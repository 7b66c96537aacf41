package com.soldeno.lysn.data.model.api;

/**
 * Whether the user chooses stars for the first time (firstSel), and whether the choice counts
 * against the voucher (countFlag).
 */
public class ResponseGetStarTalkCheckArtistSelect extends BaseResponse {
    private boolean firstSel;
    private boolean countFlag;

    public final boolean getFirstSel() {
        return firstSel;
    }

    public final boolean getCountFlag() {
        return countFlag;
    }
}
