/*
 * Holds the settings returned by the confirm call for a star user: links, a background image, a
 * message limit, reply-reset days, banned-word lists, youth-sending rules and a MoimBubble. It
 * extends BaseResponse and implements StarUserInfo. Every field is mutable through a plain setter,
 * so a deserializer or caller can fill it after the no-argument constructor.
 */
package com.soldeno.lysn.data.model.api;

import o.StarUserInfo;

public final class ResponseGetConfirmMoimStarUser extends com.soldeno.lysn.data.model.api.BaseResponse implements StarUserInfo {
    @org.jetbrains.annotations.Nullable()
    private java.lang.String twitterUrl;
    @org.jetbrains.annotations.Nullable()
    private java.lang.String starTalkSettingUrl;
    /**
     * Stays 0 if nothing sets it, so 0 can mean either an explicit zero or an absent value.
     */
    private int msgLimit;
    @org.jetbrains.annotations.Nullable()
    private java.lang.String bgImage;
    /**
     * Like msgLimit, it defaults to 0 when never set.
     */
    private int resetReplyDay;
    @org.jetbrains.annotations.Nullable()
    private java.util.List<java.lang.String> banWords;
    @org.jetbrains.annotations.Nullable()
    private java.util.List<java.lang.String> banWordsInReply;
    /**
     * Unlike the other fields it starts as true, so sending stays allowed unless
     * setYouthSendable(false) is called or a value of false is written in.
     */
    private boolean isYouthSendable = true;
    @org.jetbrains.annotations.Nullable()
    private java.lang.String youthSendableMsg;
    @org.jetbrains.annotations.Nullable()
    private com.soldeno.lysn.moim.domain.MoimBubble moimBubble;
    
    public ResponseGetConfirmMoimStarUser() {
        super();
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getTwitterUrl() {
        return twitterUrl;
    }
    
    public final void setTwitterUrl(@org.jetbrains.annotations.Nullable()
    java.lang.String twitterUrl) {
        this.twitterUrl = twitterUrl;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getStarTalkSettingUrl() {
        return starTalkSettingUrl;
    }
    
    public final void setStarTalkSettingUrl(@org.jetbrains.annotations.Nullable()
    java.lang.String starTalkSettingUrl) {
        this.starTalkSettingUrl = starTalkSettingUrl;
    }
    
    public final int getMsgLimit() {
        return msgLimit;
    }
    
    public final void setMsgLimit(int msgLimit) {
        this.msgLimit = msgLimit;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getBgImage() {
        return bgImage;
    }
    
    public final void setBgImage(@org.jetbrains.annotations.Nullable()
    java.lang.String bgImage) {
        this.bgImage = bgImage;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.util.List<java.lang.String> getBanWords() {
        return banWords;
    }
    
    public final void setBanWords(@org.jetbrains.annotations.Nullable()
    java.util.List<java.lang.String> banWords) {
        this.banWords = banWords;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.util.List<java.lang.String> getBanWordsInReply() {
        return banWordsInReply;
    }
    
    public final void setBanWordsInReply(@org.jetbrains.annotations.Nullable()
    java.util.List<java.lang.String> banWordsInReply) {
        this.banWordsInReply = banWordsInReply;
    }
    
    public final int getResetReplyDay() {
        return resetReplyDay;
    }
    
    public final void setResetReplyDay(int resetReplyDay) {
        this.resetReplyDay = resetReplyDay;
    }
    
    public final boolean isYouthSendable() {
        return isYouthSendable;
    }
    
    public final void setYouthSendable(boolean isYouthSendable) {
        this.isYouthSendable = isYouthSendable;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getYouthSendableMsg() {
        return youthSendableMsg;
    }
    
    public final void setYouthSendableMsg(@org.jetbrains.annotations.Nullable()
    java.lang.String youthSendableMsg) {
        this.youthSendableMsg = youthSendableMsg;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final com.soldeno.lysn.moim.domain.MoimBubble getMoimBubble() {
        return moimBubble;
    }
    
    public final void setMoimBubble(@org.jetbrains.annotations.Nullable()
    com.soldeno.lysn.moim.domain.MoimBubble moimBubble) {
        this.moimBubble = moimBubble;
    }
}
