/*
 * Carries a place-search query together with the position to search around; lat and lng are boxed
 * Doubles, so either may be null, and all three fields are public as well as exposed through
 * getters.
 */
package com.soldeno.lysn.data.model.api;

/**
 * Searches places by a query around the position lat, lng.
 */
public final class RequestGetSearchPosition extends BaseRequest {
    public String query;
    public Double lat;
    public Double lng;

    public RequestGetSearchPosition(String query, Double lat, Double lng) {
        this.query = query;
        this.lat = lat;
        this.lng = lng;
    }

    public final String getQuery() {
        return this.query;
    }

    public final Double getLat() {
        return this.lat;
    }

    public final Double getLng() {
        return this.lng;
    }
}
