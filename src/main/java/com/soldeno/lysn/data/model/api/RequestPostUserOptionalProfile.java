/*
 * Sends one optional profile entry as a name and value pair. Both strings are stored as given,
 * with no null check and no setters.
 */
package com.soldeno.lysn.data.model.api;

public final class RequestPostUserOptionalProfile extends BaseRequest {

    public String fieldName;

    public String fieldValue;

    public RequestPostUserOptionalProfile(String fieldName, String fieldValue) {
        this.fieldName = fieldName;
        this.fieldValue = fieldValue;
    }

    public final String getFieldName() {
        return this.fieldName;
    }

    public final String getFieldValue() {
        return this.fieldValue;
    }

    public RequestPostUserOptionalProfile() {
    }
}
