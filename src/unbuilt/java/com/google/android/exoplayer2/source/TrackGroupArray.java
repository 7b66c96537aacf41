package com.google.android.exoplayer2.source;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.lang.reflect.Method;
import java.util.Arrays;

import guard.CharDecodeState;
import guard.KeyedDecodeState;
import guard.ReflectionCache;

/**
 * An immutable array of {@link TrackGroup}s.
 */
public final class TrackGroupArray implements Parcelable {

  /**
   * Holds the 64-bit value that initKeyMask sets; decodeKeyed XORs it with a fixed constant and
   * applies the result to every value its reflective helper returns.
   */
  private static long keyMask;
  /**
   * Set by initCharKey, and passed by decodeRotated as the second int argument of its
   * per-character reflective call, so every character of every rotated decode uses the same key.
   */
  private static int charKey;
  private static final byte[] methodNameBytes = {};
  private static final int methodNameSeed;
  /**
   * Together with decoderFlowState, a pair of counters used only by the static decode methods:
   * each update adds a constant to one of them and stores the sum modulo 128 in the other, so both
   * stay in 0..127.
   */
  private static int decoderFlowCounter;
  private static int decoderFlowState;
  private static final byte[] classNameBytes;
  private static final int classNameSeed;
  private static final byte[] fieldNameBytes;
  private static final int fieldNameSeed;
  /**
   * Paired with flowState in the same way as the decoder counters, but updated by the
   * constructors, accessors, equals, hashCode and the Parcelable methods; every update keeps the
   * stored value in 0..127.
   */
  private static int flowCounter;
  private static int flowState;
  /**
   * Shared zero-length instance built through the varargs constructor with no arguments, so its
   * length is 0, isEmpty returns true and indexOf returns -1 for any group.
   */
  public static final TrackGroupArray EMPTY;
  /**
   * Parcelable factory: createFromParcel delegates to the package-private Parcel constructor,
   * which reads the layout writeToParcel writes, and newArray returns an array whose slots are all
   * null.
   */
  public static final Parcelable.Creator<TrackGroupArray> CREATOR;
  /**
   * Cached result of hashCode; 0 means not yet computed, so an instance whose Arrays.hashCode
   * happens to be 0 repeats the whole computation on every call.
   */
  private int hashCode;
  /**
   * Always equal to trackGroups.length; it is fixed in each constructor and is the bound for every
   * loop in this class.
   */
  public final int length;
  /**
   * The varargs constructor stores the caller's array reference as given, so an array passed
   * explicitly stays shared and later writes to it change this instance, its equality and any hash
   * computed after the write.
   */
  private final TrackGroup[] trackGroups;

  static {
    methodNameSeed = 154;
    decoderFlowCounter = 0;
    decoderFlowState = 1;
    classNameBytes = new byte[]{};
    classNameSeed = 5;
    fieldNameBytes = new byte[]{};
    fieldNameSeed = 27;
    flowCounter = 0;
    flowState = 1;
    // Both keys are set before EMPTY and CREATOR are built, so any decode done later in this class
    // sees initialised values instead of the default 0.
    initCharKey();
    initKeyMask();
    EMPTY = new TrackGroupArray();
    CREATOR = new Parcelable.Creator<TrackGroupArray>() {
      @Override
      public TrackGroupArray createFromParcel(Parcel parcel) {
        return new TrackGroupArray(parcel);
      }

      @Override
      public TrackGroupArray[] newArray(int size) {
        return new TrackGroupArray[size];
      }
    };
    int next = flowCounter + 9;
    flowState = next % 128;
    if (next % 2 == 0) {
      int crash = 31 / 0;
    }
  }

  /**
   * Called as new TrackGroupArray(a, b), Java builds a fresh two-element array; called with an
   * explicit array, that array is kept; called with a null array, reading its length throws
   * NullPointerException.
   */
  public TrackGroupArray(TrackGroup... trackGroupArr) {
    this.trackGroups = trackGroupArr;
    this.length = trackGroupArr.length;
  }

  TrackGroupArray(Parcel parcel) {
    // The count is read first because writeToParcel writes it first; the groups follow in index
    // order, so a parcel holding 2, g0, g1 yields length 2 with g0 at index 0.
    this.length = parcel.readInt();
    // Allocated at the full length before the loop so each readParcelable result can be stored in
    // place by index.
    this.trackGroups = new TrackGroup[this.length];
    int unused = 2 % 2;
    int index = 0;
    while (index < this.length) {
      TrackGroup[] trackGroupArr = this.trackGroups;
      int next = flowState + 35;
      flowCounter = next % 128;
      if (next % 2 != 0) {
        trackGroupArr[index] = (TrackGroup) parcel.readParcelable(TrackGroup.class.getClassLoader());
        index += 110;
      } else {
        // TrackGroup's own class loader is supplied so readParcelable can find the TrackGroup
        // class and its CREATOR when the parcel is unmarshalled.
        trackGroupArr[index] = (TrackGroup) parcel.readParcelable(TrackGroup.class.getClassLoader());
        index++;
      }
    }
    int next = flowCounter + 77;
    flowState = next % 128;
    if (next % 2 == 0) {
      throw null;
    }
  }

  /** Decodes an obfuscated string with a keyed XOR and writes it to {@code result[0]}. */
  private static void decodeKeyed(int key, char[] input, Object[] result) {
    try {
      int unused = 2 % 2;
      // The state object carries the key and the running index; the helper methods reached by
      // reflection receive it as arguments, and the index is advanced by those calls rather than
      // by an increment in this method.
      KeyedDecodeState state = new KeyedDecodeState();
      state.key = key;
      int length = input.length;
      // The first pass fills this array of longs, one per input char; the second pass, starting at
      // 123, narrows each long to a char and builds the String.
      long[] decoded = new long[length];
      state.index = 0;
      Throwable failure;
      while (true) {
        if (state.index >= input.length) {
          char[] chars = new char[length];
          state.index = 0;
          while (true) {
            if (state.index >= input.length) {
              String text = new String(chars);
              int next = decoderFlowCounter + 7;
              decoderFlowState = next % 128;
              int parity = next % 2;
              result[0] = text;
              return;
            }
            int next = decoderFlowCounter + 125;
            decoderFlowState = next % 128;
            if (next % 2 == 0) {
              chars[state.index] = (char) (int) decoded[state.index];
              try {
                Object[] args = {state, state};
                // The helper Method is looked up once, stored in ReflectionCache.methodCache under
                // this numeric key and reused, so later calls skip the class load and getMethod
                // lookup.
                Object method = ReflectionCache.methodCache.get(-84448891);
                if (method == null) {
                  Class helperClass = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getKeyRepeatDelay()
                      >> 16), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 308,
                      13 - Gravity.getAbsoluteGravity(0, 0));
                  byte zero = (byte) 0;
                  method = helperClass.getMethod(decodeMethodName(zero, (byte) (zero | 0x1f), zero), Object.class,
                      Object.class);
                  ReflectionCache.methodCache.put(-84448891, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break;
              }
              ((Object) null).hashCode();
              throw null;
            }
            // Narrowing keeps only the low 16 bits of each decoded long, so bits above them in the
            // mixed value have no effect on the resulting char.
            chars[state.index] = (char) (int) decoded[state.index];
            try {
              Object[] args = {state, state};
              Object method = ReflectionCache.methodCache.get(-84448891);
              if (method == null) {
                float maxVolume = AudioTrack.getMaxVolume();
                Class helperClass = (Class) ReflectionCache.loadClass((char) ((maxVolume > 0.0F ? 1
                    : maxVolume == 0.0F ? 0 : -1) - 1),
                    (ViewConfiguration.getPressedStateDuration() >> 16) + 308,
                    View.MeasureSpec.getSize(0) + 13);
                byte zero = (byte) 0;
                method = helperClass.getMethod(decodeMethodName(zero, (byte) (zero | 0x1f), zero), Object.class,
                    Object.class);
                ReflectionCache.methodCache.put(-84448891, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              failure = thrown;
              break;
            }
          }
          break;
        }
        int index = state.index;
        char current = input[state.index];
        long mixed;
        try {
          Object[] args = new Object[3];
          args[2] = state;
          args[1] = state;
          args[0] = (int) current;
          // The mixing helper takes the current char as an int plus the state twice and returns a
          // boxed Long, which is unboxed for the XOR on the next step.
          Object method = ReflectionCache.methodCache.get(-1213219072);
          if (method == null) {
            Class helperClass = (Class) ReflectionCache.loadClass((char) (36732 - TextUtils.indexOf("", "", 0)),
                820 - View.MeasureSpec.getMode(0), 25 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
            byte zero = (byte) 0;
            method = helperClass.getMethod(decodeMethodName(zero, (byte) (zero | 0x21), zero), int.class,
                Object.class, Object.class);
            ReflectionCache.methodCache.put(-1213219072, method);
          }
          mixed = (Long) ((Method) method).invoke(null, args);
        } catch (Throwable thrown) {
          failure = thrown;
          break;
        }
        // Each stored value is the helper's result XORed with keyMask XOR the constant, so
        // changing keyMask in initKeyMask changes every char this method produces.
        decoded[index] = mixed ^ (keyMask ^ 0xb8937e13ff24cf47L);
        try {
          Object[] args = {state, state};
          Object method = ReflectionCache.methodCache.get(-84448891);
          if (method == null) {
            Class helperClass = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getFadingEdgeLength()
                >> 16), 308 - TextUtils.indexOf("", "", 0), TextUtils.getCapsMode("", 0, 0) + 13);
            byte zero = (byte) 0;
            method = helperClass.getMethod(decodeMethodName(zero, (byte) (zero | 0x1f), zero), Object.class,
                Object.class);
            ReflectionCache.methodCache.put(-84448891, method);
          }
          ((Method) method).invoke(null, args);
          // The loop goes on only when the index-advancing call returns normally; any throwable
          // from a lookup or an invoke breaks out to the unwrapping code below.
          continue;
        } catch (Throwable thrown) {
          failure = thrown;
        }
        break;
      }
      // Method.invoke wraps what the target throws in InvocationTargetException, so its cause is
      // thrown in preference and the helper's own exception reaches the caller; a failure with no
      // cause is thrown as is.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable undeclared) {
      // rethrow lets any throwable, checked ones included, leave this method although it declares
      // none.
      throw rethrow(undeclared);
    }
  }

  public final TrackGroup get(int index) {
    int unused = 2 % 2;
    int state = flowState;
    int next = state + 93;
    flowCounter = next % 128;
    int parity = next % 2;
    TrackGroup trackGroup = this.trackGroups[index];
    int following = state + 45;
    flowCounter = following % 128;
    int followingParity = following % 2;
    return trackGroup;
  }

  public final int indexOf(TrackGroup trackGroup) {
    int unused = 2 % 2;
    int next = flowCounter + 37;
    flowState = next % 128;
    int parity = next % 2;
    int index = 0;
    while (index < this.length) {
      int state = flowState;
      int step = state + 49;
      flowCounter = step % 128;
      int stepParity = step % 2;
      if (this.trackGroups[index] == trackGroup) {
        return index;
      }
      index++;
      state += 55;
      flowCounter = state % 128;
      int stateParity = state % 2;
    }
    return -1;
  }

  public final boolean isEmpty() {
    int unused = 2 % 2;
    boolean empty;
    if (this.length == 0) {
      int next = flowCounter + 83;
      flowState = next % 128;
      int parity = next % 2;
      empty = true;
    } else {
      int next = flowState + 29;
      flowCounter = next % 128;
      int parity = next % 2;
      empty = false;
    }
    return empty;
  }

  /**
   * Decodes an obfuscated string by offsetting, transforming, rotating and optionally reversing its
   * characters, and writes it to {@code result[0]}.
   */
  private static void decodeRotated(int length, char[] input, int rotation, int offset, boolean reverse,
      Object[] result) {
    try {
      int unused = 2 % 2;
      // Unlike decodeKeyed, the output length comes from the length parameter, and the loop reads
      // input[state.index] for each position up to that length, so input must hold at least length
      // chars or an ArrayIndexOutOfBoundsException is thrown.
      CharDecodeState state = new CharDecodeState();
      char[] chars = new char[length];
      state.index = 0;
      Throwable failure;
      failed: while (true) {
        if (state.index >= length) {
          // This is a left rotation by rotation places, done through a copy. With length 5, chars
          // "abcde" and rotation 2, the first arraycopy puts "ab" at positions 3 and 4 and the
          // second puts "cde" at 0 to 2, giving "cdeab". Rotation must lie in 0..length, or
          // arraycopy throws IndexOutOfBoundsException.
          if (rotation > 0) {
            int next = decoderFlowState + 1;
            decoderFlowCounter = next % 128;
            int parity = next % 2;
            state.rotation = rotation;
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation);
            System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation);
          }
          // Reversal runs after the rotation, so the example "cdeab" becomes "baedc"; with reverse
          // false the rotated array is used as it is.
          if (reverse) {
            char[] reversed = new char[length];
            state.index = 0;
            // The loop has no increment of its own; it ends only because the reflective call at
            // 331 moves state.index forward on each pass.
            while (state.index < length) {
              int next = decoderFlowCounter + 29;
              decoderFlowState = next % 128;
              int parity = next % 2;
              reversed[state.index] = chars[length - state.index - 1];
              try {
                Object[] args = {state, state};
                Object method = ReflectionCache.methodCache.get(-200161969);
                if (method == null) {
                  char classKey = (char) (35277 - (ViewConfiguration.getEdgeSlop() >> 16));
                  int classIndex = 1394 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                  long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                  Class helperClass = (Class) ReflectionCache.loadClass(classKey, classIndex,
                      14 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                  byte zero = (byte) 0;
                  byte zeroCopy = (byte) zero;
                  method = helperClass.getMethod(decodeMethodName(zero, zeroCopy, (byte) zeroCopy), Object.class,
                      Object.class);
                  ReflectionCache.methodCache.put(-200161969, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break failed;
              }
            }
            chars = reversed;
          }
          result[0] = new String(chars);
          return;
        }
        int next = decoderFlowState + 53;
        decoderFlowCounter = next % 128;
        int parity = next % 2;
        state.current = input[state.index];
        // The offset is added to each input char before the reflective transform; for example an
        // input char of 10 with offset 5 gives 15. The sum is cast to char, so it wraps modulo
        // 65536.
        chars[state.index] = (char) (offset + state.current);
        int position = state.index;
        char value = chars[position];
        int key = charKey;
        char charValue;
        try {
          Object[] args = new Object[2];
          args[1] = key;
          args[0] = (int) value;
          Object method = ReflectionCache.methodCache.get(-1990682216);
          if (method == null) {
            method = ((Class) ReflectionCache.loadClass((char) (8225 - TextUtils.indexOf("", "")),
                155 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                TextUtils.getCapsMode("", 0, 0) + 18)).getMethod("", int.class, int.class);
            ReflectionCache.methodCache.put(-1990682216, method);
          }
          // The transform takes the offset char and charKey as ints and returns a boxed Character,
          // which replaces the value at the same position.
          charValue = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable thrown) {
          failure = thrown;
          break;
        }
        chars[position] = charValue;
        try {
          Object[] args = {state, state};
          Object method = ReflectionCache.methodCache.get(-200161969);
          if (method == null) {
            char classKey = (char) (Color.rgb(0, 0, 0) + 16812493);
            int classIndex = 1394 - ExpandableListView.getPackedPositionType(0L);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            Class helperClass = (Class) ReflectionCache.loadClass(classKey, classIndex,
                14 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
            byte zero = (byte) 0;
            byte zeroCopy = (byte) zero;
            method = helperClass.getMethod(decodeMethodName(zero, zeroCopy, (byte) zeroCopy), Object.class,
                Object.class);
            ReflectionCache.methodCache.put(-200161969, method);
          }
          ((Method) method).invoke(null, args);
          // As in the reversal loop, the index is advanced only by this reflective call; a normal
          // return continues the loop and any throwable ends it through the unwrapping code at
          // 390.
          continue;
        } catch (Throwable thrown) {
          failure = thrown;
        }
        break;
      }
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /** Runs a reflective integrity check before computing and caching the hash. */
  @Override
  public final int hashCode() {
    try {
      int unused = 2 % 2;
      // The reflective work and the hash computation run only while the cached value is 0; once a
      // nonzero hash is stored, every later call returns it from the final return.
      if (this.hashCode == 0) {
        Class stateClass = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getLongPressTimeout() >> 16)
            + 63470), 1042 - (ViewConfiguration.getEdgeSlop() >> 16),
            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 29);
        byte[] fieldBytes = fieldNameBytes;
        byte first = (byte) fieldBytes[0];
        byte second = (byte) -fieldBytes[7];
        Object[] lastCheckFieldName = new Object[1];
        decodeFieldName(first, (byte) first, second, lastCheckFieldName);
        // Reads a static long timestamp from a class loaded through ReflectionCache; the value -1
        // skips the reuse branch and forces a fresh check below.
        long lastCheck = stateClass.getField((String) lastCheckFieldName[0]).getLong(null);
        Throwable failure;
        failed: {
          Object[] checkResult;
          checked: {
            if (lastCheck != -1L) {
              // The stored timestamp plus 1858 is a deadline: if the clock reading taken through
              // reflection is at most that value, the stored result is reused. For example, a
              // stored 10000 gives a deadline of 11858, so a reading of 11000 reuses the result
              // and a reading of 12000 does not.
              long deadline = lastCheck + 1858L;
              int clockClassLength = Color.alpha(0) + 22;
              char[] clockClassChars = {};
              int clockClassRotation = 1 - Gravity.getAbsoluteGravity(0, 0);
              int clockClassOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 235;
              Object[] clockClassName = new Object[1];
              decodeRotated(clockClassLength, clockClassChars, clockClassRotation, clockClassOffset, true,
                  clockClassName);
              Class<?> clockClass = Class.forName((String) clockClassName[0]);
              int clockMethodLength = ImageFormat.getBitsPerPixel(0) + 16;
              char[] clockMethodChars = {};
              int clockMethodRotation = (KeyEvent.getMaxKeyCode() >> 16) + 11;
              int clockMethodOffset = 239 - (ViewConfiguration.getScrollBarSize() >> 8);
              Object[] clockMethodName = new Object[1];
              decodeRotated(clockMethodLength, clockMethodChars, clockMethodRotation, clockMethodOffset, false,
                  clockMethodName);
              // A recent check result is reused instead of running the check again.
              if (deadline >= ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null))
                  .longValue()) {
                int next = flowState + 59;
                flowCounter = next % 128;
                int parity = next % 2;
                Class cacheClass = (Class) ReflectionCache.loadClass((char) (Gravity.getAbsoluteGravity(0, 0)
                    + 63470), android.os.Process.getGidForName("") + 1043,
                    29 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                byte cacheFirst = (byte) -fieldBytes[7];
                byte cacheSecond = (byte) fieldBytes[0];
                Object[] cachedFieldName = new Object[1];
                decodeFieldName(cacheFirst, (byte) cacheFirst, cacheSecond, cachedFieldName);
                // The reused result is read from another static field and passed to the helper
                // with the fixed arguments -854234990 and 0; the Object[] it returns becomes
                // checkResult for the comparison at 594.
                Object cached = cacheClass.getField((String) cachedFieldName[0]).get(null);
                try {
                  Object[] args = new Object[3];
                  args[2] = 0;
                  args[1] = -854234990;
                  args[0] = cached;
                  Object method = ReflectionCache.methodCache.get(1723039078);
                  if (method == null) {
                    method = ((Class) ReflectionCache.loadClass((char) (5424
                        - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                        1971 - Color.green(0),
                        15 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                        .getMethod("RemoteActionCompatParcelizer", Object[].class, int.class,
                        int.class);
                    ReflectionCache.methodCache.put(1723039078, method);
                  }
                  checkResult = (Object[]) ((Method) method).invoke(null, args);
                  break checked;
                } catch (Throwable thrown) {
                  failure = thrown;
                  break failed;
                }
              }
            }
            // This path runs when no recent result exists. It first obtains a Context by calling a
            // static no-argument method of a class whose name is built at run time.
            int appClassLength = 26 - TextUtils.getCapsMode("", 0, 0);
            char[] appClassChars = {};
            int appClassRotation = View.getDefaultSize(0, 0) + 17;
            int appClassOffset = TextUtils.getCapsMode("", 0, 0) + 235;
            Object[] appClassName = new Object[1];
            decodeRotated(appClassLength, appClassChars, appClassRotation, appClassOffset, true, appClassName);
            Class<?> appClass = Class.forName((String) appClassName[0]);
            int appMethodLength = 18 - (android.os.Process.myTid() >> 22);
            char[] appMethodChars = {};
            int appMethodRotation = -TextUtils.lastIndexOf("", '0', 0);
            int appMethodOffset = 242 - (ViewConfiguration.getTouchSlop() >> 8);
            Object[] appMethodName = new Object[1];
            decodeRotated(appMethodLength, appMethodChars, appMethodRotation, appMethodOffset, false,
                appMethodName);
            Context context = (Context) appClass.getMethod((String) appMethodName[0]).invoke(null, null);
            // The call may return null; a null Context is still passed to the check below, but it
            // skips the storing step at 543, so no result is kept for reuse.
            if (context != null) {
              context = context.getApplicationContext();
            }
            int hashClassLength = View.MeasureSpec.getSize(0) + 16;
            char[] hashClassChars = {};
            int hashClassRotation = 3 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            int hashClassOffset = KeyEvent.normalizeMetaState(0) + 234;
            Object[] hashClassName = new Object[1];
            decodeRotated(hashClassLength, hashClassChars, hashClassRotation, hashClassOffset, true, hashClassName);
            Class<?> hashClass = Class.forName((String) hashClassName[0]);
            int hashMethodLength = 16 - TextUtils.indexOf("", "", 0, 0);
            char[] hashMethodChars = {};
            int hashMethodRotation = 54 - AndroidCharacter.getMirror('0');
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int hashMethodOffset = 238 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            Object[] hashMethodName = new Object[1];
            decodeRotated(hashMethodLength, hashMethodChars, hashMethodRotation, hashMethodOffset, true,
                hashMethodName);
            // The int stored as identityHash is computed from this instance by a static method
            // that takes one Object, and is passed with the Context to the check method.
            int identityHash = ((Integer) hashClass.getMethod((String) hashMethodName[0], Object.class)
                .invoke(null, this)).intValue();
            int counterNext = flowCounter + 93;
            flowState = counterNext % 128;
            int counterParity = counterNext % 2;
            try {
              Object[] args = new Object[3];
              args[2] = -854234990;
              args[1] = identityHash;
              args[0] = context;
              byte[] classBytes = classNameBytes;
              byte classFirst = (byte) classBytes[11];
              byte classSecond = (byte) classBytes[33];
              Object[] checkClassName = new Object[1];
              decodeClassName(classFirst, classSecond, (byte) classSecond, checkClassName);
              Class<?> checkClass = Class.forName((String) checkClassName[0]);
              byte methodFirst = (byte) classBytes[33];
              byte methodSecond = (byte) classBytes[11];
              Object[] checkMethodName = new Object[1];
              decodeClassName(methodFirst, methodSecond, (byte) methodSecond, checkMethodName);
              String checkMethod = (String) checkMethodName[0];
              Class[] parameterTypes = new Class[3];
              int contextTypeKey = (ViewConfiguration.getEdgeSlop() >> 16) + 28387;
              char[] contextTypeChars = {};
              Object[] contextTypeName = new Object[1];
              decodeKeyed(contextTypeKey, contextTypeChars, contextTypeName);
              parameterTypes[0] = Class.forName((String) contextTypeName[0]);
              parameterTypes[1] = int.class;
              parameterTypes[2] = int.class;
              // The check method takes a Context type, an int and an int, and returns an Object[]
              // whose elements 0, 1 and 2 are int arrays, read at 594 to 597.
              checkResult = (Object[]) checkClass.getMethod(checkMethod, parameterTypes).invoke(null, args);
            } catch (Throwable thrown) {
              // Any failure in this block, including a bad name or a failing invoke, is unwrapped
              // to its cause and escapes to the outer catch; this path has no fallback.
              Throwable cause = thrown.getCause();
              if (cause != null) {
                throw cause;
              }
              throw thrown;
            }
            // Only with a Context are the new result and a fresh clock reading written to static
            // fields, which are the values the reuse branch at 419 reads on the next call.
            if (context != null) {
              int next = flowState + 47;
              flowCounter = next % 128;
              int parity = next % 2;
              Class storeClass = (Class) ReflectionCache.loadClass((char) (63470
                  - (android.os.Process.myTid() >> 22)), 1041 - TextUtils.indexOf("", '0'),
                  29 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
              byte storeFirst = (byte) -fieldBytes[7];
              byte storeSecond = (byte) fieldBytes[0];
              Object[] storeFieldName = new Object[1];
              decodeFieldName(storeFirst, (byte) storeFirst, storeSecond, storeFieldName);
              storeClass.getField((String) storeFieldName[0]).set(null, checkResult);
              long now;
              try {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int clockClassLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 21;
                char[] clockClassChars = {};
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int clockClassRotation = elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1;
                int clockClassOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 235;
                Object[] clockClassName = new Object[1];
                decodeRotated(clockClassLength, clockClassChars, clockClassRotation, clockClassOffset, true,
                    clockClassName);
                Class<?> clockClass = Class.forName((String) clockClassName[0]);
                int clockMethodLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 15;
                char[] clockMethodChars = {};
                int clockMethodRotation = 11 - TextUtils.indexOf("", "", 0, 0);
                float minVolume = AudioTrack.getMinVolume();
                int clockMethodOffset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 239;
                Object[] clockMethodName = new Object[1];
                decodeRotated(clockMethodLength, clockMethodChars, clockMethodRotation, clockMethodOffset, false,
                    clockMethodName);
                now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
              } catch (Exception error) {
                // Any failure while reading the clock here is replaced by a RuntimeException with
                // no message and no cause.
                throw new RuntimeException();
              }
              Long boxedNow = now;
              long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
              char timeClassKey = (char) (63471
                  - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
              int timeClassIndex = 1041 - TextUtils.lastIndexOf("", '0');
              float complexToFloat = TypedValue.complexToFloat(0);
              Class timeClass = (Class) ReflectionCache.loadClass(timeClassKey, timeClassIndex,
                  (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 29);
              byte timeFirst = (byte) fieldBytes[0];
              byte timeSecond = (byte) -fieldBytes[7];
              Object[] timeFieldName = new Object[1];
              decodeFieldName(timeFirst, (byte) timeFirst, timeSecond, timeFieldName);
              timeClass.getField((String) timeFieldName[0]).set(null, boxedNow);
            }
          }
          // The check passes when the first element of array 0 equals the first element of array
          // 1; in both outcomes the first element of array 2 is then passed as the size argument
          // to the same helper.
          int expected = ((int[]) checkResult[1])[0];
          int actual = ((int[]) checkResult[0])[0];
          if (actual == expected) {
            int size = ((int[]) checkResult[2])[0];
            try {
              Object[] args = new Object[3];
              args[2] = 0;
              args[1] = size;
              args[0] = checkResult;
              Object method = ReflectionCache.methodCache.get(1723039078);
              if (method == null) {
                float complexToFloat = TypedValue.complexToFloat(0);
                method = ((Class) ReflectionCache.loadClass((char) ((complexToFloat > 0.0F ? 1
                    : complexToFloat == 0.0F ? 0 : -1) + 5424), 1971 - Color.green(0),
                    15 - (android.os.Process.myPid() >> 22)))
                    .getMethod("RemoteActionCompatParcelizer", Object[].class, int.class, int.class);
                ReflectionCache.methodCache.put(1723039078, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              failure = thrown;
              break failed;
            }
          } else {
            // Divides by zero on purpose when the check values differ.
            Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
            int size = ((int[]) checkResult[2])[0];
            try {
              Object[] args = new Object[3];
              args[2] = 0;
              args[1] = size;
              args[0] = checkResult;
              Object method = ReflectionCache.methodCache.get(1723039078);
              if (method == null) {
                char classKey = (char) (5424 - Color.alpha(0));
                int classIndex = TextUtils.lastIndexOf("", '0', 0) + 1972;
                float minVolume = AudioTrack.getMinVolume();
                method = ((Class) ReflectionCache.loadClass(classKey, classIndex,
                    15 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                    .getMethod("RemoteActionCompatParcelizer", Object[].class, int.class, int.class);
                ReflectionCache.methodCache.put(1723039078, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              failure = thrown;
              break failed;
            }
          }
          // Arrays.hashCode combines each element's hashCode in order, which agrees with equals
          // using Arrays.equals, so equal instances give equal hashes.
          this.hashCode = Arrays.hashCode(this.trackGroups);
          int next = flowCounter + 3;
          flowState = next % 128;
          int parity = next % 2;
          return this.hashCode;
        }
        // Reached only through break failed, when a helper invoke threw; the cause is thrown in
        // preference to the wrapper, as elsewhere in this class.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      }
      // Returns the cached nonzero value, so later calls do none of the reflective work.
      return this.hashCode;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  @Override
  public final boolean equals(Object obj) {
    int unused = 2 % 2;
    boolean z = true;
    // The same reference returns true at once, without comparing elements.
    if (this == obj) {
      int next = flowState + 83;
      flowCounter = next % 128;
      int parity = next % 2;
      return true;
    }
    if (obj != null) {
      int next = flowCounter + 49;
      flowState = next % 128;
      if (next % 2 == 0) {
        obj.getClass();
        ((Object) null).hashCode();
        throw null;
      }
      // Requires the exact same runtime class; the class is final, so this matches only other
      // TrackGroupArray instances.
      if (getClass() == obj.getClass()) {
        TrackGroupArray trackGroupArray = (TrackGroupArray) obj;
        // The length comparison rejects arrays of different sizes cheaply; Arrays.equals then
        // compares element by element with equals, so two instances built from different but equal
        // group arrays are equal.
        if (this.length != trackGroupArray.length || !Arrays.equals(this.trackGroups, trackGroupArray.trackGroups)) {
          z = false;
        }
        return z;
      }
    }
    return false;
  }

  @Override // android.os.Parcelable
  public final void writeToParcel(Parcel parcel, int flags) {
    int unused = 2 % 2;
    int next = flowState + 113;
    flowCounter = next % 128;
    int parity = next % 2;
    // The count goes first so the Parcel constructor can size its array before reading any groups;
    // the groups follow in index order.
    parcel.writeInt(this.length);
    int index = 0;
    while (index < this.length) {
      int step = flowState + 13;
      flowCounter = step % 128;
      if (step % 2 != 0) {
        parcel.writeParcelable(this.trackGroups[index], 1);
        index += 93;
      } else {
        // Each group is written with flags 0 and read back by readParcelable in the Parcel
        // constructor, in the same order.
        parcel.writeParcelable(this.trackGroups[index], 0);
        index++;
      }
    }
  }

  static void initCharKey() {
    // Called from the static initializer before EMPTY and CREATOR are built; decodeRotated reads
    // the value on every character it transforms.
    charKey = -1314277913;
  }

  static void initKeyMask() {
    int unused = 2 % 2;
    int next = flowCounter + 109;
    int state = flowState = next % 128;
    int parity = next % 2;
    // Called from the static initializer right after initCharKey; decodeKeyed combines this value
    // with its own constant on every character.
    keyMask = -1178586557129425454L;
    int following = state + 23;
    flowCounter = following % 128;
    int followingParity = following % 2;
  }

  @Override // android.os.Parcelable
  public final int describeContents() {
    int unused = 2 % 2;
    int counter = flowCounter;
    int next = counter + 97;
    flowState = next % 128;
    int parity = next % 2;
    int following = counter + 125;
    flowState = following % 128;
    if (following % 2 == 0) {
      int crash = 88 / 0;
    }
    // Returns 0, the Parcelable value meaning the written content holds no file descriptors.
    return 0;
  }

  /** Builds a method name from the encoded method name bytes. */
  private static String decodeMethodName(short offsetSeed, byte valueSeed, short lengthSeed) {
    // The output holds 2 * lengthSeed + 1 bytes. The first byte is 100 - valueSeed, and each later
    // byte is the previous value minus the next data byte, read from position 4 - 3 * offsetSeed
    // onward.
    int last = lengthSeed * 2;
    byte[] data = methodNameBytes;
    int position = 4 - offsetSeed * 3;
    int value = 100 - valueSeed;
    byte[] out = new byte[last + 1];
    int index;
    if (data == null) {
      int nextPosition = position;
      nextPosition++;
      index = 0;
      value = -position + last;
      position = nextPosition;
    } else {
      index = 0;
    }
    while (true) {
      out[index] = (byte) value;
      if (index == last) {
        // The two-argument byte constructor with high byte 0 maps each byte to the char with the
        // same low eight bits, so negative bytes give chars in 128..255.
        return new String(out, 0);
      }
      index++;
      byte delta = data[position];
      position++;
      value = -delta + value;
    }
  }

  /** Builds a field name from the encoded field name bytes and writes it to {@code result[0]}. */
  private static void decodeFieldName(int lengthSeed, byte valueSeed, int positionSeed, Object[] result) {
    // The output holds 8 * lengthSeed + 20 bytes. The first value is 9 * valueSeed + 73, and each
    // later value adds the data byte at the next position, starting after 23 - 19 * positionSeed;
    // for example, a lengthSeed of 1 gives a 28-byte name.
    int position = 23 - positionSeed * 19;
    int value = valueSeed * 9 + 73;
    int scaled = lengthSeed * 8;
    byte[] data = fieldNameBytes;
    byte[] out = new byte[scaled + 20];
    int last = scaled + 19;
    int index = 0;
    if (data == null) {
      value = last + value;
    }
    while (true) {
      out[index] = (byte) value;
      position++;
      if (index == last) {
        // Like decodeMethodName, this builds the String with high byte 0, so each stored byte
        // becomes a char in 0..255.
        result[0] = new String(out, 0);
        return;
      }
      index++;
      value += data[position];
    }
  }

  /** Builds a class or method name from the encoded class name bytes and writes it to {@code result[0]}. */
  private static void decodeClassName(short positionSeed, short lengthSeed, int valueSeed, Object[] result) {
    byte[] data = classNameBytes;
    // The output holds 46 - 41 * lengthSeed bytes, so a lengthSeed of 0 gives 46 bytes and 1 gives
    // 5. The first value is 8 * valueSeed + 111, and each later value adds the data byte at the
    // current position minus 4, starting from 49 - 45 * positionSeed.
    int position = 49 - positionSeed * 45;
    int value = valueSeed * 8 + 111;
    int scaled = lengthSeed * 41;
    byte[] out = new byte[46 - scaled];
    int last = 45 - scaled;
    int index = -1;
    if (data == null) {
      value = value + last - 4;
      position++;
    }
    while (true) {
      index++;
      out[index] = (byte) value;
      if (index == last) {
        result[0] = new String(out, 0);
        return;
      }
      value = value + data[position] - 4;
      position++;
    }
  }

  /** Throws any throwable without declaring it. */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked at run time, so the given throwable leaves unchanged whether or
    // not it is checked; the RuntimeException return type lets callers write throw rethrow(e) so
    // their code compiles as always exiting.
    throw (T) thrown;
  }
}
