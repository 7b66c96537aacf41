/*
 * Shows one chat message and plays its voice recording. loadIntentExtras finds the talk from the
 * intent extras. prepareAudio loads a file into a MediaPlayer, and updatePlayButton replaces one
 * button's image and click listener for each PlayerState, so play, pause and resume move through
 * the enum. While playing, a one-thread scheduler runs ProgressTimerTask every 100 ms; it posts to
 * the UI thread, which writes the elapsed time into the label that first held the duration.
 * translateItem shows a stored translation or starts a request, attachBaseContext compares two
 * integers read from a cached checker object, and onDestroy shuts down the scheduler and releases
 * the player.
 */
package app;

import o.ValueChangeEvent;
import runtime.EventDispatcher;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import com.soldeno.lysn.domains.TranslateInfo;
import com.soldeno.lysn.infomanage.ManageSetting;

import java.io.File;
import java.io.IOException;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import common.AppUtils;
import o.ChatMessageUtils;
import o.ChatRoomManager;
import o.ClassResolver;
import com.soldeno.lysn.TalkInfo;

public class MessageDetailActivity extends PungMessageActivity {
    /**
     * Static, so it is shared by every instance; each call to loadIntentExtras overwrites it, and
     * it is null when findTalk finds no match.
     */
    public static TalkInfo currentItem;
    /**
     * Byte table walked by decodeString; attachBaseContext also takes a key and an offset from
     * element 5, so editing this array changes which class and method are looked up there.
     */
    private static byte[] encodedBytes = {112, 79, -17, 50, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    /**
     * Byte table walked by decodeAltString.
     */
    private static byte[] altEncodedBytes;
    /**
     * Message read by translateItem, separate from the static currentItem.
     */
    public TalkInfo chatItem;
    /**
     * Created on the first prepareAudio call; released and set to null in onDestroy.
     */
    android.media.MediaPlayer mediaPlayer;
    /**
     * Handle to the current polling job, cancelled before another is scheduled so only one runs at
     * a time.
     */
    ScheduledFuture<?> progressTask;
    /**
     * Created lazily on the first play and reused; shut down and cleared in onDestroy.
     */
    ScheduledExecutorService progressExecutor;
    View loadingView;
    /**
     * Checked by the prepared callback, updateProgress, ProgressTimerTask and translateItem so
     * they skip UI work once set.
     */
    boolean stopped = false;
    /**
     * Starts at PREPARE, so the play button has no listener until the prepared callback moves to
     * IDLE.
     */
    PlayerState playerState = PlayerState.PREPARE;
    /**
     * True unless the room is found and is a star chat room; set together with roomIdx and
     * itemLabel in loadIntentExtras.
     */
    boolean normalRoom;
    String roomIdx;
    String itemLabel;

    /**
     * Loads and prepares the file synchronously on the calling thread, then attaches the listener
     * that shows the duration and enables the button.
     */
    final void prepareAudio(File musicFile) {
        // Once a player exists, later calls do nothing, even with a different file.
        if (mediaPlayer == null) {
            mediaPlayer = new android.media.MediaPlayer();
            try {
                mediaPlayer.setDataSource(musicFile.getAbsolutePath());
                mediaPlayer.prepare();
                mediaPlayer.setOnPreparedListener(new android.media.MediaPlayer.OnPreparedListener() {
                    public final void onPrepared(android.media.MediaPlayer preparedPlayer) {
                        if (!stopped) {
                            ((TextView) findViewById(2131298312)).setText(formatTime(mediaPlayer.getDuration() / 1000));
                            // Moving to IDLE before updatePlayButton is what installs the first
                            // play listener.
                            playerState = PlayerState.IDLE;
                            updatePlayButton();
                        }
                    }
                });
            } catch (IOException e) {
                // After a failed setDataSource or prepare, the unprepared player stays assigned
                // and the state stays PREPARE, so the button keeps no listener.
                e.printStackTrace();
            }
        }
    }

    /**
     * Truncates toward zero to whole seconds, and minutes are not capped at 59: 3725.9 becomes
     * 3725, which is 62 min 5 s, "62:05".
     */
    static String formatTime(float f) {
        int i = (int) f;
        return String.format("%02d:%02d", new Object[]{Integer.valueOf(i / 60), Integer.valueOf(i % 60)});
    }

    /**
     * Each call sets the background of view 2131299138 and replaces its click listener for the
     * current state; PREPARE only clears the listener and keeps the old image, while COMPLETE
     * falls to default and changes nothing.
     */
    final void updatePlayButton() {
        switch (playerState) {
            case PREPARE:
                findViewById(2131299138).setOnClickListener(null);
                return;
            case IDLE:
                findViewById(2131299138).setBackgroundResource(com.tordanex.bubble.sports.R.drawable.chat_capsule_voice_play);
                findViewById(2131299138).setOnClickListener(new android.view.View.OnClickListener() {
                    public final void onClick(View view) {
                        if (mediaPlayer != null) {
                            android.media.MediaPlayer player = mediaPlayer;
                            if (player != null) {
                                player.start();
                            }
                            playerState = PlayerState.PLAYING;
                            // Each start from IDLE schedules a new task on one single-thread
                            // scheduler, polling every 100 ms with no initial delay; resuming
                            // from PAUSE starts no new task.
                            if (progressTask != null) {
                                // Passing false lets an update that is already running finish
                                // rather than interrupting it.
                                progressTask.cancel(false);
                            }
                            if (progressExecutor == null) {
                                progressExecutor = Executors.newScheduledThreadPool(1);
                            }
                            progressTask = progressExecutor.scheduleWithFixedDelay(new ProgressTimerTask(), 0, 100, TimeUnit.MILLISECONDS);
                            playerState = PlayerState.PLAYING;
                            updatePlayButton();
                        }
                    }
                });
                return;
            case PLAYING:
                // Pausing does not cancel progressTask, so polling keeps running and keeps writing
                // the paused position until playback resumes.
                findViewById(2131299138).setBackgroundResource(com.tordanex.bubble.sports.R.drawable.chat_capsule_voice_pause);
                findViewById(2131299138).setOnClickListener(new android.view.View.OnClickListener() {
                    public final void onClick(View view) {
                        if (mediaPlayer != null) {
                            mediaPlayer.pause();
                            playerState = PlayerState.PAUSE;
                            updatePlayButton();
                        }
                    }
                });
                return;
            case PAUSE:
                // Resuming only restarts the player; the progress task from the first play is
                // still scheduled.
                findViewById(2131299138).setBackgroundResource(com.tordanex.bubble.sports.R.drawable.chat_capsule_voice_play);
                findViewById(2131299138).setOnClickListener(new android.view.View.OnClickListener() {
                    public final void onClick(View view) {
                        if (mediaPlayer != null) {
                            mediaPlayer.start();
                            playerState = PlayerState.PLAYING;
                            updatePlayButton();
                        }
                    }
                });
                return;
            default:
                return;
        }
    }

    @Override
    public void onDestroy() {
        // shutdownNow stops future runs without waiting; a refresh already posted to the UI thread
        // then finds mediaPlayer null, because both run on the UI thread and updateProgress checks
        // for null.
        if (progressExecutor != null) {
            progressExecutor.shutdownNow();
            progressExecutor = null;
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    public static int getChatFontSize(Context context) {
        // Reads the "def_chatFontSize" key from the private "bubblesports" preferences; 15 is
        // returned when the key is missing.
        return context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE).getInt("def_chatFontSize", 15);
    }

    /**
     * Reads the roomidx, ckey and sender extras, stores the matching talk in currentItem, and sets
     * normalRoom, roomIdx and itemLabel; itemLabel holds a chat key only for normal rooms and is
     * null for star chat rooms.
     */
    protected void loadIntentExtras() {
        com.soldeno.lysn.RoomInfo roomInfo;
        Intent intent = getIntent();
        String stringExtra = intent.getStringExtra("roomidx");
        String stringExtra2 = intent.getStringExtra("ckey");
        String stringExtra3 = intent.getStringExtra("sender");
        // getTalkList's result is dereferenced without a null check, so the room must have a talk
        // list.
        currentItem = findTalk(ChatRoomManager.getInstance(this).getTalkList(stringExtra).talks, stringExtra2, stringExtra3);
        ChatRoomManager chatManager = ChatRoomManager.getInstance(this);
        // A null room index or a missing map leaves roomInfo null, and the room is then treated as
        // normal.
        if (!(stringExtra == null || chatManager.roomInfoMap == null)) {
            roomInfo = chatManager.roomInfoMap.get(stringExtra);
        } else {
            roomInfo = null;
        }
        String label;
        boolean z2;
        if (roomInfo == null || !roomInfo.isStarChatRoom()) {
            z2 = true;
        } else {
            z2 = false;
        }
        if (z2) {
            label = ChatMessageUtils.getChatKey(currentItem);
        } else {
            label = null;
        }
        normalRoom = z2;
        roomIdx = stringExtra;
        itemLabel = label;
    }

    /** The talk of the given ckey sent by the given user, or null. */
    static TalkInfo findTalk(java.util.List<TalkInfo> talks, String ckey, String sender) {
        // Returns the first match in list order; a null ckey matches nothing, while a null sender
        // matches any sender, so ckey "k1" with sender null returns the first talk whose ckey is
        // "k1".
        for (TalkInfo talk : talks) {
            if (ckey != null && ckey.equals(talk.getCkey()) && (sender == null || sender.equals(talk.getSender()))) {
                return talk;
            }
        }
        return null;
    }

    /** Shows how far the voice message has played, in the label that shows its length. */
    final void updateProgress() {
        // getCurrentPosition is in milliseconds: 9870 becomes 9 and shows "00:09".
        if (mediaPlayer != null && !stopped) {
            ((TextView) findViewById(2131298312)).setText(formatTime(mediaPlayer.getCurrentPosition() / 1000));
        }
    }

    // Shows a stored translation in the room's language, or requests a new one.
    static void translateItem(MessageDetailActivity activity) {
        // Does nothing once the activity is stopped, finishing or destroyed, because the result
        // would touch views that are going away.
        if (!activity.stopped && !activity.isFinishing() && !activity.isDestroyed()) {
            TalkInfo item = activity.chatItem;
            if (item != null && ChatMessageUtils.isTranslatable(activity, item)) {
                String text = ChatMessageUtils.getMessageText(activity.chatItem);
                // Empty, null or over-long text stops here with a short toast: 1000 characters
                // still goes on, 1001 does not.
                if (text == null || text.isEmpty() || text.length() > 1000) {
                    AppUtils.showToast(activity, activity.getString(2131756934), Toast.LENGTH_SHORT);
                    return;
                }
                boolean shown = false;
                TranslateInfo translateInfo = activity.chatItem.getTranslateInfo();
                if (translateInfo != null) {
                    String targetLang = translateInfo.getTargetLang();
                    String roomLang = ManageSetting.getInstance()
                            .getRoomSetting(activity, activity.chatItem.getRoomIdx())
                            .get("SET_TRANSLATE_LANG");
                    // A stored translation is reused only when its target language equals the
                    // room's SET_TRANSLATE_LANG setting; missing info, a null target or another
                    // language sends a new request.
                    if (targetLang != null && targetLang.equals(roomLang)) {
                        activity.showMessage(activity.chatItem, true);
                        shown = true;
                    }
                }
                if (!shown) {
                    // The loading view is shown before the request so it is visible while the
                    // result is pending.
                    activity.loadingView.setVisibility(View.VISIBLE);
                    ChatMessageUtils.translateMessage(activity, activity.chatItem, false,
                            new TranslateResultListener(activity));
                }
            }
        }
    }

    // Decodes an obfuscated string from altEncodedBytes.
    private static void decodeAltString(byte lengthKey, short seed, int offset, Object[] out) {
        // Builds a string of 64 - 2 * lengthKey bytes: the first byte is seed + 48, and each later
        // byte is the previous value minus table[index] minus 6, with index starting at offset + 4
        // and rising by one per byte; lengthKey 30 gives 4 bytes.
        int index = offset + 4;
        int length = 64 - lengthKey * 2;
        int value = seed + 48;
        byte[] table = altEncodedBytes;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int pos;
        if (table == null) {
            value = value - index - 6;
            index++;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            decoded[pos] = (byte) value;
            if (pos == last) {
                // The String(byte[], int) constructor makes each char (hibyte << 8) | (byte &
                // 0xff); with hibyte 0 every char falls in 0 to 255.
                out[0] = new String(decoded, 0);
                return;
            }
            pos++;
            value = value - table[index] - 6;
            index++;
        }
    }

    // Decodes an obfuscated string from encodedBytes.
    private static void decodeString(int seed, short lengthKey, int offset, Object[] out) {
        // Builds lengthKey * 4 + 16 bytes: the first is seed + 105, and each later byte is the
        // previous value minus table[index] plus 2, with index starting at offset * 15 + 4;
        // lengthKey 0 gives 16 bytes.
        int length = lengthKey * 4 + 16;
        byte[] table = encodedBytes;
        int index = offset * 15 + 4;
        int value = seed + 105;
        byte[] decoded = new byte[length];
        int pos;
        if (table == null) {
            int next = value - index;
            index++;
            value = next + 2;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            decoded[pos] = (byte) value;
            // next counts bytes written, so the loop ends just after the last slot is filled and
            // never reads the table past the final step.
            if (next == length) {
                out[0] = new String(decoded, 0);
                return;
            }
            byte b = table[index];
            index++;
            value = value - b + 2;
            pos = next;
        }
    }

    protected boolean allowsTranslation() {
        return true;
    }

    protected Spannable createSpannable(String str) {
        return null;
    }

    @Override
    public void attachBaseContext(Context context) {
        try {
            super.attachBaseContext(context);
            // Integrity check: reuse the cached checker while it is recent, otherwise build and cache a new one.
            long lastCheckTime = ((Class) ClassResolver.resolve(3
                    - (ViewConfiguration.getScrollBarSize() >> 8),
                    264 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                    (char) (ViewConfiguration.getKeyRepeatDelay() >> 16))).getField("RemoteActionCompatParcelizer")
                    .getLong(null);
            Object checker;
            // The cached checker is reused when the stored time is not -1 and is at most 1934 ms
            // old by elapsedRealtime: a stored 10,000 with now at 11,500 reuses it, while now at
            // 12,000 rebuilds it.
            if (lastCheckTime != -1L && lastCheckTime + 1934L >= SystemClock.elapsedRealtime()) {
                int classIndex = MotionEvent.axisFromString("") + 4;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                checker = ((Class) ClassResolver.resolve(classIndex,
                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 263,
                        (char) TextUtils.getOffsetBefore("", 0))).getField("IconCompatParcelizer").get(null);
            } else {
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                // Without an application context the check returns early and the activity goes on
                // attaching normally.
                if (applicationContext == null) {
                    return;
                }
                int contextCode;
                try {
                    Object[] args = {this};
                    // One table element supplies both the key and the offset for the class name,
                    // and one less than it supplies the method name's key, length and offset.
                    byte key = (byte) encodedBytes[5];
                    byte offset = (byte) encodedBytes[5];
                    Object[] className = new Object[1];
                    decodeString(key, (byte) (key - 1), offset, className);
                    Class<?> helperClass = Class.forName((String) className[0]);
                    byte methodKey = (byte) (encodedBytes[5] - 1);
                    byte methodLength = (byte) methodKey;
                    Object[] methodName = new Object[1];
                    decodeString(methodKey, methodLength, (byte) methodLength, methodName);
                    // The looked-up static method takes this activity and returns the int code
                    // passed on as the second argument to the checker factory.
                    contextCode = ((Integer) helperClass.getMethod((String) methodName[0], Object.class).invoke(null, args)).intValue();
                } catch (Throwable e) {
                    // Reflection wraps errors in InvocationTargetException; rethrowing its cause
                    // makes callers see the exception the target method threw, and each later
                    // reflective call uses the same unwrap.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object seedObject;
                try {
                    Object[] args = {371600452};
                    seedObject = ((Class) ClassResolver.resolve((ViewConfiguration.getWindowTouchSlop()
                            >> 8) + 13, 251 - KeyEvent.normalizeMetaState(0), (char) (android.os.Process.myPid() >> 22)))
                            .getDeclaredConstructor(int.class).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Filled in the order of the parameter types given to getMethod: Context, int,
                    // int, then the seed object's class.
                    Object[] args = new Object[4];
                    args[3] = seedObject;
                    args[2] = 32;
                    args[1] = contextCode;
                    args[0] = applicationContext;
                    checker = ((Class) ClassResolver.resolve(3
                            - TextUtils.getOffsetBefore("", 0), 264 - (ViewConfiguration.getLongPressTimeout() >> 16),
                            (char) (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                            .getMethod("IconCompatParcelizer", Context.class, int.class, int.class,
                            (Class) ClassResolver.resolve(TextUtils.getOffsetBefore("",
                            0) + 49, (android.os.Process.myPid() >> 22) + 338, (char) View.getDefaultSize(0, 0)))
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int classIndex = Color.red(0) + 3;
                int classKey = 264 - (KeyEvent.getMaxKeyCode() >> 16);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                ((Class) ClassResolver.resolve(classIndex, classKey,
                        (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1))))
                        .getField("IconCompatParcelizer").set(null, checker);
                // The timestamp is stored after the checker, so a call within the reuse window
                // reads the checker that was just built.
                Long checkTime = SystemClock.elapsedRealtime();
                int storeIndex = Gravity.getAbsoluteGravity(0, 0) + 3;
                float maxVolume = AudioTrack.getMaxVolume();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                ((Class) ClassResolver.resolve(storeIndex,
                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 263,
                        (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1)))
                        .getField("RemoteActionCompatParcelizer").set(null, checkTime);
            }
            int expected;
            try {
                int classIndex = 59 - Color.argb(0, 0, 0, 0);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                // The checker's expected value and its read value come from two no-argument
                // methods on the same object; the dispatched event carries actual, expected and
                // the code 2.
                expected = (Integer) ((Class) ClassResolver.resolve(classIndex,
                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1011,
                        (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 13791)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(checker, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int actual;
            try {
                actual = (Integer) ((Class) ClassResolver.resolve((ViewConfiguration.getScrollBarFadeDuration()
                        >> 16) + 59, 1011 - ExpandableListView.getPackedPositionChild(0L),
                        (char) (TextUtils.getOffsetBefore("", 0) + 13791))).getMethod("read", null).invoke(checker, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (actual != expected) {
                EventDispatcher.dispatch(new ValueChangeEvent(actual, expected, 2));
            }
        } catch (Throwable thrown) {
            // Checked and unchecked throwables alike leave attachBaseContext unchanged, with no
            // wrapping, through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }

    /**
     * updatePlayButton has no case for COMPLETE, so entering it leaves the button as it was.
     */
    enum PlayerState {
        PREPARE,
        IDLE,
        PLAYING,
        PAUSE,
        COMPLETE
    }

    /**
     * Used as a plain Runnable on the ScheduledExecutorService; only TimerTask's Runnable side is
     * used.
     */
    final class ProgressTimerTask extends TimerTask {
        @Override
        public final void run() {
            // Runs on the scheduler thread, so view work is posted to the UI thread, where
            // updateProgress checks stopped and mediaPlayer again.
            if (!stopped) {
                final ProgressTimerTask task = this;
                runOnUiThread(new Runnable() {
                    public final void run() {
                        task.getOuter().updateProgress();
                    }
                });
            }
        }

        /**
         * Lets the posted Runnable reach the activity that owns this task.
         */
        final MessageDetailActivity getOuter() {
            return MessageDetailActivity.this;
        }
    }
}
