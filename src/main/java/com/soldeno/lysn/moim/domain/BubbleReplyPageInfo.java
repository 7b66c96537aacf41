/*
 * Extends PageInfo with a date range (startDT, endDT) and two nullable page numbers, and
 * serializes itself by hand with Gson's streaming JsonReader and JsonWriter. Keys are handled as
 * integer ids rather than names: writeJson passes ids to a FieldNameWriter, and readJson gets ids
 * back from a FieldNameReader and dispatches on them. Fields owned by PageInfo are delegated to
 * writeBaseFields on output and to readBaseField on input.
 */
package com.soldeno.lysn.moim.domain;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import o.FieldNameReader;
import o.FieldNameWriter;
import o.GsonAdapters;

public final class BubbleReplyPageInfo extends PageInfo {
    private String startDT;
    private String endDT;
    /**
     * Boxed Long so that an absent page, or a JSON null, can be kept as null instead of 0.
     */
    private Long totalPage;
    private Long startPage;

    public final String getStartDT() {
        return this.startDT;
    }

    public final void setStartDT(String startDT) {
        this.startDT = startDT;
    }

    public final String getEndDT() {
        return this.endDT;
    }

    public final void setEndDT(String endDT) {
        this.endDT = endDT;
    }

    public final Long getTotalPage() {
        return this.totalPage;
    }

    public final void setTotalPage(Long totalPage) {
        this.totalPage = totalPage;
    }

    public final Long getStartPage() {
        return this.startPage;
    }

    public final void setStartPage(Long startPage) {
        this.startPage = startPage;
    }

    /**
     * Writes endDT, startDT, startPage and totalPage in that order inside one JSON object. The two
     * Long values are written by the adapter that GsonAdapters.read returns for Long.class.
     */
    public final void writeJson(Gson gson, JsonWriter out, FieldNameWriter keyWriter) throws IOException {
        out.beginObject();
        // every field is written, null values included
        keyWriter.write(out, 302);
        out.value(this.endDT);

        keyWriter.write(out, 319);
        out.value(this.startDT);

        keyWriter.write(out, 69);
        Class<Long> startPageType = Long.class;
        Long startPage = this.startPage;
        GsonAdapters.read(gson, startPageType, startPage).write(out, startPage);

        keyWriter.write(out, 246);
        Class<Long> totalPageType = Long.class;
        Long totalPage = this.totalPage;
        GsonAdapters.read(gson, totalPageType, totalPage).write(out, totalPage);

        // Must run before endObject so the base fields land inside this same object.
        this.writeBaseFields(gson, out, keyWriter);
        out.endObject();
    }

    /**
     * Dispatches on each key id: 137 fills totalPage, 172 fills endDT, 205 fills startDT, 272
     * fills startPage, and any other id goes to readBaseField.
     */
    public final void readJson(Gson gson, JsonReader jsonReader, FieldNameReader keyScope) throws IOException {
        jsonReader.beginObject();

        while (jsonReader.hasNext()) {
            int identifier = keyScope.readFieldId(jsonReader);
            // True when the value is not JSON null. For a null value, the matching field is set to
            // null and the null token is consumed by nextNull at the bottom of the loop.
            boolean isNextToken = jsonReader.peek() != JsonToken.NULL;
            if (identifier != 137) {
                if (identifier != 172) {
                    if (identifier != 205) {
                        if (identifier != 272) {
                            // The continue skips that nextNull, so for keys sent here the base
                            // reader must consume the value itself, null included.
                            this.readBaseField(gson, jsonReader, identifier);
                            continue;
                        } else if (isNextToken) {
                            this.startPage = gson.getAdapter(Long.class).read(jsonReader);
                        } else {
                            this.startPage = null;
                        }
                    } else if (isNextToken) {
                        // A boolean token is kept as its text, so true becomes "true". Any other
                        // token is read with nextString.
                        this.startDT = jsonReader.peek() == JsonToken.BOOLEAN ? Boolean.toString(jsonReader.nextBoolean()) : jsonReader.nextString();
                    } else {
                        this.startDT = null;
                    }
                } else if (isNextToken) {
                    this.endDT = jsonReader.peek() == JsonToken.BOOLEAN ? Boolean.toString(jsonReader.nextBoolean()) : jsonReader.nextString();
                } else {
                    this.endDT = null;
                }
            } else if (isNextToken) {
                this.totalPage = gson.getAdapter(Long.class).read(jsonReader);
            } else {
                this.totalPage = null;
            }

            // Without this, the reader would still sit on the null value instead of the next key.
            if (!isNextToken) {
                jsonReader.nextNull();
            }
        }

        jsonReader.endObject();
    }
}
