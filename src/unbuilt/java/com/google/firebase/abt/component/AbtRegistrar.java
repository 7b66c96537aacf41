/*
 * Registers two components with the Firebase component runtime: a factory that builds an
 * AbtComponent, and a library-version component. The class names of two of the factory's
 * dependencies are not literals; decodeString produces each one at runtime into a one-element
 * array, and Class.forName then loads it. decodeString walks the encoded characters with a shared
 * CharCipherState and passes each one through static methods that are loaded by reflection and
 * cached in ReflectionCache.methodCache. It then rotates the result and, if asked, reverses it.
 * decodeName builds the names of those reflected methods from NAME_DATA, and every failure is
 * rethrown unchecked through sneakyThrow.
 */
package com.google.firebase.abt.component;

import android.content.Context;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import decoding.CharCipherState;
import decoding.ReflectionCache;

/**
 * Registrar for wiring Firebase A/B Testing.
 */
public class AbtRegistrar implements ComponentRegistrar {
  private static final String LIBRARY_NAME = "";
  private static final byte[] NAME_DATA = {};
  private static final int NAME_SEED;
  /**
   * Passed as the second argument of the per-character reflective call in decodeString; it is not
   * final, so each decode reads whatever value it holds at that moment.
   */
  private static int decodeKey;

  static {
    NAME_SEED = 233;
    decodeKey = -1314278038;
  }

  @Override
  public List<Component<?>> getComponents() {
    try {
      Component.Builder builder = Component.builder(AbtComponent.class).name("");
      char[] encoded = {};
      // The offset, rotation and length come from library calls evaluated at runtime rather than
      // literals; length is 23 minus the sign of degrees, which is -1, 0 or 1.
      int offset = 106 - TextUtils.getOffsetAfter("", 0);
      int rotation = TextUtils.getOffsetAfter("", 0) + 21;
      double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
      int length = 23 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
      // decodeString returns through this array: out[0] holds the decoded class name, and
      // Class.forName throws ClassNotFoundException if no class has that name.
      Object[] out = new Object[1];
      decodeString(false, encoded, offset, rotation, length, out);
      // The decoded class is a required dependency, so the runtime must supply it before the
      // factory runs; AnalyticsConnector is only an optional provider, so AbtComponent gets a
      // Provider that may yield nothing when analytics is absent.
      return Arrays.asList(new Component[]{builder.add(Dependency.required(Class.forName((String) out[0])))
          .add(Dependency.optionalProvider(AnalyticsConnector.class)).factory(container -> {
            // Runs when the component is first requested and decodes a second class name each
            // time; that class is the key used to fetch the Context from the container.
            try {
              char[] contextEncoded = {};
              long uptimeMillis = SystemClock.uptimeMillis();
              // 107 minus the sign of uptimeMillis; uptime counts from boot and is normally
              // positive, which gives 106.
              int contextOffset = 107 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
              long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
              int contextRotation = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 20;
              int contextLength = TextUtils.lastIndexOf("", '0') + 24;
              Object[] contextOut = new Object[1];
              decodeString(false, contextEncoded, contextOffset, contextRotation, contextLength, contextOut);
              Context context = (Context) container.get(Class.forName((String) contextOut[0]));
              return new AbtComponent(context, container.getProvider(AnalyticsConnector.class));
            } catch (Throwable thrown) {
              // sneakyThrow rethrows checked exceptions such as ClassNotFoundException unchanged,
              // even though this lambda declares none.
              throw sneakyThrow(thrown);
            }
          }).build(), LibraryVersionComponent.create("", "21.1.1")});
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Decodes an obfuscated string into out[0], using reflectively loaded helpers.
  private static void decodeString(boolean reverse, char[] encoded, int offset, int rotation, int length,
      Object[] out) {
    try {
      // One state object is shared with the reflected helpers, which receive it as both of their
      // arguments.
      CharCipherState state = new CharCipherState();
      char[] decoded = new char[length];
      state.index = 0;
      Throwable failure;
      decode:
      while (true) {
        if (state.index >= length) {
          // The rotation requires 0 < rotation <= length, or arraycopy throws
          // IndexOutOfBoundsException.
          if (rotation > 0) {
            state.rotation = rotation;
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            // This is a left rotation: for length 5 and rotation 2, abcde becomes cdeab.
            System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation);
            System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation);
          }
          if (reverse) {
            char[] reversed = new char[length];
            state.index = 0;
            // This loop exits only if the reflective call below changes state.index, because
            // nothing shown here increments it.
            while (state.index < length) {
              reversed[state.index] = decoded[length - state.index - 1];
              try {
                Object[] args = {state, state};
                // The Method is looked up and loaded once, then cached under this id so later
                // characters skip reflection.
                Object method = ReflectionCache.methodCache.get(-200161969);
                if (method == null) {
                  Class type = (Class) ReflectionCache.loadClass((char) (35277
                      - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                      1394 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                      TextUtils.indexOf("", '0', 0, 0) + 14);
                  byte zero = (byte) 0;
                  byte zeroCopy = (byte) zero;
                  method = type.getMethod(decodeName(zero, zeroCopy, (byte) zeroCopy), Object.class, Object.class);
                  ReflectionCache.methodCache.put(-200161969, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                // Leaves the outer loop by its label and goes straight to the failure handling
                // after it.
                failure = thrown;
                break decode;
              }
            }
            decoded = reversed;
          }
          out[0] = new String(decoded);
          return;
        }
        state.current = encoded[state.index];
        // The offset is added before the reflective transform, and the char cast wraps the sum
        // modulo 65536.
        decoded[state.index] = (char) (offset + state.current);
        int position = state.index;
        char encodedChar = decoded[position];
        int key = AbtRegistrar.decodeKey;
        char charValue;
        try {
          Object[] args = new Object[2];
          args[1] = key;
          args[0] = (int) encodedChar;
          Object method = ReflectionCache.methodCache.get(-1990682216);
          if (method == null) {
            method = ((Class) ReflectionCache.loadClass((char) (8225 - TextUtils.getCapsMode("", 0, 0)),
                KeyEvent.getDeadChar(0, 0) + 155, TextUtils.getOffsetAfter("", 0) + 18))
                .getMethod("", int.class, int.class);
            ReflectionCache.methodCache.put(-1990682216, method);
          }
          // The method is invoked with a null receiver, so it must be static; its boxed Character
          // result replaces the character at position.
          charValue = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable thrown) {
          failure = thrown;
          break;
        }
        decoded[position] = charValue;
        try {
          Object[] args = {state, state};
          Object method = ReflectionCache.methodCache.get(-200161969);
          if (method == null) {
            char classKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 35278);
            int classOffset = 1393 - ExpandableListView.getPackedPositionChild(0L);
            float pointLength = PointF.length(0.0F, 0.0F);
            Class type = (Class) ReflectionCache.loadClass(classKey, classOffset,
                13 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
            byte zero = (byte) 0;
            byte zeroCopy = (byte) zero;
            method = type.getMethod(decodeName(zero, zeroCopy, (byte) zeroCopy), Object.class, Object.class);
            ReflectionCache.methodCache.put(-200161969, method);
          }
          ((Method) method).invoke(null, args);
          // The next character is processed only when the advancing call succeeds; any failure
          // falls through to the break.
          continue;
        } catch (Throwable thrown) {
          failure = thrown;
        }
        break;
      }
      // InvocationTargetException wraps whatever the invoked method threw, so the cause is
      // rethrown first; otherwise the reflective failure itself, such as NoSuchMethodException, is
      // thrown.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Builds a reflective method name from NAME_DATA.
  private static String decodeName(byte start, short lengthSeed, short valueSeed) {
    int lengthIndex = lengthSeed * 2;
    int value = valueSeed * 4 + 100;
    byte[] data = NAME_DATA;
    int position = 3 - start * 2;
    // The result holds 1 - 2*lengthSeed bytes, so lengthSeed must be zero or negative: -1 gives 3
    // bytes, and any positive value throws NegativeArraySizeException.
    byte[] result = new byte[1 - lengthIndex];
    int last = 0 - lengthIndex;
    int index;
    if (data == null) {
      index = 0;
      value = position + value;
    } else {
      index = 0;
    }
    // Each pass stores the running value, then adds the next NAME_DATA byte; position is
    // incremented before it is read, so the first byte read is at 4 - 2*start.
    while (true) {
      position++;
      result[index] = (byte) value;
      if (index == last) {
        // The hibyte form of the String constructor makes each char (b & 0xff) with a zero high
        // byte, so a negative byte such as -1 becomes char 255.
        return new String(result, 0);
      }
      index++;
      value += data[position];
    }
  }

  /**
   * The cast is unchecked and erased, so any Throwable escapes without a throws clause; the
   * RuntimeException return type lets callers write throw sneakyThrow(x) to end the path.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
