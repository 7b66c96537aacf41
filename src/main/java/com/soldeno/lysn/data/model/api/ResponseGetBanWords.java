/*
 * Response body holding a list of BanWord items, null until set; the getter returns it under an
 * unchecked cast from the wildcard type.
 */
package com.soldeno.lysn.data.model.api;

import com.soldeno.lysn.domains.BanWord;

import java.util.List;

public final class ResponseGetBanWords extends BaseResponse {
    private List<? extends BanWord> banWords;

    public final List<BanWord> getBanWords() {
        return (List<BanWord>) banWords;
    }

    public final void setBanWords(List<? extends BanWord> banWords) {
        this.banWords = banWords;
    }
}
