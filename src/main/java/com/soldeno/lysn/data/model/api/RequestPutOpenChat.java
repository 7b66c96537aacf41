/*
 * Converts an OpenChatEditRequest into the request body for editing an open chat. Most fields are
 * copied as they are, and three optional booleans are translated: allowSearch becomes the string
 * "true" or "false", while activeOpen and addFriend become 1 or 0. A null model, or a null source
 * field, leaves the matching target null. The no-argument constructor leaves every field null.
 */
package com.soldeno.lysn.data.model.api;

import java.util.ArrayList;

import o.OpenChatEditRequest;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class RequestPutOpenChat extends BaseRequest {
    public String roomName;
    public String allowSearch;
    public String description;
    public String openChatProfileImg;
    public String openChatProfileThumbImg;
    public Integer maxParticipants;
    public String enterPassword;
    public Boolean useEnterPassword;
    public Integer activeOpenFlag;
    public Integer addFriendFlag;
    public ArrayList<String> newHashTags;
    public ArrayList<Integer> existingHashTags;

    public final String getRoomName() { return roomName; }
    public final String getAllowSearch() { return allowSearch; }
    public final String getDescription() { return description; }
    public final String getOpenChatProfileImg() { return openChatProfileImg; }
    public final String getOpenChatProfileThumbImg() { return openChatProfileThumbImg; }
    public final Integer getMaxParticipants() { return maxParticipants; }
    public final String getEnterPassword() { return enterPassword; }
    public final Boolean getUseEnterPassword() { return useEnterPassword; }
    public final Integer getActiveOpenFlag() { return activeOpenFlag; }
    public final Integer getAddFriendFlag() { return addFriendFlag; }
    public final ArrayList<String> getNewHashTags() { return newHashTags; }
    public final ArrayList<Integer> getExistingHashTags() { return existingHashTags; }

    public RequestPutOpenChat(OpenChatEditRequest model) {
        this.roomName = model == null ? null : model.roomName;
        Boolean read = model == null ? null : model.allowSearch;
        // areEqual compares a null read without throwing, so null maps to null. For example,
        // model.allowSearch = false gives the string "false".
        this.allowSearch = Intrinsics.areEqual(read, (Object) true) ? "true" : Intrinsics.areEqual(read, (Object) false) ? "false" : null;
        this.description = model == null ? null : model.description;
        this.openChatProfileImg = model == null ? null : model.openChatProfileImg;
        this.openChatProfileThumbImg = model == null ? null : model.openChatProfileThumbImg;
        this.maxParticipants = model == null ? null : model.maxParticipants;
        // The password string and its use flag are copied independently, and nothing here checks
        // that they agree.
        this.enterPassword = model == null ? null : model.enterPassword;
        this.useEnterPassword = model == null ? null : model.useEnterPassword;
        // Unlike allowSearch, this value becomes an Integer flag: true gives 1, false gives 0, and
        // null stays null.
        Boolean activeOpenFlag = model == null ? null : model.activeOpen;
        if (activeOpenFlag == null) {
            this.activeOpenFlag = null;
        } else if (Intrinsics.areEqual(activeOpenFlag, (Object) true)) {
            this.activeOpenFlag = 1;
        } else if (Intrinsics.areEqual(activeOpenFlag, (Object) false)) {
            this.activeOpenFlag = 0;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // Applies the same three-way mapping as activeOpenFlag, here to addFriend.
        Boolean addFriendFlag = model == null ? null : model.addFriend;
        if (addFriendFlag == null) {
            this.addFriendFlag = null;
        } else if (Intrinsics.areEqual(addFriendFlag, (Object) true)) {
            this.addFriendFlag = 1;
        } else if (Intrinsics.areEqual(addFriendFlag, (Object) false)) {
            this.addFriendFlag = 0;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // Both hashtag lists are assigned by reference, so later changes to the model's lists show
        // up in this request.
        this.newHashTags = model == null ? null : model.newHashTags;
        this.existingHashTags = model == null ? null : model.existingHashTags;
    }

    public RequestPutOpenChat() {}
}
