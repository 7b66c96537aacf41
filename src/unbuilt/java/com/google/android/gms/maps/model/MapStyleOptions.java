/*
 * Wraps a map style JSON string in a parcelable value object that can be built from a string or
 * loaded from a raw resource. When loading, the resource bytes become text using a name that a()
 * builds at run time from static tables set up by read() in the static initializer. a() calls
 * helper methods found by reflection and cached in MethodCache, and b() builds those methods'
 * names from $$a. writeToParcel stores the JSON as field 2 of a SafeParcelable object header. Most
 * methods also advance shared static counters kept modulo 128.
 */
package com.google.android.gms.maps.model;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.util.IOUtils;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;

import support.DecodeState;
import support.MethodCache;

/**
 * Class that sets Google Maps styling.
 */
@SafeParcelable.Class(creator = "MapStyleOptionsCreator")
@SafeParcelable.Reserved({1})
public final class MapStyleOptions extends AbstractSafeParcelable {
  // Base value that a() XORs with the long constant and adds to index positions; set by read().
  private static int IconCompatParcelizer;
  private static int MediaBrowserCompat$CustomActionResultReceiver;
  // Short table that a() reads characters from when the byte table is null.
  private static short[] RemoteActionCompatParcelizer;
  // Byte table set by read(); when non-null, a() reads from it instead of the short table.
  private static byte[] read;
  // Seed passed to the count helper in a() and also added, after XOR, into derived character
  // counts.
  private static int write;
  private static final String zza = "MapStyleOptions";
  // Delta bytes that b() adds one by one to build reflected method names.
  public static final byte[] $$a = {};
  // Only its low two bits are used, as the seed b() takes when naming the third helper in a().
  public static final int $$b;
  // $10 and $11 are counters that a() advances modulo 128; methods read them only to pick
  // branches.
  private static int $10;
  private static int $11;
  // These two counters are updated by the static initializer, loadRawResourceStyle and
  // writeToParcel.
  private static int MediaBrowserCompat$MediaItem$1;
  private static int MediaDescriptionCompat;
  public static final Parcelable.Creator<MapStyleOptions> CREATOR;

  // Id 2 must match both the constructor parameter id and the field number writeToParcel writes.
  @SafeParcelable.Field(id = 2, getter = "getJson")
  private String zzb;

  static {
    // These assignments and read() must finish before any call to a(), because a() reads the
    // tables and seeds that read() sets.
    $$b = 206;
    $10 = 0;
    $11 = 1;
    MediaBrowserCompat$MediaItem$1 = 0;
    MediaDescriptionCompat = 1;
    // Any exception from read() propagates, so the class fails to initialize.
    try {
      read();
    } catch (Exception e) {
      throw e;
    }
    zzh creator;
    try {
      // CREATOR is assigned only after read(), so the parcel creator is never reached before the
      // tables exist.
      creator = new zzh();
      CREATOR = creator;
    } catch (Exception e2) {
      throw e2;
    }
    int stateAdd = MediaDescriptionCompat + 105;
    MediaBrowserCompat$MediaItem$1 = stateAdd % 128;
    if ((stateAdd % 2 != 0 ? 49 : '-') == '1') {
      ((Object) null).hashCode();
    }
  }

  /**
   * Creates a Google Maps style that uses the JSON for the styling.
   */
  @SafeParcelable.Constructor
  public MapStyleOptions(@SafeParcelable.Param(id = 2) String json) {
    // A null json throws at once with the given message, so zzb is non-null for every instance
    // built here.
    this.zzb = Preconditions.checkNotNull(json, "json must not be null");
  }

  /**
   * Loads a style from a raw resource JSON.
   *
   * @param context        The context to use to load the Google Maps style.
   * @param rawResourceId  The ID of the raw resource containing the Google Maps style JSON.
   * @return An object wrapping the style JSON.
   * @throws Resources.NotFoundException Thrown when the resource wasn't found.
   */
  public static MapStyleOptions loadRawResourceStyle(Context context,
                                                     int rawResourceId) throws Resources.NotFoundException {
      MapStyleOptions mapStyleOptions;
      // An unknown resource id throws Resources.NotFoundException from this call, before the try
      // block.
      InputStream inputStream = context.getResources().openRawResource(rawResourceId);
      try {
          // The whole stream is read into memory, and an IOException is rethrown as
          // NotFoundException that carries the id and the cause's text.
          byte[] data = IOUtils.readInputStreamFully(inputStream);
          // These five values are the arguments a() decodes with; the string it returns arrives in
          // objArr[0].
          byte keyByte = (byte) (TextUtils.indexOf("", "", 0, 0) + 18);
          int offset = -1187309003 - TextUtils.getOffsetBefore("", 0);
          short shift = (short) Color.argb(0, 0, 0, 0);
          int index = TextUtils.indexOf("", "", 0) - 1996389484;
          long threadTime = SystemClock.currentThreadTimeMillis();
          // The comparison maps the thread time's sign to -1, 0 or 1, so count is -120, -119 or
          // -118.
          int count = -119 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
          Object[] objArr = new Object[1];
          a(keyByte, offset, shift, index, count, objArr);
          // The decoded string is used as a charset name; an unsupported name throws
          // UnsupportedEncodingException, which is an IOException and so also ends up as
          // NotFoundException.
          String charset = ((String) objArr[0]).intern();
          mapStyleOptions = new MapStyleOptions(new String(data, charset));
      } catch (IOException e) {
          throw new Resources.NotFoundException("Failed to read resource " + rawResourceId + ": " + e.toString());
      }
      // Advances the shared counter; the returned object is the same on both branches.
      int state = MediaDescriptionCompat + 25;
      MediaBrowserCompat$MediaItem$1 = state % 128;
      if ((state % 2 == 0 ? 78 : 25) != 78) {
          int unused = 41 / 0;
          return mapStyleOptions;
      }
      return mapStyleOptions;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // The counter update runs before the header is written and does not change what is written.
    int state = MediaDescriptionCompat + 17;
    MediaBrowserCompat$MediaItem$1 = state % 128;
    int parity = state % 2;
    // beginObjectHeader returns a position that finishObjectHeader needs to patch in the object's
    // size, so the two calls must pair up around the field writes.
    int size = SafeParcelWriter.beginObjectHeader(dest);
    // Passing false means a null string would be skipped rather than written as null.
    SafeParcelWriter.writeString(dest, 2, zzb, false);
    SafeParcelWriter.finishObjectHeader(dest, size);
    int nextState = MediaDescriptionCompat + 95;
    MediaBrowserCompat$MediaItem$1 = nextState % 128;
    if (nextState % 2 != 0) {
      int unused = 96 / 0;
    }
  }

  /**
   * Builds a string from the encoded tables and stores it in {@code out[0]}.
   */
  private static void a(byte keyByte, int offset, short shift, int index, int count, Object[] out) {
    // Checked throwables from reflection are caught at the bottom and rethrown unchecked through
    // rethrow$.
    try {
      DecodeState state = new DecodeState();
      StringBuilder bld = new StringBuilder();
      int seedValue = MapStyleOptions.write;
      int charCount;
      try {
        Object[] args = new Object[2];
        args[1] = seedValue;
        args[0] = count;
        // Helpers are looked up by integer key and resolved only once; later calls skip
        // resolveClass and b().
        Object method = MethodCache.methods.get(-1596356391);
        if (method == null) {
          java.lang.Class<?> type = (java.lang.Class<?>) MethodCache.resolveClass(
              (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 3,
              (char) (12459 - KeyEvent.normalizeMetaState(0)), 1003 - Color.green(0));
          byte nameSeed = (byte) 0;
          byte nameStride = nameSeed;
          Object[] name = new Object[1];
          b(nameSeed, nameStride, nameStride, name);
          method = type.getMethod((String) name[0], int.class, int.class);
          MethodCache.methods.put(-1596356391, method);
        }
        // The helper's result from count and write decides the path: -1 selects the byte table,
        // other values become the character count.
        charCount = (Integer) ((Method) method).invoke(null, args);
      } catch (Throwable e) {
        // Reflection wraps helper exceptions; the cause is rethrown so callers see the helper's
        // own exception.
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      int useByteTable;
      if (charCount == -1) {
        useByteTable = 1;
      } else {
        int counter = $10 + 37;
        $11 = counter % 128;
        int parity = counter % 2;
        useByteTable = 0;
      }
      if (useByteTable != 0) {
        int counter = $11 + 5;
        $10 = counter % 128;
        int parity = counter % 2;
        // With a byte table, each entry is passed through a one-argument helper into a new array
        // of the same length.
        byte[] table = MapStyleOptions.read;
        if (table != null) {
          int tableLength = table.length;
          byte[] decoded = new byte[tableLength];
          int pos = 0;
          while (true) {
            if (pos >= tableLength) {
              table = decoded;
              break;
            }
            int loopState = $11 + 3;
            $10 = loopState % 128;
            if (loopState % 2 != 0) {
              byte raw = table[pos];
              byte value;
              try {
                Object[] args = {(int) raw};
                Object method = MethodCache.methods.get(177610691);
                if (method == null) {
                  long uptime = SystemClock.uptimeMillis();
                  java.lang.Class<?> type = (java.lang.Class<?>) MethodCache.resolveClass(
                      (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 18,
                      (char) (TextUtils.getCapsMode("", 0, 0) + 24972),
                      870 - (ViewConfiguration.getScrollBarSize() >> 8));
                  byte nameSeed = (byte) 1;
                  byte nameStride = (byte) (nameSeed - 1);
                  Object[] name = new Object[1];
                  b(nameSeed, nameStride, nameStride, name);
                  method = type.getMethod((String) name[0], int.class);
                  MethodCache.methods.put(177610691, method);
                }
                value = (Byte) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e;
              }
              decoded[pos] = value;
              pos *= 1;
              continue;
            }
            byte raw = table[pos];
            byte value;
            try {
              Object[] args = {(int) raw};
              Object method = MethodCache.methods.get(177610691);
              if (method == null) {
                int childOffset = 18 - ExpandableListView.getPackedPositionChild(0L);
                float complex = TypedValue.complexToFloat(0);
                java.lang.Class<?> type = (java.lang.Class<?>) MethodCache.resolveClass(childOffset,
                    (char) ((complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1) + 24972),
                    TextUtils.indexOf("", "", 0) + 870);
                byte nameSeed = (byte) 1;
                byte nameStride = (byte) (nameSeed - 1);
                Object[] name = new Object[1];
                b(nameSeed, nameStride, nameStride, name);
                method = type.getMethod((String) name[0], int.class);
                MethodCache.methods.put(177610691, method);
              }
              value = (Byte) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            decoded[pos] = value;
            pos++;
          }
        }
        // The character count comes from one byte of the table, at a position a helper computes
        // from index and IconCompatParcelizer; without a byte table it comes from the short table
        // instead.
        if (table != null) {
          byte[] source = MapStyleOptions.read;
          int base = IconCompatParcelizer;
          int position;
          try {
            Object[] args = new Object[2];
            args[1] = base;
            args[0] = index;
            Object method = MethodCache.methods.get(-1596356391);
            if (method == null) {
              int classIndex = 3 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
              char classKey = (char) (12459 - KeyEvent.getDeadChar(0, 0));
              long cpuTime = android.os.Process.getElapsedCpuTime();
              java.lang.Class<?> type = (java.lang.Class<?>) MethodCache.resolveClass(classIndex, classKey,
                  1004 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1));
              byte nameSeed = (byte) 0;
              byte nameStride = nameSeed;
              Object[] name = new Object[1];
              b(nameSeed, nameStride, nameStride, name);
              method = type.getMethod((String) name[0], int.class, int.class);
              MethodCache.methods.put(-1596356391, method);
            }
            position = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          // Casting to int keeps only the low 32 bits of each XOR with the long constant, and the
          // byte cast then keeps the low 8.
          charCount = (byte) ((byte) (int) (source[position] ^ 0x3cf1a288a7123440L)
              + (int) (MapStyleOptions.write ^ 0x3cf1a288a7123440L));
        } else {
          charCount = (short) ((short) (int) (RemoteActionCompatParcelizer[index
              + (int) (IconCompatParcelizer ^ 0x3cf1a288a7123440L)] ^ 0x3cf1a288a7123440L)
              + (int) (MapStyleOptions.write ^ 0x3cf1a288a7123440L));
          int nextCounter = $10 + 23;
          $11 = nextCounter % 128;
          int nextParity = nextCounter % 2;
        }
      }
      // A count of zero or less adds no characters, so out[0] becomes an empty string.
      if (charCount > 0) {
        // Sets the starting table position; the loop below walks it downward with index--.
        state.index = index + charCount - 2 + (int) (IconCompatParcelizer ^ 0x3cf1a288a7123440L)
            + (useByteTable != 0 ? 1 : 0);
        int key = MediaBrowserCompat$CustomActionResultReceiver;
        Object target;
        try {
          Object[] args = new Object[4];
          args[3] = bld;
          args[2] = key;
          args[1] = offset;
          args[0] = state;
          // The third helper gets the state, offset, key and builder, and returns the object that
          // the first character is appended to.
          Object method = MethodCache.methods.get(-478837511);
          if (method == null) {
            java.lang.Class<?> type = (java.lang.Class<?>) MethodCache.resolveClass(TextUtils.indexOf("", "") + 24,
                (char) (View.resolveSize(0, 0) + 46516), TextUtils.indexOf("", "", 0) + 964);
            byte nameSeed = (byte) ($$b & 3);
            byte nameStride = (byte) (nameSeed - 2);
            Object[] name = new Object[1];
            b(nameSeed, nameStride, nameStride, name);
            method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
            MethodCache.methods.put(-478837511, method);
          }
          target = ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        ((StringBuilder) target).append(state.currentChar);
        // Each later character is the previous one plus a delta, so previousChar must be updated
        // after every append.
        state.previousChar = state.currentChar;
        byte[] table = MapStyleOptions.read;
        if (table != null) {
          int counter = $10 + 115;
          $11 = counter % 128;
          int tableLength;
          byte[] decoded;
          int pos;
          if (counter % 2 == 0) {
            tableLength = table.length;
            decoded = new byte[tableLength];
            pos = 1;
          } else {
            tableLength = table.length;
            decoded = new byte[tableLength];
            pos = 0;
          }
          // Every table byte is XORed with the low 8 bits of the long constant into a fresh array,
          // so the static table itself is not changed.
          for (; pos < tableLength; pos++) {
            decoded[pos] = (byte) (int) (table[pos] ^ 0x3cf1a288a7123440L);
          }
          table = decoded;
        }
        int useBytes;
        if (table != null) {
          int counter = $10 + 59;
          $11 = counter % 128;
          if (counter % 2 != 0) {
            useBytes = 1;
          } else {
            useBytes = 0;
          }
        } else {
          useBytes = 0;
        }
        // The step starts at 1 because the first character was already appended above.
        state.step = 1;
        while (state.step < charCount) {
          if (useBytes == 0) {
            short encoded = (short) (int) (RemoteActionCompatParcelizer[state.index--] ^ 0x3cf1a288a7123440L);
            // Example: previous 'a' (97), encoded 3, shift 0, keyByte 18 gives (3 + 0) ^ 18 = 17,
            // so the new char is 114, 'r'; the sum is truncated to char.
            state.currentChar = (char) (state.previousChar + ((short) (encoded + shift) ^ keyByte));
          } else {
            byte encoded = (byte) (int) (MapStyleOptions.read[state.index--] ^ 0x3cf1a288a7123440L);
            state.currentChar = (char) (state.previousChar + ((byte) (encoded + shift) ^ keyByte));
          }
          bld.append(state.currentChar);
          state.previousChar = state.currentChar;
          state.step++;
        }
      }
      // The result is handed back through the one-element array rather than a return value.
      out[0] = bld.toString();
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

  /**
   * Builds a method name from {@link #$$a} and stores it in {@code out[0]}.
   */
  private static void b(byte seed, short stride, short length, Object[] out) {
    // The first byte is 119 - seed, and each later byte adds the next $$a entry, reading from
    // index stride * 2 + 4.
    int num = 119 - seed;
    int i = stride * 2 + 4;
    byte[] bytes = $$a;
    // Length 0 gives size 1, so the loop returns before reading $$a and an empty $$a is never
    // indexed; length -1 would give 5.
    int size = 1 - length * 4;
    byte[] data = new byte[size];
    int j;
    // Without a delta table, the start index and first value are shifted instead.
    if (bytes == null) {
      i++;
      num += size;
      j = 0;
    } else {
      j = 0;
    }
    while (true) {
      int next = j + 1;
      data[j] = (byte) num;
      if (next == size) {
        // The hibyte constructor makes each char (0 << 8) | (b & 0xff), so every char falls in 0
        // to 255.
        out[0] = new String(data, 0);
        return;
      }
      byte delta = bytes[i];
      i++;
      num += delta;
      j = next;
    }
  }

  // Called first by the static initializer to set the byte table and the three seeds that a()
  // combines.
  static void read() {
    read = new byte[]{
    };

    write = -1491979203;
    MediaBrowserCompat$CustomActionResultReceiver = -506015136;
    IconCompatParcelizer = -773044180;
  }

  /**
   * Rethrows any throwable without declaring it.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The unchecked cast is erased, so the original throwable leaves unchanged and undeclared;
    // callers write throw rethrow$(...) so the compiler treats the path as ending.
    throw (T) thrown;
  }
}
