/*
 * Reads the description and queue id of a MediaSession.QueueItem passed as a plain Object. Callers
 * must pass that type, otherwise the cast throws ClassCastException.
 */
package app;

import android.media.session.MediaSession;

public class QueueItemCompat {
    public static class Api {
        public static Object getDescription(Object queueItem) {
            return ((MediaSession.QueueItem) queueItem).getDescription();
        }

        public static long getQueueId(Object queueItem) {
            return ((MediaSession.QueueItem) queueItem).getQueueId();
        }
    }
}
