/*
 * Holds one inspection result, a userData string and the boolean inspectResult, both fixed at
 * construction and exposed read-only.
 */
package com.soldeno.lysn.data.model.api;

public final class MediaInspectInfoResponse {
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String userData;
    private final boolean inspectResult;
    
    public MediaInspectInfoResponse(@org.jetbrains.annotations.NotNull()
    java.lang.String userData, boolean inspectResult) {
        super();
        this.userData = userData;
        this.inspectResult = inspectResult;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getUserData() {
        return userData;
    }
    
    public final boolean getInspectResult() {
        return inspectResult;
    }
}
