/*
 * Pairs a list of ban words to add with a list to remove, so one request carries both changes;
 * either list may be null. The lists are kept by reference. The no-argument constructor goes
 * through the masked constructor with both bits set, so it yields two null lists.
 */
package com.soldeno.lysn.data.model.api;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RequestPostMoimBanWords extends BaseRequest {
    public List<String> addBanWordList;
    public List<String> delBanWordList;

    // Default-arguments constructor: each set bit in mask replaces the matching argument with null
    public RequestPostMoimBanWords(List addBanWordList, List delBanWordList, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : addBanWordList, (mask & 2) != 0 ? null : delBanWordList);
    }

    public RequestPostMoimBanWords(List<String> addBanWordList, List<String> delBanWordList) {
        this.addBanWordList = addBanWordList;
        this.delBanWordList = delBanWordList;
    }

    public final List<String> getAddBanWordList() {
        return this.addBanWordList;
    }

    public final void setAddBanWordList(List<String> addBanWordList) {
        this.addBanWordList = addBanWordList;
    }

    public final List<String> getDelBanWordList() {
        return this.delBanWordList;
    }

    public final void setDelBanWordList(List<String> delBanWordList) {
        this.delBanWordList = delBanWordList;
    }

    public RequestPostMoimBanWords() {
        // Mask 3 is 1 | 2 and nulls both arguments, so the two null literals passed here are
        // discarded anyway.
        this(null, null, 3, null);
    }
}
