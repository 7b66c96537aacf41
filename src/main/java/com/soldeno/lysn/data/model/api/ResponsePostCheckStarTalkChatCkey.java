package com.soldeno.lysn.data.model.api;

import java.util.List;

/**
 * Reply of the star talk message key check: the keys already in use.
 */
public class ResponsePostCheckStarTalkChatCkey extends BaseResponse {
    private List<String> duplicateKeyList;

    public final List<String> getDuplicateKeyList() {
        return duplicateKeyList;
    }
}
