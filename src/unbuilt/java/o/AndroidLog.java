package o;

import com.soldeno.lysn.calendar.domains.CalendarAPIResponse;
import com.soldeno.lysn.live.model.LiveChat;

public interface AndroidLog {
    /**
     * The Integer result is delivered through the given continuation.
     */
    Object reportLiveChat(String chatId, Resumable<? super Integer> continuation);

    CalendarAPIResponse<LiveChat> getLiveChatFlow();
}
