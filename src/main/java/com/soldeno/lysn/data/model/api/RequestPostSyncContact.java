/*
 * Holds contacts as a list of string maps. The constructor widens the wildcard list type with an
 * unchecked cast, which keeps the caller's list rather than a copy.
 */
package com.soldeno.lysn.data.model.api;

import java.util.List;
import java.util.Map;

public final class RequestPostSyncContact extends BaseRequest {

    public List<Map<String, String>> contactList;

    public RequestPostSyncContact(List<? extends Map<String, String>> contactList) {
        this.contactList = (List<Map<String, String>>) (List) contactList;
    }

    public final List<Map<String, String>> getContactList() {
        return this.contactList;
    }

    public RequestPostSyncContact() {
    }
}
