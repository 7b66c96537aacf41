/*
 * Live chat data source with a suspending report call for one chat ID that yields an Integer, and
 * a flow of LiveChat items.
 */
package o;

import kotlinx.coroutines.flow.Flow;
import com.soldeno.lysn.live.model.LiveChat;

import kotlin.coroutines.Continuation;

public interface LiveChatRepository {
    Object reportLiveChat(String chatId, Continuation<? super Integer> continuation);

    Flow<LiveChat> getLiveChatFlow();
}
