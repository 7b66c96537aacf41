package com.google.android.datatransport.runtime;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.datatransport.Priority;

import java.lang.reflect.Method;

import internal.DecodeState;
import internal.DecodeMode;
import internal.ReflectionHelper;

public abstract class TransportContext {
 private static char fallbackChar;
 private static char[] charTable;
 private static short[] shortTable;
 private static final byte[] methodNameTable = {};
 private static final int methodNameShift;
 private static int indexA;
 private static int indexB;
 private static final byte[] classNameTable;
 private static final int classNameShift;
 private static final byte[] fieldNameTable;
 private static final int fieldNameShift;
 private static int counterA;
 private static int counterB;
 private static int keyA;
 private static int keyB;
 private static int keyC;
 private static byte[] encodedBytes;

 static {
  methodNameShift = 120;
  indexA = 0;
  indexB = 1;
  classNameTable = new byte[]{};
  classNameShift = 205;
  fieldNameTable = new byte[]{};
  fieldNameShift = 232;
  counterA = 0;
  counterB = 1;
  initTables();
  keyA = 1851827299;
  keyB = 1861650734;
  keyC = -1000862356;
  encodedBytes = new byte[]{};
  int next = counterA + 25;
  counterB = next % 128;
  if (next % 2 == 0) {
   throw null;
  }
 }

 public boolean shouldUploadClientHealthMetrics() {
  try {
   int ignored = 2 % 2;
   char holderKey = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 63470);
   float scrollFriction = ViewConfiguration.getScrollFriction();
   int result = 1;
   Class holderClass = (Class) ReflectionHelper.resolveClass(holderKey,
     1043 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
     TextUtils.indexOf("", '0', 0) + 30);
   byte[] fieldTable = fieldNameTable;
   byte fieldSeed = fieldTable[6];
   byte negatedSeed = (byte) -fieldSeed;
   Object[] fieldNameOut = new Object[1];
   decodeFieldName((byte) (fieldSeed - 1), negatedSeed, (byte) (negatedSeed + 1), fieldNameOut);
   long storedValue = holderClass.getField((String) fieldNameOut[0]).getLong(null);
   Throwable failure;
   failed: {
    Object[] state;
    ready: {
     if (storedValue != -1L) {
      int classNameLength = 22 - Color.red(0);
      char[] classNameChars = {};
      byte classNameKey = (byte) (91 - Color.red(0));
      Object[] classNameOut = new Object[1];
      decodeCharString(classNameLength, classNameChars, classNameKey, classNameOut);
      Class<?> valueClass = Class.forName((String) classNameOut[0]);
      int methodNameLength = TextUtils.indexOf("", '0', 0) + 16;
      char[] methodNameChars = {};
      byte methodNameKey = (byte) (Color.alpha(0) + 83);
      Object[] methodNameOut = new Object[1];
      decodeCharString(methodNameLength, methodNameChars, methodNameKey, methodNameOut);
      if (storedValue + 2029L >= ((Long) valueClass.getDeclaredMethod((String) methodNameOut[0]).invoke(null)).longValue()) {
       int next = counterB + 25;
       counterA = next % 128;
       if (next % 2 != 0) {
        Class stateClass = (Class) ReflectionHelper.resolveClass((char) (63470
          - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
          1042 - (ViewConfiguration.getJumpTapTimeout() >> 16),
          29 - View.resolveSize(0, 0));
        byte stateSeed = fieldTable[6];
        Object[] stateFieldOut = new Object[1];
        decodeFieldName((byte) stateSeed, (byte) 18, (byte) stateSeed, stateFieldOut);
        Object cached = stateClass.getField((String) stateFieldOut[0]).get(null);
        try {
         Object[] arguments = new Object[3];
         arguments[2] = 0;
         arguments[1] = -111657244;
         arguments[0] = cached;
         Object method = ReflectionHelper.methodCache.get(1723039078);
         if (method == null) {
          method = ((Class) ReflectionHelper.resolveClass((char) ((ViewConfiguration.getScrollBarSize()
            >> 8) + 5424), 1971 - ExpandableListView.getPackedPositionType(0L),
            15 - (ViewConfiguration.getPressedStateDuration() >> 16)))
            .getMethod("RemoteActionCompatParcelizer", Object[].class, int.class,
            int.class);
          ReflectionHelper.methodCache.put(1723039078, method);
         }
         state = (Object[]) ((Method) method).invoke(null, arguments);
         break ready;
        } catch (Throwable thrown) {
         failure = thrown;
         break failed;
        }
       }
       Class stateClass = (Class) ReflectionHelper.resolveClass((char) (Color.red(0) + 63470),
         1042 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
         29 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
       byte stateSeed = fieldTable[6];
       Object[] stateFieldOut = new Object[1];
       decodeFieldName((byte) stateSeed, (byte) 18, (byte) stateSeed, stateFieldOut);
       Object cached = stateClass.getField((String) stateFieldOut[0]).get(null);
       try {
        Object[] arguments = new Object[3];
        arguments[2] = 0;
        arguments[1] = -111657244;
        arguments[0] = cached;
        Object method = ReflectionHelper.methodCache.get(1723039078);
        if (method == null) {
         char loaderKey = (char) (5423 - (byte) KeyEvent.getModifierMetaStateMask());
         double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
         method = ((Class) ReflectionHelper.resolveClass(loaderKey,
           1971 - (decDegrees > 0.0 ? 1
           : decDegrees == 0.0 ? 0 : -1),
           14 - TextUtils.indexOf("", '0', 0)))
           .getMethod("RemoteActionCompatParcelizer", Object[].class, int.class,
           int.class);
         ReflectionHelper.methodCache.put(1723039078, method);
        }
        state = (Object[]) ((Method) method).invoke(null, arguments);
        break ready;
       } catch (Throwable thrown) {
        failure = thrown;
        break failed;
       }
      }
     }
     int contextClassLength = View.resolveSize(0, 0) + 26;
     char[] contextClassChars = {};
     float complexToFloat = TypedValue.complexToFloat(0);
     byte contextClassKey = (byte) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 75);
     Object[] contextClassOut = new Object[1];
     decodeCharString(contextClassLength, contextClassChars, contextClassKey, contextClassOut);
     Class<?> contextClass = Class.forName((String) contextClassOut[0]);
     int contextMethodLength = Color.alpha(0) + 18;
     char[] contextMethodChars = {};
     long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
     byte contextMethodKey = (byte) (17 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
     Object[] contextMethodOut = new Object[1];
     decodeCharString(contextMethodLength, contextMethodChars, contextMethodKey, contextMethodOut);
     Context context = (Context) contextClass.getMethod((String) contextMethodOut[0]).invoke(null, null);
     if (context != null) {
      context = context.getApplicationContext();
     }
     float minVolume = AudioTrack.getMinVolume();
     int lookupClassLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 16;
     char[] lookupClassChars = {};
     long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
     byte lookupClassKey = (byte) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 6);
     Object[] lookupClassOut = new Object[1];
     decodeCharString(lookupClassLength, lookupClassChars, lookupClassKey, lookupClassOut);
     Class<?> lookupClass = Class.forName((String) lookupClassOut[0]);
     int lookupMethodLength = 16 - Color.green(0);
     char[] lookupMethodChars = {};
     byte lookupMethodKey = (byte) (43 - (ViewConfiguration.getFadingEdgeLength() >> 16));
     Object[] lookupMethodOut = new Object[1];
     decodeCharString(lookupMethodLength, lookupMethodChars, lookupMethodKey, lookupMethodOut);
     int thisValue = ((Integer) lookupClass.getMethod((String) lookupMethodOut[0], Object.class).invoke(null, this)).intValue();
     int next = counterB + 7;
     counterA = next % 128;
     int parity = next % 2;
     try {
      Object[] arguments = new Object[3];
      arguments[2] = -111657244;
      arguments[1] = thisValue;
      arguments[0] = context;
      byte[] classTable = classNameTable;
      byte classSeed = (byte) classTable[15];
      byte nextClassSeed = (byte) (classSeed + 1);
      Object[] initClassOut = new Object[1];
      decodeByteString(classSeed, nextClassSeed, (byte) nextClassSeed, initClassOut);
      Class<?> initClass = Class.forName((String) initClassOut[0]);
      byte methodSeed = (byte) (classNameShift & 3);
      byte nextMethodSeed = (byte) classTable[15];
      Object[] initMethodOut = new Object[1];
      decodeByteString(methodSeed, nextMethodSeed, (byte) nextMethodSeed, initMethodOut);
      String initMethodName = (String) initMethodOut[0];
      Class[] parameterTypes = new Class[3];
      float length = PointF.length(0.0F, 0.0F);
      int indexedSeed = 1431403554 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
      long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
      int indexedStart = (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1) - 9841968;
      int indexedLength = (ViewConfiguration.getLongPressTimeout() >> 16) - 102;
      long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
      byte indexedMask = (byte) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
        - 1);
      short indexedShift = (short) (ViewConfiguration.getFadingEdgeLength() >> 16);
      Object[] typeNameOut = new Object[1];
      decodeIndexedString(indexedSeed, indexedStart, indexedLength, indexedMask, indexedShift, typeNameOut);
      parameterTypes[0] = Class.forName((String) typeNameOut[0]);
      parameterTypes[1] = int.class;
      parameterTypes[2] = int.class;
      state = (Object[]) initClass.getMethod(initMethodName, parameterTypes).invoke(null, arguments);
     } catch (Throwable thrown) {
      Throwable cause = thrown.getCause();
      if (cause != null) {
       throw cause;
      }
      throw thrown;
     }
     if (context != null) {
      Class stateClass = (Class) ReflectionHelper.resolveClass((char) (63470
        - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
        TextUtils.getOffsetAfter("", 0) + 1042, (KeyEvent.getMaxKeyCode() >> 16) + 29);
      byte stateSeed = fieldTable[6];
      Object[] stateFieldOut = new Object[1];
      decodeFieldName((byte) stateSeed, (byte) 18, (byte) stateSeed, stateFieldOut);
      stateClass.getField((String) stateFieldOut[0]).set(null, state);
      long currentValue;
      try {
       int valueClassLength = 21 - ImageFormat.getBitsPerPixel(0);
       char[] valueClassChars = {};
       byte valueClassKey = (byte) (TextUtils.lastIndexOf("", '0') + 92);
       Object[] valueClassOut = new Object[1];
       decodeCharString(valueClassLength, valueClassChars, valueClassKey, valueClassOut);
       Class<?> valueClass = Class.forName((String) valueClassOut[0]);
       int valueMethodLength = KeyEvent.normalizeMetaState(0) + 15;
       char[] valueMethodChars = {};
       byte valueMethodKey = (byte) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 83);
       Object[] valueMethodOut = new Object[1];
       decodeCharString(valueMethodLength, valueMethodChars, valueMethodKey, valueMethodOut);
       currentValue = ((Long) valueClass.getDeclaredMethod((String) valueMethodOut[0]).invoke(null)).longValue();
      } catch (Exception exception) {
       throw new RuntimeException();
      }
      Long boxedValue = currentValue;
      Class valueHolderClass = (Class) ReflectionHelper.resolveClass((char) (63470
        - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1042,
        29 - (ViewConfiguration.getTouchSlop() >> 8));
      byte valueSeed = fieldTable[6];
      byte negatedValueSeed = (byte) -valueSeed;
      Object[] valueFieldOut = new Object[1];
      decodeFieldName((byte) (valueSeed - 1), negatedValueSeed, (byte) (negatedValueSeed + 1), valueFieldOut);
      valueHolderClass.getField((String) valueFieldOut[0]).set(null, boxedValue);
     }
    }
    int expected = ((int[]) state[1])[0];
    int actual = ((int[]) state[0])[0];
    if (actual != expected) {
     throw new RuntimeException(String.valueOf(actual));
    }
    int stateKey = ((int[]) state[2])[0];
    Object[] verified;
    try {
     Object[] arguments = new Object[3];
     arguments[2] = 0;
     arguments[1] = stateKey;
     arguments[0] = state;
     Object method = ReflectionHelper.methodCache.get(1723039078);
     if (method == null) {
      char loaderKey = (char) (5472 - AndroidCharacter.getMirror('0'));
      long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
      method = ((Class) ReflectionHelper.resolveClass(loaderKey,
        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 1970,
        15 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
        .getMethod("RemoteActionCompatParcelizer", Object[].class, int.class, int.class);
      ReflectionHelper.methodCache.put(1723039078, method);
     }
     verified = (Object[]) ((Method) method).invoke(null, arguments);
    } catch (Throwable thrown) {
     failure = thrown;
     break failed;
    }
    int next = counterB + 113;
    counterA = next % 128;
    if (next % 2 != 0) {
     byte[] extras = getExtras();
     int trap = 62 / 0;
     if (extras != null) {
      return (result & 1) != 0;
     }
    } else if (getExtras() != null) {
     return (result & 1) != 0;
    }
    int value = ((int[]) verified[2])[0];
    int square = value * value;
    int scaledA = -(1791181480 * value);
    int sumA = (square ^ scaledA) + ((square & scaledA) << 1);
    int scaledB = -(value * -1525946768);
    int sumB = ((sumA | scaledB) << 1) - (scaledB ^ sumA);
    int mixed = ((sumB | 0x12da2c90) << 1) - (0x12da2c90 ^ sumB);
    int high23 = mixed >> 23;
    int partA = (((high23 | 0xfffffc01) << 1) - (high23 ^ 0xfffffc01)) / 512;
    int partB = ((partA | 1) << 1) - (partA ^ 1);
    int high26 = mixed >> 26;
    int partC = (((high26 | 0xffffff81) << 1) - (high26 ^ 0xffffff81)) / 64;
    int combined = -((partC ^ 1) + ((partC & 1) << 1) ^ (mixed ^ partB) + ((partB & mixed) << 1));
    int adjusted = (combined & 5) + (combined | 5);
    int high21 = adjusted >> 21;
    int partD = ((high21 ^ 0xfffff001) + ((high21 & ~0xffe) << 1)) / 2048 + 1;
    result = 0 / ((-(((partD | 1) << 1) - (partD ^ 1)) & adjusted) * 257);
    int after = counterB + 113;
    counterA = after % 128;
    int afterParity = after % 2;
    return (result & 1) != 0;
   }
   Throwable cause = failure.getCause();
   if (cause != null) {
    throw cause;
   }
   throw failure;
  } catch (Throwable thrown) {
   throw sneakyThrow(thrown);
  }
 }

 // Decodes a string from charTable pairs, then removes the 0x359a mask.
 private static void decodeCharString(int length, char[] chars, byte key, Object[] objects) {
  try {
   int num = 2 % 2;
   DecodeState decodeState = new DecodeState();
   char[] value = charTable;
   Throwable failure;
   failed: {
    if (value != null) {
     int len = value.length;
     char[] chars1 = new char[len];
     for (int num1 = 0; num1 < len; num1++) {
      int next = indexA + 117;
      indexB = next % 128;
      int parity = next % 2;
      char c = value[num1];
      char charValue;
      try {
       Object[] arguments = {(int) c};
       Object method = ReflectionHelper.methodCache.get(-1785779389);
       if (method == null) {
        long uptimeMillis = SystemClock.uptimeMillis();
        Class helperClass = (Class) ReflectionHelper.resolveClass((char) (1
          - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
          (byte) KeyEvent.getModifierMetaStateMask() + 1726,
          (ViewConfiguration.getTapTimeout() >> 16) + 14);
        byte first = (byte) (methodNameShift & 0xb4);
        byte second = (byte) 0;
        method = helperClass.getMethod(decodeName(first, second, (byte) (second - 1)), int.class);
        ReflectionHelper.methodCache.put(-1785779389, method);
       }
       charValue = (Character) ((Method) method).invoke(null, arguments);
      } catch (Throwable thrown) {
       failure = thrown;
       break failed;
      }
      chars1[num1] = charValue;
     }
     value = chars1;
    }
    char c = fallbackChar;
    char gridSize;
    try {
     Object[] arguments = {(int) c};
     Object method = ReflectionHelper.methodCache.get(-1785779389);
     if (method == null) {
      float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
      Class helperClass = (Class) ReflectionHelper.resolveClass((char) (complexToFraction > 0.0F ? 1
        : complexToFraction == 0.0F ? 0 : -1),
        1725 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
        (ViewConfiguration.getTapTimeout() >> 16) + 14);
      byte first = (byte) (methodNameShift & 0xb4);
      byte second = (byte) 0;
      method = helperClass.getMethod(decodeName(first, second, (byte) (second - 1)), int.class);
      ReflectionHelper.methodCache.put(-1785779389, method);
     }
     gridSize = (Character) ((Method) method).invoke(null, arguments);
    } catch (Throwable thrown) {
     Throwable cause = thrown.getCause();
     if (cause != null) {
      throw cause;
     }
     throw thrown;
    }
    char[] chars2 = new char[length];
    int num2;
    if (length % 2 != 0) {
     int next = indexB + 23;
     indexA = next % 128;
     int parity = next % 2;
     num2 = length - 1;
     chars2[num2] = (char) (chars[num2] - key);
    } else {
     num2 = length;
    }
    if (num2 > 1) {
     int next = indexA + 63;
     indexB = next % 128;
     if (next % 2 == 0) {
      decodeState.pos = 1;
     } else {
      decodeState.pos = 0;
     }
     while (decodeState.pos < num2) {
      int step = indexB + 5;
      indexA = step % 128;
      int stepParity = step % 2;
      decodeState.first = chars[decodeState.pos];
      decodeState.second = chars[decodeState.pos + 1];
      if (decodeState.first == decodeState.second) {
       chars2[decodeState.pos] = (char) (decodeState.first - key);
       chars2[decodeState.pos + 1] = (char) (decodeState.second - key);
      } else {
       int num1;
       try {
        Object[] arguments = new Object[13];
        arguments[12] = decodeState;
        arguments[11] = (int) gridSize;
        arguments[10] = decodeState;
        arguments[9] = decodeState;
        arguments[8] = (int) gridSize;
        arguments[7] = decodeState;
        arguments[6] = decodeState;
        arguments[5] = (int) gridSize;
        arguments[4] = decodeState;
        arguments[3] = decodeState;
        arguments[2] = (int) gridSize;
        arguments[1] = decodeState;
        arguments[0] = decodeState;
        Object method = ReflectionHelper.methodCache.get(359340019);
        if (method == null) {
         Class helperClass = (Class) ReflectionHelper.resolveClass((char) (61230
           - KeyEvent.getDeadChar(0, 0)),
           (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1508,
           16 - (ViewConfiguration.getTapTimeout() >> 16));
         byte zero = (byte) 0;
         method = helperClass.getMethod(decodeName((byte) 50, zero, (byte) (zero - 1)), Object.class, Object.class,
           int.class, Object.class, Object.class, int.class, Object.class,
           Object.class, int.class, Object.class, Object.class, int.class,
           Object.class);
         ReflectionHelper.methodCache.put(359340019, method);
        }
        num1 = (Integer) ((Method) method).invoke(null, arguments);
       } catch (Throwable thrown) {
        failure = thrown;
        break failed;
       }
       if (num1 == decodeState.dy) {
        int left;
        try {
         Object[] arguments = new Object[11];
         arguments[10] = decodeState;
         arguments[9] = (int) gridSize;
         arguments[8] = decodeState;
         arguments[7] = (int) gridSize;
         arguments[6] = (int) gridSize;
         arguments[5] = decodeState;
         arguments[4] = decodeState;
         arguments[3] = (int) gridSize;
         arguments[2] = (int) gridSize;
         arguments[1] = decodeState;
         arguments[0] = decodeState;
         Object method = ReflectionHelper.methodCache.get(180506813);
         if (method == null) {
          Class helperClass = (Class) ReflectionHelper.resolveClass((char) (View.MeasureSpec.getMode(0)
            + 60724), 1606 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
            6 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
          byte zero = (byte) 0;
          method = helperClass.getMethod(decodeName((byte) 51, zero, (byte) (zero - 1)), Object.class,
            Object.class, int.class, int.class, Object.class, Object.class,
            int.class, int.class, Object.class, int.class, Object.class);
          ReflectionHelper.methodCache.put(180506813, method);
         }
         left = (Integer) ((Method) method).invoke(null, arguments);
        } catch (Throwable thrown) {
         failure = thrown;
         break failed;
        }
        int right = decodeState.col * gridSize
          + decodeState.dy;
        chars2[decodeState.pos] = value[left];
        chars2[decodeState.pos + 1] = value[right];
       } else if (decodeState.row == decodeState.col) {
        decodeState.dx = (decodeState.dx
          + gridSize - 1) % gridSize;
        decodeState.dy = (decodeState.dy
          + gridSize - 1) % gridSize;
        int left = decodeState.row * gridSize + decodeState.dx;
        int right = decodeState.col * gridSize
          + decodeState.dy;
        chars2[decodeState.pos] = value[left];
        chars2[decodeState.pos + 1] = value[right];
       } else {
        int left = decodeState.row * gridSize + decodeState.dy;
        int right = decodeState.col * gridSize
          + decodeState.dx;
        chars2[decodeState.pos] = value[left];
        chars2[decodeState.pos + 1] = value[right];
       }
      }
      decodeState.pos += 2;
     }
    }
    for (int num3 = 0; num3 < length; num3++) {
     chars2[num3] ^= 0x359a;
    }
    objects[0] = new String(chars2);
    return;
   }
   Throwable cause = failure.getCause();
   if (cause != null) {
    throw cause;
   }
   throw failure;
  } catch (Throwable thrown) {
   throw sneakyThrow(thrown);
  }
 }

 // Decodes a string from encodedBytes, or from shortTable when no bytes are present.
 private static void decodeIndexedString(int seed, int start, int encodedLength, byte mask, short shift, Object[] objects) {
  try {
   int num = 2 % 2;
   DecodeMode decodeMode = new DecodeMode();
   StringBuilder stringBuilder = new StringBuilder();
   int num1 = keyB;
   Throwable failure;
   failed: {
    int charCount;
    try {
     Object[] arguments = new Object[2];
     arguments[1] = num1;
     arguments[0] = encodedLength;
     Object method = ReflectionHelper.methodCache.get(-552926856);
     if (method == null) {
      Class helperClass = (Class) ReflectionHelper.resolveClass((char) (Color.red(0) + 23978),
        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 321, View.resolveSize(0, 0) + 29);
      byte first = (byte) 2;
      byte second = (byte) (first - 2);
      method = helperClass.getMethod(decodeName(first, second, (byte) (second - 1)), int.class, int.class);
      ReflectionHelper.methodCache.put(-552926856, method);
     }
     charCount = (Integer) ((Method) method).invoke(null, arguments);
    } catch (Throwable thrown) {
     failure = thrown;
     break failed;
    }
    int useBytes;
    if (charCount == -1) {
     int next = indexB + 83;
     indexA = next % 128;
     if (next % 2 == 0) {
      useBytes = 1;
     } else {
      useBytes = 0;
     }
    } else {
     useBytes = 0;
    }
    if (useBytes == 1) {
     int next = indexB + 13;
     indexA = next % 128;
     if (next % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
     }
     byte[] bytes = encodedBytes;
     if (bytes != null) {
      int length = bytes.length;
      byte[] decoded = new byte[length];
      for (int index = 0; index < length; index++) {
       byte current = bytes[index];
       byte byteValue;
       try {
        Object[] arguments = {(int) current};
        Object method = ReflectionHelper.methodCache.get(1945957432);
        if (method == null) {
         char classKey = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
         long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
         Class helperClass = (Class) ReflectionHelper.resolveClass(classKey,
           1099 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
           10 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
         byte first = (byte) 1;
         byte second = (byte) (first - 1);
         method = helperClass.getMethod(decodeName(first, second, (byte) (second - 1)), int.class);
         ReflectionHelper.methodCache.put(1945957432, method);
        }
        byteValue = (Byte) ((Method) method).invoke(null, arguments);
       } catch (Throwable thrown) {
        failure = thrown;
        break failed;
       }
       decoded[index] = byteValue;
      }
      bytes = decoded;
     }
     if (bytes != null) {
      byte[] source = encodedBytes;
      int key = keyA;
      int offset;
      try {
       Object[] arguments = new Object[2];
       arguments[1] = key;
       arguments[0] = start;
       Object method = ReflectionHelper.methodCache.get(-552926856);
       if (method == null) {
        char classKey = (char) (23978 - (ViewConfiguration.getPressedStateDuration() >> 16));
        int classIndex = 321 - KeyEvent.getDeadChar(0, 0);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        Class helperClass = (Class) ReflectionHelper.resolveClass(classKey, classIndex,
          (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 28);
        byte first = (byte) 2;
        byte second = (byte) (first - 2);
        method = helperClass.getMethod(decodeName(first, second, (byte) (second - 1)), int.class, int.class);
        ReflectionHelper.methodCache.put(-552926856, method);
       }
       offset = (Integer) ((Method) method).invoke(null, arguments);
      } catch (Throwable thrown) {
       failure = thrown;
       break failed;
      }
      charCount = (byte) ((byte) (int) (source[offset] ^ 0x1ccf18ab6ef68953L)
        + (int) (keyB ^ 0x1ccf18ab6ef68953L));
     } else {
      charCount = (short) ((short) (int) (shortTable[start
        + (int) (keyA ^ 0x1ccf18ab6ef68953L)] ^ 0x1ccf18ab6ef68953L)
        + (int) (keyB ^ 0x1ccf18ab6ef68953L));
     }
    }
    if (charCount > 0) {
     int index = start + charCount - 2 + (int) (keyA ^ 0x1ccf18ab6ef68953L);
     int extra;
     if (useBytes != 0) {
      int next = indexB + 73;
      indexA = next % 128;
      int parity = next % 2;
      extra = 1;
     } else {
      int next = indexB + 93;
      indexA = next % 128;
      int parity = next % 2;
      extra = 0;
     }
     decodeMode.index = index + extra;
     int key = keyC;
     Object target;
     try {
      Object[] arguments = new Object[4];
      arguments[3] = stringBuilder;
      arguments[2] = key;
      arguments[1] = seed;
      arguments[0] = decodeMode;
      Object method = ReflectionHelper.methodCache.get(-922210850);
      if (method == null) {
       char classKey = (char) (24681 - TextUtils.getCapsMode("", 0, 0));
       int classIndex = 1277 - TextUtils.lastIndexOf("", '0');
       long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
       Class helperClass = (Class) ReflectionHelper.resolveClass(classKey, classIndex,
         17 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
       byte first = (byte) 0;
       byte second = (byte) first;
       method = helperClass.getMethod(decodeName(first, second, (byte) (second - 1)), Object.class, int.class, int.class,
         Object.class);
       ReflectionHelper.methodCache.put(-922210850, method);
      }
      target = ((Method) method).invoke(null, arguments);
     } catch (Throwable thrown) {
      failure = thrown;
      break failed;
     }
     ((StringBuilder) target).append(decodeMode.out);
     decodeMode.prev = decodeMode.out;
     byte[] bytes = encodedBytes;
     if (bytes != null) {
      int length = bytes.length;
      byte[] decoded = new byte[length];
      for (int position = 0; position < length; position++) {
       decoded[position] = (byte) (int) (bytes[position] ^ 0x1ccf18ab6ef68953L);
      }
      bytes = decoded;
     }
     int hasBytes = bytes != null ? 1 : 0;
     decodeMode.count = 1;
     while (decodeMode.count < charCount) {
      if (hasBytes != 0) {
       byte current = (byte) (int) (encodedBytes[decodeMode.index--]
         ^ 0x1ccf18ab6ef68953L);
       decodeMode.out = (char) (decodeMode.prev + ((byte) (current + shift) ^ mask));
      } else {
       short current = (short) (int) (shortTable[decodeMode.index--]
         ^ 0x1ccf18ab6ef68953L);
       decodeMode.out = (char) (decodeMode.prev + ((short) (current + shift) ^ mask));
      }
      stringBuilder.append(decodeMode.out);
      decodeMode.prev = decodeMode.out;
      decodeMode.count++;
     }
    }
    objects[0] = stringBuilder.toString();
    return;
   }
   Throwable cause = failure.getCause();
   if (cause != null) {
    throw cause;
   }
   throw failure;
  } catch (Throwable thrown) {
   throw sneakyThrow(thrown);
  }
 }

 // Rebuilds a method name from methodNameTable.
 private static String decodeName(short base, short count, short offset) {
  byte[] table = methodNameTable;
  int position = offset + 4;
  int last = count * 4;
  int current = 116 - base;
  byte[] out = new byte[last + 1];
  int index;
  if (table == null) {
   current = -current + position;
   index = 0;
  } else {
   index = 0;
  }
  while (true) {
   position++;
   out[index] = (byte) current;
   if (index == last) {
    return new String(out, 0);
   }
   index++;
   current = -table[position] + current;
  }
 }

 // Rebuilds a field name from fieldNameTable.
 private static void decodeFieldName(short base, byte offset, short count, Object[] objects) {
  int scaled = count * 8;
  int position = offset + 4;
  int current = base * 9 + 73;
  byte[] table = fieldNameTable;
  byte[] out = new byte[scaled + 20];
  int last = scaled + 19;
  int index = -1;
  if (table == null) {
   current = -current + position;
   index = -1;
  }
  while (true) {
   position++;
   index++;
   out[index] = (byte) current;
   if (index == last) {
    objects[0] = new String(out, 0);
    return;
   }
   current = -table[position] + current;
  }
 }

 // Rebuilds a class or method name from classNameTable.
 private static void decodeByteString(int base, int offset, byte count, Object[] objects) {
  int size = count * 19 + 4;
  byte[] table = classNameTable;
  int position = 26 - offset * 22;
  int current = base * 3 + 111;
  byte[] out = new byte[size];
  int index;
  if (table == null) {
   int previous = position;
   position++;
   current = previous + -current - 4;
   index = 0;
  } else {
   index = 0;
  }
  while (true) {
   int nextIndex = index + 1;
   out[index] = (byte) current;
   if (nextIndex == size) {
    objects[0] = new String(out, 0);
    return;
   }
   byte delta = table[position];
   position++;
   current = current + -delta - 4;
   index = nextIndex;
  }
 }

 public abstract String getBackendName();

 public abstract Priority getPriority();

 public abstract byte[] getExtras();

 @Override
 public final String toString() {
  int num = 2 % 2;
  int next = counterB + 17;
  counterA = next % 128;
  int parity = next % 2;
  String backendName = getBackendName();
  Priority priority = getPriority();
  String encodedExtras;
  if (getExtras() == null) {
   int counter = counterB;
   int step = counter + 69;
   counterA = step % 128;
   if (step % 2 != 0) {
    ((Object) null).hashCode();
    throw null;
   }
   counter += 19;
   counterA = counter % 128;
   int counterParity = counter % 2;
   encodedExtras = "";
  } else {
   encodedExtras = Base64.encodeToString(getExtras(), 2);
   int step = counterB + 15;
   counterA = step % 128;
   int stepParity = step % 2;
  }
  return String.format("TransportContext(%s, %s, %s)", backendName, priority, encodedExtras);
 }

 public static Builder builder() {
  int num = 2 % 2;
  Builder ref = new AutoValue_TransportContext.Builder().setPriority(Priority.DEFAULT);
  int next = counterA + 69;
  counterB = next % 128;
  int parity = next % 2;
  return ref;
 }

 public TransportContext withPriority(Priority priority) {
  int ignored = 2 % 2;
  int next = counterA + 99;
  counterB = next % 128;
  if (next % 2 == 0) {
   builder().setBackendName(getBackendName()).setPriority(priority).setExtras(getExtras()).build();
   ((Object) null).hashCode();
   throw null;
  }
  TransportContext context = builder().setBackendName(getBackendName()).setPriority(priority)
    .setExtras(getExtras()).build();
  int after = counterA + 19;
  counterB = after % 128;
  if (after % 2 == 0) {
   throw null;
  }
  return context;
 }

 public abstract static class Builder {
  public abstract Builder setBackendName(String backendName);

  public abstract Builder setPriority(Priority priority);

  public abstract Builder setExtras(byte[] extras);

  public abstract TransportContext build();
 }

 static void initTables() {
  charTable = new char[]{};
  fallbackChar = '\uae1c';
 }

 // Rethrows a checked throwable without declaring it.
 private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
  throw (T) thrown;
 }
}
