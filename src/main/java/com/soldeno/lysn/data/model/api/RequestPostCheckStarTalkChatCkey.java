/*
 * Request body carrying a list of ckey strings, stored as the passed ArrayList without a copy; the
 * no-arg constructor leaves it null.
 */
package com.soldeno.lysn.data.model.api;

import java.util.ArrayList;

@SuppressWarnings("unused")
public final class RequestPostCheckStarTalkChatCkey extends BaseRequest {
    public ArrayList<String> ckeyList;

    public RequestPostCheckStarTalkChatCkey() {
    }

    public RequestPostCheckStarTalkChatCkey(ArrayList<String> ckeyList) {
        this.ckeyList = ckeyList;
    }

    public final ArrayList<String> getCkeyList() {
        return ckeyList;
    }

}
