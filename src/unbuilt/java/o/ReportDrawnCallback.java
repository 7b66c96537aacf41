/*
 * Stateless shared callback: each result is cast to Long, so any other type throws, and then
 * BroadcastViewModelImpl.onReportCallback is called.
 */
package o;

import com.soldeno.lysn.live.broadcaster.BroadcastViewModelImpl;

public final class ReportDrawnCallback implements ResultCallback {
    public static final ReportDrawnCallback INSTANCE = new ReportDrawnCallback();

    private ReportDrawnCallback() {
    }

    @Override
    public final void onResult(Object obj) {
        Long value = (Long) obj;
        BroadcastViewModelImpl.onReportCallback();
    }
}
