package app;

import android.app.PendingIntent;
import android.net.Uri;

/**
 * What NotificationHelper posts: filled by each notify method, then handed to sendNotification
 * (below API 24) or postNotificationV24.
 */
final class NotificationSpec {
    String channelId;
    int notificationId;
    /** A notification of the same tag posted earlier under this id is cancelled first. */
    Integer replacedNotificationId;
    String title;
    String text;
    Uri soundUri;
    PendingIntent contentIntent;
    Integer badgeCount;
    /** 0 keeps the default notification icon. */
    int smallIcon;
    boolean bigText;
    boolean silent;
    boolean showTicker;
    boolean ledEnabled;
}
