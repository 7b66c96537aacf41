/*
 * Request body carrying only a useridx; the empty constructor leaves it null.
 */
package com.soldeno.lysn.data.model.api;

public final class RequestDeleteMenu extends BaseRequest {
    public String useridx;

    public RequestDeleteMenu(String useridx) {
        this.useridx = useridx;
    }

    public final String getUseridx() {
        return useridx;
    }

    public RequestDeleteMenu() {}
}
