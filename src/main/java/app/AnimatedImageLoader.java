/*
 * Loads and caches sticker and emoticon package metadata and item images, then puts them into
 * views. Package and item records are stored as encrypted JSON in shared preferences under
 * "pkg_%s" and "pkg_item_%s" keys, and copies are kept in in-memory maps on the singleton. Item
 * images are read from files under an Emoticon directory and decrypted when the item has a
 * symmetric key. They are decoded on a three-thread pool and held in a 30-entry
 * least-recently-used bitmap cache. When an item's file is missing, its info is fetched from the
 * store API or downloaded, and the load is retried. Static sticker and menu data is built from an
 * asset and rebuilt whenever the language string returned reflectively differs from the one last
 * saved. A recent-icons list in preferences is migrated from an older format and capped at 36
 * entries.
 */
package app;

import o.ValueChangeEvent;
import runtime.EventDispatcher;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.melrevik.dontalk2.webp.WebpView;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.soldeno.lysn.data.model.api.RequestPostPackageDeleteId;
import com.soldeno.lysn.domains.AvailablePackageInfo;
import com.soldeno.lysn.domains.EmoticonIcon;
import com.soldeno.lysn.domains.PackageInfo;
import com.soldeno.lysn.domains.PackageItemInfo;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import common.DecryptingInputStream;
import o.ChatRoomFragment;
import o.StickerDownloadListener;
import common.AppContextHolder;
import common.AppUtils;
import o.StoreApiClient;
import o.ClassResolver;

/**
 * Callers share one instance through getInstance. The instance maps and lists below are plain
 * collections, and no method in this class takes a lock on them.
 */
public final class AnimatedImageLoader {
    /**
     * Keyed by package id. It is filled by loadCachedPackages, getPackageInfo and savePackage, and
     * removePackage drops entries from it. An id counts as cached in getCachedPackageIds and
     * getCachedPackages only when it is present here.
     */
    private HashMap<String, PackageInfo> packageInfoCache = new HashMap<>();
    /**
     * Keyed by item id. It is filled by getPackageItemInfo and saveItemInfo. loadItemIcon removes
     * an entry when the item's file is missing, so the next lookup reads the preferences record
     * again.
     */
    private HashMap<String, PackageItemInfo> itemInfoCache = new HashMap<>();
    /**
     * Keyed by item file name, not item id. Its size is bounded only through cacheBitmap, which
     * evicts entries using the recency order kept in bitmapKeys.
     */
    private HashMap<String, Bitmap> bitmapCache = new HashMap<>();
    /**
     * Recency order of the keys in bitmapCache: index 0 is the least recently used and the end is
     * the most recent. cacheBitmap and getCachedBitmap keep this list and the map in step.
     */
    private ArrayList<String> bitmapKeys = new ArrayList<>();
    /**
     * Taken from HttpClientHolder, so its timeouts and headers are shared with every other user of
     * that holder's client.
     */
    private AsyncHttpClient httpClient;
    /**
     * Runs the ImageLoadRunnable decodes that loadItemIcon starts. At most three run at once, and
     * the rest wait in the pool's queue.
     */
    private ExecutorService executor;
    public Gson gson;
    /**
     * Created on the main looper, so anything posted to it runs on the UI thread.
     */
    public Handler mainHandler;
    /**
     * Null until loadAvailablePackages first succeeds. Each accessor below checks for null and
     * loads the list lazily before iterating it.
     */
    public List<AvailablePackageInfo> availablePackages;
    /**
     * Holds ids marked through setDownloading. Because it is a HashSet, adding an id that is
     * already present changes nothing.
     */
    private final HashSet<String> downloadingPackageIds = new HashSet<>();

    /**
     * Reports the outcome of a load. onStart fires only when a remote item-info fetch or a
     * download begins, and onSuccess or onFailure ends the request. Some early exits return
     * without calling any of the three.
     */
    public interface LoadCallback {
        void onSuccess();

        void onFailure();

        void onStart();
    }

    /**
     * The JVM creates INSTANCE once, when getInstance first touches this holder class, so the
     * singleton is built lazily without explicit locking.
     */
    static final class InstanceHolder {
        static final AnimatedImageLoader INSTANCE = new AnimatedImageLoader();

    }

    /**
     * Parses the JSON list stored under "avilablePackageInfoList". If the key is absent, an empty
     * list is used. If it is present, the decrypted package records are also loaded into
     * packageInfoCache. When no application context is available, the method returns and leaves
     * availablePackages null, so the next accessor tries again.
     */
    private void loadAvailablePackages() {
        Context context = AppContextHolder.getContext();
        if (context == null) {
            return;
        }
        String json = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE).getString("avilablePackageInfoList", null);
        if (json == null) {
            availablePackages = new ArrayList<>();
        } else {
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // AvailablePackageInfo objects rather than maps.
            availablePackages = gson.fromJson(json, new com.google.gson.reflect.TypeToken<List<AvailablePackageInfo>>(){}.getType());
            // availablePackages is already assigned at this point, so the null check inside
            // loadCachedPackages does not call back into this method.
            loadCachedPackages();
        }
    }

    /**
     * Reuses the holder's HTTP client. The timeouts are set only when this constructor is the
     * first to create that client: a 60 second response timeout, no retries and 1500 ms between
     * retries.
     */
    private AnimatedImageLoader() {
        HttpClientHolder bounds = HttpClientHolder.getInstance();
        if (bounds.client == null) {
            bounds.client = new AsyncHttpClient();
            bounds.client.setResponseTimeout(60000);
            bounds.client.setMaxRetriesAndTimeout(0, 1500);
        }
        httpClient = bounds.client;
        gson = new Gson();
        // Three decode threads bound how many item images loadItemIcon decodes at once.
        executor = Executors.newFixedThreadPool(3);
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static AnimatedImageLoader getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Builds the static menu data first (loadPackageList) and then the static sticker data
     * (getStickerPackages), both from the given context. After that, it touches the singleton's
     * package cache.
     */
    public static void init(Context ctx) {
        loadPackageList(ctx);
        getStickerPackages(ctx);
        
        // availablePackages 초기화 및 캐시된 패키지 로드
        AnimatedImageLoader loader = getInstance();
        loader.getCachedPackages();
    }

    /** Marks a package whose download dialog or task is running (o/ChatRoomFragment, o/PackageDownloadTask). */
    public final void setDownloading(Context context, String packageId, boolean downloading) {
        // The context argument is not read. The set records only the ids, so marking the same id
        // twice and clearing it once leaves it cleared.
        if (downloading) {
            downloadingPackageIds.add(packageId);
        } else {
            downloadingPackageIds.remove(packageId);
        }
    }

    /**
     * Returns ids in the order of availablePackages, keeping only those with decrypted info in
     * packageInfoCache. Packages whose preferences record is missing or unreadable are left out.
     */
    public final ArrayList<String> getCachedPackageIds() {
        ArrayList<String> ids = new ArrayList<>();
        if (availablePackages == null) {
            loadAvailablePackages();
        }
        
        for (AvailablePackageInfo pkg : availablePackages) {
            String packageId = pkg.getPackageId();
            if (packageInfoCache.containsKey(packageId)) {
                ids.add(packageId);
            }
        }
        return ids;
    }

    /**
     * Walks availablePackages in order. A package with cached info is returned as stored. One
     * without cached info but with download status 1 becomes a stub carrying only id, name and
     * item type "-1". Any other package is omitted. For example, with packages A (cached), B
     * (status 1, not cached) and C (status 0, not cached), the result is [A's info, stub for B].
     */
    public final List<PackageInfo> getCachedPackages() {
        List<PackageInfo> packages = new ArrayList<>();
        if (availablePackages == null) {
            loadAvailablePackages();
        }
        
        for (AvailablePackageInfo pkg : availablePackages) {
            String packageId = pkg.getPackageId();
            if (packageInfoCache.containsKey(packageId)) {
                packages.add(packageInfoCache.get(packageId));
            } else if (pkg.getDownloadStatus().intValue() == 1) {
                PackageInfo emptyPkg = new PackageInfo();
                emptyPkg.setPackageId(pkg.getPackageId());
                emptyPkg.setPackageName(pkg.getPackageName());
                emptyPkg.setItemType("-1");
                packages.add(emptyPkg);
            }
        }
        return packages;
    }

    /**
     * Linear search that returns the first package whose id equals packageId, or null if none
     * matches or the list is empty.
     */
    public final AvailablePackageInfo getAvailablePackage(String packageId) {
        if (availablePackages == null) {
            loadAvailablePackages();
        }
        if (availablePackages != null && availablePackages.size() > 0) {
            for (int i = 0; i < availablePackages.size(); i++) {
                if (availablePackages.get(i).getPackageId().equals(packageId)) {
                    return availablePackages.get(i);
                }
            }
        }
        return null;
    }

    /**
     * Fills packageInfoCache for every available package that is not already in it, by decrypting
     * and parsing its "pkg_<id>" record. A failure on one package is printed and skipped, so the
     * remaining packages still load. Packages without a record are left uncached.
     */
    public void loadCachedPackages() {
        Context context = AppContextHolder.getContext();
        if (context == null) {
            return;
        }
        SharedPreferences sp = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
        if (availablePackages == null) {
            loadAvailablePackages();
        }
        
        for (AvailablePackageInfo pkg : availablePackages) {
            String packageId = pkg.getPackageId();
            if (!packageInfoCache.containsKey(packageId)) {
                try {
                    // For example, package id "42" gives the key "pkg_42". removePackage,
                    // getPackageInfo and savePackage build the same key.
                    String key = String.format("pkg_%s", packageId);
                    String encrypted = sp.getString(key, null);
                    if (encrypted != null) {
                        try {
                            // The decryption key string is built from these three emoticonTable
                            // entries. getPackageInfo, getPackageItemInfo and saveItemInfo use the
                            // same three indices, so changing them here alone would leave the
                            // stored records unreadable.
                            byte b1 = (byte) emoticonTable[22];
                            byte b2 = (byte) emoticonTable[5];
                            byte b3 = (byte) emoticonTable[16];
                            Object[] objArr = new Object[1];
                            decodeEmoticonString(b1, b2, b3, objArr);
                            String decrypted = AppUtils.decrypt((String) objArr[0], encrypted);
                            PackageInfo packageInfo = gson.fromJson(decrypted, PackageInfo.class);
                            packageInfoCache.put(packageId, packageInfo);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                } catch (Exception ex2) {
                    ex2.printStackTrace();
                }
            }
        }
    }

    /**
     * Forgets a package locally and, when serverDelete is set, also on the server. Writing null
     * through putString removes the preference key, and commit writes it synchronously before the
     * delete request is sent.
     */
    public final void removePackage(Context context, String packageId, boolean serverDelete) {
        if (packageInfoCache.containsKey(packageId)) {
            packageInfoCache.remove(packageId);
        }
        SharedPreferences sp = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
        String key = String.format("pkg_%s", packageId);
        sp.edit().putString(key, null).commit();
        
        if (serverDelete) {
            RequestPostPackageDeleteId request = new RequestPostPackageDeleteId();
            request.setPackageId(packageId);
            // A null handler is passed, so the server's answer is not observed here and the local
            // removal stands regardless of it.
            StoreApiClient.getInstance().deletePackage(request, null);
        }
    }

    /**
     * Checks memory first and then the preferences record. It returns null when the record is
     * absent or when decryption or parsing fails. A successful read is cached, so later calls skip
     * decryption.
     */
    public final PackageInfo getPackageInfo(Context context, String packageId) {
        if (packageInfoCache.containsKey(packageId)) {
            return packageInfoCache.get(packageId);
        }
        try {
            SharedPreferences sp = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
            String key = String.format("pkg_%s", packageId);
            String encrypted = sp.getString(key, null);
            if (encrypted != null) {
                try {
                    byte b1 = (byte) emoticonTable[22];
                    byte b2 = (byte) emoticonTable[5];
                    byte b3 = (byte) emoticonTable[16];
                    Object[] objArr = new Object[1];
                    decodeEmoticonString(b1, b2, b3, objArr);
                    String decrypted = AppUtils.decrypt((String) objArr[0], encrypted);
                    PackageInfo packageInfo = gson.fromJson(decrypted, PackageInfo.class);
                    packageInfoCache.put(packageId, packageInfo);
                    return packageInfo;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception ex2) {
            ex2.printStackTrace();
        }
        return null;
    }

    /**
     * Same lookup as getPackageInfo, for a single item stored under "pkg_item_<id>". A missing
     * record returns null without caching anything, so a later saveItemInfo is picked up on the
     * next call.
     */
    public final PackageItemInfo getPackageItemInfo(Context context, String itemId) {
        if (itemInfoCache.containsKey(itemId)) {
            return itemInfoCache.get(itemId);
        }
        SharedPreferences sp = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
        String key = String.format("pkg_item_%s", itemId);
        String encrypted = sp.getString(key, null);
        if (encrypted == null) {
            return null;
        }
        try {
            byte b1 = (byte) emoticonTable[22];
            byte b2 = (byte) emoticonTable[5];
            byte b3 = (byte) emoticonTable[16];
            Object[] objArr = new Object[1];
            decodeEmoticonString(b1, b2, b3, objArr);
            String decrypted = AppUtils.decrypt((String) objArr[0], encrypted);
            PackageItemInfo itemInfo = gson.fromJson(decrypted, PackageItemInfo.class);
            itemInfoCache.put(itemId, itemInfo);
            return itemInfo;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Puts the package into memory immediately on the caller's thread, then persists it in the
     * background. AsyncTask.SERIAL_EXECUTOR runs queued saves one at a time in submission order,
     * so two saves of the same package finish in the order they were requested.
     */
    public final void savePackage(final Context context, final PackageInfo info) {
        packageInfoCache.put(info.getPackageId(), info);
        
        new AsyncTask<Void, Void, Void>() {
            // Byte tables walked by decodeLookupString and decodeClassString, defined below, to
            // build the class and method names used in doInBackground.
            private static byte[] lookupTable = {};
            public static final int lookupSeed;
            private static byte[] classTable;
            public static final int classSeed;

            static {
                lookupSeed = 223;
                classTable = new byte[]{};
                classSeed = 72;
            }

            @Override
            protected Void doInBackground(Void... params) {
                try {
                    // Integrity check: compares two values of a cached checker and reports a mismatch
                    long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    // Reads the time of the last check from a static long field of a class found
                    // through ClassResolver. The code below treats -1 as "no check yet".
                    long lastCheck = ((Class) ClassResolver.resolve(45
                            - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1),
                            436 - Drawable.resolveOpacity(0, 0), (char) (View.combineMeasuredStates(0, 0) + 20494)))
                            .getField("write").getLong(null);
                    check: {
                        Object checker;
                        // A checker stored less than 1942 ms ago is reused from a static field.
                        // Otherwise a new one is built from the application context and stored
                        // together with the current time.
                        if (lastCheck != -1L && lastCheck + 1942L >= SystemClock.elapsedRealtime()) {
                            checker = ((Class) ClassResolver.resolve(Color.argb(0, 0, 0, 0) + 44,
                                    435 - TextUtils.lastIndexOf("", '0'),
                                    (char) (20494 - (ViewConfiguration.getDoubleTapTimeout() >> 16))))
                                    .getField("read").get(null);
                        } else {
                            // Builds a class name and a method name from classTable and invokes
                            // that static method reflectively to obtain a Context, which is then
                            // narrowed to its application context.
                            byte[] table = classTable;
                            byte b = (byte) (table[8] - 1);
                            byte b1 = (byte) table[8];
                            Object[] objArr = new Object[1];
                            decodeClassString(b, b1, (byte) b1, objArr);
                            Class<?> appClass = Class.forName((String) objArr[0]);
                            byte b2 = (byte) classTable[8];
                            byte b3 = (byte) (b2 - 1);
                            Object[] objArr2 = new Object[1];
                            decodeClassString(b2, b3, (byte) b3, objArr2);
                            Context appContext = (Context) appClass.getMethod((String) objArr2[0]).invoke(null,
                                    (Object[]) null);
                            if (appContext != null) {
                                appContext = appContext.getApplicationContext();
                            }
                            // Leaving the labelled block skips the value comparison, but the
                            // package is still serialized and written below.
                            if (appContext == null) {
                                break check;
                            }
                            int signature;
                            try {
                                // The int passed to the checker's factory comes from a reflected
                                // static method that receives this task as its only argument.
                                Object[] args = {this};
                                byte b4 = (byte) lookupTable[5];
                                byte b5 = (byte) (b4 - 1);
                                Object[] objArr3 = new Object[1];
                                decodeLookupString(b4, b5, (byte) (b5 | 0xe), objArr3);
                                Class<?> lookupClass = Class.forName((String) objArr3[0]);
                                byte b6 = (byte) (lookupTable[5] - 1);
                                byte b7 = (byte) -lookupTable[5];
                                Object[] objArr4 = new Object[1];
                                decodeLookupString(b6, (byte) b6, b7, objArr4);
                                signature = (Integer) lookupClass.getMethod((String) objArr4[0], Object.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            try {
                                Object[] args = new Object[2];
                                args[1] = signature;
                                args[0] = appContext;
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                checker = ((Class) ClassResolver.resolve((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)
                                        + 43, 436 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                        (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 20494)))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                        int.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            ((Class) ClassResolver.resolve(Color.blue(0) + 44,
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 436,
                                    (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 20494)))
                                    .getField("read").set(null, checker);
                            Long now = SystemClock.elapsedRealtime();
                            ((Class) ClassResolver.resolve(44 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    TextUtils.indexOf("", '0') + 437,
                                    (char) (AndroidCharacter.getMirror('0') + 20446)))
                                    .getField("write").set(null, now);
                        }
                        // Reads two int values from the checker reflectively. Only a difference
                        // between them leads to an event being dispatched.
                        int storedValue;
                        try {
                            storedValue = (Integer) ((Class) ClassResolver.resolve(Color.argb(0, 0, 0, 0) + 19,
                                    1088 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    (char) Gravity.getAbsoluteGravity(0, 0)))
                                    .getMethod("RemoteActionCompatParcelizer", (Class<?>[]) null)
                                    .invoke(checker, (Object[]) null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int currentValue;
                        try {
                            int i = 19 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            int i1 = 1087 - TextUtils.indexOf("", '0', 0);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            currentValue = (Integer) ((Class) ClassResolver.resolve(i, i1,
                                    (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                    .getMethod("write", (Class<?>[]) null).invoke(checker, (Object[]) null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // On a mismatch, two more values from the checker are collected and
                        // dispatched with tag 32. The save continues either way.
                        if (currentValue != storedValue) {
                            List<Object> details = new ArrayList<>();
                            Object first;
                            try {
                                first = ((Class) ClassResolver.resolve(19
                                        - (ViewConfiguration.getKeyRepeatDelay() >> 16), 1088 - View.resolveSize(0, 0),
                                        (char) (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", (Class<?>[]) null)
                                        .invoke(checker, (Object[]) null);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            details.add(first);
                            Object second;
                            try {
                                second = ((Class) ClassResolver.resolve(View.MeasureSpec.makeMeasureSpec(0, 0) + 19,
                                        -16776128 - Color.rgb(0, 0, 0),
                                        (char) (TextUtils.lastIndexOf("", '0') + 1)))
                                        .getMethod("read", (Class<?>[]) null).invoke(checker, (Object[]) null);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            details.add(second);
                            EventDispatcher.dispatch(new ValueChangeEvent(currentValue, storedValue, 32, details));
                        }
                    }
                    // Serializes the whole PackageInfo, including its item list, into a single
                    // record under the package's key.
                    String json = gson.toJson(info);
                    String encrypted = AppUtils.encrypt("", json);
                    SharedPreferences sp = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
                    String key = String.format("pkg_%s", info.getPackageId());
                    // The write is wrapped on its own, so a failed commit is printed and the item
                    // records below are still saved.
                    try {
                        sp.edit().putString(key, encrypted).commit();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Each item is also stored under its own key, so getPackageItemInfo can find
                    // it without loading the package record.
                    for (PackageItemInfo item : info.getItemList()) {
                        saveItemInfo(context, item);
                    }
                    return null;
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            }

            // Builds a byte string of length size*8+18. The first byte is base*2+97, and each
            // following byte adds the next classTable entry minus 7, starting at entry
            // 29-start*25. new String(bytes, 0) turns each byte into a char whose high byte is
            // zero.
            private static void decodeClassString(byte base, int start, short size, Object[] out) {
                int length = (size << 3) + 18;
                int pos = 28 - start * 25;
                int value = base * 2 + 97;
                byte[] table = classTable;
                byte[] chars = new byte[length];
                int index = -1;
                int last = length - 1;
                if (table == null) {
                    value = last + value - 7;
                    index = -1;
                }
                while (true) {
                    index++;
                    chars[index] = (byte) value;
                    if (index == last) {
                        out[0] = new String(chars, 0);
                        return;
                    }
                    pos++;
                    value = value + table[pos] - 7;
                }
            }

            // Builds a byte string of length size*2+16. The first byte is base+105, and each
            // following byte subtracts the next lookupTable entry and adds 2, starting at entry
            // start+5.
            private static void decodeLookupString(byte base, byte size, byte start, Object[] out) {
                int pos = start + 4;
                byte[] table = lookupTable;
                int value = base + 105;
                int length = size * 2 + 16;
                byte[] chars = new byte[length];
                int index;
                if (table == null) {
                    value = length - value + 2;
                    index = 0;
                } else {
                    index = 0;
                }
                while (true) {
                    int next = index + 1;
                    chars[index] = (byte) value;
                    if (next == length) {
                        out[0] = new String(chars, 0);
                        return;
                    }
                    pos++;
                    value = value - table[pos] + 2;
                    index = next;
                }
            }
        }.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new Void[0]);
    }

    /**
     * Caches the item in memory and writes its encrypted JSON synchronously on the caller's
     * thread. It uses the same key string that getPackageItemInfo decrypts with. A failed
     * encryption or commit is printed, and the in-memory copy remains.
     */
    public final void saveItemInfo(Context context, PackageItemInfo item) {
        itemInfoCache.put(item.getItemId(), item);
        SharedPreferences sp = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
        android.os.Process.myTid();
        String key = String.format("pkg_item_%s", item.getItemId());
        String json = gson.toJson(item);
        try {
            SharedPreferences.Editor edit = sp.edit();
            byte b1 = (byte) emoticonTable[22];
            byte b2 = (byte) emoticonTable[5];
            byte b3 = (byte) emoticonTable[16];
            Object[] objArr = new Object[1];
            decodeEmoticonString(b1, b2, b3, objArr);
            String encrypted = AppUtils.encrypt((String) objArr[0], json);
            edit.putString(key, encrypted).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses how to show one item. An invalid activity returns without any callback. Missing
     * info, or a view already tagged for a different item, fails. A missing file re-fetches. A
     * plain file is decoded directly. A cached bitmap is applied. Everything else is queued for a
     * background decrypt and decode.
     */
    public final void loadItemIcon(Context context, View imageView, PackageItemInfo itemInfo, float cornerRadius, LoadCallback callback) {
        if ((context instanceof Activity && AppUtils.isInvalid((Activity) context))) {
            return;
        }
        if (itemInfo == null || itemInfo.getItemFileName() == null) {
            if (callback != null) {
                callback.onFailure();
            }
            return;
        }
        // The tag under this key holds the item id whose load last started on the view. A
        // different id means the view was rebound to another item, so this older request gives up.
        if (imageView.getTag(2131756788) != null && !imageView.getTag(2131756788).equals(itemInfo.getItemId())) {
            if (callback != null) {
                callback.onFailure();
            }
            return;
        }

        String imagePath = getEmoticonPath(context, itemInfo.getItemFileName());
        File imageFile = new File(imagePath);

        // An empty file counts as missing. Dropping the cached info makes the item look unknown
        // again before the remote path runs.
        if (!imageFile.exists() || imageFile.length() <= 0L) {
            if (itemInfoCache.containsKey(itemInfo.getItemId())) {
                itemInfoCache.remove(itemInfo.getItemId());
            }
            // checkLocal=true makes loadIconById skip its local-info branch and request item info
            // from the store API.
            loadIconById(context, imageView, itemInfo.getItemId(), true, cornerRadius, callback);
            return;
        }

        // Without a symmetric key the file is used as is. Type "2" reports success without
        // drawing, leaving playback to loadWebp. Type "1" is decoded and shown. Any other type
        // fails.
        if (itemInfo.getSymmetricKey() == null) {
            if ("2".equals(itemInfo.getItemType())) {
                if (callback != null) {
                    callback.onSuccess();
                }
            } else if ("1".equals(itemInfo.getItemType())) {
                // decodeFile returns null for an unreadable file, and applyBitmap then shows the
                // placeholder instead.
                Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
                applyBitmap(context, (ImageView) imageView, bitmap, cornerRadius);
                if (callback != null) {
                    callback.onSuccess();
                }
            } else if (callback != null) {
                callback.onFailure();
            }
        } else if (bitmapCache.containsKey(itemInfo.getItemFileName())) {
            Bitmap cached = null;
            if ("2".equals(itemInfo.getItemType())) {
                // For type "2" only the group icons are drawn from the bitmap cache. Any other
                // animated item passes null, so applyBitmap clears the view to the placeholder
                // while still reporting success.
                if ("groupIconOn".equals(itemInfo.getItemName()) || "groupIconOff".equals(itemInfo.getItemName())) {
                    cached = getCachedBitmap(itemInfo.getItemFileName());
                }
            } else {
                cached = getCachedBitmap(itemInfo.getItemFileName());
            }
            applyBitmap(context, (ImageView) imageView, cached, cornerRadius);
            if (callback != null) {
                callback.onSuccess();
            }
        } else {
            // The tag is set before the task is queued, so the runnable and later loads can tell
            // whether the view still belongs to this item.
            imageView.setTag(2131756788, itemInfo.getItemId());
            ExecutorService exec = executor;
            o.ImageLoadRunnable runnable = new o.ImageLoadRunnable(this, itemInfo, imagePath, imageView, callback, context, cornerRadius);
            exec.execute(runnable);
        }
    }

    /**
     * Returns without drawing for an invalid activity. A null bitmap shows the placeholder. A
     * positive radius goes through Glide with center-crop and rounded corners. Otherwise the
     * bitmap is set directly. Clearing Glide first keeps an earlier pending Glide request from
     * replacing what is set here. The radius is truncated to int, so 7.9 becomes 7.
     */
    public static void applyBitmap(Context ctx, ImageView imageView, Bitmap bitmap, float cornerRadius) {
        if ((ctx instanceof Activity && AppUtils.isInvalid((Activity) ctx))) {
            return;
        }
        if (bitmap == null) {
            Glide.with(ctx).clear(imageView);
            imageView.setImageDrawable(createPlaceholder(ctx, cornerRadius));
            return;
        }
        if (cornerRadius > 0.0f) {
            RequestBuilder<Drawable> builder = Glide.with(ctx).load(bitmap);
            MultiTransformation<Bitmap> event = new MultiTransformation<>(new CenterCrop(), new RoundedCorners((int) cornerRadius));
            builder.apply(RequestOptions.bitmapTransform(event)).into(imageView);
        } else {
            Glide.with(ctx).clear(imageView);
            imageView.setImageBitmap(bitmap);
        }
    }

    /**
     * Least-recently-used cache of 30 bitmaps. A null or empty key is ignored. A key already
     * present is only moved to the end, and its stored bitmap is kept rather than replaced. A new
     * key arriving when 30 are held evicts the key at index 0 before being added, so the count
     * stays at 30.
     */
    public final void cacheBitmap(String key, Bitmap bitmap) {
        if (key == null || key.length() == 0) {
            return;
        }
        if (bitmapKeys.contains(key)) {
            bitmapKeys.remove(key);
            bitmapKeys.add(key);
        } else {
            if (bitmapKeys.size() >= 30) {
                bitmapCache.remove(bitmapKeys.get(0));
                bitmapKeys.remove(0);
            }
            bitmapCache.put(key, bitmap);
            bitmapKeys.add(key);
        }
    }

    /**
     * Marks a present key as most recently used and returns its bitmap. It returns null for an
     * unknown key without changing the order.
     */
    public final Bitmap getCachedBitmap(String key) {
        if (bitmapKeys.contains(key)) {
            bitmapKeys.remove(key);
            bitmapKeys.add(key);
        }
        return bitmapCache.get(key);
    }

    /**
     * Calls Object's hashCode directly, bypassing any override.
     */
    private int hashCodeSuper() {
        return super.hashCode();
    }

    /**
     * Fails for a null id, and also when the view is tagged for another item. With local info and
     * checkLocal false, it either loads directly or, when ChatRoomFragment.isDownloading is true,
     * shows a placeholder and downloads first. With no local info, or when checkLocal is true, it
     * shows a placeholder and asks the store API for the item info, handing the rest to
     * StickerDownloadListener.
     */
    public final void loadIconById(final Context context, final View imageView, final String itemId, final boolean checkLocal, final float cornerRadius, final LoadCallback callback) {
        if (itemId == null) {
            if (callback != null) {
                callback.onFailure();
            }
            return;
        }
        if (imageView.getTag(2131756788) != null && !imageView.getTag(2131756788).equals(itemId)) {
            if (callback != null) {
                callback.onFailure();
            }
            return;
        }
        final PackageItemInfo itemInfo = getPackageItemInfo(context, itemId);
        if (itemInfo != null && !checkLocal) {
            if (ChatRoomFragment.isDownloading(itemId)) {
                imageView.setTag(2131756788, itemId);
                if (callback != null) {
                    callback.onStart();
                }
                
                ImageView iv = (ImageView) imageView;
                Glide.with(context).clear(iv);
                iv.setImageDrawable(createPlaceholder(context, cornerRadius));

                // After the download, the file is checked again and the view tag compared. The
                // image is drawn only if the view still shows this item, because the view may have
                // been rebound while the download ran.
                ChatRoomFragment.download(context, itemInfo, new ChatRoomFragment.DownloadListener() {
                    @Override
                    public final void onSuccess() {
                        String path = getEmoticonPath(context, itemInfo.getItemFileName());
                        File file = new File(path);
                        if (file.exists() && file.length() > 0L && itemId.equals(imageView.getTag(2131756788))) {
                            loadItemIcon(context, imageView, itemInfo, cornerRadius, callback);
                        } else if (callback != null) {
                            callback.onFailure();
                        }
                    }

                    @Override
                    public final void onFailure() {
                        if (callback != null) {
                            callback.onFailure();
                        }
                    }
                });
            } else {
                loadItemIcon(context, imageView, itemInfo, cornerRadius, callback);
            }
        } else {
            imageView.setTag(2131756788, itemId);
            if (callback != null) {
                callback.onStart();
            }
            
            ImageView iv = (ImageView) imageView;
            Glide.with(context).clear(iv);
            iv.setImageDrawable(createPlaceholder(context, cornerRadius));
            
            StoreApiClient.getInstance().getPackageItemInfo(itemId, new StickerDownloadListener(this, context, imageView, itemId, callback, cornerRadius));
        }
    }

    /**
     * Any failure during decryption or decoding returns null, including key and cipher setup
     * errors, despite the throws clause. A missing file also gives null.
     */
    public static Bitmap decryptBitmap(String filePath, String password) throws IOException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException {
        try {
            byte[] decrypted = decryptFile(password, filePath);
            if (decrypted != null) {
                return BitmapFactory.decodeByteArray(decrypted, 0, decrypted.length);
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The key is the UTF-8 bytes of password. The algorithm and transformation names are built
     * from emoticonTable. Mode 2 is Cipher.DECRYPT_MODE. A key length the algorithm rejects makes
     * init throw, and decryptBitmap turns that into null.
     */
    public static byte[] decryptFile(String password, String filePath) throws Exception {
        byte[] keyBytes = password.getBytes("utf-8");
        byte b1 = (byte) emoticonTable[8];
        byte b2 = (byte) b1;
        Object[] objArr = new Object[1];
        decodeEmoticonString(b1, b2, (byte) b2, objArr);
        String algorithm = (String) objArr[0];
        SecretKeySpec keySpec = new SecretKeySpec(keyBytes, algorithm);
        byte b3 = emoticonTable[5];
        byte b4 = (byte) (b3 - 1);
        byte b5 = (byte) emoticonTable[8];
        Object[] objArr2 = new Object[1];
        decodeEmoticonString(b4, (byte) (b4 | 17), b5, objArr2);
        Cipher cipher = Cipher.getInstance((String) objArr2[0]);
        byte[] iv = new byte[16];
        cipher.init(2, keySpec, new IvParameterSpec(iv));
        File fileToDecrypt = new File(filePath);
        // The existence check comes after cipher setup, so a bad key fails even when the file is
        // absent. A missing file returns null rather than throwing.
        if (!fileToDecrypt.exists()) {
            return null;
        }
        InputStream fileIs = new FileInputStream(filePath);
        // Reads through the cipher in 4096-byte chunks until end of stream and returns the whole
        // decrypted file as one array held in memory.
        InputStream cipherIs = new CipherInputStream(fileIs, cipher);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        while (true) {
            int bytesRead = cipherIs.read(buffer, 0, 4096);
            if (bytesRead != -1) {
                baos.write(buffer, 0, bytesRead);
            } else {
                fileIs.close();
                baos.flush();
                return baos.toByteArray();
            }
        }
    }

    public static String getEmoticonPath(Context context, String filename) {
        String dir = StoragePaths.getBaseDir(context);
        return dir + "/Emoticon/" + filename;
    }

    /**
     * Plays a downloaded animated sticker (item type "2") in the view: loadItemIcon reports those as
     * loaded without drawing them, and the caller hands them here.
     */
    public static void loadWebp(Context context, WebpView view, PackageItemInfo itemInfo, LoadCallback callback) {
        // Missing item info, a missing file name, a missing file or an empty file all report
        // failure without touching the view.
        File file = itemInfo == null || itemInfo.getItemFileName() == null ? null
                : new File(getEmoticonPath(context, itemInfo.getItemFileName()));
        if (file == null || !file.exists() || file.length() <= 0L) {
            if (callback != null) {
                callback.onFailure();
            }
            return;
        }
        // The symmetric key may be null for an unencrypted item. Success is reported as soon as
        // playback is handed to the view, not after it finishes.
        view.playWebp(file.getAbsolutePath(), itemInfo.getSymmetricKey(), null);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /**
     * Path inside the app's private files directory. copyAssetIcon writes there and uses an
     * existing file to avoid copying twice.
     */
    public static String getFilePath(Context context, String filename) {
        return context.getFilesDir() + "/" + filename;
    }

    /**
     * Default emoticons use their own directory. A non-empty file is decoded by BitmapLoadTask.
     * Otherwise any empty file at that path is moved aside with a ".delete" suffix, the file is
     * downloaded, and it is decoded once the download reports success.
     */
    public final void loadEmoticonImage(Context context, View imageView, String itemFileName, String packageId, LoadCallback callback) {
        if (itemFileName == null) {
            if (callback != null) {
                callback.onFailure();
            }
            return;
        }
        String emoticonPath = getDefaultEmoticonPath(context, itemFileName);
        File file = new File(emoticonPath);
        if (file.exists() && file.length() > 0L) {
            new BitmapLoadTask(this, emoticonPath, imageView, callback).execute(new Void[0]);
        } else {
            if (file.exists() && file.length() == 0L) {
                StringBuilder renamedPath = new StringBuilder();
                renamedPath.append(file.getAbsolutePath()).append(".delete");
                file.renameTo(new File(renamedPath.toString()));
                file.delete();
            }
            ChatRoomFragment.downloadDefault(context, itemFileName, packageId, new ChatRoomFragment.DownloadListener() {
                @Override
                public final void onSuccess() {
                    String path = getDefaultEmoticonPath(context, itemFileName);
                    File f = new File(path);
                    // The result is checked again after the download, because success from the
                    // downloader does not guarantee a non-empty file.
                    if (f.exists() && f.length() > 0L) {
                        Bitmap bitmap = BitmapFactory.decodeFile(path);
                        ((ImageView) imageView).setImageBitmap(bitmap);
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    } else if (callback != null) {
                        callback.onFailure();
                    }
                }

                @Override
                public final void onFailure() {
                    if (callback != null) {
                        callback.onFailure();
                    }
                }
            });
        }
    }

    public static String getDefaultEmoticonPath(Context context, String iconFileName) {
        String dir = StoragePaths.getBaseDir(context);
        return dir + "/Emoticon_default/" + iconFileName;
    }

    /**
     * Runs the same reuse-window check as savePackage, here with 1905 ms and tag 8. Then, only
     * when the network is connected, it sends a GET to url. Both response handlers are empty, so
     * the body and status are discarded.
     */
    public final void prefetchEmoticon(Context context, String url) {
        try {
            // Integrity check: compares two values of a cached checker and reports a mismatch
            long lastCheck = ((Class) ClassResolver.resolve(12 - android.os.Process.getGidForName(""),
                    198 - TextUtils.indexOf("", '0', 0), (char) Gravity.getAbsoluteGravity(0, 0)))
                    .getField("read").getLong(null);
            check: {
                Object checker;
                if (lastCheck != -1L && lastCheck + 1905L >= SystemClock.elapsedRealtime()) {
                    float maxVolume = AudioTrack.getMaxVolume();
                    checker = ((Class) ClassResolver.resolve((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 12,
                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 199,
                            (char) View.resolveSizeAndState(0, 0, 0))).getField("write").get(null);
                } else {
                    // A null context leaves the application context null, and the check is then
                    // skipped entirely.
                    Context applicationContext;
                    if (context != null) {
                        applicationContext = context.getApplicationContext();
                    } else {
                        applicationContext = context;
                    }
                    if (applicationContext == null) {
                        break check;
                    }
                    // A null url contributes 0 here instead of throwing. It is passed with the
                    // context and the constant 4 to the checker's factory.
                    int urlLength = url != null ? url.length() : 0;
                    try {
                        Object[] args = new Object[3];
                        args[2] = 4;
                        args[1] = urlLength;
                        args[0] = applicationContext;
                        checker = ((Class) ClassResolver.resolve(TextUtils.lastIndexOf("", '0') + 14,
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 199,
                                (char) View.combineMeasuredStates(0, 0)))
                                .getMethod("write", Context.class, int.class, int.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ((Class) ClassResolver.resolve(TextUtils.indexOf("", "", 0, 0) + 13,
                            TextUtils.lastIndexOf("", '0') + 200, (char) Color.red(0))).getField("write")
                            .set(null, checker);
                    Long now = SystemClock.elapsedRealtime();
                    ((Class) ClassResolver.resolve(TextUtils.indexOf("", "") + 13, 198 - TextUtils.indexOf("", '0'),
                            (char) (AndroidCharacter.getMirror('0') - 48))).getField("read").set(null, now);
                }
                int storedValue;
                try {
                    storedValue = (Integer) ((Class) ClassResolver.resolve(21
                            - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                            (ViewConfiguration.getTapTimeout() >> 16) + 918,
                            (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                            .getMethod("IconCompatParcelizer", (Class<?>[]) null).invoke(checker, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int currentValue;
                try {
                    float maxVolume = AudioTrack.getMaxVolume();
                    float complexToFloat = TypedValue.complexToFloat(0);
                    currentValue = (Integer) ((Class) ClassResolver.resolve((maxVolume > 0.0F ? 1
                            : maxVolume == 0.0F ? 0 : -1) + 20,
                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 918, (char) Color.red(0)))
                            .getMethod("RemoteActionCompatParcelizer", (Class<?>[]) null)
                            .invoke(checker, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (currentValue != storedValue) {
                    List<Object> details = new ArrayList<>();
                    Object first;
                    try {
                        int i = 21 - TextUtils.indexOf("", "");
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        first = ((Class) ClassResolver.resolve(i,
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 917,
                                (char) (-16777216 - Color.rgb(0, 0, 0))))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", (Class<?>[]) null)
                                .invoke(checker, (Object[]) null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    details.add(first);
                    Object second;
                    try {
                        second = ((Class) ClassResolver.resolve(21 - View.combineMeasuredStates(0, 0),
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 918,
                                (char) (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                .getMethod("MediaBrowserCompat$ItemReceiver", (Class<?>[]) null)
                                .invoke(checker, (Object[]) null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    details.add(second);
                    EventDispatcher.dispatch(new ValueChangeEvent(currentValue, storedValue, 8, details));
                }
            }
            // Without a connection the method returns after the check and sends nothing.
            if (!AppUtils.isNetworkConnected(context)) {
                return;
            }
            // addHeader sets the header on the shared client, so it stays on every later request
            // made through that client, not just this one.
            httpClient.addHeader("User-Agent", AppUtils.getUserAgent());
            httpClient.get(url, new AsyncHttpResponseHandler() {
                @Override
                public final void onSuccess(int statusCode, Header[] headers, byte[] body) {
                }

                @Override
                public final void onFailure(int statusCode, Header[] headers, byte[] error, Throwable throwable) {
                }
            });
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns the recent-icons list. When the old "recentIconList" entry exists, it is converted
     * once: EmoticonIcon types 0, 1 and 2 map to "100", "101" and "102", and any other type leaves
     * the item type unset. The result is saved under "newRecentIconList" and the old key is
     * removed. Otherwise the new list is read and stale entries are pruned.
     */
    public static List<PackageItemInfo> getRecentIcons(Context context) {
        SharedPreferences sp = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
        String oldJson = sp.getString("recentIconList", null);
        Gson gson = new GsonBuilder().serializeNulls().create();
        List<PackageItemInfo> results = new ArrayList<>();

        if (oldJson != null) {
            try {
                List<EmoticonIcon> oldIcons =
                        gson.fromJson(oldJson, new com.google.gson.reflect.TypeToken<List<EmoticonIcon>>(){}.getType());
                if (oldIcons != null) {
                    for (EmoticonIcon icon : oldIcons) {
                        PackageItemInfo itemInfo = new PackageItemInfo();
                        itemInfo.setPackageId(icon.getPackageId());
                        itemInfo.setItemName(icon.getName());
                        itemInfo.setItemFileName(icon.getIcon());
                        int type = icon.getType();
                        if (type == 0) {
                            itemInfo.setItemType("100");
                        } else if (type == 1) {
                            itemInfo.setItemType("101");
                        } else if (type == 2) {
                            itemInfo.setItemType("102");
                        }
                        results.add(itemInfo);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (results != null) {
                // The converted list is written even if parsing failed part way, and then the old
                // key is removed. Later calls therefore take the new-list branch and never convert
                // again.
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("newRecentIconList", gson.toJson(results));
                editor.commit();
                editor.putString("recentIconList", null);
                editor.commit();
            }
        } else {
            String newJson = sp.getString("newRecentIconList", "[]");
            try {
                results = (List<PackageItemInfo>) gson.fromJson(newJson, new com.google.gson.reflect.TypeToken<List<PackageItemInfo>>(){}.getType());
                ArrayList<PackageItemInfo> toRemove = new ArrayList<>();
                for (PackageItemInfo item : results) {
                    String type = item.getItemType();
                    // Only 100-series entries are validated against the static maps. An entry is
                    // pruned only when the map it needs has been built and lacks it, so before the
                    // sticker and menu data load nothing is removed.
                    if (!"2".equals(type) && !"0".equals(type) && !"1".equals(type)) {
                        if ("102".equals(type)) {
                            // A sticker entry survives only if its id is among the animated items
                            // found by loadStickerData.
                            if (itemInfoById != null && !itemInfoById.containsKey(item.getItemId())) {
                                toRemove.add(item);
                            }
                        } else if ("101".equals(type)) {
                            // An emoticon entry is matched by item name, which is the key
                            // emoticonIconIds uses.
                            if (emoticonIconIds != null && !emoticonIconIds.containsKey(item.getItemName())) {
                                toRemove.add(item);
                            }
                        } else if ("100".equals(type) && menuIconIds != null) {
                            String menuName = String.format("", item.getItemName().trim());
                            if (!menuIconIds.containsKey(menuName)) {
                                toRemove.add(item);
                            }
                        }
                    }
                }
                // Pruned entries are removed after the scan rather than during it, which avoids a
                // ConcurrentModificationException. The list is written back only when something
                // was removed.
                if (toRemove.size() > 0) {
                    for (PackageItemInfo removeItem : toRemove) {
                        results.remove(removeItem);
                    }
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("newRecentIconList", gson.toJson(results));
                    editor.commit();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Gson returns null for a stored literal "null". In that case the loop above throws,
            // the exception is caught, and an empty list is returned here.
            if (results == null) {
                results = new ArrayList<>();
            }
        }
        return results;
    }

    /**
     * Moves item to the front of the recent list. The first existing entry with the same non-null
     * name is removed. An item with a null name never replaces anything. The loop stops right
     * after removing, which keeps the for-each iterator from failing. For example, 36 entries plus
     * a new name give 37, and the last one is dropped.
     */
    public static void addRecentIcon(Context context, PackageItemInfo item) {
        if (item == null) {
            return;
        }
        List<PackageItemInfo> recentList = getRecentIcons(context);
        for (PackageItemInfo existing : recentList) {
            if (existing.getItemName() != null && existing.getItemName().equals(item.getItemName())) {
                recentList.remove(existing);
                break;
            }
        }
        recentList.add(0, item);
        if (recentList.size() > 36) {
            // The sublist view is serialized directly, so only the first 36 entries are written.
            recentList = recentList.subList(0, 36);
        }
        SharedPreferences sp = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        Gson gson = new GsonBuilder().serializeNulls().create();
        editor.putString("newRecentIconList", gson.toJson(recentList));
        editor.commit();
    }

    /**
     * packageId must not be null, because equals is called on it. Matches are collected first and
     * removed afterwards, so the iteration is not disturbed. The list is written back even when
     * nothing matched.
     */
    public static void removeRecentIcons(Context context, String packageId) {
        List<PackageItemInfo> recentList = getRecentIcons(context);
        List<PackageItemInfo> toRemove = new ArrayList<>();
        for (PackageItemInfo item : recentList) {
            if (packageId.equals(item.getPackageId())) {
                toRemove.add(item);
            }
        }
        for (PackageItemInfo remove : toRemove) {
            recentList.remove(remove);
        }
        SharedPreferences sp = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        Gson gson = new GsonBuilder().serializeNulls().create();
        editor.putString("newRecentIconList", gson.toJson(recentList));
        editor.commit();
    }

    /**
     * Obtains a string by reflectively calling a static method that takes the context, with the
     * class, method and parameter type names built from the tables. The string is stored under
     * "EmoticonSetLanguage". A null result removes the key.
     */
    private static void saveEmoticonLanguage(Context context) {
        try {
            SharedPreferences sp = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            String codeLang;
            try {
                Object[] args = {context};
                byte b1 = (byte) encodedTable[30];
                byte b2 = (byte) (b1 + 1);
                byte b3 = (byte) encodedTable[53];
                Object[] objArr = new Object[1];
                decodeString(b1, b2, b3, objArr);
                String className = (String) objArr[0];
                Class<?> targetClass = Class.forName(className);
                byte b4 = encodedTable[40];
                byte b5 = (byte) (b4 - 1);
                byte b6 = (byte) encodedTable[53];
                Object[] objArr2 = new Object[1];
                decodeString(b5, b6, (byte) (b6 - 1), objArr2);
                String methodName = (String) objArr2[0];
                Class<?>[] paramTypes = new Class<?>[1];
                Object[] objArr3 = new Object[1];
                decodePackageString(objArr3);
                paramTypes[0] = Class.forName((String) objArr3[0]);
                codeLang = (String) targetClass.getMethod(methodName, paramTypes).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            editor.putString("EmoticonSetLanguage", codeLang);
            editor.commit();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns the static menu package list, rebuilding it when it has never been built or when the
     * current language string differs from the saved one. For example, saved "en" and current "ko"
     * trigger a rebuild. A null current value never forces one.
     */
    public static List<PackageInfo> loadPackageList(Context context) {
        try {
            String codeLang;
            try {
                Object[] args = {context};
                byte b1 = (byte) encodedTable[30];
                byte b2 = (byte) (b1 + 1);
                byte b3 = (byte) encodedTable[53];
                Object[] objArr = new Object[1];
                decodeString(b1, b2, b3, objArr);
                String className = (String) objArr[0];
                Class<?> targetClass = Class.forName(className);
                byte b4 = encodedTable[40];
                byte b5 = (byte) (b4 - 1);
                byte b6 = (byte) encodedTable[53];
                Object[] objArr2 = new Object[1];
                decodeString(b5, b6, (byte) (b6 - 1), objArr2);
                String methodName = (String) objArr2[0];
                Class<?>[] paramTypes = new Class<?>[1];
                Object[] objArr3 = new Object[1];
                decodePackageString(objArr3);
                paramTypes[0] = Class.forName((String) objArr3[0]);
                codeLang = (String) targetClass.getMethod(methodName, paramTypes).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (packageList == null || (codeLang != null && !codeLang.equals(context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE).getString("EmoticonSetLanguage", null)))) {
                // The lock is the Context object passed in, so only callers that pass the same
                // Context wait for each other.
                synchronized (context) {
                    loadMenuData(context);
                }
            }
            return packageList;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Applies the same rebuild rule as loadPackageList and returns the menu name to drawable id
     * map instead of the list.
     */
    public static HashMap<String, Integer> getMenuIconIds(Context context) {
        try {
            String codeLang;
            try {
                Object[] args = {context};
                byte b1 = (byte) encodedTable[30];
                byte b2 = (byte) (b1 + 1);
                byte b3 = (byte) encodedTable[53];
                Object[] objArr = new Object[1];
                decodeString(b1, b2, b3, objArr);
                String className = (String) objArr[0];
                Class<?> targetClass = Class.forName(className);
                byte b4 = encodedTable[40];
                byte b5 = (byte) (b4 - 1);
                byte b6 = (byte) encodedTable[53];
                Object[] objArr2 = new Object[1];
                decodeString(b5, b6, (byte) (b6 - 1), objArr2);
                String methodName = (String) objArr2[0];
                Class<?>[] paramTypes = new Class<?>[1];
                Object[] objArr3 = new Object[1];
                decodePackageString(objArr3);
                paramTypes[0] = Class.forName((String) objArr3[0]);
                codeLang = (String) targetClass.getMethod(methodName, paramTypes).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (menuIconIds == null || (codeLang != null && !codeLang.equals(context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE).getString("EmoticonSetLanguage", null)))) {
                synchronized (context) {
                    loadMenuData(context);
                }
            }
            return menuIconIds;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Saves the current language first, so the next loadPackageList or getMenuIconIds call sees a
     * match and does not rebuild again. It then resets the menu maps and list before filling them.
     */
    private static void loadMenuData(Context context) {
        saveEmoticonLanguage(context);
        menuItemNames = new ArrayList<>();
        menuIconIds = new HashMap<>();
        packageList = null;
        Gson gson = new Gson();
        try {
            String emptyJson = "[]";
            packageList = (List<PackageInfo>) gson.fromJson(emptyJson, new com.google.gson.reflect.TypeToken<List<PackageInfo>>(){}.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (packageList == null) {
            return;
        }
        // Every package and item is retyped to "100". Each item's drawable name is "menu_" plus
        // its lowercased file name without ".png". For example, "Smile.PNG" becomes "menu_smile".
        for (PackageInfo pkg : packageList) {
            pkg.setItemType("100");
            for (PackageItemInfo item : pkg.getItemList()) {
                String name = String.format("", item.getItemName().trim());
                StringBuilder iconNameBuilder = new StringBuilder();
                iconNameBuilder.append("menu_").append(item.getItemFileName().toLowerCase().replace(".png", ""));
                String iconName = iconNameBuilder.toString();
                item.setItemType("100");
                // getIdentifier returns 0 when no drawable has that name, and the 0 is stored in
                // the map as is.
                int resId = context.getResources().getIdentifier(iconName, "drawable", context.getPackageName());
                menuItemNames.add(name);
                menuIconIds.put(name, resId);
            }
        }
    }

    /**
     * Same as saveEmoticonLanguage, but the value goes under "SticonSetLanguage", which is the key
     * the sticker getters compare against.
     */
    private static void saveSticonLanguage(Context context) {
        try {
            SharedPreferences sp = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            String codeLang;
            try {
                Object[] args = {context};
                byte b1 = (byte) encodedTable[30];
                byte b2 = (byte) (b1 + 1);
                byte b3 = (byte) encodedTable[53];
                Object[] objArr = new Object[1];
                decodeString(b1, b2, b3, objArr);
                String className = (String) objArr[0];
                Class<?> targetClass = Class.forName(className);
                byte b4 = encodedTable[40];
                byte b5 = (byte) (b4 - 1);
                byte b6 = (byte) encodedTable[53];
                Object[] objArr2 = new Object[1];
                decodeString(b5, b6, (byte) (b6 - 1), objArr2);
                String methodName = (String) objArr2[0];
                Class<?>[] paramTypes = new Class<?>[1];
                Object[] objArr3 = new Object[1];
                decodePackageString(objArr3);
                paramTypes[0] = Class.forName((String) objArr3[0]);
                codeLang = (String) targetClass.getMethod(methodName, paramTypes).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            editor.putString("SticonSetLanguage", codeLang);
            editor.commit();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns the static sticker packages, rebuilding them when they are unset or the language
     * string differs from "SticonSetLanguage". The rebuild holds the lock of the Context passed
     * in.
     */
    public static List<PackageInfo> getStickerPackages(Context context) {
        try {
            String codeLang;
            try {
                Object[] args = {context};
                byte b1 = (byte) encodedTable[30];
                byte b2 = (byte) (b1 + 1);
                byte b3 = (byte) encodedTable[53];
                Object[] objArr = new Object[1];
                decodeString(b1, b2, b3, objArr);
                String className = (String) objArr[0];
                Class<?> targetClass = Class.forName(className);
                byte b4 = encodedTable[40];
                byte b5 = (byte) (b4 - 1);
                byte b6 = (byte) encodedTable[53];
                Object[] objArr2 = new Object[1];
                decodeString(b5, b6, (byte) (b6 - 1), objArr2);
                String methodName = (String) objArr2[0];
                Class<?>[] paramTypes = new Class<?>[1];
                Object[] objArr3 = new Object[1];
                decodePackageString(objArr3);
                paramTypes[0] = Class.forName((String) objArr3[0]);
                codeLang = (String) targetClass.getMethod(methodName, paramTypes).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (stickerPackages == null || (codeLang != null && !codeLang.equals(context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE).getString("SticonSetLanguage", null)))) {
                synchronized (context) {
                    loadStickerData(context);
                }
            }
            return stickerPackages;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Applies the same rebuild rule as getStickerPackages and returns the emoticon name to
     * drawable id map.
     */
    public static HashMap<String, Integer> getEmoticonIconIds(Context context) {
        try {
            String codeLang;
            try {
                Object[] args = {context};
                byte b1 = (byte) encodedTable[30];
                byte b2 = (byte) (b1 + 1);
                byte b3 = (byte) encodedTable[53];
                Object[] objArr = new Object[1];
                decodeString(b1, b2, b3, objArr);
                String className = (String) objArr[0];
                Class<?> targetClass = Class.forName(className);
                byte b4 = encodedTable[40];
                byte b5 = (byte) (b4 - 1);
                byte b6 = (byte) encodedTable[53];
                Object[] objArr2 = new Object[1];
                decodeString(b5, b6, (byte) (b6 - 1), objArr2);
                String methodName = (String) objArr2[0];
                Class<?>[] paramTypes = new Class<?>[1];
                Object[] objArr3 = new Object[1];
                decodePackageString(objArr3);
                paramTypes[0] = Class.forName((String) objArr3[0]);
                codeLang = (String) targetClass.getMethod(methodName, paramTypes).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (emoticonIconIds == null || (codeLang != null && !codeLang.equals(context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE).getString("SticonSetLanguage", null)))) {
                synchronized (context) {
                    loadStickerData(context);
                }
            }
            return emoticonIconIds;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Saves the language, resets both sticker maps and reads the sticker JSON from an asset
     * through a decrypting stream. Any read failure leaves the text empty, Gson then returns null,
     * and the method returns with stickerPackages null. Packages and items of type "1" become
     * "101" and those of type "2" become "102".
     */
    private static void loadStickerData(Context context) {
        try {
            saveSticonLanguage(context);
            emoticonIconIds = new HashMap<>();
            itemInfoById = new HashMap<>();
            String json = "";
            try {
                AssetManager assetManager = context.getAssets();
                byte b1 = (byte) (-stringTable[6]);
                byte b2 = (byte) (stringTable[41] + 1);
                Object[] objArr = new Object[1];
                decodeTableString(b1, (byte) (b1 << 1), b2, objArr);
                String assetName = (String) objArr[0];
                InputStream is;
                try {
                    // The asset is opened by a reflectively found method on AssetManager, called
                    // with the asset name built from stringTable.
                    Object[] args = {assetName};
                    byte b3 = (byte) stringTable[13];
                    byte b4 = (byte) stringTable[25];
                    byte b5 = (byte) stringTable[15];
                    Object[] objArr2 = new Object[1];
                    decodeTableString(b3, b4, b5, objArr2);
                    Class<?> assetClass = Class.forName((String) objArr2[0]);
                    byte b6 = (byte) stringTable[13];
                    Object[] objArr3 = new Object[1];
                    decodeTableString((byte) 28, (byte) 46, b6, objArr3);
                    is = (InputStream) assetClass.getMethod((String) objArr3[0], String.class).invoke(assetManager, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The first five bytes of the asset are skipped and never reach the decrypting
                // stream.
                is.skip(5L);
                long currentTime = SystemClock.uptimeMillis();
                // The int computed here is XORed into both halves of cipherKey by
                // wrapDecryptStream, and the short is passed on to DecryptingInputStream.
                InputStream decryptStream = wrapDecryptStream(is,
                        (currentTime < 0L ? -1 : currentTime == 0L ? 0 : 1) - 1620657906,
                        (short) (TextUtils.getOffsetBefore("", 0) + 16));
                json = AppUtils.readStream(decryptStream);
            } catch (Exception e) {
                e.printStackTrace();
            }
            stickerPackages = null;
            Gson gson = new GsonBuilder().serializeNulls().create();
            try {
                stickerPackages = (List<PackageInfo>) gson.fromJson(json, new com.google.gson.reflect.TypeToken<List<PackageInfo>>(){}.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (stickerPackages == null) {
                return;
            }
            for (PackageInfo pkg : stickerPackages) {
                if ("1".equals(pkg.getItemType())) {
                    pkg.setItemType("101");
                } else if ("2".equals(pkg.getItemType())) {
                    pkg.setItemType("102");
                }
                Iterator<PackageItemInfo> iterator = pkg.getItemList().iterator();
                while (iterator.hasNext()) {
                    // The static counters flipIndex and flipCounter are advanced and kept in
                    // 0..127 by % 128. Both branches take the next item from the iterator.
                    int step = flipCounter + 113;
                    flipIndex = step % 128;
                    PackageItemInfo item;
                    if (step % 2 != 0) {
                        item = iterator.next();
                        ((AnimatedImageLoader) null).hashCodeSuper();
                    } else {
                        item = iterator.next();
                    }
                    int step2 = flipIndex + 21;
                    flipCounter = step2 % 128;
                    if ("1".equals(item.getItemType())) {
                        item.setItemType("101");
                        String fileName = item.getItemFileName();
                        int step3 = flipIndex + 83;
                        flipCounter = step3 % 128;
                        String lowercase;
                        if (step3 % 2 != 0) {
                            lowercase = fileName.toLowerCase();
                        } else {
                            lowercase = fileName.toLowerCase();
                            ((AnimatedImageLoader) null).hashCodeSuper();
                        }
                        String lower = lowercase.replace(".png", "");
                        // The emoticon drawable is looked up by lowercased file name without
                        // ".png", keyed by item name. When no drawable has that name, 0 is stored.
                        int resId = context.getResources().getIdentifier(lower, "drawable", context.getPackageName());
                        emoticonIconIds.put(item.getItemName(), resId);
                        int step4 = flipCounter + 27;
                        flipIndex = step4 % 128;
                    } else if ("2".equals(item.getItemType())) {
                        int step4 = flipIndex + 101;
                        flipCounter = step4 % 128;
                        item.setItemType("102");
                        // Animated items are indexed by id for getItemInfo and getRecentIcons.
                        // Their icon is copied out of the assets on first load.
                        itemInfoById.put(item.getItemId(), item);
                        copyAssetIcon(context, item.getItemFileName());
                    }
                }
            }
            int step = flipIndex + 27;
            flipCounter = step % 128;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns null until loadStickerData has run. It finds only items that were type "2" in the
     * asset.
     */
    public static PackageItemInfo getItemInfo(String itemId) {
        if (itemInfoById == null) {
            return null;
        }
        return itemInfoById.get(itemId);
    }

    /**
     * Loads the sticker data on demand and searches every package, including non-animated ones.
     * Null items are skipped. It returns null for a null id, for missing data, or when nothing
     * matches.
     */
    public static PackageItemInfo findItemInfo(Context context, String itemId) {
        if (itemId == null) {
            return null;
        }
        if (stickerPackages == null) {
            getStickerPackages(context);
            if (stickerPackages == null) {
                return null;
            }
        }
        for (PackageInfo pkg : stickerPackages) {
            for (PackageItemInfo item : pkg.getItemList()) {
                if (item != null && itemId.equals(item.getItemId())) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * A null context or file name returns quietly, and an existing target file makes the copy
     * happen only once. The asset stream comes from a reflectively found static method taking the
     * AssetManager and the name. An IOException is printed, and any other throwable is rethrown
     * unchecked.
     */
    private static void copyAssetIcon(Context context, String filename) {
        try {
            int step = flipCounter + 81;
            flipIndex = step % 128;
            if (context == null) {
                return;
            }
            int step2 = flipCounter + 125;
            flipIndex = step2 % 128;
            if (filename == null) {
                return;
            }
            try {
                AnimatedImageLoader loader = getInstance();
                String path = getFilePath(context, filename);
                File file = new File(path);
                if (file.exists()) {
                    return;
                }
                AssetManager assets = context.getAssets();
                InputStream is;
                try {
                    Object[] args = new Object[2];
                    args[1] = filename;
                    args[0] = assets;
                    char c2 = (char) TextUtils.indexOf("", "");
                    float f = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    is = (InputStream) ((Class) ClassResolver.resolve(c2, 24 - (f > 0.0f ? 1 : (f == 0.0f ? 0 : -1)), 1 - (currentThreadTimeMillis < -1 ? -1 : (currentThreadTimeMillis == -1 ? 0 : 1)))).getMethod("RemoteActionCompatParcelizer", AssetManager.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                AppUtils.copyToFile(is, file.getAbsolutePath());
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Builds a fresh rectangle each call: fill 0x1A000000 (alpha 26 of 255, black), stroke
     * 0x4DFFFFFF (alpha 77 of 255, white), and stroke width from a dimension resource. A radius of
     * zero or less falls back to 12 dp.
     */
    public static GradientDrawable createPlaceholder(Context context, float cornerRadius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        if (cornerRadius <= 0.0f) {
            // The 12 dp fallback is converted once, using the first context's density, and
            // truncated to int pixels. Later calls reuse that value.
            if (cachedCornerRadius < 0) {
                cachedCornerRadius = AppUtils.dpToPx(context, 12.0f);
            }
            drawable.setCornerRadius(cachedCornerRadius);
        } else {
            drawable.setCornerRadius(cornerRadius);
        }
        drawable.setColor(0x1A000000);
        drawable.setStroke(context.getResources().getDimensionPixelSize(2131165304), 0x4DFFFFFF);
        return drawable;
    }

    /**
     * Static step counters advanced in loadStickerData and copyAssetIcon.
     */
    private static int flipIndex = 0;
    private static int flipCounter = 1;
    /**
     * -1 means the fallback corner radius has not been converted yet.
     */
    private static int cachedCornerRadius = -1;
    /**
     * Built by loadMenuData. It is rebuilt when the saved emoticon language changes.
     */
    private static List<PackageInfo> packageList;
    private static HashMap<String, Integer> menuIconIds;
    /**
     * Built by loadStickerData, together with stickerPackages and emoticonIconIds. All three are
     * null until it runs.
     */
    private static HashMap<String, PackageItemInfo> itemInfoById;
    private static List<PackageInfo> stickerPackages;
    private static ArrayList<String> menuItemNames;
    private static HashMap<String, Integer> emoticonIconIds;
    /**
     * Byte tables read by decodeString, decodeTableString, decodePackageString and
     * decodeEmoticonString. The cipher values below feed wrapDecryptStream.
     */
    public static final byte[] encodedTable = {
    };
    public static final int tableSeed = 142;
    public static final byte[] stringTable = {
    };
    public static final int stringSeed = 151;
    private static byte[] packageTable = {
    };
    public static final int packageSeed = 126;
    private static byte[] emoticonTable = {
    };
    public static final int emoticonSeed = 208;
    private static int cipherSeed = 171896987;
    private static long cipherKey = -4274545997645942629L;
    private static byte[] cipherTable = {
    };
    private static int cipherOffset = 3;

    /**
     * Splits the 64-bit cipherKey into its upper and lower 32 bits and XORs each half with i. The
     * resulting pair, the seed, the table, s and the offset are handed to DecryptingInputStream.
     */
    private static InputStream wrapDecryptStream(InputStream is, int i, short s) throws IOException {
        int[] keyPair = new int[]{(int) (cipherKey >>> 32) ^ i, (int) cipherKey ^ i};
        return new DecryptingInputStream(is, keyPair, cipherSeed, cipherTable, s, cipherOffset);
    }

    /**
     * Builds a byte string of length 32-size*10. The first byte is base*34+77, and each following
     * byte adds the next encodedTable entry plus 2, starting at entry start+5. Each byte becomes a
     * char with a zero high byte.
     */
    private static void decodeString(byte start, short size, int base, Object[] out) {
        byte[] table = encodedTable;
        int pos = start + 4;
        int length = 32 - size * 10;
        int value = base * 34 + 77;
        byte[] word = new byte[length];
        int index = -1;
        int last = length - 1;
        if (table == null) {
            index = -1;
            value = value + last + 2;
        }
        while (true) {
            index++;
            word[index] = (byte) value;
            if (index == last) {
                out[0] = new String(word, 0);
                return;
            }
            pos++;
            value = value + table[pos] + 2;
        }
    }

    /**
     * Builds a byte string of length 32-size. The first byte is 111-base, and each following byte
     * subtracts the next stringTable entry and 1. pos is advanced before each step, so the first
     * entry used is start+5.
     */
    private static void decodeTableString(int size, int start, short base, Object[] out) {
        int value = 111 - base;
        byte[] table = stringTable;
        int length = 32 - size;
        int pos = start + 4;
        byte[] word = new byte[length];
        int last = length - 1;
        int index;
        if (table == null) {
            index = 0;
            value = value + -last - 1;
        } else {
            index = 0;
        }
        while (true) {
            pos++;
            word[index] = (byte) value;
            if (index == last) {
                out[0] = new String(word, 0);
                return;
            }
            index++;
            value = value + -table[pos] - 1;
        }
    }

    /**
     * Builds a fixed 23-byte string from a constant first byte, adding packageTable entry minus 8
     * for each next byte. It reads entries 4 through 25.
     */
    private static void decodePackageString(Object[] out) {
        byte[] table = packageTable;
        byte[] word = new byte[23];
        int value = 97;
        int pos = 4;
        int index = -1;
        if (table == null) {
            value = pos + value - 8;
            pos = 4 + 1;
            index = -1;
        }
        while (true) {
            index++;
            word[index] = (byte) value;
            if (index == 22) {
                out[0] = new String(word, 0);
                return;
            }
            value = value + table[pos] - 8;
            pos++;
        }
    }

    /**
     * Builds a byte string of length size+3. The first byte is base*46+65, and each following byte
     * adds the next emoticonTable entry minus 1, starting at entry 35-start.
     */
    private static void decodeEmoticonString(short size, short start, byte base, Object[] out) {
        int length = size + 3;
        byte[] table = emoticonTable;
        int pos = 34 - start;
        int value = base * 46 + 65;
        byte[] word = new byte[length];
        int last = length - 1;
        int index;
        if (table == null) {
            index = -1;
            value = last + value - 1;
        } else {
            index = -1;
        }
        while (true) {
            index++;
            pos++;
            word[index] = (byte) value;
            if (index == last) {
                out[0] = new String(word, 0);
                return;
            }
            value = value + table[pos] - 1;
        }
    }

    /**
     * The unchecked cast to T is erased, so any throwable, checked or not, propagates unchanged.
     * Callers write "throw sneakyThrow(t)" to satisfy the compiler, and the method never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
