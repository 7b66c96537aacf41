/*
 * Holds the order id of a subscription to delete. Both the constructor and setOrderID reject null
 * through Intrinsics.checkNotNull, but the no-argument constructor leaves the id null.
 */
package com.soldeno.lysn.data.model.api;

import kotlin.jvm.internal.Intrinsics;

public final class RequestPostStarTalkSubscribeDelete extends BaseRequest {

    public String orderID;

    public RequestPostStarTalkSubscribeDelete(String orderID) {
        super();
        Intrinsics.checkNotNull(orderID, "");
        this.orderID = orderID;
    }

    public final String getOrderID() {
        return this.orderID;
    }

    public final void setOrderID(String orderID) {
        Intrinsics.checkNotNull(orderID, "");
        this.orderID = orderID;
    }

    public RequestPostStarTalkSubscribeDelete() {
    }
}
