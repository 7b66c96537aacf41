/*
 * Wraps one non-null mateLang string, fixed at construction, as a request extending BaseRequest.
 */
package com.soldeno.lysn.data.model.api;

public final class RequestPutReceivedMessageLanguage extends com.soldeno.lysn.data.model.api.BaseRequest {
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String mateLang;
    
    public RequestPutReceivedMessageLanguage(@org.jetbrains.annotations.NotNull()
    java.lang.String mateLang) {
        super();
        this.mateLang = mateLang;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getMateLang() {
        return mateLang;
    }
}
