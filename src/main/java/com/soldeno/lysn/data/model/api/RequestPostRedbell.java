/*
 * Holds one description string for a report request; neither constructor checks it, so the field
 * may stay null.
 */
package com.soldeno.lysn.data.model.api;

public final class RequestPostRedbell extends BaseRequest {
    public String description;

    public final String getDescription() {
        return this.description;
    }

    public RequestPostRedbell(String description) {
        super();
        this.description = description;
    }

    public RequestPostRedbell() {
        super();
    }
}
