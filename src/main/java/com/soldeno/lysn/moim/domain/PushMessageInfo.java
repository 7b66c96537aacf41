package com.soldeno.lysn.moim.domain;

/**
 * A push message: the common and admin parts, and the moim part; noti says whether to show a
 * notification and sound names the sound to play.
 */
public class PushMessageInfo extends com.soldeno.lysn.domains.PushMessageInfo {
    private MoimPushMessage moim;
    private boolean noti;
    private String sound;

    public MoimPushMessage getMoim() {
        return moim;
    }

    public boolean isNoti() {
        return noti;
    }

    public String getSound() {
        return sound;
    }
}
