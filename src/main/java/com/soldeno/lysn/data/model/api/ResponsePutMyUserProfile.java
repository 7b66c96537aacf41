package com.soldeno.lysn.data.model.api;

import com.soldeno.lysn.domains.BgImage;

import java.util.List;

/**
 * Reply of changing the profile: the default background images offered.
 */
public class ResponsePutMyUserProfile extends BaseResponse {
    private List<BgImage> defaultBgImageList;

    public final List<BgImage> getDefaultBgImageList() {
        return defaultBgImageList;
    }
}
