/*
 * Request body holding two string lists, one of words to add and one of words to remove; either
 * list may stay null, and each setter replaces the stored list reference rather than merging into
 * it.
 */
package com.soldeno.lysn.data.model.api;

import java.util.List;

@SuppressWarnings("unused")
public final class RequestPostBanWords extends BaseRequest {

    public List<String> addBanWordList;
    public List<String> delBanWordList;

    public RequestPostBanWords() {
    }

    public final List<String> getAddBanWordList() {
        return addBanWordList;
    }

    public final void setAddBanWordList(List<String> addBanWordList) {
        this.addBanWordList = addBanWordList;
    }

    public final List<String> getDelBanWordList() {
        return delBanWordList;
    }

    public final void setDelBanWordList(List<String> delBanWordList) {
        this.delBanWordList = delBanWordList;
    }
}
