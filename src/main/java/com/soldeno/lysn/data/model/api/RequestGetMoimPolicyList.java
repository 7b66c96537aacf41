/*
 * Request body holding listType and upgradeYn strings, both nullable and settable after
 * construction.
 */
package com.soldeno.lysn.data.model.api;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RequestGetMoimPolicyList extends BaseRequest {
    public String listType;
    public String upgradeYn;



    public final String getListType() {
        return this.listType;
    }

    public final void setListType(String listType) {
        this.listType = listType;
    }

    public final String getUpgradeYn() {
        return this.upgradeYn;
    }

    public final void setUpgradeYn(String upgradeYn) {
        this.upgradeYn = upgradeYn;
    }


    public RequestGetMoimPolicyList() {
        // Mask 3 sets bit 1 for listType and bit 2 for upgradeYn, so both start null and the
        // setters fill them later.
        this(null, null, 3, null);
    }

    public RequestGetMoimPolicyList(String listType, String upgradeYn, int mask, DefaultConstructorMarker marker) {
        // A clear bit keeps the passed argument, so mask 1 keeps upgradeYn and nulls only
        // listType.
        this((mask & 1) != 0 ? null : listType, (mask & 2) != 0 ? null : upgradeYn);
    }

    public RequestGetMoimPolicyList(String listType, String upgradeYn) {
        this.listType = listType;
        this.upgradeYn = upgradeYn;
    }

}
