package app;

import android.content.Context;

import com.soldeno.lysn.TalkInfo;
import com.soldeno.lysn.infomanage.ManageSetting;

import o.TalkLoader;

/**
 * The countdown of a pung (self-destructing) talk: getPung() is its lifetime in seconds,
 * getPungclick() the server time (ms) it was first opened, 0 or less while nobody has opened it.
 */
public final class PungUtil {
    private PungUtil() {
    }

    /** Seconds left: the whole lifetime before the first opening, then counting down to 0. */
    public static int getRemainingCount(TalkInfo talk) {
        if (talk.getPung() <= 0) {
            return 0;
        }
        if (talk.getPungclick() <= 0L) {
            return talk.getPung();
        }
        long elapsed = (ManageSetting.getServerTime() - talk.getPungclick()) / 1000L;
        return (int) Math.max(0L, talk.getPung() - elapsed);
    }

    /** Records when the talk was opened (-1: now, on the server clock) and stores the talk. */
    public static void setPungClick(Context context, TalkInfo talk, long time) {
        talk.setPungclick(time < 0L ? ManageSetting.getServerTime() : time);
        TalkLoader.updateMessage(context, talk);
    }
}
