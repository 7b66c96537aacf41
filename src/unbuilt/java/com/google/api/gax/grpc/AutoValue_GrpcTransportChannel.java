/*
 * Holds one managed channel with value-based equality, hashing and text form, plus a builder that
 * stores the channel and builds the holder. When a channel was set, build() returns a new holder
 * at once. Otherwise it reads a stored timestamp and either reuses cached state or fetches fresh
 * state, storing the fresh state and the time. It then checks that two entries of that state agree
 * and throws IllegalStateException about the missing channel. The class, method and field names
 * used by reflection are built at run time by private decoders from static tables, and the static
 * counters indexA/indexB and sequenceA/sequenceB are stepped along the way.
 */
package com.google.api.gax.grpc;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import o.fieldEnabled;
import runtime.CharDecodeState;
import runtime.ClassResolver;
import runtime.DecodeMode;

final class AutoValue_GrpcTransportChannel extends GrpcTransportChannel {
  /**
   * Set only through the private constructor, whose one shown caller passes a non-null channel, so
   * equals and hashCode can dereference it without a check.
   */
  private final fieldEnabled managedChannel;

  private AutoValue_GrpcTransportChannel(
      fieldEnabled managedChannel) {
    // No null check here; callers must pass a non-null channel because equals and hashCode call
    // methods on it.
    this.managedChannel = managedChannel;
  }

  @Override
  final fieldEnabled getManagedChannel() {
    return managedChannel;
  }

  @Override
  public final String toString() {
    // For a channel whose toString is "ch", the result is
    // "GrpcTransportChannel{managedChannel=ch}".
    return "GrpcTransportChannel{"
        + "managedChannel=" + managedChannel
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any GrpcTransportChannel, not just this class, and compares through
    // getManagedChannel so another subclass holding an equal channel compares equal.
    if (o instanceof GrpcTransportChannel) {
      GrpcTransportChannel that = (GrpcTransportChannel) o;
      return this.managedChannel.equals(that.getManagedChannel());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // h becomes 1 * 1000003 = 1000003 and is then XORed with the channel hash; for a channel hash
    // of 0 the result is 1000003.
    int h = 1;
    h *= 1000003;
    h ^= this.managedChannel.hashCode();
    return h;
  }

  /**
   * Mutable builder whose instance keeps the channel until build(); every static field below is
   * shared by all builders and threads.
   */
  static final class Builder extends GrpcTransportChannel.Builder {
    /**
     * Filled by initCharTable and read by decodeCharArray, which maps every entry before slicing
     * out a window.
     */
    private static char[] charTable;
    private static short[] shortTable;
    /**
     * decodeName reads its deltas from this array, and other methods take lookup seeds from its
     * length and first entry.
     */
    private static final byte[] tableC = {};
    private static final int offsetF;
    /**
     * sequenceA and sequenceB are stepped by the decoders and always stored as a sum modulo 128.
     */
    private static int sequenceA;
    private static int sequenceB;
    /**
     * byteTableD supplies seeds and deltas to decodeStringD, and byteTableA does the same for
     * decodeStringA.
     */
    private static final byte[] byteTableD;
    private static final int offsetE;
    private static final byte[] byteTableA;
    private static final int offsetB;
    /**
     * indexA and indexB are stepped by setManagedChannel and build(), each stored as a sum modulo
     * 128.
     */
    private static int indexA;
    private static int indexB;
    /**
     * Keys read by decodeWithState; it XORs keyA and keyB with a long constant before using them.
     */
    private static int keyA;
    private static int keyB;
    private static int keyValue;
    /**
     * decodeWithState reads character deltas from this table backwards when it is non-null, and
     * from shortTable otherwise.
     */
    private static byte[] encodedTable;
    /**
     * Null until setManagedChannel succeeds; build() checks it to choose between returning a
     * holder and the failure path.
     */
    private fieldEnabled managedChannel;

    static {
      offsetF = 20;
      sequenceA = 0;
      sequenceB = 1;
      byteTableD = new byte[] {};
      offsetE = 87;
      byteTableA = new byte[] {};
      offsetB = 171;
      indexA = 0;
      indexB = 1;
      // Must run before any decodeCharArray call so that charTable holds its contents rather than
      // null.
      initCharTable();
      keyA = -1620827320;
      keyB = 1861650789;
      keyValue = 135453129;
      encodedTable = new byte[] {};
      // With indexA at 0, counter is 83 and indexB becomes 83; 83 is odd, so the branch below is
      // skipped.
      int counter = indexA + 83;
      indexB = counter % 128;
      if (counter % 2 == 0) {
        int unused = 78 / 0;
      }
    }

    @Override
    public final GrpcTransportChannel.Builder setManagedChannel(fieldEnabled managedChannel) {
      int unused = 2 % 2;
      // counter is indexB + 71 and its value modulo 128 is stored in indexA; for indexB = 83,
      // counter is 154 and indexA becomes 26.
      int counter = indexB + 71;
      int next = counter % 128;
      indexA = next;
      if (counter % 2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
      // Rejecting null before the assignment leaves the builder's previous channel untouched when
      // the check fails.
      if (managedChannel == null) {
        throw new NullPointerException("Null managedChannel");
      }
      this.managedChannel = managedChannel;
      // Continues the counter chain, so indexB is (indexA + 101) modulo 128; for indexA = 26 that
      // is 127.
      next += 101;
      indexB = next % 128;
      if (next % 2 == 0) {
        throw null;
      }
      // Returns the same builder so that calls can be chained.
      return this;
    }

    @Override
    public final GrpcTransportChannel build() {
      try {
        int unused = 2 % 2;
        // Fast path: with a channel set, no reflection or static state is touched.
        if (managedChannel != null) {
          return new AutoValue_GrpcTransportChannel(managedChannel);
        }
        // The three arguments select a class through ClassResolver; when the elapsed CPU time is
        // positive, the third one is 18 - 1 = 17.
        char deadChar = (char) KeyEvent.getDeadChar(0, 0);
        int classOffset = 458 - Color.green(0);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        Class holderClass = (Class) ClassResolver.loadClass(deadChar, classOffset,
            18 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
        byte[] nameTable = byteTableA;
        // The seed from byteTableA[14] is negated and passed to decodeStringA to get the name of
        // the static long field read just below.
        byte seed = nameTable[14];
        byte seedByte = (byte) seed;
        Object[] timestampName = new Object[1];
        decodeStringA((byte) -seed, seedByte, (byte) -seedByte, timestampName);
        // getLong(null) reads a static field, so the timestamp is shared by every builder.
        long timestamp = holderClass.getField((String) timestampName[0]).getLong(null);
        Throwable error;
        // Leaving the failed block carries a Throwable to the unwrapping code after it, and
        // leaving loaded means state now holds an Object[].
        failed: {
          Object[] state;
          loaded: {
            // Reuse the cached state while it is recent enough
            if (timestamp != -1L) {
              // A timestamp of -1 means nothing is cached, which skips straight to the fresh-state
              // path.
              int counter = indexA + 123;
              indexB = counter % 128;
              int parity = counter % 2;
              byte[] clockMask = {};
              int[] clockArgs = {};
              Object[] clockClassName = new Object[1];
              decodeCharArray(clockMask, clockArgs, true, clockClassName);
              Class<?> clockClass = Class.forName((String) clockClassName[0]);
              byte[] clockMethodMask = {};
              int[] clockMethodArgs = {};
              Object[] clockMethodName = new Object[1];
              decodeCharArray(clockMethodMask, clockMethodArgs, false, clockMethodName);
              // Cached state is reused while timestamp + 1926 is at least the clock reading; with
              // a timestamp of 10000, a reading of 11926 reuses it and 11927 refreshes it.
              if (timestamp + 1926L >= ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue()) {
                long cpuTime = android.os.Process.getElapsedCpuTime();
                // Color.rgb(0, 0, 0) is 0xFF000000, so the third argument works out to 17, the
                // same as in the timestamp lookup when CPU time is positive.
                Class cacheClass = (Class) ClassResolver.loadClass((char) (1
                    - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)),
                    458 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                    Color.rgb(0, 0, 0) + 16777233);
                // The seed + 1 derivation is repeated when the state is stored later, so the read
                // here and that write use the same field name.
                byte cacheSeed = nameTable[14];
                byte cacheKey = (byte) (cacheSeed + 1);
                Object[] cacheFieldName = new Object[1];
                decodeStringA(cacheKey, (byte) (cacheKey | 0x1a), (byte) (cacheSeed + 1), cacheFieldName);
                Object cached = cacheClass.getField((String) cacheFieldName[0]).get(null);
                try {
                  // Arguments are ordered (cached state, constant, 0) to match the (Object[], int,
                  // int) signature looked up below.
                  Object[] callArgs = new Object[3];
                  callArgs[2] = 0;
                  callArgs[1] = -328848574;
                  callArgs[0] = cached;
                  // The Method is resolved once and kept in ClassResolver.methodCache under this
                  // key; the later decode step uses the same key and so shares the entry.
                  Object method = ClassResolver.methodCache.get(-879817453);
                  if (method == null) {
                    char resolverChar = (char) ((android.os.Process.myPid() >> 22) + 44290);
                    int resolverOffset = 1943 - (ViewConfiguration.getScrollBarSize() >> 8);
                    long threadCpuTime = android.os.Process.getElapsedCpuTime();
                    method = ((Class) ClassResolver.loadClass(resolverChar, resolverOffset,
                        15 - (threadCpuTime < 0L ? -1 : threadCpuTime == 0L ? 0 : 1)))
                        .getMethod("RemoteActionCompatParcelizer", Object[].class, int.class,
                        int.class);
                    ClassResolver.methodCache.put(-879817453, method);
                  }
                  // Any failure, including a wrong result type, jumps to failed, where an
                  // invocation wrapper is unwrapped to its cause.
                  state = (Object[]) ((Method) method).invoke(null, callArgs);
                  break loaded;
                } catch (Throwable ex) {
                  error = ex;
                  break failed;
                }
              }
            }
            // Reached when no timestamp is stored or the cached state is too old.
            byte[] contextMask = {};
            int[] contextArgs = {};
            Object[] contextClassName = new Object[1];
            decodeCharArray(contextMask, contextArgs, false, contextClassName);
            Class<?> contextClass = Class.forName((String) contextClassName[0]);
            byte[] contextMethodMask = {};
            int[] contextMethodArgs = {};
            Object[] contextMethodName = new Object[1];
            decodeCharArray(contextMethodMask, contextMethodArgs, false, contextMethodName);
            // A null context is passed on to the loader as is, but it also means the fresh state
            // is neither cached nor timestamped.
            Context context = (Context) contextClass.getMethod((String) contextMethodName[0]).invoke(null, null);
            if (context != null) {
              context = context.getApplicationContext();
            }
            byte[] valueClassMask = {1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0};
            int[] valueClassArgs = {};
            Object[] valueClassName = new Object[1];
            decodeCharArray(valueClassMask, valueClassArgs, false, valueClassName);
            Class<?> valueClass = Class.forName((String) valueClassName[0]);
            byte[] valueMethodMask = {1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 0, 1, 1};
            int[] valueMethodArgs = {};
            Object[] valueMethodName = new Object[1];
            decodeCharArray(valueMethodMask, valueMethodArgs, false, valueMethodName);
            // Calls a static method taking one Object with this builder and uses its int result as
            // the loader's second argument.
            int instanceValue = ((Integer) valueClass.getMethod((String) valueMethodName[0], Object.class).invoke(null, this))
                .intValue();
            int counter = indexA + 81;
            int next = indexB = counter % 128;
            int parity = counter % 2;
            int nextCounter = next + 37;
            indexA = nextCounter % 128;
            int nextParity = nextCounter % 2;
            try {
              // The loader receives (context, instanceValue, constant) in that order, matching the
              // three parameter types built below.
              Object[] callArgs = new Object[3];
              callArgs[2] = -328848574;
              callArgs[1] = instanceValue;
              callArgs[0] = context;
              byte[] loaderTable = byteTableD;
              byte loaderSeed = (byte) loaderTable[19];
              byte loaderKey = (byte) loaderSeed;
              Object[] loaderClassName = new Object[1];
              decodeStringD(loaderSeed, loaderKey, (byte) loaderKey, loaderClassName);
              Class<?> loaderClass = Class.forName((String) loaderClassName[0]);
              byte methodSeed = (byte) loaderTable[12];
              byte methodKey = (byte) methodSeed;
              Object[] loaderMethodNameOut = new Object[1];
              decodeStringD(methodSeed, methodKey, (byte) methodKey, loaderMethodNameOut);
              String loaderMethodName = (String) loaderMethodNameOut[0];
              Class[] parameterTypes = new Class[3];
              // These values feed decodeWithState, whose result names the class of the loader's
              // first parameter; the other two parameters are int.
              int typeSeed = (ViewConfiguration.getScrollBarSize() >> 8) - 1726238777;
              int typeStart = 242046436 - TextUtils.indexOf("", '0', 0, 0);
              int typeCheck = (ViewConfiguration.getDoubleTapTimeout() >> 16) - 55;
              byte typeXorKey = (byte) (-85 - TextUtils.indexOf("", ""));
              short typeAddKey = (short) (TextUtils.indexOf("", '0', 0, 0) + 1);
              Object[] parameterClassName = new Object[1];
              decodeWithState(typeSeed, typeStart, typeCheck, typeXorKey, typeAddKey, parameterClassName);
              parameterTypes[0] = Class.forName((String) parameterClassName[0]);
              parameterTypes[1] = int.class;
              parameterTypes[2] = int.class;
              state = (Object[]) loaderClass.getMethod(loaderMethodName, parameterTypes).invoke(null, callArgs);
            } catch (Throwable ex) {
              // Unlike the other reflective calls, a failure here skips failed and goes straight
              // to the outer catch, with the cause thrown when there is one.
              Throwable cause = ex.getCause();
              if (cause != null) {
                throw cause;
              }
              throw ex;
            }
            // Store the fresh state and its time for later calls
            if (context != null) {
              // Runs only with a non-null context, so a null context leaves the cached state and
              // timestamp as they were.
              int storeCounter = indexA + 121;
              indexB = storeCounter % 128;
              int storeParity = storeCounter % 2;
              Class cacheClass = (Class) ClassResolver.loadClass((char) (android.os.Process.getThreadPriority(0)
                  + 20 >> 6), (ViewConfiguration.getTouchSlop() >> 8) + 458,
                  TextUtils.getOffsetAfter("", 0) + 17);
              byte cacheSeed = nameTable[14];
              byte cacheKey = (byte) (cacheSeed + 1);
              Object[] cacheFieldName = new Object[1];
              decodeStringA(cacheKey, (byte) (cacheKey | 0x1a), (byte) (cacheSeed + 1), cacheFieldName);
              // The state is written before the timestamp, so a failure in between leaves the new
              // state paired with the old time.
              cacheClass.getField((String) cacheFieldName[0]).set(null, state);
              long now;
              try {
                byte[] clockMask = {};
                int[] clockArgs = {};
                Object[] clockClassName = new Object[1];
                decodeCharArray(clockMask, clockArgs, true, clockClassName);
                Class<?> clockClass = Class.forName((String) clockClassName[0]);
                byte[] clockMethodMask = {};
                int[] clockMethodArgs = {};
                Object[] clockMethodName = new Object[1];
                decodeCharArray(clockMethodMask, clockMethodArgs, false, clockMethodName);
                now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
              } catch (Exception ex) {
                // Any failure to read the clock becomes a bare RuntimeException with no message or
                // cause.
                throw new RuntimeException();
              }
              Long boxedNow = now;
              float maxVolume = AudioTrack.getMaxVolume();
              // With a maximum volume above zero, the first argument is 0, and lastIndexOf("",
              // '0') is -1, making the third argument 17.
              Class timestampClass = (Class) ClassResolver.loadClass((char) (1
                  - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                  View.getDefaultSize(0, 0) + 458, TextUtils.lastIndexOf("", '0') + 18);
              byte timestampSeed = nameTable[14];
              byte timestampKey = (byte) timestampSeed;
              Object[] timestampFieldName = new Object[1];
              decodeStringA((byte) -timestampSeed, timestampKey, (byte) -timestampKey, timestampFieldName);
              // Boxing through Long matches Field.set; the stored time is what the freshness test
              // compares against on the next failing build.
              timestampClass.getField((String) timestampFieldName[0]).set(null, boxedNow);
              int endCounter = indexB + 65;
              indexA = endCounter % 128;
              int endParity = endCounter % 2;
            }
          }
          // state[0] and state[1] are int arrays whose first elements must match; otherwise the
          // actual value becomes the exception message.
          int expected = ((int[]) state[1])[0];
          int actual = ((int[]) state[0])[0];
          if (actual != expected) {
            throw new RuntimeException(String.valueOf(actual));
          }
          // The first element of state[3] is the key for the decode call, which receives the whole
          // state array as its first argument.
          int key = ((int[]) state[3])[0];
          Object[] decoded;
          try {
            Object[] callArgs = new Object[3];
            callArgs[2] = 0;
            callArgs[1] = key;
            callArgs[0] = state;
            Object method = ClassResolver.methodCache.get(-879817453);
            if (method == null) {
              char resolverChar = (char) (TextUtils.getOffsetAfter("", 0) + 44290);
              int resolverOffset = 1943 - (ViewConfiguration.getTouchSlop() >> 8);
              // When the thread time is at least 0 the third argument is 14, the same as the
              // earlier lookup gives for a positive CPU time.
              long threadTime = SystemClock.currentThreadTimeMillis();
              method = ((Class) ClassResolver.loadClass(resolverChar, resolverOffset,
                  (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 13))
                  .getMethod("RemoteActionCompatParcelizer", Object[].class, int.class, int.class);
              ClassResolver.methodCache.put(-879817453, method);
            }
            decoded = (Object[]) ((Method) method).invoke(null, callArgs);
          } catch (Throwable ex) {
            error = ex;
            break failed;
          }
          int value;
          int square;
          int scaledA;
          int sumA;
          int scaledB;
          int sumB;
          int mixed;
          int high18;
          int part14;
          int high16;
          int part16;
          int folded;
          int adjusted;
          int shifted;
          int part7;
          int lowBits;
          // The managed channel is required; the message start is derived from the decoded state
          throw new IllegalStateException("24,Missing required properties: managedChannel"
              .substring(13275
              / ((-(((lowBits = ((part7 = (((shifted = (adjusted = (((folded = -((mixed = ((sumB = (((sumA = ((square = (value = ((int[]) decoded[3])[0])
              * value) ^ (scaledA = -(117377598 * value))) + ((square & scaledA) << 1)) | (scaledB = -(value * 520919754))) << 1)
              - (scaledB ^ sumA)) & 0x7e44d410) + (0x7e44d410 | sumB)) - ~(((part14 = ((((high18 = mixed >> 18)
              | 0xffff8001) << 1) - (high18 ^ 0xffff8001)) / 16384) ^ 1) + ((part14 & 1) << 1)) - 1
              ^ ((part16 = ((~0x1fffe & (high16 = mixed >> 16)) + (high16 | 0xfffe0001)) / 65536) & 1) + (part16 | 1)))
              | 5) << 1) - (folded ^ 5)) >> 25) & ~0xfe) + (shifted | 0xffffff01)) / 128) & 1) + (part7 | 1)) ^ 1)
              + ((lowBits & 1) << 1)) & adjusted) * 885)));
        }
        // Unwraps the invocation wrapper so the caller sees the exception raised inside the
        // reflective call.
        Throwable cause = error.getCause();
        if (cause != null) {
          throw cause;
        }
        throw error;
      } catch (Throwable undeclared) {
        // rethrow lets checked throwables escape build() without a throws clause.
        throw rethrow(undeclared);
      }
    }

    // Decodes a string from charTable using the mask, copy range, shift and rotation in decodeArgs
    private static void decodeCharArray(byte[] bytes, int[] decodeArgs, boolean reverse, Object[] decodeOutput) {
      try {
        int unused = 2 % 2;
        CharDecodeState charDecodeState = new CharDecodeState();
        // decodeArgs must hold at least four entries: window start, window length, per-character
        // shift and rotation.
        int copyFrom = decodeArgs[0];
        int copyLength = decodeArgs[1];
        int shift = decodeArgs[2];
        int rotation = decodeArgs[3];
        char[] table = charTable;
        Throwable error;
        failed: {
          // Each character of charTable goes through a reflective int-to-Character method, and the
          // window is taken from that mapped copy rather than from charTable.
          if (table != null) {
            int length = table.length;
            char[] decodedTable = new char[length];
            for (int i = 0; i < length; i++) {
              int counter = sequenceB + 65;
              sequenceA = counter % 128;
              int parity = counter % 2;
              char original = table[i];
              char decodedChar;
              try {
                Object[] callArgs = {(int) original};
                Object method = ClassResolver.methodCache.get(1662877855);
                if (method == null) {
                  Class resolved = (Class) ClassResolver.loadClass((char) (-1
                      - TextUtils.indexOf("", '0')),
                      475 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                      (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 19);
                  byte first = (byte) 0;
                  byte second = (byte) first;
                  method = resolved.getMethod(decodeName(first, second, (byte) second), int.class);
                  ClassResolver.methodCache.put(1662877855, method);
                }
                decodedChar = (Character) ((Method) method).invoke(null, callArgs);
              } catch (Throwable ex) {
                error = ex;
                break failed;
              }
              decodedTable[i] = decodedChar;
            }
            table = decodedTable;
          }
          char[] chars = new char[copyLength];
          // copyFrom + copyLength must not exceed the table length, or arraycopy throws.
          System.arraycopy(table, copyFrom, chars, 0, copyLength);
          // Each position is decoded by one of two methods, chosen by whether its mask byte is 1,
          // and the previously decoded character is passed along, so each output depends on the
          // one before it.
          if (bytes != null) {
            char[] masked = new char[copyLength];
            charDecodeState.index = 0;
            int counter = sequenceB + 9;
            sequenceA = counter % 128;
            int parity = counter % 2;
            char previous = '\0';
            while (true) {
              if (charDecodeState.index >= copyLength) {
                chars = masked;
                break;
              }
              if (bytes[charDecodeState.index] == 1) {
                int position = charDecodeState.index;
                char current = chars[charDecodeState.index];
                char decodedChar;
                try {
                  Object[] callArgs = new Object[2];
                  callArgs[1] = (int) previous;
                  callArgs[0] = (int) current;
                  Object method = ClassResolver.methodCache.get(-829737367);
                  if (method == null) {
                    Class resolved = (Class) ClassResolver.loadClass((char) (TextUtils.getTrimmedLength("")
                        + 63470), (android.os.Process.myTid() >> 22) + 1042,
                        29 - (KeyEvent.getMaxKeyCode() >> 16));
                    byte first = (byte) 3;
                    byte second = (byte) (first - 3);
                    method = resolved.getMethod(decodeName(first, second, (byte) second), int.class, int.class);
                    ClassResolver.methodCache.put(-829737367, method);
                  }
                  decodedChar = (Character) ((Method) method).invoke(null, callArgs);
                } catch (Throwable ex) {
                  error = ex;
                  break failed;
                }
                masked[position] = decodedChar;
                int nextCounter = sequenceA + 91;
                sequenceB = nextCounter % 128;
                int nextParity = nextCounter % 2;
              } else {
                int position = charDecodeState.index;
                char current = chars[charDecodeState.index];
                char decodedChar;
                try {
                  Object[] callArgs = new Object[2];
                  callArgs[1] = (int) previous;
                  callArgs[0] = (int) current;
                  Object method = ClassResolver.methodCache.get(39518822);
                  if (method == null) {
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    char resolverChar = (char) (degrees > 0.0 ? 1
                        : degrees == 0.0 ? 0 : -1);
                    int resolverOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 1567;
                    float minVolume = AudioTrack.getMinVolume();
                    Class resolved = (Class) ClassResolver.loadClass(resolverChar, resolverOffset,
                        22 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                    byte first = (byte) tableC.length;
                    byte second = (byte) (first - 4);
                    method = resolved.getMethod(decodeName(first, second, (byte) second), int.class, int.class);
                    ClassResolver.methodCache.put(39518822, method);
                  }
                  decodedChar = (Character) ((Method) method).invoke(null, callArgs);
                } catch (Throwable ex) {
                  Throwable cause = ex.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw ex;
                }
                masked[position] = decodedChar;
              }
              // previous holds this step's decoded character for the next position; it starts as
              // '\0' for the first.
              previous = masked[charDecodeState.index];
              try {
                // The loop's only exit is index reaching copyLength, and nothing else in the loop
                // body changes index.
                Object[] callArgs = {charDecodeState, charDecodeState};
                Object method = ClassResolver.methodCache.get(645844401);
                if (method == null) {
                  Class resolved = (Class) ClassResolver.loadClass((char) Color.alpha(0),
                      Color.red(0) + 308, 13 - View.MeasureSpec.makeMeasureSpec(0, 0));
                  byte first = (byte) tableC[0];
                  byte second = (byte) (first - 5);
                  method = resolved.getMethod(decodeName(first, second, (byte) second), Object.class, Object.class);
                  ClassResolver.methodCache.put(645844401, method);
                }
                ((Method) method).invoke(null, callArgs);
              } catch (Throwable ex) {
                error = ex;
                break failed;
              }
            }
          }
          // Rotates left by rotation; for "abcde" with rotation 2, copy[0..1] moves to positions 3
          // and 4 and copy[2..4] to 0..2, giving "cdeab". rotation must not exceed copyLength.
          if (rotation > 0) {
            int counter = sequenceB + 43;
            sequenceA = counter % 128;
            int parity = counter % 2;
            char[] copy = new char[copyLength];
            System.arraycopy(chars, 0, copy, 0, copyLength);
            int tail = copyLength - rotation;
            System.arraycopy(copy, 0, chars, tail, rotation);
            System.arraycopy(copy, rotation, chars, 0, tail);
          }
          // Reverses the characters after masking and rotation, so "abc" becomes "cba".
          if (reverse) {
            char[] reversed = new char[copyLength];
            charDecodeState.index = 0;
            int counter = sequenceB + 15;
            sequenceA = counter % 128;
            int parity = counter % 2;
            while (charDecodeState.index < copyLength) {
              reversed[charDecodeState.index] = chars[copyLength - charDecodeState.index - 1];
              charDecodeState.index++;
            }
            chars = reversed;
          }
          // Subtracts the shift from every character last; with a shift of 3, 'd' becomes 'a'.
          if (shift > 0) {
            int position = 0;
            while (true) {
              charDecodeState.index = position;
              if (charDecodeState.index >= copyLength) {
                break;
              }
              chars[charDecodeState.index] = (char) (chars[charDecodeState.index] - decodeArgs[2]);
              position = charDecodeState.index + 1;
            }
          }
          // The result goes back through decodeOutput[0] because the method returns void.
          decodeOutput[0] = new String(chars);
          return;
        }
        Throwable cause = error.getCause();
        if (cause != null) {
          throw cause;
        }
        throw error;
      } catch (Throwable undeclared) {
        throw rethrow(undeclared);
      }
    }

    // Decodes a string from encodedTable or shortTable, one character relative to the previous one
    private static void decodeWithState(int seed, int start, int check, byte xorKey, short addKey, Object[] output) {
      try {
        int unused = 2 % 2;
        DecodeMode state = new DecodeMode();
        StringBuilder builder = new StringBuilder();
        // The character count comes from a reflective (int, int) method applied to check and keyB.
        int magic = keyB;
        Throwable error;
        failed: {
          int charCount;
          try {
            Object[] callArgs = new Object[2];
            callArgs[1] = magic;
            callArgs[0] = check;
            Object method = ClassResolver.methodCache.get(-552926856);
            if (method == null) {
              long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
              Class resolved = (Class) ClassResolver.loadClass((char) ((timeout < 0L ? -1
                  : timeout == 0L ? 0 : 1) + 23977),
                  321 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                  28 - MotionEvent.axisFromString(""));
              byte first = (byte) (tableC[0] + 1);
              byte second = (byte) 0;
              method = resolved.getMethod(decodeName(first, second, (byte) second), int.class, int.class);
              ClassResolver.methodCache.put(-552926856, method);
            }
            charCount = (Integer) ((Method) method).invoke(null, callArgs);
          } catch (Throwable ex) {
            error = ex;
            break failed;
          }
          int fromTable;
          // A count of -1 means the real count must be read from encodedTable or shortTable.
          if (charCount == -1) {
            fromTable = 1;
          } else {
            fromTable = 0;
          }
          if (fromTable != 0) {
            int counter = sequenceA + 23;
            int next = counter % 128;
            sequenceB = next;
            byte[] table;
            decoded: {
              if (counter % 2 == 0) {
                table = encodedTable;
                int unusedValue = 56 / 0;
                if (table == null) {
                  break decoded;
                }
              } else {
                table = encodedTable;
                if (table == null) {
                  break decoded;
                }
              }
              int tableLength = table.length;
              byte[] decodedBytes = new byte[tableLength];
              next += 39;
              sequenceA = next % 128;
              int parity = next % 2;
              // Each byte is mapped through a reflective int-to-Byte method into a new array, so
              // encodedTable itself stays unchanged.
              for (int i = 0; i < tableLength; i++) {
                byte original = table[i];
                byte decodedByte;
                try {
                  Object[] callArgs = {(int) original};
                  Object method = ClassResolver.methodCache.get(1945957432);
                  if (method == null) {
                    Class resolved = (Class) ClassResolver.loadClass((char) (ViewConfiguration.getTapTimeout()
                        >> 16), 1098 - TextUtils.indexOf("", ""),
                        10 - View.MeasureSpec.getMode(0));
                    byte second = (byte) 0;
                    method = resolved.getMethod(decodeName((byte) 7, second, (byte) second), int.class);
                    ClassResolver.methodCache.put(1945957432, method);
                  }
                  decodedByte = (Byte) ((Method) method).invoke(null, callArgs);
                } catch (Throwable ex) {
                  error = ex;
                  break failed;
                }
                decodedBytes[i] = decodedByte;
              }
              table = decodedBytes;
            }
            // With a table, a reflective call on (start, keyA) picks the index of the count byte;
            // without one, the count is read from shortTable at start plus the XORed keyA.
            if (table != null) {
              byte[] source = encodedTable;
              int key = keyA;
              int index;
              try {
                Object[] callArgs = new Object[2];
                callArgs[1] = key;
                callArgs[0] = start;
                Object method = ClassResolver.methodCache.get(-552926856);
                if (method == null) {
                  char resolverChar = (char) (TextUtils.indexOf("", '0', 0, 0) + 23979);
                  long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                  Class resolved = (Class) ClassResolver.loadClass(resolverChar,
                      (timeout < 0L ? -1 : timeout == 0L ? 0 : 1)
                      + 320, 28 - TextUtils.indexOf("", '0', 0));
                  byte first = (byte) (tableC[0] + 1);
                  byte second = (byte) 0;
                  method = resolved.getMethod(decodeName(first, second, (byte) second), int.class, int.class);
                  ClassResolver.methodCache.put(-552926856, method);
                }
                index = (Integer) ((Method) method).invoke(null, callArgs);
              } catch (Throwable ex) {
                error = ex;
                break failed;
              }
              // The casts keep only the low bits of each XOR, so for a byte result only the low
              // byte of the long constant matters.
              charCount = (byte) ((byte) (int) (source[index] ^ 0x1ccf18ab6ef68953L)
                  + (int) (keyB ^ 0x1ccf18ab6ef68953L));
            } else {
              charCount = (short) ((short) (int) (shortTable[start
                  + (int) (keyA ^ 0x1ccf18ab6ef68953L)] ^ 0x1ccf18ab6ef68953L)
                  + (int) (keyB ^ 0x1ccf18ab6ef68953L));
            }
          }
          // A count of zero or less leaves the builder empty, so the output is "".
          if (charCount > 0) {
            // The pointer starts near the end of the run and is decremented for each character, so
            // the table is read backwards.
            int pointerBase = start + charCount - 2 + (int) (keyA ^ 0x1ccf18ab6ef68953L);
            int extra;
            if (fromTable != 0) {
              int counter = sequenceA + 75;
              sequenceB = counter % 128;
              int parity = counter % 2;
              extra = 1;
            } else {
              extra = 0;
            }
            state.pointer = pointerBase + extra;
            // The first character comes from a reflective call given the state, seed, keyValue and
            // builder; the call returns the builder, and state.currentChar is then appended to it.
            int value = keyValue;
            Object appended;
            try {
              Object[] callArgs = new Object[4];
              callArgs[3] = builder;
              callArgs[2] = value;
              callArgs[1] = seed;
              callArgs[0] = state;
              Object method = ClassResolver.methodCache.get(-922210850);
              if (method == null) {
                char resolverChar = (char) (24681 - View.MeasureSpec.getMode(0));
                int resolverOffset = 1277 - ExpandableListView.getPackedPositionChild(0L);
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                Class resolved = (Class) ClassResolver.loadClass(resolverChar, resolverOffset,
                    (degrees > 0.0 ? 1
                    : degrees == 0.0 ? 0 : -1) + 16);
                byte second = (byte) 0;
                method = resolved.getMethod(decodeName((byte) 8, second, (byte) second), Object.class, int.class, int.class,
                    Object.class);
                ClassResolver.methodCache.put(-922210850, method);
              }
              appended = ((Method) method).invoke(null, callArgs);
            } catch (Throwable ex) {
              error = ex;
              break failed;
            }
            ((StringBuilder) appended).append(state.currentChar);
            state.previousChar = state.currentChar;
            byte[] table = encodedTable;
            if (table != null) {
              int tableLength = table.length;
              byte[] decodedBytes = new byte[tableLength];
              for (int i = 0; i < tableLength; i++) {
                decodedBytes[i] = (byte) (int) (table[i] ^ 0x1ccf18ab6ef68953L);
              }
              table = decodedBytes;
            }
            int useBytes;
            // useBytes records only whether encodedTable exists, which decides between byte and
            // short deltas in the loop.
            if (table != null) {
              int counter = sequenceB + 19;
              sequenceA = counter % 128;
              int parity = counter % 2;
              useBytes = 1;
            } else {
              useBytes = 0;
            }
            // Each of the remaining charCount - 1 characters is the previous one plus ((entry +
            // addKey) ^ xorKey); for example, previous 97 with entry + addKey = 3 and xorKey 0
            // gives 100.
            state.count = 1;
            while (state.count < charCount) {
              if (useBytes != 0) {
                byte nextByte = (byte) (int) (encodedTable[state.pointer--]
                    ^ 0x1ccf18ab6ef68953L);
                state.currentChar = (char) (state.previousChar + ((byte) (nextByte + addKey) ^ xorKey));
              } else {
                short nextShort = (short) (int) (shortTable[state.pointer--]
                    ^ 0x1ccf18ab6ef68953L);
                state.currentChar = (char) (state.previousChar + ((short) (nextShort + addKey) ^ xorKey));
              }
              builder.append(state.currentChar);
              state.previousChar = state.currentChar;
              state.count++;
            }
          }
          // The output holds exactly charCount characters when the count is positive.
          output[0] = builder.toString();
          return;
        }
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
     * Called by the static initializer before the keys are assigned, and it replaces any earlier
     * contents of charTable.
     */
    static void initCharTable() {
      charTable = new char[] {};
    }

    // Builds a method name from the deltas in tableC
    private static String decodeName(byte start, short offset, short position) {
      // The result has 1 - 4*offset bytes; with the offset 0 that the shown callers pass, it is
      // one byte, start + 108.
      int negativeLength = offset * 4;
      byte[] table = tableC;
      int current = start + 108;
      // When more than one byte is built, deltas are added from tableC starting at index
      // 2*position + 4.
      int index = position * 2 + 4;
      byte[] result = new byte[1 - negativeLength];
      int last = 0 - negativeLength;
      int i;
      if (table == null) {
        current = last + index;
        index++;
        i = 0;
      } else {
        i = 0;
      }
      while (true) {
        result[i] = (byte) current;
        if (i == last) {
          // new String(bytes, 0) takes each char as the unsigned byte value with a zero high byte.
          return new String(result, 0);
        }
        i++;
        current += table[index];
        index++;
      }
    }

    // Builds a field name from the deltas in byteTableA
    private static void decodeStringA(int length, int start, byte seed, Object[] output) {
      int index = start + 4;
      // Builds length*23 + 5 bytes, starting from 119 - 37*seed and adding byteTableA deltas from
      // index start + 5; with length 0 that is five bytes.
      int current = 119 - seed * 37;
      int scaled = length * 23;
      byte[] table = byteTableA;
      byte[] result = new byte[scaled + 5];
      int last = scaled + 4;
      int i = 0;
      if (table == null) {
        current = index + last;
      }
      while (true) {
        result[i] = (byte) current;
        // index is advanced before each read, so the first delta comes from start + 5, not start +
        // 4.
        index++;
        if (i == last) {
          output[0] = new String(result, 0);
          return;
        }
        byte delta = table[index];
        i++;
        current += delta;
      }
    }

    // Builds a class or method name from the deltas in byteTableD
    private static void decodeStringD(short seed, byte base, short length, Object[] output) {
      // Builds length*53 + 4 bytes, starting from 114 - 15*base; each later byte adds the
      // byteTableD delta at index 60 - 56*seed onward, minus 7.
      int index = 60 - seed * 56;
      int current = 114 - base * 15;
      int size = length * 53 + 4;
      byte[] table = byteTableD;
      byte[] result = new byte[size];
      int i;
      if (table == null) {
        int previous = index;
        index++;
        current = previous + size - 7;
        i = 0;
      } else {
        i = 0;
      }
      while (true) {
        int nextIndex = i + 1;
        result[i] = (byte) current;
        if (nextIndex == size) {
          output[0] = new String(result, 0);
          return;
        }
        byte delta = table[index];
        index++;
        // A delta of 7 repeats the previous byte, and a delta of 8 raises it by one.
        current = current + delta - 7;
        i = nextIndex;
      }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast is erased, so the throwable is thrown unchanged; callers write "throw
      // rethrow(...)" so the compiler treats the path as ending there.
      throw (T) thrown;
    }
  }

}
