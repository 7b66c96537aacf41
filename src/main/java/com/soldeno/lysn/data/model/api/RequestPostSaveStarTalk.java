/*
 * Builds a save request from a list of BubbleManageTalkInfo items, converting each one to a map
 * with chatToMap and recording how many were given. useridx and team_useridx are stored as passed,
 * without checks.
 */
package com.soldeno.lysn.data.model.api;

import com.soldeno.lysn.domains.BubbleManageTalkInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RequestPostSaveStarTalk extends BaseRequest {
    public String team_useridx;
    public String useridx;
    public Integer sendCnt;
    public List<Map<String,Object>> chatList;

    public final String getTeam_useridx() {
        return this.team_useridx;
    }

    public final String getUseridx() {
        return this.useridx;
    }

    public final Integer getSendCnt() {
        return this.sendCnt;
    }

    public final List<Map<String,Object>> getChatList() {
        return this.chatList;
    }

    public RequestPostSaveStarTalk(String useridx, List<BubbleManageTalkInfo> chatList, String teamUseridx) {
        super();
        this.useridx = useridx;
        this.team_useridx = teamUseridx;
        ArrayList<Map<String, Object>> chatMaps = null;
        // sendCnt is the input list size or null. Three items give 3; an empty list gives 0 with
        // an empty chatList; a null list leaves both sendCnt and chatList null.
        this.sendCnt = chatList != null ? Integer.valueOf(chatList.size()) : null;
        if(chatList != null)
        {
            if(chatList == null)
                throw new java.lang.NullPointerException("");
            // The input is a List, so the size branch is taken and the ArrayList starts at exactly
            // that capacity.
            int capacity = chatList instanceof Collection ? ((Collection) chatList).size() : 10;
            chatMaps = new ArrayList<>(capacity);
            Iterator<BubbleManageTalkInfo> iterator = chatList.iterator();

            while(iterator.hasNext())
            {
                // Conversion keeps input order, so chatList index i matches the ith chat item.
                chatMaps.add(iterator.next().chatToMap());
            }
        }
        this.chatList = chatMaps;
    }

    // Parameters whose bit is set in mask fall back to their defaults.
    public RequestPostSaveStarTalk(String useridx, List chatList, String teamUseridx, int mask, DefaultConstructorMarker marker) {
        // Bit 4 turns teamUseridx into null; the marker is never read.
        this(useridx, chatList, (mask & 4) != 0 ? null : teamUseridx);
    }

    public RequestPostSaveStarTalk() {
    }
}
