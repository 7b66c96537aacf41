/*
 * Builds Firebase component registrations that add LibraryVersion entries to a set. create wraps a
 * fixed name and version pair directly. fromContext gets a class name from decode, declares that
 * class a required dependency, and later fetches it from the container, casts it to Context and
 * passes it to the caller's extractor. decode rebuilds a string from the shared cachedChars table
 * through per-character transforms found by reflection and memoized in
 * ReflectionCache.methodCache, then may rotate, reverse and shift it. Failures, checked or not,
 * are rethrown unchanged through sneakyThrow.
 */
package com.google.firebase.platforminfo;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

import java.lang.reflect.Method;

import support.LoopCounter;
import support.ReflectionCache;

/**
 * Utility class to wrap library version strings into a component to be registered with the Firebase
 * SDK.
 */
public class LibraryVersionComponent {

  /**
   * Byte table read by decodeString as a run of deltas; its length also supplies the arguments for
   * one method-name lookup in decode.
   */
  private static final byte[] encodedBytes = new byte[]{};
  private static final int keyMask;

  /**
   * Source characters that decode slices from; when non-null, each character is first mapped
   * through a reflective one-argument transform.
   */
  private static char[] cachedChars;
  /**
   * Private so the class is used only through its static factories.
   */
  private LibraryVersionComponent() {}

  /** Create a new {@link Component} for {@link LibraryVersion} with a provided library name. */
  public static Component<?> create(String libraryName, String version) {
    // intoSet makes this a set contribution under LibraryVersion.class, so versions from several
    // libraries can be collected side by side.
    return Component.intoSet(LibraryVersion.create(libraryName, version), LibraryVersion.class);
  }

  /**
   * Create a new {@link Component} for {@link LibraryVersion} by extracting version String from the
   * {@link Context} supplied by the component container with the provided extractor function.
   */
  public static Component<?> fromContext(String name, VersionExtractor<Context> extractor) {
    try {
      Component.Builder intoSetBuilder = Component.intoSetBuilder(LibraryVersion.class);
      Object[] objArr = new Object[1];
      // decode writes the class name into objArr[0] instead of returning it; Class.forName then
      // turns that name into the dependency type.
      decode(new byte[]{}, false, new int[]{}, objArr);
      Class cls = Class.forName((String) objArr[0]);
      // A required dependency means the container must be able to supply an instance before the
      // factory below can run.
      Component.Builder dependency = intoSetBuilder
              .add(Dependency.required(cls));
      return dependency.factory(container -> {
        try {
          Object[] dependencyName = new Object[1];
          // The factory runs later, when the container resolves the set, so the name is decoded
          // again here; it must match the class declared at 46 or container.get cannot supply it.
          decode(new byte[]{}, false, new int[]{}, dependencyName);
          Class dependencyClass = Class.forName((String) dependencyName[0]);
          // Whatever the extractor returns becomes the version string paired with the given name.
          return LibraryVersion.create(name, extractor.extract((Context) container.get(dependencyClass)));
        } catch (Throwable t) {
          throw sneakyThrow(t);
        }
      }).build();
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Extractor for version string from a {@link Context} provided to {@link #fromContext(String,
   * VersionExtractor)}.
   */
  public interface VersionExtractor<T> {
    String extract(T t);
  }

  static {
    keyMask = (int) 254;
    cachedChars = new char[]{};
  }

  /**
   * Decodes an obfuscated string into {@code out[0]}. The per-character transforms are looked up
   * reflectively and kept in {@link ReflectionCache#methodCache}.
   */
  private static void decode(byte[] keys, boolean reverse, int[] params, Object[] out) {
    try {
      LoopCounter counter = new LoopCounter();
      // params layout: [0] start offset into the source, [1] result length, [2] amount subtracted
      // from each char, [3] rotation amount.
      int offset = params[0];
      int length = params[1];
      int shift = params[2];
      int rotation = params[3];
      char[] source = cachedChars;
      if (source != null) {
        int sourceLength = source.length;
        char[] converted = new char[sourceLength];
        for (int position = 0; position < sourceLength; position++) {
          char ch = source[position];
          try {
            Object[] args = {(int) ch};
            // Looked up by a fixed integer key; the first call resolves the class and method and
            // caches them, and later characters reuse the cached Method.
            Object method = ReflectionCache.methodCache.get(1662877855);
            if (method == null) {
              Class<?> helperClass = (Class<?>) ReflectionCache.resolveClass(
                      (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                      (ViewConfiguration.getKeyRepeatDelay() >> 16) + 475,
                      View.combineMeasuredStates(0, 0) + 19);
              byte b = (byte) 0;
              byte b2 = (byte) b;
              String methodName = decodeString(b, b2, (byte) b2);
              Class[] paramTypes = new Class[1];
              paramTypes[0] = Integer.TYPE;
              method = helperClass.getMethod(methodName, paramTypes);
              ReflectionCache.methodCache.put(1662877855, method);
            }
            // invoke gets a null target, so the resolved method must be static and return a
            // Character.
            converted[position] = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable th) {
            // Reflection wraps a thrown exception in InvocationTargetException; rethrowing the
            // cause surfaces the helper's own exception, or the original if nothing is wrapped.
            Throwable cause = th.getCause();
            if (cause == null) {
              throw th;
            }
            throw cause;
          }
        }
        source = converted;
      }
      char[] result = new char[length];
      // Requires offset + length to be no more than the source length, otherwise arraycopy throws.
      System.arraycopy(source, offset, result, 0, length);
      if (keys != null) {
        char[] decoded = new char[length];
        counter.index = 0;
        char previous = 0;
        while (counter.index < length) {
          int position = counter.index;
          char current = result[counter.index];
          char value;
          // keys picks, for each position, one of two two-argument transforms that combine the
          // current char with the previously decoded char, so every output depends on the one
          // before it and positions must be handled in order.
          if (keys[counter.index] == 1) {
            try {
              Object[] args = {(int) current, (int) previous};
              Object method = ReflectionCache.methodCache.get(-829737367);
              if (method == null) {
                Class[] paramTypes = new Class[2];
                paramTypes[0] = Integer.TYPE;
                paramTypes[1] = Integer.TYPE;
                Class<?> helperClass = (Class<?>) ReflectionCache.resolveClass(
                        (char) (ExpandableListView.getPackedPositionType(0L) + 63470),
                        (ViewConfiguration.getEdgeSlop() >> 16) + 1042,
                        ((android.os.Process.getThreadPriority(0) + 20) >> 6) + 29);
                byte b = (byte) 0;
                byte b2 = (byte) (b + 3);
                method = helperClass.getMethod(decodeString(b, b2, (byte) (b2 - 3)), paramTypes);
                ReflectionCache.methodCache.put(-829737367, method);
              }
              value = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
              Throwable cause = th.getCause();
              if (cause == null) {
                throw th;
              }
              throw cause;
            }
          } else {
            try {
              Object[] args = {(int) current, (int) previous};
              Object method = ReflectionCache.methodCache.get(39518822);
              if (method == null) {
                Class<?> helperClass = (Class<?>) ReflectionCache.resolveClass(
                        (char) ((android.os.Process.getThreadPriority(0) + 20) >> 6),
                        1567 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                        21 - (byte) KeyEvent.getModifierMetaStateMask());
                byte b = (byte) encodedBytes.length;
                Class[] paramTypes = new Class[2];
                paramTypes[0] = Integer.TYPE;
                paramTypes[1] = Integer.TYPE;
                method = helperClass.getMethod(decodeString((byte) 0, b, (byte) (b - 4)), paramTypes);
                ReflectionCache.methodCache.put(39518822, method);
              }
              value = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
              Throwable cause = th.getCause();
              if (cause == null) {
                throw th;
              }
              throw cause;
            }
          }
          decoded[position] = value;
          // previous takes the decoded value, not the raw input, which carries the chaining to the
          // next position.
          previous = decoded[counter.index];
          // Advances the counter through a reflectively resolved helper
          try {
            // The counter is passed as both arguments, and only this helper advances
            // counter.index, so the loop ends only if the helper increments it.
            Object[] args = {counter, counter};
            Object method = ReflectionCache.methodCache.get(645844401);
            if (method == null) {
              long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
              int first = 1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
              int lastIndexOf = 307 - TextUtils.lastIndexOf("", '0');
              int maximumFlingVelocity = 13 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
              Class<?> helperClass = (Class<?>) ReflectionCache.resolveClass((char) first, lastIndexOf, maximumFlingVelocity);
              byte b = (byte) 0;
              byte b2 = (byte) (b + 5);
              Class[] paramTypes = new Class[2];
              paramTypes[0] = Object.class;
              paramTypes[1] = Object.class;
              method = helperClass.getMethod(decodeString(b, b2, (byte) (b2 - 5)), paramTypes);
              ReflectionCache.methodCache.put(645844401, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause == null) {
              throw th;
            }
            throw cause;
          }
        }
        result = decoded;
      }
      // Left rotation: with length 5 and rotation 2, split is 3, copy[0..1] lands at result[3..4]
      // and copy[2..4] at result[0..2], so "abcde" becomes "cdeab". A rotation larger than length
      // makes split negative and arraycopy throws.
      if (rotation > 0) {
        char[] copy = new char[length];
        System.arraycopy(result, 0, copy, 0, length);
        int split = length - rotation;
        System.arraycopy(copy, 0, result, split, rotation);
        System.arraycopy(copy, rotation, result, 0, split);
      }
      // Reversal runs after rotation, so the two steps combine in that fixed order.
      if (reverse) {
        char[] reversed = new char[length];
        counter.index = 0;
        while (counter.index < length) {
          reversed[counter.index] = result[(length - counter.index) - 1];
          counter.index++;
        }
        result = reversed;
      }
      if (shift > 0) {
        counter.index = 0;
        while (counter.index < length) {
          // Subtracts params[2], the same value as shift; for example, a shift of 3 turns 'd' into
          // 'a'.
          result[counter.index] = (char) (result[counter.index] - params[2]);
          counter.index++;
        }
      }
      out[0] = new String(result);
    } catch (Throwable t) {
      // Checked reflection exceptions leave this method unwrapped and undeclared.
      throw sneakyThrow(t);
    }
  }

  /**
   * Builds bytes cumulatively: the first byte is seed + 108, and each later byte adds the next
   * source byte to the running value. The output holds 1 - 4*count bytes, and the loop stops when
   * position reaches -4*count, so a count of 0 yields one byte and never reads the source. Reading
   * starts at source index 4 - 4*start. The String(byte[], int) constructor puts 0 in the high
   * byte of each char.
   */
  private static String decodeString(byte start, short seed, byte count) {
    int index = 3 - start * 4;
    byte[] source = encodedBytes;
    int scaledCount = count * 4;
    int value = seed + 108;
    byte[] output = new byte[1 - scaledCount];
    int last = 0 - scaledCount;
    int position;
    if (source == null) {
      position = 0;
      value = index + last;
    } else {
      position = 0;
    }
    while (true) {
      output[position] = (byte) value;
      int next = position + 1;
      if (position == last) {
        return new String(output, 0);
      }
      index++;
      byte delta = source[index];
      position = next;
      value = delta + value;
    }
  }

  /** Rethrows any throwable without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to type variable T is erased and unchecked, so a checked throwable escapes without
    // a throws clause; the RuntimeException return type lets callers write throw sneakyThrow(t) so
    // the compiler sees the path end.
    throw (T) thrown;
  }

}
