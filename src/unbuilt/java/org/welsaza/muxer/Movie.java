/*
 * Holds a movie's tracks in an ordered list, along with a transformation matrix. addTrack
 * renumbers a track whose id is already taken, using getNextTrackId (largest id plus one).
 * getTrackByTrackId scans the list for a matching id, and getTimescale folds the track timescales
 * into their greatest common divisor. The static counters counterA/counterB (stepped by the public
 * methods) and sequenceA/sequenceB (stepped by the cipher helpers) advance modulo 128 and are
 * shared by all instances. setMatrix is the one public method that uses the private static
 * helpers: it decodes names from byte, char and int tables, resolves fields and methods by integer
 * id through MemberResolver, and reads and writes static state reflectively before storing the
 * matrix.
 */
package org.welsaza.muxer;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import runtime.BlockCipherState;
import runtime.CharCipherState;
import runtime.MemberResolver;

import org.welsaza.support.Matrix;
import org.welsaza.tools.Mp4Math;

public class Movie {
    /**
     * Byte table read by decodeStringC; setMatrix passes its entries 9, 41 and 48 as decoding
     * arguments.
     */
    private static final byte[] stringTableC;
    private static final int seedE;
    /**
     * Byte table read by decodeStringG, which adds its entries into a running byte value;
     * decryptIntBlocks also reads entry 2 from it.
     */
    private static final byte[] stringTableG = {};
    private static final int seedF = 113;
    /**
     * Byte table read by decodeStringA; setMatrix takes entries 0 and 18 (some negated) as the
     * arguments that pick the name to decode.
     */
    private static final byte[] stringTableA;
    private static final int seedB;
    // Counters stepped on every call
    private static int counterA;
    /**
     * Partner of counterA: methods add a constant to one counter and store the sum modulo 128 in
     * the other, so both stay in 0..127.
     */
    private static int counterB;
    /**
     * Key table for decryptIntBlocks, assigned by initIntTable from the static initializer;
     * decryptIntBlocks copies and transforms it rather than changing it.
     */
    private static int[] intTable;
    /**
     * The four key chars feed decryptChars: keyCharC and keyCharD go into the first half of each
     * round, keyCharA and keyCharB into the second.
     */
    private static char keyCharA;
    private static char keyCharB;
    private static char keyCharC;
    private static char keyCharD;
    /**
     * Counters stepped only by decryptChars and decryptIntBlocks, kept in 0..127 by the modulo 128
     * in each update.
     */
    private static int sequenceA = 0;
    private static int sequenceB = 1;
    /**
     * Starts as Matrix.ROTATE_0 until setMatrix completes its checks and replaces it.
     */
    Matrix matrix = Matrix.ROTATE_0;
    /**
     * Insertion order is kept, so toString, getNextTrackId and the searches visit tracks in the
     * order they were added.
     */
    List<Track> tracks;

    static {
        stringTableC = new byte[]{};
        seedE = 69;
        stringTableA = new byte[]{};
        seedB = 131;
        counterA = 0;
        counterB = 1;
        // Runs during class initialization, so intTable is assigned before any static helper can
        // read it.
        initIntTable();
        keyCharA = '\ua741';
        keyCharB = '\u82c9';
        keyCharC = '\u023f';
        keyCharD = '\u5176';
        // counterA is 0 at this point, so i is 125 and counterB becomes 125 % 128 = 125.
        int i = counterA + 125;
        counterB = i % 128;
        int i2 = i % 2;
    }

    public Movie() {
        // Starts with an empty LinkedList, so addTrack can append right away.
        this.tracks = new LinkedList();
    }

    public Movie(List<Track> list) {
        this.tracks = new LinkedList();
        // Keeps the caller's list itself in place of the LinkedList just created, so later
        // addTrack calls append to the caller's list and any changes the caller makes show through
        // here.
        this.tracks = list;
    }

    /**
     * Returns the live list, not a copy, so callers that add or remove entries change this movie
     * directly.
     */
    public List<Track> getTracks() {
        int i = 2 % 2;
        int i2 = counterA;
        int i3 = i2 + 47;
        // counterB becomes (counterA + 47) % 128; with counterA at 100 that is 147 % 128 = 19.
        counterB = i3 % 128;
        if (i3 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        List<Track> list = this.tracks;
        int i5 = i2 + 25;
        counterB = i5 % 128;
        if (i5 % 2 == 0) {
            int i6 = 98 / 0;
        }
        return list;
    }

    /**
     * Replaces the track list reference as given; no ids are checked or renumbered, so duplicate
     * ids in the new list stay as they are.
     */
    public void setTracks(List<Track> list) {
        int i = 2 % 2;
        int i2 = counterA + 3;
        int i3 = i2 % 128;
        counterB = i3;
        int i4 = i2 % 2;
        this.tracks = list;
        if (i4 == 0) {
            int i5 = 51 / 0;
        }
        // counterA ends as (counterA + 3 + 81) % 128, computed via counterB; from counterA = 0
        // that gives counterB = 3 and then counterA = 84.
        i3 += 81;
        counterA = i3 % 128;
        int i6 = i3 % 2;
    }

    /**
     * Appends a track after making its id unique. The id is compared against the tracks already
     * present, and only a clash triggers renumbering, so with ids 1, 2 and 5 in the list an
     * incoming id 2 becomes 6 while an incoming id 3 is kept.
     */
    public void addTrack(Track track) {
        int i = 2 % 2;
        int i2 = counterA;
        int i3 = i2 + 103;
        counterB = i3 % 128;
        int i4 = i3 % 2;
        // The track's id must be taken from getTrackMetaData() before the lookup;
        // getTrackByTrackId returns null when nothing matches, which skips renumbering.
        if (getTrackByTrackId(track.getTrackMetaData().getTrackId()) != null) {
            // getNextTrackId is computed over the list before this track is added, so the new id
            // exceeds every id already present.
            track.getTrackMetaData().setTrackId(getNextTrackId());
            int i5 = counterB;
            int i6 = i5 + 47;
            counterA = i6 % 128;
            int i7 = i6 % 2;
        }
        // The add happens after any renumbering, so the track enters the list with its final id.
        this.tracks.add(track);
        int i8 = counterA + 41;
        counterB = i8 % 128;
        int i9 = i8 % 2;
    }

    /**
     * Builds the description by appending, for each track, its id and handler; with two tracks of
     * ids 1 and 2 the result has the form "Movie{ track_1 (h1) track_2 (h2) }", closed by the '}'
     * appended after the loop.
     */
    @Override
    public String toString() {
        int i = 2 % 2;
        int i2 = counterA;
        int i3 = i2 + 81;
        counterB = i3 % 128;
        int i4 = i3 % 2;
        String str = "Movie{ ";
        for (Track track : this.tracks) {
            str = str + "track_" + track.getTrackMetaData().getTrackId() + " (" + track.getHandler() + ") ";
        }
        String str2 = str + '}';
        int i5 = counterB;
        int i6 = i5 + 119;
        counterA = i6 % 128;
        int i7 = i6 % 2;
        return str2;
    }

    /**
     * Returns the largest track id plus one. The running maximum starts at 0, so an empty list
     * gives 1, ids 3, 7 and 2 give 8, and ids that are zero or negative never raise the maximum.
     */
    public long getNextTrackId() {
        int i = 2 % 2;
        long j = 0;
        for (Track track : this.tracks) {
            if (j < track.getTrackMetaData().getTrackId()) {
                int i2 = counterA;
                int i3 = i2 + 27;
                counterB = i3 % 128;
                int i4 = i3 % 2;
                j = track.getTrackMetaData().getTrackId();
            }
        }
        int i5 = counterB;
        int i6 = i5 + 75;
        counterA = i6 % 128;
        int i7 = i6 % 2;
        // Adding one after the scan keeps the result above every existing id, which is what
        // addTrack relies on to avoid a clash.
        return j + 1;
    }

    /**
     * Linear scan through the list that returns the first track whose id equals j, or null once
     * the iterator runs out.
     */
    public Track getTrackByTrackId(long j) {
        int i = 2 % 2;
        int i2 = counterA;
        int i3 = i2 + 25;
        counterB = i3 % 128;
        int i4 = i3 % 2;
        Iterator<Track> it = this.tracks.iterator();
        while (it.hasNext()) {
            int i5 = counterB;
            int i6 = i5 + 25;
            counterA = i6 % 128;
            if (i6 % 2 != 0) {
                it.next().getTrackMetaData().getTrackId();
                Object obj = null;
                obj.hashCode();
                throw null;
            }
            // Each pass consumes exactly one element; if several tracks share the id, only the
            // earliest one is returned.
            Track next = it.next();
            if (next.getTrackMetaData().getTrackId() == j) {
                int i7 = counterA + 67;
                counterB = i7 % 128;
                int i8 = i7 % 2;
                return next;
            }
        }
        // Reached when no id matched, including for an empty list; addTrack treats this null as
        // "id free".
        return null;
    }

    // Decodes an encrypted char array; the result is stored in objArr[0]
    private static void decryptChars(int i, char[] cArr, Object[] objArr) {
        // Works on the input two chars at a time: each pair gets 16 rounds of mixing, is written
        // back at the same position, and then a resolved helper is invoked on cipherState. The
        // input length must be even, because index + 1 is read for each pair.
        try {
            int i2 = 2 % 2;
            // cipherState carries the position in the input; it is passed to the resolved helper
            // at the end of each pair, and no line in this method changes index directly after
            // setting it to 0.
            CharCipherState cipherState = new CharCipherState();
            char[] cArr2 = new char[cArr.length];
            cipherState.index = 0;
            char[] cArr3 = new char[2];
            int i3 = sequenceA + 27;
            sequenceB = i3 % 128;
            int i4 = i3 % 2;
            while (cipherState.index < cArr.length) {
                int i5 = sequenceB + 27;
                sequenceA = i5 % 128;
                int i6 = i5 % 2;
                // i8 is the per-pair round value: it starts at 58224 and drops by 40503 after each
                // round, ending 16 × 40503 = 648048 lower.
                int i8 = 58224;
                int i9 = 0;
                if (i6 != 0) {
                    cArr3[0] = cArr[cipherState.index];
                    cArr3[1] = cArr[cipherState.index - 1];
                } else {
                    cArr3[0] = cArr[cipherState.index];
                    cArr3[1] = cArr[cipherState.index + 1];
                }
                while (true) {
                    if (i9 < 16) {
                        int i10 = sequenceB + 117;
                        sequenceA = i10 % 128;
                        int i11 = i10 % 2;
                        char c = cArr3[1];
                        char c2 = cArr3[0];
                        // Because + binds tighter than ^, this is (c2 + i8) ^ ((c2 << 4) + key).
                        // The key char is XORed with a long and cast back to char, so only the low
                        // 16 bits of that XOR are kept.
                        int i12 = c2 + i8 ^ (c2 << 4) + (char) (int) (keyCharC ^ 0x47da96a14a458d21L);
                        int i13 = c2 >>> 5;
                        char c3 = keyCharD;
                        char first;
                        try {
                            Object[] objArr2 = new Object[4];
                            objArr2[3] = (int) c3;
                            objArr2[2] = i13;
                            objArr2[1] = i12;
                            objArr2[0] = (int) c;
                            // The static method that finishes each half-round is cached by
                            // MemberResolver under this id; only when getCached returns null is it
                            // resolved, with a name from decodeStringG and four int parameters.
                            Object obj = MemberResolver.getCached(1838635998);
                            if (obj == null) {
                                int deadChar = 991 - KeyEvent.getDeadChar(0, 0);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                char packedPosition = (char) (6273 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                int keyTimeout = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 12;
                                byte b = (byte) 3;
                                byte b2 = (byte) (b - 3);
                                obj = MemberResolver.resolve(deadChar, packedPosition, keyTimeout, 816171800, false, decodeStringG(b, b2, (byte) b2), new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE});
                            }
                            // The method is static, so the receiver is null; it returns a
                            // Character whose value replaces one half of the pair.
                            first = ((Character) ((Method) obj).invoke((Object) null, objArr2)).charValue();
                        } catch (Throwable th2) {
                            // Method.invoke wraps exceptions from the target in
                            // InvocationTargetException; rethrowing the cause makes the original
                            // exception reach the caller, and errors with no cause are rethrown
                            // unchanged.
                            Throwable cause2 = th2.getCause();
                            if (cause2 == null) {
                                throw th2;
                            }
                            throw cause2;
                        }
                        // The new second half must be stored before the second half-round, because
                        // the next mix reads it as its input.
                        cArr3[1] = first;
                        char c4 = cArr3[0];
                        // Same shape as the first half-round, but keyed with keyCharA and keyCharB
                        // and driven by the freshly computed second half.
                        int i14 = first + i8 ^ (first << 4) + (char) (int) (keyCharA ^ 0x47da96a14a458d21L);
                        int i15 = first >>> 5;
                        char c5 = keyCharB;
                        char second;
                        try {
                            Object[] objArr3 = new Object[4];
                            objArr3[3] = (int) c5;
                            objArr3[2] = i15;
                            objArr3[1] = i14;
                            objArr3[0] = (int) c4;
                            Object obj2 = MemberResolver.getCached(1838635998);
                            if (obj2 == null) {
                                int myTid = 991 - (android.os.Process.myTid() >> 22);
                                char fadingEdgeLength = (char) (6274 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                                int mode = 13 - View.MeasureSpec.getMode(0);
                                byte b = (byte) 3;
                                byte b2 = (byte) (b - 3);
                                obj2 = MemberResolver.resolve(myTid, fadingEdgeLength, mode, 816171800, false, decodeStringG(b, b2, (byte) b2), new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE});
                            }
                            second = ((Character) ((Method) obj2).invoke((Object) null, objArr3)).charValue();
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause == null) {
                                throw th;
                            }
                            throw cause;
                        }
                        cArr3[0] = second;
                        i8 -= 40503;
                        i9++;
                    } else {
                        // After 16 rounds the mixed pair goes into the output at the same index it
                        // was read from, so input and output keep the same layout.
                        cArr2[cipherState.index] = cArr3[0];
                        cArr2[cipherState.index + 1] = cArr3[1];
                        try {
                            Object[] objArr4 = new Object[2];
                            objArr4[0] = cipherState;
                            objArr4[1] = cipherState;
                            // This resolved helper takes cipherState twice; it is the only step
                            // after each pair that can move cipherState.index, so the outer while
                            // loop depends on it to make progress.
                            Object obj3 = MemberResolver.getCached(-1885813928);
                            if (obj3 == null) {
                                int offsetAfter = 907 - TextUtils.getOffsetAfter("", 0);
                                char absoluteGravity = (char) (39583 - Gravity.getAbsoluteGravity(0, 0));
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                int realtime = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 19;
                                byte b = (byte) 0;
                                byte b2 = (byte) b;
                                obj3 = MemberResolver.resolve(offsetAfter, absoluteGravity, realtime, -760589410, false, decodeStringG(b, b2, (byte) b2), new Class[]{Object.class, Object.class});
                            }
                            ((Method) obj3).invoke((Object) null, objArr4);
                            // Leaves the round loop after the pair is stored, returning to the
                            // outer while loop for the next pair.
                            break;
                        } catch (Throwable th3) {
                            Throwable cause3 = th3.getCause();
                            if (cause3 == null) {
                                throw th3;
                            }
                            throw cause3;
                        }
                    }
                }
            }
            // Only the first i chars become the string, so i must be between 0 and the input
            // length.
            String str = new String(cArr2, 0, i);
            int i14 = sequenceA;
            int i15 = i14 + 67;
            sequenceB = i15 % 128;
            int i16 = i15 % 2;
            objArr[0] = str;
        } catch (Throwable undeclared) {
            // Passes any throwable on unchanged without a throws clause; see rethrow.
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns the greatest common divisor of all track timescales. The first track's timescale is
     * the starting value, so an empty list makes iterator().next() throw NoSuchElementException.
     */
    public long getTimescale() {
        int i = 2 % 2;
        int i2 = counterA;
        int i3 = i2 + 59;
        counterB = i3 % 128;
        long j;
        Iterator<Track> it;
        if (i3 % 2 == 0) {
            j = getTracks().iterator().next().getTrackMetaData().getTimescale();
            it = getTracks().iterator();
            int i4 = 44 / 0;
        } else {
            // The second iterator starts again at the first track; taking the gcd of a value with
            // itself changes nothing, so revisiting it is harmless.
            j = getTracks().iterator().next().getTrackMetaData().getTimescale();
            it = getTracks().iterator();
        }
        while (it.hasNext()) {
            int i5 = counterA + 91;
            counterB = i5 % 128;
            if (i5 % 2 == 0) {
                j = Mp4Math.gcd(it.next().getTrackMetaData().getTimescale(), j);
                int i6 = 87 / 0;
                continue;
            }
            // Mp4Math.gcd folds each timescale into the running value; for timescales 90000 and
            // 44100 the result is 900.
            j = Mp4Math.gcd(it.next().getTrackMetaData().getTimescale(), j);
        }
        return j;
    }

    // Decodes encrypted int blocks with the key table; the result is stored in objArr[0]
    private static void decryptIntBlocks(int i, int[] iArr, Object[] objArr) {
        try {
            int i2 = 2 % 2;
            // cipherState carries the block position plus the two 32-bit halves (left and right)
            // that the rounds work on.
            BlockCipherState cipherState = new BlockCipherState();
            char[] cArr = new char[4];
            // Each block of two ints yields four chars, so the output buffer is twice the input
            // length.
            char[] cArr2 = new char[iArr.length * 2];
            int[] keyTable = intTable;
            // When intTable is set, every entry is passed through a resolved one-int static method
            // (cached under 230488051) into a new array, so intTable itself is never changed here.
            if (keyTable != null) {
                int i4 = sequenceA + 105;
                sequenceB = i4 % 128;
                int length;
                int[] iArr2;
                if (i4 % 2 == 0) {
                    length = keyTable.length;
                    iArr2 = new int[length];
                } else {
                    length = keyTable.length;
                    iArr2 = new int[length];
                }
                for (int i5 = 0; i5 < length; i5++) {
                    int i6 = sequenceB + 125;
                    sequenceA = i6 % 128;
                    if (i6 % 2 != 0) {
                        int value;
                        try {
                            Object[] objArr2 = new Object[1];
                            objArr2[0] = keyTable[i5];
                            Object obj = MemberResolver.getCached(230488051);
                            if (obj == null) {
                                int axisFromString = MotionEvent.axisFromString("") + 1274;
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                char threadTime = (char) (38797 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                                int offsetBefore = 11 - TextUtils.getOffsetBefore("", 0);
                                byte b = (byte) 0;
                                obj = MemberResolver.resolve(axisFromString, threadTime, offsetBefore, 1351509813, false, decodeStringG((byte) 12, b, (byte) b), new Class[]{Integer.TYPE});
                            }
                            value = ((Integer) ((Method) obj).invoke((Object) null, objArr2)).intValue();
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause == null) {
                                throw th;
                            }
                            throw cause;
                        }
                        iArr2[i5] = value;
                    } else {
                        int value;
                        try {
                            Object[] objArr3 = new Object[1];
                            objArr3[0] = keyTable[i5];
                            Object obj2 = MemberResolver.getCached(230488051);
                            if (obj2 == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                int packedPosition = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1273;
                                char resolveSize = (char) (View.resolveSize(0, 0) + 38796);
                                int threadPriority = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 11;
                                byte b = (byte) 0;
                                obj2 = MemberResolver.resolve(packedPosition, resolveSize, threadPriority, 1351509813, false, decodeStringG((byte) 12, b, (byte) b), new Class[]{Integer.TYPE});
                            }
                            value = ((Integer) ((Method) obj2).invoke((Object) null, objArr3)).intValue();
                        } catch (Throwable th2) {
                            Throwable cause2 = th2.getCause();
                            if (cause2 == null) {
                                throw th2;
                            }
                            throw cause2;
                        }
                        iArr2[i5] = value;
                    }
                }
                int i7 = sequenceA + 87;
                sequenceB = i7 % 128;
                int i8 = i7 % 2;
                keyTable = iArr2;
            }
            // The working key length comes from the transformed table; the rounds read key entries
            // 0 through 17, so at least 18 are needed.
            int length2 = keyTable.length;
            int[] iArr3 = new int[length2];
            int[] iArr4 = intTable;
            // intTable is transformed a second time, into a separate array, by the same resolved
            // method; the first length2 entries of that result become the working key.
            if (iArr4 != null) {
                int length3 = iArr4.length;
                int[] iArr5 = new int[length3];
                for (int i9 = 0; i9 < length3; i9++) {
                    int value;
                    try {
                        Object[] objArr4 = new Object[1];
                        objArr4[0] = iArr4[i9];
                        Object obj4 = MemberResolver.getCached(230488051);
                        if (obj4 == null) {
                            int normalizeMetaState = KeyEvent.normalizeMetaState(0) + 1273;
                            char resolveOpacity = (char) (Drawable.resolveOpacity(0, 0) + 38796);
                            int indexOf = 11 - TextUtils.indexOf("", "", 0, 0);
                            byte b = (byte) 0;
                            obj4 = MemberResolver.resolve(normalizeMetaState, resolveOpacity, indexOf, 1351509813, false, decodeStringG((byte) 12, b, (byte) b), new Class[]{Integer.TYPE});
                        }
                        value = ((Integer) ((Method) obj4).invoke((Object) null, objArr4)).intValue();
                    } catch (Throwable th3) {
                        Throwable cause3 = th3.getCause();
                        if (cause3 == null) {
                            throw th3;
                        }
                        throw cause3;
                    }
                    iArr5[i9] = value;
                }
                iArr4 = iArr5;
            }
            // The working key is a private copy, so the permuteKey calls below can rearrange it
            // without touching intTable.
            System.arraycopy(iArr4, 0, iArr3, 0, length2);
            cipherState.index = 0;
            // Processes the input two ints per block; the length must be even, because index + 1
            // is read for each block.
            while (cipherState.index < iArr.length) {
                int i10 = sequenceB + 97;
                sequenceA = i10 % 128;
                int i11 = i10 % 2;
                cArr[0] = (char) (iArr[cipherState.index] >> 16);
                cArr[1] = (char) iArr[cipherState.index];
                cArr[2] = (char) (iArr[cipherState.index + 1] >> 16);
                cArr[3] = (char) iArr[cipherState.index + 1];
                // Splitting each int into two chars and joining them again rebuilds the original
                // value, so left and right equal the block's two input ints.
                cipherState.left = (cArr[0] << 16) + cArr[1];
                cipherState.right = (cArr[2] << 16) + cArr[3];
                // permuteKey is called once before and once after each block, so each block sees
                // the key in the same arrangement.
                BlockCipherState.permuteKey(iArr3);
                // Sixteen rounds: left is XORed with that round's key entry, passed through
                // BlockCipherState.round, combined by a resolved method (cached under
                // -2136449783), and then the halves rotate so that the old right becomes left and
                // the result becomes right.
                for (int i12 = 0; i12 < 16; i12++) {
                    cipherState.left ^= iArr3[i12];
                    int roundValue = BlockCipherState.round(cipherState.left);
                    int intValue;
                    try {
                        Object[] objArr5 = new Object[4];
                        objArr5[3] = cipherState;
                        objArr5[2] = cipherState;
                        objArr5[1] = roundValue;
                        objArr5[0] = cipherState;
                        Object obj5 = MemberResolver.getCached(-2136449783);
                        if (obj5 == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            int packedPosition = 527 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                            char fadingEdgeLength2 = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 32475);
                            int myPid = 23 - (android.os.Process.myPid() >> 22);
                            byte b2 = (byte) 0;
                            obj5 = MemberResolver.resolve(packedPosition, fadingEdgeLength2, myPid, -577057329, false, decodeStringG((byte) 14, b2, (byte) b2), new Class[]{Object.class, Integer.TYPE, Object.class, Object.class});
                        }
                        intValue = ((Integer) ((Method) obj5).invoke((Object) null, objArr5)).intValue();
                    } catch (Throwable th4) {
                        Throwable cause4 = th4.getCause();
                        if (cause4 == null) {
                            throw th4;
                        }
                        throw cause4;
                    }
                    cipherState.left = cipherState.right;
                    cipherState.right = intValue;
                }
                // Swapping back undoes the rotation from the last round; the halves are then XORed
                // with key entries 16 and 17.
                int i13 = cipherState.left;
                cipherState.left = cipherState.right;
                cipherState.right = i13;
                cipherState.right ^= iArr3[16];
                cipherState.left ^= iArr3[17];
                int i14 = cipherState.left;
                int i15 = cipherState.right;
                // Unsigned shifts split each half into its high and low 16 bits, giving the four
                // output chars for this block.
                cArr[0] = (char) (cipherState.left >>> 16);
                cArr[1] = (char) cipherState.left;
                cArr[2] = (char) (cipherState.right >>> 16);
                cArr[3] = (char) cipherState.right;
                BlockCipherState.permuteKey(iArr3);
                // Output position is index * 2, because each input int produces two chars.
                cArr2[cipherState.index * 2] = cArr[0];
                cArr2[(cipherState.index * 2) + 1] = cArr[1];
                cArr2[(cipherState.index * 2) + 2] = cArr[2];
                cArr2[(cipherState.index * 2) + 3] = cArr[3];
                try {
                    Object[] objArr6 = new Object[2];
                    objArr6[0] = cipherState;
                    objArr6[1] = cipherState;
                    // Resolved helper (cached under 194421072) invoked on cipherState after each
                    // block; no other line in this loop changes cipherState.index.
                    Object obj6 = MemberResolver.getCached(194421072);
                    if (obj6 == null) {
                        int touchSlop = (ViewConfiguration.getTouchSlop() >> 8) + 363;
                        char defaultSize = (char) (View.getDefaultSize(0, 0) + 7043);
                        int myPid2 = 11 - (android.os.Process.myPid() >> 22);
                        byte b3 = (byte) (stringTableG[2] + 1);
                        byte b4 = (byte) 0;
                        obj6 = MemberResolver.resolve(touchSlop, defaultSize, myPid2, 1453601174, false, decodeStringG(b3, b4, (byte) b4), new Class[]{Object.class, Object.class});
                    }
                    ((Method) obj6).invoke((Object) null, objArr6);
                } catch (Throwable th5) {
                    Throwable cause5 = th5.getCause();
                    if (cause5 != null) {
                        throw cause5;
                    }
                    throw th5;
                }
            }
            // Only the first i chars of the output become the result string, so i must not exceed
            // twice the input length.
            objArr[0] = new String(cArr2, 0, i);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns the stored matrix, which is Matrix.ROTATE_0 until setMatrix has stored another one.
     */
    public Matrix getMatrix() {
        int i = 2 % 2;
        int i2 = counterA + 13;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        Matrix matrix2 = this.matrix;
        if (i3 == 0) {
            int i4 = 88 / 0;
        }
        return matrix2;
    }

    // Checks the cached check values before storing the matrix
    public void setMatrix(Matrix matrix2) {
        try {
            int i = 2 % 2;
            int i2 = counterA;
            int i3 = i2 + 31;
            counterB = i3 % 128;
            int i4 = i3 % 2;
            // Looks up, by cached id, a static field holding a long; when it is missing it is
            // resolved with a name from decodeStringA and no parameter types, which marks a field
            // rather than a method.
            Object obj = MemberResolver.getCached(-1174790658);
            if (obj == null) {
                int lastIndexOf = 883 - TextUtils.lastIndexOf("", '0', 0, 0);
                char rgb = (char) (Color.rgb(0, 0, 0) + 16777216);
                int keyRepeatDelay = 23 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                byte[] bArr = stringTableA;
                byte b3 = bArr[0];
                byte b4 = (byte) -bArr[18];
                Object[] objArr = new Object[1];
                decodeStringA((byte) b3, b4, (byte) b3, objArr);
                obj = MemberResolver.resolve(lastIndexOf, rgb, keyRepeatDelay, -456618696, false, (String) objArr[0], (Class[]) null);
            }
            // The field is static, so it is read with a null receiver; the value -1 sends control
            // straight to the slow path below.
            long j = ((Field) obj).getLong((Object) null);
            Object[] token;
            resolved:
            {
                // Fast path: a class name and a method name are produced by decryptIntBlocks, and
                // that no-argument static method is called for a Long. When j + 1942 is at least
                // that value, the stored token is reused.
                if (j != -1) {
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    int elapsedCpuTime = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 21;
                    Object[] objArr2 = new Object[1];
                    decryptIntBlocks(elapsedCpuTime, new int[]{}, objArr2);
                    Class<?> cls = Class.forName((String) objArr2[0]);
                    int indexOf = 14 - TextUtils.indexOf("", '0', 0);
                    Object[] objArr3 = new Object[1];
                    decryptIntBlocks(indexOf, new int[]{}, objArr3);
                    if (j + 1942 >= ((Long) cls.getDeclaredMethod((String) objArr3[0], new Class[0]).invoke((Object) null, new Object[0])).longValue()) {
                        Object obj2 = MemberResolver.getCached(-669189996);
                        if (obj2 == null) {
                            int defaultSize2 = 884 - View.getDefaultSize(0, 0);
                            char scrollDefaultDelay = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                            int complexToFraction = 23 - (fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1);
                            byte[] bArr2 = stringTableA;
                            byte b6 = bArr2[18];
                            byte b7 = (byte) bArr2[0];
                            Object[] objArr4 = new Object[1];
                            decodeStringA((byte) -b6, b7, (byte) -b6, objArr4);
                            obj2 = MemberResolver.resolve(defaultSize2, scrollDefaultDelay, complexToFraction, -2060556206, false, (String) objArr4[0], (Class[]) null);
                        }
                        // The cached token is an Object[] from another static field; entries 0, 1
                        // and 3 are int[1] holders and entries 2 and 4 are Strings, the same
                        // layout the check after this block reads.
                        Object[] objArr5 = (Object[]) ((Field) obj2).get((Object) null);
                        token = new Object[5];
                        // The assignment inside the expression stores the new int[1] in token[0]
                        // and keeps an alias in iArr, so writing iArr[0] fills token[0].
                        int[] iArr = (int[]) (token[0] = new int[1]);
                        int[] iArr2 = (int[]) (token[1] = new int[1]);
                        token[3] = new int[1];
                        int i5 = ((int[]) objArr5[1])[0];
                        int i6 = ((int[]) objArr5[0])[0];
                        String str = (String) objArr5[4];
                        String str2 = (String) objArr5[2];
                        iArr2[0] = i5;
                        iArr[0] = i6;
                        token[4] = str;
                        token[2] = str2;
                        int identityHashCode = System.identityHashCode(this);
                        int i7 = ~identityHashCode;
                        // Mixes identityHashCode(this) with fixed masks and multipliers; int
                        // arithmetic wraps silently, so the result is defined for any hash.
                        int i8 = 2049231121 + (0x18424000 | i7) * -192 + (~(0xbb46c8d6 | i7) | 0x801528) * -384
                                + (~(identityHashCode | 0x5cfb7729)
                                | (~(i7 | 0xbbc6ddfe) | ~(0xff7fead7 | identityHashCode))) * 192 + 1617651519;
                        // Three shift-and-xor steps (left 13, unsigned right 17, left 5) spread
                        // the bits before the value is stored in token[3].
                        int i9 = i8 << 13 ^ i8;
                        int i10 = i9 ^ i9 >>> 17;
                        ((int[]) token[3])[0] = i10 ^ i10 << 5;
                        // Leaves the labelled block and skips the slow path, since a full token is
                        // now in place.
                        break resolved;
                    }
                }
                // Slow path, taken when j is -1 or the compared value has moved past j + 1942: it
                // gets a Context through a reflectively named static method.
                int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0) + 26;
                Object[] objArr10 = new Object[1];
                decryptIntBlocks(resolveSizeAndState, new int[]{}, objArr10);
                Class<?> cls2 = Class.forName((String) objArr10[0]);
                int lastIndexOf = 17 - TextUtils.lastIndexOf("", '0', 0, 0);
                Object[] objArr11 = new Object[1];
                decryptIntBlocks(lastIndexOf, new int[]{}, objArr11);
                // getMethod with no parameter types, invoked with a null receiver, calls a static
                // no-argument method; its result may be null and is checked below.
                Context context = (Context) cls2.getMethod((String) objArr11[0]).invoke((Object) null, (Object[]) null);
                if (context != null) {
                    // A ContextWrapper whose base context is null cannot delegate
                    // getApplicationContext, so such a context is dropped; any other context is
                    // replaced by its application context.
                    if ((context instanceof ContextWrapper) && ((ContextWrapper) context).getBaseContext() == null) {
                        int i9 = counterA + 63;
                        counterB = i9 % 128;
                        int i10 = i9 % 2;
                        context = null;
                    } else {
                        context = context.getApplicationContext();
                    }
                }
                int edgeSlop = (ViewConfiguration.getEdgeSlop() >> 16) + 16;
                Object[] objArr12 = new Object[1];
                decryptIntBlocks(edgeSlop, new int[]{}, objArr12);
                Class<?> cls3 = Class.forName((String) objArr12[0]);
                float fraction2 = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                int complexToFraction2 = 16 - (fraction2 > 0.0f ? 1 : fraction2 == 0.0f ? 0 : -1);
                Object[] objArr13 = new Object[1];
                decryptIntBlocks(complexToFraction2, new int[]{}, objArr13);
                // A second reflectively named static method takes this movie as its only argument
                // and returns an int, which becomes the second argument of the token builder.
                int intValue = ((Integer) cls3.getMethod((String) objArr13[0], new Class[]{Object.class}).invoke((Object) null, new Object[]{this})).intValue();
                try {
                    Object[] objArr14 = new Object[4];
                    objArr14[3] = 1617651519;
                    objArr14[2] = 0;
                    objArr14[1] = intValue;
                    // The token builder is called with four arguments: the context (possibly
                    // null), the int just computed, 0 and 1617651519; its parameter types are a
                    // class named by decryptChars followed by three ints.
                    objArr14[0] = context;
                    byte[] bArr3 = stringTableC;
                    byte b8 = (byte) bArr3[48];
                    byte b9 = bArr3[9];
                    Object[] objArr15 = new Object[1];
                    decodeStringC(b8, (byte) -b9, (byte) b9, objArr15);
                    Class<?> cls4 = Class.forName((String) objArr15[0]);
                    byte b10 = (byte) bArr3[9];
                    byte b11 = (byte) -bArr3[41];
                    byte b12 = (byte) bArr3[48];
                    Object[] objArr16 = new Object[1];
                    decodeStringC(b10, b11, b12, objArr16);
                    String str3 = (String) objArr16[0];
                    Class<?>[] parameterTypes = new Class[4];
                    int doubleTapTimeout = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 23;
                    Object[] objArr18 = new Object[1];
                    decryptChars(doubleTapTimeout, new char[]{}, objArr18);
                    parameterTypes[0] = Class.forName((String) objArr18[0]);
                    parameterTypes[1] = Integer.TYPE;
                    parameterTypes[2] = Integer.TYPE;
                    parameterTypes[3] = Integer.TYPE;
                    // The returned array replaces token and must have the same five-entry layout
                    // as the cached one, because the check after this block reads entries 0
                    // through 4.
                    token = (Object[]) cls4.getMethod(str3, parameterTypes).invoke((Object) null, objArr14);
                } catch (Throwable th3) {
                    // Exceptions are unwrapped here too; unlike the other catches, the cause is
                    // tested first and the original throwable is rethrown only when there is none.
                    Throwable cause2 = th3.getCause();
                    if (cause2 != null) {
                        throw cause2;
                    }
                    throw th3;
                }
                // Only with a usable context are both static fields written back: the token, and
                // then the current value from the reflectively named method as the new long.
                if (context != null) {
                    int i11 = counterA + 35;
                    counterB = i11 % 128;
                    int i12 = i11 % 2;
                    Object obj3 = MemberResolver.getCached(-669189996);
                    if (obj3 == null) {
                        int red = 884 - Color.red(0);
                        char resolveSizeAndState2 = (char) View.resolveSizeAndState(0, 0, 0);
                        int resolveSize = 23 - View.resolveSize(0, 0);
                        byte[] bArr4 = stringTableA;
                        byte b13 = bArr4[18];
                        byte b14 = (byte) bArr4[0];
                        Object[] objArr21 = new Object[1];
                        decodeStringA((byte) -b13, b14, (byte) -b13, objArr21);
                        obj3 = MemberResolver.resolve(red, resolveSizeAndState2, resolveSize, -2060556206, false, (String) objArr21[0], (Class[]) null);
                    }
                    ((Field) obj3).set((Object) null, token);
                    long longValue;
                    try {
                        int offsetBefore = 22 - TextUtils.getOffsetBefore("", 0);
                        Object[] objArr22 = new Object[1];
                        decryptIntBlocks(offsetBefore, new int[]{}, objArr22);
                        Class<?> cls5 = Class.forName((String) objArr22[0]);
                        int offsetBefore2 = TextUtils.getOffsetBefore("", 0) + 15;
                        Object[] objArr23 = new Object[1];
                        decryptIntBlocks(offsetBefore2, new int[]{}, objArr23);
                        longValue = ((Long) cls5.getDeclaredMethod((String) objArr23[0], new Class[0]).invoke((Object) null, new Object[0])).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long valueOf = longValue;
                    Object obj4 = MemberResolver.getCached(-1174790658);
                    if (obj4 == null) {
                        int axisFromString = MotionEvent.axisFromString("") + 885;
                        char indexOf2 = (char) TextUtils.indexOf("", "", 0);
                        int mode = 23 - View.MeasureSpec.getMode(0);
                        byte[] bArr5 = stringTableA;
                        byte b15 = bArr5[0];
                        byte b16 = (byte) -bArr5[18];
                        Object[] objArr25 = new Object[1];
                        decodeStringA((byte) b15, b16, (byte) b15, objArr25);
                        obj4 = MemberResolver.resolve(axisFromString, indexOf2, mode, -456618696, false, (String) objArr25[0], (Class[]) null);
                    }
                    ((Field) obj4).set((Object) null, valueOf);
                }
            }
            // token[0] and token[1] must hold the same int; a mismatch reaches throw null, which
            // raises a NullPointerException before the matrix is stored.
            int i13 = ((int[]) token[0])[0];
            if (((int[]) token[1])[0] != i13) {
                List<String> list = new ArrayList<>();
                list.add((String) token[4]);
                list.add((String) token[2]);
                throw null;
            }
            Object[] objArr24 = new Object[5];
            int[] iArr8 = (int[]) (objArr24[0] = new int[1]);
            int[] iArr9 = (int[]) (objArr24[1] = new int[1]);
            objArr24[3] = new int[1];
            int i16 = ((int[]) token[3])[0];
            int i17 = ((int[]) token[1])[0];
            int i18 = ((int[]) token[0])[0];
            String str4 = (String) token[4];
            String str5 = (String) token[2];
            iArr9[0] = i17;
            iArr8[0] = i18;
            objArr24[4] = str4;
            objArr24[2] = str5;
            // Derives a fresh value from this object's identity hash plus token[3] with the same
            // wrapping arithmetic and shift-and-xor steps as the fast path.
            int identityHashCode = System.identityHashCode(this);
            int i19 = ~identityHashCode;
            int i20 = i16 + (2047629667 + (~(0xc863a49b | i19) | ~(0xda20cf12 | identityHashCode)) * -370
                    + (~(identityHashCode | 0xc863a49b) | ~(i19 | 0xda20cf12) | 0xc8208412) * -370 + 1056891396);
            int i21 = i20 << 13 ^ i20;
            int i22 = i21 ^ i21 >>> 17;
            ((int[]) objArr24[3])[0] = i22 ^ i22 << 5;
            // The matrix is assigned only after every reflective step and the token comparison
            // succeed; any throwable along the way leaves the old matrix in place.
            this.matrix = matrix2;
        } catch (Throwable undeclared) {
            // Checked exceptions from reflection or class loading leave through rethrow without a
            // throws clause on setMatrix.
            throw rethrow(undeclared);
        }
    }

    /**
     * Assigns the key table read by decryptIntBlocks; it is called from the static initializer.
     */
    static void initIntTable() {
        intTable = new int[]{};
    }

    // Builds a string from the byte table stringTableG
    private static String decodeStringG(int i, byte b, byte b2) {
        byte[] bArr = stringTableG;
        // The output has b2 * 3 + 1 bytes. The first byte is 121 - i, and each later byte is the
        // previous one plus the next table entry, read from offset b * 3 + 4 onward.
        int i2 = 121 - i;
        int i3 = (b * 3) + 4;
        int i4 = b2 * 3;
        byte[] bArr2 = new byte[(i4 + 1)];
        int i5 = 0;
        if (bArr == null) {
            i2 += i3;
            i3++;
            i5 = 0;
        }
        while (true) {
            bArr2[i5] = (byte) i2;
            // The exit check comes after the write and before the next table read, so with b2 = 0
            // a single byte is produced and the table is not read at all.
            if (i5 == i4) {
                // String(byte[], int) with high byte 0 turns each byte into a char whose high 8
                // bits are zero.
                return new String(bArr2, 0);
            }
            i2 += bArr[i3];
            i3++;
            i5++;
        }
    }

    // Builds a string from the byte table stringTableA; the result is stored in objArr[0]
    private static void decodeStringA(short s, int i, byte b, Object[] objArr) {
        byte[] bArr = stringTableA;
        // The output has b * 23 + 5 bytes and starts at 119 - s * 37. The offset starts at 7 - i *
        // 4 and is incremented before each read, so the first entry used is at 8 - i * 4.
        int i2 = 119 - (s * 37);
        int i3 = b * 23;
        int i4 = 7 - (i * 4);
        byte[] bArr2 = new byte[(i3 + 5)];
        int i5 = i3 + 4;
        int i6 = 0;
        if (bArr == null) {
            i2 += i4;
            i6 = 0;
        }
        while (true) {
            bArr2[i6] = (byte) i2;
            i4++;
            if (i6 == i5) {
                objArr[0] = new String(bArr2, 0);
                return;
            } else {
                i6++;
                // Running sum: each later byte is the previous value plus the next table entry,
                // truncated to a byte when stored.
                i2 += bArr[i4];
            }
        }
    }

    // Builds a string from the byte table stringTableC; the result is stored in objArr[0]
    private static void decodeStringC(byte b, short s, short s2, Object[] objArr) {
        // The output has s2 * 39 + 5 bytes and starts at b * 20 + 99. Each later byte subtracts
        // the next table entry and 9, with reads starting at index s + 5.
        int i = s2 * 39;
        byte[] bArr = stringTableC;
        int i2 = s + 4;
        int i4 = (b * 20) + 99;
        byte[] bArr2 = new byte[(i + 5)];
        int i5 = i + 4;
        int i6 = -1;
        if (bArr == null) {
            i4 = i2 + (-i4) - 9;
            i6 = -1;
        }
        while (true) {
            i6++;
            i2++;
            bArr2[i6] = (byte) i4;
            if (i6 == i5) {
                objArr[0] = new String(bArr2, 0);
                return;
            }
            // Subtracting rather than adding the table entry, and taking off 9 at each step, is
            // the only way this differs from decodeStringA's running sum.
            i4 = i4 + (-bArr[i2]) - 9;
        }
    }

    // Throws a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable propagates with its own type.
        // The RuntimeException return type lets callers write throw rethrow(...) so the compiler
        // sees the path ends.
        throw (T) thrown;
    }
}
