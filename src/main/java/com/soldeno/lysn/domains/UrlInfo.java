package com.soldeno.lysn.domains;

import java.util.HashMap;
import java.util.Map;

/**
 * The link preview of a message: image, title, subtitle and domain of the page at fullUrl, and
 * whether the page could be read (isAvailableUrl). It is kept in the message's metadata as a map,
 * which the map constructor reads and toMap writes.
 */
public class UrlInfo {
    private String imageUrl;
    private String title;
    private String subTitle;
    private String domain;
    private String fullUrl;
    private boolean availableUrl;

    public UrlInfo(String imageUrl, String title, String subTitle, String domain, String fullUrl, boolean availableUrl) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.subTitle = subTitle;
        this.domain = domain;
        this.fullUrl = fullUrl;
        this.availableUrl = availableUrl;
    }

    public UrlInfo(Map<String, Object> map) {
        if (map == null) {
            return;
        }
        imageUrl = (String) map.get("imageUrl");
        title = (String) map.get("title");
        subTitle = (String) map.get("subTitle");
        domain = (String) map.get("domain");
        fullUrl = (String) map.get("fullUrl");
        availableUrl = Boolean.TRUE.equals(map.get("availableUrl"));
    }

    public Map<String, Object> toMap() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("imageUrl", imageUrl);
        map.put("title", title);
        map.put("subTitle", subTitle);
        map.put("domain", domain);
        map.put("fullUrl", fullUrl);
        map.put("availableUrl", availableUrl);
        return map;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getDomain() {
        return domain;
    }

    public String getFullUrl() {
        return fullUrl;
    }

    public boolean isAvailableUrl() {
        return availableUrl;
    }
}
