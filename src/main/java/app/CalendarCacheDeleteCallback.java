/*
 * Handles the server's reply to deleting one calendar event. A reply counts as a success only when
 * it is a non-null response whose ret is true; then idx is recorded in the shared cache before the
 * callback gets true. onFailure reports false with no response, and the callback may be null.
 */
package app;

/**
 * On a successful response, records idx in deletedIdxList so isDeleted(idx) becomes true.
 * eventsByIdx and dayEvents keep the event. Any other outcome only reports failure.
 */
public final class CalendarCacheDeleteCallback extends ApiCallback {
    private CalendarCache cache;
    private CalendarCache.Callback callback;
    private long idx;

    public CalendarCacheDeleteCallback(final CalendarCache cache,
                           final CalendarCache.Callback callback,
                           final long idx) {
        super();
        this.cache = cache;
        this.callback = callback;
        this.idx = idx;
    }

    @Override
    public final void onSuccess(Object response) {
        // Any other response type throws ClassCastException here; a null response passes the cast
        // and is reported as a failure.
        com.soldeno.lysn.calendar.domains.CalendarAPIResponse apiResponse =
                (com.soldeno.lysn.calendar.domains.CalendarAPIResponse) response;

        if (apiResponse != null &&
                apiResponse.ret != null &&
                apiResponse.ret) {
            this.cache.deletedIdxList.add(this.idx);
            if (this.callback != null) {
                this.callback.onResult(true, apiResponse);
            }
        } else {
            if (this.callback != null) {
                this.callback.onResult(false, apiResponse);
            }
        }
    }

    @Override
    public final void onFailure() {
        if (this.callback != null) {
            this.callback.onResult(false, null);
        }
    }
}
