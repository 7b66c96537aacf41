package o;

import com.soldeno.lysn.TalkInfo;

import java.util.Set;

/**
 * Single-method callback; receives a live id, the chat message that carries the live (or null) and
 * the live's banned words (or null). app.LiveJoinHandler implements it (the join of a live).
 */
public interface TagUpdateCallback {
    void onLiveJoined(String str, TalkInfo talkInfo, Set<String> set);
}
