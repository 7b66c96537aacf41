/*
 * Request body with one searchUserIndex string, set only by the one-argument constructor or a
 * direct field write.
 */
package com.soldeno.lysn.data.model.api;

public final class RequestGetCheckIos extends BaseRequest {
    public String searchUserIndex;


    public final String getSearchUserIndex() {
        return this.searchUserIndex;
    }

    public RequestGetCheckIos(String searchUserIndex) {
        this.searchUserIndex = searchUserIndex;
    }

    public RequestGetCheckIos() {}

}
