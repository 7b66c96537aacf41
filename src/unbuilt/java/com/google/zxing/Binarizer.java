/*
 * Wraps a LuminanceSource as the base for image binarizers: the source goes in through the
 * constructor and comes back out through final accessors for the source, its width and its height.
 * Every accessor and both private decoders move shared static counters forward by adding a
 * constant and reducing modulo 128, then branch on the parity of the result. The accessors use
 * flowCounterA and flowCounterB, and the decoders use decodeFlowA and decodeFlowB. Both decoders
 * resolve helper methods by reflection through ClassResolver and keep each Method in
 * ClassResolver.methodCache under a fixed int key, so later calls reuse it. Each decoder returns
 * its string through element 0 of an array the caller supplies.
 */
package com.google.zxing;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.lang.reflect.Method;

import support.CharDecodeState;
import support.ClassResolver;
import support.KeystreamState;

/**
 * Subclasses pass their source up through the constructor, while every static field below is
 * shared by all instances and by both decoders.
 */
public abstract class Binarizer {

  private static final byte[] NAME_TABLE = {};
  private static final int NAME_TABLE_KEY;
  private static int decodeFlowA;
  private static int decodeFlowB;
  private static final byte[] STRING_TABLE;
  private static final int STRING_TABLE_KEY;
  // Counters that drive the opaque branches in the accessors below.
  private static int flowCounterA;
  private static int flowCounterB;
  // Masks mixed into every character produced by decodeKeystream.
  private static long keystreamMask;
  private static int keystreamIntMask;
  private static char keystreamCharMask;
  private static int charShiftKey;
  /**
   * The luminance data that all three accessors read; it is assigned once in the constructor and
   * never reassigned.
   */
  private final LuminanceSource source;

  static {
    NAME_TABLE_KEY = 179;
    decodeFlowA = 0;
    decodeFlowB = 1;
    STRING_TABLE = new byte[]{};
    STRING_TABLE_KEY = 192;
    // The accessor counters start at 0 and 1, and each accessor call moves them, so the branch a
    // call takes depends on how many accessor calls came before it.
    flowCounterA = 0;
    flowCounterB = 1;
    keystreamMask = -7379640153700536205L;
    keystreamIntMask = 343437427;
    keystreamCharMask = '\u9d91';
    charShiftKey = -1314278139;
  }

  /**
   * The source is stored without a check; with a null source, getHeight fails with a
   * NullPointerException when it calls through it.
   */
  public Binarizer(LuminanceSource source) {
    this.source = source;
  }

  /**
   * With flowCounterA at 0, flow is 109, which is odd, so the first branch is skipped and
   * flowCounterB becomes 109. Then next becomes 178, flowCounterA becomes 50, the even value skips
   * the second branch, and the source is returned.
   */
  public final LuminanceSource getLuminanceSource() {
    int unused = 2 % 2;
    int flow = flowCounterA + 109;
    int next = flow % 128;
    flowCounterB = next;
    if (flow % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    LuminanceSource source = this.source;
    next += 69;
    flowCounterA = next % 128;
    if (next % 2 != 0) {
      int unusedQuotient = 57 / 0;
    }
    return source;
  }

  /**
   * Only flowCounterA is written here; with flowCounterB at 1, flow is 78, parity is 0,
   * flowCounterA becomes 78 and the source width is returned.
   */
  public final int getWidth() {
    int unused = 2 % 2;
    int flow = flowCounterB + 77;
    flowCounterA = flow % 128;
    int parity = flow % 2;
    LuminanceSource source = this.source;
    if (parity != 0) {
      source.getWidth();
      throw null;
    }
    return source.getWidth();
  }

  public final int getHeight() {
    int unused = 2 % 2;
    int flow = flowCounterA + 13;
    flowCounterB = flow % 128;
    int unusedParity = flow % 2;
    // The height is read before the second counter step, so the source is queried even when the
    // branch below is taken. With flowCounterA at 0, flowCounterB becomes 13, next is 40 and the
    // height is returned.
    int height = source.getHeight();
    int next = flowCounterB + 27;
    flowCounterA = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
    return height;
  }

  /**
   * Decodes {@code input} by shifting each character, transforming it reflectively, then
   * optionally rotating by {@code rotation} and reversing. The result is stored in {@code result[0]}.
   */
  private static void decodeShifted(int length, char[] input, int rotation, int offset, boolean reverse,
      Object[] result) {
    // Any throwable raised in the body, including ones from reflective calls, is caught at the end
    // and passed to rethrow.
    try {
      int unused = 2 % 2;
      // The state object carries the current index, the current input character and the rotation
      // amount between this method and the reflective helpers.
      CharDecodeState state = new CharDecodeState();
      char[] output = new char[length];
      state.index = 0;
      int flow = decodeFlowB + 101;
      decodeFlowA = flow % 128;
      int unusedParity = flow % 2;
      Throwable failure;
      decode:
      while (true) {
        // Once every character has been shifted and transformed, the output is rotated if rotation
        // is positive, reversed if requested, and then turned into the result string.
        if (state.index >= length) {
          if (rotation > 0) {
            int rotationFlow = decodeFlowB + 95;
            decodeFlowA = rotationFlow % 128;
            int unusedRotationParity = rotationFlow % 2;
            state.rotation = rotation;
            char[] copy = new char[length];
            System.arraycopy(output, 0, copy, 0, length);
            // These two copies rotate left by state.rotation: with length 5 and rotation 2,
            // "abcde" becomes "cdeab". A rotation larger than length makes arraycopy throw.
            System.arraycopy(copy, 0, output, length - state.rotation, state.rotation);
            System.arraycopy(copy, state.rotation, output, 0, length - state.rotation);
          }
          if (reverse) {
            char[] reversed = new char[length];
            state.index = 0;
            while (state.index < length) {
              // Position i of the reversed array takes output[length - 1 - i], so the last output
              // character comes first.
              reversed[state.index] = output[length - state.index - 1];
              try {
                Object[] args = {state, state};
                // This lookup shares key -200161969 with the index-advancing lookup in the main
                // loop, so whichever runs first fills the cache for both.
                Object advance = ClassResolver.methodCache.get(-200161969);
                if (advance == null) {
                  Class owner = (Class) ClassResolver.loadClass((char) ((ViewConfiguration.getMinimumFlingVelocity()
                      >> 16) + 35277), TextUtils.indexOf("", '0', 0) + 1395,
                      13 - KeyEvent.normalizeMetaState(0));
                  byte b = (byte) 0;
                  byte b1 = (byte) b;
                  advance = owner.getMethod(decodeName(b, b1, (byte) b1), Object.class, Object.class);
                  ClassResolver.methodCache.put(-200161969, advance);
                }
                // Advances state.index.
                ((Method) advance).invoke(null, args);
              } catch (Throwable e) {
                // The labeled break leaves the whole decoding loop so the failure handling after
                // it runs.
                failure = e;
                break decode;
              }
            }
            output = reversed;
          }
          result[0] = new String(output);
          return;
        }
        int stepFlow = decodeFlowB + 17;
        decodeFlowA = stepFlow % 128;
        int unusedStepParity = stepFlow % 2;
        state.current = input[state.index];
        // The offset is added before the cast to char, so the sum wraps modulo 65536; offset 3 on
        // 'a' (97) gives 100 before the reflective transform is applied.
        output[state.index] = (char) (offset + state.current);
        int position = state.index;
        char shifted = output[position];
        int key = charShiftKey;
        char charValue;
        try {
          Object[] args = new Object[2];
          args[1] = key;
          args[0] = (int) shifted;
          // The transform receives the shifted character and charShiftKey as ints and returns a
          // Character that replaces the shifted value at the same position.
          Object transform = ClassResolver.methodCache.get(-1990682216);
          if (transform == null) {
            char classKey = (char) (Gravity.getAbsoluteGravity(0, 0) + 8225);
            int classOffset = (ViewConfiguration.getPressedStateDuration() >> 16) + 155;
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            transform = ((Class) ClassResolver.loadClass(classKey, classOffset,
                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 19))
                .getMethod("", int.class, int.class);
            ClassResolver.methodCache.put(-1990682216, transform);
          }
          charValue = (Character) ((Method) transform).invoke(null, args);
        } catch (Throwable e) {
          failure = e;
          break;
        }
        output[position] = charValue;
        try {
          Object[] args = {state, state};
          Object advance = ClassResolver.methodCache.get(-200161969);
          if (advance == null) {
            Class owner = (Class) ClassResolver.loadClass((char) (35277
                - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1394,
                ExpandableListView.getPackedPositionGroup(0L) + 13);
            byte b = (byte) 0;
            byte b1 = (byte) b;
            advance = owner.getMethod(decodeName(b, b1, (byte) b1), Object.class, Object.class);
            ClassResolver.methodCache.put(-200161969, advance);
          }
          // Advances state.index.
          ((Method) advance).invoke(null, args);
        } catch (Throwable e) {
          failure = e;
          break;
        }
      }
      // Exceptions thrown inside a reflectively invoked method arrive wrapped, so the wrapped
      // cause is thrown when there is one, and the failure itself otherwise.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable undeclared) {
      // rethrow returns a throwable that is thrown here, so this method declares no checked
      // exceptions.
      throw rethrow(undeclared);
    }
  }

  /**
   * Decodes {@code data} with a keystream built from {@code keyTable} and {@code stateTable}, which are
   * first copied and seeded with {@code seed} and {@code firstKey}. The result is stored in {@code result[0]}.
   */
  private static void decodeKeystream(char[] keyTable, char[] data, char[] stateTable, int seed, char firstKey,
      Object[] result) {
    try {
      int unused = 2 % 2;
      KeystreamState keystream = new KeystreamState();
      int stateLength = stateTable.length;
      char[] state = new char[stateLength];
      int keyLength = keyTable.length;
      char[] keys = new char[keyLength];
      // Both tables are copied first, so the caller's arrays are never modified by the seeding or
      // by the per-character updates.
      System.arraycopy(stateTable, 0, state, 0, stateLength);
      System.arraycopy(keyTable, 0, keys, 0, keyLength);
      // Seeding needs stateTable to have at least one entry and keyTable at least three; shorter
      // arrays throw ArrayIndexOutOfBoundsException.
      state[0] ^= firstKey;
      keys[2] += (char) seed;
      int dataLength = data.length;
      char[] decoded = new char[dataLength];
      keystream.index = 0;
      // One output character is produced per data character, in order, and keystream.index is the
      // shared position that the reflective helpers also receive.
      while (keystream.index < dataLength) {
        int flow = decodeFlowB + 69;
        decodeFlowA = flow % 128;
        int unusedParity = flow % 2;
        Throwable failure;
        failed:
        {
          int keyIndex;
          int stateIndex;
          try {
            Object[] args = {keystream};
            Object keyIndexMethod = ClassResolver.methodCache.get(1760952050);
            if (keyIndexMethod == null) {
              float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
              keyIndexMethod = ((Class) ClassResolver.loadClass((char) (27179
                  - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                  (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 188,
                  26 - View.MeasureSpec.getMode(0))).getMethod("", Object.class);
              ClassResolver.methodCache.put(1760952050, keyIndexMethod);
            }
            // The key index and the state index both come from reflective calls on the keystream
            // object and are used directly as array indices below.
            keyIndex = (Integer) ((Method) keyIndexMethod).invoke(null, args);
            Object[] stateArgs = {keystream};
            Object stateIndexMethod = ClassResolver.methodCache.get(1493511300);
            if (stateIndexMethod == null) {
              Class owner = (Class) ClassResolver.loadClass((char) (android.os.Process.myTid() >> 22),
                  777 - ExpandableListView.getPackedPositionType(0L),
                  TextUtils.lastIndexOf("", '0') + 25);
              byte b = (byte) (NAME_TABLE_KEY & 0xe);
              byte b1 = (byte) (b - 2);
              stateIndexMethod = owner.getMethod(decodeName(b, b1, (byte) b1), Object.class);
              ClassResolver.methodCache.put(1493511300, stateIndexMethod);
            }
            stateIndex = (Integer) ((Method) stateIndexMethod).invoke(null, stateArgs);
          } catch (Throwable e) {
            failure = e;
            break failed;
          }
          // Cycling through state[index % 4] needs at least four state entries once data has four
          // or more characters. The product cannot overflow: 65535 * 32718 is 2,144,174,130, below
          // Integer.MAX_VALUE.
          int mixed = state[keystream.index % 4] * 32718;
          char keyChar = keys[keyIndex];
          try {
            Object[] args = new Object[3];
            args[2] = (int) keyChar;
            args[1] = mixed;
            args[0] = keystream;
            Object updateMethod = ClassResolver.methodCache.get(-359792238);
            if (updateMethod == null) {
              Class owner = (Class) ClassResolver.loadClass((char) View.combineMeasuredStates(0, 0),
                  Color.red(0) + 1126, 20 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
              byte b = (byte) 5;
              byte b1 = (byte) (b - 5);
              updateMethod = owner.getMethod(decodeName(b, b1, (byte) b1), Object.class, int.class, int.class);
              ClassResolver.methodCache.put(-359792238, updateMethod);
            }
            ((Method) updateMethod).invoke(null, args);
          } catch (Throwable e) {
            failure = e;
            break failed;
          }
          // The combined character is computed from the old state[stateIndex] before that entry is
          // overwritten two lines below, so this order matters.
          int stateMixed = state[stateIndex] * 32718;
          char stateKeyChar = keys[keyIndex];
          char charValue;
          try {
            Object[] args = new Object[2];
            args[1] = (int) stateKeyChar;
            args[0] = stateMixed;
            Object combineMethod = ClassResolver.methodCache.get(571048619);
            if (combineMethod == null) {
              Class owner = (Class) ClassResolver.loadClass((char) (-16713724 - Color.rgb(0, 0, 0)),
                  Color.blue(0) + 1535, ExpandableListView.getPackedPositionGroup(0L) + 16);
              byte b = (byte) 0;
              combineMethod = owner.getMethod(decodeName((byte) 7, b, (byte) b), int.class, int.class);
              ClassResolver.methodCache.put(571048619, combineMethod);
            }
            charValue = (Character) ((Method) combineMethod).invoke(null, args);
          } catch (Throwable e) {
            failure = e;
            break failed;
          }
          // Both tables change at stateIndex on every step, so each later character is decoded
          // against tables altered by all earlier ones.
          keys[stateIndex] = charValue;
          state[stateIndex] = keystream.value;
          int position = keystream.index;
          char dataChar = data[keystream.index];
          // The three masks are fixed, so each output character is the data character XOR the
          // updated state entry XOR a constant; only the low 16 bits survive the cast to char.
          decoded[position] = (char) (int) (state[stateIndex] ^ dataChar ^ (keystreamMask ^ 0x9996406114787073L)
              ^ (int) (keystreamIntMask ^ 0x9996406114787073L)
              ^ (char) (int) (keystreamCharMask ^ 0x9996406114787073L));
          keystream.index++;
          int nextFlow = decodeFlowB + 41;
          decodeFlowA = nextFlow % 128;
          int unusedNextParity = nextFlow % 2;
          continue;
        }
        // This point is reached only through a labeled break from one of the reflective calls; it
        // unwraps the failure the same way decodeShifted does.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      }
      String s = new String(decoded);
      int flow = decodeFlowA + 51;
      decodeFlowB = flow % 128;
      if (flow % 2 == 0) {
        int unusedQuotient = 42 / 0;
        result[0] = s;
        return;
      }
      // The decoded string is stored in result[0] on both branches of the counter check.
      result[0] = s;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }
}
