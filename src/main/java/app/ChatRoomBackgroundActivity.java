/*
 * Lets the user set a default chat room background and shows which alarm sound is in use.
 * showBackgroundPreview lays a preview fragment over the screen for a chosen bitmap and starts a
 * load task for it. saveDefaultBackground writes a bitmap to the default background file, then
 * either records the chosen item or starts an apply task. updateAlarmSoundText matches the stored
 * sound name against device ringtones or the bundled alarm names and puts the title into
 * titleView. attachBaseContext runs a reflective check whose checker object and timestamp are kept
 * in static fields of another class, so calls close together can reuse them.
 */
package app;
import o.ValueChangeEvent;
import runtime.EventDispatcher;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.Ringtone;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;
import com.soldeno.lysn.infomanage.ManageSetting;

import java.io.File;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import o.AlarmSoundCatalog;
import o.BackgroundApplyTask;
import o.BackgroundLoadTask;
import o.ChatRoomBackgroundFragment;
import o.RingtoneCache;
import o.MessageDialog;
import o.BitmapUtils;
import o.ChatRoomManager;
import common.AppUtils;
import o.ClassResolver;

// Activity for chat settings such as the default room background and the alarm sound.
public class ChatRoomBackgroundActivity extends BaseActivity {
    // Blank finals that the recovery left with no static initialiser (their values are lost;
    // nothing reads them): not final, so they stay 0.
    public static int MEDIA_METADATA_CODE;
    public static int SEARCH_RESULT_CODE;
    /**
     * Source table for decodeString; reading starts just after index 1305 minus the offset, so the
     * table must reach past that point by the decoded length.
     */
    private static byte[] encodedBytes;
    // The table decodeName reads; the first commit gives it no value (hidden, not recoverable).
    private static byte[] nameBytes;
    boolean isApplied = false;
    // Set in onDestroy: the preview's tasks and buttons do nothing once the screen is gone.
    public boolean finished;
    /**
     * Label that updateAlarmSoundText writes the alarm title into; it has to be set before that
     * method runs, or setText throws a NullPointerException.
     */
    TextView titleView;
    /**
     * View that showBackgroundPreview makes visible when a preview opens.
     */
    View container;

    static void showBackgroundPreview(ChatRoomBackgroundActivity activity, Bitmap bitmap) {
        // A null bitmap gets a one-button message dialog, and nothing is added to the fragment
        // stack.
        if (bitmap == null) {
            DialogBuilder dialogBuilder = new DialogBuilder(activity);
            dialogBuilder.setButtons(activity.getString(2131755261), null, null);
            dialogBuilder.show();
            return;
        }
        activity.container.setVisibility(View.VISIBLE);
        ChatRoomBackgroundFragment fragment = new ChatRoomBackgroundFragment();
        fragment.backgroundBitmap = bitmap;
        fragment.listener = new BackgroundPreviewListener(activity, bitmap, fragment);
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Adding to android.R.id.content lays the fragment over the whole activity view, not
        // inside a layout container.
        transaction.add(android.R.id.content, fragment, null);
        // If the transaction may not join the back stack, this throws before it is committed.
        transaction.addToBackStack("popup");
        transaction.commit();
        // The load task gets the same bitmap and fragment that were just added; commit only
        // schedules the transaction, so the fragment may not be attached yet when the task starts.
        new BackgroundLoadTask(activity, bitmap, fragment).execute(new Void[0]);
    }

    static void saveDefaultBackground(ChatRoomBackgroundActivity activity, Bitmap bitmap,
            com.soldeno.lysn.chatmanage.background.ChatRoomBackgroundItem item) {
        // Any exception while finding the path or writing the bitmap shows a failure toast and
        // returns before any setting or preference is touched.
        try {
            // The default background file; getBackgroundPath makes its folder.
            String path = ChatRoomManager.getBackgroundPath(activity, "def");
            Uri uri = Uri.fromFile(new File(path));
            if (uri == null) {
                try {
                    uri = Uri.fromFile(new File(path));
                } catch (Exception ignored) {
                    // fall back to building the uri again below
                }
            }
            // For a file uri, getPath gives back the same file path, so the bitmap goes to the
            // default background file.
            BitmapUtils.saveBitmap(bitmap, (uri == null ? Uri.fromFile(new File(path)) : uri).getPath());
        } catch (Exception e) {
            AppUtils.showToast(activity, activity.getString(2131757040), Toast.LENGTH_SHORT);
            return;
        }
        // With an item, the chosen background is recorded through ManageSetting under the "def"
        // key; without one, an apply task is started with the bitmap instead.
        if (item != null) {
            ManageSetting.getInstance().saveChatRoomBackground(activity, "def", item);
        } else {
            new BackgroundApplyTask(activity, bitmap).execute(new Void[0]);
        }
        // On both paths the old "def_room_backgroundImage" entry is removed from the private
        // preferences file; apply writes it in the background.
        SharedPreferences.Editor editor = activity.getSharedPreferences("bubblesports", Context.MODE_PRIVATE).edit();
        editor.remove("def_room_backgroundImage");
        editor.apply();
        AppUtils.showToast(activity, activity.getString(2131755610), Toast.LENGTH_SHORT);
    }

    static void showNoticeDialog(ChatRoomBackgroundActivity context) {
        DialogBuilder dialogBuilder = new DialogBuilder(context);
        String msg = context.getString(2131755793);
        // The builder's dialog may not exist yet; creating it here lets the header title be set
        // before setButtons and show run.
        if (dialogBuilder.dialog == null) {
            dialogBuilder.dialog = new MessageDialog(dialogBuilder.context);
        }
        dialogBuilder.dialog.setHeaderTitle(msg);
        dialogBuilder.setButtons(context.getString(2131756184), null, null);
        dialogBuilder.show();
    }

    /**
     * Same steps as showNoticeDialog, but with two button titles instead of one.
     */
    static void showConfirmDialog(ChatRoomBackgroundActivity context) {
        DialogBuilder dialogBuilder = new DialogBuilder(context);
        String msg = context.getString(2131755789);
        if (dialogBuilder.dialog == null) {
            dialogBuilder.dialog = new MessageDialog(dialogBuilder.context);
        }
        dialogBuilder.dialog.setHeaderTitle(msg);

        msg = context.getString(2131757071);
        String buttonTitle = context.getString(2131757128);
        dialogBuilder.setButtons(msg, buttonTitle, null);
        dialogBuilder.show();
    }

    static void openAlarmSoundSettings(ChatRoomBackgroundActivity activity) {
        // Starts AlarmSoundCatalog with an explicit intent and no extras.
        activity.startActivity(new Intent(activity, AlarmSoundCatalog.class));
    }

    // Shows the title of the current alarm sound, taken from the device ringtones or the bundled sounds.
    public static void updateAlarmSoundText(ChatRoomBackgroundActivity activity, ArrayList list) {
        // The stored sound name is the starting point; on API 26 and above the notification
        // channel's sound can replace it.
        String sound = ManageSetting.getInstance().getSoundFile();
        if (Build.VERSION.SDK_INT >= 26) {
            String channelSound = NotificationHelper.getDefaultChannelSound(activity);
            if (channelSound != null) {
                AbstractMap map = RingtoneCache.Companion.getTitleToUri();
                if (map != null) {
                    Iterator iterator = map.keySet().iterator();
                    while (iterator.hasNext()) {
                        String name = (String) iterator.next();
                        // Compares the channel sound with each cached ringtone uri as a string;
                        // the first match becomes "default_alarm_" plus its title, e.g. a ringtone
                        // titled Chime gives "default_alarm_Chime".
                        if (channelSound.equals(((Uri) map.get(name)).toString())) {
                            sound = "default_alarm_" + name;
                            break;
                        }
                    }
                }
            }
        }
        boolean found = false;
        if (sound.startsWith("default_alarm_")) {
            // 14 is the length of "default_alarm_", so only the ringtone title is left.
            String title = sound.substring(14);
            // list must hold Ringtone objects, and titles are compared by exact, case-sensitive
            // equality.
            for (int index = 0; index < list.size(); index++) {
                Ringtone ringtone = (Ringtone) list.get(index);
                if (title != null && title.equals(ringtone.getTitle(activity))) {
                    activity.titleView.setText(ringtone.getTitle(activity));
                    found = true;
                    break;
                }
            }
        } else {
            // Names without the prefix are matched against the bundled alarm names instead.
            for (int index = 0; index < AlarmSoundCatalog.defaultAlarmNames.length; index++) {
                if (sound.equals(AlarmSoundCatalog.defaultAlarmNames[index])) {
                    activity.titleView.setText(AlarmSoundCatalog.defaultAlarmNames[index]);
                    found = true;
                    break;
                }
            }
        }
        // When nothing matched, the bundled names are loaded and the stored name is tried again;
        // this pass ignores the channel sound, and if it also misses, the text is left as it was.
        if (!found) {
            AlarmSoundCatalog.loadDefaultAlarmNames(activity);
            String savedSound = ManageSetting.getInstance().getSoundFile();
            for (int index = 0; index < AlarmSoundCatalog.defaultAlarmNames.length; index++) {
                if (savedSound.equals(AlarmSoundCatalog.defaultAlarmNames[index])) {
                    activity.titleView.setText(AlarmSoundCatalog.defaultAlarmNames[index]);
                    return;
                }
            }
        }
    }

    // Decodes a string from encodedBytes into out[0].
    private static void decodeString(short offset, byte base, short length, Object[] out) {
        int value = base + 48;
        // The output has twice length plus 18 bytes, so a length of 0 still gives 18 bytes.
        int size = length * 2 + 18;
        // index is advanced before each read, so the first byte read is at 1306 minus offset.
        int index = 1305 - offset;
        byte[] source = encodedBytes;
        byte[] result = new byte[size];
        int position;
        if (source == null) {
            position = 0;
            value = value + index - 6;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            result[position] = (byte) value;
            index++;
            if (next == size) {
                // new String(bytes, 0) makes each char from one byte with a high byte of 0, so no
                // charset is involved.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[index];
            position = next;
            // Each later byte is the previous value plus the table byte minus 6.
            value = value + delta - 6;
        }
    }

    // Decodes a string from nameBytes into out[0].
    private static void decodeName(byte base, short offset, byte length, Object[] out) {
        byte[] source = nameBytes;
        // Reading starts at 64 minus offset, because index is advanced before each read.
        int index = 63 - offset;
        int value = base + 97;
        // length plus 14 bytes are produced, the first being base plus 97 as a byte.
        int size = length + 14;
        byte[] result = new byte[size];
        int position;
        if (source == null) {
            value = size + value - 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            int next = position + 1;
            result[position] = (byte) value;
            if (next == size) {
                out[0] = new String(result, 0);
                return;
            }
            // Each later byte adds the next table byte and subtracts 2.
            value = value + source[index] - 2;
            position = next;
        }
    }

    // Runs a time-limited check through reflectively resolved classes and reports a mismatch.
    @Override
    public void attachBaseContext(Context context) {
        try {
            // super runs first, so the base context is attached before the check begins.
            super.attachBaseContext(context);
            // Reads the time of the last check from a static long field of a class that
            // ClassResolver finds from three computed arguments.
            long lastCheckTime = ((Class) ClassResolver.resolve(3 - TextUtils.getCapsMode("", 0, 0),
                    264 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                    (char) (ViewConfiguration.getScrollBarSize() >> 8))).getField("RemoteActionCompatParcelizer")
                    .getLong(null);
            Object checker;
            // A stored time other than -1 that is at most 1854 ms old lets the cached checker in
            // the IconCompatParcelizer field be reused instead of building a new one.
            if (lastCheckTime != -1L && lastCheckTime + 1854L >= SystemClock.elapsedRealtime()) {
                int classIndex = 3 - Color.blue(0);
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                checker = ((Class) ClassResolver.resolve(classIndex,
                        264 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                        (char) (ViewConfiguration.getTouchSlop() >> 8))).getField("IconCompatParcelizer").get(null);
            } else {
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                // A null context gives a null application context too, and the method then returns
                // without running the check.
                if (applicationContext == null) {
                    return;
                }
                int seed;
                try {
                    // Loads a class and a static method whose names decodeName builds from
                    // nameBytes entries, and calls the method with this activity to get an integer
                    // seed.
                    Object[] args = {this};
                    byte classBase = (byte) -nameBytes[21];
                    byte classLength = (byte) nameBytes[4];
                    Object[] className = new Object[1];
                    decodeName(classBase, classLength, (byte) (classLength + 2), className);
                    Class<?> helperClass = Class.forName((String) className[0]);
                    byte methodBase = (byte) nameBytes[11];
                    byte methodLength = (byte) -nameBytes[24];
                    Object[] methodName = new Object[1];
                    decodeName(methodBase, methodLength, (byte) (methodLength & 2), methodName);
                    seed = (Integer) helperClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object config;
                try {
                    // Builds a config object through the single-int constructor of another
                    // resolved class.
                    Object[] args = {533738209};
                    int classIndex = TextUtils.lastIndexOf("", '0', 0, 0) + 14;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    config = ((Class) ClassResolver.resolve(classIndex,
                            252 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                            (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                            .getDeclaredConstructor(int.class).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The checker comes from a static IconCompatParcelizer method called with the
                    // application context, the seed, 32 and the config, in that order.
                    Object[] args = new Object[4];
                    args[3] = config;
                    args[2] = 32;
                    args[1] = seed;
                    args[0] = applicationContext;
                    int classIndex = 3 - (ViewConfiguration.getTapTimeout() >> 16);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    checker = ((Class) ClassResolver.resolve(classIndex,
                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 263,
                            (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1)))
                            .getMethod("IconCompatParcelizer", Context.class, int.class, int.class,
                            (Class) ClassResolver.resolve(TextUtils.indexOf("", '0')
                            + 50, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 338,
                            (char) (ViewConfiguration.getTouchSlop() >> 8))).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((Class) ClassResolver.resolve(3
                        - (ViewConfiguration.getDoubleTapTimeout() >> 16), 264 - View.getDefaultSize(0, 0),
                        (char) ExpandableListView.getPackedPositionGroup(0L))).getField("IconCompatParcelizer")
                        .set(null, checker);
                // The new checker has just been stored in its static field; storing the current
                // elapsed time as well means a call within the window reuses both.
                Long checkTime = SystemClock.elapsedRealtime();
                int classIndex = View.combineMeasuredStates(0, 0) + 3;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                ((Class) ClassResolver.resolve(classIndex,
                        265 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                        (char) (ViewConfiguration.getPressedStateDuration() >> 16)))
                        .getField("RemoteActionCompatParcelizer").set(null, checkTime);
            }
            int expectedValue;
            // The expected and actual integers come from two no-argument methods of one resolved
            // class, called on the checker.
            try {
                expectedValue = (Integer) ((Class) ClassResolver.resolve(TextUtils.getOffsetAfter("",
                        0) + 59, TextUtils.lastIndexOf("", '0') + 1013, (char) (Color.blue(0) + 13791)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(checker, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int actualValue;
            try {
                actualValue = (Integer) ((Class) ClassResolver.resolve(59
                        - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                        android.os.Process.getGidForName("") + 1013,
                        (char) ((ViewConfiguration.getTouchSlop() >> 8) + 13791))).getMethod("read", null)
                        .invoke(checker, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Only a mismatch dispatches a ValueChangeEvent, carrying the actual value, the
            // expected value and 2; equal values end the check quietly.
            if (actualValue != expectedValue) {
                EventDispatcher.dispatch(new ValueChangeEvent(actualValue, expectedValue, 2));
            }
        } catch (Throwable undeclared) {
            // Any throwable, checked ones included, leaves through sneakyThrow unchanged, so
            // callers see the original error.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // finished is set before super.onDestroy, so it is already true while teardown runs.
        finished = true;
        super.onDestroy();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
