/*
 * Wraps an upstream DataSource and decrypts its bytes in place as they are read, using an
 * AesFlushingCipher that open builds from the secret key, an FNV-64 hash of the DataSpec key and
 * the absolute stream position. read forwards to upstream and runs the cipher over just the bytes
 * returned, and close drops the cipher before closing upstream, so read depends on a prior open.
 * Before addTransferListener passes the listener upstream, it runs a reflective check that reads a
 * stored timestamp and result through static fields, reuses the result if recent, and otherwise
 * computes and stores a fresh one. The class and member names for these lookups are built at run
 * time by the private string decoders from static tables. Static step counters are advanced modulo
 * 128 across many methods and are shared by every instance.
 */
package com.google.android.exoplayer2.upstream.crypto;

import android.graphics.Color;
import android.graphics.PointF;
import android.net.Uri;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import support.ClassResolver;
import support.IndexHolder;

/** A wrapping {@link DataSource} that decrypts data read from the upstream source. */
public final class AesCipherDataSource implements DataSource {

  /**
   * Source tables and keys for the decoders: decodeStringG reads encodedTableOne, decodeStringC
   * reads encodedTableTwo and decodeStringA reads encodedTableThree; each treats successive bytes
   * as differences applied to a running value.
   */
  private static final byte[] encodedTableOne = {};
  private static final int tableOneKey;
  /**
   * Step counters advanced modulo 128 inside decodeCharsWithKeys; the parity of decodeCounter +
   * 113 chooses where the reverse loop starts.
   */
  private static int decodeCounter;
  private static int decodeState;
  private static final byte[] encodedTableTwo;
  private static final int tableTwoKey;
  private static final byte[] encodedTableThree;
  private static final int tableThreeKey;
  /**
   * Step counters advanced modulo 128 by the DataSource methods, e.g. flowCounter 20 gives
   * flowState (20 + 111) % 128 = 3 on entry to addTransferListener.
   */
  private static int flowCounter;
  private static int flowState;
  /**
   * Characters sliced by decodeCharsWithKeys; every call first maps each one through a reflected
   * method into a local copy, leaving this array unchanged.
   */
  private static char[] charTable;

  /**
   * Set by open and cleared by close, so it is null before the first open and after close.
   */
  private AesFlushingCipher cipher;

  private final DataSource upstream;
  /**
   * Stored as the given reference and handed to each cipher that open creates.
   */
  private final byte[] secretKey;

  static {
    // tableOneKey is masked with 0x15, 2 and 1 to seed decodeStringG; 111 & 0x15 = 5 and 111 & 2 =
    // 2, and in all three cases the derived nameShift is 0.
    tableOneKey = 111;
    decodeCounter = 0;
    decodeState = 1;
    encodedTableTwo = new byte[]{};
    tableTwoKey = 106;
    encodedTableThree = new byte[]{};
    tableThreeKey = 120;
    flowCounter = 0;
    flowState = 1;
    charTable = new char[]{};
  }

  /**
   * Creates a new {@link DataSource} that wraps an upstream source by reading and decrypting input
   * data.
   *
   * @param secretKey The secret key which was used for the encryption.
   * @param upstream The upstream {@link DataSource}.
   */
  public AesCipherDataSource(byte[] secretKey, DataSource upstream) {
    this.upstream = upstream;
    this.secretKey = secretKey;
  }

  /**
   * Registers the listener upstream only after the reflective check finishes without an exception;
   * any failure is rethrown unchecked through sneakyThrow and the listener is not added.
   */
  @Override
  public final void addTransferListener(TransferListener transferListener) {
    try {
      int ignored = 2 % 2;
      int entryStep = flowCounter + 111;
      flowState = entryStep % 128;
      int entryParity = entryStep % 2;
      long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
      // Looks up the class that holds the stored timestamp; its field name comes from
      // decodeStringA with arguments (seed, seed, seed - 1), the same pattern used when the
      // timestamp is written back.
      Class stampClass = (Class) ClassResolver.resolve((char) ((elapsedRealtimeNanos < 0L ? -1
          : elapsedRealtimeNanos == 0L ? 0 : 1) - 1), 458 - View.MeasureSpec.getSize(0),
          17 - (ViewConfiguration.getTouchSlop() >> 8));
      byte[] table = encodedTableThree;
      byte stampSeed = (byte) table[8];
      byte stampShift = (byte) stampSeed;
      Object[] stampName = new Object[1];
      decodeStringA(stampSeed, stampShift, (byte) (stampShift - 1), stampName);
      long lastCheck = stampClass.getField((String) stampName[0]).getLong(null);
      Throwable failure;
      failed: {
        Object[] checkResult;
        checked: {
          // Reuses the stored result while it is recent enough.
          if (lastCheck != -1L) {
            byte[] valueClassFlags = {};
            int[] valueClassKeys = {};
            Object[] valueClassName = new Object[1];
            decodeCharsWithKeys(valueClassFlags, false, valueClassKeys, valueClassName);
            Class<?> valueClass = Class.forName((String) valueClassName[0]);
            byte[] valueMethodFlags = {};
            int[] valueMethodKeys = {};
            Object[] valueMethodName = new Object[1];
            decodeCharsWithKeys(valueMethodFlags, true, valueMethodKeys, valueMethodName);
            // Reuses the stored result when the stamp plus 1932 is at least the current reading,
            // e.g. stamp 10000 with reading 11500 gives 11932 >= 11500 and reuses it, while a
            // reading of 12000 forces a fresh check.
            if (lastCheck + 1932L
                >= ((Long) valueClass.getDeclaredMethod((String) valueMethodName[0]).invoke(null))
                    .longValue()) {
              // The result field name uses the pattern (seed - 1, seed - 1, seed), the same one
              // used when the result is stored, so both sites name the same field; 506 -
              // getMirror('0') is 506 - 48 = 458.
              Class resultClass = (Class) ClassResolver.resolve(
                  (char) (android.os.Process.myPid() >> 22),
                  506 - AndroidCharacter.getMirror('0'),
                  17 - (ViewConfiguration.getEdgeSlop() >> 16));
              byte resultSeed = table[8];
              byte resultShift = (byte) (resultSeed - 1);
              Object[] resultName = new Object[1];
              decodeStringA(resultShift, (byte) resultShift, (byte) resultSeed, resultName);
              Object storedResult = resultClass.getField((String) resultName[0]).get(null);
              try {
                Object[] args = new Object[3];
                args[2] = 0;
                args[1] = -1429362027;
                args[0] = storedResult;
                // Reflected methods are cached in ClassResolver.methodCache by int key; key
                // -879817453 is shared by all three call sites, so whichever runs first fills the
                // cache and the others reuse it.
                Object method = ClassResolver.methodCache.get(-879817453);
                if (method == null) {
                  long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                  method = ((Class) ClassResolver.resolve((char) ((currentThreadTimeMillis < -1L
                      ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 44289),
                      1942 - TextUtils.indexOf("", '0'), View.combineMeasuredStates(0, 0) + 14))
                      .getMethod("RemoteActionCompatParcelizer", Object[].class, int.class,
                      int.class);
                  ClassResolver.methodCache.put(-879817453, method);
                }
                // On the reuse path the returned array becomes checkResult and the fresh
                // computation and both stores are skipped.
                checkResult = (Object[]) ((Method) method).invoke(null, args);
                break checked;
              } catch (Throwable e) {
                failure = e;
                break failed;
              }
            }
          }
          byte[] lookupClassFlags = {0, 1, 1, 1, 1, 0, 1, 1, 0, 0, 1, 1, 1, 1, 1, 0};
          int[] lookupClassKeys = {};
          Object[] lookupClassName = new Object[1];
          decodeCharsWithKeys(lookupClassFlags, true, lookupClassKeys, lookupClassName);
          Class<?> lookupClass = Class.forName((String) lookupClassName[0]);
          int[] lookupMethodKeys = {};
          Object[] lookupMethodName = new Object[1];
          decodeCharsWithKeys(null, true, lookupMethodKeys, lookupMethodName);
          // Fresh path: an int derived from this instance by a reflected static method taking an
          // Object becomes the first argument of the check call below.
          int thisValue = ((Integer) lookupClass.getMethod((String) lookupMethodName[0], Object.class)
              .invoke(null, this)).intValue();
          try {
            Object[] args = new Object[2];
            args[1] = -1429362027;
            args[0] = thisValue;
            byte[] tableTwo = encodedTableTwo;
            byte firstSeed = tableTwo[28];
            byte secondSeed = (byte) tableTwo[3];
            Object[] checkClassName = new Object[1];
            decodeStringC((byte) -firstSeed, (byte) firstSeed, secondSeed, checkClassName);
            Class<?> checkClass = Class.forName((String) checkClassName[0]);
            byte methodFirstSeed = (byte) tableTwo[3];
            byte methodSecondSeed = (byte) tableTwo[28];
            Object[] checkMethodName = new Object[1];
            decodeStringC((byte) 99, methodFirstSeed, methodSecondSeed, checkMethodName);
            checkResult = (Object[]) checkClass
                .getMethod((String) checkMethodName[0], int.class, int.class).invoke(null, args);
          } catch (Throwable e) {
            // Reflection wraps exceptions thrown by the invoked method in
            // InvocationTargetException, so the underlying cause is rethrown when present.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          long elapsedRealtime = SystemClock.elapsedRealtime();
          Class storeClass = (Class) ClassResolver.resolve((char) ((elapsedRealtime < 0L ? -1
              : elapsedRealtime == 0L ? 0 : 1) - 1), View.resolveSizeAndState(0, 0, 0) + 458,
              (ViewConfiguration.getFadingEdgeLength() >> 16) + 17);
          byte storeSeed = table[8];
          byte storeShift = (byte) (storeSeed - 1);
          Object[] storeName = new Object[1];
          decodeStringA(storeShift, (byte) storeShift, (byte) storeSeed, storeName);
          // The new result is stored before the new timestamp, so a failure between the two stores
          // leaves the old timestamp paired with the new result.
          storeClass.getField((String) storeName[0]).set(null, checkResult);
          long longValue;
          try {
            byte[] valueClassFlags = {};
            int[] valueClassKeys = {};
            Object[] valueClassName = new Object[1];
            decodeCharsWithKeys(valueClassFlags, false, valueClassKeys, valueClassName);
            Class<?> valueClass = Class.forName((String) valueClassName[0]);
            byte[] valueMethodFlags = {};
            int[] valueMethodKeys = {};
            Object[] valueMethodName = new Object[1];
            decodeCharsWithKeys(valueMethodFlags, true, valueMethodKeys, valueMethodName);
            longValue = ((Long) valueClass.getDeclaredMethod((String) valueMethodName[0])
                .invoke(null)).longValue();
          } catch (Exception e) {
            // Any failure reading the current value is replaced by a RuntimeException with no
            // message or cause.
            throw new RuntimeException();
          }
          Long checkValue = longValue;
          Class timeClass = (Class) ClassResolver.resolve((char) TextUtils.indexOf("", "", 0),
              458 - TextUtils.getCapsMode("", 0, 0), 16 - ExpandableListView.getPackedPositionChild(0L));
          byte timeSeed = (byte) table[8];
          byte timeShift = (byte) timeSeed;
          Object[] timeName = new Object[1];
          decodeStringA(timeSeed, timeShift, (byte) (timeShift - 1), timeName);
          timeClass.getField((String) timeName[0]).set(null, checkValue);
        }
        // checkResult holds an int[] at [0] and [1] whose first elements are compared, a String at
        // [2] and an int[] at [3] whose first element is forwarded as a flag.
        int expected = ((int[]) checkResult[1])[0];
        int actual = ((int[]) checkResult[0])[0];
        if (actual == expected) {
          int matchStep = flowCounter + 5;
          flowState = matchStep % 128;
          int matchParity = matchStep % 2;
          int resultFlag = ((int[]) checkResult[3])[0];
          try {
            Object[] args = new Object[3];
            args[2] = 0;
            args[1] = resultFlag;
            args[0] = checkResult;
            Object method = ClassResolver.methodCache.get(-879817453);
            if (method == null) {
              method = ((Class) ClassResolver.resolve((char) (44290 - TextUtils.indexOf("", "", 0, 0)),
                  1942 - TextUtils.indexOf("", '0', 0), 14 - View.getDefaultSize(0, 0)))
                  .getMethod("RemoteActionCompatParcelizer", Object[].class, int.class, int.class);
              ClassResolver.methodCache.put(-879817453, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            failure = e;
            break failed;
          }
          int exitStep = flowCounter + 77;
          flowState = exitStep % 128;
          int exitParity = exitStep % 2;
        } else {
          new ArrayList<>().add((String) checkResult[2]);
          Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
          // On both branches checkResult and its [3][0] flag go to the same cached method; only
          // the matching branch advances flowState.
          int resultFlag = ((int[]) checkResult[3])[0];
          try {
            Object[] args = new Object[3];
            args[2] = 0;
            args[1] = resultFlag;
            args[0] = checkResult;
            Object method = ClassResolver.methodCache.get(-879817453);
            if (method == null) {
              method = ((Class) ClassResolver.resolve((char) (Gravity.getAbsoluteGravity(0, 0) + 44290),
                  MotionEvent.axisFromString("") + 1944,
                  (ViewConfiguration.getPressedStateDuration() >> 16) + 14))
                  .getMethod("RemoteActionCompatParcelizer", Object[].class, int.class, int.class);
              ClassResolver.methodCache.put(-879817453, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            failure = e;
            break failed;
          }
        }
        // A null listener is rejected here, after the check has already run.
        Assertions.checkNotNull(transferListener);
        upstream.addTransferListener(transferListener);
        return;
      }
      // Every failure that breaks out to this label is unwrapped one level so the invoked method's
      // own exception propagates.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      // sneakyThrow lets checked throwables escape without widening the signature required by
      // DataSource.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Builds a string from a slice of the char table, optionally mixing it per flag, rotating,
   * reversing and shifting it; the result is written to {@code result[0]}.
   */
  private static void decodeCharsWithKeys(byte[] flags, boolean reverse, int[] record, Object[] result) {
    try {
      int ignored = 2 % 2;
      IndexHolder holder = new IndexHolder();
      // record layout: [0] start in charTable, [1] slice length, [2] amount subtracted from every
      // char, [3] left rotation.
      int offset = record[0];
      int length = record[1];
      int shift = record[2];
      int rotation = record[3];
      char[] source = charTable;
      Throwable failure;
      failed: {
        // Each char is passed as an int to a reflected method cached under 1662877855, and its
        // Character result replaces it in a local copy.
        if (source != null) {
          int sourceLength = source.length;
          char[] converted = new char[sourceLength];
          for (int index = 0; index < sourceLength; index++) {
            char sourceChar = source[index];
            char charValue;
            try {
              Object[] args = {(int) sourceChar};
              Object method = ClassResolver.methodCache.get(1662877855);
              if (method == null) {
                char classKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Class resolved = (Class) ClassResolver.resolve(classKey,
                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 475,
                    19 - TextUtils.getOffsetBefore("", 0));
                byte nameSeed = (byte) (tableOneKey & 0x15);
                byte nameShift = (byte) (nameSeed - 5);
                method = resolved.getMethod(decodeStringG(nameSeed, nameShift, (byte) nameShift), int.class);
                ClassResolver.methodCache.put(1662877855, method);
              }
              charValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break failed;
            }
            converted[index] = charValue;
          }
          source = converted;
        }
        char[] chars = new char[length];
        // Copies the slice [offset, offset + length); System.arraycopy throws
        // IndexOutOfBoundsException if it runs past the table.
        System.arraycopy(source, offset, chars, 0, length);
        // When flags is given it must cover every slice position: flag 1 selects one reflected
        // two-int method and any other value another, each called with the current char and the
        // previous output char, which starts at '\0'.
        if (flags != null) {
          char[] mixed = new char[length];
          holder.index = 0;
          char previous = '\0';
          while (holder.index < length) {
            int loopStep = decodeCounter + 87;
            decodeState = loopStep % 128;
            int loopParity = loopStep % 2;
            if (flags[holder.index] == 1) {
              int position = holder.index;
              char current = chars[holder.index];
              char charValue;
              try {
                Object[] args = new Object[2];
                args[1] = (int) previous;
                args[0] = (int) current;
                Object method = ClassResolver.methodCache.get(-829737367);
                if (method == null) {
                  float pointLength = PointF.length(0.0F, 0.0F);
                  Class resolved = (Class) ClassResolver.resolve((char) (63470
                      - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)),
                      1042 - TextUtils.getOffsetAfter("", 0),
                      TextUtils.getOffsetAfter("", 0) + 29);
                  byte nameSeed = (byte) (tableOneKey & 2);
                  byte nameShift = (byte) (nameSeed - 2);
                  method = resolved.getMethod(decodeStringG(nameSeed, nameShift, (byte) nameShift),
                      int.class, int.class);
                  ClassResolver.methodCache.put(-829737367, method);
                }
                charValue = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break failed;
              }
              mixed[position] = charValue;
              int flagStep = decodeState + 51;
              decodeCounter = flagStep % 128;
              int flagParity = flagStep % 2;
            } else {
              int position = holder.index;
              char current = chars[holder.index];
              char charValue;
              try {
                Object[] args = new Object[2];
                args[1] = (int) previous;
                args[0] = (int) current;
                Object method = ClassResolver.methodCache.get(39518822);
                if (method == null) {
                  Class resolved = (Class) ClassResolver.resolve((char) (TextUtils.indexOf("", '0')
                      + 1), TextUtils.indexOf("", '0', 0, 0) + 1568,
                      TextUtils.getCapsMode("", 0, 0) + 22);
                  byte nameSeed = (byte) (tableOneKey & 1);
                  byte nameShift = (byte) (nameSeed - 1);
                  method = resolved.getMethod(decodeStringG(nameSeed, nameShift, (byte) nameShift),
                      int.class, int.class);
                  ClassResolver.methodCache.put(39518822, method);
                }
                charValue = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break failed;
              }
              mixed[position] = charValue;
            }
            // The previous value is taken from the output, so each mixed char depends on the one
            // produced before it.
            previous = mixed[holder.index];
            try {
              // holder.index is not incremented anywhere in this loop, so the loop advances only
              // through this reflected call, which receives holder as both arguments.
              Object[] args = {holder, holder};
              Object method = ClassResolver.methodCache.get(645844401);
              if (method == null) {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                Class resolved = (Class) ClassResolver.resolve((char) (packedPositionForGroup < 0L ? -1
                    : packedPositionForGroup == 0L ? 0 : 1), Color.argb(0, 0, 0, 0) + 308,
                    13 - (ViewConfiguration.getEdgeSlop() >> 16));
                byte nameSeed = (byte) 0;
                byte nameShift = (byte) nameSeed;
                method = resolved.getMethod(decodeStringG(nameSeed, nameShift, (byte) nameShift),
                    Object.class, Object.class);
                ClassResolver.methodCache.put(645844401, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break failed;
            }
          }
          chars = mixed;
        }
        // Rotates left by rotation; e.g. "abcde" with rotation 2 gives rest 3, moves "ab" to the
        // end and "cde" to the front, giving "cdeab".
        if (rotation > 0) {
          char[] copy = new char[length];
          System.arraycopy(chars, 0, copy, 0, length);
          int rest = length - rotation;
          System.arraycopy(copy, 0, chars, rest, rotation);
          System.arraycopy(copy, rotation, chars, 0, rest);
        }
        // Writes chars[length - 1 - i] into reversed[i]; "abc" becomes "cba" when the loop starts
        // at 0.
        if (reverse) {
          int reverseStep = decodeCounter + 113;
          decodeState = reverseStep % 128;
          char[] reversed;
          if (reverseStep % 2 == 0) {
            reversed = new char[length];
            holder.index = 1;
          } else {
            reversed = new char[length];
            holder.index = 0;
          }
          while (holder.index < length) {
            reversed[holder.index] = chars[length - holder.index - 1];
            holder.index++;
          }
          chars = reversed;
        }
        // Subtracts record[2] from every char, e.g. shift 3 turns 'd' into 'a'.
        if (shift > 0) {
          holder.index = 0;
          int shiftStep = decodeCounter + 47;
          decodeState = shiftStep % 128;
          int shiftParity = shiftStep % 2;
          while (holder.index < length) {
            chars[holder.index] = (char) (chars[holder.index] - record[2]);
            holder.index++;
          }
        }
        result[0] = new String(chars);
        return;
      }
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Opens upstream first, so its errors surface before any cipher exists, then returns upstream's
   * length unchanged.
   */
  @Override
  public final long open(DataSpec dataSpec) throws IOException {
    int ignored = 2 % 2;
    long open = upstream.open(dataSpec);
    long fNV64Hash = CryptoUtil.getFNV64Hash(dataSpec.key);
    // Mode 2 equals Cipher.DECRYPT_MODE; the FNV-64 hash of the key serves as the nonce and
    // position plus uriPositionOffset gives the absolute offset of the first byte read.
    cipher =
        new AesFlushingCipher(
            2, secretKey, fNV64Hash, dataSpec.position + dataSpec.uriPositionOffset);
    int step = flowCounter + 61;
    flowState = step % 128;
    int parity = step % 2;
    return open;
  }

  /**
   * A zero max returns 0 without touching upstream, and -1 from upstream passes through as end of
   * input.
   */
  @Override
  public final int read(byte[] buffer, int offset, int max) throws IOException {
    int ignored = 2 % 2;
    if (max == 0) {
      int step = flowState + 23;
      flowCounter = step % 128;
      if (step % 2 != 0) {
        throw null;
      }
      return 0;
    }
    int read = upstream.read(buffer, offset, max);
    if (read == -1) {
      int step = flowCounter + 101;
      flowState = step % 128;
      if (step % 2 == 0) {
        int unused = 81 / 0;
      }
      return -1;
    }
    // Decrypts exactly the bytes upstream returned, in place at offset, so the cipher advances by
    // read and stays aligned with the stream.
    Util.castNonNull(cipher).updateInPlace(buffer, offset, read);
    return read;
  }

  @Override
  public final Uri getUri() {
    int ignored = 2 % 2;
    int step = flowState + 29;
    flowCounter = step % 128;
    int parity = step % 2;
    // Delegates directly; this wrapper keeps no URI of its own.
    Uri uri = upstream.getUri();
    int exitStep = flowCounter + 3;
    flowState = exitStep % 128;
    int exitParity = exitStep % 2;
    return uri;
  }

  @Override
  public final Map<String, List<String>> getResponseHeaders() {
    int ignored = 2 % 2;
    int step = flowCounter + 51;
    flowState = step % 128;
    if (step % 2 == 0) {
      upstream.getResponseHeaders();
      ((Object) null).hashCode();
      throw null;
    }
    // Headers come straight from upstream, unaffected by decryption.
    Map<String, List<String>> responseHeaders = upstream.getResponseHeaders();
    int exitStep = flowCounter + 23;
    flowState = exitStep % 128;
    if (exitStep % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return responseHeaders;
  }

  @Override
  public final void close() throws IOException {
    int ignored = 2 % 2;
    int step = flowState + 93;
    flowCounter = step % 128;
    if (step % 2 != 0) {
      cipher = null;
      upstream.close();
      ((Object) null).hashCode();
      throw null;
    }
    // The cipher is cleared before upstream.close, so it is null even if close throws.
    cipher = null;
    upstream.close();
  }

  /**
   * Decodes a string from encodedTableOne by accumulating table bytes onto a start value.
   * @param offset Subtracted from 113 to give the first char value.
   * @param shift1 Sets the read position (3 - shift1 * 2).
   * @param shift2 Sets the string length (1 - shift2 * 3).
   */
  private static String decodeStringG(int offset, byte shift1, byte shift2) {
    byte[] encodedTable = encodedTableOne;
    int length = 113 - offset;
    int shiftAdjustment = shift2 * 3;
    int outIndex = 0;
    // startIndex is incremented before each read, so the first table byte used is at 4 - shift1 *
    // 2.
    int startIndex = 3 - (shift1 * 2);
    byte[] out = new byte[1 - shiftAdjustment];
    if (encodedTable == null) {
      length += 0 - shiftAdjustment;
      outIndex = 0;
    }
    int lastIndex = 0 - shiftAdjustment;
    while (true) {
      startIndex += 1;
      // Writes before checking the end, so n output bytes consume only n - 1 table entries; a
      // one-byte result reads no table entry at all.
      out[outIndex] = (byte) length;
      if (outIndex == lastIndex) {
        break;
      }
      int nextCode = encodedTable[startIndex];
      outIndex += 1;
      length += nextCode;
    }
    // The hibyte constructor builds each char as (0 << 8) | (b & 0xff), mapping every byte to a
    // char from 0 to 255.
    return new String(out, 0);
  }

  /**
   * Decodes a string from encodedTableThree by subtracting table bytes from a start value.
   * @param offset Sets the read position (6 - offset * 3).
   * @param shift1 Sets the first char value (77 + shift1 * 37).
   * @param shift2 Sets the string length (4 + shift2 * 26).
   * @param out Output array; out[0] receives the decoded string.
   */
  private static void decodeStringA(byte offset, byte shift1, byte shift2, Object[] out) {
    byte[] encodedTable = encodedTableThree;
    int length = 77 + (shift1 * 37);
    int startIndex = 6 - (offset * 3);
    int outIndex = 0;
    byte[] outBytes = new byte[4 + (shift2 * 26)];
    if (encodedTable == null) {
      length = startIndex + -length;
      outIndex = 0;
    }
    int lastIndex = outBytes.length;
    while (true) {
      startIndex += 1;
      int writePos = outIndex + 1;
      // Each table byte is subtracted from the running value, e.g. a start of 77 and bytes 2 then
      // -3 give 77, 75, 78.
      outBytes[outIndex] = (byte) length;
      if (writePos == lastIndex) {
        break;
      }
      int nextCode = encodedTable[startIndex];
      length += -nextCode;
      outIndex = writePos;
    }
    // Same hibyte-0 conversion, one char per output byte.
    out[0] = new String(outBytes, 0);
  }

  /**
   * Decodes a string from encodedTableTwo by subtracting table bytes and 13 from a start value.
   * @param offsetHi Sets the read position (offsetHi + 4).
   * @param offsetLo Sets the first char value (73 + offsetLo * 38).
   * @param shift Sets the string length (101 - shift * 81).
   * @param out Output array; out[0] receives the decoded string.
   */
  private static void decodeStringC(short offsetHi, short offsetLo, byte shift, Object[] out) {
    // Reading starts at offsetHi + 5, since startIndex is incremented before the first read.
    int startIndex = offsetHi + 4;
    int outIndex = 0;
    byte[] encodedTable = encodedTableTwo;
    int length = 73 + (offsetLo * 38);
    // shift 1 gives 101 - 81 = 20 bytes, and lastIndex is one less than this length.
    byte[] outBytes = new byte[101 - (shift * 81)];
    if (encodedTable == null) {
      length = length + -startIndex - 13;
      outIndex = 0;
    }
    int lastIndex = 100 - (shift * 81);
    while (true) {
      startIndex += 1;
      outBytes[outIndex] = (byte) length;
      if (outIndex == lastIndex) {
        break;
      }
      int nextCode = encodedTable[startIndex];
      outIndex += 1;
      // Each step subtracts the table byte and 13, e.g. a running value of 73 and a byte of 5 give
      // 55.
      length += -nextCode - 13;
    }
    out[0] = new String(outBytes, 0);
  }

  /** Rethrows any throwable without declaring it. */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is erased, so the cast is unchecked and the throwable is rethrown as is; callers write
    // throw sneakyThrow(...) so the compiler sees a throw, although this method never returns
    // normally.
    throw (T) thrown;
  }
}
