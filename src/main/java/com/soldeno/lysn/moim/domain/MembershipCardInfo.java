/*
 * A read-only view of a card: every field has a getter and none has a setter, so the values stay
 * as they were when the object was filled from data.
 */
package com.soldeno.lysn.moim.domain;

/**
 * A member's membership card of a moim: number, emblem and colours, the member's grade and the
 * paid period.
 */
public class MembershipCardInfo {
    private long moimIdx;
    private String name;
    private String memberCardNo;
    private String emblemImg;
    private String cardTextColor;
    private String cardBackgroundColor;
    private int originAuth;
    /**
     * The paid period is kept as text, and nothing here parses or compares its two ends.
     */
    private String paidUsageFrom;
    private String paidUsageTo;
    private int aceExtendFlag;
    /**
     * The details the member gave, in the same MembershipInfo type that holds the member's form.
     */
    private MembershipInfo membershipInfoGlobal;

    public long getMoimIdx() {
        return moimIdx;
    }

    public String getName() {
        return name;
    }

    public String getMemberCardNo() {
        return memberCardNo;
    }

    public String getEmblemImg() {
        return emblemImg;
    }

    public String getCardTextColor() {
        return cardTextColor;
    }

    public String getCardBackgroundColor() {
        return cardBackgroundColor;
    }

    public int getOriginAuth() {
        return originAuth;
    }

    public String getPaidUsageFrom() {
        return paidUsageFrom;
    }

    public String getPaidUsageTo() {
        return paidUsageTo;
    }

    public int getAceExtendFlag() {
        return aceExtendFlag;
    }

    public MembershipInfo getMembershipInfoGlobal() {
        return membershipInfoGlobal;
    }
}
