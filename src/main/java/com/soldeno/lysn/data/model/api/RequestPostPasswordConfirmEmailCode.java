/*
 * Carries an email address and the code to confirm for it as a request extending BaseRequest. Both
 * are non-null strings fixed at construction.
 */
package com.soldeno.lysn.data.model.api;

public final class RequestPostPasswordConfirmEmailCode extends com.soldeno.lysn.data.model.api.BaseRequest {
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String email;
    /**
     * Stored as given, with no format or length check here.
     */
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String emailCode;
    
    public RequestPostPasswordConfirmEmailCode(@org.jetbrains.annotations.NotNull()
    java.lang.String email, @org.jetbrains.annotations.NotNull()
    java.lang.String emailCode) {
        super();
        this.email = email;
        this.emailCode = emailCode;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getEmail() {
        return email;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getEmailCode() {
        return emailCode;
    }
}
