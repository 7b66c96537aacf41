package com.soldeno.lysn.infomanage;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.soldeno.lysn.moim.domain.PostsViewOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import core.AppContextHolder;
import o.ClassResolver;
import core.EventBus;
import o.ValueChangeEvent;

/**
 * Holds per-user flags and lists in the "bubblesports" preferences file. Each value lives under
 * its own key, and every write goes through apply().
 */
public class ManageSetting {
    public static final int VERSION;
    private static byte[] scrambled;
    private static int counter;
    private static int pending;
    private static HashMap<String, HashMap<String, String>> cache;
    private String stateKey;
    private String playbackKey;
    private String itemKey;
    private String searchKey;
    private String metadataKey;
    private HashMap<String, String> extras;

    private static ManageSetting instance;

    /**
     * Reads the joined moim ids, stored as a JSON array under "artistAlreadyMoimJoin". Returns
     * null when the context is null, nothing is stored, or parsing throws. A stored "[]" gives an
     * empty list.
     */
    private ArrayList<Long> loadJoinedMoimIds(Context context){
        pending = (counter + 3) % 128;
        int a = pending % 2 == 0 ? 56 : 43;
        if (a != 43) {
            ((ManageSetting) null).superHashCode();
            if (context == null) {
                return null;
            }
        } else if (context == null) {
            return null;
        }
        String json = context.getSharedPreferences("bubblesports", 0).getString("artistAlreadyMoimJoin", null);
        if (json == null) {
            return null;
        }
        ArrayList<Long> idList = null;
        // The TypeToken keeps the Long element type, so Gson builds Long values rather than
        // Double. With Double elements, contains(moimId) in addJoinedMoimId would never match.
        Type type = (new TypeToken<ArrayList<Long>>() {
        }).getType();
        try {
            idList = (ArrayList) (new Gson()).fromJson(json, type);
        } catch (Exception e) {
            return idList;
        }
        counter = (pending + 81) % 128;
        int i = counter;
        int i2 = i % 2;
        return idList;
    }

    /**
     * Appends moimId to the stored list at most once. The whole list is re-serialized and written
     * back on each add.
     */
    public final void addJoinedMoimId(Context context, long moimId){
        pending = (counter + 5) % 128;
        int b = pending % 2;
        ArrayList<Long> idList = loadJoinedMoimIds(context);
        if(idList == null)
            idList = new ArrayList<Long>();

        // A duplicate returns before any write, so the stored list never holds the same id twice.
        if(idList.contains(moimId))
            return;

        idList.add(moimId);
        SharedPreferences prefs = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = gson.toJson(idList);
        // apply() writes to disk in the background. Reads in this process see the new value
        // straight away, because they go through the same in-memory preferences.
        prefs.edit().putString("artistAlreadyMoimJoin", json).apply();
        counter = (pending + 55) % 128;
        int i = counter;
        int i2 = i % 2;
    }

    // Runs a reflective check (its result is reused for 1994 ms), posts an event when the two
    // values it reports differ, then marks the timeline coach mark as checked.
    public final void checkTimelineCoachMark(Context context){
        try {
            Context appContext = context;
            counter = (pending + 101) % 128;
            int i = counter % 2;
            float minVolume = AudioTrack.getMinVolume();
            long lastCheckTimestamp = ((Class) ClassResolver.resolve(Color.red(0) + 13,
                    TextUtils.lastIndexOf("", '0') + 213,
                    (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5868))).getField("write")
                    .getLong(null);
            coachMark: {
                Object currentVersion;
                compare: {
                    // A saved time of -1 always forces a fresh check. Otherwise the saved result
                    // is reused while elapsedRealtime is at most 1994 ms past it; for example, a
                    // check saved at 10000 ms is reused until 11994 ms.
                    if (lastCheckTimestamp != -1L) {
                        counter = (pending + 57) % 128;
                        if (lastCheckTimestamp + 1994L >= SystemClock.elapsedRealtime()) {
                            currentVersion = ((Class) ClassResolver.resolve(12 - android.os.Process.getGidForName(""),
                                    212 - TextUtils.getCapsMode("", 0, 0),
                                    (char) (TextUtils.getOffsetAfter("", 0) + 5868))).getField("read").get(null);
                            pending = (counter + 51) % 128;
                            int i5 = pending % 2;
                            break compare;
                        }
                    }
                    // The checker is built from the application context when one is available.
                    // With no usable context, the comparison and event are skipped, and the flag
                    // below is still written if context itself is non-null.
                    if (context != null) {
                        appContext = context.getApplicationContext();
                    }
                    if (appContext == null) {
                        break coachMark;
                    }
                    Object checker;
                    try {
                        Object[] args = {appContext};
                        int first = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 13;
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        checker = ((Class) ClassResolver.resolve(first,
                                213 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                (char) (ExpandableListView.getPackedPositionType(0L) + 5868)))
                                .getDeclaredConstructor(Context.class).newInstance(args);
                    } catch (Throwable e) {
                        // Reflective calls wrap failures in InvocationTargetException. Rethrowing
                        // the cause surfaces the original exception, and the same pattern repeats
                        // in each block below.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pending = (counter + 19) % 128;
                    int i6 = pending % 2;
                    int ownerToken;
                    try {
                        Object[] args = {this};
                        byte b = scrambled[5];
                        byte b1 = (byte) (b - 1);
                        Object[] className = new Object[1];
                        decodeString(b, b1, b1, className);
                        Class<?> c = Class.forName((String) className[0]);
                        byte b2 = (byte) (scrambled[5] - 1);
                        byte b3 = scrambled[5];
                        Object[] methodName = new Object[1];
                        decodeString(b2, b2, b3, methodName);
                        ownerToken = ((Integer) c.getMethod((String) methodName[0], Object.class).invoke(null, args)).intValue();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    String[] assetPaths = {"assets/available_certi_country_list.xml", "assets/jquery-3.4.1.min.js"};
                    try {
                        Object[] args = new Object[2];
                        args[1] = ownerToken;
                        args[0] = assetPaths;
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        int first = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 12;
                        int second = Color.alpha(0) + 212;
                        long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                        currentVersion = ((Class) ClassResolver.resolve(first, second,
                                (char) ((groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1) + 5868)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String[].class, int.class)
                                .invoke(checker, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ((Class) ClassResolver.resolve(Color.alpha(0) + 13,
                            211 - TextUtils.indexOf("", '0', 0), (char) (View.getDefaultSize(0, 0) + 5868)))
                            .getField("read").set(null, currentVersion);
                    // The time is saved only after the result, so a fresh timestamp never points
                    // at a stale or missing result.
                    Long now = SystemClock.elapsedRealtime();
                    ((Class) ClassResolver.resolve((KeyEvent.getMaxKeyCode() >> 16) + 13,
                            ImageFormat.getBitsPerPixel(0) + 213,
                            (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 5868))).getField("write")
                            .set(null, now);
                }

                int memberType;
                try {
                    long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    memberType = (Integer) ((Class) ClassResolver.resolve(17
                            - (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 940, (char) View.combineMeasuredStates(0, 0)))
                            .getMethod("write", null).invoke(currentVersion, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                int previousVersion;
                try {
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    int first = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 17;
                    int second = 938 - MotionEvent.axisFromString("");
                    long cpuTime1 = android.os.Process.getElapsedCpuTime();
                    previousVersion = (Integer) ((Class) ClassResolver.resolve(first, second,
                            (char) ((cpuTime1 < 0L ? -1 : cpuTime1 == 0L ? 0 : 1) - 1)))
                            .getMethod("RemoteActionCompatParcelizer", null).invoke(currentVersion, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // An event is posted only when the two reported values differ. It carries both
                // values and the single value read from the result.
                if(previousVersion != memberType){
                    List<Object> valueListByKey = new ArrayList<>();
                    Object value;
                    try {
                        value = ((Class) ClassResolver.resolve(KeyEvent.normalizeMetaState(0) + 18,
                                938 - ExpandableListView.getPackedPositionChild(0L),
                                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16))).getMethod("read", null)
                                .invoke(currentVersion, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    valueListByKey.add(value);

                    EventBus.post(new ValueChangeEvent(previousVersion, memberType, 256, valueListByKey));
                }
            }

            // The flag write needs the caller's context, even when the check above has already
            // run.
            if(context == null)
                return;

            SharedPreferences pref = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
            pref.edit().putBoolean("MoimTimeLineCoachMarkChecked_ver2",true).apply();
        } catch (Throwable t) {
            // Every failure, including checked exceptions from reflection, leaves through
            // sneakyThrow.
            throw sneakyThrow(t);
        }
    }

    /**
     * Reports whether the timeline coach-mark flag has been written. On the MODE_PRIVATE path, a
     * missing key reads as false.
     */
    public static boolean isTimelineCoachMarkChecked(Context context){
        SharedPreferences pref = null;
        pending = (counter + 51) % 128;
        int a = pending % 2;
        boolean isChecked;
        if (a == 0) {
            pref = context.getSharedPreferences("bubblesports", 1);
            isChecked = pref.getBoolean("MoimTimeLineCoachMarkChecked_ver2", true);
        } else {
            pref = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
            isChecked = pref.getBoolean("MoimTimeLineCoachMarkChecked_ver2", false);
        }
        pending = (counter + 31) % 128;
        int i = pending;
        int i2 = i % 2;
        return isChecked;
    }

    /**
     * Sets the posting coach-mark flag. A null context writes nothing.
     */
    public static void markPostingCoachMark(Context context){
        counter = (pending + 103) % 128;
        int p = counter % 2;
        if (p != 0) {
            ((ManageSetting) null).superHashCode();
            if (context != null) {
                context.getSharedPreferences("bubblesports", 0).edit().putBoolean("MoimPostingCoachMarkChecked", true).apply();
                return;
            }
        } else if (context != null) {
            context.getSharedPreferences("bubblesports", 0).edit().putBoolean("MoimPostingCoachMarkChecked", true).apply();
            return;
        }
        pending = (counter + 9) % 128;
        int i = pending;
        int c = (i % 2 == 0 ? 1 : 0);
        if (c != 1) {
            return;
        }
        Object[] objArr2 = null;
        objArr2.hashCode();
    }

    /**
     * Returns false until markPostingCoachMark has written the flag.
     */
    public static boolean isPostingCoachMarkChecked(Context context){
        boolean isChecked;
        pending = (counter + 95) % 128;
        int b = pending % 2;
        if(b != 1) {
            SharedPreferences pref = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
            isChecked = pref.getBoolean("MoimPostingCoachMarkChecked", false);
        }else{
            SharedPreferences pref = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
            isChecked = pref.getBoolean("MoimPostingCoachMarkChecked", false);
        }
        return isChecked;
    }

    /**
     * Appends memberId to the JSON list under "KeyNotificationNewFriendList". A null context is
     * ignored, and a duplicate id skips the write.
     */
    public final void addNewFriendId(Context context, int memberId){
        counter = (pending + 111) % 128;
        int i = counter;
        int i2 = i % 2;
        if(context == null)
            return;

        ArrayList<Integer> idList = loadNewFriendIds(context);
        if(idList == null) {
            idList = new ArrayList<Integer>();
            pending = (counter + 17) % 128;
            int i3 = pending;
            int i4 = i3 % 2;
        }

        if(idList.contains(memberId))
            return;

        // The list holds Integer values parsed through the typed token, so contains(memberId)
        // compares boxed Integers correctly.
        idList.add(Integer.valueOf(memberId));
        SharedPreferences prefs = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = gson.toJson(idList);
        prefs.edit().putString("KeyNotificationNewFriendList", json).apply();

    }

    /**
     * Returns null for a null context, for no stored value, or when the JSON fails to parse; the
     * parse exception is swallowed here.
     */
    public final ArrayList<Integer> loadNewFriendIds(Context context){
        pending = (counter + 57) % 128;
        int i = pending;
        int i2 = i %  2;
        if (i2 == 0) {
            int zero = 68 / 0;
            if (context == null) {
                pending = (counter + 93) % 128;
                int i3 = pending;
                int i4 = i3 % 2;
                return null;
            }
        } else if (context == null) {
            pending = (counter + 93) % 128;
            int i5 = pending;
            int i6 = i5 % 2;
            return null;
        }
        String json = context.getSharedPreferences("bubblesports", 0).getString("KeyNotificationNewFriendList", null);
        // Nothing stored yields null rather than an empty list, so callers must create the list
        // themselves.
        int i7 = json == null ? 88 : 62;
        if (i7 != 62) {
            return null;
        }
        ArrayList<Integer> idList = null;
        Type type = (new TypeToken<ArrayList<Integer>>() {
        }).getType();
        try {
            idList = (ArrayList) (new Gson()).fromJson(json, type);
        } catch (Exception e) {
        }
        return idList;
    }

    /**
     * Removes the whole new-friend list, after which loadNewFriendIds returns null.
     */
    public static void clearNewFriendIds(Context context){
        pending = (counter + 51) % 128;
        int e = pending % 2;
        if (e != 0) {
            if(context == null) {
                counter = (pending + 105) % 128;
                int i = counter;
                int i2 = i % 2;
                return;
            }
        } else {
            ((ManageSetting) null).superHashCode();
            if (context == null) {
                counter = (pending + 105) % 128;
                int i = counter;
                int i2 = i % 2;
                return;
            }
        }
        context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE).edit().remove("KeyNotificationNewFriendList").apply();
    }

    /**
     * Stores the ban-word version. A null context stores nothing.
     */
    static public void saveBanWordVersion(Context context, int version){
        pending = (counter + 89) % 128;
        int i = pending;
        int f = (i % 2 == 0 ? 1 : 0);
        if (f != 0) {
            ((ManageSetting) null).superHashCode();
            if (context == null) {
                return;
            }
        }else if(context == null){
            return;
        }
        context.getSharedPreferences("bubblesports", 0).edit().putInt("keyCommonBanWordVersion", version).apply();
        counter = (pending + 31) % 128;
        int i2 = counter;
        int i3 = i2 % 2;
    }

    /**
     * Reads through the app-wide context holder rather than a parameter. It returns -1 when no
     * version has been stored or no application context is available yet.
     */
    static public int loadBanWordVersion(){
        counter = (pending + 65) % 128;
        int i = counter;
        int a = i % 2;
        int x = 1;
        boolean hasContext;
        if(a != 0){
            Context context = AppContextHolder.getAppContext();
            Object[] objArr = null;
            int length = objArr.length;
            hasContext = context != null;
        }else{
            hasContext = AppContextHolder.getAppContext() != null;
        }
        if (hasContext) {
            return AppContextHolder.getAppContext().getSharedPreferences("bubblesports", 0).getInt("keyCommonBanWordVersion", -1);
        }

        counter = (pending + 75) % 128;
        int i3 = counter;
        if (i3 % 2 != 0) {
            ((ManageSetting) null).superHashCode();
        }

        pending = (counter + 61) % 128;
        int a2 = pending;
        int n18 = a2 % 2;
        if ((n18 != 0 ? 0 : x) != 0) {
            Object[] objArr2 = null;
            int length = objArr2.length;
            return -1;
        }
        return -1;
    }

    private boolean wordsLoaded;
    private Set<String> banWords;

    /**
     * Updates the in-memory set and storage together, so loadBanWords returns the new words
     * without rereading. The HashSet copy keeps later changes to the caller's set out of the
     * cached copy.
     */
    public final void saveBanWords(Context context, Set<String> words){
        int i = pending + 81;
        counter = i % 128;
        int i2 = i % 2;
        if(context == null){
            counter = (pending + 5) % 128;
            int i3 = counter % 2;
            if (i3 != 0) {
                Object[] objArr = null;
                int length = objArr.length;
                return;
            }
            return;
        }else{
            this.wordsLoaded = true;
            this.banWords = new HashSet<>(words);
            context.getSharedPreferences("bubblesports", 0).edit().putStringSet("keyCommonBanWords", words).apply();
        }

    }

    public final Set<String> loadBanWords(Context context) {
        counter = (pending + 75) % 128;
        int i = counter % 2;
        if (i != 0) {
            ((ManageSetting) null).superHashCode();
            if (context == null) {
                return null;
            }
        } else if (context == null) {

            return null;
        }
        // Preferences are read only on the first call per instance. After that the cached set is
        // returned, even if the stored set changes elsewhere. A missing key caches null, and
        // wordsLoaded stops it from being read again.
        if (!this.wordsLoaded) {
            counter = (pending + 91) % 128;
            int i2 = counter % 2;
            SharedPreferences prefs = context.getSharedPreferences("bubblesports", 0);
            this.banWords = prefs.getStringSet("keyCommonBanWords", null);
            this.wordsLoaded = true;
        }
        return this.banWords;
    }

    /**
     * All moims share one JSON map from moim id to options, stored under
     * "moim_posts_view_options". Returns null only for a null context. Unlike the id lists, a
     * parse failure here is not caught and propagates to the caller.
     */
    public final PostsViewOptions loadPostsViewOptions(Context context, long moimId){
        if(context == null) {
            pending = (counter + 91) % 128;
            int i = pending;
            int i2 = i % 2;
            return null;
        }

        SharedPreferences prefs = context.getSharedPreferences("bubblesports", 0);
        String json = prefs.getString("moim_posts_view_options", null);
        Gson gson = new Gson();
        HashMap<Long, PostsViewOptions> map = null;
        if(json != null) {

            // The Long key type makes Gson turn the JSON string keys into Long. That lets the
            // lookup with the boxed moimId match.
            Type type = (new TypeToken<HashMap<Long, PostsViewOptions>>() {
            }).getType();
            map = (HashMap<Long, PostsViewOptions>) gson.fromJson(json, type);
        }

        PostsViewOptions options = null;
        if (map != null) {
            pending = (counter + 75) % 128;
            int i2 = pending % 2;
            if (i2 == 0) {
                boolean x2 = map.containsKey(moimId);
                Object[] objArr = null;
                int length = objArr.length;

                if (x2) {
                    return map.get(moimId);
                }
            } else {
                if(map.containsKey(moimId)){
                    options = map.get(moimId);

                    return options;
                }
            }
        }

        // A moim with no saved entry gets fresh default options, and these defaults are not
        // written back to storage.
        options = new PostsViewOptions();

        return options;
    }
}
