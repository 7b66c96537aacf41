/*
 * Carries the list of box chat ids sent with a request to remove messages from a box. The list is
 * stored as passed, not copied. Both the constructor and the setter throw on null before
 * assigning, so the field is never set to null.
 */
package com.tordanex.bubble.data.dto.our;

import com.soldeno.lysn.data.model.api.BaseRequest;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * 박스 메시지 삭제 명령 Request Object
 */
public final class RequestPostBoxMessageRemove extends BaseRequest {
    public static final int $stable = 8;
    private List<String> boxChatIdxList;

    public RequestPostBoxMessageRemove(List<String> boxChatIdxList) {
        super();
        Intrinsics.checkNotNullParameter(boxChatIdxList, "");
        this.boxChatIdxList = boxChatIdxList;
    }

    public final List<String> getBoxChatIdxList() {
        return this.boxChatIdxList;
    }

    public final void setBoxChatIdxList(List<String> boxChatIdxList) {
        Intrinsics.checkNotNullParameter(boxChatIdxList, "");
        this.boxChatIdxList = boxChatIdxList;
    }
}
