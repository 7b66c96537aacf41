/*
 * Response body pairing an int version number with a URL string; the version defaults to 0 and the
 * URL to null until their setters run.
 */
package com.soldeno.lysn.data.model.api;

public final class ResponseGetBanWordsInfo extends BaseResponse {
    private int banWordsVersion;
    private String banWordsUrl;

    public final int getBanWordsVersion() {
        return banWordsVersion;
    }

    public final void setBanWordsVersion(int banWordsVersion) {
        this.banWordsVersion = banWordsVersion;
    }

    public final String getBanWordsUrl() {
        return banWordsUrl;
    }

    public final void setBanWordsUrl(String banWordsUrl) {
        this.banWordsUrl = banWordsUrl;
    }
}
