package com.soldeno.lysn.data.model.api;

import java.util.List;

/**
 * The banners of the main screen's friends and more tabs.
 */
public class MainBannerInfo {
    private List<BannerItem> friends;
    private List<BannerItem> more;

    public final List<BannerItem> getFriends() {
        return friends;
    }

    public final List<BannerItem> getMore() {
        return more;
    }
}
