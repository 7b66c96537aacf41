package com.google.api.gax.grpc;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.api.core.InternalExtensionOnly;
import com.google.api.gax.core.ResourceCloseException;
import com.google.api.gax.rpc.ApiCallContext;
import com.google.api.gax.rpc.TransportChannel;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import o.Channel;
import o.ManagedChannel;
import o.ClassLookup;
import o.DecodeState;
import o.DecodeCursor;

/**
 * TransportChannel implementation that wraps a {@link ManagedChannel}.
 *
 * <p>This class exposes a ManagedChannel and manages the lifecycle of the channel.
 */
@InternalExtensionOnly
public abstract class GrpcTransportChannel implements TransportChannel {

  private static int itemKey;
  private static short[] indexTableC;
  private static final byte[] bitTableA = {};
  private static final int bitTableAKey;
  private static int decodeTick;
  private static int decodeTock;
  private static final byte[] byteTableD;
  private static final int byteTableDKey;
  private static final byte[] byteTableE;
  private static final int byteTableEKey;
  private static int tick;
  private static int tock;
  private static int writeSeed;
  private static int readSeed;
  private static int iconSeed;
  private static byte[] dataTableB;

  static {
    bitTableAKey = 202;
    decodeTick = 0;
    decodeTock = 1;
    byteTableD = new byte[]{};
    byteTableDKey = 28;
    byteTableE = new byte[]{};
    byteTableEKey = 241;
    tick = 0;
    tock = 1;
    initItemKey();
    writeSeed = -1635808382;
    readSeed = 1861650784;
    iconSeed = -1766435458;
    dataTableB = new byte[]{};
    int next = tock + 73;
    tick = next % 128;
    if (next % 2 != 0) {
      int unusedDivision = 45 / 0;
    }
  }

// Builder

  public static Builder newBuilder() {
    int unused = 2 % 2;
    AutoValue_GrpcTransportChannel.Builder builder = new AutoValue_GrpcTransportChannel.Builder();
    int next = tock + 43;
    tick = next % 128;
    int parity = next % 2;
    return builder;
  }

  abstract ManagedChannel getManagedChannel();

// Factory methods
  public static GrpcTransportChannel create(ManagedChannel channel) {
    int unused = 2 % 2;
    int next = tick + 121;
    tock = next % 128;
    GrpcTransportChannel transportChannel;
    if (next % 2 == 0) {
      transportChannel = newBuilder().setManagedChannel(channel).build();
      int unusedDivision = 47 / 0;
    } else {
      transportChannel = newBuilder().setManagedChannel(channel).build();
    }
    int after = tick + 103;
    tock = after % 128;
    if (after % 2 == 0) {
      throw null;
    }
    return transportChannel;
  }

  public static String getGrpcTransportName() {
    int unused = 2 % 2;
    int next = tock + 125;
    int wrapped = next % 128;
    tick = wrapped;
    if (next % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    wrapped += 53;
    tock = wrapped % 128;
    if (wrapped % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return "";
  }

  /** {@inheritDoc} */
  @Override
  public String getTransportName() {
    int unused = 2 % 2;
    int next = tick + 123;
    tock = next % 128;
    int parity = next % 2;
    String grpcTransportName = getGrpcTransportName();
    int after = tick + 29;
    tock = after % 128;
    int afterParity = after % 2;
    return grpcTransportName;
  }

  @Override
  public ApiCallContext getEmptyCallContext() {
    try {
      int unused = 2 % 2;
      float scrollFriction = ViewConfiguration.getScrollFriction();
      Class holderClass = (Class) ClassLookup.loadClass((char) ((scrollFriction > 0.0F ? 1
          : scrollFriction == 0.0F ? 0 : -1) - 1), View.MeasureSpec.makeMeasureSpec(0, 0) + 458,
          (ViewConfiguration.getFadingEdgeLength() >> 16) + 17);
      byte[] table = byteTableE;
      byte key = table[14];
      byte negKey = (byte) -key;
      Object[] out = new Object[1];
      decodeTableE((byte) (key + 1), negKey, (byte) (negKey - 1), out);
      long stamp = holderClass.getField((String) out[0]).getLong(null);
      Throwable error;
      failed: {
        Object[] state;
        ready: {
          if (stamp != -1L) {
            long expiry = stamp + 1871L;
            int length1 = 22 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            char[] chars1 = {};
            float zeroLength = PointF.length(0.0F, 0.0F);
            int shift1 = 21 - (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1);
            float complexToFloat = TypedValue.complexToFloat(0);
            int base1 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 222;
            Object[] out1 = new Object[1];
            decodeChars(length1, chars1, shift1, base1, true, out1);
            Class<?> clockClass = Class.forName((String) out1[0]);
            int length2 = 63 - AndroidCharacter.getMirror('0');
            char[] chars2 = {};
            int shift2 = 8 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            int base2 = 226 - TextUtils.getOffsetAfter("", 0);
            Object[] out2 = new Object[1];
            decodeChars(length2, chars2, shift2, base2, false, out2);
            if (expiry >= ((Long) clockClass.getDeclaredMethod((String) out2[0]).invoke(null)).longValue()) {
              Class holderClass2 = (Class) ClassLookup.loadClass((char) Drawable.resolveOpacity(0, 0),
                  Color.green(0) + 458, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 17);
              byte key2 = table[14];
              byte negKey2 = (byte) -key2;
              Object[] out3 = new Object[1];
              decodeTableE(negKey2, (byte) (negKey2 - 1), (byte) -key2, out3);
              Object cached = holderClass2.getField((String) out3[0]).get(null);
              try {
                Object[] args = new Object[3];
                args[2] = 0;
                args[1] = 1482716567;
                args[0] = cached;
                Object method = ClassLookup.methodCache.get(-879817453);
                if (method == null) {
                  method = ((Class) ClassLookup.loadClass((char) (View.resolveSizeAndState(0, 0, 0)
                      + 44290), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1943,
                      14 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                      .getMethod("RemoteActionCompatParcelizer", Object[].class, int.class,
                      int.class);
                  ClassLookup.methodCache.put(-879817453, method);
                }
                state = (Object[]) ((Method) method).invoke(null, args);
                break ready;
              } catch (Throwable t) {
                error = t;
                break failed;
              }
            }
          }
          int length3 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 26;
          char[] chars3 = {};
          int shift3 = Color.argb(0, 0, 0, 0) + 9;
          int base3 = Color.argb(0, 0, 0, 0) + 222;
          Object[] out4 = new Object[1];
          decodeChars(length3, chars3, shift3, base3, true, out4);
          Class<?> appClass = Class.forName((String) out4[0]);
          int length4 = TextUtils.indexOf("", "", 0, 0) + 18;
          char[] chars4 = {};
          int shift4 = -16777207 - Color.rgb(0, 0, 0);
          int base4 = (ViewConfiguration.getEdgeSlop() >> 16) + 229;
          Object[] out5 = new Object[1];
          decodeChars(length4, chars4, shift4, base4, true, out5);
          Context context = (Context) appClass.getMethod((String) out5[0]).invoke(null, null);
          if (context != null) {
            context = context.getApplicationContext();
          }
          int length5 = (ViewConfiguration.getTapTimeout() >> 16) + 16;
          char[] chars5 = {};
          double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
          int shift5 = 14 - (quartSec > 0.0 ? 1 : quartSec == 0.0 ? 0 : -1);
          int base5 = ExpandableListView.getPackedPositionGroup(0L) + 221;
          Object[] out6 = new Object[1];
          decodeChars(length5, chars5, shift5, base5, false, out6);
          Class<?> hashClass = Class.forName((String) out6[0]);
          int length6 = (ViewConfiguration.getEdgeSlop() >> 16) + 16;
          char[] chars6 = {};
          int shift6 = 1 - ExpandableListView.getPackedPositionType(0L);
          long nanos = SystemClock.elapsedRealtimeNanos();
          int base6 = (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 224;
          Object[] out7 = new Object[1];
          decodeChars(length6, chars6, shift6, base6, false, out7);
          int hash = ((Integer) hashClass.getMethod((String) out7[0], Object.class).invoke(null, this)).intValue();
          int next = tick + 123;
          tock = next % 128;
          int parity = next % 2;
          try {
            Object[] args = new Object[3];
            args[2] = 1482716567;
            args[1] = hash;
            args[0] = context;
            byte[] tableD = byteTableD;
            byte keyD = tableD[30];
            byte keyD2 = (byte) tableD[53];
            Object[] out8 = new Object[1];
            decodeTableD((byte) -keyD, keyD2, (byte) -keyD, out8);
            Class<?> loaderClass = Class.forName((String) out8[0]);
            byte keyD3 = tableD[53];
            byte keyD4 = (byte) -tableD[30];
            Object[] out9 = new Object[1];
            decodeTableD((byte) keyD3, keyD4, (byte) keyD3, out9);
            String methodName = (String) out9[0];
            Class[] paramTypes = new Class[3];
            int seedValue = 129967156 - (ViewConfiguration.getPressedStateDuration() >> 16);
            int offsetValue = TextUtils.getOffsetBefore("", 0) + 259456303;
            float scrollFriction2 = ViewConfiguration.getScrollFriction();
            int lengthValue = (scrollFriction2 > 0.0F ? 1 : scrollFriction2 == 0.0F ? 0 : -1) - 29;
            byte pidKey = (byte) (android.os.Process.myPid() >> 22);
            long nanos2 = SystemClock.elapsedRealtimeNanos();
            short addValue = (short) (1 - (nanos2 < 0L ? -1 : nanos2 == 0L ? 0 : 1));
            Object[] out10 = new Object[1];
            decodeIndexed(seedValue, offsetValue, lengthValue, pidKey, addValue, out10);
            paramTypes[0] = Class.forName((String) out10[0]);
            paramTypes[1] = int.class;
            paramTypes[2] = int.class;
            state = (Object[]) loaderClass.getMethod(methodName, paramTypes).invoke(null, args);
          } catch (Throwable t) {
            Throwable cause = t.getCause();
            if (cause != null) {
              throw cause;
            }
            throw t;
          }
          if (context != null) {
            float zeroLength2 = PointF.length(0.0F, 0.0F);
            Class holderClass3 = (Class) ClassLookup.loadClass((char) (zeroLength2 > 0.0F ? 1
                : zeroLength2 == 0.0F ? 0 : -1), TextUtils.indexOf("", "", 0, 0) + 458, 17 - Color.red(0));
            byte key3 = table[14];
            byte negKey3 = (byte) -key3;
            Object[] out11 = new Object[1];
            decodeTableE(negKey3, (byte) (negKey3 - 1), (byte) -key3, out11);
            holderClass3.getField((String) out11[0]).set(null, state);
            long now;
            try {
              double quartSec2 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
              int length7 = (quartSec2 > 0.0 ? 1
                  : quartSec2 == 0.0 ? 0 : -1) + 22;
              char[] chars7 = {};
              int shift7 = 21 - TextUtils.indexOf("", "", 0, 0);
              int base7 = 222 - (ViewConfiguration.getWindowTouchSlop() >> 8);
              Object[] out12 = new Object[1];
              decodeChars(length7, chars7, shift7, base7, true, out12);
              Class<?> clockClass = Class.forName((String) out12[0]);
              int length8 = 14 - android.os.Process.getGidForName("");
              char[] chars8 = {};
              int shift8 = 8 - TextUtils.getCapsMode("", 0, 0);
              int base8 = 226 - Color.argb(0, 0, 0, 0);
              Object[] out13 = new Object[1];
              decodeChars(length8, chars8, shift8, base8, false, out13);
              now = ((Long) clockClass.getDeclaredMethod((String) out13[0]).invoke(null)).longValue();
            } catch (Exception e) {
              throw new RuntimeException();
            }
            Long boxedNow = now;
            long elapsed = SystemClock.elapsedRealtime();
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Class holderClass4 = (Class) ClassLookup.loadClass((char) (1
                - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1)),
                (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 458,
                16 - TextUtils.indexOf("", '0'));
            byte key4 = table[14];
            byte negKey4 = (byte) -key4;
            Object[] out14 = new Object[1];
            decodeTableE((byte) (key4 + 1), negKey4, (byte) (negKey4 - 1), out14);
            holderClass4.getField((String) out14[0]).set(null, boxedNow);
          }
        }
        int expected = ((int[]) state[1])[0];
        if (((int[]) state[0])[0] != expected) {
          throw null;
        }
        int mode = ((int[]) state[3])[0];
        try {
          Object[] args = new Object[3];
          args[2] = 0;
          args[1] = mode;
          args[0] = state;
          Object method = ClassLookup.methodCache.get(-879817453);
          if (method == null) {
            method = ((Class) ClassLookup.loadClass((char) (Color.rgb(0, 0, 0) + 16821506),
                View.MeasureSpec.getSize(0) + 1943, TextUtils.getOffsetBefore("", 0) + 14))
                .getMethod("RemoteActionCompatParcelizer", Object[].class, int.class, int.class);
            ClassLookup.methodCache.put(-879817453, method);
          }
          ((Method) method).invoke(null, args);
        } catch (Throwable t) {
          error = t;
          break failed;
        }
        int next = tick + 73;
        tock = next % 128;
        int parity = next % 2;
        return createDefaultCallContext();
      }
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  public GrpcCallContext createDefaultCallContext() {
    int unused = 2 % 2;
    int next = tick + 9;
    tock = next % 128;
    if (next % 2 == 0) {
      GrpcCallContext.createDefault();
      throw null;
    }
    GrpcCallContext context = GrpcCallContext.createDefault();
    int after = tock + 1;
    tick = after % 128;
    int parity = after % 2;
    return context;
  }

  // Channel lifecycle management
  public Channel getChannel() {
    int unused = 2 % 2;
    int next = tick + 57;
    tock = next % 128;
    int parity = next % 2;
    ManagedChannel managedChannel = getManagedChannel();
    int after = tick + 123;
    tock = after % 128;
    if (after % 2 == 0) {
      int unusedDivision = 28 / 0;
    }
    return managedChannel;
  }

  /** {@inheritDoc} */
  @Override
  public void shutdown() {
    int unused = 2 % 2;
    int next = tock + 71;
    tick = next % 128;
    if (next % 2 != 0) {
      getManagedChannel().shutdown();
      throw null;
    }
    getManagedChannel().shutdown();
    int after = tock + 73;
    tick = after % 128;
    int parity = after % 2;
  }

  /** {@inheritDoc} */
  @Override
  public boolean isShutdown() {
    int unused = 2 % 2;
    int next = tock + 55;
    tick = next % 128;
    int parity = next % 2;
    ManagedChannel managedChannel = getManagedChannel();
    if (parity != 0) {
      managedChannel.isShutdown();
      throw null;
    }
    return managedChannel.isShutdown();
  }

  /** {@inheritDoc} */
  @Override
  public boolean isTerminated() {
    int unused = 2 % 2;
    int next = tock + 107;
    tick = next % 128;
    int parity = next % 2;
    boolean terminated = getManagedChannel().isTerminated();
    if (parity != 0) {
      int unusedDivision = 90 / 0;
    }
    return terminated;
  }

  /** {@inheritDoc} */
  @Override
  public void shutdownNow() {
    int unused = 2 % 2;
    int next = tick + 97;
    tock = next % 128;
    int parity = next % 2;
    getManagedChannel().shutdownNow();
    int after = tock + 83;
    tick = after % 128;
    int afterParity = after % 2;
  }

  /** {@inheritDoc} */
  @Override
  public boolean awaitTermination(long duration, TimeUnit unit) throws InterruptedException {
    int unused = 2 % 2;
    int next = tick + 13;
    tock = next % 128;
    int parity = next % 2;
    ManagedChannel managedChannel = getManagedChannel();
    if (parity == 0) {
      managedChannel.awaitTermination(duration, unit);
      throw null;
    }
    return managedChannel.awaitTermination(duration, unit);
  }

  @Override
  public void close() {
    int unused = 2 % 2;
    int next = tock + 23;
    tick = next % 128;
    int parity = next % 2;
    getManagedChannel().shutdown();
    try {
      awaitTermination(6L, TimeUnit.MINUTES);
    } catch (InterruptedException e) {
      throw new ResourceCloseException(e);
    }
    int after = tock + 41;
    tick = after % 128;
    if (after % 2 != 0) {
      throw null;
    }
  }

  public abstract static class Builder {
    public abstract Builder setManagedChannel(ManagedChannel value);

    public abstract GrpcTransportChannel build();
  }

  static void initItemKey() {
    itemKey = -1314278124;
  }

  /** Decodes a string from the given char seed data and stores it in {@code out[0]}. */
  private static void decodeChars(int length, char[] chars, int rotation, int base, boolean reverse,
      Object[] out) {
    try {
      int unused = 2 % 2;
      DecodeState decodeState = new DecodeState();
      char[] result = new char[length];
      decodeState.index = 0;
      Throwable error;
      failed: while (true) {
        if (decodeState.index >= length) {
          if (rotation > 0) {
            int next = decodeTick + 103;
            decodeTock = next % 128;
            int parity = next % 2;
            decodeState.shift = rotation;
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            System.arraycopy(copy, 0, result, length - decodeState.shift,
                decodeState.shift);
            System.arraycopy(copy, decodeState.shift, result, 0,
                length - decodeState.shift);
          }
          if (reverse) {
            char[] reversed = new char[length];
            decodeState.index = 0;
            while (decodeState.index < length) {
              int next = decodeTick + 107;
              decodeTock = next % 128;
              int parity = next % 2;
              reversed[decodeState.index] = result[length - decodeState.index - 1];
              try {
                Object[] args = {decodeState, decodeState};
                Object method = ClassLookup.methodCache.get(-200161969);
                if (method == null) {
                  Class stepClass = (Class) ClassLookup.loadClass((char) (35277
                      - (ViewConfiguration.getTouchSlop() >> 8)),
                      1394 - (KeyEvent.getMaxKeyCode() >> 16), Color.blue(0) + 13);
                  byte zero = (byte) 0;
                  byte zero2 = (byte) zero;
                  method = stepClass.getMethod(decodeTableA(zero, zero2, (byte) zero2), Object.class, Object.class);
                  ClassLookup.methodCache.put(-200161969, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                error = t;
                break failed;
              }
            }
            result = reversed;
          }
          out[0] = new String(result);
          return;
        }
        int next = decodeTick + 51;
        decodeTock = next % 128;
        int parity = next % 2;
        decodeState.current = chars[decodeState.index];
        result[decodeState.index] = (char) (base + decodeState.current);
        int position = decodeState.index;
        char value = result[position];
        int key = itemKey;
        char decoded;
        try {
          Object[] args = new Object[2];
          args[1] = key;
          args[0] = (int) value;
          Object method = ClassLookup.methodCache.get(-1990682216);
          if (method == null) {
            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            method = ((Class) ClassLookup.loadClass((char) (8226
                - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1)),
                154 - TextUtils.lastIndexOf("", '0'), 18 - (KeyEvent.getMaxKeyCode() >> 16)))
                .getMethod("", int.class, int.class);
            ClassLookup.methodCache.put(-1990682216, method);
          }
          decoded = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable t) {
          error = t;
          break;
        }
        result[position] = decoded;
        try {
          Object[] args = {decodeState, decodeState};
          Object method = ClassLookup.methodCache.get(-200161969);
          if (method == null) {
            long threadMillis = SystemClock.currentThreadTimeMillis();
            Class stepClass = (Class) ClassLookup.loadClass((char) ((threadMillis < -1L ? -1
                : threadMillis == -1L ? 0 : 1) + 35276),
                1393 - TextUtils.lastIndexOf("", '0'), 13 - Color.alpha(0));
            byte zero = (byte) 0;
            byte zero2 = (byte) zero;
            method = stepClass.getMethod(decodeTableA(zero, zero2, (byte) zero2), Object.class, Object.class);
            ClassLookup.methodCache.put(-200161969, method);
          }
          ((Method) method).invoke(null, args);
          continue;
        } catch (Throwable t) {
          error = t;
        }
        break;
      }
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /** Decodes a string from the byte or short tables and stores it in {@code out[0]}. */
  private static void decodeIndexed(int seed, int offset, int lengthSeed, byte xorKey, short addKey,
      Object[] out) {
    try {
      int unused = 2 % 2;
      DecodeCursor cursor = new DecodeCursor();
      StringBuilder builder = new StringBuilder();
      int readKey = GrpcTransportChannel.readSeed;
      Throwable error;
      failed: {
        int count;
        try {
          Object[] args = new Object[2];
          args[1] = readKey;
          args[0] = lengthSeed;
          Object method = ClassLookup.methodCache.get(-552926856);
          if (method == null) {
            char classKey = (char) (23978 - View.MeasureSpec.makeMeasureSpec(0, 0));
            float zeroLength = PointF.length(0.0F, 0.0F);
            long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
            Class mixClass = (Class) ClassLookup.loadClass(classKey,
                321 - (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1),
                (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 29);
            byte zero = (byte) 0;
            method = mixClass.getMethod(decodeTableA(zero, (byte) (zero | 0xe), zero), int.class, int.class);
            ClassLookup.methodCache.put(-552926856, method);
          }
          count = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable t) {
          error = t;
          break failed;
        }
        int fromTable;
        if (count == -1) {
          fromTable = 1;
        } else {
          fromTable = 0;
        }
        if (fromTable != 0) {
          byte[] data = dataTableB;
          if (data != null) {
            int length = data.length;
            byte[] decoded = new byte[length];
            int pos = 0;
            while (pos < length) {
              int next = decodeTick + 67;
              decodeTock = next % 128;
              if (next % 2 == 0) {
                byte raw = data[pos];
                byte value;
                try {
                  Object[] args = {(int) raw};
                  Object method = ClassLookup.methodCache.get(1945957432);
                  if (method == null) {
                    Class byteClass = (Class) ClassLookup.loadClass((char) Gravity.getAbsoluteGravity(0,
                        0), TextUtils.getCapsMode("", 0, 0) + 1098,
                        10 - TextUtils.indexOf("", ""));
                    byte zero = (byte) 0;
                    method = byteClass.getMethod(decodeTableA(zero, (byte) (zero | 0xf), zero), int.class);
                    ClassLookup.methodCache.put(1945957432, method);
                  }
                  value = (Byte) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                  error = t;
                  break failed;
                }
                decoded[pos] = value;
                pos %= 0;
                continue;
              }
              byte raw = data[pos];
              byte value;
              try {
                Object[] args = {(int) raw};
                Object method = ClassLookup.methodCache.get(1945957432);
                if (method == null) {
                  Class byteClass = (Class) ClassLookup.loadClass((char) (ViewConfiguration.getScrollBarFadeDuration()
                      >> 16), (ViewConfiguration.getWindowTouchSlop() >> 8) + 1098,
                      View.MeasureSpec.makeMeasureSpec(0, 0) + 10);
                  byte zero = (byte) 0;
                  method = byteClass.getMethod(decodeTableA(zero, (byte) (zero | 0xf), zero), int.class);
                  ClassLookup.methodCache.put(1945957432, method);
                }
                value = (Byte) ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                error = t;
                break failed;
              }
              decoded[pos] = value;
              pos++;
            }
            int next = decodeTock + 5;
            decodeTick = next % 128;
            int parity = next % 2;
            data = decoded;
          }
          if (data != null) {
            int next = decodeTick + 105;
            decodeTock = next % 128;
            int mixed;
            if (next % 2 == 0) {
              byte[] table = dataTableB;
              int writeKey = GrpcTransportChannel.writeSeed;
              int tableIndex;
              try {
                Object[] args = new Object[2];
                args[1] = writeKey;
                args[0] = offset;
                Object method = ClassLookup.methodCache.get(-552926856);
                if (method == null) {
                  Class mixClass = (Class) ClassLookup.loadClass((char) (TextUtils.getCapsMode("", 0,
                      0) + 23978), Color.argb(0, 0, 0, 0) + 321,
                      KeyEvent.normalizeMetaState(0) + 29);
                  byte zero = (byte) 0;
                  method = mixClass.getMethod(decodeTableA(zero, (byte) (zero | 0xe), zero), int.class, int.class);
                  ClassLookup.methodCache.put(-552926856, method);
                }
                tableIndex = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                error = t;
                break failed;
              }
              mixed = (byte) (int) (table[tableIndex] % 2075905077821213011L)
                  * (int) (GrpcTransportChannel.readSeed | 0x1ccf18ab6ef68953L);
            } else {
              byte[] table = dataTableB;
              int writeKey = GrpcTransportChannel.writeSeed;
              int tableIndex;
              try {
                Object[] args = new Object[2];
                args[1] = writeKey;
                args[0] = offset;
                Object method = ClassLookup.methodCache.get(-552926856);
                if (method == null) {
                  long nanos = SystemClock.elapsedRealtimeNanos();
                  Class mixClass = (Class) ClassLookup.loadClass((char) ((nanos < 0L
                      ? -1 : nanos == 0L ? 0 : 1) + 23977),
                      TextUtils.lastIndexOf("", '0', 0) + 322,
                      29 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                  byte zero = (byte) 0;
                  method = mixClass.getMethod(decodeTableA(zero, (byte) (zero | 0xe), zero), int.class, int.class);
                  ClassLookup.methodCache.put(-552926856, method);
                }
                tableIndex = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                error = t;
                break failed;
              }
              mixed = (byte) (int) (table[tableIndex] ^ 0x1ccf18ab6ef68953L)
                  + (int) (GrpcTransportChannel.readSeed ^ 0x1ccf18ab6ef68953L);
            }
            count = (byte) mixed;
          } else {
            count = (short) ((short) (int) (indexTableC[offset
                + (int) (GrpcTransportChannel.writeSeed ^ 0x1ccf18ab6ef68953L)] ^ 0x1ccf18ab6ef68953L)
                + (int) (GrpcTransportChannel.readSeed ^ 0x1ccf18ab6ef68953L));
          }
        }
        if (count > 0) {
          int start = offset + count - 2 + (int) (GrpcTransportChannel.writeSeed ^ 0x1ccf18ab6ef68953L);
          int adjust;
          if (fromTable != 0) {
            int next = decodeTock + 59;
            decodeTick = next % 128;
            int parity = next % 2;
            adjust = 1;
          } else {
            adjust = 0;
          }
          cursor.position = start + adjust;
          int iconKey = iconSeed;
          Object first;
          try {
            Object[] args = new Object[4];
            args[3] = builder;
            args[2] = iconKey;
            args[1] = seed;
            args[0] = cursor;
            Object method = ClassLookup.methodCache.get(-922210850);
            if (method == null) {
              long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
              float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
              Class firstClass = (Class) ClassLookup.loadClass((char) (24682
                  - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)),
                  (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 1278,
                  16 - Drawable.resolveOpacity(0, 0));
              byte zero = (byte) 0;
              method = firstClass.getMethod(decodeTableA(zero, (byte) (zero | 0x10), zero), Object.class, int.class,
                  int.class, Object.class);
              ClassLookup.methodCache.put(-922210850, method);
            }
            first = ((Method) method).invoke(null, args);
          } catch (Throwable t) {
            Throwable cause = t.getCause();
            if (cause != null) {
              throw cause;
            }
            throw t;
          }
          ((StringBuilder) first).append(cursor.current);
          cursor.previous = cursor.current;
          byte[] data = dataTableB;
          if (data != null) {
            int length = data.length;
            byte[] decoded = new byte[length];
            int pos = 0;
            while (pos < length) {
              int next = decodeTock + 47;
              decodeTick = next % 128;
              if (next % 2 != 0) {
                decoded[pos] = (byte) (int) (data[pos] & 0x1ccf18ab6ef68953L);
                continue;
              }
              decoded[pos] = (byte) (int) (data[pos] ^ 0x1ccf18ab6ef68953L);
              pos++;
            }
            data = decoded;
          }
          int useBytes;
          if (data != null) {
            useBytes = 1;
          } else {
            useBytes = 0;
          }
          cursor.count = 1;
          while (cursor.count < count) {
            int next = decodeTick + 3;
            decodeTock = next % 128;
            byte byteValue;
            short shortValue;
            if (next % 2 == 0) {
              int unusedDivision = 82 / 0;
              if (useBytes == 0) {
                shortValue = (short) (int) (indexTableC[cursor.position--]
                    ^ 0x1ccf18ab6ef68953L);
                cursor.current = (char) (cursor.previous + ((short) (shortValue + addKey) ^ xorKey));
              } else {
                byteValue = (byte) (int) (dataTableB[cursor.position--]
                    ^ 0x1ccf18ab6ef68953L);
                cursor.current = (char) (cursor.previous + ((byte) (byteValue + addKey) ^ xorKey));
              }
            } else if (useBytes == 0) {
              shortValue = (short) (int) (indexTableC[cursor.position--]
                  ^ 0x1ccf18ab6ef68953L);
              cursor.current = (char) (cursor.previous + ((short) (shortValue + addKey) ^ xorKey));
            } else {
              byteValue = (byte) (int) (dataTableB[cursor.position--]
                  ^ 0x1ccf18ab6ef68953L);
              cursor.current = (char) (cursor.previous + ((byte) (byteValue + addKey) ^ xorKey));
            }
            builder.append(cursor.current);
            cursor.previous = cursor.current;
            cursor.count++;
          }
        }
        out[0] = builder.toString();
        return;
      }
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /** Builds a string from {@link #bitTableA}. */
  private static String decodeTableA(short first, short second, byte third) {
    int value = second + 100;
    int pos = 3 - third * 4;
    int count = first * 2;
    byte[] table = bitTableA;
    byte[] bytes = new byte[1 - count];
    int last = 0 - count;
    int index = -1;
    if (table == null) {
      value += pos;
      index = -1;
    }
    while (true) {
      index++;
      bytes[index] = (byte) value;
      if (index == last) {
        return new String(bytes, 0);
      }
      pos++;
      value += table[pos];
    }
  }

  /** Builds a string from {@link #byteTableE} and stores it in {@code out[0]}. */
  private static void decodeTableE(int first, short second, int third, Object[] out) {
    int value = third * 37 + 82;
    int pos = 31 - second * 27;
    byte[] table = byteTableE;
    int count = first * 23;
    byte[] bytes = new byte[28 - count];
    int last = 27 - count;
    int index = -1;
    if (table == null) {
      int nextPos = pos;
      nextPos++;
      index = -1;
      value = pos + last;
      pos = nextPos;
    }
    while (true) {
      index++;
      bytes[index] = (byte) value;
      if (index == last) {
        out[0] = new String(bytes, 0);
        return;
      }
      byte step = table[pos];
      pos++;
      value = step + value;
    }
  }

  /** Builds a string from {@link #byteTableD} and stores it in {@code out[0]}. */
  private static void decodeTableD(short first, int second, short third, Object[] out) {
    int pos = 50 - third * 47;
    int count = first * 44;
    byte[] table = byteTableD;
    int value = second * 15 + 99;
    byte[] bytes = new byte[count + 4];
    int last = count + 3;
    int index = -1;
    if (table == null) {
      value = value + pos + 3;
      index = -1;
    }
    while (true) {
      index++;
      bytes[index] = (byte) value;
      if (index == last) {
        out[0] = new String(bytes, 0);
        return;
      }
      pos++;
      value = value + table[pos] + 3;
    }
  }

  /** Rethrows any throwable without declaring it. */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
