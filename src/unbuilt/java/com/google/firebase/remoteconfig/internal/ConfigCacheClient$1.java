package com.google.firebase.remoteconfig.internal;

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
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.LongBuffer;

import helpers.CharState;
import helpers.DecodeState;
import helpers.ReflectionCache;

public class ConfigCacheClient$1 {
  private static final byte[] encodedBytesB = {};
  private static final int decodeBase = 96;
  private static int counterA = 0;
  private static int counterB = 1;
  private static final byte[] encodedBytesA = {};
  private static final int lengthSeed = 5;
  private static int stateA = 0;
  private static int stateB = 1;
  private static char[] charsA = {};
  private static char[] charsB = {};
  private static char charKey = 44575;

  // Decodes a slice of charsA, optionally remapping, rotating, reversing and shifting it.
  private static void decodeToString(byte[] flags, boolean reverse, int[] params, Object[] out) {
    try {
      int unusedRemainder = 2 % 2;
      DecodeState state = new DecodeState();
      int offset = params[0];
      int length = params[1];
      int shift = params[2];
      int rotation = params[3];
      char[] source = charsA;
      Throwable failure;
      decode: {
        if (source != null) {
          int counter = counterA + 121;
          counterB = counter % 128;
          int sourceLength;
          char[] mapped;
          if (counter % 2 == 0) {
            sourceLength = source.length;
            mapped = new char[sourceLength];
          } else {
            sourceLength = source.length;
            mapped = new char[sourceLength];
          }
          for (int index = 0; index < sourceLength; index++) {
            char original = source[index];
            char converted;
            try {
              Object[] args = {(int) original};
              Object method = ReflectionCache.cache.get(1662877855);
              if (method == null) {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                Class target = (Class) ReflectionCache.resolveClass((char) ((zoomControlsTimeout < 0L ? -1
                    : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                    474 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                    19 - View.MeasureSpec.getSize(0));
                byte base = (byte) 0;
                byte end = (byte) (base + 5);
                method = target.getMethod(decodeLiteral(base, end, (byte) (end - 5)), int.class);
                ReflectionCache.cache.put(1662877855, method);
              }
              converted = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              failure = thrown;
              break decode;
            }
            mapped[index] = converted;
          }
          source = mapped;
        }
        char[] result = new char[length];
        System.arraycopy(source, offset, result, 0, length);
        if (flags != null) {
          int counter = counterA + 11;
          counterB = counter % 128;
          char[] decoded;
          char previous;
          if (counter % 2 == 0) {
            decoded = new char[length];
            state.index = 1;
            previous = '\u0001';
          } else {
            decoded = new char[length];
            state.index = 0;
            previous = '\0';
          }
          while (state.index < length) {
            if (flags[state.index] == 1) {
              int position = state.index;
              char current = result[state.index];
              char converted;
              try {
                Object[] args = {(int) current, (int) previous};
                Object method = ReflectionCache.cache.get(-829737367);
                if (method == null) {
                  char classKey = (char) (View.resolveSizeAndState(0, 0, 0) + 63470);
                  float maxVolume = AudioTrack.getMaxVolume();
                  float maxVolumeAgain = AudioTrack.getMaxVolume();
                  Class target = (Class) ReflectionCache.resolveClass(classKey,
                      1043 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                      (maxVolumeAgain > 0.0F ? 1 : maxVolumeAgain == 0.0F ? 0 : -1) + 28);
                  byte base = (byte) 0;
                  byte end = (byte) (base + 2);
                  method = target.getMethod(decodeLiteral(base, end, (byte) (end - 2)), int.class, int.class);
                  ReflectionCache.cache.put(-829737367, method);
                }
                converted = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break decode;
              }
              decoded[position] = converted;
            } else {
              int position = state.index;
              char current = result[state.index];
              char converted;
              try {
                Object[] args = {(int) current, (int) previous};
                Object method = ReflectionCache.cache.get(39518822);
                if (method == null) {
                  char classKey = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                  int classId = Color.rgb(0, 0, 0) + 16778783;
                  float pointLength = PointF.length(0.0F, 0.0F);
                  Class target = (Class) ReflectionCache.resolveClass(classKey, classId,
                      (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 22);
                  byte base = (byte) 0;
                  byte end = (byte) (base + 1);
                  method = target.getMethod(decodeLiteral(base, end, (byte) (end - 1)), int.class, int.class);
                  ReflectionCache.cache.put(39518822, method);
                }
                converted = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break decode;
              }
              decoded[position] = converted;
              int nextCounter = counterB + 79;
              counterA = nextCounter % 128;
              if (nextCounter % 2 != 0) {
                int unusedValue = 2 % 4;
              }
            }
            previous = decoded[state.index];
            try {
              Object[] args = {state, state};
              Object method = ReflectionCache.cache.get(645844401);
              if (method == null) {
                Class target = (Class) ReflectionCache.resolveClass((char) (AndroidCharacter.getMirror('0') - 48),
                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 308,
                    13 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                byte base = (byte) 0;
                byte same = base;
                method = target.getMethod(decodeLiteral(base, same, same), Object.class, Object.class);
                ReflectionCache.cache.put(645844401, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              failure = thrown;
              break decode;
            }
          }
          result = decoded;
        }
        if (rotation > 0) {
          char[] copy = new char[length];
          System.arraycopy(result, 0, copy, 0, length);
          int rest = length - rotation;
          System.arraycopy(copy, 0, result, rest, rotation);
          System.arraycopy(copy, rotation, result, 0, rest);
        }
        if (reverse) {
          char[] reversed = new char[length];
          state.index = 0;
          while (state.index < length) {
            reversed[state.index] = result[length - state.index - 1];
            state.index++;
          }
          result = reversed;
        }
        if (shift > 0) {
          int counter = counterA + 63;
          counterB = counter % 128;
          int parity = counter % 2;
          state.index = 0;
          while (state.index < length) {
            int loopCounter = counterB + 105;
            counterA = loopCounter % 128;
            int loopParity = loopCounter % 2;
            result[state.index] = (char) (result[state.index] - params[2]);
            state.index++;
          }
        }
        out[0] = new String(result);
        return;
      }
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  // Decodes character pairs through a keyed table, then XORs every character.
  private static void decodeWithKey(int count, char[] encoded, byte delta, Object[] out) {
    try {
      int unusedRemainder = 2 % 2;
      CharState state = new CharState();
      char[] table = charsB;
      Throwable failure;
      decode: {
        if (table != null) {
          int tableLength = table.length;
          char[] mapped = new char[tableLength];
          int index = 0;
          while (index < tableLength) {
            char original = table[index];
            char converted;
            try {
              Object[] args = {(int) original};
              Object method = ReflectionCache.cache.get(-1785779389);
              if (method == null) {
                Class target = (Class) ReflectionCache.resolveClass((char) (-1 - ImageFormat.getBitsPerPixel(0)),
                    Color.blue(0) + 1725, (ViewConfiguration.getTouchSlop() >> 8) + 14);
                byte base = (byte) 0;
                method = target.getMethod(decodeLiteral(base, (byte) (base | 0x2d), base), int.class);
                ReflectionCache.cache.put(-1785779389, method);
              }
              converted = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              failure = thrown;
              break decode;
            }
            mapped[index] = converted;
            index++;
            int counter = counterA + 63;
            counterB = counter % 128;
            int parity = counter % 2;
          }
          table = mapped;
        }
        char key = charKey;
        char width;
        try {
          Object[] args = {(int) key};
          Object method = ReflectionCache.cache.get(-1785779389);
          if (method == null) {
            Class target = (Class) ReflectionCache.resolveClass((char) Color.red(0),
                (ViewConfiguration.getLongPressTimeout() >> 16) + 1725, 14 - TextUtils.getOffsetBefore("", 0));
            byte base = (byte) 0;
            method = target.getMethod(decodeLiteral(base, (byte) (base | 0x2d), base), int.class);
            ReflectionCache.cache.put(-1785779389, method);
          }
          width = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable thrown) {
          Throwable cause = thrown.getCause();
          if (cause != null) {
            throw cause;
          }
          throw thrown;
        }
        char[] decoded = new char[count];
        int pairLength;
        if (count % 2 != 0) {
          int counter = counterA + 27;
          counterB = counter % 128;
          int parity = counter % 2;
          pairLength = count - 1;
          decoded[pairLength] = (char) (encoded[pairLength] - delta);
        } else {
          pairLength = count;
        }
        if (pairLength > 1) {
          state.index = 0;
          while (state.index < pairLength) {
            int counter = counterA + 15;
            counterB = counter % 128;
            int parity = counter % 2;
            state.charA = encoded[state.index];
            state.charB = encoded[state.index + 1];
            if (state.charA == state.charB) {
              int branchCounter = counterA + 123;
              counterB = branchCounter % 128;
              if (branchCounter % 2 == 0) {
                decoded[state.index] = (char) (state.charA >> delta);
                decoded[state.index] = (char) (state.charB % delta);
              } else {
                decoded[state.index] = (char) (state.charA - delta);
                decoded[state.index + 1] = (char) (state.charB - delta);
              }
            } else {
              int columnResult;
              try {
                Object[] args = {state, state, (int) width, state, state, (int) width, state, state, (int) width,
                    state, state, (int) width, state};
                Object method = ReflectionCache.cache.get(359340019);
                if (method == null) {
                  char classKey = (char) (61278 - AndroidCharacter.getMirror('0'));
                  long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                  Class target = (Class) ReflectionCache.resolveClass(classKey,
                      1509 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                      View.MeasureSpec.getMode(0) + 16);
                  byte base = (byte) 0;
                  method = target.getMethod(decodeLiteral(base, (byte) (base | 0x2f), base), Object.class,
                      Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class,
                      int.class, Object.class, Object.class, int.class, Object.class);
                  ReflectionCache.cache.put(359340019, method);
                }
                columnResult = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break decode;
              }
              if (columnResult == state.secondColumn) {
                int firstIndex;
                try {
                  Object[] args = {state, state, (int) width, (int) width, state, state, (int) width, (int) width,
                      state, (int) width, state};
                  Object method = ReflectionCache.cache.get(180506813);
                  if (method == null) {
                    Class target = (Class) ReflectionCache.resolveClass((char) (Color.argb(0, 0, 0, 0) + 60724),
                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1606, Color.alpha(0) + 6);
                    byte base = (byte) 0;
                    method = target.getMethod(decodeLiteral(base, (byte) (base | 0x30), base), Object.class,
                        Object.class, int.class, int.class, Object.class, Object.class, int.class, int.class,
                        Object.class, int.class, Object.class);
                    ReflectionCache.cache.put(180506813, method);
                  }
                  firstIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  failure = thrown;
                  break decode;
                }
                int secondIndex = state.secondRow * width + state.secondColumn;
                decoded[state.index] = table[firstIndex];
                decoded[state.index + 1] = table[secondIndex];
              } else if (state.firstRow == state.secondRow) {
                int rowCounter = counterB + 67;
                counterA = rowCounter % 128;
                int rowParity = rowCounter % 2;
                state.firstColumn = (state.firstColumn + width - 1) % width;
                state.secondColumn = (state.secondColumn + width - 1) % width;
                int firstIndex = state.firstRow * width + state.firstColumn;
                int secondIndex = state.secondRow * width + state.secondColumn;
                decoded[state.index] = table[firstIndex];
                decoded[state.index + 1] = table[secondIndex];
              } else {
                int firstIndex = state.firstRow * width + state.secondColumn;
                int secondIndex = state.secondRow * width + state.firstColumn;
                decoded[state.index] = table[firstIndex];
                decoded[state.index + 1] = table[secondIndex];
              }
            }
            state.index += 2;
          }
        }
        for (int position = 0; position < count; position++) {
          decoded[position] ^= 0x359a;
        }
        out[0] = new String(decoded);
        return;
      }
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  // Checks the expected hex digests against values read through reflection and returns three int holders.
  public static Object[] resolveValues(Context context, String[] expectedDigests, int key, int flags, int mode) {
    try {
      int unusedRemainder = 2 % 2;
      int state = stateA;
      int counter = (state ^ 0xf) + ((state & 0xf) << 1);
      int nextState = counter % 128;
      stateB = nextState;
      Throwable failure;
      check: {
        withContext: {
          if (counter % 2 == 0) {
            int unreachable = 76 / 0;
            if (context != null) {
              break withContext;
            }
          } else if (context != null) {
            break withContext;
          }
          Object[] output = new Object[3];
          int[] keyHolder = (int[]) (output[0] = new int[1]);
          int branchCounter = (nextState & 0x79) + (nextState | 0x79);
          stateA = branchCounter % 128;
          if (branchCounter % 2 != 0) {
            output[1] = new int[1];
            output[2] = new int[0];
          } else {
            output[1] = new int[1];
            output[2] = new int[1];
          }
          keyHolder[0] = key;
          ((int[]) output[1])[0] = key;
          int argument = 36235459 + (0xeae01a1c | key) * 376 + (~(~key | 0x3a17eba6) | 0xc0e01018) * -376
              + (~(0xc5e81459 | key) | 0x2f080e45) * 376;
          int code;
          try {
            Object[] args = new Object[3];
            args[2] = argument;
            args[1] = 0;
            args[0] = mode;
            Object method = ReflectionCache.cache.get(1972978083);
            if (method == null) {
              Class target = (Class) ReflectionCache.resolveClass((char) (KeyEvent.getDeadChar(0, 0) + 63492),
                  1535 - TextUtils.indexOf("", ""), TextUtils.indexOf("", "", 0) + 16);
              byte offset = (byte) (lengthSeed - 5);
              byte nameKey = encodedBytesA[5];
              Object[] name = new Object[1];
              decodeName(offset, offset, nameKey, name);
              method = target.getMethod((String) name[0], int.class, int.class, int.class);
              ReflectionCache.cache.put(1972978083, method);
            }
            code = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            failure = thrown;
            break check;
          }
          int[] codeHolder = (int[]) output[2];
          int currentState = stateB;
          int stateCounter = ((currentState | 0x4f) << 1) - (currentState ^ 0x4f);
          stateA = stateCounter % 128;
          int parity = stateCounter % 2;
          codeHolder[0] = code;
          return output;
        }
        if (expectedDigests.length == 0) {
          int emptyCounter = ((state | 0x79) << 1) - (state ^ 0x79);
          int emptyState = emptyCounter % 128;
          stateB = emptyState;
          int emptyParity = emptyCounter % 2;
          int notKey = ~key;
          int flippedKey = key & ~4 | notKey & 4;
          Object[] result = {new int[1], new int[1], new int[1]};
          int slotCounter = (emptyState ^ 0x1b) + ((emptyState & 0x1b) << 1);
          stateA = slotCounter % 128;
          int[] keyHolder;
          int slot;
          if (slotCounter % 2 != 0) {
            keyHolder = (int[]) result[0];
            slot = 1;
          } else {
            keyHolder = (int[]) result[0];
            slot = 0;
          }
          keyHolder[slot] = key;
          ((int[]) result[1])[0] = flippedKey;
          int argument = 2139422848 + ~(0x9f613fb7 | key) * 623 + (0x6413983 | notKey) * -623
              + (~(0x9e413fa7 | key) | 0x609ec048 | ~(key | 0x7613993)) * 623;
          int code;
          try {
            Object[] args = new Object[3];
            args[2] = argument;
            args[1] = 16;
            args[0] = mode;
            Object method = ReflectionCache.cache.get(1972978083);
            if (method == null) {
              Class target = (Class) ReflectionCache.resolveClass((char) (KeyEvent.normalizeMetaState(0) + 63492),
                  (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1535,
                  16 - ExpandableListView.getPackedPositionType(0L));
              byte offset = (byte) (lengthSeed - 5);
              byte nameKey = encodedBytesA[5];
              Object[] name = new Object[1];
              decodeName(offset, offset, nameKey, name);
              method = target.getMethod((String) name[0], int.class, int.class, int.class);
              ReflectionCache.cache.put(1972978083, method);
            }
            code = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            failure = thrown;
            break check;
          }
          int doneState = stateA;
          int doneCounter = (doneState ^ 0x25) + ((doneState & 0x25) << 1);
          stateB = doneCounter % 128;
          int doneParity = doneCounter % 2;
          ((int[]) result[2])[0] = code;
          return result;
        }
        int digestCount = expectedDigests.length;
        LongBuffer[] digests = new LongBuffer[digestCount];
        int digestIndex = 0;
        while (true) {
          if (digestIndex < expectedDigests.length) {
            String digest = expectedDigests[digestIndex].toLowerCase();
            byte[] patternFlags = {0};
            int[] patternParams = {};
            Object[] decoded = new Object[1];
            decodeToString(patternFlags, true, patternParams, decoded);
            String hex = digest.replaceAll((String) decoded[0], "");
            long low = new BigInteger(hex.substring(16, 32), 16).longValue();
            long high = new BigInteger(hex.substring(0, 16), 16).longValue();
            int hexLength = hex.length();
            if (hexLength != 32) {
              if (hexLength != 64) {
                Object[] result = {new int[1], new int[1], new int[1]};
                ((int[]) result[0])[0] = key;
                ((int[]) result[1])[0] = ~(key & 3) & (key | 3);
                int masked = ~(0xd301c83c | key) | 0x2c200200;
                int argument = -1154760037 + masked * 992 + (masked | ~(~key | 0x3cfff7eb)) * -496
                    + (0x3c21c228 | key) * 496;
                int code;
                try {
                  Object[] args = new Object[3];
                  args[2] = argument;
                  args[1] = 16;
                  args[0] = mode;
                  Object method = ReflectionCache.cache.get(1972978083);
                  if (method == null) {
                    char classKey = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 63492);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    Class target = (Class) ReflectionCache.resolveClass(classKey,
                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1536,
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 16);
                    byte offset = (byte) (lengthSeed - 5);
                    byte nameKey = encodedBytesA[5];
                    Object[] name = new Object[1];
                    decodeName(offset, offset, nameKey, name);
                    method = target.getMethod((String) name[0], int.class, int.class, int.class);
                    ReflectionCache.cache.put(1972978083, method);
                  }
                  code = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  failure = thrown;
                  break;
                }
                ((int[]) result[2])[0] = code;
                return result;
              }
              long third = new BigInteger(hex.substring(32, 48), 16).longValue();
              Number fourthNumber = new BigInteger(hex.substring(48), 16);
              int parseState = stateA;
              int bufferCounter = (parseState ^ 0x65) + ((parseState & 0x65) << 1);
              stateB = bufferCounter % 128;
              int bufferParity = bufferCounter % 2;
              long fourth = fourthNumber.longValue();
              digests[digestIndex] = (bufferParity == 0 ? LongBuffer.allocate(5).put(high)
                  : LongBuffer.allocate(4).put(high)).put(low).put(third).put(fourth);
            } else {
              LongBuffer buffer = LongBuffer.allocate(2).put(high).put(low);
              int bufferCounter = stateB + 7;
              stateA = bufferCounter % 128;
              int bufferParity = bufferCounter % 2;
              digests[digestIndex] = buffer;
            }
            int step = ((digestIndex | 0x43) << 1) - (digestIndex ^ 0x43);
            digestIndex = (step & ~0x41) + (step | 0xffffffbe);
            continue;
          }
          verify: {
            Object[] result;
            int[] keyHolder;
            Throwable suppressed;
            noContext: {
              int outcome;
              resultFifteen: {
                int notKey;
                resultZero: {
                  resultEleven: {
                    Throwable lookupFailure;
                    lookupFailed: {
                      int bufferCount;
                      LongBuffer[] parsedDigests;
                      Method contextGetter;
                      try {
                        if (context == null) {
                          result = new Object[3];
                          keyHolder = (int[]) (result[0] = new int[1]);
                          break noContext;
                        }
                        byte[][] blobs = new byte[digestCount][];
                        int blobCount = 0;
                        int savedLength;
                        for (int bufferIndex = 0; bufferIndex < digestCount; bufferIndex++, digestCount = savedLength) {
                          LongBuffer buffer = digests[bufferIndex];
                          if (buffer.capacity() == 4) {
                            ByteBuffer bytes = ByteBuffer.allocate(32);
                            LongBuffer view = bytes.asLongBuffer();
                            long[] words = buffer.array();
                            int wordCount = words.length;
                            int wordIndex = 0;
                            while (true) {
                              savedLength = digestCount;
                              if (wordIndex >= wordCount) {
                                break;
                              }
                              view.put(words[wordIndex]);
                              wordIndex++;
                              digestCount = savedLength;
                            }
                            int nextCount = ((blobCount | 1) << 1) - (blobCount ^ 1);
                            byte[] blob = bytes.array();
                            int maskedKey = ~(0xb68ef0de & key | 0xb68ef0de ^ key);
                            int invertedKey = ~key;
                            int maskedInverse = ~(invertedKey ^ 0xf23814f6 | invertedKey & 0xf23814f6);
                            int leftSum = 1021086703 + (maskedKey ^ maskedInverse | maskedKey & maskedInverse) * -1808;
                            int inverseOr = invertedKey | 0x49710f21;
                            int leftTerm = (~(0xbfcffbdf ^ key | 0xbfcffbdf & key)
                                | ~(inverseOr ^ 0xf23814f6 | inverseOr & 0xf23814f6)) * 904;
                            int leftTotal = ((leftSum | leftTerm) << 1) - (leftTerm ^ leftSum);
                            int clearedKey = ~(0xdc7eb09 | key);
                            int complement = ~key;
                            int middleTerm = -(-((clearedKey & 0x9410b01 | 0x9410b01 ^ clearedKey
                                | ~(complement ^ 0x49710f21 | complement & 0x49710f21)) * 904));
                            int rightProduct = ~(0x627113c8 ^ key | 0x627113c8 & key) * 216;
                            int rightPartial = (0xb1e6601e & rightProduct) + (0xb1e6601e | rightProduct);
                            int rightTerm = -(-((0x6efd33d9 ^ complement | 0x6efd33d9 & complement) * -216));
                            int rightSum = (rightPartial & rightTerm) + (rightPartial | rightTerm);
                            int clearedComplement = ~(0x627113c8 | complement);
                            int rightExtra = -(-((clearedComplement & 0xd143cfa6 | 0xd143cfa6 ^ clearedComplement) * 216));
                            if ((leftTotal ^ middleTerm) + ((middleTerm & leftTotal) << 1)
                                <= (rightSum & rightExtra) + (rightSum | rightExtra)) {
                              blobs[blobCount] = blob;
                              int unreachable = 5 / 0;
                            } else {
                              blobs[blobCount] = blob;
                            }
                            blobCount = nextCount;
                          } else {
                            savedLength = digestCount;
                          }
                        }
                        bufferCount = digestCount;
                        if (blobCount > 0) {
                          int now = (int) System.currentTimeMillis();
                          int timeMask = ~now & 0x1476e95c | 0xeb8916a3 & now;
                          int seed = key ^ timeMask;
                          long checkResult;
                          try {
                            Object[] args = new Object[3];
                            args[2] = blobCount;
                            args[1] = blobs;
                            args[0] = seed;
                            Object method = ReflectionCache.cache.get(-1607112131);
                            if (method == null) {
                              Class target = (Class) ReflectionCache.resolveClass(
                                  (char) View.MeasureSpec.makeMeasureSpec(0, 0), TextUtils.getOffsetAfter("", 0) + 308,
                                  KeyEvent.normalizeMetaState(0) + 13);
                              byte nameKey = encodedBytesA[5];
                              byte same = nameKey;
                              Object[] name = new Object[1];
                              decodeName(nameKey, same, (byte) (same - 1), name);
                              method = target.getMethod((String) name[0], int.class, byte[][].class, int.class);
                              ReflectionCache.cache.put(-1607112131, method);
                            }
                            checkResult = (Long) ((Method) method).invoke(null, args);
                          } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                              throw cause;
                            }
                            throw thrown;
                          }
                          long constant = 12308286;
                          long positiveFactor = 371;
                          long negativeFactor = -370;
                          long constantCopy = constant;
                          long allOnes = -1;
                          long invertedResult = checkResult ^ allOnes;
                          parsedDigests = digests;
                          long wideKey = key;
                          long invertedWideKey = wideKey ^ allOnes;
                          long invertedConstant = constantCopy ^ allOnes;
                          long norTerm = allOnes ^ (constantCopy | checkResult);
                          long mixedResult = positiveFactor * constant + positiveFactor * checkResult
                              + ((invertedResult | invertedWideKey) ^ allOnes | (invertedConstant | wideKey) ^ allOnes)
                              * negativeFactor
                              + negativeFactor * ((invertedConstant | invertedWideKey) ^ allOnes
                              | (invertedResult | wideKey) ^ allOnes | norTerm) + 370 * norTerm + -955518537;
                          notKey = ~key;
                          int notOrNotKey = ~(0x9224e81 | notKey);
                          int highPart = (int) (mixedResult >> 32) & -929830678 + (0x44880128 | notOrNotKey) * -712
                              + (~(0xbb77fed7 | notKey) | ~(0x4daa4fa9 | key)) * -712
                              + (notOrNotKey | 0xb377f8d6) * 712;
                          int notOrKey = ~(0x8a2f222f | key);
                          int lowPart = (int) mixedResult & (0xaa09aa09 | notOrKey) * -658 + 1976509815
                              + (notOrKey | 0x20008800) * 658;
                          int combined = lowPart & highPart | highPart ^ lowPart;
                          outcome = (combined | timeMask) & ~(combined & timeMask);
                          if ((flags & 1) == 1 && (outcome & notKey | ~outcome & key) == 15) {
                            break resultFifteen;
                          }
                          if ((~(outcome & key) & (outcome | key)) == 0) {
                            break resultZero;
                          }
                          if ((outcome & notKey | ~outcome & key) == 11) {
                            break resultEleven;
                          }
                        } else {
                          parsedDigests = digests;
                        }
                        try {
                          byte[] classFlags = {};
                          int[] classParams = {};
                          Object[] className = new Object[1];
                          decodeToString(classFlags, false, classParams, className);
                          Class<?> holder = Class.forName((String) className[0]);
                          byte[] methodFlags = {0, 0, 0, 0, 0, 0, 0, 0, 1, 0, 1, 0, 1, 1, 0, 0, 1};
                          int[] methodParams = {};
                          Object[] methodName = new Object[1];
                          decodeToString(methodFlags, true, methodParams, methodName);
                          contextGetter = holder.getMethod((String) methodName[0], null);
                        } catch (Throwable thrown) {
                          lookupFailure = thrown;
                          break lookupFailed;
                        }
                      } catch (Throwable thrown) {
                        suppressed = thrown;
                        break verify;
                      }
                      int invokeState = stateA;
                      int invokeCounter = ((invokeState | 0x29) << 1) - (invokeState ^ 0x29);
                      stateB = invokeCounter % 128;
                      int invokeParity = invokeCounter % 2;
                      Object provider;
                      invoked: {
                        try {
                          if (invokeParity != 0) {
                            provider = contextGetter.invoke(context, null);
                            break invoked;
                          }
                          contextGetter.invoke(context, null);
                        } catch (Throwable thrown) {
                          lookupFailure = thrown;
                          break lookupFailed;
                        }
                        try {
                          throw null;
                        } catch (Throwable thrown) {
                          suppressed = thrown;
                          break verify;
                        }
                      }
                      Object nameArgument;
                      try {
                        byte[] classFlags = {};
                        int[] classParams = {};
                        Object[] className = new Object[1];
                        decodeToString(classFlags, false, classParams, className);
                        Class<?> holder = Class.forName((String) className[0]);
                        byte[] methodFlags = {};
                        int[] methodParams = {};
                        Object[] methodName = new Object[1];
                        decodeToString(methodFlags, true, methodParams, methodName);
                        nameArgument = holder.getMethod((String) methodName[0], null).invoke(context, null);
                      } catch (Throwable thrown) {
                        try {
                          Throwable cause = thrown.getCause();
                          if (cause != null) {
                            throw cause;
                          }
                          throw thrown;
                        } catch (Throwable rethrown) {
                          suppressed = rethrown;
                          break verify;
                        }
                      }
                      int afterState = stateA;
                      int nameCounter = (afterState & 0x19) + (afterState | 0x19);
                      stateB = nameCounter % 128;
                      int nameParity = nameCounter % 2;
                      Throwable inspectFailure;
                      inspectFailed: {
                        Object[] infoArgs;
                        Class infoHolder;
                        int longPressTimeout;
                        try {
                          Object[] args = new Object[2];
                          args[1] = 64;
                          args[0] = nameArgument;
                          infoArgs = args;
                          int classNameLength = View.combineMeasuredStates(0, 0) + 33;
                          char[] encodedName = {};
                          int scrollDelayShift = -(-(ViewConfiguration.getScrollDefaultDelay() >> 16));
                          Object[] className = new Object[1];
                          decodeWithKey(classNameLength, encodedName,
                              (byte) (((scrollDelayShift | 0x70) << 1) - (scrollDelayShift ^ 0x70)), className);
                          infoHolder = Class.forName((String) className[0]);
                          longPressTimeout = ViewConfiguration.getLongPressTimeout();
                        } catch (Throwable thrown) {
                          inspectFailure = thrown;
                          break inspectFailed;
                        }
                        int pressShift = -(longPressTimeout >> 16);
                        int pressCounter = stateA + 59;
                        stateB = pressCounter % 128;
                        int pressParity = pressCounter % 2;
                        int scaledShift = pressShift * -523;
                        int invertedShift = ~pressShift;
                        int partialLength = ((scaledShift | 0xe62) << 1) - (scaledShift ^ 0xe62) - ~-(-((~(invertedShift & 0xe
                            | invertedShift ^ 0xe) | ~(~0xe & pressShift | 0xfffffff1 ^ pressShift)
                            | ~(0xfffffff1 ^ key | ~0xe & key)) * 262)) - 1;
                        int maskedShift = ~(~0xe & pressShift | 0xfffffff1 ^ pressShift);
                        int maskedTerm = -(-(maskedShift * -786));
                        int lengthSum = ((partialLength | maskedTerm) << 1) - (partialLength ^ maskedTerm);
                        int keyComplement = ~key;
                        int maskedComplementKey = ~(0xfffffff1 ^ keyComplement | ~0xe & keyComplement);
                        int shiftComplement = ~pressShift;
                        int maskedComplement = ~(shiftComplement & 0xe | shiftComplement ^ 0xe);
                        int mergedMask = maskedComplement & maskedComplementKey | maskedComplementKey ^ maskedComplement;
                        int mergedTerm = -(-((mergedMask & maskedShift | mergedMask ^ maskedShift) * 262));
                        int methodNameLength = ((lengthSum | mergedTerm) << 1) - (mergedTerm ^ lengthSum);
                        Object info;
                        int digestTotal;
                        int checkIndex;
                        try {
                          char[] encodedName = {};
                          int repeatShift = -(-(ViewConfiguration.getKeyRepeatTimeout() >> 16));
                          Object[] methodName = new Object[1];
                          decodeWithKey(methodNameLength, encodedName,
                              (byte) (((repeatShift | 0x15) << 1) - (repeatShift ^ 0x15)), methodName);
                          info = infoHolder.getMethod((String) methodName[0], String.class, int.class)
                              .invoke(provider, infoArgs);
                          digestTotal = bufferCount;
                          checkIndex = 0;
                        } catch (Throwable thrown) {
                          inspectFailure = thrown;
                          break inspectFailed;
                        }
                        while (checkIndex < digestTotal) {
                          int loopState = stateA;
                          int loopCounter = ((loopState | 0x27) << 1) - (loopState ^ 0x27);
                          stateB = loopCounter % 128;
                          int loopParity = loopCounter % 2;
                          LongBuffer expected;
                          String digestName;
                          nameChosen: {
                            try {
                              int isLong;
                              if (loopParity == 0) {
                                expected = parsedDigests[checkIndex];
                                if (expected.capacity() != 4) {
                                  isLong = 0;
                                } else {
                                  isLong = 1;
                                }
                              } else {
                                expected = parsedDigests[checkIndex];
                                if (expected.capacity() != 4) {
                                  isLong = 0;
                                } else {
                                  isLong = 1;
                                }
                              }
                              if (isLong == 0) {
                                byte[] nameFlags = {1, 1, 1};
                                int[] nameParams = {};
                                Object[] name = new Object[1];
                                decodeToString(nameFlags, false, nameParams, name);
                                digestName = (String) name[0];
                                break nameChosen;
                              }
                            } catch (Throwable thrown) {
                              suppressed = thrown;
                              break verify;
                            }
                            int longCounter = stateB + 49;
                            stateA = longCounter % 128;
                            int longParity = longCounter % 2;
                            try {
                              if (longParity != 0) {
                                byte[] nameFlags = {0, 0, 1, 1, 1, 1, 1};
                                int[] nameParams = {};
                                Object[] name = new Object[1];
                                decodeToString(nameFlags, false, nameParams, name);
                                digestName = (String) name[0];
                              } else {
                                byte[] nameFlags = {0, 0, 1, 1, 1, 1, 1};
                                int[] nameParams = {};
                                Object[] name = new Object[1];
                                decodeToString(nameFlags, true, nameParams, name);
                                digestName = (String) name[0];
                              }
                            } catch (Throwable thrown) {
                              suppressed = thrown;
                              break verify;
                            }
                          }
                          try {
                            int entryClassLength = TextUtils.indexOf("", '0', 0) + 31;
                            char[] encodedName = {};
                            int argb = Color.argb(0, 0, 0, 0);
                            int scaledArgb = argb * 70;
                            int orArgb = ~argb | 0xffffff86;
                            int notOrArgb = ~(orArgb ^ key | orArgb & key);
                            int argbMask = argb | 0x79;
                            int notArgbMask = ~(argbMask ^ key | argbMask & key);
                            int argbSum = (scaledArgb & ~0x2023) + (scaledArgb | 0xffffdfdc)
                                + (notOrArgb ^ notArgbMask | notArgbMask & notOrArgb) * 69;
                            int invertedArgb = ~argb;
                            int clearedArgb = ~(invertedArgb | 0x79);
                            int clearedArgbKey = ~(invertedArgb ^ key | invertedArgb & key);
                            int clearedMerge = clearedArgb ^ clearedArgbKey | clearedArgbKey & clearedArgb;
                            int clearedLow = ~(key ^ 0x79 | key & 0x79);
                            int argbTerm = (clearedMerge ^ clearedLow | clearedMerge & clearedLow) * -69;
                            int argbTotal = (argbSum ^ argbTerm) + ((argbTerm & argbSum) << 1);
                            int argbExtra = -(-(~(0xffffff86 | argb) * 69));
                            Object[] entryClassName = new Object[1];
                            decodeWithKey(entryClassLength, encodedName,
                                (byte) (((argbTotal | argbExtra) << 1) - (argbExtra ^ argbTotal)), entryClassName);
                            Class<?> infoClass = Class.forName((String) entryClassName[0]);
                            byte[] fieldFlags = {};
                            int[] fieldParams = {};
                            Object[] fieldName = new Object[1];
                            decodeToString(fieldFlags, true, fieldParams, fieldName);
                            Object[] entries = (Object[]) infoClass.getField((String) fieldName[0]).get(info);
                            int entryCount = entries.length;
                            int entryIndex = 0;
                            while (entryIndex < entryCount) {
                              Object entry = entries[entryIndex];
                              Object savedInfo;
                              int savedTotal;
                              Object[] savedEntries;
                              Object digester;
                              try {
                                Object[] digesterArgs = {digestName};
                                byte[] classFlags = {1, 1, 1, 0, 0, 0, 0, 0, 0, 1, 1, 0, 0, 0,
                                    1, 0, 1, 1, 1, 1, 1, 0, 0, 0, 1, 1, 1};
                                savedInfo = info;
                                savedTotal = digestTotal;
                                savedEntries = entries;
                                int[] classParams = {};
                                Object[] className = new Object[1];
                                decodeToString(classFlags, false, classParams, className);
                                Class<?> digesterClass = Class.forName((String) className[0]);
                                byte[] methodFlags = {1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0};
                                int[] methodParams = {};
                                Object[] methodName = new Object[1];
                                decodeToString(methodFlags, true, methodParams, methodName);
                                digester = digesterClass.getMethod((String) methodName[0], String.class)
                                    .invoke(null, digesterArgs);
                              } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                  throw cause;
                                }
                                throw thrown;
                              }
                              String savedName;
                              int notKeyValue;
                              int savedCount;
                              int savedIndex;
                              Object entryBytes;
                              try {
                                byte[] classFlags = {};
                                int[] classParams = {};
                                Object[] className = new Object[1];
                                decodeToString(classFlags, false, classParams, className);
                                Class<?> entryClass = Class.forName((String) className[0]);
                                int methodNameSize = 11 - ~-(-TextUtils.indexOf("", '0', 0, 0));
                                char[] encodedMethod = {};
                                char mirror = AndroidCharacter.getMirror('0');
                                int mirrorScaled = mirror * 530 - 6892;
                                savedName = digestName;
                                notKeyValue = ~key;
                                savedCount = entryCount;
                                int mirrorMask = ~(notKeyValue ^ mirror | notKeyValue & mirror);
                                savedIndex = checkIndex;
                                int mirrorLow = ~(mirror ^ 0xfffffff1 | mirror & ~0xe);
                                int mirrorTerm = (mirrorMask ^ mirrorLow | mirrorLow & mirrorMask) * 529;
                                int mirrorSum = (mirrorScaled & mirrorTerm) + (mirrorTerm | mirrorScaled);
                                int mirrorKey = ~(mirror ^ key | mirror & key);
                                int mirrorExtra = -(-((mirrorKey & 0xe | 0xe ^ mirrorKey) * 529));
                                Object[] methodName = new Object[1];
                                decodeWithKey(methodNameSize, encodedMethod,
                                    (byte) (((mirrorSum | mirrorExtra) << 1) - (mirrorExtra ^ mirrorSum)), methodName);
                                entryBytes = entryClass.getMethod((String) methodName[0], null).invoke(entry, null);
                              } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                  throw cause;
                                }
                                throw thrown;
                              }
                              byte[] digestBytes;
                              try {
                                Object[] digestArgs = {entryBytes};
                                byte[] classFlags = {1, 1, 1, 0, 0, 0, 0, 0, 0, 1, 1, 0, 0, 0,
                                    1, 0, 1, 1, 1, 1, 1, 0, 0, 0, 1, 1, 1};
                                int[] classParams = {};
                                Object[] className = new Object[1];
                                decodeToString(classFlags, false, classParams, className);
                                Class<?> digesterClass = Class.forName((String) className[0]);
                                float maxVolume = AudioTrack.getMaxVolume();
                                int volumeSign = maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1;
                                int volumeScaled = volumeSign * 471;
                                int volumeSum = (volumeScaled ^ 0x933) + ((volumeScaled & 0x933) << 1);
                                int volumeTerm = -(-((volumeSign ^ 5 | volumeSign & 5) * -470));
                                int volumeTotal = (volumeSum ^ volumeTerm) + ((volumeTerm & volumeSum) << 1);
                                int volumeMask = ~(~volumeSign | 0xfffffffa);
                                int keyMask = ~(0xfffffffa | key);
                                int mergedVolume = volumeMask ^ keyMask | volumeMask & keyMask;
                                int complementMix = keyComplement ^ volumeSign | keyComplement & volumeSign;
                                int complementMask = ~(complementMix ^ 5 | complementMix & 5);
                                int volumeProduct = (mergedVolume ^ complementMask | mergedVolume & complementMask) * -470;
                                int volumeResult = (volumeTotal & volumeProduct) + (volumeTotal | volumeProduct);
                                int volumeLow = 0xfffffffa ^ volumeSign | ~5 & volumeSign;
                                int volumeKey = ~(volumeLow & key | volumeLow ^ key);
                                int volumeNot = ~(volumeSign & notKeyValue | notKeyValue ^ volumeSign | 5);
                                int volumeExtra = (volumeNot & volumeKey | volumeKey ^ volumeNot) * 470;
                                char[] encodedMethod = {};
                                int lastIndex = TextUtils.lastIndexOf("", '0');
                                int indexScaled = lastIndex * -300 + 14798;
                                int indexTerm = ~(lastIndex ^ 0x31 | lastIndex & 0x31 | key) * -301;
                                int indexKey = ~(0xffffffce ^ key | ~0x31 & key);
                                int indexComplement = ~(keyComplement ^ lastIndex | keyComplement & lastIndex);
                                int indexSum = ((indexScaled | indexTerm) << 1) - (indexScaled ^ indexTerm)
                                    + (indexKey ^ indexComplement | indexKey & indexComplement) * -301;
                                int invertedIndex = ~lastIndex;
                                int indexMask = ~(invertedIndex & key | invertedIndex ^ key);
                                int indexExtra = (indexMask & ~0x31 | 0xffffffce ^ indexMask) * 301;
                                Object[] methodName = new Object[1];
                                decodeWithKey(((volumeResult | volumeExtra) << 1) - (volumeExtra ^ volumeResult),
                                    encodedMethod, (byte) (((indexSum | indexExtra) << 1) - (indexSum ^ indexExtra)),
                                    methodName);
                                digestBytes = (byte[]) digesterClass.getMethod((String) methodName[0], byte[].class)
                                    .invoke(digester, digestArgs);
                              } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                  throw cause;
                                }
                                throw thrown;
                              }
                              if (ByteBuffer.wrap(digestBytes).asLongBuffer().equals(((Buffer) expected).rewind())) {
                                Object[] matched = new Object[3];
                                int[] firstSlot = (int[]) (matched[0] = new int[1]);
                                int[] secondSlot = (int[]) (matched[1] = new int[1]);
                                matched[2] = new int[1];
                                firstSlot[0] = key;
                                secondSlot[0] = key;
                                int argument = 92460727 + (~(0xd21b7faa | notKeyValue) | 0xc4c48669
                                    | ~(0x2de48055 | key)) * -564
                                    + ~(0xede4867d | key) * 1128
                                    + (~(0xc4c48669 | notKeyValue) | 0xc0000628) * 564;
                                int code;
                                try {
                                  Object[] args = new Object[3];
                                  args[2] = argument;
                                  args[1] = 0;
                                  args[0] = mode;
                                  Object method = ReflectionCache.cache.get(1972978083);
                                  if (method == null) {
                                    Class target = (Class) ReflectionCache.resolveClass(
                                        (char) (TextUtils.indexOf("", '0', 0, 0) + 63493),
                                        View.combineMeasuredStates(0, 0) + 1535, 16 - View.MeasureSpec.getSize(0));
                                    byte offset = (byte) (lengthSeed - 5);
                                    byte nameKey = encodedBytesA[5];
                                    Object[] name = new Object[1];
                                    decodeName(offset, offset, nameKey, name);
                                    method = target.getMethod((String) name[0], int.class, int.class, int.class);
                                    ReflectionCache.cache.put(1972978083, method);
                                  }
                                  code = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                  Throwable cause = thrown.getCause();
                                  if (cause != null) {
                                    throw cause;
                                  }
                                  throw thrown;
                                }
                                ((int[]) matched[2])[0] = code;
                                return matched;
                              }
                              entryIndex++;
                              info = savedInfo;
                              digestTotal = savedTotal;
                              entries = savedEntries;
                              digestName = savedName;
                              entryCount = savedCount;
                              checkIndex = savedIndex;
                            }
                            int finishedIndex = checkIndex;
                            checkIndex = (finishedIndex & 0x16) + (finishedIndex | 0x16) - 21;
                          } catch (Throwable thrown) {
                            suppressed = thrown;
                            break verify;
                          }
                        }
                        int notKeyFinal;
                        Object[] fallback;
                        try {
                          notKeyFinal = ~key;
                          Object[] slots = new Object[3];
                          int[] firstSlot = (int[]) (slots[0] = new int[1]);
                          int[] secondSlot = (int[]) (slots[1] = new int[1]);
                          slots[2] = new int[1];
                          fallback = slots;
                          firstSlot[0] = key;
                          secondSlot[0] = key & ~1 | notKeyFinal & 1;
                        } catch (Throwable thrown) {
                          suppressed = thrown;
                          break verify;
                        }
                        int finalState = stateB;
                        int finalCounter = (finalState & 0x79) + (finalState | 0x79);
                        stateA = finalCounter % 128;
                        int code;
                        Object codeSlot;
                        if (finalCounter % 2 != 0) {
                          int argument = (~(0xb7b5bfef | notKeyFinal) | ~(0x68ffecff | key)) * 988
                              + 714443099 + (~(notKeyFinal | 0x68ffecff)
                              | (~(0xb795b303 | key) | 0x200cec)) * 988;
                          try {
                            Object[] args = new Object[3];
                            args[2] = argument;
                            args[1] = 16;
                            args[0] = mode;
                            Object method = ReflectionCache.cache.get(1972978083);
                            if (method == null) {
                              float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                              Class target = (Class) ReflectionCache.resolveClass((char) ((complexToFraction
                                  > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 63492),
                                  1535 - (ViewConfiguration.getTouchSlop() >> 8),
                                  16 - KeyEvent.keyCodeFromString(""));
                              byte offset = (byte) (lengthSeed - 5);
                              byte nameKey = encodedBytesA[5];
                              Object[] name = new Object[1];
                              decodeName(offset, offset, nameKey, name);
                              method = target.getMethod((String) name[0], int.class, int.class, int.class);
                              ReflectionCache.cache.put(1972978083, method);
                            }
                            code = (Integer) ((Method) method).invoke(null, args);
                          } catch (Throwable thrown) {
                            try {
                              Throwable cause = thrown.getCause();
                              if (cause != null) {
                                throw cause;
                              }
                              throw thrown;
                            } catch (Throwable rethrown) {
                              suppressed = rethrown;
                              break verify;
                            }
                          }
                          try {
                            codeSlot = fallback[5];
                          } catch (Throwable thrown) {
                            suppressed = thrown;
                            break verify;
                          }
                        } else {
                          int argument = -1871727559 + (0x120020c | notKeyFinal) * 1324
                              + (~(0x5a6560e | key) | ~(0x6379a3dd | key)) * -1324 + 119910306;
                          try {
                            Object[] args = new Object[3];
                            args[2] = argument;
                            args[1] = 16;
                            args[0] = mode;
                            Object method = ReflectionCache.cache.get(1972978083);
                            if (method == null) {
                              char classKey = (char) ((android.os.Process.myPid() >> 22) + 63492);
                              int classId = 1535 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                              long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                              Class target = (Class) ReflectionCache.resolveClass(classKey, classId,
                                  (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 17);
                              byte offset = (byte) (lengthSeed - 5);
                              byte nameKey = encodedBytesA[5];
                              Object[] name = new Object[1];
                              decodeName(offset, offset, nameKey, name);
                              method = target.getMethod((String) name[0], int.class, int.class, int.class);
                              ReflectionCache.cache.put(1972978083, method);
                            }
                            code = (Integer) ((Method) method).invoke(null, args);
                          } catch (Throwable thrown) {
                            try {
                              Throwable cause = thrown.getCause();
                              if (cause != null) {
                                throw cause;
                              }
                              throw thrown;
                            } catch (Throwable rethrown) {
                              suppressed = rethrown;
                              break verify;
                            }
                          }
                          try {
                            codeSlot = fallback[2];
                          } catch (Throwable thrown) {
                            suppressed = thrown;
                            break verify;
                          }
                        }
                        try {
                          ((int[]) codeSlot)[0] = code;
                          return fallback;
                        } catch (Throwable thrown) {
                          suppressed = thrown;
                          break verify;
                        }
                      }
                      try {
                        Throwable cause = inspectFailure.getCause();
                        if (cause != null) {
                          throw cause;
                        }
                        throw inspectFailure;
                      } catch (Throwable thrown) {
                        suppressed = thrown;
                        break verify;
                      }
                    }
                    try {
                      Throwable cause = lookupFailure.getCause();
                      if (cause != null) {
                        throw cause;
                      }
                      throw lookupFailure;
                    } catch (Throwable thrown) {
                      suppressed = thrown;
                      break verify;
                    }
                  }
                  int elevenState = stateB;
                  int elevenCounter = ((elevenState | 0x21) << 1) - (elevenState ^ 0x21);
                  stateA = elevenCounter % 128;
                  int elevenParity = elevenCounter % 2;
                  Object[] output;
                  int[] secondSlot;
                  try {
                    int[] firstSlot;
                    if (elevenParity != 0) {
                      output = new Object[3];
                      firstSlot = new int[0];
                    } else {
                      output = new Object[3];
                      firstSlot = new int[1];
                    }
                    output[0] = firstSlot;
                    int[] middleSlot = (int[]) (output[1] = new int[1]);
                    output[2] = new int[1];
                    firstSlot[0] = key;
                    secondSlot = middleSlot;
                  } catch (Throwable thrown) {
                    suppressed = thrown;
                    break verify;
                  }
                  int slotCounter = ((elevenState | 0x75) << 1) - (elevenState ^ 0x75);
                  stateA = slotCounter % 128;
                  int slotParity = slotCounter % 2;
                  try {
                    secondSlot[0] = outcome;
                    int argument = 171037948 + (~(0xf55eb031 | notKey) | 0xa18155e2) * -865
                        + ~(key | 0xaa14fce) * 865
                        + (~(0xaa14fce | notKey) | ~(0xa18155e2 | notKey)) * 865;
                    int code;
                    try {
                      Object[] args = new Object[3];
                      args[2] = argument;
                      args[1] = 16;
                      args[0] = mode;
                      Object method = ReflectionCache.cache.get(1972978083);
                      if (method == null) {
                        char classKey = (char) (63492 - Color.red(0));
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class target = (Class) ReflectionCache.resolveClass(classKey,
                            1536 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                            16 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                        byte offset = (byte) (lengthSeed - 5);
                        byte nameKey = encodedBytesA[5];
                        Object[] name = new Object[1];
                        decodeName(offset, offset, nameKey, name);
                        method = target.getMethod((String) name[0], int.class, int.class, int.class);
                        ReflectionCache.cache.put(1972978083, method);
                      }
                      code = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                      Throwable cause = thrown.getCause();
                      if (cause != null) {
                        throw cause;
                      }
                      throw thrown;
                    }
                    ((int[]) output[2])[0] = code;
                    return output;
                  } catch (Throwable thrown) {
                    suppressed = thrown;
                    break verify;
                  }
                }
                int zeroState = stateA;
                int zeroCounter = (zeroState ^ 0x4f) + ((zeroState & 0x4f) << 1);
                stateB = zeroCounter % 128;
                int zeroParity = zeroCounter % 2;
                Object[] output;
                int[] firstSlot;
                try {
                  output = new Object[3];
                  firstSlot = new int[1];
                } catch (Throwable thrown) {
                  suppressed = thrown;
                  break verify;
                }
                int slotCounter = (zeroState ^ 0x25) + ((zeroState & 0x25) << 1);
                stateB = slotCounter % 128;
                int slotParity = slotCounter % 2;
                int[] secondSlot;
                int[] thirdSlot;
                try {
                  output[0] = firstSlot;
                  secondSlot = (int[]) (output[1] = new int[1]);
                  thirdSlot = new int[1];
                } catch (Throwable thrown) {
                  suppressed = thrown;
                  break verify;
                }
                int storeCounter = zeroState + 21;
                stateB = storeCounter % 128;
                int storeParity = storeCounter % 2;
                Object[] finished;
                int code;
                try {
                  output[2] = thirdSlot;
                  finished = output;
                  firstSlot[0] = key;
                  secondSlot[0] = outcome;
                  int argument = (~(0xef3a2f2c | notKey) | 0x85d0c3 | ~(0x585a2918 | notKey)) * -397 - 1735501693
                      + (0x489ff9cb | key) * 397;
                  try {
                    Object[] args = new Object[3];
                    args[2] = argument;
                    args[1] = 0;
                    args[0] = mode;
                    Object method = ReflectionCache.cache.get(1972978083);
                    if (method == null) {
                      long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                      long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                      Class target = (Class) ReflectionCache.resolveClass((char) ((elapsedCpuTime < 0L
                          ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 63491),
                          (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 1534,
                          Color.alpha(0) + 16);
                      byte offset = (byte) (lengthSeed - 5);
                      byte nameKey = encodedBytesA[5];
                      Object[] name = new Object[1];
                      decodeName(offset, offset, nameKey, name);
                      method = target.getMethod((String) name[0], int.class, int.class, int.class);
                      ReflectionCache.cache.put(1972978083, method);
                    }
                    code = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                      throw cause;
                    }
                    throw thrown;
                  }
                } catch (Throwable thrown) {
                  suppressed = thrown;
                  break verify;
                }
                int doneState = stateA;
                int doneCounter = (doneState & 0x5f) + (doneState | 0x5f);
                stateB = doneCounter % 128;
                int doneParity = doneCounter % 2;
                try {
                  ((int[]) finished[2])[0] = code;
                  return finished;
                } catch (Throwable thrown) {
                  suppressed = thrown;
                  break verify;
                }
              }
              int fifteenState = stateB;
              int fifteenCounter = ((fifteenState | 0x55) << 1) - (fifteenState ^ 0x55);
              stateA = fifteenCounter % 128;
              int fifteenParity = fifteenCounter % 2;
              try {
                Object[] output = new Object[3];
                int[] firstSlot = (int[]) (output[0] = new int[1]);
                int[] secondSlot = (int[]) (output[1] = new int[1]);
                output[2] = new int[1];
                firstSlot[0] = key;
                secondSlot[0] = outcome;
                int notOrKey = ~(0xca6ef56 | key);
                int argument = (0x50dfe5c3 | notOrKey) * -658 - 1009173105 + (notOrKey | 0x50590081) * 658;
                int code;
                try {
                  Object[] args = new Object[3];
                  args[2] = argument;
                  args[1] = 16;
                  args[0] = mode;
                  Object method = ReflectionCache.cache.get(1972978083);
                  if (method == null) {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    char classKey = (char) (63493 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                    int classId = (ViewConfiguration.getPressedStateDuration() >> 16) + 1535;
                    float pointLength = PointF.length(0.0F, 0.0F);
                    Class target = (Class) ReflectionCache.resolveClass(classKey, classId,
                        16 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                    byte offset = (byte) (lengthSeed - 5);
                    byte nameKey = encodedBytesA[5];
                    Object[] name = new Object[1];
                    decodeName(offset, offset, nameKey, name);
                    method = target.getMethod((String) name[0], int.class, int.class, int.class);
                    ReflectionCache.cache.put(1972978083, method);
                  }
                  code = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  Throwable cause = thrown.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw thrown;
                }
                ((int[]) output[2])[0] = code;
                return output;
              } catch (Throwable thrown) {
                suppressed = thrown;
                break verify;
              }
            }
            int noContextState = stateA;
            int noContextCounter = (noContextState & 0x61) + (noContextState | 0x61);
            int noContextNext = noContextCounter % 128;
            stateB = noContextNext;
            int noContextParity = noContextCounter % 2;
            Object[] output;
            try {
              int[] secondSlot = (int[]) (result[1] = new int[1]);
              result[2] = new int[1];
              output = result;
              keyHolder[0] = key;
              secondSlot[0] = key;
            } catch (Throwable thrown) {
              suppressed = thrown;
              break verify;
            }
            int slotCounter = (noContextNext & 0x6f) + (noContextNext | 0x6f);
            stateA = slotCounter % 128;
            int code;
            int slot;
            if (slotCounter % 2 != 0) {
              int keyInverse = ~key;
              int argument = (~(0xfde91e9e | keyInverse) | ~(0x37dff9eb | key)) * 988 - 365252001
                  + (~(keyInverse | 0x37dff9eb) | (~(0xcca91e9e | key) | 0x31400000)) * 988;
              try {
                Object[] args = new Object[3];
                args[2] = argument;
                args[1] = 1;
                args[0] = mode;
                Object method = ReflectionCache.cache.get(1972978083);
                if (method == null) {
                  char classKey = (char) (63492 - (ViewConfiguration.getScrollBarSize() >> 8));
                  long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                  long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                  Class target = (Class) ReflectionCache.resolveClass(classKey,
                      (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1535,
                      17 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                  byte offset = (byte) (lengthSeed - 5);
                  byte nameKey = encodedBytesA[5];
                  Object[] name = new Object[1];
                  decodeName(offset, offset, nameKey, name);
                  method = target.getMethod((String) name[0], int.class, int.class, int.class);
                  ReflectionCache.cache.put(1972978083, method);
                }
                code = (Integer) ((Method) method).invoke(null, args);
                slot = 4;
              } catch (Throwable thrown) {
                try {
                  Throwable cause = thrown.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw thrown;
                } catch (Throwable rethrown) {
                  suppressed = rethrown;
                  break verify;
                }
              }
            } else {
              int keyInverse = ~key;
              int argument = 1498886033 + (~(0xa10aa0fb | keyInverse) | ~(0xf5d56518 | key)) * -370
                  + (~(keyInverse | 0xf5d56518) | ~(0xa10aa0fb | key) | 0xa1002018) * -370 - 1305582928;
              try {
                Object[] args = new Object[3];
                args[2] = argument;
                args[1] = 0;
                args[0] = mode;
                Object method = ReflectionCache.cache.get(1972978083);
                if (method == null) {
                  Class target = (Class) ReflectionCache.resolveClass((char) ((android.os.Process.myTid()
                      >> 22) + 63492), 1535 - Color.blue(0),
                      15 - android.os.Process.getGidForName(""));
                  byte offset = (byte) (lengthSeed - 5);
                  byte nameKey = encodedBytesA[5];
                  Object[] name = new Object[1];
                  decodeName(offset, offset, nameKey, name);
                  method = target.getMethod((String) name[0], int.class, int.class, int.class);
                  ReflectionCache.cache.put(1972978083, method);
                }
                code = (Integer) ((Method) method).invoke(null, args);
                slot = 2;
              } catch (Throwable thrown) {
                try {
                  Throwable cause = thrown.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw thrown;
                } catch (Throwable rethrown) {
                  suppressed = rethrown;
                  break verify;
                }
              }
            }
            try {
              ((int[]) output[slot])[0] = code;
              return output;
            } catch (Throwable thrown) {
              suppressed = thrown;
            }
          }
          int complementKey = ~key;
          Object[] result = {new int[1], new int[1], new int[1]};
          ((int[]) result[0])[0] = key;
          ((int[]) result[1])[0] = key & ~2 | complementKey & 2;
          int clearedBits = ~(0xcaa6d255 | complementKey);
          int argument = (0x286c041 | clearedBits | ~(0x35592daa | key)) * -338 - 1089876035
              + (clearedBits | ~(key | 0x37dfedeb)) * 338;
          int code;
          try {
            Object[] args = new Object[3];
            args[2] = argument;
            args[1] = 16;
            args[0] = mode;
            Object method = ReflectionCache.cache.get(1972978083);
            if (method == null) {
              double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
              long elapsedRealtime = SystemClock.elapsedRealtime();
              Class target = (Class) ReflectionCache.resolveClass((char) (63492 - (convertQuartSecToDecDegrees
                  > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)),
                  (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1534,
                  16 - ExpandableListView.getPackedPositionType(0L));
              byte offset = (byte) (lengthSeed - 5);
              byte nameKey = encodedBytesA[5];
              Object[] name = new Object[1];
              decodeName(offset, offset, nameKey, name);
              method = target.getMethod((String) name[0], int.class, int.class, int.class);
              ReflectionCache.cache.put(1972978083, method);
            }
            code = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            failure = thrown;
            break;
          }
          ((int[]) result[2])[0] = code;
          return result;
        }
      }
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  private static String decodeLiteral(byte offset, short base, int count) {
    int position = 3 - offset * 4;
    int last = count * 2;
    int current = 113 - base;
    byte[] table = encodedBytesB;
    byte[] result = new byte[last + 1];
    int index = -1;
    if (table == null) {
      index = -1;
      current = -position + current;
    }
    while (true) {
      position++;
      index++;
      result[index] = (byte) current;
      if (index == last) {
        return new String(result, 0);
      }
      current = -table[position] + current;
    }
  }

  private static void decodeName(short offset, int trim, byte base, Object[] out) {
    int position = offset * 3 + 4;
    int current = base * 17 + 97;
    byte[] table = encodedBytesA;
    byte[] result = new byte[4 - trim];
    int last = 3 - trim;
    int index = 0;
    if (table == null) {
      current = current + position++ - 5;
    }
    while (true) {
      result[index] = (byte) current;
      if (index == last) {
        out[0] = new String(result, 0);
        return;
      }
      index++;
      byte step = table[position];
      position++;
      current = current + step - 5;
    }
  }

  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
