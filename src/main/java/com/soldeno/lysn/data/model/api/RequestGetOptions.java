/*
 * Wraps a single options string for a request.
 */
package com.soldeno.lysn.data.model.api;

import org.jetbrains.annotations.NotNull;

public final class RequestGetOptions extends BaseRequest {
    public String options;

    /**
     * The annotation marks the argument as non-null, but the constructor itself stores whatever it
     * receives.
     */
    public RequestGetOptions(@NotNull String options) {
        this.options = options;
    }

    public RequestGetOptions() {
    }

    public final String getOptions() {
        return this.options;
    }
}
