/*
 * Request body naming a user index and a search window given as start and end date strings. There
 * are no setters, so values come from the three-argument constructor or direct field writes.
 */
package com.soldeno.lysn.data.model.api;

public final class RequestGetCalendars extends BaseRequest {
    public String useridx;
    public String searchStartDate;
    public String searchEndDate;

    public final String getUseridx() {
        return this.useridx;
    }

    public final String getSearchStartDate() {
        return this.searchStartDate;
    }

    public final String getSearchEndDate() {
        return this.searchEndDate;
    }



    public RequestGetCalendars(String useridx, String searchStartDate, String searchEndDate) {
        this.useridx = useridx;
        this.searchStartDate = searchStartDate;
        this.searchEndDate = searchEndDate;
    }

    public RequestGetCalendars() {}

}
