/*
 * Holds the state of a live broadcast: its id, duration text, whether it has ended and whether a
 * report exists. The constructor fills the fields from a loosely typed map. toMap writes them back
 * under the same four keys, so a map produced by toMap can be passed to the constructor again.
 */
package com.soldeno.lysn.domains;

import java.util.HashMap;
import java.util.Map;

import common.AppUtils;

public final class LiveInfo {
    private final String LIVE_ID = "liveID";

    private String liveId = "";

    private final String LIVE_DURATION = "liveDuration";

    private String liveDuration = "";

    private final String LIVE_IS_ENDED = "isEndedLive";

    private boolean isEndedLive;

    private final String HAS_REPORT = "hasReport";

    private boolean hasReport = true;

    /**
     * Only keys present in the map are applied, and absent keys keep the defaults: empty strings,
     * not ended, and hasReport true. Values go through String.valueOf, so a key mapped to null
     * gives the text "null" for the string fields.
     */
    public LiveInfo(Map<String, ? extends Object> map) {
        if (map != null) {
            if (map.containsKey(LIVE_ID)) {
                setLiveId(String.valueOf(map.get(LIVE_ID)));
            }
            if (map.containsKey(LIVE_DURATION)) {
                setLiveDuration(String.valueOf(map.get(LIVE_DURATION)));
            }
            if (map.containsKey(LIVE_IS_ENDED)) {
                setEndedLive(AppUtils.toBoolean(String.valueOf(map.get(LIVE_IS_ENDED))));
            }
            if (map.containsKey(HAS_REPORT)) {
                setHasReport(AppUtils.toBoolean(String.valueOf(map.get(HAS_REPORT))));
            }
        }
    }

    public final String getLiveId() {
        return liveId;
    }

    public final void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public final String getLiveDuration() {
        return liveDuration;
    }

    public final void setLiveDuration(String liveDuration) {
        this.liveDuration = liveDuration;
    }

    public final boolean getHasReport() {
        return hasReport;
    }

    public final void setHasReport(boolean hasReport) {
        this.hasReport = hasReport;
    }

    public final boolean isEndedLive() {
        return isEndedLive;
    }

    public final void setEndedLive(boolean isEndedLive) {
        this.isEndedLive = isEndedLive;
    }

    /**
     * The string fields are put only when non-null, which can happen only through the setters.
     * Both booleans are always written.
     */
    public final Map<String, Object> toMap() {
        Map<String, Object> hashMap = new HashMap<>();
        String value = liveId;
        if (value != null) {
            hashMap.put(LIVE_ID, value);
        }
        value = liveDuration;
        if (value != null) {
            hashMap.put(LIVE_DURATION, value);
        }
        hashMap.put(LIVE_IS_ENDED, isEndedLive);
        hashMap.put(HAS_REPORT, hasReport);
        return hashMap;
    }

    /**
     * This is simply the inverse of hasReport, so a new object built without a hasReport key is
     * not canceled.
     */
    public final boolean isCanceled() {
        return !hasReport;
    }
}
