package com.soldeno.lysn.moim.domain;

/**
 * The paging state of a list that the server sends in pages: the page data of
 * com.soldeno.lysn.domains.PageInfo, read through is-getters for its flags.
 */
public class PageInfo extends com.soldeno.lysn.domains.PageInfo {
    public boolean isHasNextPage() {
        return getHasNextPage();
    }

    public boolean isHasPreviousPage() {
        return getHasPreviousPage();
    }
}
