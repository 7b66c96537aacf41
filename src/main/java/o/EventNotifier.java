package o;

import common.AppUtils;

/**
 * Tells the app that something changed: an event goes out as a broadcast whose action is the
 * event's name (o.EmoticonFragment listens for "emoticonUpdated").
 */
public final class EventNotifier {
    /** The outcome of a request made on the notifier's behalf. */
    public interface ResultListener {
        void onSuccess();

        void onFailure();
    }

    /** One that hears an event with its value. */
    public interface Listener {
        void onEvent(long value);
    }

    private EventNotifier() {
    }

    public static void notifyEvent(String event) {
        AppUtils.sendBroadcast(event);
    }
}
