/*
 * Adds talk-specific values to the shared BaseExtras settings: an announce-talk flag, a room
 * index, a pivot key string and a last talk index.
 */
package com.soldeno.lysn.contentsViewer.view.adapter;

import com.soldeno.lysn.contentsViewer.view.adapter.source.BaseExtras;

public final class TalkExtras extends BaseExtras {
    private boolean isAnnounceTalk;

    /**
     * Both strings default to empty rather than null, and lastTalkIdx and the flag default to 0
     * and false until their setters run.
     */
    private String roomIdx = "";
    private String pivotCKey = "";
    private long lastTalkIdx;

    public final boolean isAnnounceTalk() {
        return isAnnounceTalk;
    }

    public final void setAnnounceTalk(boolean isAnnounceTalk) {
        this.isAnnounceTalk = isAnnounceTalk;
    }

    public final String getRoomIdx() {
        return roomIdx;
    }

    public final void setRoomIdx(String roomIdx) {
        this.roomIdx = roomIdx;
    }

    public final String getPivotCKey() {
        return pivotCKey;
    }

    public final void setPivotCKey(String pivotCKey) {
        this.pivotCKey = pivotCKey;
    }

    public final long getLastTalkIdx() {
        return lastTalkIdx;
    }

    public final void setLastTalkIdx(long lastTalkIdx) {
        this.lastTalkIdx = lastTalkIdx;
    }
}
