/*
 * Forwards every set-multimap operation to the SetMultimap that subclasses return from delegate(),
 * and only entries() adds work before forwarding. On each entries() call it reads a timestamp and
 * a state object from static fields of a reflectively resolved class, and reuses that state if it
 * is under 1924 ms old. Otherwise it computes an int from this object through a static method
 * whose class and method names decode() builds from DATA, builds a new state from that int, and
 * stores both state and time. It then reads two ints from the state and posts a ValueChangeEvent
 * when they differ. Reflective failures are unwrapped and rethrown unchecked through rethrow().
 */
package com.google.common.collect;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.common.annotations.GwtCompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import o.ClassResolver;
import o.EventBus;
import o.ValueChangeEvent;

/**
 * A set multimap which forwards all its method calls to another set multimap. Subclasses should
 * override one or more methods to modify the behavior of the backing multimap as desired.
 */
@GwtCompatible
@ElementTypesAreNonnullByDefault
public abstract class ForwardingSetMultimap<K, V> extends ForwardingMultimap<K, V>
    implements SetMultimap<K, V> {
  /**
   * Byte table walked by decode(); entries() also derives decode() arguments from DATA[5].
   */
  private static byte[] DATA;
  public static final int SEED = 79;

  static {
      DATA = new byte[]{33, -97, -125, 64, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
  }

  @Override
  protected abstract SetMultimap<K, V> delegate();

  @Override
  public Set<Map.Entry<K, V>> entries() {
    try {
      // A stored value of -1 means no state has been cached yet, so the refresh branch runs.
      long timestamp = ((Class) ClassResolver.resolveClass(View.resolveSize(0, 0) + 13, 186 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), (char) (View.combineMeasuredStates(0, 0) + 27672))).getField("RemoteActionCompatParcelizer").getLong(null);
      Object state;
      // Reuse the cached state if it was refreshed within the last 1924 ms.
      if (timestamp != -1L && timestamp + 1924L >= SystemClock.elapsedRealtime()) {
          state = ((Class) ClassResolver.resolveClass(13 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), (ViewConfiguration.getEdgeSlop() >> 16) + 186, (char) (TextUtils.indexOf("", '0', 0, 0) + 27673))).getField("MediaBrowserCompat$SearchResultReceiver").get(null);
      } else {
          int code;
          try {
              // The static method gets this multimap as its only argument and returns the int code
              // that the new state is built from.
              Object[] args = {this};
              byte classSeed = (byte) (SEED & 0x3e);
              byte classBase = (byte) (DATA[5] - 1);
              Object[] className = new Object[1];
              decode(classSeed, classBase, (byte) classBase, className);
              Class<?> decodedClass = Class.forName((String) className[0]);
              byte methodSeed = (byte) -DATA[5];
              byte methodBase = (byte) DATA[5];
              Object[] methodName = new Object[1];
              decode(methodSeed, methodBase, (byte) (methodBase - 1), methodName);
              code = (Integer) decodedClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
          } catch (Throwable th) {
              // Method.invoke wraps anything the target throws in InvocationTargetException, so
              // the cause is rethrown when present to surface the original error.
              Throwable cause = th.getCause();
              if (cause != null) {
                  throw cause;
              }
              throw th;
          }
          try {
              Object[] args = {code};
              int classIndex = 13 - View.MeasureSpec.makeMeasureSpec(0, 0);
              float length = PointF.length(0.0F, 0.0F);
              state = ((Class) ClassResolver.resolveClass(classIndex, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 186, (char) (27672 - (ViewConfiguration.getEdgeSlop() >> 16)))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", int.class).invoke(null, args);
          } catch (Throwable th2) {
              Throwable cause2 = th2.getCause();
              if (cause2 != null) {
                  throw cause2;
              }
              throw th2;
          }
          ((Class) ClassResolver.resolveClass(android.os.Process.getGidForName("") + 14, 185 - ExpandableListView.getPackedPositionChild(0L), (char) (27672 - (ViewConfiguration.getFadingEdgeLength() >> 16)))).getField("MediaBrowserCompat$SearchResultReceiver").set(null, state);
          // The time is written after the state, so a call that reads a fresh timestamp also finds
          // the matching state.
          Long now = SystemClock.elapsedRealtime();
          ((Class) ClassResolver.resolveClass(13 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 186, (char) (27672 - (ViewConfiguration.getFadingEdgeLength() >> 16)))).getField("RemoteActionCompatParcelizer").set(null, now);
      }
      // Both ints come from no-argument methods invoked on the same state object, whether cached
      // or freshly built.
      int expected;
      try {
          expected = (Integer) ((Class) ClassResolver.resolveClass(TextUtils.indexOf("", "") + 24, 894 - Color.green(0), (char) View.getDefaultSize(0, 0))).getMethod("IconCompatParcelizer", new Class[0]).invoke(state, new Object[0]);
      } catch (Throwable th3) {
          Throwable cause3 = th3.getCause();
          if (cause3 != null) {
              throw cause3;
          }
          throw th3;
      }
      int actual;
      try {
          actual = (Integer) ((Class) ClassResolver.resolveClass((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 24, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 894, (char) KeyEvent.keyCodeFromString(""))).getMethod("write", new Class[0]).invoke(state, new Object[0]);
      } catch (Throwable th4) {
          Throwable cause4 = th4.getCause();
          if (cause4 != null) {
              throw cause4;
          }
          throw th4;
      }
      // Only a mismatch does extra work: one more value is read from the state, wrapped in a list
      // and posted together with both ints and the constant 16.
      if (actual != expected) {
          List results = new ArrayList<>();
          Object result;
          try {
              int classIndex = (ViewConfiguration.getScrollBarSize() >> 8) + 24;
              int classOffset = 894 - Color.argb(0, 0, 0, 0);
              long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
              result = ((Class) ClassResolver.resolveClass(classIndex, classOffset, (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", new Class[0]).invoke(state, new Object[0]);
          } catch (Throwable th5) {
              Throwable cause5 = th5.getCause();
              if (cause5 != null) {
                  throw cause5;
              }
              throw th5;
          }
          results.add(result);
          EventBus.post(new ValueChangeEvent(actual, expected, 16, results));
      }
      // The delegate's view is returned whether or not the ints matched; only an exception from
      // the reflective steps stops it.
      return delegate().entries();
    } catch (Throwable th7) {
        // rethrow() never returns, and the throw here only satisfies the compiler's need for a
        // return path.
        throw rethrow(th7);
    }
  }

  @Override
  public Set<V> get(@ParametricNullness K key) {
    // Returns the delegate's Set directly, so its view semantics, for example a missing key, come
    // from the delegate.
    return delegate().get(key);
  }

  @CanIgnoreReturnValue
  @Override
  public Set<V> removeAll(Object key) {
    // The removed values are returned as the delegate's Set.
    return delegate().removeAll(key);
  }

  @CanIgnoreReturnValue
  @Override
  public Set<V> replaceValues(@ParametricNullness K key, Iterable<? extends V> values) {
    // Both the replacement and the returned Set of old values are handled entirely by the
    // delegate.
    return delegate().replaceValues(key, values);
  }

  /**
   * Because T is inferred as RuntimeException at the call site, checked throwables pass through
   * without a throws clause, and the cast is unchecked so the original object is thrown.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
      throw (T) t;
  }

  /** Decodes a string from {@link #DATA} into {@code out[0]}. */
  private static void decode(int offset, short base, int sizeStep, Object[] out) {
    byte[] data = ForwardingSetMultimap.DATA;
    // The output length shrinks by four per sizeStep: a sizeStep of 0 gives 16 bytes and a
    // sizeStep of 1 gives 12.
    int length = 16 - sizeStep * 4;
    int position = offset + 4;
    // The first output byte is 106 minus base, and later bytes are derived from the previous one.
    int value = 106 - base;
    byte[] chars = new byte[length];
    int last = length - 1;
    int index;
    if (data == null) {
      value = last - position + 2;
      index = 0;
    } else {
      index = 0;
    }
    while (true) {
      // position is advanced before it is used, so the first DATA index read is offset plus 5.
      position++;
      chars[index] = (byte) value;
      if (index == last) {
        // The deprecated hibyte constructor maps each byte to a char whose high byte is 0.
        out[0] = new String(chars, 0);
        return;
      }
      index++;
      // Each next byte is the previous value minus the current DATA byte plus 2, truncated to a
      // byte when stored.
      value = value - data[position] + 2;
    }
  }
}
