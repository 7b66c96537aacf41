package com.soldeno.lysn.domains;

/**
 * A banner of the community list: title and subtitle with their colours, the background colour
 * (hex without '#'), the image, and the URL opened on a tap.
 */
public class BannerInfo {
    private String title;
    private String titleColor;
    private String subtitle;
    private String subtitleColor;
    private String backgroundColor;
    private String imageUrl;
    private String actionUrl;

    public String getTitle() {
        return title;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getSubtitleColor() {
        return subtitleColor;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getActionUrl() {
        return actionUrl;
    }
}
