/*
 * Holds the box name sent with a box settings request. Because the constructor and setBoxName both
 * throw on null before assigning, the field keeps a non-null value once the object is built.
 */
package com.tordanex.bubble.data.dto.our;

import com.soldeno.lysn.data.model.api.BaseRequest;

import kotlin.jvm.internal.Intrinsics;

/**
 * 박스 설정 Request Object
 */
public final class RequestPostBoxSetting extends BaseRequest {
    public static final int $stable = 8;
    private String boxName;

    public RequestPostBoxSetting(String boxName) {
        super();
        Intrinsics.checkNotNullParameter(boxName, "");
        this.boxName = boxName;
    }

    public final String getBoxName() {
        return this.boxName;
    }

    public final void setBoxName(String boxName) {
        Intrinsics.checkNotNullParameter(boxName, "");
        this.boxName = boxName;
    }
}
