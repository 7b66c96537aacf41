package o;

import com.soldeno.lysn.TalkInfo;

import java.util.Set;

/**
 * Single-method callback; receives a string, the chat message and a set of strings.
 */
public interface TagUpdateCallback {
    void onTagsUpdated(String str, TalkInfo talkInfo, Set<String> set);
}
