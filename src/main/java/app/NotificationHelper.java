/*
 * Turns incoming chat messages, moim pushes, calendar pushes, local event alarms, friend requests,
 * admin and lobby pushes and finished downloads into Android notifications, and cancels them
 * again. Each notify method first filters its input against saved settings, login state, the mute
 * window and deduplication keys kept in the "bubblesports" preferences. It then fills a
 * NotificationSpec and hands it to postNotificationV24 on API 24 and above, or to sendNotification
 * below it. From API 24 every notification is posted under the tag "notification_group" together
 * with a group summary of id 0, and the cancel methods remove that summary once no other child
 * remains. Channel ids carry a version suffix kept in separate preferences, so updateChannelSounds
 * can recreate every channel under new ids with a new sound. Several paths get the PackageManager
 * through a reflective call whose class and method names decodeString builds from keyBytes, and
 * checked exceptions leave through sneakyThrow.
 */
package app;

import com.soldeno.lysn.data.UserRepository;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.service.notification.StatusBarNotification;

import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.calendar.domains.CalendarPushMessage;
import com.soldeno.lysn.calendar.domains.CalendarPushMessageInfo;
import com.soldeno.lysn.calendar.domains.Event;
import com.soldeno.lysn.calendar.domains.EventSystemAlarmInfo;
import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.RequestPostUsers;
import com.soldeno.lysn.data.model.api.ResponsePostUsers;
import com.soldeno.lysn.domains.AdminPushMessage;
import com.soldeno.lysn.domains.CommonPushMessage;
import com.soldeno.lysn.domains.LobbyPush;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.moim.domain.MoimPushEtcMessage;
import com.soldeno.lysn.moim.domain.MoimPushMessage;
import com.soldeno.lysn.moim.domain.PushMessageInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import com.soldeno.lysn.TalkInfo;
import me.leolin.shortcutbadger.ShortcutBadger;
import o.CalendarAlarmReceiver;
import o.ChatMessageUtils;
import o.ChatRoomManager;
import o.BubblePopups;
import o.IntentRouterActivity;
import o.PopupActivity;
import common.AppUtils;
import o.AlarmSoundCatalog;
import o.RingtoneCache;
import common.AppContextHolder;

public final class NotificationHelper {
    /**
     * Byte table read by decodeString; element 5 also feeds the arguments of the second decode in
     * each reflective PackageManager lookup, so changing any byte changes the names that
     * Class.forName and getMethod receive.
     */
    private static byte[] keyBytes = {112, 82, -57, 87, -21, 2, -22, -5, -2, -3, 46, -61, -20, -7, -14, 7, -17, -14, 62, -29, -52, -7, -14, 7, -27, -4, -6, -23, 28, -25, -10, -16, 2, -14, -6, 16, -28, -21, 5, -14, -6, -21};
    public static final int SEED = 212;

    /**
     * Creates the notification channel group and the five versioned channels on API 26 and above.
     * Each channel is created only when no channel with the current versioned id exists, so the
     * method can run on every start without recreating channels. The moim channel needs the moim
     * tab, and the calendar and schedule channels need the calendar tab; the default and admin
     * channels are always created. Importance is 4 for default, schedule and admin and 3 for moim
     * and calendar.
     */
    public static void createNotificationChannels(Context context) {
        if (Build.VERSION.SDK_INT < 26) {
            return;
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String groupName = context.getString(2131756448);
        // The group is built before the manager null check but only registered after it, and it is
        // registered before any channel so the setGroup call in createChannel points at an
        // existing group id.
        NotificationChannelGroup group = new NotificationChannelGroup("notification_group", groupName);
        if (notificationManager == null) {
            return;
        }
        notificationManager.createNotificationChannelGroup(group);
        // Lookup uses channelId, so after updateChannelSounds has raised the version the old ids
        // no longer match and these checks look for the new ones.
        if (notificationManager.getNotificationChannel(channelId(context, "default_channel")) == null) {
            String name = context.getString(2131756447);
            String description = context.getString(2131756451);
            // The saved sound setting is parsed as a URI and only its path is passed on;
            // getSoundUri maps that path to a ringtone or resource URI and, for an unknown key,
            // clears the setting and falls back to a fixed resource.
            Uri sound = getSoundUri(Uri.parse(ManageSetting.getInstance().getSoundFileUri(context)).getPath());
            createChannel(context, channelId(context, "default_channel"), name, description, sound, 4);
        }
        // Both conditions are needed: an existing channel is never touched, and a missing one is
        // only created while the moim tab is enabled, the same rule updateChannelSounds applies.
        if (notificationManager.getNotificationChannel(channelId(context, "moim_channel")) == null
                && AppUtils.isMoimTabEnabled(context)) {
            String name = context.getString(2131756453);
            String description = context.getString(2131756454);
            Uri sound = getSoundUri(Uri.parse(ManageSetting.getInstance().getSoundFileUri(context)).getPath());
            createChannel(context, channelId(context, "moim_channel"), name, description, sound, 3);
        }
        if (notificationManager.getNotificationChannel(channelId(context, "calendar_channel")) == null
                && AppUtils.isCalendarTabEnabled(context)) {
            String name = context.getString(2131756449);
            String description = context.getString(2131756450);
            Uri sound = getSoundUri(Uri.parse(ManageSetting.getInstance().getSoundFileUri(context)).getPath());
            createChannel(context, channelId(context, "calendar_channel"), name, description, sound, 3);
        }
        // The schedule channel shares the calendar tab condition with the calendar channel,
        // matching the pairing in updateChannelSounds.
        if (notificationManager.getNotificationChannel(channelId(context, "schedule_channel")) == null
                && AppUtils.isCalendarTabEnabled(context)) {
            String name = context.getString(2131756455);
            String description = context.getString(2131756452);
            Uri sound = getSoundUri(Uri.parse(ManageSetting.getInstance().getSoundFileUri(context)).getPath());
            createChannel(context, channelId(context, "schedule_channel"), name, description, sound, 4);
        }
        if (notificationManager.getNotificationChannel(channelId(context, "admin_channel")) == null) {
            String name = context.getString(2131756445);
            String description = context.getString(2131756446);
            Uri sound = getSoundUri(Uri.parse(ManageSetting.getInstance().getSoundFileUri(context)).getPath());
            createChannel(context, channelId(context, "admin_channel"), name, description, sound, 4);
        }
    }

    /**
     * Builds one channel with lights, vibration, the given sound and membership in
     * "notification_group", then registers it. The description is set only when non-null. The
     * audio attributes are the same fixed pair used in copyChannel and updateChannelSounds, so a
     * recreated channel keeps the same sound usage.
     */
    private static void createChannel(Context context, String id, String name, String description, Uri sound,
            int importance) {
        NotificationChannel notificationChannel = new NotificationChannel(id, name, importance);
        if (description != null) {
            notificationChannel.setDescription(description);
        }
        notificationChannel.enableLights(true);
        notificationChannel.setLightColor(2131099741);
        notificationChannel.enableVibration(true);
        // Android does not let an app change the sound of a channel it already created, which is
        // why sound changes go through updateChannelSounds and new channel ids rather than through
        // this method.
        notificationChannel.setSound(sound, new AudioAttributes.Builder().setUsage(5).setContentType(4).build());
        notificationChannel.setGroup("notification_group");
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    /**
     * Decides whether a chat message should produce a notification and, if the sender is unknown,
     * fetches the sender first. Nothing happens when context, message or roomInfo is null, when
     * the own user idx is missing, or when the room alarm is off. When it passes,
     * showChatNotification is called exactly once, either directly or from the user request
     * callback, never both.
     */
    public static void notifyChatMessage(Context context, RoomInfo roomInfo, TalkInfo message, String roomTitle,
            boolean fetchSender, int badgeIncrement) {
        if (context != null && message != null && roomInfo != null) {
            // The own user idx is needed twice below: to read the room's read position for this
            // user and to recognise messages this user sent.
            String myUserIdx = UserInfoManager.inst().getMyUserInfo().useridx();
            if (myUserIdx == null) {
                return;
            }
            if (!roomInfo.getRoomAlarm()) {
                return;
            }
            String type = message.getType();
            // Already-read messages are skipped: with a last verified idx of 120, a message with
            // idx 120 or lower returns here. Delete events bypass this check because they refer to
            // older messages and are checked against the room's last item further down.
            if (!"deletechat".equals(type) && !"deleted".equals(type)
                    && roomInfo.getLastVerifyIdx(myUserIdx) >= message.getIdx()) {
                return;
            }
            // Own messages notify only when they carry a time capsule value of "real"; a null
            // value or any other value returns.
            if (myUserIdx.equals(message.getSender())) {
                if (message.getTimeCapsule() == null) {
                    return;
                }
                if (message.getTimeCapsule() != null && !"real".equals(message.getTimeCapsule())) {
                    return;
                }
            }
            // These system and open-chat event types never produce a chat notification; the list
            // differs for delete events, which take the else branch below.
            if ("out".equals(type)) {
                return;
            }
            if ("invite".equals(type)) {
                return;
            }
            if ("screenshot".equals(type)) {
                return;
            }
            if (!"deletechat".equals(type) && !"deleted".equals(type)) {
                if ("announce".equals(type)) {
                    return;
                }
                if ("outRoom".equals(type)) {
                    return;
                }
                if ("openChatBanned".equals(type) || "openChatRejoin".equals(type) || "openChatDelegate".equals(type)
                        || "openChatBannedByAdmin".equals(type) || "openChatStoppedByAdmin".equals(type)) {
                    return;
                }
            } else {
                // A delete event notifies only if it touches the newest message cached for the
                // room. With a cached last item of idx 120, a delete with delIdx 118 returns,
                // while delIdx 120 goes on; with no cached item for the room it always returns.
                ChatRoomManager chatManager = ChatRoomManager.getInstance(context);
                String roomIdx = roomInfo.getRoomIdx();
                AbstractMap lastMessages = chatManager.lastChatItems;
                TalkInfo lastMessage;
                if (lastMessages != null && roomIdx != null) {
                    lastMessage = (TalkInfo) lastMessages.get(roomIdx);
                } else {
                    lastMessage = null;
                }
                if (lastMessage == null || message.getDelIdx() < lastMessage.getIdx()) {
                    return;
                }
            }
            // With fetchSender set, an unknown sender is loaded from the server before showing, so
            // the title can show a real name. A sender counts as unknown when update time is 0
            // and, in open chat rooms, there is also no open-chat profile for the sender.
            if (fetchSender) {
                if (roomInfo.isOpenChatRoom() && roomInfo.getOpenChatInfo() != null) {
                    if (roomInfo.getOpenChatInfo().getOpenChatUserProfile(message.getSender()) == null
                            && UserInfoManager.inst().getUserInfoWithIdx(message.getSender()).getUpdateTime() == 0L) {
                        ArrayList<String> userIdxList = new ArrayList<>();
                        userIdxList.add(message.getSender());
                        RequestPostUsers request = new RequestPostUsers(userIdxList);
                        // The callback shows the notification whatever the success flag is; the
                        // result cast is not used further. The return after posting the request
                        // keeps the direct call at the end from showing it a second time.
                        UserRepository.Companion.getInstance().postUsers(request, new IOnRequestListener() {
                            @Override
                            public final void onResult(boolean success, BaseResponse response) {
                                ResponsePostUsers result = (ResponsePostUsers) response;
                                NotificationHelper.showChatNotification(context, roomInfo, message, roomTitle,
                                        fetchSender, badgeIncrement);
                            }
                        });
                        return;
                    }
                } else if (UserInfoManager.inst().getUserInfoWithIdx(message.getSender()).getUpdateTime() == 0L) {
                    ArrayList<String> userIdxList = new ArrayList<>();
                    userIdxList.add(message.getSender());
                    RequestPostUsers request = new RequestPostUsers(userIdxList);
                    UserRepository.Companion.getInstance().postUsers(request, new IOnRequestListener() {
                        @Override
                        public final void onResult(boolean success, BaseResponse response) {
                            ResponsePostUsers result = (ResponsePostUsers) response;
                            NotificationHelper.showChatNotification(context, roomInfo, message, roomTitle,
                                    fetchSender, badgeIncrement);
                        }
                    });
                    return;
                }
            }
            // Reached when no fetch was needed or fetchSender is false; showChatNotification
            // repeats its own checks.
            showChatNotification(context, roomInfo, message, roomTitle, fetchSender, badgeIncrement);
        }
    }

    /**
     * Builds and posts the chat notification for one message, then may show a popup and updates
     * the launcher badge. It stops early when the popup activity is on top, for "liveEnd"
     * messages, when shouldNotify says the room is on screen, when message alarms are off, or
     * inside the mute window. Per room it remembers the last notified message idx so the same
     * message is not notified twice. Any failure, including the reflective lookup, is rethrown
     * unchecked through sneakyThrow.
     */
    public static void showChatNotification(Context context, RoomInfo roomInfo, TalkInfo message,
            String roomTitle, boolean fetchSender, int badgeIncrement) {
        try {
            String title = roomTitle;
            // If the popup activity already shows on top, the popup handles the message and no
            // notification is added.
            if (isBubbleActive()) {
                return;
            }
            if (message.getType().equals("liveEnd")) {
                return;
            }
            if (!shouldNotify(context, roomInfo.getRoomIdx(), 1)) {
                return;
            }
            if (!ManageSetting.getInstance().isAlarmMsg(context)) {
                return;
            }
            if (isDoNotDisturb(context)) {
                return;
            }
            String sound = ManageSetting.getInstance().getSoundFile();
            NotificationSpec spec = new NotificationSpec();
            spec.title = "bubble for SPORTS";
            spec.soundUri = Uri.parse(sound);
            // Display mode 0 is the fallback when unset; mode 2 suppresses the sender/room title
            // on API 24 and above, and modes 1 and 2 replace the message text in buildMessageText.
            SharedPreferences sharedPreferences = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
            int displayMode = sharedPreferences.getInt("PopupMessageDisplayMode", 0);
            // Key is the room idx plus "_notiIdx", for room "42" it is "42_notiIdx"; a room never
            // notified reads 0, so any positive message idx passes the check below.
            long lastNotifiedIdx = sharedPreferences.getLong(new StringBuilder().append(roomInfo.getRoomIdx())
                    .append("_notiIdx").toString(), 0L);
            int sdkInt = Build.VERSION.SDK_INT;
            // On API 24 and above the title is the room title or, without one, the sender's
            // display name; below 24 the title stays fixed and buildMessageText prefixes the name
            // into the text instead.
            if (sdkInt >= 24 && displayMode != 2) {
                spec.title = roomTitle != null ? title
                        : ChatMessageUtils.getUserDisplayName(context, message.getRoomIdx(), message.getSender());
            }
            spec.text = buildMessageText(context, roomInfo, message, displayMode, roomTitle);
            long idx = message.getIdx();
            String type = message.getType();
            boolean deleted;
            // Delete events post silently, so postNotificationV24 and sendNotification skip sound
            // and vibration for them.
            if (type != null && (type.equals("deletechat") || type.equals("deleted"))) {
                deleted = true;
            } else {
                deleted = false;
            }
            spec.silent = deleted;
            // A normal message with idx not above the stored one was already notified, for example
            // a second delivery of the same push; delete events skip this check so they can update
            // an existing notification.
            if (!deleted && lastNotifiedIdx >= idx) {
                return;
            }
            TalkInfo lastMessage;
            PackageManager packageManager;
            // The reflective call is invoked on the context with no arguments and its result is
            // cast to PackageManager; the class name comes from decodeString(0, 1, 0) and the
            // method name from a second decode whose arguments derive from keyBytes.
            try {
                Object[] className = new Object[1];
                decodeString(0, 1, 0, className);
                Class<?> targetClass = Class.forName((String) className[0]);
                // first and offset are computed from one byte of the table, and offset + 1 is
                // passed as the length argument of the second decode.
                byte first = (byte) (keyBytes[5] - 1);
                byte offset = (byte) (first - 1);
                Object[] methodName = new Object[1];
                decodeString(first, offset, (byte) (offset + 1), methodName);
                String method = (String) methodName[0];
                lastMessage = null;
                packageManager = (PackageManager) targetClass.getMethod(method, null).invoke(context, null);
            } catch (Throwable e) {
                // Method.invoke wraps an exception thrown by the invoked method in an
                // InvocationTargetException; rethrowing the cause surfaces the original exception
                // instead of the wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Without a launch intent for this package there is nothing to open, so no
            // notification is posted; note the room's stored idx has not been written yet at this
            // point.
            Intent launchIntent = packageManager.getLaunchIntentForPackage(context.getPackageName());
            if (launchIntent == null) {
                return;
            }
            // The room idx and, for a live start with live info, the live id travel as extras so
            // the launched screen can open that room or broadcast.
            launchIntent.setAction(AppUtils.ACTION_OPEN_ROOM);
            launchIntent.setFlags(268468224);
            if (roomInfo.getRoomIdx() != null) {
                launchIntent.putExtra("roomidx", roomInfo.getRoomIdx());
            }
            if (message.getType().equals("liveStart") && message.getLiveInfo() != null) {
                launchIntent.putExtra("liveID", message.getLiveInfo().getLiveId());
            }
            // commit writes synchronously, so the new last notified idx is stored before the
            // notification is posted and a message arriving right after sees it.
            sharedPreferences.edit()
                    .putLong(new StringBuilder().append(roomInfo.getRoomIdx()).append("_notiIdx").toString(), idx)
                    .commit();
            int notificationId;
            // Below API 24 every chat room shares one notification id, 9870000, and the room last
            // notified is remembered under "notifiedroomidx" so cancelChatNotification can tell
            // whether that shared notification belongs to the room being cancelled.
            if (sdkInt < 24) {
                if (roomInfo.getRoomIdx() != null) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("notifiedroomidx", roomInfo.getRoomIdx());
                    editor.apply();
                }
                Number number = 0;
                if (number == null) {
                    notificationId = (int) (Math.random() * 1000.0) + 4860000;
                } else {
                    notificationId = number.intValue() + 9870000;
                }
            } else {
                String roomIdx = roomInfo.getRoomIdx();
                // From API 24 each room gets its own id, 9870000 plus the numeric room idx: room
                // "42" gives 9870042, and a null or empty idx gives 9870000. A non-numeric room
                // idx makes parseInt throw NumberFormatException, which reaches the caller through
                // sneakyThrow.
                Number number = Integer.parseInt(roomIdx == null || roomIdx.isEmpty() ? "0" : roomIdx);
                notificationId = number == null ? (int) (Math.random() * 1000.0) + 4860000
                        : number.intValue() + 9870000;
                spec.bigText = true;
            }
            spec.notificationId = notificationId;
            // The notification id doubles as the PendingIntent request code, so each room keeps
            // its own PendingIntent and its own roomidx extra instead of sharing one.
            spec.contentIntent = PendingIntent.getActivity(context, notificationId, launchIntent, 201326592);
            spec.channelId = channelId(context, "default_channel");
            // The badge starts at the stored unread count; when the sender was not fetched and the
            // message is newer than the room's cached last item, badgeIncrement is added because
            // the unread count does not include it yet.
            int badgeCount = ChatRoomManager.getInstance(context).getUnreadCount(context);
            if (!fetchSender) {
                ChatRoomManager chatManager = ChatRoomManager.getInstance(context);
                String roomIdx = roomInfo.getRoomIdx();
                AbstractMap lastMessages = chatManager.lastChatItems;
                if (lastMessages != null && roomIdx != null) {
                    lastMessage = (TalkInfo) lastMessages.get(roomIdx);
                }
                if (lastMessage == null || lastMessage.getIdx() < message.getIdx()) {
                    badgeCount += badgeIncrement;
                }
            }
            spec.badgeCount = badgeCount;
            // The ticker text is kept only when the room alarm is on; the same value gates the
            // popup below.
            boolean roomAlarm = spec.showTicker = roomInfo.getRoomAlarm();
            if (sdkInt >= 24) {
                postNotificationV24(context, spec);
            } else {
                sendNotification(context, spec);
            }
            // The popup needs the room alarm, a sound setting other than "mute" and
            // canNotifyDefault, which checks the popup setting and the default channel.
            if (roomAlarm && !"mute".equals(spec.soundUri.getPath()) && canNotifyDefault(context)) {
                BubblePopups.Companion.showPopupIfNeeded(context, message, roomTitle);
            }
            // The badge is updated after posting, with the same count given to the notification
            // number.
            updateBadge(badgeCount);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns TRUE when the top activity of the most recent task has a class name containing the
     * popup activity's class name. Only one task is read. Any exception, including a missing
     * system service, is printed and the result is FALSE.
     */
    private static Boolean isBubbleActive() {
        try {
            ActivityManager activityManager = (ActivityManager) AppContextHolder.getContext().getSystemService(Context.ACTIVITY_SERVICE);
            if (activityManager != null) {
                for (ActivityManager.RunningTaskInfo runningTaskInfo : activityManager.getRunningTasks(1)) {
                    ComponentName topActivity = runningTaskInfo.topActivity;
                    if ((topActivity != null ? topActivity.getClassName() : "").contains(PopupActivity.class.getName())) {
                        return Boolean.TRUE;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Boolean.FALSE;
    }

    /**
     * Removes the chat notification of one room. Null or empty room idx does nothing. From API 24
     * the id is 9870000 plus the room idx and the tag is "notification_group"; below 24 the shared
     * id 9870000 is removed under the default channel tag, but only when that room was the one
     * last notified.
     */
    public static void cancelChatNotification(Context context, String roomIdx) {
        if (context != null && roomIdx != null && roomIdx.length() != 0) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager == null) {
                return;
            }
            int notificationId;
            String tag;
            if (Build.VERSION.SDK_INT >= 24) {
                // The room idx must be numeric here as well, or parseInt throws; the id rule
                // matches showChatNotification so the same notification is addressed.
                Number number = Integer.parseInt(roomIdx);
                if (number == null) {
                    notificationId = (int) (Math.random() * 1000.0) + 4860000;
                } else {
                    notificationId = number.intValue() + 9870000;
                }
                // When this room's notification is the only grouped child left,
                // isGroupOnlyNotification removes the group summary and this method returns
                // without a cancel call of its own for the child.
                if (isGroupOnlyNotification(context, notificationId)) {
                    return;
                }
                tag = "notification_group";
            } else {
                // An unset "notifiedroomidx" reads "0", so a room with idx "0" would also pass
                // this check.
                if (!roomIdx.equals(context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE).getString("notifiedroomidx", "0"))) {
                    return;
                }
                // sendNotification posts with the channel id as tag, so the same tag is needed
                // here for the cancel to match.
                tag = channelId(context, "default_channel");
                Number number = 0;
                if (number == null) {
                    notificationId = (int) (Math.random() * 1000.0) + 4860000;
                } else {
                    notificationId = number.intValue() + 9870000;
                }
            }
            notificationManager.cancel(tag, notificationId);
        }
    }

    /**
     * Cancels one grouped notification by id on API 24 and above, using the application context;
     * below 24 it does nothing. As in cancelChatNotification, when the id is the only grouped
     * child, the summary is removed instead and the child is not cancelled here.
     */
    public static void cancelNotificationById(int notificationId) {
        if (Build.VERSION.SDK_INT < 24) {
            return;
        }
        Context context = AppContextHolder.getContext();
        if (context == null) {
            return;
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            return;
        }
        if (isGroupOnlyNotification(context, notificationId)) {
            return;
        }
        notificationManager.cancel("notification_group", notificationId);
    }

    /**
     * Cancels the friend-request notifications whose ids notifyFriendRequest stored, then clears
     * the stored list. Below API 24 each id is cancelled under the default channel tag, matching
     * sendNotification; from API 24 under "notification_group".
     */
    public static void cancelStoredNotifications(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            return;
        }
        ArrayList<Integer> storedIds = ManageSetting.getInstance().loadNewFriendIds(context);
        if (storedIds == null) {
            return;
        }
        Iterator<Integer> iterator = storedIds.iterator();
        while (iterator.hasNext()) {
            Number notificationId = iterator.next();
            if (Build.VERSION.SDK_INT < 24) {
                notificationManager.cancel(channelId(context, "default_channel"), notificationId.intValue());
                continue;
            }
            // Once isGroupOnlyNotification finds no other grouped child, it has already removed
            // the summary, and the loop ends at that point without cancelling the remaining stored
            // ids.
            if (isGroupOnlyNotification(context, notificationId.intValue())) {
                break;
            }
            notificationManager.cancel("notification_group", notificationId.intValue());
        }
        ManageSetting.getInstance();
        // The stored id list is cleared after the loop in every case that reached it, including
        // when the loop ended early.
        ManageSetting.clearNewFriendIds(context);
    }

    // Returns true and removes the group summary when no other grouped notification than the given one is shown.
    private static boolean isGroupOnlyNotification(Context context, int notificationId) {
        // Null context, API below 24 or a missing manager count as "not the only one", so callers
        // then go on to cancel the single id themselves.
        if (context == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT < 24) {
            return false;
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            return false;
        }
        StatusBarNotification[] activeNotifications = notificationManager.getActiveNotifications();
        // With no active notifications the result is false and no summary cancel happens; the loop
        // below only runs when there is at least one.
        if (activeNotifications != null && activeNotifications.length != 0) {
            int length = activeNotifications.length;
            int index = 0;
            boolean onlyOne;
            while (true) {
                if (index >= length) {
                    onlyOne = true;
                    break;
                }
                StatusBarNotification notification = activeNotifications[index];
                // A notification counts as another child when its tag is "notification_group" and
                // its id is neither 0, the summary, nor the id being asked about. For example,
                // with active ids 0, 4860123 and 9870042 and a request for 9870042, the child
                // 4860123 makes the result false.
                if (notification.getTag() != null && notification.getTag().equals("notification_group")
                        && notification.getId() != 0 && notification.getId() != notificationId) {
                    onlyOne = false;
                    break;
                }
                index++;
            }
            // Only when no other child is found is the summary with id 0 cancelled, and true tells
            // the caller that this already happened.
            if (onlyOne) {
                notificationManager.cancel("notification_group", 0);
            }
            return onlyOne;
        }
        return false;
    }

    /**
     * Decides whether a popup may accompany a notification. The popup setting must be on. Below
     * API 26 that is enough; from 26 a missing default channel also allows it. An existing default
     * channel must have importance 4 or higher and its lockscreen visibility must equal -1000,
     * otherwise the popup is not shown.
     */
    private static boolean canNotifyDefault(Context context) {
        if (!ManageSetting.getInstance().isPopupAlarmEnabled(context)) {
            return false;
        }
        if (Build.VERSION.SDK_INT < 26) {
            return true;
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel notificationChannel = null;
        if (notificationManager != null) {
            notificationChannel = notificationManager.getNotificationChannel(channelId(context, "default_channel"));
        }
        if (notificationChannel == null) {
            return true;
        }
        if (4 > notificationChannel.getImportance()) {
            return false;
        }
        return notificationChannel.getLockscreenVisibility() == -1000;
    }

    /**
     * Posts the notification for a moim push and returns true only when one was posted. The push
     * needs a moim part and a positive moim idx; a repeated alarm idx is dropped, and a new one is
     * saved and triggers an alarm-list reload before the isNoti check. Per-moim settings, the
     * popup rule, the mute window and an alarm type above 35 can still stop it. Text comes from
     * the alarm type, the etc list and the message, and an empty result means no notification.
     * Failures are rethrown unchecked.
     */
    public static boolean notifyMoimPush(Context context, PushMessageInfo pushInfo) {
        try {
            if (context != null && pushInfo != null) {
                MoimPushMessage moim = pushInfo.getMoim();
                if (moim == null) {
                    return false;
                }
                long alarmIdx = moim.getAlarmIdx();
                long moimIdx;
                if (moim.getEtc() != null) {
                    moimIdx = moim.getEtc().getMoimIdx();
                } else {
                    moimIdx = 0L;
                }
                // A missing etc part gives moim idx 0, which is rejected here together with
                // negative values.
                if (moimIdx <= 0L) {
                    return false;
                }
                // -1 marks a push without an alarm idx; it skips both the deduplication and the
                // save below, so such pushes are never treated as repeats.
                if (alarmIdx != -1L) {
                    ManageSetting.getInstance();
                    if (ManageSetting.getNewNotificationFlag(context) == alarmIdx) {
                        return false;
                    }
                }
                // The new alarm idx is saved and the reload broadcast sent even when the push
                // turns out not to notify, so the in-app alarm list refreshes for silent pushes
                // too.
                if (alarmIdx != -1L) {
                    ManageSetting.getInstance();
                    ManageSetting.saveNewNotificationFlag(context, alarmIdx);
                    context.sendBroadcast(new Intent(AppUtils.ACTION_ALARM_RELOAD));
                }
                if (!pushInfo.isNoti()) {
                    return false;
                }
                int alarmType = moim.getAlarmType();
                // A request user auth of 300 is checked against one per-moim setting; other
                // pushes, except alarm types 12, 13 and 35, must pass a different per-moim setting
                // and the popup rule. Types 12, 13 and 35 without auth 300 skip both checks.
                if (moim.getRequestUserAuth() == 300) {
                    if (!ManageSetting.getInstance().MediaMetadataCompat(context, moimIdx)) {
                        return false;
                    }
                } else if (!(alarmType == 12 || alarmType == 13 || alarmType == 35)) {
                    if (!ManageSetting.getInstance().RemoteActionCompatParcelizer(context, moimIdx)) {
                        return false;
                    }
                    if (!BubblePopups.Companion.shouldShowPopup(context, moim.getEtc().getMoimIdx(), moim.getAlarmType())) {
                        return false;
                    }
                }
                if (isDoNotDisturb(context)) {
                    return false;
                }
                if (!(alarmType <= 35)) {
                    return false;
                }
                // Math.random() * 1000 lies in [0, 1000), so after the cast and the offset the id
                // is between 4860000 and 4860999; the same range is used by the calendar, event
                // alarm, friend request and admin paths.
                int notificationId = (int) (Math.random() * 1000.0) + 4860000;
                NotificationSpec spec = new NotificationSpec();
                spec.notificationId = notificationId;
                spec.bigText = true;
                spec.channelId = channelId(context, "moim_channel");
                // The stored list holds maps from moim idx to the notification id last used for
                // it; it lets a new push for the same moim replace the older notification instead
                // of adding another one.
                ArrayList<HashMap<Long, Integer>> storedIds = ManageSetting.getInstance().getNotificationIdMapList(context);
                int previousId;
                if (storedIds == null) {
                    ManageSetting.getInstance().saveNotificationIdMap(context, moimIdx, notificationId);
                    previousId = -1;
                } else if (storedIds.size() != 0) {
                    AbstractCollection usedIds = new ArrayList<>();
                    int foundIndex = 0;
                    boolean found = false;
                    // Every stored id is collected to avoid reusing one below API 24, and the
                    // index of the map containing this moim idx is remembered; if several maps
                    // contain it, the last match wins.
                    for (int index = 0; index < storedIds.size(); index++) {
                        AbstractMap idMap = storedIds.get(index);
                        for (Long key : (Set<Long>) idMap.keySet()) {
                            usedIds.add((Integer) idMap.get(key.longValue()));
                        }
                        if (idMap.containsKey(moimIdx)) {
                            foundIndex = index;
                            found = true;
                        }
                    }
                    int newId;
                    // Below API 24, random ids are drawn again until one is not among the stored
                    // ids; from API 24 the first draw is kept.
                    if (Build.VERSION.SDK_INT < 24 && usedIds.size() > 0) {
                        for (newId = notificationId; usedIds.contains(newId);
                                newId = (int) (Math.random() * 1000.0) + 4860000) {
                        }
                    } else {
                        newId = notificationId;
                    }
                    // A known moim replaces its own previous notification; below API 24 an unknown
                    // moim with three or more stored entries replaces the id found in the last
                    // map, which is the value of the last key the iteration reaches.
                    if (found) {
                        previousId = storedIds.get(foundIndex).get(moimIdx).intValue();
                    } else if (Build.VERSION.SDK_INT < 24 && storedIds.size() >= 3) {
                        AbstractMap idMap = storedIds.get(storedIds.size() - 1);
                        previousId = -1;
                        for (Long key : (Set<Long>) idMap.keySet()) {
                            previousId = ((Integer) idMap.get(key)).intValue();
                        }
                    } else {
                        previousId = -1;
                    }
                    ManageSetting.getInstance().saveNotificationIdMap(context, moimIdx, newId);
                } else {
                    ManageSetting.getInstance().saveNotificationIdMap(context, moimIdx, notificationId);
                    previousId = -1;
                }
                // -1 means nothing to replace; otherwise the posting methods cancel
                // replacedNotificationId before posting the new one.
                if (previousId != -1) {
                    spec.replacedNotificationId = previousId;
                }
                // These schedule-related alarm types also tell the app's schedule screen to
                // refresh, whether or not the notification is posted afterwards.
                if (alarmType == 10 || alarmType == 12 || alarmType == 20 || alarmType == 29 || alarmType == 30) {
                    Intent intent = new Intent();
                    intent.setAction(AppConstants.ACTION_MOIM_SCHEDULE);
                    intent.putExtra(MainActivity.PARAM_USE_MESSAGE, false);
                    context.sendBroadcast(intent);
                }
                String text = "";
                String action;
                // The action set on the launch intent picks the screen to open; types without a
                // case get an empty action.
                switch (alarmType) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 27:
                    case 31:
                        action = AppConstants.ACTION_MOIM_MEMBER;
                        break;
                    case 10:
                        action = AppConstants.ACTION_MOIM_ALERT;
                        break;
                    case 11:
                        action = AppConstants.ACTION_MOIM_JOIN;
                        break;
                    case 12:
                    case 14:
                    case 20:
                    case 21:
                    case 22:
                    case 35:
                        action = AppConstants.ACTION_MOIM_CALENDAR;
                        break;
                    case 13:
                    case 15:
                        action = AppConstants.ACTION_MOIM_SCHEDULE;
                        break;
                    case 28:
                        action = AppConstants.ACTION_CALENDAR_EVENT;
                        break;
                    case 29:
                    case 30:
                        action = AppConstants.ACTION_EVENT_PARTICIPATION;
                        break;
                    case 32:
                        action = AppConstants.ACTION_MOIM_NOTICE;
                        break;
                    case 33:
                        action = AppConstants.ACTION_MOIM_FILE;
                        break;
                    default:
                        action = "";
                        break;
                }
                MoimPushEtcMessage etc = moim.getEtc();
                List etcList;
                if (etc != null) {
                    etcList = etc.getEtc();
                } else {
                    etcList = null;
                }
                String detail;
                // Text is built only when an etc list with at least one entry exists; without one,
                // detail stays null and only the message preview below can fill the text.
                if (context != null && etcList != null && !etcList.isEmpty()) {
                    ManageSetting.getInstance();
                    if (ManageSetting.isMoimPushPreviewEnabled(context)) {
                        // With previews on, each alarm type formats its own string with etc
                        // entries as arguments. Entry 0 is used by types 12, 15 and 22 and also
                        // becomes the title below, while most types read entries 1 to 3. A case
                        // whose required entries are missing or null yields an empty detail.
                        switch (alarmType) {
                            case 1:
                                if (etcList.size() > 1 && etcList.get(1) != null) {
                                    detail = String.format(context.getString(2131757112), etcList.get(1));
                                    break;
                                }
                                detail = "";
                                break;
                            case 2:
                                if (etcList.size() > 1 && etcList.get(1) != null) {
                                    detail = String.format(context.getString(2131757101), etcList.get(1));
                                    break;
                                }
                                detail = "";
                                break;
                            case 3:
                                if (etcList.size() > 2 && etcList.get(1) != null && etcList.get(2) != null) {
                                    detail = String.format(context.getString(2131757096), etcList.get(1),
                                            etcList.get(2));
                                    break;
                                }
                                detail = "";
                                break;
                            case 4:
                                if (etcList.size() > 1 && etcList.get(1) != null) {
                                    detail = String.format(context.getString(2131757107), etcList.get(1));
                                    break;
                                }
                                detail = "";
                                break;
                            case 5:
                                if (etcList.size() > 1 && etcList.get(1) != null) {
                                    detail = String.format(context.getString(2131757095), etcList.get(1));
                                    break;
                                }
                                detail = "";
                                break;
                            case 6:
                                if (etcList.size() > 1 && etcList.get(1) != null) {
                                    detail = String.format(context.getString(2131757108), etcList.get(1));
                                    break;
                                }
                                detail = "";
                                break;
                            case 7:
                                if (etcList.size() > 2 && etcList.get(1) != null && etcList.get(2) != null) {
                                    detail = String.format(context.getString(2131757111), etcList.get(1),
                                            etcList.get(2));
                                    break;
                                }
                                detail = "";
                                break;
                            case 8:
                                if (etcList.size() > 1 && etcList.get(1) != null) {
                                    detail = String.format(context.getString(2131757110), etcList.get(1));
                                    break;
                                }
                                detail = "";
                                break;
                            case 10:
                                if (etcList.size() > 2 && etcList.get(1) != null && etcList.get(2) != null) {
                                    detail = String.format(context.getString(2131757097), etcList.get(1),
                                            etcList.get(2));
                                    break;
                                }
                                detail = "";
                                break;
                            case 11:
                                if (etcList.size() > 1 && etcList.get(1) != null) {
                                    detail = String.format(context.getString(2131757098), etcList.get(1));
                                    break;
                                }
                                detail = "";
                                break;
                            case 12:
                                // Unlike the other cases, types 12 and 22 check only that entry 0
                                // is non-null; the list is known to be non-empty from the check
                                // above.
                                if (etcList.get(0) != null) {
                                    detail = String.format(context.getString(2131757102), etcList.get(0));
                                    break;
                                }
                                detail = "";
                                break;
                            case 13:
                                if (etcList.size() > 1 && etcList.get(1) != null) {
                                    detail = String.format(context.getString(2131757103), etcList.get(1));
                                    break;
                                }
                                detail = "";
                                break;
                            case 14:
                                if (etcList.size() > 1 && etcList.get(1) != null) {
                                    detail = String.format(context.getString(2131757099), etcList.get(1));
                                    break;
                                }
                                detail = "";
                                break;
                            case 15:
                                if (etcList.size() > 0 && etcList.get(0) != null) {
                                    detail = String.format(context.getString(2131757100), etcList.get(0));
                                    break;
                                }
                                detail = "";
                                break;
                            case 20:
                                if (etcList.size() > 2 && etcList.get(1) != null && etcList.get(2) != null) {
                                    detail = String.format(context.getString(2131757105), etcList.get(1),
                                            etcList.get(2));
                                    break;
                                }
                                detail = "";
                                break;
                            case 21:
                                if (etcList.size() > 3 && etcList.get(1) != null && etcList.get(2) != null
                                        && etcList.get(3) != null) {
                                    detail = String.format(context.getString(2131757106), etcList.get(1),
                                            etcList.get(2), etcList.get(3));
                                    break;
                                }
                                detail = "";
                                break;
                            case 22:
                                if (etcList.get(0) != null) {
                                    detail = String.format(context.getString(2131757104), etcList.get(0));
                                    break;
                                }
                                detail = "";
                                break;
                            case 27:
                                detail = context.getString(2131756332);
                                break;
                            case 28:
                                if (etcList.size() > 1 && etcList.get(1) != null) {
                                    detail = String.format(context.getString(2131756168), etcList.get(1));
                                    break;
                                }
                                detail = "";
                                break;
                            case 29:
                                if (etcList.size() > 3 && etcList.get(1) != null && etcList.get(2) != null
                                        && etcList.get(3) != null) {
                                    // An empty user name in entry 2 is replaced by a fixed
                                    // resource string before formatting; the same rule holds for
                                    // type 30.
                                    String userName = (String) etcList.get(2);
                                    String shownName = userName.length() == 0 ? context.getString(2131755202)
                                            : userName;
                                    detail = String.format(context.getString(2131756131), etcList.get(1), shownName,
                                            etcList.get(3));
                                    break;
                                }
                                detail = "";
                                break;
                            case 30:
                                if (etcList.size() > 2 && etcList.get(1) != null && etcList.get(2) != null) {
                                    String userName = (String) etcList.get(2);
                                    String shownName = userName.length() == 0 ? context.getString(2131755202)
                                            : userName;
                                    detail = String.format(context.getString(2131756132), etcList.get(1), shownName);
                                    break;
                                }
                                detail = "";
                                break;
                            case 31:
                                detail = context.getString(2131755545);
                                break;
                            case 33:
                                detail = context.getString(2131755868);
                                break;
                            case 35:
                                // Type 35 formats with entries 0 and 1 only when the list has
                                // exactly two entries; any other size gives the fixed text that
                                // the non-preview branch also uses.
                                if (etcList.size() == 2) {
                                    detail = String.format(context.getString(2131756362), etcList.get(0),
                                            etcList.get(1));
                                    break;
                                }
                                detail = context.getString(2131756363);
                                break;
                            default:
                                detail = "";
                                break;
                        }
                    } else if (alarmType == 15) {
                        detail = context.getString(2131757115);
                    } else if (alarmType == 22) {
                        detail = context.getString(2131757118);
                    } else if (alarmType == 35) {
                        detail = context.getString(2131756363);
                    } else {
                        switch (alarmType) {
                            case 1:
                            case 2:
                                detail = context.getString(2131757121);
                                break;
                            case 3:
                            case 4:
                            case 5:
                                detail = context.getString(2131757114);
                                break;
                            case 6:
                                detail = context.getString(2131757109);
                                break;
                            case 7:
                                detail = context.getString(2131757122);
                                break;
                            case 8:
                                detail = context.getString(2131757120);
                                break;
                            case 10:
                                detail = context.getString(2131757116);
                                break;
                            case 11:
                                detail = context.getString(2131757117);
                                break;
                            case 12:
                                detail = context.getString(2131757113);
                                break;
                            case 13:
                                detail = context.getString(2131757123);
                                break;
                            case 27:
                                detail = context.getString(2131756333);
                                break;
                            case 28:
                                detail = context.getString(2131756169);
                                break;
                            case 29:
                            case 30:
                                detail = context.getString(2131756136);
                                break;
                            case 31:
                                detail = context.getString(2131755545);
                                break;
                            case 32:
                                detail = context.getString(2131756769);
                                break;
                            case 33:
                                detail = context.getString(2131755868);
                                break;
                            default:
                                detail = "";
                                break;
                        }
                    }
                } else {
                    detail = null;
                }
                if (detail != null) {
                    text = detail;
                }
                // The raw message is added only when previews are on, on a new line after a
                // non-blank detail; for example detail "A joined" and message "Hi" give "A
                // joined\nHi".
                if (moim.getMessage() != null) {
                    ManageSetting.getInstance();
                    if (ManageSetting.isMoimPushPreviewEnabled(context)) {
                        if (text.trim().length() > 0) {
                            text = new StringBuilder().append(text).append("\n").toString();
                        }
                        text = new StringBuilder().append(text).append(moim.getMessage()).toString();
                    }
                }
                // An empty text means nothing can be shown, so the push ends here after the id map
                // was already updated.
                if (text.isEmpty()) {
                    return false;
                }
                spec.text = text;
                PackageManager packageManager;
                try {
                    Object[] className = new Object[1];
                    decodeString(0, 1, 0, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    byte first = (byte) (keyBytes[5] - 1);
                    byte offset = (byte) (first - 1);
                    Object[] methodName = new Object[1];
                    decodeString(first, offset, (byte) (offset + 1), methodName);
                    packageManager = (PackageManager) targetClass.getMethod((String) methodName[0], null)
                            .invoke(context, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Intent launchIntent = packageManager.getLaunchIntentForPackage(context.getPackageName());
                if (launchIntent == null) {
                    return false;
                }
                launchIntent.setAction(action);
                launchIntent.setFlags(268468224);
                // The notification id travels with the intent under "cancelNotificationID" so the
                // opened screen can remove this notification.
                launchIntent.putExtra("cancelNotificationID", notificationId);
                if (etc != null) {
                    long objectIdx = etc.getObjectIdx();
                    String requestUser = etc.getRequestUser();
                    // Each extra is added only when it holds a usable value: objectIdx from 0 up,
                    // moim idx above 0, division key above 0 and a non-empty request user. Alarm
                    // type 28 also sets event mode 1.
                    if (objectIdx >= 0L) {
                        launchIntent.putExtra("objectIdx", objectIdx);
                    }
                    if (moimIdx > 0L) {
                        launchIntent.putExtra(MainActivity.PARAM_MOIM_IDX, moimIdx);
                    }
                    if (etc.getDivisionKey() > 0L) {
                        launchIntent.putExtra(MainActivity.PARAM_DIVISION_KEY, etc.getDivisionKey());
                    }
                    if (requestUser != null && !requestUser.isEmpty()) {
                        launchIntent.putExtra("requestUser", requestUser);
                    }
                    if (alarmType == 28) {
                        launchIntent.putExtra("eventMode", 1);
                    }
                }
                String roomIdx = moim.getRoomIdx();
                if (roomIdx != null && !roomIdx.isEmpty()) {
                    launchIntent.putExtra(MainActivity.PARAM_ROOM_IDX, roomIdx);
                }
                ManageSetting.getInstance();
                // With previews on and a non-null first etc entry, that entry is the title;
                // otherwise a fixed app title is used.
                spec.title = ManageSetting.isMoimPushPreviewEnabled(context) && etc != null && etc.getEtc() != null
                        && etc.getEtc().size() > 0 && etc.getEtc().get(0) != null
                        ? etc.getEtc().get(0) : "bubble for SPORTS";
                // The request code is the notification id, so each moim notification keeps its own
                // PendingIntent with its own extras.
                spec.contentIntent = PendingIntent.getActivity(context, notificationId, launchIntent, 201326592);
                String sound = pushInfo.getSound();
                // A push-supplied sound wins; null or empty falls back to the saved sound setting.
                spec.soundUri = Uri.parse(sound == null || sound.isEmpty()
                        ? ManageSetting.getInstance().getSoundFile() : sound);
                if (Build.VERSION.SDK_INT >= 24) {
                    postNotificationV24(context, spec);
                } else {
                    sendNotification(context, spec);
                }
                return true;
            }
            return false;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Handles a calendar push: it refreshes the event list, may post a notification and then
     * updates the local event cache and alarms. Only push type "1" carries a usable object idx;
     * anything else, or a negative idx, returns false. A common idx equal to the last one handled
     * returns false. After the dedup key is saved, the list-changed broadcast goes out even if
     * isNoti, the event push setting or the mute window then stops the notification. The cache and
     * alarm updates at the end run when the text is empty too, and the method then returns true.
     */
    public static boolean notifyCalendarPush(Context context, CalendarPushMessageInfo pushInfo) {
        try {
            CalendarPushMessage calendar = pushInfo.getCalendar();
            if (calendar == null) {
                return false;
            }
            String sound = pushInfo.getSound();
            if (sound == null || sound.isEmpty()) {
                sound = ManageSetting.getInstance().getSoundFile();
            }
            long commonIdx = calendar.getCommonIdx();
            long objectIdx = -1L;
            if (calendar.getPushType().equals("1")) {
                objectIdx = calendar.getObjectIdx();
            }
            if (objectIdx < 0L) {
                return false;
            }
            ManageSetting.getInstance();
            // The last handled common idx is stored under "lastCalendarCommonIdx", with -1 when
            // unset, so a repeated delivery of the same push stops here before any side effect.
            if (context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE).getLong("lastCalendarCommonIdx", -1L) == commonIdx) {
                return false;
            }
            ManageSetting.getInstance();
            context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE).edit().putLong("lastCalendarCommonIdx", commonIdx).apply();
            context.sendBroadcast(new Intent(AppUtils.ACTION_CALENDAR_EVENT_LIST_CHANGED));
            if (!pushInfo.isNoti()) {
                return false;
            }
            ManageSetting.getInstance();
            if (!ManageSetting.isEventPushEnabled(context)) {
                return false;
            }
            if (isDoNotDisturb(context)) {
                return false;
            }
            int notificationId = (int) (Math.random() * 1000.0) + 4860000;
            String action = AppConstants.ACTION_CALENDAR_EVENT;
            String messageCode = calendar.getMessageCode();
            // Message code "5008" maps to the remind action and "5009" to the start action; every
            // other code opens the calendar event screen and later deletes the event from the
            // cache.
            if (messageCode.equals("5008")) {
                action = AppConstants.ACTION_CALENDAR_REMIND;
            } else if (messageCode.equals("5009")) {
                action = AppConstants.ACTION_CALENDAR_START;
            }
            // For codes other than "5009" the object idx leaves the cache's deleted-idx list, so
            // the event is no longer treated as deleted.
            if (!"5009".equals(calendar.getMessageCode())) {
                CalendarCache cache = CalendarCache.InstanceHolder.INSTANCE;
                List<Long> pendingIds = cache.deletedIdxList;
                if (pendingIds != null && pendingIds.contains(objectIdx)) {
                    cache.deletedIdxList.remove(Long.valueOf(objectIdx));
                }
            }
            ManageSetting.getInstance();
            String text;
            // With previews on, the text is etc entry 0 followed by a code-specific line on a new
            // line; it needs at least two entries with a non-null entry 0, otherwise the text is
            // empty and nothing is posted.
            if (ManageSetting.isEventPushPreview(context)) {
                if (calendar.getEtc() != null && calendar.getEtc().size() > 1 && calendar.getEtc().get(0) != null) {
                    text = calendar.getEtc().get(0);
                    String name = calendar.getEtc().get(1);
                    String code = calendar.getMessageCode();
                    int codeIndex;
                    // A string switch that compares hash codes first and then confirms with
                    // equals; "5001".hashCode() is 53·31³ + 48·31² + 48·31 + 49 = 1626588. Codes
                    // 5001, 5002, 5004, 5008, 5009 and 5011 map to indexes 0 to 5 and anything
                    // else to -1.
                    switch (code.hashCode()) {
                        case 1626588:
                            if (code.equals("5001")) {
                                codeIndex = 0;
                                break;
                            }
                            codeIndex = -1;
                            break;
                        case 1626589:
                            if (code.equals("5002")) {
                                codeIndex = 1;
                                break;
                            }
                            codeIndex = -1;
                            break;
                        case 1626591:
                            if (code.equals("5004")) {
                                codeIndex = 2;
                                break;
                            }
                            codeIndex = -1;
                            break;
                        case 1626595:
                            if (code.equals("5008")) {
                                codeIndex = 3;
                                break;
                            }
                            codeIndex = -1;
                            break;
                        case 1626596:
                            if (code.equals("5009")) {
                                codeIndex = 4;
                                break;
                            }
                            codeIndex = -1;
                            break;
                        case 1626619:
                            if (code.equals("5011")) {
                                codeIndex = 5;
                                break;
                            }
                            codeIndex = -1;
                            break;
                        default:
                            codeIndex = -1;
                            break;
                    }
                    // Codes 5001, 5002, 5004 and 5011 format their line with entry 1 as the name;
                    // 5008 and 5009 add fixed lines; an unknown code leaves just entry 0.
                    switch (codeIndex) {
                        case 0:
                            text = new StringBuilder().append(text).append("\n")
                                    .append(String.format(context.getString(2131755871), name)).toString();
                            break;
                        case 1:
                            text = new StringBuilder().append(text).append("\n")
                                    .append(String.format(context.getString(2131755865), name)).toString();
                            break;
                        case 2:
                            text = new StringBuilder().append(text).append("\n")
                                    .append(String.format(context.getString(2131755872), name)).toString();
                            break;
                        case 3:
                            text = new StringBuilder().append(text).append("\n")
                                    .append(context.getString(2131755868)).toString();
                            break;
                        case 4:
                            text = new StringBuilder().append(text).append("\n")
                                    .append(context.getString(2131755867)).toString();
                            break;
                        case 5:
                            text = new StringBuilder().append(text).append("\n")
                                    .append(String.format(context.getString(2131755864), name)).toString();
                            break;
                        default:
                            break;
                    }
                } else {
                    text = "";
                }
            } else {
                String code = calendar.getMessageCode();
                int codeIndex;
                switch (code.hashCode()) {
                    case 1626588:
                        if (code.equals("5001")) {
                            codeIndex = 0;
                            break;
                        }
                        codeIndex = -1;
                        break;
                    case 1626589:
                        if (code.equals("5002")) {
                            codeIndex = 1;
                            break;
                        }
                        codeIndex = -1;
                        break;
                    case 1626591:
                        if (code.equals("5004")) {
                            codeIndex = 2;
                            break;
                        }
                        codeIndex = -1;
                        break;
                    case 1626595:
                        if (code.equals("5008")) {
                            codeIndex = 3;
                            break;
                        }
                        codeIndex = -1;
                        break;
                    case 1626596:
                        if (code.equals("5009")) {
                            codeIndex = 4;
                            break;
                        }
                        codeIndex = -1;
                        break;
                    case 1626619:
                        if (code.equals("5011")) {
                            codeIndex = 5;
                            break;
                        }
                        codeIndex = -1;
                        break;
                    default:
                        codeIndex = -1;
                        break;
                }
                // Without previews, codes 5001, 5002 and 5004 share one fixed text, 5008, 5009 and
                // 5011 each get their own, and an unknown code gives an empty text and no
                // notification.
                if (codeIndex == 0 || codeIndex == 1 || codeIndex == 2) {
                    text = context.getString(2131755878);
                } else if (codeIndex == 3) {
                    text = context.getString(2131755868);
                } else if (codeIndex == 4) {
                    text = context.getString(2131755867);
                } else if (codeIndex == 5) {
                    text = context.getString(2131755879);
                } else {
                    text = "";
                }
            }
            if (text.length() > 0) {
                NotificationSpec spec = new NotificationSpec();
                spec.title = "bubble for SPORTS";
                spec.notificationId = notificationId;
                spec.bigText = true;
                spec.text = text;
                spec.soundUri = Uri.parse(sound);
                spec.ledEnabled = true;
                spec.channelId = channelId(context, "calendar_channel");
                // Same replacement scheme as the moim path, keyed by the event's object idx, with
                // one difference: below API 24 the redrawn id itself becomes the PendingIntent
                // request code.
                ArrayList<HashMap<Long, Integer>> storedIds = ManageSetting.getInstance()
                        .getEventNotificationIdMapList(context);
                int previousId;
                if (storedIds == null) {
                    ManageSetting.getInstance().putEventNotificationId(context, objectIdx,
                            Integer.valueOf(notificationId));
                    previousId = -1;
                } else if (storedIds.size() != 0) {
                    AbstractCollection usedIds = new ArrayList<>();
                    boolean found = false;
                    int foundIndex = 0;
                    for (int index = 0; index < storedIds.size(); index++) {
                        AbstractMap idMap = storedIds.get(index);
                        for (Long key : (Set<Long>) idMap.keySet()) {
                            usedIds.add((Integer) idMap.get(key.longValue()));
                        }
                        if (idMap.containsKey(objectIdx)) {
                            foundIndex = index;
                            found = true;
                        }
                    }
                    // Below API 24 the random id is redrawn until it differs from every stored id.
                    if (Build.VERSION.SDK_INT < 24 && usedIds.size() > 0) {
                        for (; usedIds.contains(notificationId);
                                notificationId = (int) (Math.random() * 1000.0) + 4860000) {
                        }
                    }
                    if (found) {
                        previousId = storedIds.get(foundIndex).get(objectIdx).intValue();
                    } else if (Build.VERSION.SDK_INT < 24 && storedIds.size() >= 3) {
                        AbstractMap idMap = storedIds.get(storedIds.size() - 1);
                        previousId = -1;
                        for (Long key : (Set<Long>) idMap.keySet()) {
                            previousId = ((Integer) idMap.get(key.longValue())).intValue();
                        }
                    } else {
                        previousId = -1;
                    }
                    ManageSetting.getInstance().putEventNotificationId(context, objectIdx,
                            Integer.valueOf(notificationId));
                } else {
                    ManageSetting.getInstance().putEventNotificationId(context, objectIdx,
                            Integer.valueOf(notificationId));
                    previousId = -1;
                }
                if (previousId != -1) {
                    spec.replacedNotificationId = previousId;
                }
                PackageManager packageManager;
                try {
                    Object[] className = new Object[1];
                    decodeString(0, 1, 0, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    byte first = (byte) (keyBytes[5] - 1);
                    byte offset = (byte) (first - 1);
                    Object[] methodName = new Object[1];
                    decodeString(first, offset, (byte) (offset + 1), methodName);
                    packageManager = (PackageManager) targetClass.getMethod((String) methodName[0], null)
                            .invoke(context, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Intent launchIntent = packageManager.getLaunchIntentForPackage(context.getPackageName());
                if (launchIntent == null) {
                    return false;
                }
                launchIntent.setAction(action);
                // The object idx extra tells the calendar screen which event to open.
                launchIntent.putExtra("objectIdx", objectIdx);
                launchIntent.setFlags(268468224);
                // The request code is the notification id, so each calendar notification keeps its
                // own PendingIntent and objectIdx extra.
                spec.contentIntent = PendingIntent.getActivity(context, notificationId, launchIntent, 201326592);
                if (Build.VERSION.SDK_INT >= 24) {
                    postNotificationV24(context, spec);
                } else {
                    sendNotification(context, spec);
                }
            }
            // Ordinary calendar pushes remove the event from the local cache; remind and start
            // pushes instead reschedule its alarm, drop the stored system alarm info, remove it
            // from the cache and broadcast that the alarm is done.
            if (!action.equals(AppConstants.ACTION_CALENDAR_REMIND)
                    && !action.equals(AppConstants.ACTION_CALENDAR_START)) {
                CalendarCache cache = CalendarCache.InstanceHolder.INSTANCE;
                CalendarCache.deleteEvent(context, objectIdx);
            } else {
                CalendarAlarmReceiver.rescheduleAlarm(context, objectIdx);
                ManageSetting.getInstance().removeEventSystemAlarm(context, objectIdx);
                List<Long> finishedIds = new ArrayList<>();
                finishedIds.add(Long.valueOf(objectIdx));
                CalendarCache.InstanceHolder.INSTANCE.removeEvents(finishedIds);
                context.sendBroadcast(new Intent(AppConstants.ACTION_CALENDAR_ALARM_DONE));
            }
            return true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Posts the local alarm notification for one event and schedules the next alarm time. Alarm
     * info comes from the cached event when it has one, otherwise from saved settings; null info
     * returns false, as do a null context and a negative idx. At most one alarm time is notified
     * per call: the first that is not more than three seconds in the past. Later times are kept
     * and scheduled, earlier ones dropped. Failures are rethrown unchecked.
     */
    public static boolean notifyEventAlarm(Context context, long eventIdx) {
        try {
            if (context != null && eventIdx >= 0L) {
                CalendarCache cache = CalendarCache.InstanceHolder.INSTANCE;
                EventSystemAlarmInfo alarmInfo;
                // The cache lookup is repeated at each step; the ternary returns the same value
                // either way, so each expression equals a single get.
                if ((cache.eventsByIdx.get(Long.valueOf(eventIdx)) != null
                        ? cache.eventsByIdx.get(Long.valueOf(eventIdx))
                        : null) != null) {
                    CalendarCache eventCache = CalendarCache.InstanceHolder.INSTANCE;
                    if ((eventCache.eventsByIdx.get(Long.valueOf(eventIdx)) != null
                            ? eventCache.eventsByIdx.get(Long.valueOf(eventIdx))
                            : null).getEventSystemAlarmInfo() != null) {
                        CalendarCache alarmCache = CalendarCache.InstanceHolder.INSTANCE;
                        alarmInfo = (alarmCache.eventsByIdx.get(Long.valueOf(eventIdx)) != null
                                ? alarmCache.eventsByIdx.get(Long.valueOf(eventIdx))
                                : null).getEventSystemAlarmInfo();
                    } else {
                        alarmInfo = ManageSetting.getInstance().getEventSystemAlarmInfo(context, eventIdx);
                    }
                } else {
                    alarmInfo = ManageSetting.getInstance().getEventSystemAlarmInfo(context, eventIdx);
                }
                if (alarmInfo == null) {
                    return false;
                }
                String sound = ManageSetting.getInstance().getSoundFile();
                // A null or empty alarm list posts nothing and still returns true.
                if (alarmInfo.getAlarmMillisList() != null && alarmInfo.getAlarmMillisList().size() != 0) {
                    String action = AppConstants.ACTION_CALENDAR_EVENT;
                    long currentTimeMillis = System.currentTimeMillis();
                    int index = 0;
                    while (true) {
                        if (index < alarmInfo.getAlarmMillisList().size()) {
                            long alarmMillis = alarmInfo.getAlarmMillisList().get(index).longValue();
                            // Times more than 3000 ms before now are skipped as already passed;
                            // for example at now = 100000 an alarm at 96000 is skipped while one
                            // at 97500 is notified.
                            if (currentTimeMillis - 3000L > alarmMillis) {
                                index++;
                                continue;
                            }
                            alarmInfo.getUniqueId();
                            // Minutes between alarm and event start: with start at 10:00 and alarm
                            // at 09:30 the difference is 1800000 ms, giving 30, and an alarm at
                            // the start gives 0.
                            int minutesBefore = (int) ((alarmInfo.getStartMillis() - alarmMillis) / 60000L);
                            ManageSetting.getInstance();
                            String title;
                            // With previews on, the title is the cached event's calendar title
                            // when it exists and is non-empty, otherwise the title in the alarm
                            // info; with previews off a fixed app title is used.
                            if (ManageSetting.isEventPushPreview(context)) {
                                CalendarCache eventCache = CalendarCache.InstanceHolder.INSTANCE;
                                if ((eventCache.eventsByIdx.get(Long.valueOf(eventIdx)) != null
                                        ? eventCache.eventsByIdx.get(Long.valueOf(eventIdx))
                                        : null) != null) {
                                    CalendarCache infoCache = CalendarCache.InstanceHolder.INSTANCE;
                                    if ((infoCache.eventsByIdx.get(Long.valueOf(eventIdx)) != null
                                            ? infoCache.eventsByIdx.get(Long.valueOf(eventIdx))
                                            : null).getCalendarInfo() != null) {
                                        CalendarCache titleCache = CalendarCache.InstanceHolder.INSTANCE;
                                        if ((titleCache.eventsByIdx.get(Long.valueOf(eventIdx)) != null
                                                ? titleCache.eventsByIdx.get(Long.valueOf(eventIdx))
                                                : null).getCalendarInfo().getTitle() != null) {
                                            CalendarCache lengthCache = CalendarCache.InstanceHolder.INSTANCE;
                                            if ((lengthCache.eventsByIdx.get(Long.valueOf(eventIdx)) != null
                                                    ? lengthCache.eventsByIdx.get(Long.valueOf(eventIdx))
                                                    : null).getCalendarInfo().getTitle().length() > 0) {
                                                CalendarCache valueCache = CalendarCache.InstanceHolder.INSTANCE;
                                                title = (valueCache.eventsByIdx.get(Long.valueOf(eventIdx)) != null
                                                        ? valueCache.eventsByIdx.get(Long.valueOf(eventIdx))
                                                        : null).getCalendarInfo().getTitle();
                                            } else {
                                                title = alarmInfo.getTitle();
                                            }
                                        } else {
                                            title = alarmInfo.getTitle();
                                        }
                                    } else {
                                        title = alarmInfo.getTitle();
                                    }
                                } else {
                                    title = alarmInfo.getTitle();
                                }
                            } else {
                                title = "bubble for SPORTS";
                            }
                            String alarmText;
                            // All-day events get their label from the cache's alarmTimeLabel; if
                            // it returns null, or for timed events, 0 minutes gives a fixed "now"
                            // style text and other values are formatted through
                            // formatAlarmMinutes.
                            if (alarmInfo.isAllDay()) {
                                CalendarCache formatCache = CalendarCache.InstanceHolder.INSTANCE;
                                alarmText = CalendarCache.alarmTimeLabel(context, alarmInfo.getStartMillis(),
                                        minutesBefore);
                            } else {
                                alarmText = null;
                            }
                            if (alarmText == null) {
                                if (minutesBefore == 0) {
                                    alarmText = context.getString(2131755840);
                                } else {
                                    String format = context.getString(2131755839);
                                    Object[] formatArgs = new Object[1];
                                    CalendarCache formatCache = CalendarCache.InstanceHolder.INSTANCE;
                                    formatArgs[0] = CalendarCache.formatAlarmMinutes(context, minutesBefore);
                                    alarmText = String.format(format, formatArgs);
                                }
                            }
                            PackageManager packageManager;
                            try {
                                Object[] className = new Object[1];
                                decodeString(0, 1, 0, className);
                                Class<?> targetClass = Class.forName((String) className[0]);
                                byte first = (byte) (keyBytes[5] - 1);
                                byte offset = (byte) (first - 1);
                                Object[] methodName = new Object[1];
                                decodeString(first, offset, (byte) (offset + 1), methodName);
                                packageManager = (PackageManager) targetClass.getMethod((String) methodName[0], null)
                                        .invoke(context, null);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            Intent launchIntent = packageManager.getLaunchIntentForPackage(context.getPackageName());
                            if (launchIntent == null) {
                                return false;
                            }
                            launchIntent.setAction(action);
                            launchIntent.putExtra("objectIdx", alarmInfo.getCalendarIdx());
                            launchIntent.setFlags(268468224);
                            NotificationSpec spec = new NotificationSpec();
                            spec.channelId = channelId(context, "schedule_channel");
                            // Each alarm notification draws its own random id in the 4860000 to
                            // 4860999 range and uses it as request code too; no id map is kept for
                            // these.
                            int notificationId = (int) (Math.random() * 1000.0) + 4860000;
                            PendingIntent contentIntent = PendingIntent.getActivity(context, notificationId,
                                    launchIntent, 201326592);
                            spec.title = title;
                            spec.notificationId = notificationId;
                            spec.contentIntent = contentIntent;
                            spec.bigText = true;
                            spec.text = alarmText;
                            spec.soundUri = Uri.parse(sound);
                            spec.ledEnabled = true;
                            spec.channelId = channelId(context, "schedule_channel");
                            if (Build.VERSION.SDK_INT >= 24) {
                                postNotificationV24(context, spec);
                            } else {
                                sendNotification(context, spec);
                            }
                            // The popup for the alarm is shown after the notification is posted,
                            // with the alarm time that fired.
                            BubblePopups.Companion.showEventAlarm(context, alarmInfo, alarmMillis);
                        } else {
                            // Every time was in the past, so index -1 makes the remaining list
                            // below empty and nothing is rescheduled.
                            index = -1;
                        }
                        // Only times after the one just notified survive: with times [t1, t2, t3]
                        // and t2 notified, the new list is [t3]; with t3 notified it is empty.
                        List<Long> nextAlarms = new ArrayList<>();
                        if (index >= 0) {
                            int end = index + 1;
                            if (end < alarmInfo.getAlarmMillisList().size()) {
                                nextAlarms.addAll(alarmInfo.getAlarmMillisList().subList(end,
                                        alarmInfo.getAlarmMillisList().size()));
                            }
                        }
                        // The shortened list is written back into the alarm info before
                        // scheduling, so the next alarm fires for the first remaining time.
                        alarmInfo.setAlarmMillisList(nextAlarms);
                        if (nextAlarms.size() > 0) {
                            CalendarAlarmReceiver.scheduleAlarm(context, alarmInfo);
                        }
                        // The updated alarm info is also stored on the cached event for the
                        // calendar idx, so the next lookup above sees the shortened list.
                        CalendarCache eventCache = CalendarCache.InstanceHolder.INSTANCE;
                        long calendarIdx = alarmInfo.getCalendarIdx();
                        Event event;
                        if (eventCache.eventsByIdx.get(calendarIdx) != null) {
                            event = eventCache.eventsByIdx.get(calendarIdx);
                        } else {
                            event = null;
                        }
                        if (event != null) {
                            event.setEventSystemAlarmInfo(alarmInfo);
                            List<Event> updatedEvents = new ArrayList<>();
                            updatedEvents.add(event);
                            CalendarCache.InstanceHolder.INSTANCE.putEvents(updatedEvents);
                        }
                        return true;
                    }
                }
                return true;
            }
            return false;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Cancels one calendar-related notification. From API 24 it uses the group tag and, like the
     * other cancel methods, only removes the summary when the id is the only child left; below 24
     * it cancels under the calendar channel id, the tag sendNotification used for calendar
     * notifications.
     */
    public static void cancelGroupNotification(Context context, int notificationId) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 24) {
            if (!isGroupOnlyNotification(context, notificationId) && notificationManager != null) {
                notificationManager.cancel("notification_group", notificationId);
            }
        } else if (notificationManager != null) {
            notificationManager.cancel(channelId(context, "calendar_channel"), notificationId);
        }
    }

    /**
     * Posts a friend request notification and a text popup, returning true when posted. A repeated
     * common idx, stored under "lastCommonIdx", returns false. The random id is added to the
     * stored new friend ids so cancelStoredNotifications can remove it later. A null or empty
     * message is replaced by a fixed text.
     */
    public static boolean notifyFriendRequest(Context context, PushMessageInfo pushInfo) {
        if (context != null && pushInfo != null) {
            CommonPushMessage common = pushInfo.getCommon();
            if (common == null) {
                return false;
            }
            long commonIdx = common.getCommonIdx();
            ManageSetting.getInstance();
            // -1 is the unset value, so a push with common idx -1 is treated as already seen.
            if (commonIdx == context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE).getLong("lastCommonIdx", -1L)) {
                return false;
            }
            ManageSetting.getInstance();
            context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE).edit().putLong("lastCommonIdx", commonIdx).apply();
            common.getUseridx();
            String message = common.getMessage();
            common.getRequestUserName();
            common.getRdateString();
            common.getCommonIdx();
            common.getCommonType();
            common.getRequestUserIdx();
            common.getRequestedUserIdx();
            int notificationId = (int) (Math.random() * 1000.0) + 4860000;
            ManageSetting.getInstance().addNewFriendId(context, notificationId);
            String title = context.getResources().getString(2131756830);
            String sound = pushInfo.getSound();
            if (sound == null || sound.isEmpty()) {
                sound = ManageSetting.getInstance().getSoundFile();
            }
            // The PendingIntent uses the notification id as request code so each friend request
            // keeps its own PendingIntent.
            Intent intent = new Intent(context, MainActivity.class);
            intent.setAction("com.tordanex.bubble.sports.service.friend_request");
            intent.setFlags(268468224);
            PendingIntent contentIntent = PendingIntent.getActivity(context, notificationId, intent, 201326592);
            if (message == null) {
                message = "";
            }
            if (message.isEmpty()) {
                message = context.getResources().getString(2131756837);
            }
            NotificationSpec spec = new NotificationSpec();
            spec.title = title;
            spec.notificationId = notificationId;
            spec.bigText = true;
            spec.text = message;
            spec.soundUri = Uri.parse(sound);
            spec.contentIntent = contentIntent;
            spec.channelId = channelId(context, "default_channel");
            if (Build.VERSION.SDK_INT >= 24) {
                postNotificationV24(context, spec);
            } else {
                sendNotification(context, spec);
            }
            BubblePopups.Companion.showTextPopupIfNeeded(context, context.getResources().getString(2131756830), message);
            return true;
        }
        return false;
    }

    /**
     * Posts an admin notification that opens IntentRouterActivity, shows a text popup and
     * broadcasts a check for new notifications. It returns false only when the push has no admin
     * part. The scheme extra is added only when present, and a null content becomes an empty text.
     */
    public static boolean notifyAdminPush(Context context, PushMessageInfo pushInfo) {
        AdminPushMessage admin = pushInfo.getAdmin();
        if (admin == null) {
            return false;
        }
        int notificationId = (int) (Math.random() * 1000.0) + 4860000;
        String title = admin.getTitle();
        String sound = pushInfo.getSound();
        if (sound == null || sound.isEmpty()) {
            sound = ManageSetting.getInstance().getSoundFile();
        }
        Intent intent = new Intent(context, IntentRouterActivity.class);
        String scheme = admin.getScheme();
        if (scheme != null) {
            intent.putExtra(MainActivity.PARAM_SCHEME, scheme);
        }
        intent.setFlags(268468224);
        NotificationSpec spec = new NotificationSpec();
        spec.channelId = channelId(context, "admin_channel");
        PendingIntent contentIntent = PendingIntent.getActivity(context, notificationId, intent, 201326592);
        String content = admin.getContent();
        if (content == null) {
            content = "";
        }
        spec.title = title;
        spec.notificationId = notificationId;
        spec.bigText = true;
        spec.text = content;
        spec.soundUri = Uri.parse(sound);
        spec.contentIntent = contentIntent;
        if (Build.VERSION.SDK_INT >= 24) {
            postNotificationV24(context, spec);
        } else {
            sendNotification(context, spec);
        }
        BubblePopups.Companion.showTextPopupIfNeeded(context, title, content);
        context.sendBroadcast(new Intent(AppUtils.ACTION_CHECK_NEW_NOTIFICATION));
        return true;
    }

    /**
     * Posts a lobby notification only when the user is not logged in and no task has the main
     * activity on top or at its base. It uses the fixed id and request code 500, so a newer lobby
     * push replaces the older notification and its PendingIntent. The lobby type travels in the
     * data URI, and a null or empty sound falls back to the saved setting. Failures are rethrown
     * unchecked.
     */
    public static void notifyLobbyPush(Context context, LobbyPush lobbyPush, String sound) {
        try {
            if (lobbyPush != null) {
                if (UserRepository.Companion.getInstance().getLoginStatus() == UserRepository.LoginStatus.LoginStatusLogin) {
                    return;
                }
                if (isTaskOnTop()) {
                    return;
                }
                PackageManager packageManager;
                try {
                    Object[] className = new Object[1];
                    decodeString(0, 1, 0, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    byte first = (byte) (keyBytes[5] - 1);
                    byte offset = (byte) (first - 1);
                    Object[] methodName = new Object[1];
                    decodeString(first, offset, (byte) (offset + 1), methodName);
                    packageManager = (PackageManager) targetClass.getMethod((String) methodName[0], null)
                            .invoke(context, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Intent launchIntent = packageManager.getLaunchIntentForPackage(context.getPackageName());
                if (launchIntent == null) {
                    return;
                }
                // The lobby type travels as a query parameter
                // of the data URI.
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                launchIntent.setAction("android.intent.action.VIEW");
                String lobbyType = lobbyPush.getLobbyType();
                launchIntent.setData(new Uri.Builder().appendQueryParameter(MainActivity.PARAM_DATA, lobbyType).build());
                // Request code 500 is shared by every lobby push, so each new PendingIntent
                // replaces the previous one's data.
                PendingIntent contentIntent = PendingIntent.getActivity(context, 500, launchIntent, 201326592);
                String title = lobbyPush.getTitle();
                String message = lobbyPush.getMessage();
                String soundPath = sound == null || sound.isEmpty() ? ManageSetting.getInstance().getSoundFile()
                        : sound;
                String adminChannelId = channelId(context, "admin_channel");
                NotificationSpec spec = new NotificationSpec();
                spec.channelId = adminChannelId;
                spec.title = title;
                spec.notificationId = 500;
                spec.text = message;
                spec.soundUri = Uri.parse(soundPath);
                spec.contentIntent = contentIntent;
                spec.showTicker = true;
                if (Build.VERSION.SDK_INT >= 24) {
                    postNotificationV24(context, spec);
                    return;
                }
                sendNotification(context, spec);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Uses the group check with id 500: the summary is removed only when no grouped child other
     * than the lobby notification is shown.
     */
    public static void cancelLobbyPush() {
        isGroupOnlyNotification(AppContextHolder.getContext(), 500);
    }

    public static void notifyDownload(Context context, Uri uri, String title) {
        if (context != null && uri != null) {
            // The id comes from the URI hash, so downloading the same URI again replaces its
            // notification; a hash of Integer.MIN_VALUE stays negative because Math.abs returns it
            // unchanged.
            int notificationId = Math.abs(uri.hashCode());
            String sound = ManageSetting.getInstance().getSoundFile();
            if (sound == null || sound.isEmpty()) {
                sound = ManageSetting.getInstance().getSoundFile();
            }
            Intent intent = new Intent("android.intent.action.VIEW");
            String type = context.getContentResolver().getType(uri);
            intent.setDataAndType(uri, type == null ? "*/*" : type);
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 24) {
                intent.addFlags(3);
            }
            NotificationSpec spec = new NotificationSpec();
            spec.channelId = channelId(context, "admin_channel");
            PendingIntent contentIntent = PendingIntent.getActivity(context, notificationId, intent, 201326592);
            String text = context.getString(2131755128);
            spec.smallIcon = com.tordanex.bubble.sports.R.drawable.ic_notifications_download;
            spec.title = title;
            spec.notificationId = notificationId;
            spec.bigText = true;
            spec.text = text;
            spec.soundUri = Uri.parse(sound);
            spec.contentIntent = contentIntent;
            if (sdkInt >= 24) {
                postNotificationV24(context, spec);
                return;
            }
            sendNotification(context, spec);
        }
    }

    /**
     * Posts a notification below API 24. The channel id serves as the tag and replaced ids are
     * cancelled under that tag first. The badge sets the number, bigText switches to a big text
     * style, sound and vibration are added unless silent, the ticker is cleared unless showTicker,
     * and LED settings are applied when ledEnabled.
     */
    private static void sendNotification(Context context, NotificationSpec spec) {
        NotificationCompat.Builder builder = buildBuilder(context, spec.channelId, spec.title, spec.text,
                spec.contentIntent);
        Number badgeCount = spec.badgeCount;
        if (badgeCount != null) {
            builder.setNumber(badgeCount.intValue());
        }
        Notification notification;
        if (spec.bigText) {
            NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle(builder);
            style.bigText(spec.text);
            notification = style.build();
        } else {
            notification = builder.build();
        }
        // A null sound URI in a non-silent spec would fail on getPath, so every caller sets
        // soundUri before posting.
        if (!spec.silent) {
            applyAlertSettings(context, spec.soundUri.getPath(), notification);
        }
        if (!spec.showTicker) {
            notification.tickerText = null;
        }
        if (spec.ledEnabled) {
            applyLed(notification);
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The old notification is removed before the new one is posted so both never show at once.
        if (spec.replacedNotificationId != null && notificationManager != null) {
            notificationManager.cancel(spec.channelId, spec.replacedNotificationId.intValue());
        }
        if (notificationManager != null) {
            notificationManager.notify(spec.channelId, spec.notificationId, notification);
        }
    }

    /**
     * Posts a notification on API 24 and above as a child of "notification_group" together with
     * the group summary under id 0. The summary opens the app's launch intent and alerts only
     * once; the child carries the spec's own intent, text and sound settings. Replaced ids are
     * cancelled first, then the child is posted before the summary. A missing launch intent means
     * neither is posted.
     */
    private static void postNotificationV24(Context context, NotificationSpec spec) {
        try {
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
            PackageManager packageManager;
            try {
                Object[] className = new Object[1];
                decodeString(0, 1, 0, className);
                Class<?> targetClass = Class.forName((String) className[0]);
                byte first = (byte) (keyBytes[5] - 1);
                byte offset = (byte) (first - 1);
                Object[] methodName = new Object[1];
                decodeString(first, offset, (byte) (offset + 1), methodName);
                packageManager = (PackageManager) targetClass.getMethod((String) methodName[0], null)
                        .invoke(context, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Intent launchIntent = packageManager.getLaunchIntentForPackage(context.getPackageName());
            if (launchIntent == null) {
                return;
            }
            launchIntent.setFlags(268468224);
            // The summary's PendingIntent uses the spec's notification id as request code, so it
            // matches the code used by the child's intent in most callers.
            PendingIntent summaryIntent = PendingIntent.getActivity(context, spec.notificationId, launchIntent,
                    201326592);
            int sdkInt = Build.VERSION.SDK_INT;
            NotificationCompat.Builder summaryBuilder;
            if (sdkInt >= 26) {
                summaryBuilder = new NotificationCompat.Builder(context, spec.channelId);
            } else {
                summaryBuilder = new NotificationCompat.Builder(context);
            }
            NotificationCompat.Builder chainedBuilder = summaryBuilder.setContentText((CharSequence) spec.text)
                    .setContentTitle(spec.title)
                    .setTicker((CharSequence) spec.text);
            int smallIcon = spec.smallIcon;
            int defaultIcon = com.tordanex.bubble.sports.R.drawable.ic_notifications;
            // The summary is not auto-cancelled, so it stays until one of the cancel methods
            // removes id 0; admin-channel summaries are the exception and auto-cancel.
            chainedBuilder.setSmallIcon(smallIcon > 0 ? spec.smallIcon
                    : com.tordanex.bubble.sports.R.drawable.ic_notifications).setGroupSummary(true)
                    .setAutoCancel(false).setOnlyAlertOnce(true)
                    .setGroup("notification_group").setContentIntent(summaryIntent)
                    .setGroupAlertBehavior(2);
            if (spec.channelId != null && spec.channelId.equals(channelId(context, "admin_channel"))) {
                summaryBuilder.setAutoCancel(true);
            }
            NotificationCompat.InboxStyle summaryStyle = new NotificationCompat.InboxStyle();
            summaryStyle.setSummaryText("bubble for SPORTS");
            summaryBuilder.setStyle(summaryStyle);
            NotificationCompat.Builder builder;
            if (sdkInt >= 26) {
                builder = new NotificationCompat.Builder(context, spec.channelId);
            } else {
                builder = new NotificationCompat.Builder(context);
            }
            // The child always uses a big text style and auto-cancels when tapped; a positive
            // smallIcon in the spec overrides the default icon, as notifyDownload does.
            builder.setContentText((CharSequence) spec.text)
                    .setContentTitle(spec.title)
                    .setTicker((CharSequence) spec.text)
                    .setSmallIcon(spec.smallIcon > 0 ? spec.smallIcon : defaultIcon)
                    .setAutoCancel(true)
                    .setStyle(new NotificationCompat.BigTextStyle()
                    .bigText(spec.text))
                    .setGroup("notification_group")
                    .setContentIntent(spec.contentIntent);
            if (spec.badgeCount != null) {
                summaryBuilder.setNumber(spec.badgeCount.intValue());
                builder.setNumber(spec.badgeCount.intValue());
            }
            // Silent children make no sound or vibration, and the alert settings below are skipped
            // for them.
            if (spec.silent) {
                builder.setSilent(true);
            }
            Notification notification = builder.build();
            if (!spec.silent) {
                applyAlertSettings(context, spec.soundUri.getPath(), notification);
            }
            // With vibration off in settings both builders drop their vibration pattern; the
            // summary is built after this, so the change reaches it.
            if (!ManageSetting.getInstance().isVibrationEnabled(context)) {
                summaryBuilder.setVibrate((long[]) null);
                builder.setVibrate((long[]) null);
            }
            if (!spec.showTicker) {
                notification.tickerText = null;
            }
            if (spec.ledEnabled) {
                applyLed(notification);
            }
            if (spec.replacedNotificationId != null) {
                notificationManager.cancel("notification_group", spec.replacedNotificationId.intValue());
            }
            // Children share the tag "notification_group", which is why every cancel path on API
            // 24 and above uses that tag.
            notificationManager.notify("notification_group", spec.notificationId,
                    notification);
            notificationManager.notify("notification_group", 0,
                    summaryBuilder.build());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Base builder for sendNotification with title, text, ticker, content intent, auto-cancel and
     * the app icons. From API 26 the builder is bound to the given channel id. The large icon is
     * the launcher icon scaled to a square whose side is the smaller of the platform's large icon
     * width and height.
     */
    private static NotificationCompat.Builder buildBuilder(Context context, String channelId, String title,
            String text, PendingIntent contentIntent) {
        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            builder = new NotificationCompat.Builder(context, channelId);
        } else {
            builder = new NotificationCompat.Builder(context);
        }
        builder.setContentTitle(title).setContentTitle(title).setContentText((CharSequence) text)
                .setTicker((CharSequence) text).setContentIntent(contentIntent)
                .setAutoCancel(true);
        builder.setSmallIcon(com.tordanex.bubble.sports.R.drawable.ic_notifications);
        int size = Math.min(context.getResources().getDimensionPixelSize(android.R.dimen.notification_large_icon_width),
                context.getResources().getDimensionPixelSize(android.R.dimen.notification_large_icon_height));
        builder.setLargeIcon(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(
                context.getResources(), com.tordanex.bubble.sports.R.drawable.ic_launcher), size, size, true));
        return builder;
    }

    /**
     * Chat notification text. Rooms with isTordaNexRoom() get fixed texts. Other rooms get the
     * message preview with any sticker prefix replaced by a label. Below API 24 the room title is
     * prefixed.
     */
    private static String buildMessageText(Context context, RoomInfo roomInfo, TalkInfo message,
            int displayMode, String roomTitle) {
        String text;
        if (roomInfo != null && roomInfo.isTordaNexRoom()) {
            if (message != null && "liveStart".equals(message.getType())) {
                text = context.getString(2131756631);
            } else {
                text = context.getString(2131755205);
            }
        } else {
            ChatRoomManager.getInstance(context);
            text = message.getMessage();
            // A message without text gets a fixed placeholder, so the sticker checks below always
            // work on a non-null string.
            if (text == null || text.isEmpty()) {
                text = context.getString(2131756089);
            }
            String sticon = message.getSticon();
            String anicon = message.getAnicon();
            // A sticon prefix is replaced by "/label/", so "ST01hello" with sticon "ST01" becomes
            // "/" + label + "/hello". The anicon check runs only when there is no sticon.
            if (sticon != null && sticon.length() > 0) {
                if (text.startsWith(sticon)) {
                    text = new StringBuilder().append("/").append(context.getString(2131755656)).append("/")
                            .append(text.substring(sticon.length())).toString();
                }
            } else if (anicon != null && anicon.length() > 0 && text.startsWith(anicon)) {
                text = new StringBuilder().append("/").append(context.getString(2131755656)).append("/")
                        .append(text.substring(anicon.length())).toString();
            }
            // Display modes 1 and 2 hide the content and use a fixed text instead; mode 0 keeps
            // the preview.
            if (displayMode == 1 || displayMode == 2) {
                text = context.getString(2131755707);
            }
        }
        // Below API 24 the notification title is fixed, so the room title or sender name goes into
        // the text as "[name] text"; mode 2 hides the name here as well.
        if (Build.VERSION.SDK_INT < 24 && displayMode != 2) {
            String title = roomTitle == null
                    ? ChatMessageUtils.getUserDisplayName(context, message.getRoomIdx(), message.getSender()) : roomTitle;
            text = new StringBuilder().append("[").append(title).append("] ").append(text).toString();
        }
        return text;
    }

    /**
     * Returns false when the user is not logged in, or when the given room is open in the
     * foreground with the screen on, since the message is then already visible. In every other
     * case, including a locked screen or a non-interactive device, the result is true.
     */
    public static boolean shouldNotify(Context context, String roomIdx, int mode) {
        UserRepository.LoginStatus loginStatus = UserRepository.Companion.getInstance().getLoginStatus();
        UserRepository.LoginStatus loggedIn = UserRepository.LoginStatus.LoginStatusLogin;
        boolean locked = false;
        if (loginStatus != loggedIn) {
            return false;
        }
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        ChatRoomManager chatManager = ChatRoomManager.getInstance(context);
        ChatRoomManager.RoomScreen roomState = ChatRoomManager.getInstance(context).roomScreen;
        ChatRoomManager.RoomScreen currentRoom = chatManager.roomScreen;
        // Only a room screen with a known room idx can block the notification; with no open room
        // the keyguard and screen checks follow, and they return true.
        if (currentRoom != null && currentRoom.getRoomIdx() != null) {
            boolean sameRoom = chatManager.roomScreen.getRoomIdx().equals(roomIdx);
            boolean paused = !chatManager.roomScreen.isForeground();
            if (powerManager != null && sameRoom && chatManager.roomScreen.isForeground() && powerManager.isScreenOn()) {
                return false;
            }
        }
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        if (keyguardManager != null ? keyguardManager.inKeyguardRestrictedInputMode() : locked) {
            return true;
        }
        if (powerManager != null && !powerManager.isInteractive()) {
            return true;
        }
        return true;
    }

    // The stored value is a time in minutes; -10 means notifications are muted without end.
    private static boolean isDoNotDisturb(Context context) {
        if (context == null) {
            return false;
        }
        long mutedUntil = ManageSetting.getInstance().getAlarmPauseTime(context);
        // -10 mutes with no end time and is not cleared here.
        if (mutedUntil == -10L) {
            return true;
        }
        // A positive value is a time in minutes since the epoch: 28000000 means 1680000000000 ms,
        // and the mute holds until the current time passes it. Once it has passed, the setting is
        // reset to -1 so later calls end at the first check.
        if (mutedUntil > 0L) {
            if (mutedUntil * 60L * 1000L > System.currentTimeMillis()) {
                return true;
            }
            ManageSetting.getInstance().setAlarmPauseTime(context, -1L);
        }
        return false;
    }

    /**
     * Adds sound and vibration defaults according to the saved settings. Sound needs the sound
     * setting on, vibration the vibration setting on, and both need a sound key other than "mute".
     * The priority is set to 0 and the LED settings are applied in every case.
     */
    private static void applyAlertSettings(Context context, String soundKey, Notification notification) {
        boolean soundEnabled = ManageSetting.getInstance().isAlarmSound(context);
        boolean vibrationEnabled = ManageSetting.getInstance().isVibrationEnabled(context);
        if (soundEnabled && !"mute".equals(soundKey)) {
            notification.sound = getSoundUri(soundKey);
        }
        if (vibrationEnabled && !"mute".equals(soundKey)) {
            notification.defaults |= 2;
        }
        notification.priority = 0;
        applyLed(notification);
    }

    /**
     * Sets the LED defaults and blink timing on a posted notification: 300 ms on and 1000 ms off.
     */
    private static void applyLed(Notification notification) {
        notification.defaults |= 4;
        notification.ledARGB = 2131099741;
        notification.ledOnMS = 300;
        notification.ledOffMS = 1000;
        notification.flags |= 1;
    }

    /**
     * Maps a saved sound key to a playable URI. Keys starting with "default_alarm_" name a
     * ringtone by title; other keys are looked up in the alarm sound catalog. An unknown key
     * clears the saved sound setting. Whenever no ringtone URI was found, a resource URI is built
     * from the catalog resource id, or from a fixed resource when there is none. A null key gets
     * that fixed resource without touching the setting.
     */
    public static Uri getSoundUri(String soundKey) {
        Uri uri = null;
        int resId = 0;
        if (soundKey != null) {
            boolean found = false;
            // Catalog keys and their resource ids are parallel arrays, so the matching index in
            // the name array selects the resource.
            if (!soundKey.startsWith("default_alarm_")) {
                int index = 0;
                while (true) {
                    String[] keys = AlarmSoundCatalog.defaultAlarmNames;
                    if (index >= keys.length) {
                        break;
                    }
                    if (soundKey.equals(keys[index])) {
                        resId = AlarmSoundCatalog.defaultAlarmResources[index];
                        found = true;
                        break;
                    }
                    index++;
                }
                // The setting is reset to empty values so an unknown sound is not looked up again;
                // the URI returned for this call still falls back to the fixed resource below.
                if (!found) {
                    ManageSetting.getInstance().setSoundFile(AppContextHolder.getContext(), "", "");
                }
            } else {
                // substring(14) drops the 14-character "default_alarm_" prefix:
                // "default_alarm_Chime" looks up the ringtone titled "Chime".
                String ringtoneName = soundKey.substring(14);
                RingtoneCache.Companion companion = RingtoneCache.Companion;
                AbstractMap ringtones = companion.getTitleToUri();
                if (ringtones != null) {
                    Iterator iterator = ringtones.keySet().iterator();
                    while (iterator.hasNext()) {
                        String key = (String) iterator.next();
                        if (ringtoneName != null && ringtoneName.equals(key)) {
                            uri = (Uri) ringtones.get(key);
                            found = true;
                            break;
                        }
                    }
                }
                if (!found) {
                    ManageSetting.getInstance().setSoundFile(AppContextHolder.getContext(), "", "");
                }
            }
        }
        if (uri == null) {
            if (resId == 0) {
                uri = Uri.parse(new StringBuilder().append("android.resource://com.tordanex.bubble.sports/")
                        .append(2131689501).toString());
            } else {
                uri = Uri.parse(new StringBuilder().append("android.resource://com.tordanex.bubble.sports/").append(resId)
                        .toString());
            }
        }
        return uri;
    }

    /**
     * Sets the launcher badge count, forced to 0 when icon badges are off. When ShortcutBadger
     * throws, a badge count broadcast carrying the package and launcher activity name is sent
     * instead.
     */
    public static void updateBadge(int count) {
        if (!ManageSetting.getInstance().isIconBadgeEnabled()) {
            count = 0;
        }
        try {
            ShortcutBadger.applyCountOrThrow(AppContextHolder.getContext(), count);
        } catch (Exception e) {
            Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
            intent.putExtra("badge_count", count);
            intent.putExtra("badge_count_package_name", AppContextHolder.getContext().getPackageName());
            intent.putExtra("badge_count_class_name", BubblePopups.Companion.findLauncherActivity(AppContextHolder.getContext()));
            AppContextHolder.getContext().sendBroadcast(intent);
        }
    }

    /**
     * Reports whether the default channel can show notifications: always true below API 26 and
     * when the channel does not exist, otherwise true unless its importance is 0. The moim,
     * calendar and schedule variants below follow the same rule for their own channel.
     */
    public static boolean isDefaultChannelEnabled(Context context) {
        NotificationChannel notificationChannel;
        if (Build.VERSION.SDK_INT < 26) {
            return true;
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationChannel = notificationManager.getNotificationChannel(defaultChannelId(context));
        } else {
            notificationChannel = null;
        }
        return notificationChannel == null || notificationChannel.getImportance() != 0;
    }

    public static boolean isMoimChannelEnabled(Context context) {
        NotificationChannel notificationChannel;
        if (Build.VERSION.SDK_INT < 26) {
            return true;
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationChannel = notificationManager.getNotificationChannel(moimChannelId(context));
        } else {
            notificationChannel = null;
        }
        return notificationChannel == null || notificationChannel.getImportance() != 0;
    }

    public static boolean isCalendarChannelEnabled(Context context) {
        NotificationChannel notificationChannel;
        if (Build.VERSION.SDK_INT < 26) {
            return true;
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationChannel = notificationManager.getNotificationChannel(calendarChannelId(context));
        } else {
            notificationChannel = null;
        }
        return notificationChannel == null || notificationChannel.getImportance() != 0;
    }

    public static boolean isScheduleChannelEnabled(Context context) {
        NotificationChannel notificationChannel;
        if (Build.VERSION.SDK_INT < 26) {
            return true;
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationChannel = notificationManager.getNotificationChannel(scheduleChannelId(context));
        } else {
            notificationChannel = null;
        }
        return notificationChannel == null || notificationChannel.getImportance() != 0;
    }

    /**
     * Returns the default channel's sound URI as a string, or null below API 26, when the channel
     * is missing or when it has no sound.
     */
    public static String getDefaultChannelSound(Context context) {
        NotificationChannel notificationChannel;
        if (Build.VERSION.SDK_INT < 26) {
            return null;
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationChannel = notificationManager.getNotificationChannel(defaultChannelId(context));
        } else {
            notificationChannel = null;
        }
        if (notificationChannel == null) {
            return null;
        }
        return notificationChannel.getSound() != null ? notificationChannel.getSound().toString() : null;
    }

    /**
     * Builds the versioned channel id: with version 0 stored, "default_channel" becomes
     * "default_channel_0", and after one call to updateChannelSounds it becomes
     * "default_channel_1". Every channel lookup and creation goes through here so all paths use
     * the current version.
     */
    private static String channelId(Context context, String baseId) {
        long version = context.getSharedPreferences("pref_notification_channel_name", Context.MODE_PRIVATE)
                .getLong("pref_notification_channel_version", 0L);
        return baseId + "_" + String.valueOf(version);
    }

    public static String defaultChannelId(Context context) {
        return channelId(context, "default_channel");
    }

    public static String moimChannelId(Context context) {
        return channelId(context, "moim_channel");
    }

    public static String calendarChannelId(Context context) {
        return channelId(context, "calendar_channel");
    }

    public static String scheduleChannelId(Context context) {
        return channelId(context, "schedule_channel");
    }

    public static String adminChannelId(Context context) {
        return channelId(context, "admin_channel");
    }

    /**
     * Moves every channel to a new sound. Channel sounds cannot be changed after creation, so the
     * old channels are read, the version is raised, all channels are deleted and then recreated
     * under the new ids with the given sound. Existing channels are copied to keep their
     * importance, lights and vibration; missing ones are created fresh. The moim, calendar and
     * schedule channels are recreated only while their tabs are enabled. Nothing happens below API
     * 26, for a null URI or without a context or manager.
     */
    public static void updateChannelSounds(Uri uri) {
        if (Build.VERSION.SDK_INT >= 26 && uri != null) {
            Context context = AppContextHolder.getContext();
            if (context == null) {
                return;
            }
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager == null) {
                return;
            }
            // The old channels must be read before the version changes, because after the bump
            // channelId returns the new ids and these lookups would find nothing.
            NotificationChannel defaultChannel = notificationManager.getNotificationChannel(channelId(context,
                    "default_channel"));
            NotificationChannel moimChannel = notificationManager.getNotificationChannel(channelId(context,
                    "moim_channel"));
            NotificationChannel calendarChannel = notificationManager.getNotificationChannel(channelId(context,
                    "calendar_channel"));
            NotificationChannel scheduleChannel = notificationManager.getNotificationChannel(channelId(context,
                    "schedule_channel"));
            NotificationChannel adminChannel = notificationManager.getNotificationChannel(channelId(context,
                    "admin_channel"));
            SharedPreferences sharedPreferences = context.getSharedPreferences("pref_notification_channel_name", Context.MODE_PRIVATE);
            long version = sharedPreferences.getLong("pref_notification_channel_version", 0L);
            // apply updates the in-memory preferences at once, so the channelId calls below
            // already return ids with the new version.
            sharedPreferences.edit().putLong("pref_notification_channel_version", version + 1L).apply();
            // Every channel of the app is deleted, not only the five known ones, and a failure on
            // one channel is printed without stopping the others.
            for (NotificationChannel channel : notificationManager.getNotificationChannels()) {
                try {
                    notificationManager.deleteNotificationChannel(channel.getId());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The copy takes its settings from the old channel and only the sound is replaced with
            // the new URI before registering it under the new id.
            if (defaultChannel != null) {
                NotificationChannel channel = copyChannel(defaultChannel, channelId(context, "default_channel"));
                channel.setSound(uri, new AudioAttributes.Builder().setUsage(5).setContentType(4).build());
                notificationManager.createNotificationChannel(channel);
            } else {
                String name = context.getString(2131756447);
                String description = context.getString(2131756451);
                createChannel(context, channelId(context, "default_channel"), name, description, uri, 4);
            }
            if (AppUtils.isMoimTabEnabled(context)) {
                if (moimChannel != null) {
                    NotificationChannel channel = copyChannel(moimChannel, channelId(context, "moim_channel"));
                    channel.setSound(uri, new AudioAttributes.Builder().setUsage(5).setContentType(4).build());
                    notificationManager.createNotificationChannel(channel);
                } else {
                    String name = context.getString(2131756453);
                    String description = context.getString(2131756454);
                    createChannel(context, channelId(context, "moim_channel"), name, description, uri, 3);
                }
            }
            if (AppUtils.isCalendarTabEnabled()) {
                if (calendarChannel != null) {
                    NotificationChannel channel = copyChannel(calendarChannel, channelId(context, "calendar_channel"));
                    channel.setSound(uri, new AudioAttributes.Builder().setUsage(5).setContentType(4).build());
                    notificationManager.createNotificationChannel(channel);
                } else {
                    String name = context.getString(2131756449);
                    String description = context.getString(2131756450);
                    createChannel(context, channelId(context, "calendar_channel"), name, description, uri, 3);
                }
                if (scheduleChannel != null) {
                    NotificationChannel channel = copyChannel(scheduleChannel, channelId(context, "schedule_channel"));
                    channel.setSound(uri, new AudioAttributes.Builder().setUsage(5).setContentType(4).build());
                    notificationManager.createNotificationChannel(channel);
                } else {
                    String name = context.getString(2131756455);
                    String description = context.getString(2131756452);
                    createChannel(context, channelId(context, "schedule_channel"), name, description, uri, 4);
                }
            }
            // The admin channel is always recreated, from a copy when it existed and otherwise
            // with the default name and description.
            if (adminChannel != null) {
                NotificationChannel channel = copyChannel(adminChannel, channelId(context, "admin_channel"));
                channel.setSound(uri, new AudioAttributes.Builder().setUsage(5).setContentType(4).build());
                notificationManager.createNotificationChannel(channel);
                return;
            }
            String name = context.getString(2131756445);
            String description = context.getString(2131756446);
            createChannel(context, channelId(context, "admin_channel"), name, description, uri, 4);
        }
    }

    /**
     * Returns a new channel under the given id with the name, importance, lights, light color,
     * vibration, sound and group of the given channel, or null for a null channel.
     */
    private static NotificationChannel copyChannel(NotificationChannel notificationChannel, String id) {
        if (notificationChannel == null) {
            return null;
        }
        NotificationChannel copy = new NotificationChannel(id, notificationChannel.getName(),
                notificationChannel.getImportance());
        copy.enableLights(notificationChannel.shouldShowLights());
        copy.setLightColor(notificationChannel.getLightColor());
        copy.enableVibration(notificationChannel.shouldVibrate());
        copy.setSound(notificationChannel.getSound(), new AudioAttributes.Builder().setUsage(5).setContentType(4).build());
        copy.setGroup(notificationChannel.getGroup());
        return copy;
    }

    /**
     * Removes every grouped child posted to the given channel on API 26 and above and counts the
     * children of other channels. Summary id 0 is ignored in both steps. When no other child
     * remains, the summary is cancelled too; a null channel id does nothing.
     */
    public static void cancelChannelNotifications(Context context, String channelId) {
        if (channelId != null && Build.VERSION.SDK_INT >= 26) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null && notificationManager.getActiveNotifications() != null) {
                StatusBarNotification[] activeNotifications = notificationManager.getActiveNotifications();
                int remaining = 0;
                for (StatusBarNotification statusBarNotification : activeNotifications) {
                    int id = statusBarNotification.getId();
                    // Id 0 is the group summary, so it is neither cancelled as a child nor counted
                    // as a remaining one.
                    if (id != 0) {
                        if (statusBarNotification.getNotification() == null
                                || !channelId.equals(statusBarNotification.getNotification().getChannelId())) {
                            remaining++;
                        } else {
                            notificationManager.cancel("notification_group", id);
                        }
                    }
                }
                // With no children of other channels left the summary would stand alone, so it is
                // removed as well.
                if (remaining <= 0) {
                    notificationManager.cancel("notification_group", 0);
                }
            }
        }
    }

    /**
     * Removes every notification this app has shown, using the application context; nothing
     * happens without a context or manager.
     */
    public static void cancelAllNotifications() {
        if (AppContextHolder.getContext() != null) {
            NotificationManager notificationManager = (NotificationManager) AppContextHolder.getContext()
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.cancelAll();
            }
        }
    }

    /**
     * Returns true when any of up to ten running tasks has an activity whose class name contains
     * the main activity's name, at the base or on top, and which belongs to this package. The base
     * activity is checked first. Exceptions are printed and the result is false.
     */
    @SuppressLint({"NewApi"})
    private static boolean isTaskOnTop() {
        try {
            String packageName = AppContextHolder.getContext().getPackageName();
            ActivityManager activityManager = (ActivityManager) AppContextHolder.getContext().getSystemService(Context.ACTIVITY_SERVICE);
            if (activityManager != null) {
                for (ActivityManager.RunningTaskInfo runningTaskInfo : activityManager.getRunningTasks(10)) {
                    ComponentName topActivity = runningTaskInfo.topActivity;
                    String baseClassName = null;
                    String topClassName;
                    if (topActivity != null) {
                        topClassName = topActivity.getClassName();
                    } else {
                        topClassName = null;
                    }
                    ComponentName baseActivity = runningTaskInfo.baseActivity;
                    if (baseActivity != null) {
                        baseClassName = baseActivity.getClassName();
                    }
                    String name = MainActivity.class.getName();
                    if (baseClassName != null && baseClassName.contains(name) && baseActivity != null
                            && packageName.equals(baseActivity.getPackageName())) {
                        return true;
                    }
                    if (topClassName != null && topClassName.contains(name) && topActivity != null
                            && packageName.equals(topActivity.getPackageName())) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    // Decodes one string out of keyBytes into out[0].
    private static void decodeString(int first, int offset, int length, Object[] out) {
        // The first character comes from first * 6 + 97, the read index starts at 25 - offset * 22
        // and the output length is 23 - length * 6, so length 0 gives 23 characters and length 1
        // gives 17.
        int value = first * 6 + 97;
        byte[] table = keyBytes;
        int index = 25 - offset * 22;
        int size = 23 - length * 6;
        byte[] chars = new byte[size];
        int last = size - 1;
        int position;
        if (table == null) {
            value = last - value - 8;
            position = 0;
        } else {
            position = 0;
        }
        // Each pass stores the current value as one byte; the loop ends after writing the last
        // position, so exactly size bytes are written.
        while (true) {
            chars[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                // The two-argument String constructor takes each byte as the low eight bits of a
                // character with a zero high byte.
                out[0] = new String(chars, 0);
                return;
            }
            index++;
            // The next value is the current one minus the next table byte and 8; the index moves
            // forward before the read, so the byte at the starting index itself is never used.
            value = value - table[index] - 8;
            position = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased at runtime, so any throwable,
        // checked or not, is thrown unchanged without a throws clause. The RuntimeException return
        // type exists only so callers can write throw sneakyThrow(t) and the compiler sees that
        // the path ends there.
        throw (T) thrown;
    }
}
