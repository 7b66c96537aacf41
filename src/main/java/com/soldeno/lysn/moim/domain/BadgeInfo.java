/*
 * Mutable badge record holding a string id and two integer codes, a type and a kind.
 */
package com.soldeno.lysn.moim.domain;

public class BadgeInfo {
    public final static int BADGE_TYPE_OFFICAIL = 1;
    public final static int BADGE_TYPE_INFORMATION = 2;

    private String badgeIdx;
    /**
     * Both start at 0, which matches neither BADGE_TYPE_OFFICAIL nor BADGE_TYPE_INFORMATION, so an
     * unset badge has neither type.
     */
    private int badgeType = 0;
    private int badgeKind = 0;

    public String getBadgeIdx() {
        return badgeIdx;
    }

    public void setBadgeIdx(String badgeIdx) {
        this.badgeIdx = badgeIdx;
    }

    public int getBadgeType() {
        return badgeType;
    }

    public void setBadgeType(int badgeType) {
        this.badgeType = badgeType;
    }

    public int getBadgeKind() {
        return badgeKind;
    }

    public void setBadgeKind(int badgeKind) {
        this.badgeKind = badgeKind;
    }
}
