/*
 * Holds one user setting change for a request body: a user index, a setting type, an int value and
 * an optional detail-view flag. Only the detail-view flag has a setter.
 */
package com.soldeno.lysn.data.model.api;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RequestPostSettings extends BaseRequest {

    public String useridx;

    public String settingType;

    public int settingValue;

    public Integer detailViewFlag;

    /**
     * useridx and settingType must be non-null, and Intrinsics.checkNotNull throws before any
     * field is assigned, while detailViewFlag may be null.
     */
    public RequestPostSettings(String useridx, String settingType, int settingValue, Integer detailViewFlag) {
        super();
        Intrinsics.checkNotNull(useridx, "");
        Intrinsics.checkNotNull(settingType, "");
        this.useridx = useridx;
        this.settingType = settingType;
        this.settingValue = settingValue;
        this.detailViewFlag = detailViewFlag;
    }

    // Kotlin default-arguments constructor
    public RequestPostSettings(String useridx, String settingType, int settingValue, Integer detailViewFlag,
            int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 8 of defaultsMask marks the fourth argument as defaulted, so a mask of 8 builds the
        // request with detailViewFlag null whatever value was passed.
        this(useridx, settingType, settingValue, (defaultsMask & 8) != 0 ? null : detailViewFlag);
    }

    public final String getUseridx() {
        return this.useridx;
    }

    public final String getSettingType() {
        return this.settingType;
    }

    public final int getSettingValue() {
        return this.settingValue;
    }

    public final Integer getDetailViewFlag() {
        return this.detailViewFlag;
    }

    public final void setDetailViewFlag(Integer detailViewFlag) {
        this.detailViewFlag = detailViewFlag;
    }

    /**
     * Leaves every field null or 0 and skips the non-null checks that the argument constructor
     * applies.
     */
    public RequestPostSettings() {
    }
}
