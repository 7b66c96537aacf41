/*
 * Completes a request for one event idx: when the server answers with ret true, the idx is added
 * to the cache's deletedIdxList, so isDeleted on that cache then answers true for it, and the
 * callback gets true with the response. Otherwise the callback gets false with the response, or
 * with null when the request failed.
 */
package app;

public final class CalendarCacheCancelCallback extends ApiCallback {
    private CalendarCache cache;
    private CalendarCache.Callback callback;
    private long idx;

    public CalendarCacheCancelCallback(final CalendarCache cache,
                            final CalendarCache.Callback callback,
                            final long idx) {
        super();
        this.cache = cache;
        this.callback = callback;
        this.idx = idx;
    }

    @Override
    public final void onSuccess(Object response) {
        com.soldeno.lysn.calendar.domains.CalendarAPIResponse apiResponse =
                (com.soldeno.lysn.calendar.domains.CalendarAPIResponse) response;

        if (apiResponse != null &&
                apiResponse.ret != null &&
                apiResponse.ret) {
            // A repeated success adds the idx again; isDeleted only tests contains, so its answer
            // stays the same.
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
