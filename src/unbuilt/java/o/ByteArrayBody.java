/*
 * Wraps a byte array as a ContentBody: writeTo sends its bytes to an Okio sink, while
 * contentLength first runs a check through classes resolved by reflection. The check's result
 * object and the time it was made are kept in static fields of a resolved class and reused for
 * 1888 ms. Otherwise a new result is built from the application context, an integer obtained for
 * this instance and two asset paths. Two integers read from the result are compared, and any
 * mismatch goes to MismatchReporter before the length is returned.
 */
package o;

import okio.BufferedSink;
import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

final class ByteArrayBody extends ContentBody {

  // Encoded string table read by decodeSecond.
  private static byte[] ENC_A = new byte[] {
    45, -7, -33, -21, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42, -13, -1, -11, 19, -23,
    -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6
  };

  public final static int KEY_A = 173;

  // Encoded string table read by decodeFirst.
  private static byte[] ENC_B = new byte[] {
    112, 32, 5, -32, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30,
    27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6
  };

  public final static int KEY_B = 248;

  /**
   * Media type returned as given, which may be null if the factory was passed null.
   */
  private ContentType contentType;
  /**
   * Number of bytes writeTo copies, starting at offset.
   */
  private int contentLength;
  private byte[] content;
  /**
   * Start position in content for writeTo; the constructor always sets it to 0.
   */
  private int offset;

  ByteArrayBody(ContentType contentType, int contentLength, byte[] content, int offset) {
    this.contentType = contentType;
    this.contentLength = contentLength;
    this.content = content;
    this.offset = 0;
  }

  @Override
  public final ContentType contentType() {
    return contentType;
  }

  @Override
  public final long contentLength() {
    try {
      // Class lookups below take ClassResolver arguments formed from platform calls plus fixed
      // constants, so the resolved class depends on ClassResolver and those calls.
      int cacheClassA = 13 - (ViewConfiguration.getFadingEdgeLength() >> 16);
      double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
      // Static field write holds the time of the last check; -1 is treated as no earlier check,
      // which forces the full branch.
      long lastCheck = ((Class) ClassResolver.resolve(cacheClassA,
          (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 212,
          (char) (5868 - TextUtils.indexOf("", "", 0, 0)))).getField("write").getLong(null);
      Object result;
      // A result checked within the last 1888 ms is reused; otherwise the check runs again.
      if (lastCheck != -1L && lastCheck + 1888L >= SystemClock.elapsedRealtime()) {
        // Cached branch: the earlier result object is read back from static field read instead of
        // being rebuilt.
        long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
        int cachedA = 13 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1);
        int cachedB = 212 - View.MeasureSpec.makeMeasureSpec(0, 0);
        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        result = ((Class) ClassResolver.resolve(cachedA, cachedB,
            (char) (5869 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1))))
            .getField("read").get(null);
      } else {
        // Two names are decoded from ENC_B: a class, and a no-argument static method on it whose
        // return value is used as a Context.
        byte[] table = ENC_B;
        byte first = (byte) table[8];
        byte third = (byte) table[8];
        Object[] objs = new Object[1];
        decodeFirst(first, (byte) (first - 1), third, objs);
        Class<?> holderClass = Class.forName((String) objs[0]);
        byte[] table1 = ENC_B;
        byte first1 = (byte) (table1[8] - 1);
        byte second1 = (byte) table1[8];
        Object[] objs1 = new Object[1];
        decodeFirst(first1, second1, (byte) (second1 - 1), objs1);
        Context appContext = (Context) holderClass.getMethod((String) objs1[0])
            .invoke(null, (Object[]) null);
        // Normalizing to the application context keeps the checker from holding a shorter-lived
        // context.
        if (appContext != null) {
          appContext = appContext.getApplicationContext();
        }
        // Without a context no check runs and the length is returned unchanged; nothing is cached,
        // so the next call tries again.
        if (appContext == null) {
          return contentLength;
        }
        Object checker;
        try {
          Object[] args = {appContext};
          long nanos = SystemClock.elapsedRealtimeNanos();
          // The checker is built through a constructor that takes a Context.
          checker = ((Class) ClassResolver.resolve(
              14 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1),
              212 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
              (char) (TextUtils.getOffsetBefore("", 0) + 5868)))
              .getDeclaredConstructor(Context.class).newInstance(args);
        } catch (Throwable e) {
          // Each reflective call in this method rethrows the wrapped cause when there is one, so
          // the callee's own exception surfaces instead of its reflective wrapper.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        int selfCode;
        try {
          // A helper class and a one-argument static method are decoded from ENC_A; calling it
          // with this body yields the integer passed to the checker.
          Object[] args = {this};
          byte second = (byte) (ENC_A[5] + 1);
          Object[] objs2 = new Object[1];
          decodeSecond((short) 14, second, (byte) second, objs2);
          Class<?> helperClass = Class.forName((String) objs2[0]);
          byte start = (byte) ENC_A[5];
          byte negated = (byte) -start;
          Object[] objs3 = new Object[1];
          decodeSecond(start, negated, (byte) (negated - 1), objs3);
          selfCode = (Integer) helperClass.getMethod((String) objs3[0], Object.class)
              .invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        String[] str = {
          "assets/available_certi_country_list.xml", "assets/jquery-3.4.1.min.js"
        };
        try {
          Object[] args = new Object[2];
          args[1] = selfCode;
          args[0] = str;
          // The checker's method takes the asset path array and selfCode and produces the result
          // object compared below.
          result = ((Class) ClassResolver.resolve(
              (ViewConfiguration.getWindowTouchSlop() >> 8) + 13,
              View.getDefaultSize(0, 0) + 212,
              (char) (5868 - KeyEvent.getDeadChar(0, 0))))
              .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String[].class,
                  int.class)
              .invoke(checker, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // The result goes into read and the current time into write, so calls within the next 1888
        // ms take the cached branch.
        int storeA = 13 - View.resolveSizeAndState(0, 0, 0);
        int storeB = 212 - ExpandableListView.getPackedPositionGroup(0L);
        long now = SystemClock.elapsedRealtime();
        ((Class) ClassResolver.resolve(storeA, storeB,
            (char) (5869 - (now < 0L ? -1 : now == 0L ? 0 : 1)))).getField("read")
            .set(null, result);
        Long checkTime = SystemClock.elapsedRealtime();
        ((Class) ClassResolver.resolve(View.MeasureSpec.getMode(0) + 13,
            Color.red(0) + 212, (char) (TextUtils.getCapsMode("", 0, 0) + 5868)))
            .getField("write").set(null, checkTime);
      }
      int computed;
      try {
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        long nanos = SystemClock.elapsedRealtimeNanos();
        // computed comes from calling write() on the result and stored from
        // RemoteActionCompatParcelizer(); both casts fail if either returns something other than
        // an Integer.
        computed = (Integer) ((Class) ClassResolver.resolve(
            (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 18,
            (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 938,
            (char) (TextUtils.indexOf("", '0', 0) + 1))).getMethod("write", null)
            .invoke(result, null);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      int stored;
      try {
        stored = (Integer) ((Class) ClassResolver.resolve(
            MotionEvent.axisFromString("") + 19,
            939 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
            (char) (ViewConfiguration.getScrollDefaultDelay() >> 16)))
            .getMethod("RemoteActionCompatParcelizer", null).invoke(result, null);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      // On a mismatch, one extra detail from the result's read() is wrapped in a list and reported
      // with both integers; the length is still returned either way.
      if (stored != computed) {
        List list = new ArrayList<>();
        Object detail;
        try {
          int detailA = Color.blue(0) + 18;
          long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
          detail = ((Class) ClassResolver.resolve(detailA,
              939 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1),
              (char) Gravity.getAbsoluteGravity(0, 0))).getMethod("read", null)
              .invoke(result, null);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        list.add(detail);
        MismatchReporter.report(new MismatchReport(stored, computed, 256, list));
      }
      return contentLength;
    } catch (Throwable thrown) {
      // Lets any throwable, including checked ones from the reflective calls, leave unchanged even
      // though this override declares none.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final void writeTo(BufferedSink sink) throws IOException {
    // Copies contentLength bytes starting at offset; the array is read at write time, so later
    // changes to it show up in what is sent.
    sink.write(content, offset, contentLength);
  }

  // Decodes a string from ENC_B into objs[0].
  private static void decodeFirst(int b, short s, byte b1, Object[] objs) {
    // The first character is s*2+97. Each later one adds the next ENC_B entry minus 7 to the
    // previous value, starting after index 28-25*b. The string is (b1<<3)+18 characters long.
    int key = s * 2 + 97;
    int length = (b1 << 3) + 18;
    byte[] enc = ENC_B;
    int index = 28 - b * 25;
    byte[] bytes = new byte[length];
    int last = length - 1;
    int pos;
    if (enc == null) {
      pos = 0;
      key = key + index - 7;
    } else {
      pos = 0;
    }
    while (true) {
      bytes[pos] = (byte) key;
      if (pos == last) {
        // The hibyte constructor maps each byte to a char with a zero high byte, so each character
        // is the byte's unsigned value.
        objs[0] = new String(bytes, 0);
        return;
      }
      index++;
      pos++;
      key = key + enc[index] - 7;
    }
  }

  // Decodes a string from ENC_A into objs[0].
  private static void decodeSecond(short s, byte b, int i, Object[] objs) {
    byte[] enc = ENC_A;
    // The length is 16-4*i characters and the first character is 106-b. Each later one adds the
    // next ENC_A entry plus 2, reading from index s+5 onward.
    int length = 16 - i * 4;
    int index = s + 4;
    int key = 106 - b;
    byte[] bytes = new byte[length];
    int last = length - 1;
    int pos;
    if (enc == null) {
      key = last + key + 2;
      pos = 0;
    } else {
      pos = 0;
    }
    while (true) {
      bytes[pos] = (byte) key;
      index++;
      int next = pos + 1;
      if (pos == last) {
        objs[0] = new String(bytes, 0);
        return;
      }
      key = key + enc[index] + 2;
      pos = next;
    }
  }

  // Rethrows a checked throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast erases at runtime, so the original throwable is thrown as is; the
    // declared return type only lets callers write throw.
    throw (T) thrown;
  }
}
