package com.soldeno.lysn.domains;

import android.content.Context;
import android.text.TextUtils;

import com.soldeno.lysn.R;

import java.util.Map;

/**
 * One item of the vote a chat message shows: its text, its attachment type (1 image, 2 gif,
 * 3 video) and how many chose it.
 */
public class VoteMessageItemInfo {
    private String description;
    private int itemType;
    private int voteNumber;

    public VoteMessageItemInfo(Map<String, Object> map) {
        if (map == null) {
            return;
        }
        description = (String) map.get("description");
        Object type = map.get("itemType");
        itemType = type instanceof Number ? ((Number) type).intValue() : 0;
        Object number = map.get("voteNumber");
        voteNumber = number instanceof Number ? ((Number) number).intValue() : 0;
    }

    public VoteMessageItemInfo(VoteItem voteItem) {
        description = voteItem.getDescription();
        itemType = voteItem.getItemType();
        voteNumber = voteItem.getVoteNumber();
    }

    /**
     * The item's text; an item with only an attachment is named by the attachment's kind.
     */
    public String getDescription(Context context) {
        if (!TextUtils.isEmpty(description) || itemType <= 0) {
            return description;
        }
        return context.getString(itemType == 3 ? R.string.txt_video : R.string.txt_photo);
    }

    public int getItemType() {
        return itemType;
    }

    public int getVoteNumber() {
        return voteNumber;
    }
}
