/*
 * Holds a list of string-to-string maps for a phone-book request.
 */
package com.soldeno.lysn.data.model.api;

import java.util.List;
import java.util.Map;

public final class RequestPostPhoneBookUsers extends BaseRequest {
    public List<Map<String,String>> list;

    public final List<Map<String, String>> getList() {
        return this.list;
    }

    public RequestPostPhoneBookUsers(List<? extends Map<String, String>> list) {
        super();
        // The raw cast stores the caller's wildcard-typed list as the same object, unchecked; null
        // passes through.
        this.list = (List<Map<String, String>>) (List) list;
    }

    public RequestPostPhoneBookUsers() {
        super();
    }
}
