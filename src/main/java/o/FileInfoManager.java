/*
 * Tracks, for one shared instance, four things: the local path of each downloaded file, the file
 * lists grouped by room, the file-box limit settings, and the downloads and notifications in
 * progress. Local paths live in an in-memory map backed by a private SharedPreferences file. Reads
 * try the map first and fill it from preferences on a miss. A download goes from startDownload to
 * executeDownload, which picks a free cache file name, shows a progress notification and runs a
 * FileDownloadTask; listener callbacks drop the file's entry from downloadStates when the task
 * ends. Static helpers sort file names into six type codes by extension, map those codes to icons,
 * and format sizes and dates for display. getAllFiles also runs a reflective runtime check that
 * dispatches an event when two values differ.
 */
package o;

import runtime.EventDispatcher;
import common.AppContextHolder;
import common.AppUtils;
import common.DataUtils;
import common.DateFormats;
import common.FileDownloader;
import app.ForwardActivity;
import common.DateUtil;
import com.soldeno.lysn.TalkInfo;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PointF;
import android.net.Uri;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.file.FileBoxSetting;
import com.soldeno.lysn.file.FileInfo;
import com.soldeno.lysn.userobject.UserInfoManager;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.google.gson.Gson;

import java.io.File;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class FileInfoManager {
    /**
     * Byte table read only by decodeString; getAllFiles also reads element 5 of it to derive the
     * arguments it passes to decodeString.
     */
    private static byte[] stringData = {8, -13, -40, 30, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    public static final int ENCODING_KEY;
    private static byte[] classNameData;
    public static final int ENCODING_OFFSET;
    /**
     * The five extension lists are all lowercase, and getFileType lowercases an extension before
     * looking it up; no extension appears in more than one list, so the order of checks never
     * changes a result.
     */
    private static List<String> imageExtensions;
    private static List<String> videoExtensions;
    private static List<String> audioExtensions;
    private static List<String> documentExtensions;
    private static List<String> archiveExtensions;
    private String tag = "FileInfoManager";
    /**
     * Maps a file id to the absolute path of its downloaded copy. It mirrors the preferences file
     * but may lack entries until getLocalPath or getLocalPathById loads them.
     */
    private HashMap<String, String> localPathCache = new HashMap<>();
    /**
     * Maps a room index to that room's files; updateFileList and getFilesByRoom hand out these
     * same map and list objects, so changes made by callers show up here.
     */
    public HashMap<String, ArrayList<FileInfo>> fileListByRoom = new HashMap<>();
    public FileBoxSetting fileBoxSetting = new FileBoxSetting();
    /**
     * Maps a file id to its DownloadState. An entry exists from startDownload until a listener
     * callback or cancelDownload removes it, and while it exists startDownload will not begin a
     * second download of that id.
     */
    public HashMap<String, DownloadState> downloadStates = new HashMap<>();
    /**
     * Download notifications keyed by file id; entries are created in executeDownload and removed
     * by cancelDownloadNotification.
     */
    HashMap<String, NotificationHelper> downloadNotifications = new HashMap<>();
    /**
     * Upload notifications keyed by the FileInfo ckey rather than by file id, as
     * cancelUploadNotification shows.
     */
    public HashMap<String, NotificationHelper> uploadNotifications = new HashMap<>();
    public Gson gson = new Gson();

    static {
        ENCODING_KEY = 206;
        classNameData = new byte[]{33, -97, -125, 64, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6};
        ENCODING_OFFSET = 28;
        // Arrays.asList returns fixed-size lists, so these can be read but not added to.
        imageExtensions = Arrays.asList(new String[]{"jpg", "jpeg", "gif", "png", "tif", "bmp"});
        videoExtensions = Arrays.asList(new String[]{"mp4", "m4v", "avi", "asf", "wmv", "mkv", "ts", "mpg", "mpeg", "mov", "flv", "ogv"});
        audioExtensions = Arrays.asList(new String[]{"mp3", "wav", "flac", "tta", "tak", "aac", "wma", "ogg", "m4a"});
        documentExtensions = Arrays.asList(new String[]{"doc", "docx", "hwp", "txt", "rtf", "xml", "pdf", "wks", "wps", "xps", "md", "odf", "csv", "tsv", "xls", "xlsx", "ppt", "pptx", "pages", "key", "numbers", "tga", "psd"});
        archiveExtensions = Arrays.asList(new String[]{"zip", "gz", "bz2", "rar", "7z", "lzh", "alz"});
    }

    /**
     * Holder idiom: the JVM initialises this nested class, and so builds the single instance, on
     * first access to INSTANCE, and class initialisation is thread-safe.
     */
    static final class SingletonHolder {
        static final FileInfoManager INSTANCE = new FileInfoManager();
    }

    public static FileInfoManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * The first path segment is the current time in milliseconds modulo 1000, so it is always 0 to
     * 999. For example, a clock ending in ...1234567 gives "567/f_o_" followed by a new unique id.
     */
    public static String generateStoragePath() {
        return (System.currentTimeMillis() % 1000L) + File.separator + "f_o_" + AppUtils.newUniqueId();
    }

    /**
     * Unit index is floor(log base 1024 of size). For 1536 the index is 1 and the value is 1.5,
     * giving "1.5 KB"; for 1048576 it gives "1 MB". -1 returns a bare "0" and 0 returns "0 bytes".
     * Any other negative size has a NaN log, which casts to index 0, so -5 gives "-5 bytes".
     */
    public static String formatFileSize(long size) {
        if (size == -1L) {
            return "0";
        }
        String valueOf = String.valueOf(size);
        String[] units = {"bytes", "KB", "MB", "GB", "TB", "PB"};
        Number number = Double.parseDouble(valueOf);
        String result;
        if (!"0".equals(valueOf)) {
            int unitIndex = (int) Math.floor(Math.log(number.doubleValue()) / Math.log(1024.0d));
            // The pattern groups thousands and keeps at most two decimals, using the default
            // locale's symbols.
            NumberFormat decimalFormat = new DecimalFormat("#,###.##");
            double value = number.doubleValue() / Math.pow(1024.0d, Math.floor(unitIndex));
            result = decimalFormat.format(value) + " " + units[unitIndex];
        } else {
            result = "0" + " " + units[0];
        }
        return result;
    }

    /**
     * A parse failure is swallowed and null is returned. Style 2 is passed to DateUtil, while
     * formatDateTime passes style 3 for the same kind of input.
     */
    public static String formatDate(Context context, String str) {
        String result = null;
        Date date = null;
        try {
            date = DateFormats.getDefault().parse(str);
        } catch (ParseException e) {
        }
        return date != null ? DateUtil.getYYYYMMDDHHMM(context, date, 2) : result;
    }

    /**
     * Same parse as formatDate but with DateUtil style 3; a parse error is printed and turned into
     * a null result, which buildFileDescription handles.
     */
    private static String formatDateTime(Context context, String str) {
        Date date;
        try {
            date = DateFormats.getDefault().parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
            date = null;
        }
        if (date != null) {
            return DateUtil.getYYYYMMDDHHMM(context, date, 3);
        }
        return null;
    }

    /**
     * Writes the path to both the map and the preferences file so later lookups hit the map and a
     * restart can reload it. apply() commits to disk asynchronously, but the map is updated at
     * once. A call with any null argument does nothing.
     */
    public final void saveLocalPath(Context context, FileInfo fileInfo, String str) {
        if (context != null && fileInfo != null && str != null) {
            String fileId = fileInfo.getFileId();
            if (this.localPathCache == null) {
                this.localPathCache = new HashMap<>();
            }
            this.localPathCache.put(fileId, str);
            SharedPreferences.Editor editor = context.getSharedPreferences("dontalk_fileino", Context.MODE_PRIVATE).edit();
            editor.putString(fileId, str);
            editor.apply();
        }
    }

    /**
     * Fills only the in-memory map; getLocalPath uses it after a preferences read so the next
     * lookup skips the read.
     */
    private void cacheLocalPath(String str, String str2) {
        if (str != null && str2 != null) {
            if (this.localPathCache == null) {
                this.localPathCache = new HashMap<>();
            }
            this.localPathCache.put(str, str2);
        }
    }

    /**
     * Looks in the map first and falls back to preferences when the cached value is null or empty.
     * A cached "" with no preferences entry therefore returns null, not "". The context is used
     * only on that fallback, so it must be non-null when the map misses.
     */
    public final String getLocalPath(Context context, FileInfo fileInfo) {
        if (fileInfo == null) {
            return null;
        }
        String fileId = fileInfo.getFileId();
        String localPath = getCachedLocalPath(fileId);
        if (localPath == null || localPath.isEmpty()) {
            localPath = context.getSharedPreferences("dontalk_fileino", Context.MODE_PRIVATE).getString(fileId, null);
            if (localPath != null) {
                cacheLocalPath(fileInfo.getFileId(), localPath);
            }
        }
        return localPath;
    }

    /**
     * Same lookup order as getLocalPath but keyed by a raw file id; openFile uses it.
     */
    public final String getLocalPathById(Context context, String str) {
        if (str == null) {
            return null;
        }
        String localPath = getCachedLocalPath(str);
        if (localPath == null || localPath.isEmpty()) {
            localPath = context.getSharedPreferences("dontalk_fileino", Context.MODE_PRIVATE).getString(str, null);
            if (localPath != null) {
                cacheLocalPath(str, localPath);
            }
        }
        return localPath;
    }

    /**
     * containsKey guards get, and a key stored with a null value also yields null, which the
     * callers treat as a miss.
     */
    private String getCachedLocalPath(String str) {
        if (str == null) {
            return null;
        }
        HashMap<String, String> cache = this.localPathCache;
        if (cache == null) {
            return null;
        }
        return cache.containsKey(str) ? this.localPathCache.get(str) : null;
    }

    /**
     * Removes the id from both stores so a later lookup cannot reload it from preferences.
     */
    private void removeLocalPath(Context context, String str) {
        if (str == null) {
            return;
        }
        HashMap<String, String> cache = this.localPathCache;
        if (cache != null) {
            cache.remove(str);
        }
        SharedPreferences.Editor editor = context.getSharedPreferences("dontalk_fileino", Context.MODE_PRIVATE).edit();
        editor.remove(str);
        editor.apply();
    }

    /**
     * The map is always emptied, but the preferences file is cleared only when AppContextHolder
     * supplies a context; if none is available, the stored paths come back on the next preferences
     * read.
     */
    public final void clearLocalPaths() {
        HashMap<String, String> cache = this.localPathCache;
        if (cache != null) {
            cache.clear();
        }
        if (AppContextHolder.getContext() != null) {
            SharedPreferences.Editor edit = AppContextHolder.getContext().getSharedPreferences("dontalk_fileino", Context.MODE_PRIVATE).edit();
            edit.clear();
            edit.apply();
        }
    }

    /**
     * An empty room map means no files remain, so every stored path is dropped. Otherwise each
     * cached id that no room list contains has its path removed. Only ids already in the in-memory
     * map are checked; entries present only in preferences are left alone.
     */
    public final void syncLocalPaths(Context context, HashMap<String, ArrayList<FileInfo>> hashMap) {
        if (context != null && hashMap != null) {
            if (hashMap.size() == 0) {
                clearLocalPaths();
                return;
            }
            Set<String> keySet = this.localPathCache.keySet();
            if (keySet.size() == 0) {
                return;
            }
            // The key set is copied first because removeLocalPath removes from the same map, and
            // removing while iterating its live key set would throw
            // ConcurrentModificationException.
            for (String str : new ArrayList<>(keySet)) {
                if (!containsFileId(hashMap, str)) {
                    removeLocalPath(context, str);
                }
            }
        }
    }

    /**
     * Scans every file of every room for each id, so the cost is the total file count per lookup.
     */
    private static boolean containsFileId(HashMap<String, ArrayList<FileInfo>> hashMap, String str) {
        if (hashMap != null && str != null) {
            Iterator<ArrayList<FileInfo>> it = hashMap.values().iterator();
            while (it.hasNext()) {
                for (FileInfo fileInfo : it.next()) {
                    if (str.equals(fileInfo.getFileId())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Does nothing if this file's task is running, or if a state is already registered even
     * without a running task. Otherwise it registers a new state whose listener removes the entry
     * on result, finish or cancel, and then starts it.
     */
    public final void startDownload(Context context, FileInfo fileInfo) {
        if (fileInfo != null) {
            String fileId = fileInfo.getFileId();
            boolean running = false;
            if (fileId != null) {
                DownloadState downloadState;
                if (this.downloadStates == null) {
                    downloadState = null;
                } else {
                    downloadState = this.downloadStates.get(fileId);
                }
                if (downloadState != null) {
                    FileDownloadTask fileDownloadTask = downloadState.task;
                    if (fileDownloadTask != null) {
                        running = fileDownloadTask.running;
                    }
                }
            }
            if (!running) {
                if (this.downloadStates.containsKey(fileInfo.getFileId())) {
                    return;
                }
                final String downloadFileId = fileInfo.getFileId();
                // The current user's token is stored in the state and later passed to the task as
                // its second parameter.
                String key = UserInfoManager.inst().getMyUserInfo().getUserToken();
                DownloadState downloadState = new DownloadState(context, fileInfo, key, new FileDownloadTask.DownloadListener() {
                    @Override
                    public final void onResult(int code) {
                        // Each end callback removes the entry by the captured id, which lets a
                        // later startDownload begin a fresh download of the same file.
                        downloadStates.remove(downloadFileId);
                    }

                    @Override
                    public final void onFinished(boolean success) {
                        downloadStates.remove(downloadFileId);
                    }

                    @Override
                    public final void onCancelled() {
                        downloadStates.remove(downloadFileId);
                    }

                    @Override
                    public final void onProgress(float progress) {
                    }
                });
                // The state must be in the map before executeDownload, because executeDownload
                // looks it up by id and returns if it is absent.
                this.downloadStates.put(fileInfo.getFileId(), downloadState);
                executeDownload(fileInfo.getFileId());
            }
        }
    }

    /**
     * Starts the task for a registered state unless one is already running. Steps run in order:
     * choose a target path, store it on the FileInfo, show the notification, then run the task
     * with the storage key and token.
     */
    void executeDownload(String str) {
        HashMap<String, DownloadState> states = this.downloadStates;
        if (states == null) {
            return;
        }
        DownloadState downloadState = states.get(str);
        if (downloadState == null) {
            return;
        }
        if (downloadState.fileInfo != null) {
            FileDownloadTask fileDownloadTask = downloadState.task;
            if (fileDownloadTask == null || !fileDownloadTask.running) {
                FileInfo targetInfo = downloadState.fileInfo;
                String localPath = null;
                if (targetInfo != null) {
                    String fileName = targetInfo.getFileName();
                    if (fileName != null) {
                        // getName drops any directory part of the server's file name so the target
                        // stays inside the cache directory.
                        fileName = new File(fileName).getName();
                        // The base name is the text before the first dot, and every later part is
                        // rejoined as the extension. For "report.final.pdf" the base is "report"
                        // and the extension ".final.pdf". For "a." split drops the trailing empty
                        // string, so the else branch keeps the extension ".". For ".hidden" the
                        // base is "".
                        String[] split = fileName.split("\\.");
                        String baseName = split[0];
                        String extension = "";
                        if (split.length > 1) {
                            for (int i = 1; i < split.length; i++) {
                                String withDot = extension + ".";
                                extension = withDot + split[i];
                            }
                        } else if (fileName.contains(".")) {
                            extension = ".";
                        }
                        // Append "(n)" to the base name until the cache file name is free.
                        int count = 0;
                        File file;
                        while (true) {
                            String name = baseName + extension;
                            file = new File(downloadState.context.getExternalCacheDir() + File.separator + name);
                            if (!file.exists()) {
                                break;
                            }
                            count++;
                            // Each retry rebuilds the name from the original base, so collisions
                            // give "report(1).final.pdf", then "report(2).final.pdf", and never
                            // "report(1)(2)".
                            baseName = split[0] + "(" + count + ")";
                        }
                        localPath = file.getAbsolutePath();
                    }
                }
                // localPath stays null when the FileInfo has no file name, and that null is still
                // stored and passed to the task.
                downloadState.fileInfo.setLocalPath(localPath);
                FileInfoManager manager = SingletonHolder.INSTANCE;
                Context context = downloadState.context;
                FileInfo fileInfo = downloadState.fileInfo;
                if (fileInfo != null) {
                    if (manager.downloadNotifications == null) {
                        manager.downloadNotifications = new HashMap<>();
                    }
                    String fileId = fileInfo.getFileId();
                    // One notification helper per file id is reused across restarts of the same
                    // download, so repeated attempts update a single notification.
                    NotificationHelper notificationHelper = manager.downloadNotifications.get(fileId);
                    if (notificationHelper == null) {
                        notificationHelper = new NotificationHelper(context);
                        manager.downloadNotifications.put(fileId, notificationHelper);
                    }
                    String title = context.getString(R.string.common_download_start);
                    notificationHelper.showProgressNotification(fileInfo.getFileName(), R.drawable.ic_notifications_download, title, fileInfo.getRoomIdx(), NotificationHelper.downloadModeKey);
                }
                // DownloadProgressListener gets the state and target path, and overrideFileName
                // makes the task write to the collision-free path chosen above.
                downloadState.task = new FileDownloadTask(downloadState.context, new DownloadProgressListener(downloadState, localPath));
                downloadState.task.overrideFileName = localPath;
                FileDownloadTask fileDownloadTask2 = downloadState.task;
                String[] params = new String[2];
                params[0] = downloadState.fileInfo.getFileStorageKey();
                params[1] = downloadState.key;
                // params[0] is the file's storage key and params[1] the user token saved in the
                // state; the task is run on FileDownloadTask.THREAD_POOL_EXECUTOR.
                fileDownloadTask2.executeOnExecutor(FileDownloadTask.THREAD_POOL_EXECUTOR, params);
            }
        }
    }

    public final void cancelDownload(String str) {
        HashMap<String, DownloadState> states = this.downloadStates;
        if (states == null) {
            return;
        }
        DownloadState downloadState = states.get(str);
        if (downloadState == null) {
            return;
        }
        // The state is cancelled before removal; if its listener also gets onCancelled, the second
        // remove of the same id has no effect.
        downloadState.cancel();
        this.downloadStates.remove(str);
    }

    /**
     * A null room replaces all rooms with the given files, grouped by each file's own room index.
     * A non-null room replaces only that room and skips files from other rooms. For room "7" and
     * files from rooms 7 and 9, only the room-7 files are kept. A null list still clears first and
     * then returns null; otherwise the live internal map is returned.
     */
    public final HashMap<String, ArrayList<FileInfo>> updateFileList(String str, List<FileInfo> list) {
        if (str == null) {
            this.fileListByRoom.clear();
        } else {
            this.fileListByRoom.remove(str);
        }
        if (list == null) {
            return null;
        }
        for (FileInfo fileInfo : list) {
            if (str == null || str.equals(fileInfo.getRoomIdx())) {
                if (!this.fileListByRoom.containsKey(fileInfo.getRoomIdx())) {
                    this.fileListByRoom.put(fileInfo.getRoomIdx(), new ArrayList<>());
                }
                ArrayList<FileInfo> arrayList = this.fileListByRoom.get(fileInfo.getRoomIdx());
                if (arrayList != null) {
                    arrayList.add(fileInfo);
                }
            }
        }
        return this.fileListByRoom;
    }

    public final ArrayList<FileInfo> getAllFiles() {
        try {
            // Reflection-based runtime check, repeated only after its interval, that reports a value mismatch.
            int classIndex = TextUtils.indexOf("", '0', 0, 0) + 45;
            int classOffset = TextUtils.getOffsetBefore("", 0) + 436;
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // Reads a stored timestamp from the static field "write" of a class that ClassResolver
            // resolves; -1 there means no checker has been built yet.
            long lastCheckTime = ((Class) ClassResolver.resolve(classIndex, classOffset,
                    (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 20493)))
                    .getField("write").getLong(null);
            check: {
                Object checker;
                // A stored checker is reused when it was built no more than 1878 ms ago by
                // elapsedRealtime; otherwise a new one is built below and stored.
                if (lastCheckTime != -1L && lastCheckTime + 1878L >= SystemClock.elapsedRealtime()) {
                    checker = ((Class) ClassResolver.resolve((android.os.Process.myPid() >> 22) + 44,
                            436 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                            (char) (Color.argb(0, 0, 0, 0) + 20494))).getField("read").get(null);
                } else {
                    byte[] nameData = FileInfoManager.classNameData;
                    byte classKey = (byte) (nameData[8] + 1);
                    byte classLength = (byte) -nameData[8];
                    Object[] className = new Object[1];
                    // decodeName yields a class name; that class's static no-argument method,
                    // whose name is decoded next, is called to obtain a Context.
                    decodeName(classKey, classLength, (byte) classLength, className);
                    Class<?> contextHolder = Class.forName((String) className[0]);
                    byte methodKey = (byte) -FileInfoManager.classNameData[8];
                    byte methodLength = (byte) (methodKey - 1);
                    Object[] methodName = new Object[1];
                    decodeName(methodKey, methodLength, (byte) methodLength, methodName);
                    Context context = (Context) contextHolder.getMethod((String) methodName[0]).invoke(null, (Object[]) null);
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    // With no context available the whole check is skipped and the method goes
                    // straight to building the list.
                    if (context == null) {
                        break check;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte hashClassKey = (byte) (stringData[5] - 1);
                        byte hashClassOffset = (byte) stringData[5];
                        Object[] hashClassName = new Object[1];
                        decodeString(hashClassKey, (byte) (hashClassKey | 0xe), hashClassOffset, hashClassName);
                        Class<?> hashClass = Class.forName((String) hashClassName[0]);
                        byte hashMethodKey = (byte) (stringData[5] - 1);
                        byte hashMethodIndex = (byte) -stringData[5];
                        Object[] hashMethodName = new Object[1];
                        decodeString(hashMethodKey, hashMethodIndex, (byte) (hashMethodIndex + 1), hashMethodName);
                        // A reflectively found static method taking this instance computes the int
                        // that is passed, with the context, to the checker's factory.
                        checkValue = (Integer) hashClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps exceptions from the called method in
                        // InvocationTargetException, so the cause is rethrown to surface the
                        // original error; each try block below does the same.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        Object[] args = new Object[2];
                        args[1] = checkValue;
                        args[0] = context;
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        checker = ((Class) ClassResolver.resolve(44
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                436 - Color.red(0), (char) (20494 - KeyEvent.getDeadChar(0, 0))))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, int.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The new checker and the current elapsedRealtime are stored back in the
                    // static fields "read" and "write", so calls within the next 1878 ms reuse it.
                    int checkerIndex = 44 - Color.red(0);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    float complexToFloat = TypedValue.complexToFloat(0);
                    ((Class) ClassResolver.resolve(checkerIndex,
                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 435,
                            (char) (20494 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))))
                            .getField("read").set(null, checker);
                    Long checkTime = SystemClock.elapsedRealtime();
                    ((Class) ClassResolver.resolve((ViewConfiguration.getPressedStateDuration() >> 16) + 44,
                            TextUtils.indexOf("", '0', 0) + 437,
                            (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 20494))).getField("write").set(null, checkTime);
                }
                int expected;
                try {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int index = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 18;
                    int offset = 1088 - TextUtils.indexOf("", "", 0, 0);
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    expected = (Integer) ((Class) ClassResolver.resolve(index, offset,
                            (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                            .getMethod("RemoteActionCompatParcelizer", null).invoke(checker, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int actual;
                try {
                    int index = TextUtils.indexOf("", "", 0) + 19;
                    int offset = KeyEvent.normalizeMetaState(0) + 1088;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    actual = (Integer) ((Class) ClassResolver.resolve(index, offset,
                            (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))))
                            .getMethod("write", null).invoke(checker, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // When the checker's two int values differ, two more values are read from it and
                // dispatched in a ValueChangeEvent with code 32; equal values dispatch nothing.
                if (actual != expected) {
                    List details = new ArrayList<>();
                    Object firstDetail;
                    try {
                        int index = TextUtils.indexOf("", '0', 0, 0) + 20;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        float length = PointF.length(0.0F, 0.0F);
                        firstDetail = ((Class) ClassResolver.resolve(index,
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1087,
                                (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(checker, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    details.add(firstDetail);
                    Object secondDetail;
                    try {
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int index = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                + 19;
                        int offset = 1088 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        secondDetail = ((Class) ClassResolver.resolve(index, offset,
                                (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1)))
                                .getMethod("read", null).invoke(checker, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    details.add(secondDetail);
                    EventDispatcher.dispatch(new ValueChangeEvent(actual, expected, 32, details));
                }
            }
            // Flattens every room list into a new list in HashMap iteration order, not sorted by
            // room. The list is new, but it holds the same FileInfo objects.
            ArrayList<FileInfo> arrayList = new ArrayList<>();
            HashMap<String, ArrayList<FileInfo>> files = this.fileListByRoom;
            if (files != null) {
                for (ArrayList<FileInfo> roomFiles : files.values()) {
                    arrayList.addAll(roomFiles);
                }
            }
            return arrayList;
        } catch (Throwable th) {
            // sneakyThrow passes checked exceptions from the reflective calls through without
            // declaring or wrapping them.
            throw sneakyThrow(th);
        }
    }

    /**
     * Returns the live internal list for a known room, so adding to it changes the stored data. A
     * null or unknown room gets a new empty list that is not stored.
     */
    public final ArrayList<FileInfo> getFilesByRoom(String str) {
        ArrayList<FileInfo> arrayList = new ArrayList<>();
        if (str == null) {
            return arrayList;
        }
        if (this.fileListByRoom != null && this.fileListByRoom.containsKey(str)) {
            return this.fileListByRoom.get(str);
        }
        return arrayList;
    }

    /**
     * The setting object is replaced in memory, but only its non-null fields are written, so a
     * null field leaves the earlier stored value in preferences. Nothing is written when
     * AppContextHolder has no context.
     */
    public final void setFileBoxSetting(FileBoxSetting fileBoxSetting) {
        this.fileBoxSetting = fileBoxSetting;
        if (AppContextHolder.getContext() != null) {
            SharedPreferences.Editor edit = AppContextHolder.getContext().getSharedPreferences("bubblesports", Context.MODE_PRIVATE).edit();
            if (fileBoxSetting.getLimitedSize() != null) {
                edit.putString("file_box_limit_size", fileBoxSetting.getLimitedSize());
            }
            if (fileBoxSetting.getLimittedType() != null) {
                edit.putString("file_box_limit_type", fileBoxSetting.getLimittedType());
            }
            if (fileBoxSetting.getLimitedTime() != null) {
                edit.putString("file_box_limit_time", fileBoxSetting.getLimitedTime());
            }
            edit.apply();
        }
    }

    /**
     * The in-memory setting wins; the stored preference is read only when it has no type, such as
     * before setFileBoxSetting has run in this process.
     */
    public final String getLimitedType(Context context) {
        String limittedType = this.fileBoxSetting.getLimittedType();
        return limittedType == null ? context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE).getString("file_box_limit_type", null) : limittedType;
    }

    /**
     * Returns the text after the last dot: "a.tar.gz" gives "gz". With no dot lastIndexOf is -1,
     * so "README" returns the whole string.
     */
    public static String getExtension(String str) {
        return str.substring(str.lastIndexOf(".") + 1);
    }

    /**
     * A missing or empty expire time never expires. Otherwise the file counts as expired only when
     * server time is strictly greater than the parsed expire time, so equal times are not expired.
     */
    public static boolean isExpired(FileInfo fileInfo) {
        boolean z = false;
        if (!(fileInfo == null || fileInfo.getExpireTime() == null)) {
            if (fileInfo.getExpireTime().isEmpty()) {
                return false;
            }
            long parseExpireTime = DataUtils.parseDate(fileInfo.getExpireTime());
            if (ManageSetting.getServerTime() > parseExpireTime) {
                z = true;
            }
        }
        return z;
    }

    /**
     * A file that has not expired is available even with no local copy. An expired file is
     * available only if its recorded local path exists on disk.
     */
    public final boolean isAvailable(Context context, FileInfo fileInfo) {
        if (!(context == null || fileInfo == null)) {
            if (isExpired(fileInfo)) {
                String localPath = getLocalPath(context, fileInfo);
                if (localPath == null) {
                    return false;
                }
                return new File(localPath).exists();
            }
            return true;
        }
        return false;
    }

    /**
     * Three outcomes: no recorded path shows an access-error toast; an existing file opens through
     * a VIEW intent; a recorded path whose file is gone shows a dialog with only a close button.
     */
    public final void openFile(Context context, FileInfo fileInfo) {
        String fileId = fileInfo.getFileId();
        if (fileId != null) {
            String localPath = getLocalPathById(context, fileId);
            if (localPath == null) {
                AppUtils.showToast(context, context.getString(R.string.common_file_access_error), Toast.LENGTH_SHORT);
                return;
            }
            File file = new File(localPath);
            if (file.exists()) {
                Intent intent = new Intent("android.intent.action.VIEW");
                startViewIntent(context, intent, AppUtils.getFileUri(context, intent, file));
                return;
            }
            MessageDialog alertHelper = new MessageDialog(context);
            alertHelper.setContent(context.getString(R.string.common_filelist_inval_url), null, context.getString(R.string.common_close), null);
            alertHelper.show();
        }
    }

    public static void startViewIntent(Context context, Intent intent, Uri uri) {
        if (intent == null) {
            intent = new Intent("android.intent.action.VIEW");
            // Flags 3 are FLAG_GRANT_READ_URI_PERMISSION (1) plus FLAG_GRANT_WRITE_URI_PERMISSION
            // (2). They are added only to the intent built here, not to one passed by the caller.
            intent.addFlags(3);
        }
        if (uri == null) {
            AppUtils.showToast(context, context.getString(R.string.common_file_access_error), Toast.LENGTH_SHORT);
            return;
        }
        String mimeType = context.getContentResolver().getType(uri);
        intent.setDataAndType(uri, mimeType == null ? "*/*" : mimeType);
        try {
            // startActivity throws when no app can handle the intent, and that case becomes a
            // toast instead of a crash.
            context.startActivity(intent);
        } catch (Exception e) {
            AppUtils.showToast(context, context.getString(R.string.common_not_fount_file_open_handler), Toast.LENGTH_SHORT);
        }
    }

    public final void cancelUploadNotification(FileInfo fileInfo) {
        if (fileInfo != null) {
            String ckey = fileInfo.getCkey();
            if (this.uploadNotifications == null) {
                this.uploadNotifications = new HashMap<>();
            }
            // Upload notifications are looked up by ckey; when found, the system notification is
            // cancelled and the entry dropped so the id is not matched again by findNotification.
            NotificationHelper notificationHelper = this.uploadNotifications.get(ckey);
            if (notificationHelper != null) {
                notificationHelper.notificationManager.cancel(notificationHelper.notificationId);
                this.uploadNotifications.remove(ckey);
            }
        }
    }

    public final void cancelDownloadNotification(FileInfo fileInfo) {
        if (this.downloadNotifications == null) {
            this.downloadNotifications = new HashMap<>();
        }
        // The file id is read without a null check on fileInfo, unlike cancelUploadNotification.
        String fileId = fileInfo.getFileId();
        NotificationHelper notificationHelper = this.downloadNotifications.get(fileId);
        if (notificationHelper != null) {
            notificationHelper.notificationManager.cancel(notificationHelper.notificationId);
            this.downloadNotifications.remove(fileId);
        }
    }

    /**
     * The mode key picks the download or upload map, which is searched linearly for a helper with
     * the given notification id; the first match is returned, and an unknown mode returns null.
     */
    public final NotificationHelper findNotification(String str, int i) {
        Iterator<String> it;
        if (NotificationHelper.downloadModeKey.equals(str)) {
            if (this.downloadNotifications == null) {
                return null;
            }
            it = this.downloadNotifications.keySet().iterator();
            while (it.hasNext()) {
                NotificationHelper notificationHelper = this.downloadNotifications.get(it.next());
                if (notificationHelper != null && notificationHelper.notificationId == i) {
                    return notificationHelper;
                }
            }
        } else if (NotificationHelper.uploadModeKey.equals(str)) {
            if (this.uploadNotifications == null) {
                return null;
            }
            it = this.uploadNotifications.keySet().iterator();
            while (it.hasNext()) {
                NotificationHelper notificationHelper2 = this.uploadNotifications.get(it.next());
                if (notificationHelper2 != null && notificationHelper2.notificationId == i) {
                    return notificationHelper2;
                }
            }
        }
        return null;
    }

    public static SpannableStringBuilder buildFileDescription(Context context, String str, long j) {
        // formatFileSize never returns null, so a parsed date gives "date · size", such as "<date>
        // · 1.5 KB", and an unparseable date gives just the size.
        String date = formatDateTime(context, str);
        String size = formatFileSize(j);
        if (!(date == null || size == null)) {
            size = String.format("%s · %s", date, size);
        } else if (date != null) {
            size = "";
        }
        return new SpannableStringBuilder(size);
    }

    /**
     * Returns 0 image, 1 video, 2 audio, 3 document, 4 archive and 5 for anything else, including
     * null, empty and dotless names. Only the last dot-separated part counts, lowercased:
     * "photo.JPG" gives 0, "backup.tar.gz" gives 4. ".png" splits into "" and "png", so it also
     * gives 0.
     */
    public static int getFileType(String str) {
        if (str != null) {
            if (!str.isEmpty()) {
                String[] split = str.split("\\.");
                if (split.length < 2) {
                    return 5;
                }
                String extension = split[split.length - 1].toLowerCase();
                if (imageExtensions.contains(extension)) {
                    return 0;
                }
                if (videoExtensions.contains(extension)) {
                    return 1;
                }
                if (audioExtensions.contains(extension)) {
                    return 2;
                }
                if (documentExtensions.contains(extension)) {
                    return 3;
                }
                if (archiveExtensions.contains(extension)) {
                    return 4;
                }
            }
        }
        return 5;
    }

    /**
     * Maps the getFileType code to a notification icon, with code 5 and any other value falling to
     * the generic icon.
     */
    public static int getNotificationIcon(String str) {
        switch (getFileType(str)) {
            case 0:
                return R.drawable.ic_notifications_photo;
            case 1:
                return R.drawable.ic_notifications_video;
            case 2:
                return R.drawable.ic_notifications_voice;
            case 3:
                return R.drawable.ic_notifications_doc;
            case 4:
                return R.drawable.ic_notifications_zip;
            default:
                return R.drawable.ic_notifications_etc;
        }
    }

    /**
     * Same type mapping as getNotificationIcon for list icons; z chooses the "_d" drawable of each
     * pair.
     */
    public static int getFileIcon(String str, boolean z) {
        switch (getFileType(str)) {
            case 0:
                if (z) {
                    return R.drawable.ic_file_photo_d;
                }
                return R.drawable.ic_file_photo;
            case 1:
                if (z) {
                    return R.drawable.ic_file_video_d;
                }
                return R.drawable.ic_file_video;
            case 2:
                if (z) {
                    return R.drawable.ic_file_voice_d;
                }
                return R.drawable.ic_file_voice;
            case 3:
                if (z) {
                    return R.drawable.ic_file_doc_d;
                }
                return R.drawable.ic_file_doc;
            case 4:
                if (z) {
                    return R.drawable.ic_file_zip_d;
                }
                return R.drawable.ic_file_zip;
            default:
                if (z) {
                    return R.drawable.ic_file_etc_d;
                }
                return R.drawable.ic_file_etc;
        }
    }

    public static void sendToTalk(Context context, FileInfo fileInfo) {
        if (fileInfo != null) {
            // TalkInfoHelper is initialised before create is called, and the local path comes from
            // the shared instance so the forwarded talk points at the downloaded copy.
            TalkInfoHelper.init(context);
            String localPath = SingletonHolder.INSTANCE.getLocalPath(context, fileInfo);
            TalkInfo create = TalkInfoHelper.create(context, null, fileInfo.getFileName(), "file", null);
            create.setLocalPath(localPath);
            FileInfo fileInfo2 = new FileInfo(fileInfo);
            // A copy of the caller's FileInfo is changed: its room index is cleared and its send
            // type set to 1. That copy is attached as the talk's meta data.
            fileInfo2.setRoomIdx(null);
            fileInfo2.setSendType(1);
            // The copy takes the new talk's ckey so the meta data and the talk it is attached to
            // share one key.
            fileInfo2.setCkey(create.getCkey());
            fileInfo2.setLocalPath(localPath);
            create.setFileBoxMetaData(fileInfo2);
            Intent intent = new Intent(context, ForwardActivity.class);
            ArrayList arrayList = new ArrayList<>();
            arrayList.add(create);
            // The forward screen receives a one-item list of TalkInfo under the "talkInfo" extra.
            intent.putExtra("talkInfo", arrayList);
            context.startActivity(intent);
        }
    }

    /**
     * Starts the download, or leaves an existing one alone, and then attaches the callback to
     * whichever state is registered, so a caller joining a running download still gets its events.
     * It then points the file's notification at the app's launch intent.
     */
    public static void downloadWithCallback(Context context, FileInfo fileInfo, FileDownloadTask.DownloadListener callback) {
        try {
            if (fileInfo == null) {
                return;
            }
            SingletonHolder.INSTANCE.startDownload(context, fileInfo);
            FileInfoManager manager = SingletonHolder.INSTANCE;
            String fileId = fileInfo.getFileId();
            DownloadState downloadState;
            if (manager.downloadStates == null) {
                downloadState = null;
            } else {
                downloadState = manager.downloadStates.get(fileId);
            }
            // No state means no download was registered, so no callback is attached and no
            // notification is touched.
            if (downloadState == null) {
                return;
            }
            downloadState.addListener(callback);
            FileInfoManager manager2 = SingletonHolder.INSTANCE;
            NotificationHelper notificationHelper;
            if (fileInfo == null) {
                notificationHelper = null;
            } else {
                if (manager2.downloadNotifications == null) {
                    manager2.downloadNotifications = new HashMap<>();
                }
                notificationHelper = manager2.downloadNotifications.get(fileInfo.getFileId());
            }
            if (notificationHelper != null) {
                String notificationFileId = fileInfo.getFileId();
                Context notificationContext = notificationHelper.context;
                if (notificationContext != null) {
                    Object packageManagerObject;
                    try {
                        Object[] className = new Object[1];
                        NotificationHelper.invoke((byte) 0, 1, 0, className);
                        Class<?> contextClass = Class.forName((String) className[0]);
                        byte methodKey = (byte) (NotificationHelper.encodedBytes[8] - 1);
                        byte methodLength = (byte) (methodKey - 1);
                        Object[] methodName = new Object[1];
                        NotificationHelper.invoke(methodKey, methodLength, (byte) (methodLength + 1), methodName);
                        // Obtains the PackageManager reflectively from the notification's context;
                        // the same lookup is repeated below to get the typed instance.
                        packageManagerObject = contextClass.getMethod((String) methodName[0], null).invoke(notificationContext, null);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    if (packageManagerObject != null) {
                        Context helperContext = notificationHelper.context;
                        PackageManager packageManager;
                        try {
                            Object[] className = new Object[1];
                            NotificationHelper.invoke((byte) 0, 1, 0, className);
                            Class<?> contextClass = Class.forName((String) className[0]);
                            byte methodKey = (byte) (NotificationHelper.encodedBytes[8] - 1);
                            byte methodLength = (byte) (methodKey - 1);
                            Object[] methodName = new Object[1];
                            NotificationHelper.invoke(methodKey, methodLength, (byte) (methodLength + 1), methodName);
                            packageManager = (PackageManager) contextClass.getMethod((String) methodName[0], null).invoke(helperContext, null);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        // The package's own launch intent is reused so tapping the notification
                        // opens the app with ACTION_OPEN_FILE.
                        Intent launchIntentForPackage = packageManager.getLaunchIntentForPackage(notificationHelper.context.getPackageName());
                        if (launchIntentForPackage != null) {
                            launchIntentForPackage.setAction(AppUtils.ACTION_OPEN_FILE);
                            // FLAG_ACTIVITY_NEW_TASK is needed because the launch
                            // comes from a notification, not from an activity.
                            launchIntentForPackage.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // The notification id and file id ride along as extras, so the opened
                            // screen can find the helper through findNotification and the file
                            // through its id.
                            launchIntentForPackage.putExtra(NotificationHelper.idKey, notificationHelper.notificationId);
                            if (notificationFileId != null) {
                                launchIntentForPackage.putExtra(NotificationHelper.fileIdKey, notificationFileId);
                            }
                            // 201326592 is FLAG_IMMUTABLE (0x04000000) plus FLAG_UPDATE_CURRENT
                            // (0x08000000). Using the notification id as request code gives each
                            // notification its own PendingIntent rather than sharing one.
                            PendingIntent activity = PendingIntent.getActivity(notificationHelper.context,
                                    notificationHelper.notificationId, launchIntentForPackage, 201326592);
                            notificationHelper.notificationBuilder.setContentIntent(activity);
                        }
                    }
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * True only while a registered state has a task whose running flag is set; a registered state
     * with no task yet counts as not downloading.
     */
    public final boolean isDownloading(String str) {
        if (str == null) {
            return false;
        }
        DownloadState downloadState;
        if (this.downloadStates == null) {
            downloadState = null;
        } else {
            downloadState = this.downloadStates.get(str);
        }
        if (downloadState == null) {
            return false;
        }
        FileDownloadTask fileDownloadTask = downloadState.task;
        if (fileDownloadTask == null) {
            return false;
        }
        return fileDownloadTask.running;
    }

    // Decodes an obfuscated string from stringData.
    private static void decodeString(short length, int start, short seed, Object[] out) {
        // Fills length * 2 + 16 bytes; each byte after the first is the previous value minus the
        // next table byte plus 2, and the result is stored in out[0].
        int value = seed + 105;
        byte[] data = stringData;
        int index = start + 4;
        int size = length * 2 + 16;
        byte[] chars = new byte[size];
        int last = size - 1;
        int pos;
        if (data == null) {
            pos = 0;
            value = index - value + 2;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            chars[pos] = (byte) value;
            int next = pos + 1;
            if (pos == last) {
                // new String(bytes, 0) is the hibyte constructor: each byte becomes one char with
                // a zero high byte.
                out[0] = new String(chars, 0);
                return;
            }
            byte delta = data[index];
            pos = next;
            value = value - delta + 2;
        }
    }

    // Decodes an obfuscated class or method name from classNameData.
    private static void decodeName(byte seed, short length, int start, Object[] out) {
        // Fills (length << 3) + 18 bytes, starting from seed * 2 + 97; each next value subtracts
        // the next table byte and 7, reading the table from index 28 - start * 25 onward.
        int size = (length << 3) + 18;
        int value = seed * 2 + 97;
        byte[] data = FileInfoManager.classNameData;
        int index = 28 - start * 25;
        byte[] chars = new byte[size];
        int pos;
        if (data == null) {
            value = index - value - 7;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            chars[pos] = (byte) value;
            if (++pos == size) {
                out[0] = new String(chars, 0);
                return;
            }
            value = value - data[index] - 7;
        }
    }

    /**
     * Because of type erasure the cast to T is never checked, so any Throwable is thrown as is.
     * The RuntimeException return type only lets callers write "throw sneakyThrow(th)" so the
     * compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
