package com.soldeno.lysn.domains;

import java.util.List;

/**
 * A star talk voucher (subscription): the partner and product names, its state (for example
 * "FAIL_TO_RENEWAL" or "ON_HOLD"), bubbleType, how many stars can still be chosen, the chosen and
 * the available stars' profiles, and the order it was bought with.
 */
public class TordaNexVoucherInfo {
    private String partnerName;
    private String name;
    private String unitName;
    private String status;
    private String color;
    private int bubbleType;
    private int availableCnt;
    private String teamLogofileImg;
    private String expireDT;
    private String orderID;
    private String storeSubscriptionUrl;
    private List<OpenChatUserProfile> starInfoList;
    private List<OpenChatUserProfile> starMappingInfoList;

    public String getPartnerName() {
        return partnerName;
    }

    public String getName() {
        return name;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getStatus() {
        return status;
    }

    public String getColor() {
        return color;
    }

    public int getBubbleType() {
        return bubbleType;
    }

    public int getAvailableCnt() {
        return availableCnt;
    }

    public String getTeamLogofileImg() {
        return teamLogofileImg;
    }

    public String getExpireDT() {
        return expireDT;
    }

    public String getOrderID() {
        return orderID;
    }

    public String getStoreSubscriptionUrl() {
        return storeSubscriptionUrl;
    }

    public List<OpenChatUserProfile> getStarInfoList() {
        return starInfoList;
    }

    public List<OpenChatUserProfile> getStarMappingInfoList() {
        return starMappingInfoList;
    }
}
