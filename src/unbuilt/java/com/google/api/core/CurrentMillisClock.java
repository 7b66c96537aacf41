/*
 * Provides an ApiClock that reads wall-clock time from System.currentTimeMillis, handed out as one
 * shared instance by getDefaultClock, with nanoTime scaling the same millisecond reading to
 * nanoseconds. Most methods also step the static counter pairs indexA/indexB or
 * stateHigh/stateLow, each update taking the other counter plus a constant modulo 128. Private
 * helpers rebuild strings from static tables, either by plain arithmetic (decodeString,
 * decodeFieldName, decodeClassName) or through methods resolved by reflection and cached in
 * ReflectionCache.methods under integer keys (decryptChars, decryptName). readResolve uses those
 * strings to reach classes, fields and methods, requires a matching check result, and then returns
 * the shared instance. The static initializer must set the keys before any decoding runs.
 */
package com.google.api.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import support.ReflectionCache;
import support.DecodeMode;
import support.DecodeState;

/**
 * A {@link ApiClock} implementation that uses {@link System#currentTimeMillis()} to read the clock.
 */
public final class CurrentMillisClock implements ApiClock, Serializable {
  /**
   * Integer key set by initKeys; decryptName XORs it with 0x1ccf18ab6ef68953L and truncates to int
   * to get an offset into the encoded tables.
   */
  private static int keyA;
  /**
   * Table of 16-bit values that decryptName walks downward when it is not reading from
   * encodedBytes.
   */
  private static short[] encodedShorts;
  /**
   * Set by initLongKey; decryptChars XORs it with a constant and applies the result to every value
   * it decodes.
   */
  private static long keyLong;
  /**
   * Byte table that decryptName reads for its length and characters; set by initKeys.
   */
  private static byte[] encodedBytes;
  /**
   * Passed by decryptName as the third argument of the reflected method that produces the first
   * character of a name.
   */
  private static int readSeed;
  /**
   * Fixed so that serialized instances keep matching this class across builds.
   */
  private static final long serialVersionUID = -6019259882852183285L;
  /**
   * Set by initKeys; decryptName passes it to the length method and adds its masked value to the
   * length read from a table.
   */
  private static int writeSeed;
  private static final byte[] encodedTableC = {};
  private static final int sizeF;
  /**
   * Counter pair stepped only by the decoding helpers; every assignment is a sum modulo 128, so
   * both stay in 0..127 for non-negative inputs.
   */
  private static int stateHigh;
  private static int stateLow;
  private static final byte[] encodedTableD;
  /**
   * Holds 72, so readResolve's sizeE >>> 2 yields 18 as a decode position.
   */
  private static final int sizeE;
  private static final byte[] encodedTableA;
  private static final int sizeB;
  /**
   * Counter pair stepped by the public methods, readResolve and the initializer, always as a sum
   * modulo 128.
   */
  private static int indexA;
  private static int indexB;
  /**
   * The single clock handed out by getDefaultClock and returned by readResolve.
   */
  private static final ApiClock DEFAULT_CLOCK;

  static {
    sizeF = 77;
    stateHigh = 0;
    stateLow = 1;
    encodedTableD = new byte[]{};
    sizeE = 72;
    encodedTableA = new byte[]{};
    sizeB = 125;
    indexA = 0;
    indexB = 1;
    // The keys have to be in place before DEFAULT_CLOCK is built and before anything decodes,
    // because the helpers read keyA, writeSeed, readSeed, encodedBytes and keyLong.
    initKeys();
    initLongKey();
    DEFAULT_CLOCK = new CurrentMillisClock();
    // indexB is still 1 at this point, since initLongKey changes only indexA, so step is 120,
    // indexA becomes 120, and the even parity lets initialization finish normally.
    int step = indexB + 119;
    indexA = step % 128;
    if (step % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  /**
   * Returns the shared instance; the arithmetic around it only advances indexA and indexB.
   */
  public static ApiClock getDefaultClock() {
    int zero = 2 % 2;
    int step = indexA + 81;
    int next = indexB = step % 128;
    int parity = step % 2;
    ApiClock clock = DEFAULT_CLOCK;
    int step2 = next + 81;
    indexA = step2 % 128;
    if (step2 % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return clock;
  }

  // Prevent outside constructions.
  private CurrentMillisClock() {}

  // Decodes the given characters into a string through reflectively resolved helper methods.
  private static void decryptChars(int key, char[] input, Object[] output) {
    // Uses two passes over the input. The first turns each character into a long through a
    // reflected method and masks that long with keyLong. The second keeps the low 16 bits of each
    // long as a char. state.index moves only through a second reflected method, so both loops
    // advance only as far as that call moves it. The string ends up in output[0], and an empty
    // input produces an empty string.
    try {
      int zero = 2 % 2;
      DecodeState state = new DecodeState();
      state.key = key;
      // decoded keeps one long per input character, so chars and the result have exactly
      // input.length elements.
      int length = input.length;
      long[] decoded = new long[length];
      state.index = 0;
      int entryStep = stateLow + 13;
      stateHigh = entryStep % 128;
      int entryParity = entryStep % 2;
      Throwable error;
      while (true) {
        if (state.index >= input.length) {
          char[] chars = new char[length];
          state.index = 0;
          while (true) {
            if (state.index >= input.length) {
              String result = new String(chars);
              int finishStep = stateHigh + 85;
              stateLow = finishStep % 128;
              int finishParity = finishStep % 2;
              output[0] = result;
              return;
            }
            int charStep = stateHigh + 11;
            stateLow = charStep % 128;
            if (charStep % 2 == 0) {
              chars[state.index] = (char) (int) decoded[state.index];
              try {
                Object[] args = {state, state};
                // A method is resolved once per key and stored in ReflectionCache.methods, and
                // later calls reuse the cached Method. The first decryptName, decryptChars or
                // decodeString call may therefore pay for class loading and lookup.
                Object method = ReflectionCache.methods.get(-84448891);
                if (method == null) {
                  // The three loadClass arguments come from platform calls on fixed inputs; the
                  // method name comes from decodeString with offset 0, which yields a single
                  // character.
                  Class type = (Class) ReflectionCache.loadClass((char) TextUtils.indexOf("", "", 0),
                      (ViewConfiguration.getLongPressTimeout() >> 16) + 308,
                      android.os.Process.getGidForName("") + 14);
                  byte nameKey = (byte) 2;
                  byte nameOffset = (byte) (nameKey - 2);
                  method = type.getMethod(decodeString(nameKey, nameOffset, (byte) (nameOffset - 1)), Object.class, Object.class);
                  ReflectionCache.methods.put(-84448891, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                error = t;
                break;
              }
              int crash = 3 / 0;
              continue;
            }
            // The cast keeps only the low 16 bits of the decoded long, so the value XOR-ed in at
            // the first pass must leave the intended character in those bits.
            chars[state.index] = (char) (int) decoded[state.index];
            try {
              Object[] args = {state, state};
              Object method = ReflectionCache.methods.get(-84448891);
              if (method == null) {
                char classKey = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                Class type = (Class) ReflectionCache.loadClass(classKey,
                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                    + 307, View.resolveSizeAndState(0, 0, 0) + 13);
                byte nameKey = (byte) 2;
                byte nameOffset = (byte) (nameKey - 2);
                method = type.getMethod(decodeString(nameKey, nameOffset, (byte) (nameOffset - 1)), Object.class, Object.class);
                ReflectionCache.methods.put(-84448891, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable t) {
              error = t;
              break;
            }
          }
          break;
        }
        int loopStep = stateLow + 123;
        stateHigh = loopStep % 128;
        int loopParity = loopStep % 2;
        // position is captured before the reflected call so that the value is stored at the slot
        // it belongs to, even though the same state object is handed to the method.
        int position = state.index;
        char symbol = input[state.index];
        long decodedValue;
        try {
          // Arguments are the character code followed by the shared state twice; the method must
          // return a boxed Long, or the cast fails into the catch below.
          Object[] args = new Object[3];
          args[2] = state;
          args[1] = state;
          args[0] = (int) symbol;
          Object method = ReflectionCache.methods.get(-1213219072);
          if (method == null) {
            Class type = (Class) ReflectionCache.loadClass((char) (Color.argb(0, 0, 0, 0) + 36732),
                820 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                25 - View.MeasureSpec.getMode(0));
            byte nameKey = (byte) 0;
            byte nameOffset = (byte) nameKey;
            method = type.getMethod(decodeString(nameKey, nameOffset, (byte) (nameOffset - 1)), int.class, Object.class, Object.class);
            ReflectionCache.methods.put(-1213219072, method);
          }
          decodedValue = (Long) ((Method) method).invoke(null, args);
        } catch (Throwable t) {
          error = t;
          break;
        }
        // The mask is keyLong XOR a constant. For example, if both were equal, the mask would be 0
        // and the reflected value would pass through unchanged.
        decoded[position] = decodedValue ^ (keyLong ^ 0xb8937e13ff24cf47L);
        try {
          Object[] args = {state, state};
          Object method = ReflectionCache.methods.get(-84448891);
          if (method == null) {
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            char classKey = (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
            int classStart = 307 - TextUtils.lastIndexOf("", '0', 0);
            float complexToFloat = TypedValue.complexToFloat(0);
            Class type = (Class) ReflectionCache.loadClass(classKey, classStart,
                13 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
            byte nameKey = (byte) 2;
            byte nameOffset = (byte) (nameKey - 2);
            method = type.getMethod(decodeString(nameKey, nameOffset, (byte) (nameOffset - 1)), Object.class, Object.class);
            ReflectionCache.methods.put(-84448891, method);
          }
          ((Method) method).invoke(null, args);
          continue;
        } catch (Throwable t) {
          error = t;
        }
        break;
      }
      // Reflected calls wrap the callee's exception, so its cause is rethrown when present and the
      // wrapper itself otherwise.
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable undeclared) {
      // rethrow lets checked throwables leave a method that declares none.
      throw rethrow(undeclared);
    }
  }

  /**
   * Scales the millisecond reading by 1,000,000, so nanoTime has only millisecond resolution. For
   * example, 1,700 ms becomes 1,700,000,000 ns. TimeUnit.convert saturates at Long.MAX_VALUE
   * rather than wrapping on overflow.
   */
  @Override
  public final long nanoTime() {
    int zero = 2 % 2;
    int step = indexB + 113;
    indexA = step % 128;
    if (step % 2 != 0) {
      TimeUnit.NANOSECONDS.convert(millisTime(), TimeUnit.MILLISECONDS);
      throw null;
    }
    long convert = TimeUnit.NANOSECONDS.convert(millisTime(), TimeUnit.MILLISECONDS);
    int step2 = indexA + 125;
    indexB = step2 % 128;
    if (step2 % 2 == 0) {
      throw null;
    }
    return convert;
  }

  /**
   * Reads wall-clock time, which can jump backwards or forwards when the system time changes, so
   * differences between two readings are not guaranteed to be non-negative.
   */
  @Override
  public final long millisTime() {
    int zero = 2 % 2;
    int step = indexA + 57;
    indexB = step % 128;
    int parity = step % 2;
    long currentTimeMillis = java.lang.System.currentTimeMillis();
    int step2 = indexA + 109;
    indexB = step2 % 128;
    if (step2 % 2 == 0) {
      throw null;
    }
    return currentTimeMillis;
  }

  /**
   * Serialization calls this instead of keeping the deserialized object, so the result is
   * DEFAULT_CLOCK or an exception. It reuses a stored check result when a stored time is present
   * and still within its window; otherwise it computes a fresh result from a Context and a hash of
   * this object. Either path then requires the first and second int slots of the result to match.
   */
  private Object readResolve() throws ObjectStreamException {
    try {
      int zero = 2 % 2;
      // The holder class's static long field, whose name decodeFieldName rebuilds, holds the
      // stored time; -1 there means nothing has been stored.
      Class holderClass = (Class) ReflectionCache.loadClass((char) (63470 - ExpandableListView.getPackedPositionGroup(0L)),
          android.os.Process.getGidForName("") + 1043, 29 - (ViewConfiguration.getLongPressTimeout() >> 16));
      byte[] tableA = encodedTableA;
      byte seed = tableA[6];
      byte seedByte = (byte) seed;
      Object[] timeFieldName = new Object[1];
      decodeFieldName(seedByte, (byte) (seedByte - 1), (byte) seed, timeFieldName);
      long storedTime = holderClass.getField((String) timeFieldName[0]).getLong(null);
      Throwable error;
      failure: {
        Object[] checkResult;
        verified: {
          // The fast path applies only when a time is stored and the current reading is within
          // 1983 units of it. Otherwise control falls through to the full check.
          if (storedTime != -1L) {
            int step = indexA + 7;
            indexB = step % 128;
            int parity = step % 2;
            // For example, a stored 50,000 gives a bound of 51,983; a current reading of 51,000
            // reuses the stored result, and 52,000 recomputes it.
            long validUntil = storedTime + 1983L;
            short nameAddend = (short) KeyEvent.normalizeMetaState(0);
            int nameStart = TextUtils.lastIndexOf("", '0', 0) + 1882592505;
            byte nameXor = (byte) TextUtils.getCapsMode("", 0, 0);
            float minVolume = AudioTrack.getMinVolume();
            int nameLength = -66 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            int nameMode = Gravity.getAbsoluteGravity(0, 0) - 1287789453;
            Object[] clockClassName = new Object[1];
            // decryptName rebuilds the class and no-argument static method names used for the
            // current reading; the same reading is taken again further down when the time is
            // stored.
            decryptName(nameAddend, nameStart, nameXor, nameLength, nameMode, clockClassName);
            Class<?> clockClass = Class.forName((String) clockClassName[0]);
            short methodAddend = (short) (ViewConfiguration.getJumpTapTimeout() >> 16);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int methodStart = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1882592525;
            byte methodXor = (byte) TextUtils.getOffsetBefore("", 0);
            int methodLength = -66 - View.getDefaultSize(0, 0);
            int methodMode = -1287789450 - TextUtils.indexOf("", '0', 0);
            Object[] clockMethodName = new Object[1];
            decryptName(methodAddend, methodStart, methodXor, methodLength, methodMode, clockMethodName);
            if (validUntil >= ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue()) {
              int step2 = indexB + 11;
              indexA = step2 % 128;
              int parity2 = step2 % 2;
              char classKey = (char) (TextUtils.indexOf("", '0', 0) + 63471);
              double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
              float minVolume1 = AudioTrack.getMinVolume();
              Class resultHolder = (Class) ReflectionCache.loadClass(classKey,
                  (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1)
                  + 1042, (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1) + 29);
              byte resultSeed = tableA[6];
              byte resultSeedByte = (byte) resultSeed;
              Object[] resultFieldName = new Object[1];
              decodeFieldName((byte) (resultSeed - 1), resultSeedByte, (byte) (resultSeedByte - 1), resultFieldName);
              // The stored result is read from a field named with the same decode arguments that
              // the store below uses.
              Object cachedResult = resultHolder.getField((String) resultFieldName[0]).get(null);
              try {
                // The stored result goes through the reflected method together with two integer
                // arguments, and its returned array becomes checkResult.
                Object[] args = new Object[3];
                args[2] = 0;
                args[1] = -1876083121;
                args[0] = cachedResult;
                Object method = ReflectionCache.methods.get(1723039078);
                if (method == null) {
                  float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                  float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                  method = ((Class) ReflectionCache.loadClass((char) (5424
                      - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                      1971 - (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1),
                      14 - TextUtils.indexOf("", '0', 0, 0)))
                      .getMethod("RemoteActionCompatParcelizer", Object[].class, int.class,
                      int.class);
                  ReflectionCache.methods.put(1723039078, method);
                }
                checkResult = (Object[]) ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                error = t;
                break failure;
              }
              int step3 = indexB + 25;
              indexA = step3 % 128;
              int parity3 = step3 % 2;
              // Jumps straight to the result comparison, so the Context, hash and store steps are
              // skipped.
              break verified;
            }
          }
          // The full path rebuilds a class name and the name of its static no-argument getter,
          // then calls the getter to obtain a Context.
          short contextAddend = (short) (ViewConfiguration.getScrollBarSize() >> 8);
          int contextStart = 1882592541 - (KeyEvent.getMaxKeyCode() >> 16);
          byte contextXor = (byte) View.getDefaultSize(0, 0);
          int contextLength = View.resolveSize(0, 0) - 66;
          int contextMode = View.MeasureSpec.makeMeasureSpec(0, 0) - 1287789453;
          Object[] contextClassName = new Object[1];
          decryptName(contextAddend, contextStart, contextXor, contextLength, contextMode, contextClassName);
          Class<?> contextClass = Class.forName((String) contextClassName[0]);
          short getterAddend = (short) (-1 - ImageFormat.getBitsPerPixel(0));
          int getterStart = 1882592567 - KeyEvent.keyCodeFromString("");
          byte getterXor = (byte) ExpandableListView.getPackedPositionGroup(0L);
          int getterLength = -67 - TextUtils.indexOf("", '0', 0, 0);
          float pointLength = PointF.length(0.0F, 0.0F);
          int getterMode = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) - 1287789451;
          Object[] getterName = new Object[1];
          decryptName(getterAddend, getterStart, getterXor, getterLength, getterMode, getterName);
          Context context = (Context) contextClass.getMethod((String) getterName[0]).invoke(null, (Object[]) null);
          // Uses the application context when one exists, so any Context the check keeps refers to
          // the application rather than to a shorter-lived component.
          if (context != null) {
            int step = indexA + 49;
            indexB = step % 128;
            int parity = step % 2;
            context = context.getApplicationContext();
          }
          short hashAddend = (short) (ViewConfiguration.getScrollBarSize() >> 8);
          float pointLength1 = PointF.length(0.0F, 0.0F);
          int hashClassStart = (pointLength1 > 0.0F ? 1 : pointLength1 == 0.0F ? 0 : -1) + 1882592585;
          byte hashClassXor = (byte) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
          long cpuTime = android.os.Process.getElapsedCpuTime();
          int hashClassLength = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) - 67;
          int hashClassMode = -1287789445 - TextUtils.indexOf("", '0', 0);
          Object[] hashClassName = new Object[1];
          // Rebuilds a class name and a one-argument static method name, then hashes this instance
          // through them; the int is passed to the check.
          decryptName(hashAddend, hashClassStart, hashClassXor, hashClassLength, hashClassMode, hashClassName);
          Class<?> hashClass = Class.forName((String) hashClassName[0]);
          short hashMethodAddend = (short) (ViewConfiguration.getFadingEdgeLength() >> 16);
          int hashMethodStart = ExpandableListView.getPackedPositionGroup(0L) + 1882592601;
          byte hashMethodXor = (byte) ExpandableListView.getPackedPositionType(0L);
          int hashMethodLength = -66 - (android.os.Process.myTid() >> 22);
          float pointLength2 = PointF.length(0.0F, 0.0F);
          int hashMethodMode = (pointLength2 > 0.0F ? 1 : pointLength2 == 0.0F ? 0 : -1) - 1287789445;
          Object[] hashMethodName = new Object[1];
          decryptName(hashMethodAddend, hashMethodStart, hashMethodXor, hashMethodLength, hashMethodMode, hashMethodName);
          int hash = ((Integer) hashClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, this)).intValue();
          // Builds the check call from decoded names: the class and method come from
          // decodeClassName, and the first parameter type from decryptChars. The arguments are the
          // context, the hash and a fixed constant.
          try {
            Object[] args = new Object[3];
            args[2] = -1876083121;
            args[1] = hash;
            args[0] = context;
            byte[] tableD = encodedTableD;
            byte checkClassStart = (byte) (tableD[13] - 1);
            byte checkClassPosition = (byte) tableD[23];
            Object[] checkClassName = new Object[1];
            decodeClassName(checkClassStart, checkClassPosition, (byte) (checkClassPosition + 1), checkClassName);
            Class<?> checkClass = Class.forName((String) checkClassName[0]);
            byte checkMethodStart = tableD[13];
            // sizeE >>> 2 is 72 / 4 = 18.
            byte checkMethodPosition = (byte) (sizeE >>> 2);
            Object[] checkMethodName = new Object[1];
            decodeClassName((byte) checkMethodStart, checkMethodPosition, (byte) checkMethodStart, checkMethodName);
            String checkMethod = (String) checkMethodName[0];
            Class[] parameterTypes = new Class[3];
            int charKey = 28081 - (ViewConfiguration.getTouchSlop() >> 8);
            char[] encodedChars = {};
            Object[] firstParameterName = new Object[1];
            decryptChars(charKey, encodedChars, firstParameterName);
            parameterTypes[0] = Class.forName((String) firstParameterName[0]);
            parameterTypes[1] = int.class;
            parameterTypes[2] = int.class;
            // checkResult must be an Object[] whose first three elements are int arrays, because
            // the lines after the store index them that way.
            checkResult = (Object[]) checkClass.getMethod(checkMethod, parameterTypes).invoke(null, args);
          } catch (Throwable t) {
            Throwable cause = t.getCause();
            if (cause != null) {
              throw cause;
            }
            throw t;
          }
          // The result and time are stored only when a Context was obtained; with a null context
          // the check still runs but nothing is kept for the fast path.
          if (context != null) {
            int step = indexA + 93;
            indexB = step % 128;
            int parity = step % 2;
            Class resultHolder = (Class) ReflectionCache.loadClass((char) (63470 - TextUtils.indexOf("", "", 0, 0)),
                ExpandableListView.getPackedPositionType(0L) + 1042,
                ImageFormat.getBitsPerPixel(0) + 30);
            byte resultSeed = tableA[6];
            byte resultSeedByte = (byte) resultSeed;
            Object[] resultFieldName = new Object[1];
            decodeFieldName((byte) (resultSeed - 1), resultSeedByte, (byte) (resultSeedByte - 1), resultFieldName);
            // Stores the fresh result in the field the fast path reads, chosen by the same decode
            // arguments.
            resultHolder.getField((String) resultFieldName[0]).set(null, checkResult);
            long now;
            try {
              short clockAddend = (short) (ViewConfiguration.getKeyRepeatDelay() >> 16);
              int clockStart = TextUtils.getOffsetAfter("", 0) + 1882592504;
              byte clockXor = (byte) View.combineMeasuredStates(0, 0);
              int clockLength = -66 - (ViewConfiguration.getTapTimeout() >> 16);
              int clockMode = Gravity.getAbsoluteGravity(0, 0) - 1287789453;
              Object[] clockClassName = new Object[1];
              decryptName(clockAddend, clockStart, clockXor, clockLength, clockMode, clockClassName);
              Class<?> clockClass = Class.forName((String) clockClassName[0]);
              short methodAddend = (short) (-1 - TextUtils.lastIndexOf("", '0', 0));
              int methodStart = 1882592526 - View.MeasureSpec.getMode(0);
              byte methodXor = (byte) (ExpandableListView.getPackedPositionChild(0L) + 1);
              long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
              int methodLength = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 66;
              int methodMode = -1304566665 - Color.rgb(0, 0, 0);
              Object[] clockMethodName = new Object[1];
              decryptName(methodAddend, methodStart, methodXor, methodLength, methodMode, clockMethodName);
              now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
            } catch (Exception e) {
              // Any failure while reading the current time becomes a RuntimeException with no
              // message or cause.
              throw new RuntimeException();
            }
            Long boxedNow = now;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            float complexToFloat = TypedValue.complexToFloat(0);
            Class timeHolder = (Class) ReflectionCache.loadClass((char) ((elapsedRealtime < 0L ? -1
                : elapsedRealtime == 0L ? 0 : 1) + 63469),
                1042 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                TextUtils.indexOf("", "") + 29);
            byte timeSeed = tableA[6];
            byte timeSeedByte = (byte) timeSeed;
            Object[] timeName = new Object[1];
            decodeFieldName(timeSeedByte, (byte) (timeSeedByte - 1), (byte) timeSeed, timeName);
            // Stores the current reading in the time field read at the top, which turns on the
            // fast path for readings within 1983 units of it.
            timeHolder.getField((String) timeName[0]).set(null, boxedNow);
          }
        }
        // Both paths meet here: the first element of slot 0 must equal the first element of slot
        // 1, or deserialization fails with the slot-0 value as the message.
        int expected = ((int[]) checkResult[1])[0];
        int actual = ((int[]) checkResult[0])[0];
        if (actual != expected) {
          throw new RuntimeException(String.valueOf(actual));
        }
        // The first element of slot 2 is passed back with the whole result array to the same
        // reflected method as on the fast path.
        int releaseValue = ((int[]) checkResult[2])[0];
        try {
          Object[] args = new Object[3];
          args[2] = 0;
          args[1] = releaseValue;
          args[0] = checkResult;
          Object method = ReflectionCache.methods.get(1723039078);
          if (method == null) {
            method = ((Class) ReflectionCache.loadClass((char) (5424
                - ExpandableListView.getPackedPositionType(0L)),
                1971 - (ViewConfiguration.getLongPressTimeout() >> 16),
                15 - (android.os.Process.myPid() >> 22)))
                .getMethod("RemoteActionCompatParcelizer", Object[].class, int.class, int.class);
            ReflectionCache.methods.put(1723039078, method);
          }
          ((Method) method).invoke(null, args);
        } catch (Throwable t) {
          error = t;
          break failure;
        }
        int step = indexB + 91;
        indexA = step % 128;
        if (step % 2 != 0) {
          throw null;
        }
        // Returning the shared instance means deserialization yields the same object that
        // getDefaultClock returns.
        return DEFAULT_CLOCK;
      }
      // Throwables from the reflected calls reach this point; the wrapped cause is preferred, and
      // rethrow passes it on unchecked.
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  // Decodes a name from the encoded tables, resolving its helper methods reflectively.
  private static void decryptName(short addend, int start, byte xorKey, int lengthSeed, int modeSeed, Object[] output) {
    // The name's length comes first, from a reflected method given lengthSeed and writeSeed. A
    // result of -1 switches to table mode, where the length is read from encodedBytes or
    // encodedShorts at start. The first character comes from another reflected method that fills
    // mode.current. Each later character adds to the previous one, reading the table downward. A
    // length of zero or less yields an empty string in output[0].
    try {
      int zero = 2 % 2;
      DecodeMode mode = new DecodeMode();
      StringBuilder builder = new StringBuilder();
      int seed = writeSeed;
      Throwable error;
      failure: {
        int charCount;
        try {
          Object[] args = new Object[2];
          args[1] = seed;
          args[0] = lengthSeed;
          Object method = ReflectionCache.methods.get(-552926856);
          if (method == null) {
            Class type = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getScrollBarSize() >> 8)
                + 23978), TextUtils.indexOf("", "", 0) + 321, 77 - AndroidCharacter.getMirror('0'));
            byte nameOffset = (byte) 0;
            method = type.getMethod(decodeString((byte) 47, nameOffset, (byte) (nameOffset - 1)), int.class, int.class);
            ReflectionCache.methods.put(-552926856, method);
          }
          charCount = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable t) {
          error = t;
          break failure;
        }
        int tableMode;
        // tableMode records whether the length came from a table; in table mode, the start
        // position further down is shifted by one.
        if (charCount == -1) {
          int step = stateHigh + 95;
          stateLow = step % 128;
          int parity = step % 2;
          tableMode = 1;
        } else {
          tableMode = 0;
        }
        if (tableMode != 0) {
          int step = stateLow + 41;
          stateHigh = step % 128;
          int parity = step % 2;
          // Each byte is passed through a reflected converter, but only whether the table is
          // non-null decides which branch reads the length.
          byte[] bytes = encodedBytes;
          if (bytes != null) {
            int size = bytes.length;
            byte[] copy = new byte[size];
            for (int i = 0; i < size; i++) {
              byte value = bytes[i];
              byte converted;
              try {
                Object[] args = {(int) value};
                Object method = ReflectionCache.methods.get(1945957432);
                if (method == null) {
                  char classKey = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                  int classStart = 1098 - Color.red(0);
                  long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                  Class type = (Class) ReflectionCache.loadClass(classKey, classStart,
                      11 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                  byte nameOffset = (byte) 0;
                  method = type.getMethod(decodeString((byte) 48, nameOffset, (byte) (nameOffset - 1)), int.class);
                  ReflectionCache.methods.put(1945957432, method);
                }
                converted = (Byte) ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                error = t;
                break failure;
              }
              copy[i] = converted;
            }
            bytes = copy;
          }
          if (bytes != null) {
            int step2 = stateLow + 65;
            stateHigh = step2 % 128;
            int parity2 = step2 % 2;
            byte[] table = encodedBytes;
            int tableKey = keyA;
            int tableIndex;
            try {
              Object[] args = new Object[2];
              args[1] = tableKey;
              args[0] = start;
              Object method = ReflectionCache.methods.get(-552926856);
              if (method == null) {
                char classKey = (char) (23978 - View.MeasureSpec.getMode(0));
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                Class type = (Class) ReflectionCache.loadClass(classKey,
                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 320,
                    TextUtils.lastIndexOf("", '0', 0, 0) + 30);
                byte nameOffset = (byte) 0;
                method = type.getMethod(decodeString((byte) 47, nameOffset, (byte) (nameOffset - 1)), int.class, int.class);
                ReflectionCache.methods.put(-552926856, method);
              }
              tableIndex = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
              Throwable cause = t.getCause();
              if (cause != null) {
                throw cause;
              }
              throw t;
            }
            // The length is the masked table byte plus the masked writeSeed, truncated to a byte,
            // so a length above 127 wraps negative and produces an empty name.
            charCount = (byte) ((byte) (int) (table[tableIndex] ^ 0x1ccf18ab6ef68953L)
                + (int) (writeSeed ^ 0x1ccf18ab6ef68953L));
          } else {
            // The short table is indexed at start plus the keyA offset; the sum is truncated to 16
            // bits.
            charCount = (short) ((short) (int) (encodedShorts[start
                + (int) (keyA ^ 0x1ccf18ab6ef68953L)] ^ 0x1ccf18ab6ef68953L)
                + (int) (writeSeed ^ 0x1ccf18ab6ef68953L));
          }
        }
        if (charCount > 0) {
          int low = stateLow;
          int step = low + 109;
          int high = step % 128;
          stateHigh = high;
          int parity = step % 2;
          // The read position starts near the far end of the name's run (start + charCount - 2
          // plus the keyA offset), because characters are read while tableIndex counts down.
          int position = start + charCount - 2 + (int) (keyA ^ 0x1ccf18ab6ef68953L);
          int extra;
          if (tableMode != 0) {
            low += 83;
            stateHigh = low % 128;
            int parity2 = low % 2;
            extra = 1;
          } else {
            high += 71;
            stateLow = high % 128;
            int parity2 = high % 2;
            extra = 0;
          }
          mode.tableIndex = position + extra;
          int readValue = readSeed;
          Object target;
          try {
            Object[] args = new Object[4];
            args[3] = builder;
            args[2] = readValue;
            args[1] = modeSeed;
            args[0] = mode;
            Object method = ReflectionCache.methods.get(-922210850);
            if (method == null) {
              Class type = (Class) ReflectionCache.loadClass((char) (24681
                  - (ViewConfiguration.getEdgeSlop() >> 16)), KeyEvent.keyCodeFromString("") + 1278,
                  16 - (android.os.Process.myPid() >> 22));
              byte nameOffset = (byte) 0;
              method = type.getMethod(decodeString((byte) 49, nameOffset, (byte) (nameOffset - 1)), Object.class, int.class, int.class,
                  Object.class);
              ReflectionCache.methods.put(-922210850, method);
            }
            // The reflected method returns the builder it was given after setting mode.current,
            // and that value is appended as the first character.
            target = ((Method) method).invoke(null, args);
          } catch (Throwable t) {
            error = t;
            break failure;
          }
          ((StringBuilder) target).append(mode.current);
          mode.previous = mode.current;
          byte[] bytes = encodedBytes;
          if (bytes != null) {
            int copyStep = stateLow + 125;
            stateHigh = copyStep % 128;
            int size;
            byte[] copy;
            int i;
            if (copyStep % 2 != 0) {
              size = bytes.length;
              copy = new byte[size];
              i = 1;
            } else {
              size = bytes.length;
              copy = new byte[size];
              i = 0;
            }
            while (i < size) {
              int byteStep = stateLow + 17;
              stateHigh = byteStep % 128;
              if (byteStep % 2 != 0) {
                copy[i] = (byte) (int) (bytes[i] / 2075905077821213011L);
                continue;
              }
              copy[i] = (byte) (int) (bytes[i] ^ 0x1ccf18ab6ef68953L);
              i++;
            }
            bytes = copy;
          }
          // useBytes picks encodedBytes when it exists; otherwise the characters come from
          // encodedShorts.
          int useBytes;
          if (bytes != null) {
            useBytes = 1;
          } else {
            int tailStep = stateHigh + 91;
            stateLow = tailStep % 128;
            int tailParity = tailStep % 2;
            useBytes = 0;
          }
          // Counting from 1 to charCount - 1 adds charCount - 1 characters after the first, so the
          // name has exactly charCount characters.
          mode.count = 1;
          while (mode.count < charCount) {
            if (useBytes != 0) {
              byte value = (byte) (int) (encodedBytes[mode.tableIndex--]
                  ^ 0x1ccf18ab6ef68953L);
              // Each step adds the previous character to (masked table value + addend) XOR xorKey.
              // For example, a previous character 97, value 3, addend 0 and xorKey 0 give 100; the
              // char cast wraps sums past 65535.
              mode.current = (char) (mode.previous + ((byte) (value + addend) ^ xorKey));
            } else {
              short value = (short) (int) (encodedShorts[mode.tableIndex--]
                  ^ 0x1ccf18ab6ef68953L);
              mode.current = (char) (mode.previous + ((short) (value + addend) ^ xorKey));
            }
            builder.append(mode.current);
            mode.previous = mode.current;
            mode.count++;
          }
        }
        // The result goes into output[0] instead of being returned, matching the other decryptors'
        // calling convention.
        output[0] = builder.toString();
        return;
      }
      // Failures of the reflected calls arrive here through break failure, except at the
      // table-index call, which rethrows inline.
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Only the static initializer calls this, before initLongKey, so the seeds and byte table are
   * set before DEFAULT_CLOCK exists.
   */
  static void initKeys() {
    keyA = -515939749;
    writeSeed = 1861650706;
    readSeed = 573870781;
    encodedBytes = new byte[]{};
  }

  /**
   * Sets keyLong for decryptChars and advances indexA. With indexB at 1, step is 80, which is
   * even, so it continues, and indexA ends at 46.
   */
  static void initLongKey() {
    int zero = 2 % 2;
    int base = indexB;
    int step = base + 79;
    indexA = step % 128;
    int parity = step % 2;
    keyLong = -4913505683357849564L;
    if (parity != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    base += 45;
    indexA = base % 128;
    int parity2 = base % 2;
  }

  // Decodes a method name from encodedTableC.
  private static String decodeString(int start, byte offset, int position) {
    // The result has 1 - 3 * offset bytes. The first is start + 67, and each further byte
    // subtracts the next encodedTableC entry, starting at position + 5. With offset 0, as every
    // caller passes, there is one byte: start 2 gives 69. A positive offset makes the length
    // negative, so the array allocation throws NegativeArraySizeException.
    int current = start + 67;
    int index = position + 4;
    int scaled = offset * 3;
    byte[] table = encodedTableC;
    byte[] result = new byte[1 - scaled];
    int last = 0 - scaled;
    int i;
    if (table == null) {
      current += -index;
      i = 0;
    } else {
      i = 0;
    }
    while (true) {
      result[i] = (byte) current;
      index++;
      if (i == last) {
        // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte b into the char
        // b & 0xff.
        return new String(result, 0);
      }
      byte delta = table[index];
      i++;
      current += -delta;
    }
  }

  // Decodes a field name from encodedTableA.
  private static void decodeFieldName(int start, short position, int lengthSeed, Object[] output) {
    // The table read starts at position * 19 + 4; for example, position 5 reads from index 99.
    int value = position * 19 + 4;
    // The first byte is 82 - 9 * start, and each following byte subtracts the next table entry.
    int initial = 82 - start * 9;
    byte[] table = encodedTableA;
    // The length is 28 - 8 * lengthSeed: 1 gives 20 bytes and 3 gives 4; 4 or more gives a
    // negative size and NegativeArraySizeException.
    int length = 28 - lengthSeed * 8;
    byte[] result = new byte[length];
    done: {
      int readIndex;
      int delta;
      int written;
      if (table == null) {
        readIndex = value;
        delta = length;
        written = 0;
      } else {
        int first = 0;
        readIndex = value;
        value = initial;
        written = first + 1;
        result[first] = (byte) value;
        if (written == length) {
          break done;
        }
        delta = table[readIndex];
      }
      while (true) {
        // The loop stops exactly when written reaches length, so it reads length - 1 table entries
        // after the first byte.
        value += -delta;
        readIndex++;
        int slot = written;
        written = slot + 1;
        result[slot] = (byte) value;
        if (written == length) {
          break;
        }
        delta = table[readIndex];
      }
    }
    // hibyte 0 maps each byte b to the char b & 0xff.
    output[0] = new String(result, 0);
  }

  // Decodes a class or method name from encodedTableD.
  private static void decodeClassName(short start, int position, short lengthSeed, Object[] output) {
    // Reading starts one past position + 4, because index is incremented before each lookup.
    int index = position + 4;
    int scaled = lengthSeed * 15;
    byte[] table = encodedTableD;
    // The first byte is 8 * start + 111, and each later byte adds the next table entry minus 4.
    int value = start * 8 + 111;
    // The length is 20 - 15 * lengthSeed: 0 gives 20 bytes and 1 gives 5; 2 or more throws
    // NegativeArraySizeException.
    byte[] result = new byte[20 - scaled];
    int last = 19 - scaled;
    int i;
    if (table == null) {
      value = last + value - 4;
      i = 0;
    } else {
      i = 0;
    }
    while (true) {
      result[i] = (byte) value;
      int next = i + 1;
      if (i == last) {
        output[0] = new String(result, 0);
        return;
      }
      index++;
      // Because of the minus 4, a table entry of 4 repeats the previous byte, and an entry of 5
      // raises it by one.
      value = value + table[index] - 4;
      i = next;
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so the original throwable propagates unchanged while the compiler
    // treats it as unchecked. Callers write throw rethrow(x) so that flow analysis sees the method
    // end there.
    throw (T) thrown;
  }
}
