/*
 * Collects Closeable resources and closes them in reverse order of registration, keeping the first
 * failure and handing each later one to a Suppressor that either attaches it through
 * Throwable.addSuppressed, found by reflection, or logs it. register pushes onto the head of a
 * deque and close pops from the head; rethrow records a primary throwable so that close then
 * routes every closing failure to the suppressor instead of throwing. The single-argument rethrow
 * also runs a reflective step that reuses or recomputes a three-slot state array, kept fresh by a
 * stored stamp, and requires its slots 0 and 2 to hold equal ints. The class and member names for
 * that step are decoded at run time from static tables by decryptName, decodeBytes,
 * decodeTypeName, decodeWithKey and decodeLiteral. The static initializer loads those tables
 * before any decoding, and two mod-128 counter pairs shared across methods are advanced on nearly
 * every call.
 */
package com.google.common.io;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.common.base.Preconditions;
import com.google.common.base.Throwables;

import java.io.Closeable;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.logging.Level;

import support.DecodeCursor;
import support.LoopCounter;
import support.MemberCache;

/**
 * Instances use no synchronization: stack and thrown are plain fields changed by register, rethrow
 * and close.
 */
@ElementTypesAreNonnullByDefault
public final class Closer implements Closeable {
  /**
   * Passed as the third long argument to the per-character decoding method in decryptName; set
   * once by loadCharTable, right after charTable is assigned.
   */
  private static long charTableKey;
  /**
   * When true, decodeWithKey takes its indices from the kBytes argument, read back to front; set
   * by loadWriteTable.
   */
  private static boolean useAltKey;
  private static final int keyLengthA;
  /**
   * Lookup table for decodeWithKey; when non-null, a local copy has each entry remapped through a
   * reflectively resolved int-to-Character method before any indexing.
   */
  private static char[] writeTable;
  /**
   * Fed to a reflectively resolved int-to-Integer method in decodeWithKey; the returned value is
   * subtracted from every output char.
   */
  private static int flagKey;
  /**
   * Source chars for decryptName, filled with 2545 entries by loadCharTable; decryptName reads
   * offset through offset plus length minus one, so every call must stay inside that size.
   */
  private static char[] charTable;
  /**
   * Selects the char-array input path of decodeWithKey when useAltKey is false.
   */
  private static boolean readFlag;
  /**
   * Read by decodeLiteral, where each step subtracts the next entry from the running byte value.
   */
  private static final byte[] keyBytesA = {};
  /**
   * Read by decodeTypeName, and at index 25 as the seed for the reflective class and method names
   * in rethrow.
   */
  private static final byte[] keyBytesB;
  private static final int keyLengthB;
  /**
   * Read by decodeBytes; its entry at index 14 seeds the names of the stamp and cache fields used
   * by rethrow.
   */
  private static final byte[] keyBytesC;
  private static final int keyLengthC;
  /**
   * flowStateA and flowStateB are counters kept in 0..127 by taking each new sum modulo 128; most
   * methods write one from the other plus a constant and branch on the parity of that sum.
   */
  private static int flowStateA;
  private static int flowStateB;

  /**
   * Receives every close failure after the first, together with the primary throwable; never null,
   * because the constructor rejects null.
   */
  final Suppressor suppressor;

  /**
   * Registered resources, newest first: register adds at the head and close removes from the head,
   * giving last-in first-out closing. ArrayDeque rejects null elements, so register must not push
   * null.
   */
  private final Deque<Closeable> stack = new ArrayDeque<>(4);
  /**
   * Primary throwable recorded by any rethrow overload; once set, close treats it as the first
   * failure and throws none of its own.
   */
  private Throwable thrown;

  /**
   * Reports a secondary exception raised while closing closeable, given that thrown is already the
   * primary one.
   */
  interface Suppressor {
    void suppress(Closeable closeable, Throwable thrown, Throwable suppressed);
  }

  /**
   * Chosen once in the static initializer: the addSuppressed-based suppressor when
   * Throwable.addSuppressed is found, otherwise the logging one.
   */
  private static final Suppressor SUPPRESSOR;

  /**
   * cursorA and cursorB play the same mod-128 counter role as flowStateA and flowStateB, but only
   * decodeWithKey, decryptName and the static initializer touch them.
   */
  private static int cursorA;
  private static int cursorB;

  /**
   * Public way to obtain a Closer; every instance made here shares the single SUPPRESSOR. The
   * counter step afterwards reads flowStateA: right after class initialization with addSuppressed
   * found, flowStateA is 0, so step is 23, flowStateB becomes 23 and, since 23 is odd, the new
   * closer is returned.
   */
  public static Closer create() {
    int opaque = 2 % 2;
    Closer closer = new Closer(SUPPRESSOR);
    int step = flowStateA + 23;
    flowStateB = step % 128;
    if (step % 2 == 0) {
      throw null;
    }
    return closer;
  }

  /**
   * Lets a caller in the package supply its own Suppressor; a null suppressor fails here with the
   * NullPointerException from checkNotNull.
   */
  Closer(Suppressor suppressor) {
    this.suppressor = Preconditions.checkNotNull(suppressor);
  }

  /**
   * Returns its argument unchanged so a caller can register and assign in one expression. Counter
   * trace right after create: flowStateB 23 gives step 112 and flowStateA 112, which is even, so
   * execution continues; next becomes 137, flowStateB 9 and parity 1, and the closeable is pushed
   * and returned.
   */
  @ParametricNullness
  public final <C extends Closeable> C register(@ParametricNullness C closeable) {
    int opaque = 2 % 2;
    int step = flowStateB + 89;
    int next = step % 128;
    flowStateA = next;
    if (step % 2 != 0) {
      throw null;
    }
    // A null argument is returned as it is and never reaches the deque, so close has nothing to do
    // for it.
    if (closeable != null) {
      next += 25;
      flowStateB = next % 128;
      int parity = next % 2;
      // Pushed at the head so that close, which removes from the head, closes this resource before
      // every resource registered earlier.
      stack.addFirst(closeable);
      if (parity == 0) {
        int opaqueDivision = 39 / 0;
      }
    }
    return closeable;
  }

  /**
   * Records e as the primary throwable and never returns normally. After the reflective state step
   * it rethrows e itself when e is an IOException, RuntimeException or Error, and otherwise wraps
   * it in a RuntimeException; the declared return type lets callers write throw closer.rethrow(e).
   * Any checked exception from the reflective calls escapes undeclared through sneakyThrow.
   */
  public final RuntimeException rethrow(Throwable e) throws IOException {
    try {
      int opaque = 2 % 2;
      int step = flowStateB + 3;
      flowStateA = step % 128;
      int parity = step % 2;
      Preconditions.checkNotNull(e);
      // Stored before any reflective work, so a later close suppresses its failures onto e even
      // when the step below throws.
      thrown = e;
      // Gets the static Field holding the stamp through MemberCache by its integer id; only when
      // that lookup yields null is the field resolved again from a name built by decodeBytes.
      Object stampField = MemberCache.lookup(1268818286);
      if (stampField == null) {
        int memberOffset = TextUtils.getCapsMode("", 0, 0) + 243;
        char memberKey = (char) Drawable.resolveOpacity(0, 0);
        int memberLength = 10 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        // All three decodeBytes arguments are the negated keyBytesC[14]; the same field id and
        // seed are used again when the new stamp is stored.
        byte seed = (byte) -keyBytesC[14];
        byte seedCopy = (byte) seed;
        Object[] name = new Object[1];
        decodeBytes(seed, seedCopy, (byte) seedCopy, name);
        stampField = MemberCache.resolve(memberOffset, memberKey, memberLength, 378679720, false,
            (String) name[0], null);
      }
      // The field is static, so getLong takes null as its target; a stamp of -1 skips the reuse
      // path and forces the full computation.
      long stamp = ((Field) stampField).getLong(null);
      Object[] state;
      computed: {
        // A recent enough stamp lets the cached state be reused
        if (stamp != -1L) {
          int stampStep = flowStateB + 5;
          flowStateA = stampStep % 128;
          int stampParity = stampStep % 2;
          // The clock class and method names are decrypted from charTable; the method is static,
          // takes no arguments and returns a Long that is compared with the stamp.
          int clockClassOffset = TextUtils.lastIndexOf("", '0', 0) + 1;
          char clockClassKey = (char) Color.argb(0, 0, 0, 0);
          int clockClassLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 22;
          Object[] clockClassName = new Object[1];
          decryptName(clockClassOffset, clockClassKey, clockClassLength, clockClassName);
          Class<?> clockClass = Class.forName((String) clockClassName[0]);
          int clockMethodOffset = 22 - View.resolveSizeAndState(0, 0, 0);
          float minVolume = AudioTrack.getMinVolume();
          char clockMethodKey = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
          long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
          int clockMethodLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 14;
          Object[] clockMethodName = new Object[1];
          decryptName(clockMethodOffset, clockMethodKey, clockMethodLength, clockMethodName);
          // The cached state is reused only while the clock result is at most 1922 above the
          // stamp: a stamp of 10000 allows reuse up to a clock value of 11922, and at 11923 the
          // full computation runs.
          if (stamp + 1922L >= ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null))
              .longValue()) {
            // Second static field, holding the state array stored by an earlier full computation
            // that found a context.
            Object cacheField = MemberCache.lookup(-1802760225);
            if (cacheField == null) {
              int memberOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 243;
              char memberKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
              int memberLength = Color.blue(0) + 10;
              // This field name uses keyBytesC[14] plus one for all three decodeBytes arguments,
              // which keeps it apart from the stamp field's negated seed.
              byte seed = (byte) (keyBytesC[14] + 1);
              byte seedCopy = (byte) seed;
              Object[] name = new Object[1];
              decodeBytes(seed, seedCopy, (byte) seedCopy, name);
              cacheField = MemberCache.resolve(memberOffset, memberKey, memberLength, -910254311, false,
                  (String) name[0], null);
            }
            Object[] cached = (Object[]) ((Field) cacheField).get(null);
            // A fresh three-slot array is built instead of handing out the cached one; slots 0 and
            // 2 are copied as ints, so the equality test below sees the cached pair.
            state = new Object[]{new int[1], new int[1], new int[1]};
            int second = ((int[]) cached[2])[0];
            int first = ((int[]) cached[0])[0];
            ((int[]) state[2])[0] = second;
            ((int[]) state[0])[0] = first;
            // Slot 1 is not copied: it is derived from this object's identity hash by a fixed
            // arithmetic mix followed by one xorshift32 step with shifts 13, 17 and 5.
            int identityHashCode = System.identityHashCode(this);
            int inverted = ~identityHashCode;
            int mixed = -623863026 + (~(0xeea97011 | inverted) | 0x2e423f8d) * -328
                + (identityHashCode | 0x2e423f8d) * 164
                + (~(identityHashCode | 0x11568fee) | 0x2e003001 | ~(inverted | 0xeeeb7f9d)) * 164
                - 1489274366;
            int shifted = mixed << 13 ^ mixed;
            int folded = shifted ^ shifted >>> 17;
            ((int[]) state[1])[0] = folded ^ folded << 5;
            // Leaves the labelled block, skipping the full computation and the cache store.
            break computed;
          }
        }
        // Full path, reached when the stamp is -1 or too old: obtain a context, hash this Closer,
        // decrypt 39 name segments and pass them to a reflectively found static method that
        // returns the new state.
        int contextClassOffset = 37 - TextUtils.getCapsMode("", 0, 0);
        char contextClassKey = (char) (Color.rgb(0, 0, 0) + 16777216);
        int contextClassLength = ImageFormat.getBitsPerPixel(0) + 27;
        Object[] contextClassName = new Object[1];
        decryptName(contextClassOffset, contextClassKey, contextClassLength, contextClassName);
        Class<?> contextClass = Class.forName((String) contextClassName[0]);
        long contextNanos = SystemClock.elapsedRealtimeNanos();
        int contextMethodOffset = (contextNanos < 0L ? -1 : contextNanos == 0L ? 0 : 1) + 62;
        long contextGroupPosition = ExpandableListView.getPackedPositionForGroup(0);
        char contextMethodKey = (char) (contextGroupPosition < 0L ? -1 : contextGroupPosition == 0L ? 0 : 1);
        int contextMethodLength = 18 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object[] contextMethodName = new Object[1];
        decryptName(contextMethodOffset, contextMethodKey, contextMethodLength, contextMethodName);
        // The decrypted method is static and takes no arguments; Method.invoke accepts a null
        // argument array for such a method, the same as an empty one.
        Context context = (Context) contextClass.getMethod((String) contextMethodName[0]).invoke(null, null);
        if (context != null) {
          int contextStep = flowStateB + 89;
          flowStateA = contextStep % 128;
          if (contextStep % 2 != 0) {
            boolean isWrapper = context instanceof ContextWrapper;
            ((Object) null).hashCode();
            throw null;
          }
          // ContextWrapper.getApplicationContext forwards to its base context, so a wrapper with a
          // null base is dropped to null; otherwise the application context replaces the returned
          // one. A null context here later skips the cache store.
          if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
            context = null;
          } else {
            context = context.getApplicationContext();
            int applicationStep = flowStateA + 61;
            flowStateB = applicationStep % 128;
            int applicationParity = applicationStep % 2;
          }
        }
        int hashClassOffset = ImageFormat.getBitsPerPixel(0) + 82;
        char hashClassKey = (char) (8479 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
        long hashClassNanos = SystemClock.elapsedRealtimeNanos();
        int hashClassLength = 17 - (hashClassNanos < 0L ? -1 : hashClassNanos == 0L ? 0 : 1);
        Object[] hashClassName = new Object[1];
        decryptName(hashClassOffset, hashClassKey, hashClassLength, hashClassName);
        // The hash comes from a static method that takes one Object, is invoked with this Closer
        // and returns an Integer; it becomes the third argument of the call below.
        Class<?> hashClass = Class.forName((String) hashClassName[0]);
        int hashMethodOffset = View.combineMeasuredStates(0, 0) + 97;
        float hashComplexFloat = TypedValue.complexToFloat(0);
        char hashMethodKey = (char) (hashComplexFloat > 0.0F ? 1 : hashComplexFloat == 0.0F ? 0 : -1);
        long hashMethodNanos = SystemClock.elapsedRealtimeNanos();
        int hashMethodLength = (hashMethodNanos < 0L ? -1 : hashMethodNanos == 0L ? 0 : 1) + 15;
        Object[] hashMethodName = new Object[1];
        decryptName(hashMethodOffset, hashMethodKey, hashMethodLength, hashMethodName);
        int hash = ((Integer) hashClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, this))
            .intValue();
        // Each of the 39 segments is decrypted from its own window of charTable, mostly 64 chars
        // long at offsets about 64 apart from 113 upward; every offset, key and length is a
        // literal adjusted by a platform call result.
        int offset0 = 113 - (android.os.Process.myPid() >> 22);
        char key0 = (char) ExpandableListView.getPackedPositionType(0L);
        float scrollFriction0 = ViewConfiguration.getScrollFriction();
        int length0 = (scrollFriction0 > 0.0F ? 1 : scrollFriction0 == 0.0F ? 0 : -1) + 63;
        String[] segments = new String[39];
        Object[] part0 = new Object[1];
        decryptName(offset0, key0, length0, part0);
        segments[0] = (String) part0[0];
        int offset1 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 177;
        char key1 = (char) KeyEvent.getDeadChar(0, 0);
        float pointLength1 = PointF.length(0.0F, 0.0F);
        int length1 = 64 - (pointLength1 > 0.0F ? 1 : pointLength1 == 0.0F ? 0 : -1);
        Object[] part1 = new Object[1];
        decryptName(offset1, key1, length1, part1);
        segments[1] = (String) part1[0];
        int offset2 = 241 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        char key2 = (char) (ImageFormat.getBitsPerPixel(0) + 1);
        float maxVolume2 = AudioTrack.getMaxVolume();
        int length2 = (maxVolume2 > 0.0F ? 1 : maxVolume2 == 0.0F ? 0 : -1) + 63;
        Object[] part2 = new Object[1];
        decryptName(offset2, key2, length2, part2);
        segments[2] = (String) part2[0];
        int offset3 = (ViewConfiguration.getPressedStateDuration() >> 16) + 305;
        char key3 = (char) (ExpandableListView.getPackedPositionType(0L) + 56571);
        int length3 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 64;
        Object[] part3 = new Object[1];
        decryptName(offset3, key3, length3, part3);
        segments[3] = (String) part3[0];
        int offset4 = KeyEvent.keyCodeFromString("") + 369;
        char key4 = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 3248);
        float pointLength4 = PointF.length(0.0F, 0.0F);
        int length4 = (pointLength4 > 0.0F ? 1 : pointLength4 == 0.0F ? 0 : -1) + 64;
        Object[] part4 = new Object[1];
        decryptName(offset4, key4, length4, part4);
        segments[4] = (String) part4[0];
        int offset5 = TextUtils.indexOf("", '0', 0, 0) + 434;
        double quartSec5 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        char key5 = (char) (quartSec5 > 0.0 ? 1 : quartSec5 == 0.0 ? 0 : -1);
        int length5 = 64 - TextUtils.indexOf("", "", 0, 0);
        Object[] part5 = new Object[1];
        decryptName(offset5, key5, length5, part5);
        segments[5] = (String) part5[0];
        int offset6 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 497;
        char key6 = (char) (TextUtils.indexOf("", '0') + 1);
        long uptimeMillis6 = SystemClock.uptimeMillis();
        int length6 = 65 - (uptimeMillis6 < 0L ? -1 : uptimeMillis6 == 0L ? 0 : 1);
        Object[] part6 = new Object[1];
        decryptName(offset6, key6, length6, part6);
        segments[6] = (String) part6[0];
        int offset7 = 561 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        float fraction7 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        char key7 = (char) (fraction7 > 0.0F ? 1 : fraction7 == 0.0F ? 0 : -1);
        int length7 = 64 - (ViewConfiguration.getPressedStateDuration() >> 16);
        Object[] part7 = new Object[1];
        decryptName(offset7, key7, length7, part7);
        segments[7] = (String) part7[0];
        int offset8 = ImageFormat.getBitsPerPixel(0) + 626;
        char key8 = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 8935);
        int length8 = 64 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] part8 = new Object[1];
        decryptName(offset8, key8, length8, part8);
        segments[8] = (String) part8[0];
        int offset9 = 689 - View.MeasureSpec.makeMeasureSpec(0, 0);
        char key9 = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
        float maxVolume9 = AudioTrack.getMaxVolume();
        int length9 = 65 - (maxVolume9 > 0.0F ? 1 : maxVolume9 == 0.0F ? 0 : -1);
        Object[] part9 = new Object[1];
        decryptName(offset9, key9, length9, part9);
        segments[9] = (String) part9[0];
        float complexFloat10 = TypedValue.complexToFloat(0);
        int offset10 = (complexFloat10 > 0.0F ? 1 : complexFloat10 == 0.0F ? 0 : -1) + 753;
        char key10 = (char) (KeyEvent.getMaxKeyCode() >> 16);
        int length10 = 64 - TextUtils.getTrimmedLength("");
        Object[] part10 = new Object[1];
        decryptName(offset10, key10, length10, part10);
        segments[10] = (String) part10[0];
        int offset11 = 816 - TextUtils.lastIndexOf("", '0', 0);
        char key11 = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
        int length11 = Color.blue(0) + 64;
        Object[] part11 = new Object[1];
        decryptName(offset11, key11, length11, part11);
        segments[11] = (String) part11[0];
        int offset12 = 881 - TextUtils.indexOf("", "", 0);
        long childPosition12 = ExpandableListView.getPackedPositionForChild(0, 0);
        char key12 = (char) ((childPosition12 < 0L ? -1 : childPosition12 == 0L ? 0 : 1) + 49046);
        int length12 = KeyEvent.getDeadChar(0, 0) + 64;
        Object[] part12 = new Object[1];
        decryptName(offset12, key12, length12, part12);
        segments[12] = (String) part12[0];
        int offset13 = (ViewConfiguration.getPressedStateDuration() >> 16) + 945;
        char key13 = (char) (51839 - Color.alpha(0));
        int length13 = 64 - TextUtils.indexOf("", "", 0);
        Object[] part13 = new Object[1];
        decryptName(offset13, key13, length13, part13);
        segments[13] = (String) part13[0];
        int offset14 = TextUtils.indexOf("", "", 0, 0) + 1009;
        char key14 = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 53722);
        int length14 = 64 - (ViewConfiguration.getEdgeSlop() >> 16);
        Object[] part14 = new Object[1];
        decryptName(offset14, key14, length14, part14);
        segments[14] = (String) part14[0];
        float fraction15 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int offset15 = 1073 - (fraction15 > 0.0F ? 1 : fraction15 == 0.0F ? 0 : -1);
        char key15 = (char) (9582 - View.MeasureSpec.getSize(0));
        int length15 = 63 - TextUtils.indexOf("", '0', 0);
        Object[] part15 = new Object[1];
        decryptName(offset15, key15, length15, part15);
        segments[15] = (String) part15[0];
        int offset16 = 1137 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        char key16 = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
        float pointLength16 = PointF.length(0.0F, 0.0F);
        int length16 = (pointLength16 > 0.0F ? 1 : pointLength16 == 0.0F ? 0 : -1) + 64;
        Object[] part16 = new Object[1];
        decryptName(offset16, key16, length16, part16);
        segments[16] = (String) part16[0];
        float maxVolume17 = AudioTrack.getMaxVolume();
        int offset17 = 1202 - (maxVolume17 > 0.0F ? 1 : maxVolume17 == 0.0F ? 0 : -1);
        char key17 = (char) Color.argb(0, 0, 0, 0);
        long realtime17 = SystemClock.elapsedRealtime();
        int length17 = (realtime17 < 0L ? -1 : realtime17 == 0L ? 0 : 1) + 63;
        Object[] part17 = new Object[1];
        decryptName(offset17, key17, length17, part17);
        segments[17] = (String) part17[0];
        int offset18 = 1265 - TextUtils.getTrimmedLength("");
        char key18 = (char) View.resolveSizeAndState(0, 0, 0);
        int length18 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 64;
        Object[] part18 = new Object[1];
        decryptName(offset18, key18, length18, part18);
        segments[18] = (String) part18[0];
        int offset19 = 1329 - ExpandableListView.getPackedPositionGroup(0L);
        char key19 = (char) (android.os.Process.getGidForName("") + 19152);
        int length19 = View.resolveSizeAndState(0, 0, 0) + 64;
        Object[] part19 = new Object[1];
        decryptName(offset19, key19, length19, part19);
        segments[19] = (String) part19[0];
        int offset20 = 1393 - Color.alpha(0);
        long childPosition20 = ExpandableListView.getPackedPositionForChild(0, 0);
        char key20 = (char) (9094 - (childPosition20 < 0L ? -1 : childPosition20 == 0L ? 0 : 1));
        int length20 = Color.blue(0) + 64;
        Object[] part20 = new Object[1];
        decryptName(offset20, key20, length20, part20);
        segments[20] = (String) part20[0];
        int offset21 = 1457 - View.getDefaultSize(0, 0);
        long groupPosition21 = ExpandableListView.getPackedPositionForGroup(0);
        char key21 = (char) (groupPosition21 < 0L ? -1 : groupPosition21 == 0L ? 0 : 1);
        int length21 = TextUtils.indexOf("", '0') + 65;
        Object[] part21 = new Object[1];
        decryptName(offset21, key21, length21, part21);
        segments[21] = (String) part21[0];
        int offset22 = KeyEvent.keyCodeFromString("") + 1521;
        double quartSec22 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        char key22 = (char) (quartSec22 > 0.0 ? 1 : quartSec22 == 0.0 ? 0 : -1);
        int length22 = TextUtils.getTrimmedLength("") + 64;
        Object[] part22 = new Object[1];
        decryptName(offset22, key22, length22, part22);
        segments[22] = (String) part22[0];
        // Segment 23 is decrypted from the same offset 305, key 56571 and length 64 as segment 3.
        int offset23 = TextUtils.getOffsetBefore("", 0) + 305;
        char key23 = (char) (56571 - View.combineMeasuredStates(0, 0));
        int length23 = ExpandableListView.getPackedPositionGroup(0L) + 64;
        Object[] part23 = new Object[1];
        decryptName(offset23, key23, length23, part23);
        segments[23] = (String) part23[0];
        int offset24 = 1585 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        char key24 = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
        int length24 = 64 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] part24 = new Object[1];
        decryptName(offset24, key24, length24, part24);
        segments[24] = (String) part24[0];
        int offset25 = TextUtils.indexOf("", "", 0) + 1649;
        char key25 = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 21776);
        int length25 = 64 - View.resolveSize(0, 0);
        Object[] part25 = new Object[1];
        decryptName(offset25, key25, length25, part25);
        segments[25] = (String) part25[0];
        int offset26 = android.os.Process.getGidForName("") + 1714;
        char key26 = (char) KeyEvent.getDeadChar(0, 0);
        int length26 = 63 - TextUtils.indexOf("", '0');
        Object[] part26 = new Object[1];
        decryptName(offset26, key26, length26, part26);
        segments[26] = (String) part26[0];
        int offset27 = (KeyEvent.getMaxKeyCode() >> 16) + 1777;
        char key27 = (char) (Color.argb(0, 0, 0, 0) + 21162);
        int length27 = View.MeasureSpec.getSize(0) + 64;
        Object[] part27 = new Object[1];
        decryptName(offset27, key27, length27, part27);
        segments[27] = (String) part27[0];
        int offset28 = TextUtils.getOffsetBefore("", 0) + 1841;
        char key28 = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        int length28 = TextUtils.getTrimmedLength("") + 64;
        Object[] part28 = new Object[1];
        decryptName(offset28, key28, length28, part28);
        segments[28] = (String) part28[0];
        long threadTime29 = SystemClock.currentThreadTimeMillis();
        int offset29 = (threadTime29 < -1L ? -1 : threadTime29 == -1L ? 0 : 1) + 1904;
        char key29 = (char) (21507 - TextUtils.getCapsMode("", 0, 0));
        int length29 = 63 - (byte) KeyEvent.getModifierMetaStateMask();
        Object[] part29 = new Object[1];
        decryptName(offset29, key29, length29, part29);
        segments[29] = (String) part29[0];
        float pointLength30 = PointF.length(0.0F, 0.0F);
        int offset30 = (pointLength30 > 0.0F ? 1 : pointLength30 == 0.0F ? 0 : -1) + 1969;
        char key30 = (char) (KeyEvent.getMaxKeyCode() >> 16);
        int length30 = 64 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] part30 = new Object[1];
        decryptName(offset30, key30, length30, part30);
        segments[30] = (String) part30[0];
        int offset31 = 2033 - TextUtils.indexOf("", "", 0, 0);
        long uptimeMillis31 = SystemClock.uptimeMillis();
        char key31 = (char) ((uptimeMillis31 < 0L ? -1 : uptimeMillis31 == 0L ? 0 : 1) + 6407);
        long childPosition31 = ExpandableListView.getPackedPositionForChild(0, 0);
        int length31 = 63 - (childPosition31 < 0L ? -1 : childPosition31 == 0L ? 0 : 1);
        Object[] part31 = new Object[1];
        decryptName(offset31, key31, length31, part31);
        segments[31] = (String) part31[0];
        int offset32 = 2096 - TextUtils.indexOf("", '0');
        char key32 = (char) (View.resolveSizeAndState(0, 0, 0) + 6012);
        int length32 = 64 - View.combineMeasuredStates(0, 0);
        Object[] part32 = new Object[1];
        decryptName(offset32, key32, length32, part32);
        segments[32] = (String) part32[0];
        float scrollFriction33 = ViewConfiguration.getScrollFriction();
        int offset33 = 2162 - (scrollFriction33 > 0.0F ? 1 : scrollFriction33 == 0.0F ? 0 : -1);
        char key33 = (char) (24560 - TextUtils.lastIndexOf("", '0'));
        float maxVolume33 = AudioTrack.getMaxVolume();
        int length33 = (maxVolume33 > 0.0F ? 1 : maxVolume33 == 0.0F ? 0 : -1) + 63;
        Object[] part33 = new Object[1];
        decryptName(offset33, key33, length33, part33);
        segments[33] = (String) part33[0];
        int offset34 = 2224 - MotionEvent.axisFromString("");
        char key34 = (char) (KeyEvent.getDeadChar(0, 0) + 27757);
        long threadTime34 = SystemClock.currentThreadTimeMillis();
        int length34 = (threadTime34 < -1L ? -1 : threadTime34 == -1L ? 0 : 1) + 63;
        Object[] part34 = new Object[1];
        decryptName(offset34, key34, length34, part34);
        segments[34] = (String) part34[0];
        int offset35 = 2289 - (ViewConfiguration.getEdgeSlop() >> 16);
        char key35 = (char) (65137 - ExpandableListView.getPackedPositionChild(0L));
        int length35 = (ViewConfiguration.getScrollBarSize() >> 8) + 64;
        Object[] part35 = new Object[1];
        decryptName(offset35, key35, length35, part35);
        segments[35] = (String) part35[0];
        int offset36 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2353;
        char key36 = (char) (-1 - MotionEvent.axisFromString(""));
        int length36 = KeyEvent.getDeadChar(0, 0) + 64;
        Object[] part36 = new Object[1];
        decryptName(offset36, key36, length36, part36);
        segments[36] = (String) part36[0];
        int offset37 = 2416 - android.os.Process.getGidForName("");
        long realtime37 = SystemClock.elapsedRealtime();
        char key37 = (char) ((realtime37 < 0L ? -1 : realtime37 == 0L ? 0 : 1) - 1);
        int length37 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 64;
        Object[] part37 = new Object[1];
        decryptName(offset37, key37, length37, part37);
        segments[37] = (String) part37[0];
        float maxVolume38 = AudioTrack.getMaxVolume();
        // Worked end point: AudioTrack.getMaxVolume is positive, so this offset is 2481, and the
        // positive scroll friction makes the length 64; the window ends at 2545, exactly the size
        // loadCharTable gives charTable.
        int offset38 = (maxVolume38 > 0.0F ? 1 : maxVolume38 == 0.0F ? 0 : -1) + 2480;
        long groupPosition38 = ExpandableListView.getPackedPositionForGroup(0);
        char key38 = (char) (groupPosition38 < 0L ? -1 : groupPosition38 == 0L ? 0 : 1);
        float scrollFriction38 = ViewConfiguration.getScrollFriction();
        int length38 = 65 - (scrollFriction38 > 0.0F ? 1 : scrollFriction38 == 0.0F ? 0 : -1);
        Object[] part38 = new Object[1];
        decryptName(offset38, key38, length38, part38);
        segments[38] = (String) part38[0];
        String[] segmentList = segments;
        int listStep = flowStateB + 77;
        flowStateA = listStep % 128;
        int listParity = listStep % 2;
        try {
          // Arguments are placed to match parameterTypes: the context, the 39 segments, the hash,
          // then the literals 1 and -1489274366 for the remaining int parameters.
          Object[] callArgs = new Object[5];
          callArgs[4] = -1489274366;
          callArgs[3] = 1;
          callArgs[2] = hash;
          callArgs[1] = segmentList;
          callArgs[0] = context;
          Object[] invokeArgs = callArgs;
          byte[] table = keyBytesB;
          // The class and method names both come from decodeTypeName seeded from keyBytesB[25],
          // with the seed and its value minus one swapped between the two calls.
          byte seed = (byte) table[25];
          byte seedCopy = (byte) seed;
          Object[] checkerClassName = new Object[1];
          decodeTypeName(seed, seedCopy, (byte) (seedCopy - 1), checkerClassName);
          Class<?> checkerClass = Class.forName((String) checkerClassName[0]);
          byte base = table[25];
          byte lowered = (byte) (base - 1);
          Object[] checkerMethodName = new Object[1];
          decodeTypeName(lowered, (byte) lowered, (byte) base, checkerMethodName);
          String methodName = (String) checkerMethodName[0];
          Class[] parameterTypes = new Class[5];
          // The first parameter type's name comes from decodeWithKey with offset 127; getMethod
          // needs all five parameter types to match exactly, or it throws NoSuchMethodException.
          int contextTypeOffset = 127 - KeyEvent.getDeadChar(0, 0);
          byte[] contextTypeBytes = {};
          Object[] contextTypeName = new Object[1];
          decodeWithKey(null, contextTypeOffset, contextTypeBytes, null, contextTypeName);
          parameterTypes[0] = Class.forName((String) contextTypeName[0]);
          parameterTypes[1] = String[].class;
          parameterTypes[2] = int.class;
          parameterTypes[3] = int.class;
          parameterTypes[4] = int.class;
          // The static method's Object[] result becomes state; its slots must be one-element int
          // arrays, since they are cast that way below.
          state = (Object[]) checkerClass.getMethod(methodName, parameterTypes).invoke(null, invokeArgs);
        } catch (Throwable failure) {
          Throwable cause = failure.getCause();
          if (cause != null) {
            throw cause;
          }
          throw failure;
        }
        int first = ((int[]) state[0])[0];
        int second = ((int[]) state[2])[0];
        // State and stamp are cached only when a usable context was found, so with a null context
        // every call repeats the full computation.
        if (context != null) {
          int storeStep = flowStateA + 13;
          flowStateB = storeStep % 128;
          int storeParity = storeStep % 2;
          Object cacheField = MemberCache.lookup(-1802760225);
          if (cacheField == null) {
            int memberOffset = 242 - TextUtils.lastIndexOf("", '0');
            char memberKey = (char) ExpandableListView.getPackedPositionGroup(0L);
            int memberLength = 9 - TextUtils.indexOf("", '0');
            byte seed = (byte) (keyBytesC[14] + 1);
            byte seedCopy = (byte) seed;
            Object[] name = new Object[1];
            decodeBytes(seed, seedCopy, (byte) seedCopy, name);
            cacheField = MemberCache.resolve(memberOffset, memberKey, memberLength, -910254311, false,
                (String) name[0], null);
          }
          ((Field) cacheField).set(null, state);
          long now;
          // The current clock value is read through another decrypted static no-argument method
          // returning a Long; any failure there becomes a RuntimeException with no message or
          // cause.
          try {
            int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
            long clockChildPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            char clockClassKey = (char) (-1
                - (clockChildPosition < 0L ? -1 : clockChildPosition == 0L ? 0 : 1));
            int clockClassLength = (ViewConfiguration.getScrollBarSize() >> 8) + 22;
            Object[] clockClassName = new Object[1];
            decryptName(absoluteGravity, clockClassKey, clockClassLength, clockClassName);
            Class<?> clockClass = Class.forName((String) clockClassName[0]);
            float minVolume = AudioTrack.getMinVolume();
            int clockMethodOffset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 22;
            long clockGroupPosition = ExpandableListView.getPackedPositionForGroup(0);
            char clockMethodKey = (char) (clockGroupPosition < 0L ? -1 : clockGroupPosition == 0L ? 0 : 1);
            int clockMethodLength = TextUtils.getTrimmedLength("") + 15;
            Object[] clockMethodName = new Object[1];
            decryptName(clockMethodOffset, clockMethodKey, clockMethodLength, clockMethodName);
            now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
          } catch (Exception failure) {
            throw new RuntimeException();
          }
          Long boxedNow = now;
          // Storing now as the stamp starts a new reuse window of 1922 clock units for later
          // calls.
          Object storedStampField = MemberCache.lookup(1268818286);
          if (storedStampField == null) {
            int memberOffset = 291 - AndroidCharacter.getMirror('0');
            char memberKey = (char) KeyEvent.keyCodeFromString("");
            int memberLength = 10 - Color.green(0);
            byte seed = (byte) -keyBytesC[14];
            byte seedCopy = (byte) seed;
            Object[] name = new Object[1];
            decodeBytes(seed, seedCopy, (byte) seedCopy, name);
            storedStampField = MemberCache.resolve(memberOffset, memberKey, memberLength, 378679720, false,
                (String) name[0], null);
          }
          ((Field) storedStampField).set(null, boxedNow);
        }
      }
      // Both paths must leave equal ints in slots 0 and 2; otherwise a RuntimeException carrying
      // slot 2's value is thrown in place of e, although thrown already holds e for close.
      Object firstSlot;
      Object firstRef = firstSlot = state[0];
      int expected = ((int[]) firstSlot)[0];
      Object secondSlot;
      Object secondRef = secondSlot = state[2];
      int actual = ((int[]) secondSlot)[0];
      if (actual != expected) {
        throw new RuntimeException(String.valueOf(actual));
      }
      int checkStep = flowStateB + 103;
      flowStateA = checkStep % 128;
      int checkParity = checkStep % 2;
      Object[] result = {new int[1], new int[1], new int[1]};
      int seedValue = ((int[]) state[1])[0];
      int secondValue = ((int[]) secondRef)[0];
      int firstValue = ((int[]) firstRef)[0];
      ((int[]) result[2])[0] = secondValue;
      ((int[]) result[0])[0] = firstValue;
      int identityHashCode = System.identityHashCode(this);
      int inverted = ~identityHashCode;
      int mixed = seedValue + (140437361 + (~(0xdefffe5e | identityHashCode) | ~(0x37ff77b7 | inverted)) * 497
          + (~(identityHashCode | 0x37ff77b7) | (~(0xcc14da4a | inverted) | 0x12eb2414)) * 497);
      int shifted = mixed << 13 ^ mixed;
      int folded = shifted ^ shifted >>> 17;
      ((int[]) result[1])[0] = folded ^ folded << 5;
      // Throws e directly when it is an IOException, RuntimeException or Error; only other checked
      // throwables reach the wrapping on the next line.
      Throwables.propagateIfPossible(e, IOException.class);
      throw new RuntimeException(e);
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Same recording and propagation as the single-argument rethrow but without the reflective state
   * step; e also escapes unwrapped when it is an instance of declaredType, and any other checked
   * throwable is wrapped in RuntimeException.
   */
  public final <X extends Exception> RuntimeException rethrow(Throwable e, Class<X> declaredType)
      throws IOException, X {
    int opaque = 2 % 2;
    Preconditions.checkNotNull(e);
    thrown = e;
    Throwables.propagateIfPossible(e, IOException.class);
    Throwables.propagateIfPossible(e, declaredType);
    throw new RuntimeException(e);
  }

  /**
   * Two-type form: e escapes as itself when it is an IOException, unchecked, or an instance of
   * either declared type; anything else is wrapped in RuntimeException.
   */
  public final <X1 extends Exception, X2 extends Exception> RuntimeException rethrow(
      Throwable e, Class<X1> declaredType1, Class<X2> declaredType2) throws IOException, X1, X2 {
    int opaque = 2 % 2;
    Preconditions.checkNotNull(e);
    thrown = e;
    Throwables.propagateIfPossible(e, IOException.class);
    Throwables.propagateIfPossible(e, declaredType1, declaredType2);
    throw new RuntimeException(e);
  }

  /**
   * Closes resources newest first until the stack is empty; calling close again affects only
   * resources registered since. The first failure is thrown from close only when no rethrow
   * recorded a primary throwable; otherwise every failure goes to the suppressor.
   */
  @Override
  public final void close() throws IOException {
    int opaque = 2 % 2;
    // Seeding with thrown means that after rethrow every close failure, the first one included, is
    // suppressed onto the recorded throwable.
    Throwable throwable = thrown;

    while (!stack.isEmpty()) {
      int step = flowStateA + 17;
      flowStateB = step % 128;
      int parity = step % 2;
      // Removed before its close runs, so a resource whose close throws is not closed again by a
      // later close.
      Closeable closeable = stack.removeFirst();
      try {
        // Catching Throwable keeps the loop going after an Error or RuntimeException too, so the
        // remaining resources are still closed.
        closeable.close();
      } catch (Throwable e) {
        if (throwable == null) {
          throwable = e;
        } else {
          // Failures after the first never replace it; for three failing resources, the second and
          // third are both passed with the first as the primary.
          suppressor.suppress(closeable, throwable, e);
        }
      }
    }

    // Closeable.close declares only IOException, so throwable is an IOException or unchecked and
    // propagateIfPossible throws it; the AssertionError line is not expected to run.
    if (thrown == null && throwable != null) {
      Throwables.propagateIfPossible(throwable, IOException.class);
      throw new AssertionError(throwable); // not possible
    }
    int step = flowStateA + 97;
    flowStateB = step % 128;
    if (step % 2 == 0) {
      throw null;
    }
  }

  /**
   * Attaches secondary exceptions to the primary one through Throwable.addSuppressed, looked up by
   * reflection.
   */
  static final class SuppressingSuppressor implements Suppressor {
    /**
     * Returns null when Throwable has no public addSuppressed(Throwable) or the lookup fails for
     * any reason, leaving the fallback choice to the caller.
     */
    static SuppressingSuppressor tryCreate() {
      Method addSuppressed;
      try {
        addSuppressed = Throwable.class.getMethod("addSuppressed", Throwable.class);
      } catch (Throwable e) {
        addSuppressed = null;
      }
      return addSuppressed == null ? null : new SuppressingSuppressor(addSuppressed);
    }

    private SuppressingSuppressor(Method addSuppressed) {
      this.addSuppressed = addSuppressed;
    }

    /**
     * Public addSuppressed method of Throwable, invoked with the primary throwable as receiver.
     */
    private final Method addSuppressed;

    @Override
    public final void suppress(Closeable closeable, Throwable thrown, Throwable suppressed) {
      // ensure no exceptions from addSuppressed
      if (thrown == suppressed) {
        return;
      }
      try {
        // Any failure of the reflective call, including an exception raised inside addSuppressed
        // and wrapped by reflection, falls back to LoggingSuppressor instead of propagating.
        addSuppressed.invoke(thrown, suppressed);
      } catch (Throwable e) {
        // if, somehow, IllegalAccessException or another exception is thrown, fall back to logging
        LoggingSuppressor.INSTANCE.suppress(closeable, thrown, suppressed);
      }
    }
  }

  /**
   * Fallback that only logs: the primary throwable is ignored, and the secondary one is attached
   * to a WARNING record naming the closeable through its toString.
   */
  static final class LoggingSuppressor implements Suppressor {
    /**
     * Stateless shared instance, used by the static initializer and as the fallback of
     * SuppressingSuppressor.
     */
    static final LoggingSuppressor INSTANCE = new LoggingSuppressor();

    @Override
    public final void suppress(Closeable closeable, Throwable thrown, Throwable suppressed) {
      // log to the same place as Closeables
      Closeables.logger.log(
          Level.WARNING, "Suppressing exception thrown when closing " + closeable, suppressed);
    }
  }

  // Builds a string from keyBytesC
  private static void decodeBytes(int seed, short base, short count, Object[] out) {
    // The first output byte is 114 minus 32 times base; each later byte adds the next keyBytesC
    // entry to the previous one, reading from index 31 minus 27 times seed. The output holds count
    // times 24 plus 4 bytes, for example 28 when count is 1.
    int value = 114 - base * 32;
    int size = count * 24 + 4;
    byte[] table = Closer.keyBytesC;
    int position = 31 - seed * 27;
    byte[] bytes = new byte[size];
    int index;
    if (table == null) {
      value = size + value;
      position++;
      index = 0;
    } else {
      index = 0;
    }
    while (true) {
      int next = index + 1;
      bytes[index] = (byte) value;
      if (next == size) {
        // String(byte[], int) with a high byte of 0 turns each byte into the char with the same
        // unsigned value, so every output char lies in 0..255.
        out[0] = new String(bytes, 0);
        return;
      }
      // The table is read only between writes, so a result of size bytes consumes size minus one
      // entries.
      value += table[position];
      position++;
      index = next;
    }
  }

  // Builds a string from keyBytesB
  private static void decodeTypeName(short count, short base, int start, Object[] out) {
    // Works like decodeBytes over keyBytesB: size is count times 38 plus 5, the first byte is 119
    // minus 20 times base, reading starts at index start times 42 plus 4, and each step adds the
    // entry minus 4. For example count 1 gives 43 chars.
    int size = count * 38 + 5;
    int value = 119 - base * 20;
    int position = start * 42 + 4;
    byte[] table = Closer.keyBytesB;
    byte[] bytes = new byte[size];
    int index;
    if (table == null) {
      value = value + position - 4;
      position++;
      index = 0;
    } else {
      index = 0;
    }
    while (true) {
      int next = index + 1;
      bytes[index] = (byte) value;
      if (next == size) {
        out[0] = new String(bytes, 0);
        return;
      }
      // Because 4 is subtracted from every entry, an entry of 4 repeats the previous byte.
      value = value + table[position] - 4;
      position++;
      index = next;
    }
  }

  static {
    // Key arrays and counters are set before loadCharTable and loadWriteTable run, and both tables
    // are loaded before SUPPRESSOR is chosen, so every decoder has its inputs before any instance
    // exists. When addSuppressed is found, flowStateA stays 0 and the closing step leaves
    // flowStateB at 77.
    keyLengthA = 24;
    cursorA = 0;
    cursorB = 1;
    keyBytesB = new byte[]{};
    keyLengthB = 174;
    keyBytesC = new byte[]{};
    keyLengthC = 57;
    flowStateA = 0;
    flowStateB = 1;
    loadCharTable();
    loadWriteTable();
    // Prefers attaching suppressed exceptions; the logging suppressor is used only when tryCreate
    // returns null, which also moves flowStateA to 94 and the final flowStateB to 43.
    Suppressor suppressor = SuppressingSuppressor.tryCreate();
    if (suppressor == null) {
      int step = flowStateB + 37;
      flowStateA = step % 128;
      int parity = step % 2;
      suppressor = LoggingSuppressor.INSTANCE;
      int secondStep = flowStateB + 65;
      flowStateA = secondStep % 128;
      if (secondStep % 2 == 0) {
        int opaque = 2 % 2;
      }
    }
    SUPPRESSOR = suppressor;
    int step = flowStateA + 77;
    flowStateB = step % 128;
    int parity = step % 2;
  }

  /**
   * Builds a string by indexing writeTable with input values read back to front and offset by i,
   * then subtracting a shift derived from flagKey. useAltKey selects kBytes with indices value
   * plus i, otherwise readFlag selects in with indices value minus i; only the chosen array is
   * read, so the others may be null. Reflective failures are unwrapped to their cause and rethrown
   * undeclared.
   */
  private static void decodeWithKey(char[] in, int i, byte[] kBytes, int[] kInts, Object[] out) {
    try {
      int opaque = 2 % 2;
      DecodeCursor cursor = new DecodeCursor();
      char[] table = Closer.writeTable;
      Throwable failure;
      failed: {
        // When writeTable is set, a local copy is remapped entry by entry through a static
        // int-to-Character method; the static field keeps its original contents.
        if (table != null) {
          int step = cursorB + 47;
          cursorA = step % 128;
          int parity = step % 2;
          int tableLength = table.length;
          char[] unpacked = new char[tableLength];
          for (int slot = 0; slot < tableLength; slot++) {
            char packed = table[slot];
            char value;
            try {
              Object[] args = {(int) packed};
              Object member = MemberCache.lookup(-1112626739);
              if (member == null) {
                long uptimeMillis = SystemClock.uptimeMillis();
                int memberOffset = 949 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                char memberKey = (char) Gravity.getAbsoluteGravity(0, 0);
                int memberLength = (android.os.Process.myPid() >> 22) + 17;
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                member = MemberCache.resolve(memberOffset, memberKey, memberLength, -526632693, false,
                    decodeLiteral(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class});
              }
              value = (Character) ((Method) member).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break failed;
            }
            unpacked[slot] = value;
          }
          table = unpacked;
        }
        // The shift is the Integer returned for flagKey by another static int method and is the
        // same for every output char.
        int keyValue = flagKey;
        int shift;
        try {
          Object[] args = {keyValue};
          Object member = MemberCache.lookup(2124585519);
          if (member == null) {
            int memberOffset = 1306 - KeyEvent.getDeadChar(0, 0);
            char memberKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
            int memberLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 12;
            byte zero = (byte) 0;
            byte zeroCopy = (byte) zero;
            member = MemberCache.resolve(memberOffset, memberKey, memberLength, 596642537, false,
                decodeLiteral(zero, zeroCopy, (byte) (zeroCopy + 3)), new Class[]{int.class});
          }
          shift = (Integer) ((Method) member).invoke(null, args);
        } catch (Throwable e) {
          failure = e;
          break failed;
        }
        if (useAltKey) {
          cursor.length = kBytes.length;
          char[] chars = new char[cursor.length];
          cursor.index = 0;
          int step = cursorA + 45;
          cursorB = step % 128;
          int parity = step % 2;
          // Output position k reads source index length minus 1 minus k: for length 3, chars 0, 1
          // and 2 come from kBytes[2], kBytes[1] and kBytes[0].
          while (cursor.index < cursor.length) {
            chars[cursor.index] = (char) (table[kBytes[cursor.length - 1
                - cursor.index] + i] - shift);
            // The loop has no increment of its own; cursor.index changes only through the
            // reflective call that receives the cursor twice, so that call must advance it for the
            // loop to end.
            try {
              Object[] args = {cursor, cursor};
              Object member = MemberCache.lookup(-1577342544);
              if (member == null) {
                int memberOffset = 263 - TextUtils.getTrimmedLength("");
                char memberKey = (char) (TextUtils.lastIndexOf("", '0') + 1);
                long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                int memberLength = (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1) + 11;
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                member = MemberCache.resolve(memberOffset, memberKey, memberLength, -53921418, false,
                    decodeLiteral(zero, zeroCopy, (byte) (zeroCopy + 1)),
                    new Class[]{Object.class, Object.class});
              }
              ((Method) member).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break failed;
            }
          }
          out[0] = new String(chars);
          return;
        }
        if (readFlag) {
          int step = cursorB + 91;
          cursorA = step % 128;
          int parity = step % 2;
          cursor.length = in.length;
          char[] chars = new char[cursor.length];
          cursor.index = 0;
          // Same reversed reading over in, but i is subtracted before indexing, and failures are
          // unwrapped in place rather than through the labelled block.
          while (cursor.index < cursor.length) {
            chars[cursor.index] = (char) (table[in[cursor.length - 1
                - cursor.index] - i] - shift);
            try {
              Object[] args = {cursor, cursor};
              Object member = MemberCache.lookup(-1577342544);
              if (member == null) {
                int memberOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 263;
                long threadTime = SystemClock.currentThreadTimeMillis();
                char memberKey = (char) (1
                    - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                int memberLength = 10 - (ViewConfiguration.getTouchSlop() >> 8);
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                member = MemberCache.resolve(memberOffset, memberKey, memberLength, -53921418, false,
                    decodeLiteral(zero, zeroCopy, (byte) (zeroCopy + 1)),
                    new Class[]{Object.class, Object.class});
              }
              ((Method) member).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
          }
          out[0] = new String(chars);
          return;
        }
        // This path advances the index locally, unlike the other two.
        int next = 0;
        cursor.length = kInts.length;
        char[] chars = new char[cursor.length];
        while (true) {
          cursor.index = next;
          if (cursor.index >= cursor.length) {
            break;
          }
          chars[cursor.index] = (char) (table[kInts[cursor.length - 1
              - cursor.index] - i] - shift);
          next = cursor.index + 1;
        }
        out[0] = new String(chars);
        return;
      }
      // Reached only through break failed, after a reflective call in the remap, the shift or the
      // kBytes loop threw.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  // Builds a string from keyBytesA
  private static String decodeLiteral(int length, int len1, short v) {
    // Returns length times 2 plus 1 bytes. The first byte is 120 minus v; each later byte
    // subtracts the next keyBytesA entry, and because position is incremented before the end test,
    // reading starts at index 4 minus 2 times len1. With length 0, as in every call here, one byte
    // is returned and keyBytesA is never read.
    int lastIndex = length * 2;
    byte[] table = Closer.keyBytesA;
    int position = 3 - len1 * 2;
    int value = 120 - v;
    byte[] bytes = new byte[lastIndex + 1];
    int index;
    if (table == null) {
      value = position + -value;
      index = 0;
    } else {
      index = 0;
    }
    while (true) {
      bytes[index] = (byte) value;
      position++;
      if (index == lastIndex) {
        return new String(bytes, 0);
      }
      index++;
      value += -table[position];
    }
  }

  /**
   * Decodes length chars of charTable starting at offset into result[0]. Each char passes through
   * two reflectively resolved static methods: the first maps it to a long, the second combines
   * that long with the position, charTableKey and key. The results are gathered in a long array,
   * then narrowed to chars in a second pass.
   */
  private static void decryptName(int offset, char key, int length, Object[] result) {
    try {
      int opaque = 2 % 2;
      LoopCounter counter = new LoopCounter();
      long[] decoded = new long[length];
      counter.index = 0;
      int step = cursorB + 73;
      cursorA = step % 128;
      int parity = step % 2;
      // counter.index is never incremented locally; only the reflective call with id 766901002,
      // given the counter twice, can advance it and end the loop.
      while (counter.index < length) {
        int index = counter.index;
        // offset plus index must stay below the 2545 entries of charTable, or an
        // ArrayIndexOutOfBoundsException escapes through sneakyThrow.
        char source = charTable[offset + index];
        long mixed;
        try {
          Object[] args = {(int) source};
          Object member = MemberCache.lookup(1751291342);
          if (member == null) {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int memberOffset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1162;
            char memberKey = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            int memberLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 35;
            byte zero = (byte) 0;
            byte zeroCopy = (byte) zero;
            member = MemberCache.resolve(memberOffset, memberKey, memberLength, 894436616, false,
                decodeLiteral(zero, zeroCopy, (byte) (zeroCopy | 0x35)), new Class[]{int.class});
          }
          mixed = (Long) ((Method) member).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        long position = index;
        long tableKey = charTableKey;
        long decodedValue;
        try {
          // Arguments are placed to match the long, long, long, int parameter list given to
          // resolve.
          Object[] args = new Object[4];
          args[3] = (int) key;
          args[2] = tableKey;
          args[1] = position;
          args[0] = mixed;
          Object member = MemberCache.lookup(-1410242633);
          if (member == null) {
            int memberOffset = 1506 - KeyEvent.keyCodeFromString("");
            char memberKey = (char) View.getDefaultSize(0, 0);
            int memberLength = 10 - android.os.Process.getGidForName("");
            byte zero = (byte) 0;
            byte zeroCopy = (byte) zero;
            member = MemberCache.resolve(memberOffset, memberKey, memberLength, -154929295, false,
                decodeLiteral(zero, zeroCopy, (byte) (zeroCopy | 0x37)),
                new Class[]{long.class, long.class, long.class, int.class});
          }
          decodedValue = (Long) ((Method) member).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        decoded[index] = decodedValue;
        try {
          Object[] args = {counter, counter};
          Object member = MemberCache.lookup(766901002);
          if (member == null) {
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int memberOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 373;
            char memberKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
            int memberLength = 18 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            byte zero = (byte) 0;
            byte zeroCopy = (byte) zero;
            member = MemberCache.resolve(memberOffset, memberKey, memberLength, 1887923148, false,
                decodeLiteral(zero, zeroCopy, (byte) (zeroCopy | 0x30)),
                new Class[]{Object.class, Object.class});
          }
          ((Method) member).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }
      char[] chars = new char[length];
      counter.index = 0;
      // The second pass depends on the same reflective advance of counter.index as the first.
      while (counter.index < length) {
        int loopStep = cursorB + 47;
        cursorA = loopStep % 128;
        Throwable failure;
        failed: {
          if (loopStep % 2 != 0) {
            chars[counter.index] = (char) (int) decoded[counter.index];
            try {
              Object[] args = {counter, counter};
              Object member = MemberCache.lookup(766901002);
              if (member == null) {
                int memberOffset = 374 - View.resolveSizeAndState(0, 0, 0);
                char memberKey = (char) Drawable.resolveOpacity(0, 0);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int memberLength = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 17;
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                member = MemberCache.resolve(memberOffset, memberKey, memberLength, 1887923148, false,
                    decodeLiteral(zero, zeroCopy, (byte) (zeroCopy | 0x30)),
                    new Class[]{Object.class, Object.class});
              }
              ((Method) member).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break failed;
            }
            ((Object) null).hashCode();
            throw null;
          }
          // (char) (int) keeps only the low 16 bits of the decoded long.
          chars[counter.index] = (char) (int) decoded[counter.index];
          try {
            Object[] args = {counter, counter};
            Object member = MemberCache.lookup(766901002);
            if (member == null) {
              int memberOffset = (ViewConfiguration.getTouchSlop() >> 8) + 374;
              char memberKey = (char) KeyEvent.keyCodeFromString("");
              int memberLength = 18 - View.resolveSize(0, 0);
              byte zero = (byte) 0;
              byte zeroCopy = (byte) zero;
              member = MemberCache.resolve(memberOffset, memberKey, memberLength, 1887923148, false,
                  decodeLiteral(zero, zeroCopy, (byte) (zeroCopy | 0x30)),
                  new Class[]{Object.class, Object.class});
            }
            ((Method) member).invoke(null, args);
            continue;
          } catch (Throwable e) {
            failure = e;
          }
        }
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      }
      String text = new String(chars);
      int finalStep = cursorA + 99;
      cursorB = finalStep % 128;
      if (finalStep % 2 == 0) {
        int opaqueDivision = 38 / 0;
        result[0] = text;
        return;
      }
      result[0] = text;
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Fills charTable by viewing ISO-8859-1 bytes as big-endian chars, two bytes each, and copying
   * 2545 of them; fewer than 5090 bytes make get throw BufferUnderflowException, which escapes
   * undeclared.
   */
  static void loadCharTable() {
    try {
      char[] table = new char[2545];
      ByteBuffer.wrap(""
          .getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 2545);
      charTable = table;
      charTableKey = 8220981455611105718L;
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Both branches set the same table, flagKey and readFlag; only useAltKey depends on the parity
   * of flowStateA plus 29. During class initialization flowStateA is 0, so the sum is 29, odd, and
   * useAltKey becomes true.
   */
  static void loadWriteTable() {
    int opaque = 2 % 2;
    int step = flowStateA + 29;
    flowStateB = step % 128;
    if (step % 2 == 0) {
      writeTable = new char[]{};
      flagKey = 1964379725;
      readFlag = true;
      useAltKey = false;
    } else {
      writeTable = new char[]{};
      flagKey = 1964379725;
      readFlag = true;
      useAltKey = true;
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original throwable is thrown as itself,
    // checked or not, and the method never returns; callers write throw sneakyThrow(x) only so the
    // compiler sees the path end.
    throw (T) thrown;
  }
}
