package com.soldeno.lysn.domains;

import java.io.Serializable;

/**
 * A user met through an open chat: the room's index and name, and the user's profile in it.
 */
public class OpenChatActivityInfo implements Serializable {
    public String useridx;
    public String roomIdx;
    public String name;
    public OpenChatUserProfile profile;
}
