package com.soldeno.lysn.moim.domain;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import o.FieldNameWriter;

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

    /**
     * The base part of a subclass's generated Gson reader (BubbleReplyPageInfo): the page fields
     * above have no id in the adapters' name tables (o.FieldNameReader gives -1), so the value of
     * a property the subclass does not read is skipped.
     */
    protected final void readBaseField(Gson gson, JsonReader reader, int fieldId) throws java.io.IOException {
        reader.skipValue();
    }

    /**
     * The base part of a subclass's generated Gson writer: as no adapter writes the page fields
     * (o.FieldNameWriter holds none of their names), nothing is added.
     */
    protected final void writeBaseFields(Gson gson, JsonWriter out, FieldNameWriter names) {
    }
}
