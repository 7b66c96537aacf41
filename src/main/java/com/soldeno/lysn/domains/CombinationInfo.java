package com.soldeno.lysn.domains;

import java.util.HashMap;
import java.util.Map;

/**
 * The card of a "combination" message: the upper title and text, the title, the sender's title
 * and thumbnail, the contract text and the link of its image. It is kept in the message's
 * metadata as a map, which the map constructor reads and toMap writes.
 */
public class CombinationInfo {
    private String upperTitleText;
    private String upperText;
    private String titleText;
    private String senderTitleText;
    private String senderThumbUrl;
    private String contractText;
    private String imageLinkUrl;

    public CombinationInfo(Map<String, Object> map) {
        if (map == null) {
            return;
        }
        upperTitleText = (String) map.get("upperTitleText");
        upperText = (String) map.get("upperText");
        titleText = (String) map.get("titleText");
        senderTitleText = (String) map.get("senderTitleText");
        senderThumbUrl = (String) map.get("senderThumbUrl");
        contractText = (String) map.get("contractText");
        imageLinkUrl = (String) map.get("imageLinkUrl");
    }

    /**
     * The fields that are set; merged into the stored map, so an unset field keeps its stored
     * value.
     */
    public Map<String, Object> toMap() {
        HashMap<String, Object> map = new HashMap<>();
        String[] keys = {"upperTitleText", "upperText", "titleText", "senderTitleText", "senderThumbUrl", "contractText", "imageLinkUrl"};
        String[] values = {upperTitleText, upperText, titleText, senderTitleText, senderThumbUrl, contractText, imageLinkUrl};
        for (int i = 0; i < keys.length; i++) {
            if (values[i] != null) {
                map.put(keys[i], values[i]);
            }
        }
        return map;
    }

    public String getUpperTitleText() {
        return upperTitleText;
    }

    public String getUpperText() {
        return upperText;
    }

    public String getTitleText() {
        return titleText;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public String getSenderTitleText() {
        return senderTitleText;
    }

    public void setSenderTitleText(String senderTitleText) {
        this.senderTitleText = senderTitleText;
    }

    public String getSenderThumbUrl() {
        return senderThumbUrl;
    }

    public void setSenderThumbUrl(String senderThumbUrl) {
        this.senderThumbUrl = senderThumbUrl;
    }

    public String getContractText() {
        return contractText;
    }

    public void setContractText(String contractText) {
        this.contractText = contractText;
    }

    public void setImageLinkUrl(String imageLinkUrl) {
        this.imageLinkUrl = imageLinkUrl;
    }
}
