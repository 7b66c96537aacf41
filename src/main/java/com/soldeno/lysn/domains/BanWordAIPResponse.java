/*
 * Response type that adds a list of BanWord entries to DontalkAPIResponseBase.
 */
package com.soldeno.lysn.domains;

import java.util.List;

public class BanWordAIPResponse extends DontalkAPIResponseBase {
    List<BanWord> banWords;

    public List<BanWord> getBanWords() {
        return banWords;
    }
}
