package com.soldeno.lysn.moim.domain;

/**
 * What the screen after joining a moim shows: its image.
 */
public class JoinCompleteViewData {
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
