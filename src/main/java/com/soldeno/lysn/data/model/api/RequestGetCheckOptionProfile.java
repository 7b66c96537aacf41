/*
 * Request body carrying one fieldName string, supplied through the constructor or the public
 * field.
 */
package com.soldeno.lysn.data.model.api;

public final class RequestGetCheckOptionProfile extends BaseRequest {
    public String fieldName;


    public final String getFieldName() {
        return this.fieldName;
    }

    public RequestGetCheckOptionProfile(String fieldName) {
        this.fieldName = fieldName;
    }

    public RequestGetCheckOptionProfile() {}

}
