/*
 * Registers the AnalyticsConnector with the Firebase component runtime, together with a
 * library-version component. The factory needs FirebaseApp, Subscriber and one more dependency
 * whose class name decodeString produces at runtime, and it fetches the Context under a second
 * decoded class name. decodeString works in two passes over a shared LongCipherState. The first
 * pass turns each encoded character into a long through a reflected static method and XORs it with
 * a key. The second pass narrows each long back to a char, and decodeName supplies the names of
 * the reflected methods.
 */
package com.google.firebase.analytics.connector.internal;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.analytics.connector.AnalyticsConnectorImpl;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;
import com.google.firebase.events.Subscriber;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import decoding.LongCipherState;
import decoding.ReflectionCache;

/**
 * Registrar for Firebase Analytics.
 */
public class AnalyticsConnectorRegistrar implements ComponentRegistrar {
  private static final byte[] NAME_DATA = {};
  private static final int NAME_SEED;
  /**
   * Read once per character and XORed with a fixed constant; it is not final, so the mask follows
   * its current value.
   */
  private static long decodeKey;

  static {
    NAME_SEED = 85;
    decodeKey = 8977565991434705705L;
  }

  @Override
  public List<Component<?>> getComponents() {
    try {
      Component.Builder builder = Component.builder(AnalyticsConnector.class)
          .add(Dependency.required(FirebaseApp.class));
      long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
      // 63560 minus the sign of the zoom-controls timeout; a positive timeout gives 63559, the
      // same value contextKey yields when normalizeMetaState returns 0.
      int key = 63560 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
      char[] encoded = {};
      Object[] out = new Object[1];
      decodeString(key, encoded, out);
      // Class.forName loads the decoded name in out[0]; an unknown name throws
      // ClassNotFoundException, which sneakyThrow passes on unchanged.
      return Arrays.asList(new Component[]{builder.add(Dependency.required(Class.forName((String) out[0])))
          .add(Dependency.required(Subscriber.class)).factory(container -> {
            try {
              FirebaseApp app = container.get(FirebaseApp.class);
              // Adding normalizeMetaState(0) to 63559 keeps this key a runtime value rather than a
              // literal.
              int contextKey = KeyEvent.normalizeMetaState(0) + 63559;
              char[] contextEncoded = {};
              Object[] contextOut = new Object[1];
              decodeString(contextKey, contextEncoded, contextOut);
              return AnalyticsConnectorImpl.getInstance(app,
                  (Context) container.get(Class.forName((String) contextOut[0])), container.get(Subscriber.class));
            } catch (Throwable thrown) {
              throw sneakyThrow(thrown);
            }
          }).eagerInDefaultApp().build(), LibraryVersionComponent.create("fire-analytics", "21.2.2")});
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Decodes an obfuscated string into out[0], using reflectively loaded helpers.
  private static void decodeString(int key, char[] encoded, Object[] out) {
    try {
      LongCipherState state = new LongCipherState();
      // The key is stored in the shared state rather than passed as an argument, so the reflected
      // helpers that receive state can read it.
      state.key = key;
      int length = encoded.length;
      long[] values = new long[length];
      state.index = 0;
      Throwable failure;
      while (true) {
        // The first pass has filled every long, so the second pass resets the index and converts
        // each one.
        if (state.index >= encoded.length) {
          char[] decoded = new char[length];
          state.index = 0;
          while (true) {
            if (state.index >= encoded.length) {
              out[0] = new String(decoded);
              return;
            }
            // The double cast keeps only the low 16 bits: 0x10041 becomes char 0x0041.
            decoded[state.index] = (char) (int) values[state.index];
            try {
              Object[] args = {state, state};
              // The same advancing method serves both passes; once cached under this id, the
              // second pass never reloads it.
              Object method = ReflectionCache.methodCache.get(-84448891);
              if (method == null) {
                Class type = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getEdgeSlop()
                    >> 16), 308 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                    Color.red(0) + 13);
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                method = type.getMethod(decodeName(zero, zeroCopy, (byte) zeroCopy), Object.class, Object.class);
                ReflectionCache.methodCache.put(-84448891, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              failure = thrown;
              break;
            }
          }
          // Reached only after a failure in the second pass, because success returns from inside
          // the inner loop.
          break;
        }
        int position = state.index;
        char encodedChar = encoded[state.index];
        long longValue;
        try {
          Object[] args = new Object[3];
          args[2] = state;
          args[1] = state;
          args[0] = (int) encodedChar;
          Object method = ReflectionCache.methodCache.get(-1213219072);
          if (method == null) {
            Class type = (Class) ReflectionCache.loadClass((char) (36732
                - (ViewConfiguration.getWindowTouchSlop() >> 8)), Color.red(0) + 820,
                24 - TextUtils.lastIndexOf("", '0', 0));
            // NAME_SEED & 3 keeps the low two bits, so seed is 0 to 3; decodeName receives seed
            // and seed - 1.
            byte seed = (byte) (NAME_SEED & 3);
            byte seedMinusOne = (byte) (seed - 1);
            method = type.getMethod(decodeName(seed, seedMinusOne, (byte) seedMinusOne), int.class, Object.class,
                Object.class);
            ReflectionCache.methodCache.put(-1213219072, method);
          }
          // The helper takes the character plus state twice and must return a boxed Long, which is
          // unboxed here.
          longValue = (Long) ((Method) method).invoke(null, args);
        } catch (Throwable thrown) {
          failure = thrown;
          break;
        }
        // The mask is computed per character from the current decodeKey, so changing decodeKey
        // between calls changes every later value.
        values[position] = longValue ^ (decodeKey ^ 0xb8937e13ff24cf47L);
        try {
          Object[] args = {state, state};
          Object method = ReflectionCache.methodCache.get(-84448891);
          if (method == null) {
            Class type = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getTouchSlop() >> 8),
                308 - TextUtils.getOffsetBefore("", 0),
                13 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
            byte zero = (byte) 0;
            byte zeroCopy = (byte) zero;
            method = type.getMethod(decodeName(zero, zeroCopy, (byte) zeroCopy), Object.class, Object.class);
            ReflectionCache.methodCache.put(-84448891, method);
          }
          ((Method) method).invoke(null, args);
          // The next character is processed only after a successful advancing call; a failure
          // falls through to the break and the error handling.
          continue;
        } catch (Throwable thrown) {
          failure = thrown;
        }
        break;
      }
      // The cause of an InvocationTargetException, the helper's own exception, is thrown first;
      // otherwise the reflective failure itself is thrown.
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
  private static String decodeName(short start, byte lengthSeed, byte positionSeed) {
    int value = 69 - start * 2;
    // The name length is 2*lengthSeed + 1, so a seed of 0 gives one byte and the loop returns
    // before reading NAME_DATA; a negative seed below zero makes the array size negative.
    int length = lengthSeed * 2 + 1;
    int position = 3 - positionSeed * 2;
    byte[] data = NAME_DATA;
    byte[] result = new byte[length];
    int index;
    if (data == null) {
      value += -position;
      index = 0;
    } else {
      index = 0;
    }
    // Each pass stores the running value, then subtracts the next NAME_DATA byte, read from 4 -
    // 2*positionSeed onward.
    while (true) {
      position++;
      result[index] = (byte) value;
      if (++index == length) {
        return new String(result, 0);
      }
      value += -data[position];
    }
  }

  /**
   * The erased unchecked cast lets checked exceptions leave callers that declare none, and the
   * return type lets them write throw sneakyThrow(x).
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
