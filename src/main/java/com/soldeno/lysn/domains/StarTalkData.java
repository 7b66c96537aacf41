/*
 * Keeps one subscription period as two date strings, which putAll fills from a server map and
 * equals and hashCode compare by value.
 */
package com.soldeno.lysn.domains;

import java.util.Map;
import java.util.Objects;

/**
 * One period of a star talk subscription, from startDT to endDT ("yyyy-MM-dd HH:mm:ss").
 */
public class StarTalkData {
    private String startDT;
    private String endDT;

    public String getStartDT() {
        return startDT;
    }

    public String getEndDT() {
        return endDT;
    }

    /**
     * Overwrites both fields on every call, unlike the partial putAll of RoomOptions and
     * StarChatInfo: a key missing from the map sets its field to null, and a value that is not a
     * String throws ClassCastException.
     */
    public void putAll(Map<String, Object> map) {
        startDT = (String) map.get("startDT");
        endDT = (String) map.get("endDT");
    }

    /**
     * Two periods are equal when both strings match, nulls included.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StarTalkData)) {
            return false;
        }
        StarTalkData data = (StarTalkData) other;
        return Objects.equals(startDT, data.startDT) && Objects.equals(endDT, data.endDT);
    }

    @Override
    public int hashCode() {
        return Objects.hash(startDT, endDT);
    }
}
