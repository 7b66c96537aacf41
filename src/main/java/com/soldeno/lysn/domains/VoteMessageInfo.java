package com.soldeno.lysn.domains;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The vote a chat message announces: the vote's index and title, its state (0 open, 1 ended,
 * 2 deleted) and its items, read from the "voteInfo" map of the message's metadata.
 */
public class VoteMessageInfo {
    private long voteIdx;
    private String title;
    private int state;
    private List<VoteMessageItemInfo> voteItemList;

    public VoteMessageInfo(Map<String, Object> map) {
        if (map == null) {
            return;
        }
        Object idx = map.get("voteIdx");
        voteIdx = idx instanceof Number ? ((Number) idx).longValue() : 0L;
        title = (String) map.get("title");
        Object value = map.get("state");
        state = value instanceof Number ? ((Number) value).intValue() : 0;
        Object items = map.get("voteItemList");
        if (items instanceof List) {
            voteItemList = new ArrayList<>();
            for (Object item : (List<?>) items) {
                voteItemList.add(new VoteMessageItemInfo((Map<String, Object>) item));
            }
        }
    }

    public long getVoteIdx() {
        return voteIdx;
    }

    public String getTitle() {
        return title;
    }

    public int getState() {
        return state;
    }

    public List<VoteMessageItemInfo> getVoteItemList() {
        return voteItemList;
    }

    public int getVoteItemCount() {
        return voteItemList == null ? 0 : voteItemList.size();
    }
}
