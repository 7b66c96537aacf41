/*
 * Generic envelope with a payload of type T in data, an error object in error and a trace id
 * string; all three hold null until they are set.
 */
package com.soldeno.lysn.data.model.api;

public final class BubbleResponse<T> {
    private T data;
    private BubbleError error;
    private String traceId;

    public final T getData() {
        return data;
    }

    public final void setData(T data) {
        this.data = data;
    }

    public final BubbleError getError() {
        return error;
    }

    public final void setError(BubbleError error) {
        this.error = error;
    }

    public final String getTraceId() {
        return traceId;
    }

    public final void setTraceId(String traceId) {
        this.traceId = traceId;
    }
}
