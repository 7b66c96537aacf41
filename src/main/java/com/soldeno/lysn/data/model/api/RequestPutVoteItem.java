/*
 * Request body wrapping a list of vote-item maps; the constructor and the setter both reject null,
 * so the field always holds a list once built.
 */
package com.soldeno.lysn.data.model.api;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class RequestPutVoteItem extends BaseRequest {
    private List<? extends Map<String, ? extends Object>> voteItemList;

    public RequestPutVoteItem(List<? extends Map<String, ? extends Object>> voteItemList) {
        Intrinsics.checkNotNull(voteItemList, "");
        this.voteItemList = voteItemList;
    }

    public final List<Map<String, Object>> getVoteItemList() {
        // Unchecked cast from the wildcard list type; element types are not verified here.
        return (List<Map<String, Object>>) voteItemList;
    }

    public final void setVoteItemList(List<? extends Map<String, ? extends Object>> voteItemList) {
        Intrinsics.checkNotNull(voteItemList, "");
        this.voteItemList = voteItemList;
    }
}
