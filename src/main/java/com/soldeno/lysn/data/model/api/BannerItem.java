package com.soldeno.lysn.data.model.api;

/**
 * A banner of the main screen, and the page it opens.
 */
public class BannerItem {
    private String actionUrl;

    public final String getActionUrl() {
        return actionUrl;
    }
}
