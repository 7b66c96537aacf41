/*
 * Builds and posts the app's progress and file notifications and routes their taps back into the
 * app. Each helper holds one context, one NotificationManager and one reused
 * NotificationCompat.Builder. It posts under a single id taken from the clock at construction, so
 * each show call replaces that helper's previous notification and keeps any builder settings an
 * earlier call left behind. The progress and file variants first attach a content intent made from
 * the app's launch intent plus an action and extras, then post. Some static keys name those
 * extras, and the byte table feeds the decoder behind a reflective lookup.
 */
package o;

import androidx.core.app.NotificationCompat;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.service.notification.StatusBarNotification;
import android.app.Activity;
import android.widget.Toast;

import com.tordanex.bubble.sports.R;

import common.AppContextHolder;
import common.AppUtils;

public final class NotificationHelper {
    public static String downloadModeKey;
    public static String fileIdKey;
    public static String fileUriKey;
    public static String modeKey;
    public static String idKey;
    public static final int requestCodeBase;
    public static String uploadModeKey;
    /**
     * Input to invoke, read as running deltas; callers' start offsets and lengths depend on its
     * layout, and the second lookup also takes its arguments from one entry.
     */
    public static final byte[] encodedBytes = {10, -35, -73, 115, 21, -2, 22, 5, 2, 3, -46, 61, 20, 7, 14, -7, 17, 14, -62, 29, 52, 7, 14, -7, 27, 4, 6, 23, -28, 25, 10, 16, -2, 14, 6, -16, 28, 21, -5, 14, 6, 21};
    Context context = null;
    /**
     * Serves both as the notification id and as the PendingIntent request code.
     */
    public int notificationId = 0;
    public NotificationManager notificationManager = null;
    /**
     * Shared by every show method, so a title, icon or auto-cancel set by one call stays for the
     * next.
     */
    public NotificationCompat.Builder notificationBuilder = null;

    static {
        fileIdKey = "notification_file_id";
        fileUriKey = "notification_file_path";
        idKey = "noti_extra_key_id";
        modeKey = "noti_extra_key_mode";
        uploadModeKey = "noti_mode_upload";
        downloadModeKey = "noti_mode_download";
        requestCodeBase = 48;
    }

    /**
     * Created lazily, under the class lock, by getInstance.
     */
    private static NotificationHelper instance;

    /** The helper of the app's context, for the lookups that need no notification of their own. */
    public static synchronized NotificationHelper getInstance() {
        if (instance == null) {
            // Built from the holder's context and kept in a static field, so later calls get the
            // same context and notification id.
            instance = new NotificationHelper(AppContextHolder.getContext());
        }
        return instance;
    }

    /**
     * Opens what a notification's deep link names: the link goes to this app's own screens (the
     * launcher routes it as any link it is opened with), or to any app when none of them takes it.
     */
    public final void handleUri(Activity activity, Object source, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Tries this app first, so a link it can handle stays inside it.
        intent.setPackage(activity.getPackageName());
        // If no activity of this app resolves the link, clearing the package lets any installed
        // app take it.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            intent.setPackage(null);
        }
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            // If the start fails, a string resource is shown as a short toast instead.
            AppUtils.showToast(activity, activity.getString(2131756430), Toast.LENGTH_SHORT);
        }
    }

    /**
     * The notification with that id while it is still shown, or null once it is gone. The id is
     * what tells notifications apart; the room key is the room it was posted for.
     */
    public final StatusBarNotification findNotification(String roomKey, int notificationId) {
        if (this.notificationManager == null) {
            return null;
        }
        // getActiveNotifications lists only this app's posted notifications. The first one with a
        // matching id is returned, whatever its tag.
        for (StatusBarNotification notification : this.notificationManager.getActiveNotifications()) {
            if (notification.getId() == notificationId) {
                return notification;
            }
        }
        return null;
    }

    public NotificationHelper(Context context) {
        this.context = context;
        // The cast keeps the low 32 bits of the millisecond clock, so the id may be negative, and
        // two helpers built in the same millisecond get the same id.
        this.notificationId = (int) System.currentTimeMillis();
        this.notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        this.notificationBuilder = new NotificationCompat.Builder(this.context);
    }

    public final void showDownloadNotification(final String title, final String message) {
        this.notificationBuilder.setContentTitle(title);
        this.notificationBuilder.setContentText(message);
        this.notificationBuilder.setSmallIcon(R.drawable.ic_notifications_download);
        // Starts a determinate bar at 0 of 100.
        this.notificationBuilder.setProgress(100, 0, false);
        this.notificationManager.notify(this.notificationId, this.notificationBuilder.build());
    }

    public final void showProgressNotification(final String title, final int n, final String s, final String s2, final String s3) {
        this.notificationBuilder.setContentTitle(title);
        this.notificationBuilder.setContentText(s);
        this.notificationBuilder.setSmallIcon(n);
        this.notificationBuilder.setProgress(100, 0, false);
        // Must run before build so that the content intent is part of the posted notification. s2
        // becomes the room extra and s3 the mode extra.
        this.showChatRoomNotification(s2, s3);
        this.notificationManager.notify(this.notificationId, this.notificationBuilder.build());
    }

    public final void showFileNotification(final int n, final String s, final Uri uri) {
        // With no uri nothing is posted and the builder is left as it was.
        if (uri == null) {
            return;
        }
        this.notificationBuilder.setSmallIcon(n);
        this.notificationBuilder.setContentText(s);
        // A max of 0 removes a bar left by an earlier progress post. The title from that post
        // stays, since it is not reset here.
        this.notificationBuilder.setProgress(0, 0, false);
        // Tapping dismisses it, and auto-cancel also stays set on the shared builder for later
        // posts.
        this.notificationBuilder.setAutoCancel(true);
        this.launchFileIntent(uri);
        this.notificationManager.notify(this.notificationId, this.notificationBuilder.build());
    }

    private void showChatRoomNotification(final String s, final String s2) {
        try {
            final Context context = this.context;
            // Without a context no content intent is set, and the caller still posts the
            // notification without one.
            if (context != null) {
                Object result;
                try {
                    final Object[] array = new Object[1];
                    // Decodes a class name into array[0]; a method name is decoded next, and that
                    // no-argument method is invoked on the context.
                    invoke((byte) 0, 1, 0, array);
                    final Class<?> type = Class.forName((String) array[0]);
                    final byte b = (byte) (encodedBytes[8] - 1);
                    final byte b2 = (byte) (b - 1);
                    final Object[] array2 = new Object[1];
                    invoke(b, b2, (byte) (b2 + 1), array2);
                    result = type.getMethod((String) array2[0], new Class<?>[0]).invoke(context, new Object[0]);
                } catch (Throwable e) {
                    // Reflection wraps a failure of the called method in
                    // InvocationTargetException; rethrowing its cause surfaces the original error.
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // This first result is only checked for null; the same lookup runs again below and
                // its result is cast to PackageManager.
                if (result != null) {
                    final Context context2 = this.context;
                    PackageManager packageManager;
                    try {
                        final Object[] array = new Object[1];
                        invoke((byte) 0, 1, 0, array);
                        final Class<?> type = Class.forName((String) array[0]);
                        final byte b = (byte) (encodedBytes[8] - 1);
                        final byte b2 = (byte) (b - 1);
                        final Object[] array2 = new Object[1];
                        invoke(b, b2, (byte) (b2 + 1), array2);
                        packageManager = (PackageManager) type.getMethod((String) array2[0], new Class<?>[0]).invoke(context2, new Object[0]);
                    } catch (Throwable e) {
                        final Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    final Intent launchIntentForPackage = packageManager.getLaunchIntentForPackage(this.context.getPackageName());
                    // With no launcher entry the method returns without a content intent, and the
                    // notification is still posted.
                    if (launchIntentForPackage == null) {
                        return;
                    }
                    launchIntentForPackage.setAction(AppUtils.ACTION_OPEN_ROOM);
                    launchIntentForPackage.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Extras are written under the static keys, so the receiving side must read
                    // them with the same keys.
                    launchIntentForPackage.putExtra(NotificationHelper.idKey, this.notificationId);
                    if (s != null) {
                        launchIntentForPackage.putExtra("roomidx", s);
                    }
                    if (s2 != null) {
                        launchIntentForPackage.putExtra(NotificationHelper.modeKey, s2);
                    }
                    // The flags are FLAG_IMMUTABLE plus FLAG_UPDATE_CURRENT (0x04000000 +
                    // 0x08000000). Using the id as the request code keeps different helpers'
                    // intents apart, and a repeat call on one helper replaces its extras.
                    this.notificationBuilder.setContentIntent(PendingIntent.getActivity(this.context, this.notificationId, launchIntentForPackage, 201326592));
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions leave unwrapped, through an unchecked signature.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Uses the same reflective lookup as showChatRoomNotification, but the intent carries the file
     * action and the uri as a string extra.
     */
    private void launchFileIntent(final Uri uri) {
        try {
            final Context context = this.context;
            if (context != null) {
                Object result;
                try {
                    final Object[] array = new Object[1];
                    invoke((byte) 0, 1, 0, array);
                    final Class<?> type = Class.forName((String) array[0]);
                    final byte b = (byte) (encodedBytes[8] - 1);
                    final byte b2 = (byte) (b - 1);
                    final Object[] array2 = new Object[1];
                    invoke(b, b2, (byte) (b2 + 1), array2);
                    result = type.getMethod((String) array2[0], new Class<?>[0]).invoke(context, new Object[0]);
                } catch (Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (result != null) {
                    final Context context2 = this.context;
                    PackageManager packageManager;
                    try {
                        final Object[] array = new Object[1];
                        invoke((byte) 0, 1, 0, array);
                        final Class<?> type = Class.forName((String) array[0]);
                        final byte b = (byte) (encodedBytes[8] - 1);
                        final byte b2 = (byte) (b - 1);
                        final Object[] array2 = new Object[1];
                        invoke(b, b2, (byte) (b2 + 1), array2);
                        packageManager = (PackageManager) type.getMethod((String) array2[0], new Class<?>[0]).invoke(context2, new Object[0]);
                    } catch (Throwable e) {
                        final Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    final Intent launchIntentForPackage = packageManager.getLaunchIntentForPackage(this.context.getPackageName());
                    if (launchIntentForPackage == null) {
                        return;
                    }
                    launchIntentForPackage.setAction(AppUtils.ACTION_OPEN_FILE);
                    launchIntentForPackage.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    launchIntentForPackage.putExtra(NotificationHelper.idKey, this.notificationId);
                    if (uri != null) {
                        launchIntentForPackage.putExtra(NotificationHelper.fileUriKey, uri.toString());
                    }
                    this.notificationBuilder.setContentIntent(PendingIntent.getActivity(this.context, this.notificationId, launchIntentForPackage, 201326592));
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string from encodedBytes into array[0].
    static void invoke(final byte b, final int n, final int n2, final Object[] array) {
        // The running value starts at b*6+97 and becomes the first output byte before any table
        // entry is read.
        final int n3 = b * 6 + 97;
        final byte[] encodedBytes = NotificationHelper.encodedBytes;
        // The table index starts at 25 - n*22 and is incremented before each read, so with n = 1
        // reading begins at index 4.
        int n4 = 25 - n * 22;
        // The output length is 23 - n2*6: 23 bytes for n2 = 0, 17 for n2 = 1.
        final byte[] array2 = new byte[23 - n2 * 6];
        int n6;
        if (encodedBytes == null) {
            int n5 = 0;
            n6 = n3 + array2.length - 8;
            while (true) {
                array2[n5] = (byte)n6;
                if (++n5 == array2.length) {
                    break;
                }
                n4 = n4 + 1;
                n6 = n6 + encodedBytes[n4] - 8;
            }
        }
        else {
            int n7 = 0;
            n6 = n3;
            while (true) {
                array2[n7] = (byte)n6;
                ++n7;
                if (n7 == array2.length) {
                    break;
                }
                n4 = n4 + 1;
                // Each later byte adds the next table entry minus 8 to the running value; the
                // (byte) cast keeps only the low 8 bits.
                n6 = n6 + encodedBytes[n4] - 8;
            }
        }
        // This String constructor sets each char's high byte to 0, so each byte becomes a char
        // from 0 to 255.
        array[0] = new String(array2, 0);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The unchecked cast is erased, so the throwable is thrown unchanged; callers write throw
        // sneakyThrow(...) so the compiler sees the path end.
        throw (T) thrown;
    }

}
