/*
 * Defines the Room database for chat data, stored in the SQLCipher-encrypted file talk.db,
 * together with the migrations that upgrade its rooms and chats tables one version at a time.
 * Callers obtain it through Companion.getDatabase, which returns the instance kept in INSTANCE
 * and, on first use, builds it under a lock through buildDatabase. buildDatabase takes the
 * passphrase from the current account, wires SupportFactory and TalkDatabase$Companion$KeyHook
 * into Room, registers every migration, and recreates the database when it cannot be decrypted.
 * Both methods first run a reflective state check whose class, method and field names come from
 * decodeName and decodeLookupName, and any Throwable leaves them unchecked through rethrow.
 */
package com.soldeno.lysn.data.local.message;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.melrevik.ittalk.organization.liborganization;
import com.soldeno.lysn.data.local.user.UserDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SupportFactory;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import common.ReflectionCache;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.text.Charsets;
import lib.AccountInfo;
import common.DecodeCursor;
import kotlin.jvm.internal.Intrinsics;

public abstract class TalkDatabase extends RoomDatabase {

    /**
     * Process-wide cached database; volatile, so an instance published by one thread inside
     * getDatabase's lock is seen by threads that read it without locking.
     */
    private static volatile TalkDatabase INSTANCE;
    /**
     * Each Migration runs its SQL when Room upgrades a database from its start version to its end
     * version; columns added with ALTER TABLE and no default hold NULL in rows that already exist.
     */
    private static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public final void migrate(SupportSQLiteDatabase db) {
            Intrinsics.checkNotNullParameter(db, "");
            db.execSQL("ALTER TABLE rooms ADD COLUMN blockMenuList TEXT;");
        }
    };
    /**
     * Adds one nullable TEXT column to rooms; rows created before version 3 keep NULL there.
     */
    private static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public final void migrate(SupportSQLiteDatabase db) {
            Intrinsics.checkNotNullParameter(db, "");
            db.execSQL("ALTER TABLE rooms ADD COLUMN openChatBanWords TEXT;");
        }
    };
    /**
     * SQLite's ALTER TABLE adds one column per statement, so each of the four INTEGER columns
     * needs its own execSQL call.
     */
    private static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public final void migrate(SupportSQLiteDatabase db) {
            Intrinsics.checkNotNullParameter(db, "");
            db.execSQL("ALTER TABLE rooms ADD COLUMN roomOptionsChatDeliveryFlag INTEGER;");
            db.execSQL("ALTER TABLE rooms ADD COLUMN roomOptionsRoomOutFlag INTEGER;");
            db.execSQL("ALTER TABLE rooms ADD COLUMN roomOptionsReadVerifyFlag INTEGER;");
            db.execSQL("ALTER TABLE rooms ADD COLUMN roomInputType INTEGER;");
        }
    };
    /**
     * Mixes INTEGER and TEXT columns in one step; existing rooms get NULL in all four.
     */
    private static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public final void migrate(SupportSQLiteDatabase db) {
            Intrinsics.checkNotNullParameter(db, "");
            db.execSQL("ALTER TABLE rooms ADD COLUMN maxInputLength INTEGER;");
            db.execSQL("ALTER TABLE rooms ADD COLUMN subscribeFlag INTEGER;");
            db.execSQL("ALTER TABLE rooms ADD COLUMN subscribeDT TEXT;");
            db.execSQL("ALTER TABLE rooms ADD COLUMN anniversaryDays TEXT;");
        }
    };
    /**
     * Adds a single TEXT column to rooms; nothing is copied into it from maxInputLength.
     */
    private static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public final void migrate(SupportSQLiteDatabase db) {
            Intrinsics.checkNotNullParameter(db, "");
            db.execSQL("ALTER TABLE rooms ADD COLUMN maxInputLengthMap TEXT;");
        }
    };
    /**
     * First migration that touches chats rather than rooms; messages stored before version 7 have
     * NULL in c_hash.
     */
    private static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public final void migrate(SupportSQLiteDatabase db) {
            Intrinsics.checkNotNullParameter(db, "");
            db.execSQL("ALTER TABLE chats ADD COLUMN c_hash TEXT;");
        }
    };
    /**
     * Adds resetReplyDay to rooms as a nullable INTEGER.
     */
    private static final Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public final void migrate(SupportSQLiteDatabase db) {
            Intrinsics.checkNotNullParameter(db, "");
            db.execSQL("ALTER TABLE rooms ADD COLUMN resetReplyDay INTEGER;");
        }
    };
    /**
     * Adds reply_idx to chats; messages written before version 9 carry NULL there.
     */
    private static final Migration MIGRATION_8_9 = new Migration(8, 9) {
        @Override
        public final void migrate(SupportSQLiteDatabase db) {
            Intrinsics.checkNotNullParameter(db, "");
            db.execSQL("ALTER TABLE chats ADD COLUMN reply_idx INTEGER;");
        }
    };
    /**
     * Five TEXT columns are added to rooms in one step, each through its own ALTER TABLE
     * statement.
     */
    private static final Migration MIGRATION_9_10 = new Migration(9, 10) {
        @Override
        public final void migrate(SupportSQLiteDatabase db) {
            Intrinsics.checkNotNullParameter(db, "");
            db.execSQL("ALTER TABLE rooms ADD COLUMN webCache TEXT;");
            db.execSQL("ALTER TABLE rooms ADD COLUMN starTalkData TEXT;");
            db.execSQL("ALTER TABLE rooms ADD COLUMN IOT_BUBBLE_SUB_TOPIC TEXT;");
            db.execSQL("ALTER TABLE rooms ADD COLUMN IOT_ROOM_PUB_TOPIC TEXT;");
            db.execSQL("ALTER TABLE rooms ADD COLUMN IOT_ROOM_SUB_TOPIC TEXT;");
        }
    };
    /**
     * Adds artistPauseMsg to rooms as a nullable TEXT column.
     */
    private static final Migration MIGRATION_10_11 = new Migration(10, 11) {
        @Override
        public final void migrate(SupportSQLiteDatabase db) {
            Intrinsics.checkNotNullParameter(db, "");
            db.execSQL("ALTER TABLE rooms ADD COLUMN artistPauseMsg TEXT;");
        }
    };
    /**
     * Rebuilds chats_idx over four columns; DROP INDEX IF EXISTS lets the step run whether or not
     * the older index is present, and without it CREATE INDEX would fail on a database that
     * already has one.
     */
    private static final Migration MIGRATION_11_12 = new Migration(11, 12) {
        @Override
        public final void migrate(SupportSQLiteDatabase db) {
            Intrinsics.checkNotNullParameter(db, "");
            db.execSQL("DROP INDEX IF EXISTS chats_idx");
            db.execSQL("CREATE INDEX chats_idx ON chats (roomidx, idx, container, type ASC);");
        }
    };
    /**
     * Adds moimName and groupName to rooms as TEXT columns.
     */
    private static final Migration MIGRATION_12_13 = new Migration(12, 13) {
        @Override
        public final void migrate(SupportSQLiteDatabase db) {
            Intrinsics.checkNotNullParameter(db, "");
            db.execSQL("ALTER TABLE rooms ADD COLUMN moimName TEXT;");
            db.execSQL("ALTER TABLE rooms ADD COLUMN groupName TEXT;");
        }
    };
    /**
     * Adds three TEXT columns to rooms in one step.
     */
    private static final Migration MIGRATION_13_14 = new Migration(13, 14) {
        @Override
        public final void migrate(SupportSQLiteDatabase db) {
            Intrinsics.checkNotNullParameter(db, "");
            db.execSQL("ALTER TABLE rooms ADD COLUMN fontData TEXT;");
            db.execSQL("ALTER TABLE rooms ADD COLUMN starTalkFontDataList TEXT;");
            db.execSQL("ALTER TABLE rooms ADD COLUMN userBubbleProfile TEXT;");
        }
    };
    /**
     * Order matters: the column must exist before the UPDATE copies starUser into it, and only
     * rows with roomType 13 receive a value, the rest stay NULL; verifies is dropped with IF
     * EXISTS so a database without that table still upgrades.
     */
    private static final Migration MIGRATION_14_15 = new Migration(14, 15) {
        @Override
        public final void migrate(SupportSQLiteDatabase db) {
            Intrinsics.checkNotNullParameter(db, "");
            db.execSQL("DROP TABLE IF EXISTS verifies");
            db.execSQL("ALTER TABLE rooms ADD COLUMN starchat_starUser TEXT;");
            db.execSQL("UPDATE rooms SET starchat_starUser = starUser WHERE roomType = 13");
        }
    };
    /**
     * roomIndexer is created without IF NOT EXISTS, so this upgrade fails if an index with that
     * name is already present.
     */
    private static final Migration MIGRATION_15_16 = new Migration(15, 16) {
        @Override
        public final void migrate(SupportSQLiteDatabase db) {
            Intrinsics.checkNotNullParameter(db, "");
            db.execSQL("CREATE INDEX roomIndexer ON rooms (roomidx);");
        }
    };
    /**
     * Adds mate to rooms; this is the last migration buildDatabase registers.
     */
    private static final Migration MIGRATION_16_17 = new Migration(16, 17) {
        @Override
        public final void migrate(SupportSQLiteDatabase db) {
            Intrinsics.checkNotNullParameter(db, "");
            db.execSQL("ALTER TABLE rooms ADD COLUMN mate TEXT;");
        }
    };
    /**
     * Single companion object; the byte argument only selects the public constructor.
     */
    public static final TalkDatabase.Companion Companion = new TalkDatabase.Companion((byte) 0);

    /**
     * Returns the cached instance without building one; it is null until getDatabase has stored a
     * database, and again after setInstance(null).
     */
    public static final TalkDatabase getInstance() {
        return INSTANCE;
    }

    /**
     * These accessors hand out the shared Migration objects; buildDatabase registers all sixteen
     * through them, so a new migration needs both a field here and a registration there.
     */
    public static final Migration getMigration10To11() {
        return MIGRATION_10_11;
    }

    public static final Migration getMigration11To12() {
        return MIGRATION_11_12;
    }

    public static final Migration getMigration14To15() {
        return MIGRATION_14_15;
    }

    public static final Migration getMigration4To5() {
        return MIGRATION_4_5;
    }

    public static final Migration getMigration12To13() {
        return MIGRATION_12_13;
    }

    public static final Migration getMigration13To14() {
        return MIGRATION_13_14;
    }

    public static final Migration getMigration16To17() {
        return MIGRATION_16_17;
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

    public static final Migration getMigration5To6() {
        return MIGRATION_5_6;
    }

    public static final Migration getMigration6To7() {
        return MIGRATION_6_7;
    }

    public static final Migration getMigration15To16() {
        return MIGRATION_15_16;
    }

    /**
     * Called by getDatabase while it holds the Companion lock; setting null makes the next
     * getDatabase call build a new database.
     */
    public static final void setInstance(TalkDatabase instance) {
        TalkDatabase.INSTANCE = instance;
    }

    public static final Migration getMigration9To10() {
        return MIGRATION_9_10;
    }

    public static final Migration getMigration8To9() {
        return MIGRATION_8_9;
    }

    public static final Migration getMigration7To8() {
        return MIGRATION_7_8;
    }

    /**
     * Room generates a subclass that implements these DAO getters, and build() in buildDatabase
     * instantiates it.
     */
    public abstract KeywordDao getKeywordDao();

    public abstract HashTagDao getHashTagDao();

    public abstract OrderDao getOrderDao();

    /**
     * Holds the factory logic together with the static tables and counters its reflective checks
     * share; every field is static, so all calls see the same values.
     */
    public static final class Companion {
        /**
         * Byte source for decodeBytesToString, which turns successive entries into running sums.
         */
        private static final byte[] ENCODED_BYTES_A = {};
        private static final int ENCODED_BYTES_A_SEED;
        /**
         * branchSeed and branchState are stepped modulo 128 inside decodeName, and their parity
         * picks between its alternative paths.
         */
        private static int branchSeed;
        private static int branchState;
        /**
         * Byte source for decodeLookupName; getDatabase and buildDatabase also read single entries
         * at fixed positions and pass them as its length, start and base arguments.
         */
        private static final byte[] ENCODED_BYTES_B;
        private static final int ENCODED_BYTES_B_SEED;
        /**
         * callCounter and callState are stepped modulo 128 in buildDatabase; they do not change
         * which branch runs there.
         */
        private static int callCounter;
        private static int callState;
        /**
         * Table that decodeName first maps character by character through a reflective helper and
         * then indexes with each input value adjusted by shift.
         */
        private static char[] charTable;
        /**
         * Passed to a reflective helper whose int result is subtracted from every decoded
         * character.
         */
        private static int charOffsetKey;
        /**
         * These flags pick decodeName's input array, with decodeFromBytes checked first; both are
         * set true here and never reassigned, so the byte path runs and callers may pass null for
         * the char and int arrays.
         */
        private static boolean decodeFromChars;
        private static boolean decodeFromBytes;

        static {
            ENCODED_BYTES_A_SEED = 248;
            branchSeed = 0;
            branchState = 1;
            ENCODED_BYTES_B = new byte[]{};
            ENCODED_BYTES_B_SEED = 128;
            callCounter = 0;
            callState = 1;
            charTable = new char[]{};
            charOffsetKey = -860733551;
            decodeFromChars = true;
            decodeFromBytes = true;
        }

        private Companion() {}

        // Decodes an obfuscated string through a character table and reflectively loaded helpers.
        private static void decodeName(int shift, char[] charInput, byte[] byteInput, int[] intInput, Object[] out) {
            // The result goes into out[0] rather than a return value; every call site passes a
            // one-element array and casts the entry to String.
            try {
                int parity = 2 % 2;
                // cursor carries length and index between this method and the reflective advance
                // helper invoked after each decoded character.
                DecodeCursor cursor = new DecodeCursor();
                char[] table = charTable;
                Throwable failure;
                failed: {
                    // A null charTable skips the mapping step and decoding reads the table
                    // directly.
                    if (table != null) {
                        int step = branchState + 51;
                        branchSeed = step % 128;
                        int length;
                        char[] mapped;
                        int index;
                        // The parity of step sets where copying into the mapped table starts:
                        // index 1 when odd, index 0 when even.
                        if (step % 2 != 0) {
                            length = table.length;
                            mapped = new char[length];
                            index = 1;
                        } else {
                            length = table.length;
                            mapped = new char[length];
                            index = 0;
                        }
                        while (index < length) {
                            int loopStep = branchSeed + 5;
                            branchState = loopStep % 128;
                            // The parity of loopStep picks one of two lookups of the same cached
                            // method; they differ in how loadClass arguments are computed, in how
                            // index moves, and in error handling, where this path rethrows the
                            // cause at once and the other records it for the shared rethrow below.
                            if (loopStep % 2 == 0) {
                                char original = table[index];
                                char mappedChar;
                                try {
                                    Object[] args = {(int) original};
                                    // The mapping Method is cached in ReflectionCache.methods
                                    // under a fixed key, so the class load and getMethod run only
                                    // when the cache has no entry.
                                    Object method = ReflectionCache.methods.get(1404222550);
                                    if (method == null) {
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        // Each (x < 0 ? -1 : x == 0 ? 0 : 1) expression yields -1,
                                        // 0 or 1, so it shifts the constant beside it by at most
                                        // one.
                                        Class mapperClass = (Class) ReflectionCache.loadClass((char) ((zoomControlsTimeout < 0L
                                                ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 42404),
                                                1175 - TextUtils.getTrimmedLength(""),
                                                78 - AndroidCharacter.getMirror('0'));
                                        byte nameLength = (byte) 0;
                                        byte nameStart = (byte) nameLength;
                                        method = mapperClass.getMethod(decodeBytesToString(nameLength, nameStart, (byte) (nameStart + 1)), int.class);
                                        ReflectionCache.methods.put(1404222550, method);
                                    }
                                    // Invoked as a static method with a null receiver; it takes
                                    // the character as an int and returns a boxed Character.
                                    mappedChar = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    // Method.invoke wraps the callee's exception in
                                    // InvocationTargetException; throwing the cause surfaces the
                                    // original exception instead of the wrapper.
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                mapped[index] = mappedChar;
                                index >>>= 1;
                                continue;
                            }
                            char original = table[index];
                            char mappedChar;
                            try {
                                Object[] args = {(int) original};
                                Object method = ReflectionCache.methods.get(1404222550);
                                if (method == null) {
                                    char loaderKey = (char) (TextUtils.getOffsetBefore("", 0) + 42405);
                                    float minVolume = AudioTrack.getMinVolume();
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    Class mapperClass = (Class) ReflectionCache.loadClass(loaderKey,
                                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1175,
                                            31 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                    byte nameLength = (byte) 0;
                                    byte nameStart = (byte) nameLength;
                                    method = mapperClass.getMethod(decodeBytesToString(nameLength, nameStart, (byte) (nameStart + 1)), int.class);
                                    ReflectionCache.methods.put(1404222550, method);
                                }
                                mappedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            mapped[index] = mappedChar;
                            index++;
                        }
                        // Later lookups use the mapped copy; charTable itself keeps its contents.
                        table = mapped;
                    }
                    // The offset helper takes charOffsetKey and returns the int that is subtracted
                    // from each table entry below.
                    int offsetKey = charOffsetKey;
                    int offset;
                    try {
                        Object[] args = {offsetKey};
                        Object method = ReflectionCache.methods.get(2058135508);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (59365 - TextUtils.indexOf("", '0')),
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 254,
                                    17 - View.resolveSize(0, 0))).getMethod("", int.class);
                            ReflectionCache.methods.put(2058135508, method);
                        }
                        offset = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    if (decodeFromBytes) {
                        // Output is built back to front: decoded[i] comes from byteInput[length -
                        // 1 - i], whose value plus shift indexes table; with length 3, decoded[0]
                        // reads byteInput[2] and decoded[2] reads byteInput[0].
                        cursor.length = byteInput.length;
                        char[] decoded = new char[cursor.length];
                        cursor.index = 0;
                        while (cursor.index < cursor.length) {
                            decoded[cursor.index] = (char) (table[byteInput[cursor.length - 1
                                    - cursor.index] + shift] - offset);
                            try {
                                // This loop has no increment of its own and ends only because the
                                // invoked helper, given cursor in both arguments, advances
                                // cursor.index.
                                Object[] args = {cursor, cursor};
                                Object method = ReflectionCache.methods.get(1909609065);
                                if (method == null) {
                                    Class cursorClass = (Class) ReflectionCache.loadClass((char) (-1
                                            - MotionEvent.axisFromString("")),
                                            1692 - (byte) KeyEvent.getModifierMetaStateMask(),
                                            13 - (byte) KeyEvent.getModifierMetaStateMask());
                                    byte nameLength = (byte) 0;
                                    byte nameStart = (byte) nameLength;
                                    method = cursorClass.getMethod(decodeBytesToString(nameLength, nameStart, (byte) nameStart), Object.class, Object.class);
                                    ReflectionCache.methods.put(1909609065, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                        }
                        // The decoded characters become the result, and the method returns without
                        // trying the other input arrays.
                        out[0] = new String(decoded);
                        return;
                    }
                    // Char path, reached only when decodeFromBytes is false; it walks the input in
                    // the same reverse order but subtracts shift instead of adding it.
                    if (decodeFromChars) {
                        cursor.length = charInput.length;
                        char[] decoded = new char[cursor.length];
                        cursor.index = 0;
                        int step = branchState + 103;
                        branchSeed = step % 128;
                        int stepParity = step % 2;
                        while (cursor.index < cursor.length) {
                            decoded[cursor.index] = (char) (table[charInput[cursor.length - 1
                                    - cursor.index] - shift] - offset);
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = ReflectionCache.methods.get(1909609065);
                                if (method == null) {
                                    Class cursorClass = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getKeyRepeatTimeout()
                                            >> 16), 1692 - TextUtils.lastIndexOf("", '0', 0),
                                            TextUtils.indexOf("", '0', 0) + 15);
                                    byte nameLength = (byte) 0;
                                    byte nameStart = (byte) nameLength;
                                    method = cursorClass.getMethod(decodeBytesToString(nameLength, nameStart, (byte) nameStart), Object.class, Object.class);
                                    ReflectionCache.methods.put(1909609065, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                        }
                        out[0] = new String(decoded);
                        return;
                    }
                    // Int path, used when both flags are false; the parity of step picks between
                    // two formulas, and cursor.index is updated here directly rather than through
                    // the reflective helper.
                    cursor.length = intInput.length;
                    char[] decoded = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        int step = branchSeed + 33;
                        branchState = step % 128;
                        int nextIndex;
                        if (step % 2 == 0) {
                            decoded[cursor.index] = (char) (table[intInput[cursor.length + cursor.index]
                                    * shift] << offset);
                            nextIndex = cursor.index;
                        } else {
                            decoded[cursor.index] = (char) (table[intInput[cursor.length - 1
                                    - cursor.index] - shift] - offset);
                            nextIndex = cursor.index + 1;
                        }
                        cursor.index = nextIndex;
                    }
                    out[0] = new String(decoded);
                    return;
                }
                // A failure recorded inside the labelled block arrives here; its cause is
                // preferred so reflection wrappers do not hide the original exception.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable thrown) {
                // rethrow lets checked exceptions escape a method that declares none; the throw
                // keyword only tells the compiler the method ends here.
                throw rethrow(thrown);
            }
        }

        public final TalkDatabase getDatabase(Context context) {
            // Every step runs inside one try, so any Throwable, checked or not, leaves through
            // rethrow.
            try {
                // Loads the class holding the shared timestamp and reads it as a static long; the
                // field name is decoded from ENCODED_BYTES_B.
                Class stampHolder = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getPressedStateDuration() >> 16),
                        ExpandableListView.getPackedPositionType(0L) + 494,
                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 14);
                // nameLength is used again later as the length argument when the new timestamp is
                // stored.
                byte nameLength = (byte) 26;
                byte[] encoded = ENCODED_BYTES_B;
                byte nameStart = (byte) encoded[28];
                Object[] stampName = new Object[1];
                decodeLookupName(nameLength, nameStart, (byte) (nameStart | 0x1b), stampName);
                // Boxed zero reused as an argument to the reflective read calls.
                Integer zero = 0;
                long stamp = stampHolder.getField((String) stampName[0]).getLong(null);
                Throwable failure;
                // Verifies the runtime state before the database is handed out.
                failed: {
                    Object[] state;
                    checked: {
                        // A stamp of -1 means no timestamp is stored and forces the refresh path
                        // below.
                        if (stamp != -1L) {
                            int classKey = (KeyEvent.getMaxKeyCode() >> 16) + 127;
                            byte[] classBytes = {};
                            Object[] className = new Object[1];
                            decodeName(classKey, null, classBytes, null, className);
                            Class<?> clockClass = Class.forName((String) className[0]);
                            int methodKey = 127 - View.MeasureSpec.getSize(0);
                            byte[] methodBytes = {};
                            Object[] methodName = new Object[1];
                            decodeName(methodKey, null, methodBytes, null, methodName);
                            // The cached state is reused only while stamp + 2049 is at least the
                            // current reading of the decoded no-argument clock method; a stamp of
                            // 1000 stays valid through a reading of 3049 and is refreshed at 3050.
                            if (stamp + 2049L >= ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class stateHolder = (Class) ReflectionCache.loadClass((char) (packedPositionForGroup < 0L ? -1
                                        : packedPositionForGroup == 0L ? 0 : 1), 494 - Gravity.getAbsoluteGravity(0, 0),
                                        14 - KeyEvent.keyCodeFromString(""));
                                byte fieldStart = (byte) encoded[3];
                                byte fieldBase = (byte) -encoded[32];
                                Object[] fieldName = new Object[1];
                                decodeLookupName(fieldStart, (byte) (fieldStart << 1), fieldBase, fieldName);
                                // Static field holding state kept from an earlier check; it is
                                // passed with two ints to the reflective read method, whose
                                // Object[] result becomes state.
                                Object cachedState = stateHolder.getField((String) fieldName[0]).get(null);
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = zero;
                                    args[1] = 1089298197;
                                    args[0] = cachedState;
                                    Object method = ReflectionCache.methods.get(-626615433);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass((char) (android.os.Process.myTid()
                                                >> 22), 1917 - TextUtils.lastIndexOf("", '0'),
                                                24 - TextUtils.lastIndexOf("", '0')))
                                                .getMethod("read", Object[].class, int.class, int.class);
                                        ReflectionCache.methods.put(-626615433, method);
                                    }
                                    state = (Object[]) ((Method) method).invoke(null, args);
                                    // Leaving the checked block skips the refresh and goes
                                    // straight to comparing the state entries.
                                    break checked;
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                            }
                        }
                        // Refresh path: a decoded one-argument method computes an int identity
                        // from this Companion, and a three-int helper turns it into a new state
                        // array.
                        int classKey = 127 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        byte[] classBytes = {};
                        Object[] className = new Object[1];
                        decodeName(classKey, null, classBytes, null, className);
                        Class<?> identityClass = Class.forName((String) className[0]);
                        int methodKey = 127 - Color.argb(0, 0, 0, 0);
                        byte[] methodBytes = {};
                        Object[] methodName = new Object[1];
                        decodeName(methodKey, null, methodBytes, null, methodName);
                        int identity = ((Integer) identityClass.getMethod((String) methodName[0], Object.class).invoke(null, this))
                                .intValue();
                        try {
                            Object[] args = new Object[3];
                            args[2] = 1089298197;
                            args[1] = zero;
                            args[0] = identity;
                            Object method = ReflectionCache.methods.get(1778079325);
                            if (method == null) {
                                char loaderKey = (char) Color.red(0);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class loaderClass = (Class) ReflectionCache.loadClass(loaderKey,
                                        493 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                        KeyEvent.getDeadChar(0, 0) + 14);
                                byte nameEdge = encoded[28];
                                byte nameMiddle = (byte) encoded[9];
                                Object[] loaderMethodName = new Object[1];
                                decodeLookupName((byte) nameEdge, nameMiddle, (byte) nameEdge, loaderMethodName);
                                method = loaderClass.getMethod((String) loaderMethodName[0], int.class, int.class, int.class);
                                ReflectionCache.methods.put(1778079325, method);
                            }
                            state = (Object[]) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class stateHolder = (Class) ReflectionCache.loadClass((char) (1
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                (android.os.Process.myPid() >> 22) + 494, 14 - Color.red(0));
                        byte fieldStart = (byte) encoded[3];
                        byte fieldBase = (byte) -encoded[32];
                        Object[] fieldName = new Object[1];
                        decodeLookupName(fieldStart, (byte) (fieldStart << 1), fieldBase, fieldName);
                        // The new state goes into the same static field the fast path reads, so a
                        // later call inside the window can skip the refresh.
                        stateHolder.getField((String) fieldName[0]).set(null, state);
                        long now;
                        try {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            int clockClassKey = 127 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                            byte[] clockClassBytes = {};
                            Object[] clockClassName = new Object[1];
                            decodeName(clockClassKey, null, clockClassBytes, null, clockClassName);
                            Class<?> clockClass = Class.forName((String) clockClassName[0]);
                            int clockMethodKey = 127 - Color.argb(0, 0, 0, 0);
                            byte[] clockMethodBytes = {};
                            Object[] clockMethodName = new Object[1];
                            decodeName(clockMethodKey, null, clockMethodBytes, null, clockMethodName);
                            now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        Long boxedNow = now;
                        Class stampTarget = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getWindowTouchSlop()
                                >> 8), TextUtils.getCapsMode("", 0, 0) + 494, Color.blue(0) + 14);
                        byte stampStart = (byte) encoded[28];
                        Object[] stampFieldName = new Object[1];
                        decodeLookupName(nameLength, stampStart, (byte) (stampStart | 0x1b), stampFieldName);
                        // Storing the new reading restarts the window compared against above.
                        stampTarget.getField((String) stampFieldName[0]).set(null, boxedNow);
                    }
                    // The database is handed out only when state[0][0] equals state[1][0]; entries
                    // 0, 1 and 9 are int arrays of which only the first element is read.
                    int expected = ((int[]) state[1])[0];
                    if (((int[]) state[0])[0] == expected) {
                        // The seed from state[9] is passed to read again, and the seed in that
                        // result drives the arithmetic below.
                        int stateSeed = ((int[]) state[9])[0];
                        Object[] result;
                        try {
                            Object[] args = new Object[3];
                            args[2] = zero;
                            args[1] = stateSeed;
                            args[0] = state;
                            Object method = ReflectionCache.methods.get(-626615433);
                            if (method == null) {
                                char loaderKey = (char) TextUtils.indexOf("", "", 0, 0);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = ((Class) ReflectionCache.loadClass(loaderKey,
                                        1919 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 25))
                                        .getMethod("read", Object[].class, int.class, int.class);
                                ReflectionCache.methods.put(-626615433, method);
                            }
                            result = (Object[]) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        int seed = ((int[]) result[9])[0];
                        // Mixed bitwise and arithmetic steps derive flag from seed; flag only
                        // feeds the substring start in the null check below.
                        int square = seed * seed - ~-(127841919 * seed) - 1;
                        int scaled = -(seed * 1193311537);
                        int sum = (square & scaled) + (scaled | square);
                        int salted = (sum & 0x5ac3e640) + (0x5ac3e640 | sum);
                        int highRounded = ((salted >> 23) - 1023) / 512;
                        int highAdjusted = ((highRounded | 1) << 1) - (highRounded ^ 1);
                        int topBits = salted >> 26;
                        int folded = -(((salted | highAdjusted) << 1) - (highAdjusted ^ salted)
                                ^ (((topBits | 0xffffff81) << 1) - (topBits ^ 0xffffff81)) / 64 + 1);
                        int flag = (folded & 2) + (folded | 2);
                        int flagHigh = flag >> 25;
                        // checkNotNullParameter throws if context is null; its message is a
                        // substring of the literal, starting at an index computed from flag.
                        Intrinsics.checkNotNullParameter(context,
                                "31/context"
                                .substring(10398 / ((-(((flagHigh & ~0xfe) + (flagHigh | 0xffffff01)) / 128 + 2) & flag) * 1733)));
                        // Double-checked locking: the unlocked read serves the common case, and
                        // the second read inside synchronized(this) stops two threads that both
                        // saw null from each building a database.
                        TalkDatabase database = TalkDatabase.getInstance();
                        if (database == null) {
                            synchronized (this) {
                                database = TalkDatabase.getInstance();
                                if (database == null) {
                                    // buildDatabase returns null when no chat password is
                                    // available; null is then stored and returned, and the next
                                    // call tries again.
                                    database = TalkDatabase.Companion.buildDatabase(context);
                                    TalkDatabase.Companion companion = TalkDatabase.Companion;
                                    TalkDatabase.setInstance(database);
                                }
                            }
                        }
                        return database;
                    }
                    // Mismatch path: state entries 2 to 8 are read as Strings and collected, then
                    // throw null raises a NullPointerException, so no database is returned.
                    List<String> details = new ArrayList<>();
                    details.add((String) state[2]);
                    details.add((String) state[3]);
                    details.add((String) state[4]);
                    details.add((String) state[5]);
                    details.add((String) state[6]);
                    details.add((String) state[7]);
                    details.add((String) state[8]);
                    throw null;
                }
                // Failures recorded inside the block arrive here, and the cause is thrown in
                // preference to its wrapper.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        private final TalkDatabase buildDatabase(Context context) {
            // Repeats the state check from getDatabase, with its own read arguments and a window
            // of 1996, before any account data is read.
            try {
                int parity = 2 % 2;
                Class stampHolder = (Class) ReflectionCache.loadClass((char) View.MeasureSpec.getMode(0),
                        494 - (ViewConfiguration.getFadingEdgeLength() >> 16), (android.os.Process.myTid() >> 22) + 14);
                byte nameLength = (byte) 26;
                byte[] encoded = ENCODED_BYTES_B;
                byte nameStart = (byte) encoded[28];
                Object[] stampName = new Object[1];
                decodeLookupName(nameLength, nameStart, (byte) (nameStart | 0x1b), stampName);
                // stampField is resolved once here; the refresh path stores the new reading
                // through a separately resolved field.
                Field stampField = stampHolder.getField((String) stampName[0]);
                // helper is assigned only on the rebuild path that follows a decryption failure.
                SupportSQLiteOpenHelper helper = null;
                long stamp = stampField.getLong(null);
                Throwable failure;
                // Verifies the runtime state before the encrypted database is opened.
                failed: {
                    Object[] state;
                    checked: {
                        if (stamp != -1L) {
                            int classKey = 127 - TextUtils.getCapsMode("", 0, 0);
                            byte[] classBytes = {};
                            Object[] className = new Object[1];
                            decodeName(classKey, null, classBytes, null, className);
                            Class<?> clockClass = Class.forName((String) className[0]);
                            int methodKey = 127 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            byte[] methodBytes = {};
                            Object[] methodName = new Object[1];
                            decodeName(methodKey, null, methodBytes, null, methodName);
                            // A stored stamp of 500 stays valid until the clock reading passes
                            // 2496; beyond that, or with stamp -1, the refresh path runs.
                            if (stamp + 1996L >= ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class stateHolder = (Class) ReflectionCache.loadClass((char) (1
                                        - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 493,
                                        14 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                byte fieldStart = (byte) encoded[3];
                                byte fieldBase = (byte) -encoded[32];
                                Object[] fieldName = new Object[1];
                                decodeLookupName(fieldStart, (byte) (fieldStart << 1), fieldBase, fieldName);
                                // Fast path: the cached state passes through read together with
                                // -1298815068 and 0, and the result becomes state directly.
                                Object cachedState = stateHolder.getField((String) fieldName[0]).get(null);
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = 0;
                                    args[1] = -1298815068;
                                    args[0] = cachedState;
                                    Object method = ReflectionCache.methods.get(-626615433);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass((char) View.getDefaultSize(0, 0),
                                                TextUtils.lastIndexOf("", '0', 0) + 1919,
                                                (ViewConfiguration.getScrollBarSize() >> 8) + 25))
                                                .getMethod("read", Object[].class, int.class, int.class);
                                        ReflectionCache.methods.put(-626615433, method);
                                    }
                                    state = (Object[]) ((Method) method).invoke(null, args);
                                    break checked;
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                            }
                        }
                        // Refresh path, as in getDatabase: an identity from this Companion, new
                        // state from the three-int helper, then the state and a fresh clock
                        // reading are stored back.
                        int classKey = ExpandableListView.getPackedPositionGroup(0L) + 127;
                        byte[] classBytes = {};
                        Object[] className = new Object[1];
                        decodeName(classKey, null, classBytes, null, className);
                        Class<?> identityClass = Class.forName((String) className[0]);
                        int methodKey = TextUtils.getOffsetBefore("", 0) + 127;
                        byte[] methodBytes = {};
                        Object[] methodName = new Object[1];
                        decodeName(methodKey, null, methodBytes, null, methodName);
                        int identity = ((Integer) identityClass.getMethod((String) methodName[0], Object.class).invoke(null, this))
                                .intValue();
                        try {
                            Object[] args = new Object[3];
                            args[2] = -1298815068;
                            args[1] = 0;
                            args[0] = identity;
                            Object method = ReflectionCache.methods.get(1778079325);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                Class loaderClass = (Class) ReflectionCache.loadClass((char) (minVolume > 0.0F ? 1
                                        : minVolume == 0.0F ? 0 : -1),
                                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 494,
                                        14 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                byte nameEdge = encoded[28];
                                byte nameMiddle = (byte) encoded[9];
                                Object[] loaderMethodName = new Object[1];
                                decodeLookupName((byte) nameEdge, nameMiddle, (byte) nameEdge, loaderMethodName);
                                method = loaderClass.getMethod((String) loaderMethodName[0], int.class, int.class, int.class);
                                ReflectionCache.methods.put(1778079325, method);
                            }
                            state = (Object[]) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class stateHolder = (Class) ReflectionCache.loadClass((char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), 494 - View.MeasureSpec.getSize(0),
                                View.MeasureSpec.getMode(0) + 14);
                        byte fieldStart = (byte) encoded[3];
                        byte fieldBase = (byte) -encoded[32];
                        Object[] fieldName = new Object[1];
                        decodeLookupName(fieldStart, (byte) (fieldStart << 1), fieldBase, fieldName);
                        stateHolder.getField((String) fieldName[0]).set(null, state);
                        long now;
                        try {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            int clockClassKey = 128 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                            byte[] clockClassBytes = {};
                            Object[] clockClassName = new Object[1];
                            decodeName(clockClassKey, null, clockClassBytes, null, clockClassName);
                            Class<?> clockClass = Class.forName((String) clockClassName[0]);
                            int clockMethodKey = Color.green(0) + 127;
                            byte[] clockMethodBytes = {};
                            Object[] clockMethodName = new Object[1];
                            decodeName(clockMethodKey, null, clockMethodBytes, null, clockMethodName);
                            now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        Long boxedNow = now;
                        Class stampTarget = (Class) ReflectionCache.loadClass((char) KeyEvent.getDeadChar(0, 0),
                                494 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                14 - Gravity.getAbsoluteGravity(0, 0));
                        byte stampStart = (byte) encoded[28];
                        Object[] stampFieldName = new Object[1];
                        decodeLookupName(nameLength, stampStart, (byte) (stampStart | 0x1b), stampFieldName);
                        stampTarget.getField((String) stampFieldName[0]).set(null, boxedNow);
                    }
                    int expected = ((int[]) state[1])[0];
                    // Only matching check values let the build continue; otherwise the code below
                    // throws.
                    if (((int[]) state[0])[0] == expected) {
                        int stateSeed = ((int[]) state[9])[0];
                        Object[] result;
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = stateSeed;
                            args[0] = state;
                            Object method = ReflectionCache.methods.get(-626615433);
                            if (method == null) {
                                char loaderKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = ((Class) ReflectionCache.loadClass(loaderKey,
                                        1919 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 25))
                                        .getMethod("read", Object[].class, int.class, int.class);
                                ReflectionCache.methods.put(-626615433, method);
                            }
                            result = (Object[]) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        // These counter steps update callState and callCounter modulo 128 and do
                        // not affect which branch runs.
                        int counterStep = callCounter + 95;
                        callState = counterStep % 128;
                        int counterParity = counterStep % 2;
                        // The chat password comes from getChatPassword, given the account key
                        // stored in UserDatabase's userDao and the account id for this context; it
                        // is fetched again on every build.
                        byte[] chatPassword = liborganization.getChatPassword(UserDatabase.writer.getInstance(context)
                                .userDao().getAccountKey(),
                                AccountInfo.getAccountId(context));
                        // With no password the method returns null before talk.db is touched, so
                        // getDatabase hands out null and leaves INSTANCE unset.
                        if (chatPassword == null) {
                            int nullStep = callCounter + 89;
                            callState = nullStep % 128;
                            int nullParity = nullStep % 2;
                            return null;
                        }
                        String passphrase = new String(chatPassword, Charsets.UTF_8);
                        char[] passphraseChars = passphrase.toCharArray();
                        Intrinsics.checkNotNullExpressionValue(passphraseChars, "");
                        byte[] passphraseBytes = SQLiteDatabase.getBytes(passphraseChars);
                        Intrinsics.checkNotNullExpressionValue(passphraseBytes, "");
                        // SupportFactory makes Room open the database through SQLCipher with this
                        // passphrase, and the hook's postKey runs once the key has been applied.
                        SupportFactory factory = new SupportFactory(passphraseBytes,
                                new TalkDatabase$Companion$KeyHook(passphrase));
                        RoomDatabase.Builder<TalkDatabase> builder = Room.databaseBuilder(context,
                                TalkDatabase.class, "talk.db");
                        SupportSQLiteOpenHelper.Factory helperFactory = factory;
                        builder.openHelperFactory(helperFactory);
                        // Main-thread queries are allowed, so Room does not throw when DAO calls
                        // run on the UI thread.
                        builder.allowMainThreadQueries();
                        // Room chains migrations by their start and end versions, so the
                        // registration order does not matter, but a gap between 1 and 17 leaves
                        // older databases without an upgrade path.
                        RoomDatabase.Builder<TalkDatabase> migratingBuilder = builder.addMigrations(TalkDatabase.getMigration1To2())
                                .addMigrations(TalkDatabase.getMigration2To3())
                                .addMigrations(TalkDatabase.getMigration3To4())
                                .addMigrations(TalkDatabase.getMigration4To5())
                                .addMigrations(TalkDatabase.getMigration5To6())
                                .addMigrations(TalkDatabase.getMigration6To7())
                                .addMigrations(TalkDatabase.getMigration7To8())
                                .addMigrations(TalkDatabase.getMigration8To9())
                                .addMigrations(TalkDatabase.getMigration9To10());
                        // MIGRATION_10_11 is registered through a one-element array, and the
                        // arithmetic below only produces its slot index.
                        Migration[] lateMigrations = new Migration[1];
                        int seed = ((int[]) result[9])[0];
                        int square = seed * seed - ~-(1274132849 * seed) - 1;
                        int scaled = -(seed * -1691564815);
                        int sum = (square & scaled) + (scaled | square);
                        int salted = (sum & 0xae572761) + (0xae572761 | sum);
                        int highBits = salted >> 20;
                        int highRounded = ((highBits & ~0x1ffe) + (highBits | 0xffffe001)) / 4096 + 1;
                        int topBits = salted >> 29;
                        int topRounded = ((topBits ^ 0xfffffff1) + ((topBits & ~0xe) << 1)) / 8;
                        int folded = -(((salted | highRounded) << 1) - (highRounded ^ salted) ^ ((topRounded | 1) << 1) - (topRounded ^ 1));
                        int flag = (folded & 4) + (folded | 4);
                        int flagHigh = flag >> 17;
                        int flagRounded = ((0xffff0001 ^ flagHigh) + ((flagHigh & ~0xfffe) << 1)) / 32768;
                        int flagAdjusted = (flagRounded ^ 1) + ((flagRounded & 1) << 1);
                        // The index is 0 divided by a value derived from seed, which is 0 whenever
                        // that value is nonzero, so the migration lands in the only slot.
                        lateMigrations[0 / ((-((flagAdjusted & 1) + (flagAdjusted | 1)) & flag) * 696)] = TalkDatabase.getMigration10To11();
                        RoomDatabase.Builder<TalkDatabase> configuredBuilder = migratingBuilder.addMigrations(lateMigrations)
                                .addMigrations(TalkDatabase.getMigration11To12())
                                .addMigrations(TalkDatabase.getMigration12To13())
                                .addMigrations(TalkDatabase.getMigration13To14())
                                .addMigrations(TalkDatabase.getMigration14To15())
                                .addMigrations(TalkDatabase.getMigration15To16())
                                .addMigrations(TalkDatabase.getMigration16To17());
                        // build() creates the Room instance without opening the database; the
                        // probe below forces the first open so decryption errors appear here
                        // rather than at the first query.
                        RoomDatabase builtDatabase = configuredBuilder.build();
                        // Opening once surfaces a database that cannot be decrypted ("file is not a
                        // database"); only that one is deleted and recreated, other failures keep the file.
                        Object outcome;
                        opened: {
                            Throwable openError;
                            openFailed: {
                                SupportSQLiteOpenHelper openHelper;
                                resolved: {
                                    try {
                                        Result.Companion outcomeCompanion = Result.Companion;
                                        TalkDatabase.Companion companion = this;
                                        // The open helper is read inside try, so any exception
                                        // becomes openError instead of escaping.
                                        openHelper = ((TalkDatabase) builtDatabase).getOpenHelper();
                                        if (openHelper != null) {
                                            break resolved;
                                        }
                                    } catch (Throwable e) {
                                        openError = e;
                                        break openFailed;
                                    }
                                    // A null helper leads to UninitializedPropertyAccessException,
                                    // recorded as openError; its message lacks the phrase checked
                                    // below, so it never triggers a rebuild.
                                    int missingStep = callState + 55;
                                    callCounter = missingStep % 128;
                                    int missingParity = missingStep % 2;
                                    try {
                                        Intrinsics.throwUninitializedPropertyAccessException("");
                                        openHelper = null;
                                    } catch (Throwable e) {
                                        openError = e;
                                        break openFailed;
                                    }
                                }
                                try {
                                    // getReadableDatabase performs the real open and keying; on
                                    // success the database handle becomes outcome.
                                    outcome = openHelper.getReadableDatabase();
                                    break opened;
                                } catch (Throwable e) {
                                    openError = e;
                                }
                            }
                            Result.Companion outcomeCompanion = Result.Companion;
                            Intrinsics.checkNotNullParameter(openError, "");
                            // Failures are wrapped as Result.Failure so the check below can
                            // inspect the exception.
                            outcome = ResultKt.createFailure(openError);
                        }
                        // String.valueOf turns a null message into "null", so an exception without
                        // a message never triggers the rebuild.
                        if (outcome instanceof Result.Failure && String.valueOf(((Result.Failure) outcome).exception
                                .getMessage()).contains("file is not a database")) {
                            int rebuildStep = callCounter + 115;
                            callState = rebuildStep % 128;
                            int rebuildParity = rebuildStep % 2;
                            // Deleting talk.db discards every stored room and chat; the rebuilt
                            // instance creates a new database keyed with the current passphrase,
                            // it is opened once more, and any error from that open propagates.
                            context.deleteDatabase("talk.db");
                            builtDatabase = configuredBuilder.build();
                            SupportSQLiteOpenHelper rebuiltHelper = ((TalkDatabase) builtDatabase).getOpenHelper();
                            if (rebuiltHelper == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("");
                            } else {
                                helper = rebuiltHelper;
                            }
                            helper.getReadableDatabase();
                        }
                        // An open failure with any other message is not rethrown here, and the
                        // unopened instance is returned as it is.
                        return (TalkDatabase) builtDatabase;
                    }
                    // Mismatch path, as in getDatabase: entries 2 to 8 are collected and a
                    // NullPointerException follows.
                    List<String> details = new ArrayList<>();
                    details.add((String) state[2]);
                    details.add((String) state[3]);
                    details.add((String) state[4]);
                    details.add((String) state[5]);
                    details.add((String) state[6]);
                    details.add((String) state[7]);
                    details.add((String) state[8]);
                    throw null;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable thrown) {
                // Checked exceptions from reflection or from the build leave unchanged through
                // rethrow.
                throw rethrow(thrown);
            }
        }

        /**
         * Public constructor behind the Companion field; it just calls the private constructor.
         */
        public Companion(byte b) {
            this();
        }

        /**
         * Builds count * 4 + 1 bytes: the first is 122 - 4 * base, and each later byte is the
         * previous one plus the next ENCODED_BYTES_A entry, reading from index 4 - 4 * offset, so
         * count 2 gives 9 bytes. new String(bytes, 0) maps each byte to one char between 0 and
         * 255.
         */
        private static String decodeBytesToString(short count, byte offset, byte base) {
            int value = 122 - base * 4;
            int last = count * 4;
            byte[] source = ENCODED_BYTES_A;
            int position = 4 - offset * 4;
            byte[] buffer = new byte[last + 1];
            int index;
            // With a null source the start value absorbs the start position and the position moves
            // one step.
            if (source == null) {
                int next = position;
                next++;
                index = 0;
                value = position + value;
                position = next;
            } else {
                index = 0;
            }
            while (true) {
                buffer[index] = (byte) value;
                // The check follows the write, so the final byte is stored before returning and
                // exactly last + 1 bytes are filled; source is read only between writes.
                if (index == last) {
                    return new String(buffer, 0);
                }
                byte delta = source[position];
                index++;
                position++;
                value = delta + value;
            }
        }

        /**
         * Same running-sum scheme over ENCODED_BYTES_B: it produces length + 5 bytes, the first is
         * 119 - 2 * base, and each later byte adds the next source entry plus 2, starting at index
         * start + 4; with a first value of 100 and source entries 3 and -1 the bytes run 100, 105,
         * 106.
         */
        private static void decodeLookupName(int length, byte start, int base, Object[] out) {
            byte[] source = ENCODED_BYTES_B;
            int position = start + 4;
            int size = length + 5;
            int value = 119 - base * 2;
            byte[] buffer = new byte[size];
            done: {
                int index;
                int delta;
                // With a null source the plain first write is skipped and slot 0 receives size
                // plus the start position plus 2.
                if (source == null) {
                    index = 0;
                    value = size;
                    delta = position;
                } else {
                    int first = 0;
                    index = first + 1;
                    buffer[first] = (byte) value;
                    // The size check follows each write, so exactly size bytes are filled and
                    // source is read only while more remain.
                    if (index == size) {
                        break done;
                    }
                    delta = source[position];
                }
                while (true) {
                    position++;
                    value = value + delta + 2;
                    int slot = index;
                    index = slot + 1;
                    buffer[slot] = (byte) value;
                    if (index == size) {
                        break;
                    }
                    delta = source[position];
                }
            }
            // Callers pass one-element arrays and cast this entry to String before using it as a
            // field or method name.
            out[0] = new String(buffer, 0);
        }

        /**
         * Casting to the type parameter erases to Throwable, so a checked exception is thrown
         * without being declared; the method never returns, and callers write throw rethrow(...)
         * only to satisfy the compiler.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
