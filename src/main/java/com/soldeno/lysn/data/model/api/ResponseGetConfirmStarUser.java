/*
 * Carries the star user check reply as read-only values: there are getters but no setters, so
 * values come in only through whatever fills the private fields. Counts and flags are primitives
 * that read as 0 or false when unset, while liveEnable is a Boolean that can be null. Lists are
 * handed out as stored, not copied.
 */
package com.soldeno.lysn.data.model.api;

import com.soldeno.lysn.domains.MqttServerInfo;

import java.util.List;

/**
 * Reply of the star user check: the star's room settings (links, background, message limit, ban
 * words), whether the user is a bubble or bubble team artist, the team's room and message servers,
 * and whether a minor may send.
 */
public class ResponseGetConfirmStarUser extends BaseResponse {
    private String twitterUrl;
    private String starTalkSettingUrl;
    /**
     * A primitive int, so an absent value reads as 0 rather than null, and callers cannot tell the
     * two apart.
     */
    private int msgLimit;
    private String bgImage;
    /**
     * Kept apart from banWordsInReply; either list may be null when it was not set.
     */
    private List<String> banWords;
    private List<String> banWordsInReply;
    /**
     * Like msgLimit, reads as 0 when unset.
     */
    private int resetReplyDay;
    /**
     * Boxed Boolean: a caller that unboxes isLiveEnable() directly gets a NullPointerException
     * when the value was not set.
     */
    private Boolean liveEnable;
    private boolean bubbleArtist;
    private boolean bubbleTeamArtist;
    private String team_useridx;
    private String manager;
    /**
     * The getter returns this list reference itself, so a caller that changes it changes this
     * reply for every other reader.
     */
    private List<MqttServerInfo> teamMqttServerList;
    private String teamArtistPubTopic;
    private String teamArtistSubTopic;
    private String teamMessageSubTopic;
    private String roomName;
    private String description;
    private String openChatProfileImg;
    private String openChatProfileThumbImg;
    /**
     * Paired with youthSendableMsg; as a primitive it reads false when unset.
     */
    private boolean youthSendable;
    private String youthSendableMsg;

    public final String getTwitterUrl() {
        return twitterUrl;
    }

    public final String getStarTalkSettingUrl() {
        return starTalkSettingUrl;
    }

    public final int getMsgLimit() {
        return msgLimit;
    }

    public final String getBgImage() {
        return bgImage;
    }

    public final List<String> getBanWords() {
        return banWords;
    }

    public final List<String> getBanWordsInReply() {
        return banWordsInReply;
    }

    public final int getResetReplyDay() {
        return resetReplyDay;
    }

    public final Boolean isLiveEnable() {
        return liveEnable;
    }

    public final boolean isBubbleArtist() {
        return bubbleArtist;
    }

    public final boolean isBubbleTeamArtist() {
        return bubbleTeamArtist;
    }

    public final String getTeam_useridx() {
        return team_useridx;
    }

    public final String getManager() {
        return manager;
    }

    public final List<MqttServerInfo> getTeamMqttServerList() {
        return teamMqttServerList;
    }

    public final String getTeamArtistPubTopic() {
        return teamArtistPubTopic;
    }

    public final String getTeamArtistSubTopic() {
        return teamArtistSubTopic;
    }

    public final String getTeamMessageSubTopic() {
        return teamMessageSubTopic;
    }

    public final String getRoomName() {
        return roomName;
    }

    public final String getDescription() {
        return description;
    }

    public final String getOpenChatProfileImg() {
        return openChatProfileImg;
    }

    public final String getOpenChatProfileThumbImg() {
        return openChatProfileThumbImg;
    }

    public final boolean isYouthSendable() {
        return youthSendable;
    }

    public final String getYouthSendableMsg() {
        return youthSendableMsg;
    }
}
