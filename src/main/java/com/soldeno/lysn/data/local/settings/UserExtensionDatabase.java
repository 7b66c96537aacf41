package com.soldeno.lysn.data.local.settings;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.melrevik.ittalk.organization.liborganization;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipFile;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SupportFactory;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import com.soldeno.lysn.userobject.UserInfoManager;

import app.AppPreferences;
import common.DecryptingInputStream;
import common.DecryptionKey;
import common.IndexHolder;
import common.MappedObjectReader;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.text.Charsets;
import kotlin.jvm.internal.Intrinsics;
import common.DecodeCursor;

public abstract class UserExtensionDatabase extends RoomDatabase {
    public static final Companion companion;
    private static final Migration MIGRATION_2_3;
    private static final Migration MIGRATION_3_4;
    private static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE bubbleArtistExtensions ADD COLUMN fontStoreUrl TEXT");
        }
    };
    private static volatile UserExtensionDatabase instance;
    private static final int markerValue;

    static void initKeyParts() {
        keyPartA = '\uba71';
        keyPartB = '\u7453';
        keyPartC = '\u3021';
        keyPartD = '\u0bbb';
        xorMask = -1314278079;
    }

    static void initLoader() {
        FieldMappings = new byte[]{};
        Map mappings = new HashMap<>();
        mappings.put(0, DecryptionKey.class);
        TypeMappings = mappings;
        ExtraClasses = new HashMap<>();
    }

    static void initSeed() {
        Key = -7775398078218829619L;
        AbstractInputStream = (DecryptionKey) new MappedObjectReader(new ByteArrayInputStream(FieldMappings), TypeMappings, ExtraClasses).readValue();
    }

    public abstract ArtistExtensionDao artistExtensionDao();

    public abstract SecuredPreferencesDao securedPreferencesDao();

    public static void resetCaches() {
        UserExtensionDatabase userExtensionDatabase = instance;
        if (userExtensionDatabase != null) {
            userExtensionDatabase.artistExtensionDao().reset();
            userExtensionDatabase.securedPreferencesDao().reset();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }

        private final UserExtensionDatabase createDatabase(Context context) {
            String userId = UserInfoManager.inst().getMyUserIdx();
            SupportSQLiteOpenHelper helper = null;
            byte[] userPassword = liborganization.getUserPassword(null, userId);
            Intrinsics.checkNotNull(userPassword);
            char[] passphrase = new String(userPassword, Charsets.UTF_8).toCharArray();
            byte[] passphraseBytes = SQLiteDatabase.getBytes(passphrase);
            SupportFactory factory = new SupportFactory(passphraseBytes);
            RoomDatabase.Builder<UserExtensionDatabase> builder = Room.databaseBuilder(context, UserExtensionDatabase.class, "");
            builder.openHelperFactory(factory);
            builder.allowMainThreadQueries();
            RoomDatabase.Builder<UserExtensionDatabase> migratedBuilder = builder.addMigrations(UserExtensionDatabase.getMigration1To2())
                    .addMigrations(UserExtensionDatabase.getMigration2To3())
                    .addMigrations(UserExtensionDatabase.getMigration3To4());
            RoomDatabase database = migratedBuilder.build();
            Object result;
            try {
                SupportSQLiteOpenHelper openHelper = ((UserExtensionDatabase) database).getOpenHelper();
                if (openHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    openHelper = null;
                }
                result = openHelper.getReadableDatabase();
            } catch (Throwable th) {
                result = ResultKt.createFailure(th);
            }
            // A database that cannot be opened is dropped and created again
            if (result instanceof Result.Failure) {
                context.deleteDatabase("");
                database = migratedBuilder.build();
                SupportSQLiteOpenHelper openHelper = ((UserExtensionDatabase) database).getOpenHelper();
                if (openHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                } else {
                    helper = openHelper;
                }
                helper.getReadableDatabase();
            }
            return (UserExtensionDatabase) database;
        }

        static void movePreference(SupportSQLiteDatabase database, SharedPreferences preferences, String key) {
            ContentValues values = new ContentValues(2);
            values.put("keyName", key);
            values.put("stringValue", preferences.getString(key, ""));
            // 5: replace the row on conflict
            database.insert("securedPreferences", 5, values);
            preferences.edit().remove(key).apply();
        }

        public final UserExtensionDatabase getDatabase(Context context) {
            UserExtensionDatabase database = UserExtensionDatabase.getInstance();
            if (database == null) {
                synchronized (this) {
                    database = UserExtensionDatabase.getInstance();
                    if (database == null) {
                        database = UserExtensionDatabase.companion.createDatabase(context);
                        UserExtensionDatabase.setInstance(database);
                    }
                }
            }
            return database;
        }
    }

    public static final Migration getMigration1To2() {
        return MIGRATION_1_2;
    }

    public static final Migration getMigration2To3() {
        return MIGRATION_2_3;
    }

    public static final Migration getMigration3To4() {
        return MIGRATION_3_4;
    }

    public static final void setInstance(UserExtensionDatabase userExtensionDatabase) {
        instance = userExtensionDatabase;
    }

    public static final UserExtensionDatabase getInstance() {
        return instance;
    }

    static {
        markerValue = 23;
        initKeyParts();
        initLoader();
        initSeed();
        companion = new Companion((byte) 0);
        MIGRATION_2_3 = new Migration(2, 3) {
            @Override
            public final void migrate(SupportSQLiteDatabase database) {
                database.execSQL("CREATE TABLE securedPreferences (keyName TEXT NOT NULL, longValue INTEGER, stringValue TEXT, PRIMARY KEY(keyName))");
                Object value = AppPreferences.companion.get().prefsLazy.getValue();
                SharedPreferences sharedPreferences = (SharedPreferences) value;
                companion.movePreference(database, sharedPreferences, "LOCK_SCREEN_HASHED_PASSWORD");
                companion.movePreference(database, sharedPreferences, "x_api_key");
                companion.movePreference(database, sharedPreferences, "AWS_S3_ACCESS_KEY_ID");
                companion.movePreference(database, sharedPreferences, "AWS_S3_SECRET_KEY");
                companion.movePreference(database, sharedPreferences, "");
                companion.movePreference(database, sharedPreferences, "AWS_PROFILE_HOST");
                companion.movePreference(database, sharedPreferences, "AWS_PROFILE_BUCKET");
                companion.movePreference(database, sharedPreferences, "");
                companion.movePreference(database, sharedPreferences, "AWS_FILEBOX_BUCKET");
                companion.movePreference(database, sharedPreferences, "");
                companion.movePreference(database, sharedPreferences, "AWS_MOIM_POSTS_BUCKET");
                companion.movePreference(database, sharedPreferences, "AWS_MOIM_POSTS_CDN");
                companion.movePreference(database, sharedPreferences, "AWS_CALENDAR_BUCKET");
                companion.movePreference(database, sharedPreferences, "");
            }
        };
        MIGRATION_3_4 = new Migration(3, 4) {
            @Override
            public final void migrate(SupportSQLiteDatabase database) {
                database.execSQL("ALTER TABLE bubbleArtistExtensions ADD COLUMN isMate INTEGER NOT NULL DEFAULT 0");
            }
        };
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Decodes a string stored as pairs of enciphered characters
    private static void decodeText(int length, char[] input, Object[] out) {
        IndexHolder cursor = new IndexHolder();
        char[] output = new char[input.length];
        cursor.index = 0;
        char[] block = new char[2];
        while (cursor.index < input.length) {
            block[0] = input[cursor.index];
            block[1] = input[cursor.index + 1];
            int sum = 58224;
            for (int round = 0; round < 16; round++) {
                block[1] = (char) (block[1] - (((block[0] << 4) + ((char) (int) (keyPartC ^ 0x65758a6698adba71L))) ^ ((block[0] + sum) ^ ((block[0] >>> 5) + ((char) (int) (keyPartD ^ 0x65758a6698adba71L))))));
                block[0] = (char) (block[0] - (((block[1] << 4) + ((char) (int) (keyPartA ^ 0x65758a6698adba71L))) ^ ((block[1] + sum) ^ ((block[1] >>> 5) + ((char) (int) (keyPartB ^ 0x65758a6698adba71L))))));
                sum -= 40503;
            }
            output[cursor.index] = block[0];
            output[cursor.index + 1] = block[1];
            cursor.index += 2;
        }
        out[0] = new String(output, 0, length);
    }

    // Decodes a string by shifting, rotating and optionally reversing its characters
    private static void decodeChars(boolean reverse, int length, int offset, char[] input, int rotation, Object[] out) {
        DecodeCursor state = new DecodeCursor();
        char[] output = new char[length];
        state.index = 0;
        while (state.index < length) {
            state.current = input[state.index];
            output[state.index] = (char) (offset + state.current);
            output[state.index] -= (int) (xorMask ^ 0xb98b0b1cb1a9b56fL);
            state.index++;
        }
        char[] result = output;
        if (rotation > 0) {
            state.rotation = rotation;
            char[] copy = new char[length];
            System.arraycopy(output, 0, copy, 0, length);
            System.arraycopy(copy, 0, output, length - state.rotation, state.rotation);
            System.arraycopy(copy, state.rotation, output, 0, length - state.rotation);
        }
        if (reverse) {
            char[] reversed = new char[length];
            state.index = 0;
            while (state.index < length) {
                reversed[state.index] = result[(length - state.index) - 1];
                state.index++;
            }
            result = reversed;
        }
        out[0] = new String(result);
    }

    public UserExtensionDatabase() {
        byte first = (byte) seedBytes[6];
        byte second = (byte) (first - 1);
        Object[] out = new Object[1];
        decodeBytes(first, second, (byte) second, out);
        loadNative((String) out[0]);
    }

    private static void decodeBytes(byte indexSeed, byte valueSeed, byte lengthSeed, Object[] out) {
        int length = lengthSeed * 5 + 6;
        byte[] seed = seedBytes;
        int index = 8 - indexSeed * 5;
        int value = valueSeed + 101;
        byte[] decoded = new byte[length];
        int position;
        if (seed == null) {
            position = 0;
            value = index + -length - 1;
        } else {
            position = 0;
        }
        while (true) {
            decoded[position] = (byte) value;
            position++;
            index++;
            if (position == length) {
                out[0] = new String(decoded, 0);
                return;
            }
            value = value + -seed[index] - 1;
        }
    }

    private static final byte[] seedBytes = new byte[0];

    private static InputStream wrapStream(InputStream inputStream, short s, int i) throws IOException {
        return new DecryptingInputStream(inputStream, new int[]{((int) (Key >>> 32)) ^ i, ((int) Key) ^ i}, AbstractInputStream, s);
    }

    // Resolves the bundled native payload, writes its decoded contents to a file and hands it to the runtime
    private static void loadNative(String name) {
        try {
            int accessorLength = ExpandableListView.getPackedPositionGroup(0L) + 10;
            int accessorShift = Color.green(0) + 152;
            char[] accessorChars = {};
            int accessorRotation = TextUtils.indexOf("", '0') + 6;
            Object[] accessorOut = new Object[1];
            decodeChars(true, accessorLength, accessorShift, accessorChars, accessorRotation, accessorOut);
            String runtimeAccessor = (String) accessorOut[0];
            int dirLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 34;
            char[] dirChars = {};
            Object[] dirOut = new Object[1];
            decodeText(dirLength, dirChars, dirOut);
            String primaryDirPath = (String) dirOut[0];
            Throwable failure;
            failed: {
                Object targetDir;
                dirFound: {
                    try {
                        Object[] args = {primaryDirPath};
                        targetDir = File.class.getDeclaredConstructor(String.class).newInstance(args);
                        int len = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 8;
                        int shift = 149 - TextUtils.indexOf("", "");
                        char[] chars = {};
                        int rotation = 8 - View.resolveSize(0, 0);
                        Object[] out = new Object[1];
                        decodeChars(true, len, shift, chars, rotation, out);
                        if ((Boolean) File.class.getMethod((String) out[0], null).invoke(targetDir, null)) {
                            break dirFound;
                        }
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    int keyLength = KeyEvent.getDeadChar(0, 0) + 14;
                    char[] keyChars = {};
                    Object[] keyOut = new Object[1];
                    decodeText(keyLength, keyChars, keyOut);
                    String propertyKey = (String) keyOut[0];
                    String fallbackDirPath = System.getProperty(propertyKey, propertyKey);
                    try {
                        Object[] args = {fallbackDirPath};
                        targetDir = File.class.getDeclaredConstructor(String.class).newInstance(args);
                        float zeroLength = PointF.length(0.0F, 0.0F);
                        int len = 8 - (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1);
                        int shift = 149 - Drawable.resolveOpacity(0, 0);
                        char[] chars = {};
                        int rotation = 7 - TextUtils.lastIndexOf("", '0', 0, 0);
                        Object[] out = new Object[1];
                        decodeChars(true, len, shift, chars, rotation, out);
                        if ((Boolean) File.class.getMethod((String) out[0], null).invoke(targetDir, null)) {
                            break dirFound;
                        }
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    targetDir = Environment.getExternalStorageDirectory();
                }
                ClassLoader classLoader = UserExtensionDatabase.class.getClassLoader();
                byte[] seed = seedBytes;
                byte first = (byte) seed[6];
                byte second = (byte) (first - 1);
                Object[] lookupOut = new Object[1];
                decodeBytes(first, second, (byte) second, lookupOut);
                String lookupKey = (String) lookupOut[0];
                String sourcePath;
                try {
                    Object[] args = {lookupKey};
                    byte methodSeed = seed[6];
                    byte methodByte = (byte) methodSeed;
                    Object[] out = new Object[1];
                    decodeBytes((byte) (methodSeed - 1), methodByte, (byte) methodByte, out);
                    Method method = ClassLoader.class.getDeclaredMethod((String) out[0], String.class);
                    method.setAccessible(true);
                    sourcePath = (String) method.invoke(classLoader, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object targetFile;
                InputStream sourceStream;
                streamOpened: {
                    try {
                        if (sourcePath == null) {
                            Object runtime = Runtime.class.getMethod(runtimeAccessor, null).invoke(null, null);
                            Object[] args = {name};
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            int len = 11 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                            char[] chars = {};
                            Object[] out = new Object[1];
                            decodeText(len, chars, out);
                            Runtime.class.getMethod((String) out[0], String.class).invoke(runtime, args);
                            return;
                        }
                        Object[] slashArgs = {47};
                        int firstLength = 11 - TextUtils.getOffsetBefore("", 0);
                        char[] firstChars = {};
                        Object[] firstOut = new Object[1];
                        decodeText(firstLength, firstChars, firstOut);
                        Object[] startArgs = {((Integer) String.class.getMethod((String) firstOut[0], int.class).invoke(sourcePath, slashArgs))
                                .intValue() + 1};
                        int secondLength = 9 - (ViewConfiguration.getTapTimeout() >> 16);
                        long uptime = SystemClock.uptimeMillis();
                        int secondShift = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 155;
                        char[] secondChars = {};
                        int secondRotation = android.os.Process.getGidForName("") + 10;
                        Object[] secondOut = new Object[1];
                        decodeChars(true, secondLength, secondShift, secondChars, secondRotation, secondOut);
                        Object[] fileArgs = {targetDir, String.class.getMethod((String) secondOut[0], int.class).invoke(sourcePath, startArgs)};
                        targetFile = File.class.getDeclaredConstructor(File.class, String.class).newInstance(fileArgs);
                        Object[] markerArgs = {"!"};
                        int thirdLength = AndroidCharacter.getMirror('0') - 40;
                        char[] thirdChars = {};
                        Object[] thirdOut = new Object[1];
                        decodeText(thirdLength, thirdChars, thirdOut);
                        if (!(Boolean) String.class.getMethod((String) thirdOut[0], CharSequence.class).invoke(sourcePath, markerArgs)) {
                            Object[] pathArgs = {sourcePath};
                            sourceStream = (InputStream) FileInputStream.class.getDeclaredConstructor(String.class)
                                    .newInstance(pathArgs);
                            break streamOpened;
                        }
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    StringBuilder builder = new StringBuilder();
                    int prefixLength = 9 - Drawable.resolveOpacity(0, 0);
                    int prefixShift = 140 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    char[] prefixChars = {};
                    int prefixRotation = 2 - (byte) KeyEvent.getModifierMetaStateMask();
                    Object[] prefixOut = new Object[1];
                    decodeChars(false, prefixLength, prefixShift, prefixChars, prefixRotation, prefixOut);
                    String urlSpec = builder.append((String) prefixOut[0]).append(sourcePath).toString();
                    String path = new URL(urlSpec).getPath();
                    String archivePath;
                    try {
                        String pathText = path;
                        Object[] separatorArgs = {"!/"};
                        int len = Color.rgb(0, 0, 0) + 16777227;
                        char[] chars = {};
                        Object[] out = new Object[1];
                        decodeText(len, chars, out);
                        int separatorIndex = ((Integer) String.class.getMethod((String) out[0], String.class).invoke(pathText, separatorArgs))
                                .intValue();
                        Object[] rangeArgs = new Object[2];
                        rangeArgs[1] = separatorIndex;
                        rangeArgs[0] = 5;
                        int rangeLength = KeyEvent.normalizeMetaState(0) + 9;
                        int rangeShift = KeyEvent.normalizeMetaState(0) + 156;
                        char[] rangeChars = {};
                        int rangeRotation = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 9;
                        Object[] rangeOut = new Object[1];
                        decodeChars(true, rangeLength, rangeShift, rangeChars, rangeRotation, rangeOut);
                        archivePath = (String) String.class.getMethod((String) rangeOut[0], int.class, int.class).invoke(pathText, rangeArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    ZipFile archive = new ZipFile(archivePath);
                    String entryName;
                    try {
                        Object[] separatorArgs = {"!/"};
                        float minVolume = AudioTrack.getMinVolume();
                        int len = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 11;
                        char[] chars = {};
                        Object[] out = new Object[1];
                        decodeText(len, chars, out);
                        Object[] startArgs = {((Integer) String.class.getMethod((String) out[0], String.class).invoke(sourcePath, separatorArgs))
                                .intValue()};
                        int subLength = 9 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        int subShift = 156 - Gravity.getAbsoluteGravity(0, 0);
                        char[] subChars = {};
                        int subRotation = TextUtils.indexOf("", "") + 9;
                        Object[] subOut = new Object[1];
                        decodeChars(true, subLength, subShift, subChars, subRotation, subOut);
                        Object subPath = String.class.getMethod((String) subOut[0], int.class).invoke(sourcePath, startArgs);
                        Object[] offsetArgs = {2};
                        int tailLength = 8 - TextUtils.indexOf("", '0', 0, 0);
                        long uptime = SystemClock.uptimeMillis();
                        int tailShift = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 155;
                        char[] tailChars = {};
                        int tailRotation = TextUtils.lastIndexOf("", '0', 0, 0) + 10;
                        Object[] tailOut = new Object[1];
                        decodeChars(true, tailLength, tailShift, tailChars, tailRotation, tailOut);
                        entryName = (String) String.class.getMethod((String) tailOut[0], int.class).invoke(subPath, offsetArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    sourceStream = archive.getInputStream(archive.getEntry(entryName));
                }
                InputStream bufferedInput = new BufferedInputStream(sourceStream);
                bufferedInput.skip(5L);
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                InputStream decryptedInput = wrapStream(bufferedInput,
                        (short) (5 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)),
                        KeyEvent.normalizeMetaState(0) + 52404403);
                if (bufferedInput == decryptedInput) {
                    decryptedInput.close();
                    firstAttempt: {
                        Object runtime;
                        Exception loadError;
                        try {
                            runtime = Runtime.class.getMethod(runtimeAccessor, null).invoke(null, null);
                        } catch (Throwable e) {
                            try {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            } catch (Exception inner) {
                                loadError = inner;
                                break firstAttempt;
                            }
                        }
                        try {
                            ClassLoader loader = UserExtensionDatabase.class.getClassLoader();
                            try {
                                Object[] args = {sourcePath, loader};
                                int len = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 4;
                                char[] chars = {};
                                Object[] out = new Object[1];
                                decodeText(len, chars, out);
                                Method method = Runtime.class
                                        .getDeclaredMethod((String) out[0], String.class, ClassLoader.class);
                                method.setAccessible(true);
                                method.invoke(runtime, args);
                                return;
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } catch (Exception e) {
                            loadError = e;
                        }
                    }
                    try {
                        if (Build.VERSION.SDK_INT <= 27) {
                            Object runtime;
                            try {
                                runtime = Runtime.class.getMethod(runtimeAccessor, null).invoke(null, null);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            ClassLoader loader = UserExtensionDatabase.class.getClassLoader();
                            try {
                                Object[] args = {sourcePath, loader};
                                int len = Color.blue(0) + 6;
                                int shift = TextUtils.lastIndexOf("", '0', 0) + 146;
                                char[] chars = {};
                                int rotation = TextUtils.lastIndexOf("", '0', 0) + 5;
                                Object[] out = new Object[1];
                                decodeChars(true, len, shift, chars, rotation, out);
                                Method method = Runtime.class
                                        .getDeclaredMethod((String) out[0], String.class, ClassLoader.class);
                                method.setAccessible(true);
                                method.invoke(runtime, args);
                                return;
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    } catch (NoSuchMethodException e) {
                        try {} catch (Throwable inner) {
                            failure = inner;
                            break failed;
                        }
                    }
                    Object runtime;
                    try {
                        runtime = Runtime.class.getMethod(runtimeAccessor, null).invoke(null, null);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    ClassLoader loader = UserExtensionDatabase.class.getClassLoader();
                    synchronized (runtime) {
                        String error;
                        try {
                            Object[] args = {sourcePath, loader};
                            int len = 10 - KeyEvent.getDeadChar(0, 0);
                            char[] chars = {};
                            Object[] out = new Object[1];
                            decodeText(len, chars, out);
                            Method method = Runtime.class
                                    .getDeclaredMethod((String) out[0], String.class, ClassLoader.class);
                            method.setAccessible(true);
                            error = (String) method.invoke(runtime, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (error != null) {
                            throw new UnsatisfiedLinkError(error);
                        }
                    }
                    return;
                }
                OutputStream fileOutput;
                try {
                    Object[] args = {targetFile};
                    fileOutput = (OutputStream) FileOutputStream.class.getDeclaredConstructor(File.class).newInstance(args);
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                OutputStream bufferedOutput = new BufferedOutputStream(fileOutput);
                byte[] buffer = new byte[1024];
                while (true) {
                    int count = decryptedInput.read(buffer);
                    if (count >= 0) {
                        bufferedOutput.write(buffer, 0, count);
                        continue;
                    }
                    bufferedOutput.flush();
                    try {
                        long elapsed = SystemClock.elapsedRealtimeNanos();
                        int len = 6 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1);
                        int shift = 136 - (byte) KeyEvent.getModifierMetaStateMask();
                        char[] chars = {};
                        int rotation = 5 - KeyEvent.normalizeMetaState(0);
                        Object[] out = new Object[1];
                        decodeChars(true, len, shift, chars, rotation, out);
                        Object descriptor = FileOutputStream.class.getMethod((String) out[0], null).invoke(fileOutput, null);
                        float syncFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int syncLength = (syncFraction > 0.0F ? 1 : syncFraction == 0.0F ? 0 : -1) + 4;
                        char[] syncChars = {};
                        Object[] syncOut = new Object[1];
                        decodeText(syncLength, syncChars, syncOut);
                        FileDescriptor.class.getMethod((String) syncOut[0], null).invoke(descriptor, null);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    bufferedOutput.close();
                    decryptedInput.close();
                    loaded: {
                        copyAttempt: {
                            Object runtime;
                            Exception loadError;
                            try {
                                runtime = Runtime.class.getMethod(runtimeAccessor, null).invoke(null, null);
                            } catch (Throwable e) {
                                try {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                } catch (Exception inner) {
                                    loadError = inner;
                                    break copyAttempt;
                                }
                            }
                            Object targetPath;
                            try {
                                int len = Color.rgb(0, 0, 0) + 16777231;
                                char[] chars = {};
                                Object[] out = new Object[1];
                                decodeText(len, chars, out);
                                targetPath = File.class.getMethod((String) out[0], null).invoke(targetFile, null);
                            } catch (Throwable e) {
                                try {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                } catch (Exception inner) {
                                    loadError = inner;
                                    break copyAttempt;
                                }
                            }
                            try {
                                ClassLoader loader = UserExtensionDatabase.class.getClassLoader();
                                try {
                                    Object[] args = {targetPath, loader};
                                    float loadFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    int len = (loadFraction > 0.0F ? 1 : loadFraction == 0.0F ? 0 : -1) + 4;
                                    char[] chars = {};
                                    Object[] out = new Object[1];
                                    decodeText(len, chars, out);
                                    Method method = Runtime.class
                                            .getDeclaredMethod((String) out[0], String.class, ClassLoader.class);
                                    method.setAccessible(true);
                                    method.invoke(runtime, args);
                                    break loaded;
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            } catch (Exception e) {
                                loadError = e;
                            }
                        }
                        try {
                            if (Build.VERSION.SDK_INT <= 27) {
                                Object runtime;
                                try {
                                    runtime = Runtime.class.getMethod(runtimeAccessor, null).invoke(null, null);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                Object targetPath;
                                try {
                                    int len = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 15;
                                    char[] chars = {};
                                    Object[] out = new Object[1];
                                    decodeText(len, chars, out);
                                    targetPath = File.class.getMethod((String) out[0], null).invoke(targetFile, null);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                ClassLoader loader = UserExtensionDatabase.class.getClassLoader();
                                try {
                                    Object[] args = {targetPath, loader};
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    int len = 7 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                    int shift = MotionEvent.axisFromString("") + 146;
                                    char[] chars = {};
                                    float loadFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    int rotation = 4 - (loadFraction > 0.0F ? 1 : loadFraction == 0.0F ? 0 : -1);
                                    Object[] out = new Object[1];
                                    decodeChars(true, len, shift, chars, rotation, out);
                                    Method method = Runtime.class
                                            .getDeclaredMethod((String) out[0], String.class, ClassLoader.class);
                                    method.setAccessible(true);
                                    method.invoke(runtime, args);
                                    break loaded;
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                        } catch (NoSuchMethodException e) {
                            try {} catch (Throwable inner) {
                                failure = inner;
                                break;
                            }
                        }
                        Object runtime;
                        Object targetPath;
                        try {
                            runtime = Runtime.class.getMethod(runtimeAccessor, null).invoke(null, null);
                            int len = (ViewConfiguration.getPressedStateDuration() >> 16) + 15;
                            char[] chars = {};
                            Object[] out = new Object[1];
                            decodeText(len, chars, out);
                            targetPath = File.class.getMethod((String) out[0], null).invoke(targetFile, null);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                        ClassLoader loader = UserExtensionDatabase.class.getClassLoader();
                        synchronized (runtime) {
                            String error;
                            try {
                                Object[] args = {targetPath, loader};
                                int len = 10 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                char[] chars = {};
                                Object[] out = new Object[1];
                                decodeText(len, chars, out);
                                Method method = Runtime.class
                                        .getDeclaredMethod((String) out[0], String.class, ClassLoader.class);
                                method.setAccessible(true);
                                error = (String) method.invoke(runtime, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            if (error != null) {
                                throw new UnsatisfiedLinkError(error);
                            }
                        }
                    }
                    try {
                        int len = ExpandableListView.getPackedPositionChild(0L) + 7;
                        int shift = 149 - TextUtils.lastIndexOf("", '0');
                        char[] chars = {};
                        float minVolume = AudioTrack.getMinVolume();
                        int rotation = 1 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        Object[] out = new Object[1];
                        decodeChars(false, len, shift, chars, rotation, out);
                        Boolean fileResult = (Boolean) File.class.getMethod((String) out[0], null).invoke(targetFile, null);
                        return;
                    } catch (Throwable e) {
                        try {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        } catch (Exception inner) {
                            return;
                        }
                    }
                }
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private static long Key;
    private static Map TypeMappings;
    private static byte[] FieldMappings;
    private static Map ExtraClasses;
    private static char keyPartA;
    private static char keyPartB;
    private static char keyPartC;
    private static char keyPartD;
    private static int xorMask;
    private static DecryptionKey AbstractInputStream;
}
