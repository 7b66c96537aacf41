package com.soldeno.lysn.domains;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A vote in a chat room or a post: who made it, its title, its dates, its options (responseType,
 * isAnonymity, allowAddItem), its items, and once complete (isComplete 1) the first-ranked item
 * and how many items share first place. voteIdx stays -1 until the server has created the vote.
 */
public class Vote implements java.io.Serializable {
    private long voteIdx = -1L;
    private String roomIdx;
    private String userIdx;
    private String title;
    private String translatedTitle;
    private String createDate;
    private String endDate;
    private String completeDate;
    private int isComplete;
    private int responseType;
    private int isAnonymity;
    private int allowAddItem;
    private int totalParticipateNumber;
    private int rankFirstCnt;
    private VoteItem item;
    private List<VoteItem> voteItemList;

    public long getVoteIdx() {
        return voteIdx;
    }

    public String getRoomIdx() {
        return roomIdx;
    }

    public String getUserIdx() {
        return userIdx;
    }

    public String getTitle() {
        return title;
    }

    public String getTranslatedTitle() {
        return translatedTitle;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getCompleteDate() {
        return completeDate;
    }

    public int getIsComplete() {
        return isComplete;
    }

    public int getResponseType() {
        return responseType;
    }

    public int getIsAnonymity() {
        return isAnonymity;
    }

    public int getAllowAddItem() {
        return allowAddItem;
    }

    public int getTotalParticipateNumber() {
        return totalParticipateNumber;
    }

    public int getRankFirstCnt() {
        return rankFirstCnt;
    }

    public VoteItem getItem() {
        return item;
    }

    public List<VoteItem> getVoteItemList() {
        return voteItemList;
    }

    public void setVoteItemList(List<VoteItem> voteItemList) {
        this.voteItemList = voteItemList;
    }

    /**
     * The items as the vote API takes them: the description when there is one and the itemType,
     * and for an item with an attachment (itemType above 0) its keys and size.
     */
    public List<HashMap<String, Object>> getItemListForRequest() {
        if (voteItemList == null) {
            return null;
        }
        List<HashMap<String, Object>> items = new ArrayList<>();
        for (VoteItem voteItem : voteItemList) {
            HashMap<String, Object> map = new HashMap<>();
            if (voteItem.getDescription() != null) {
                map.put("description", voteItem.getDescription());
            }
            map.put("itemType", voteItem.getItemType());
            if (voteItem.getItemType() > 0) {
                map.put("attachKey", voteItem.getAttachKey());
                map.put("attachKeyThumb", voteItem.getAttachKeyThumb());
                map.put("width", voteItem.getWidth());
                map.put("height", voteItem.getHeight());
            }
            items.add(map);
        }
        return items;
    }
}
