package com.google.firebase.crashlytics.internal.common;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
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

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.lang.reflect.Method;

import support.DecodeBuffer;
import support.DecodeState;
import support.ReflectionCache;

public class InstallerPackageNameProvider {
  private static long seedLong;
  private static final String NO_INSTALLER_PACKAGE_NAME = "";
  private static int seedInt;
  private static final byte[] encodedBytesA = {};
  private static final int encodedBytesAConst;
  private static int guardA;
  private static int guardB;
  private static final byte[] encodedBytesB;
  private static final int encodedBytesBConst;
  private static int iconCounter;
  private static int writeCounter;
  private static int remoteActionCounter;
  private String installerPackageName;

  static {
    encodedBytesAConst = 212;
    guardA = 0;
    guardB = 1;
    encodedBytesB = new byte[]{};
    encodedBytesBConst = 127;
    iconCounter = 0;
    writeCounter = 1;
    initSeeds();
    remoteActionCounter = -1314277912;
    int step = writeCounter + 41;
    iconCounter = step % 128;
    if (step % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  InstallerPackageNameProvider() {}

  // The looked-up name is cached; an empty string stands for "no installer" and is reported as null.
  String getInstallerPackageName(Context context) {
    synchronized (this) {
      if (installerPackageName == null) {
        installerPackageName = loadInstallerPackageName(context);
      }

      return NO_INSTALLER_PACKAGE_NAME.equals(installerPackageName)
          ? null
          : installerPackageName;
    }
  }

  private static String loadInstallerPackageName(Context context) {
    try {
      String result = "";
      int zero = 2 % 2;
      int step = iconCounter + 113;
      int counter = writeCounter = step % 128;
      if (step % 2 == 0) {
        ((Object) null).hashCode();
        throw null;
      }
      int nextStep = counter + 17;
      iconCounter = nextStep % 128;
      int parity = nextStep % 2;
      PackageManager packageManager;
      try {
        char[] classNameChars = {};
        int classNameOffset = 235 - TextUtils.lastIndexOf("", '0', 0, 0);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int classNameShift = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 9;
        int classNameLength = 23 - Color.blue(0);
        Object[] classNameOut;
        Object[] classNameResult = classNameOut = new Object[1];
        decodeWithFlag(false, classNameChars, classNameOffset, classNameShift, classNameLength, classNameOut);
        Class<?> ownerClass = Class.forName((String) classNameResult[0]);
        char[] methodNameChars = {};
        int methodNameOffset = 235 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        int methodNameShift = (KeyEvent.getMaxKeyCode() >> 16) + 16;
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int methodNameLength = 17 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
        Object[] methodNameOut;
        Object[] methodNameResult = methodNameOut = new Object[1];
        decodeWithFlag(true, methodNameChars, methodNameOffset, methodNameShift, methodNameLength, methodNameOut);
        packageManager = (PackageManager) ownerClass.getMethod((String) methodNameResult[0], null).invoke(context, null);
      } catch (Throwable caught) {
        Throwable cause = caught.getCause();
        if (cause != null) {
          throw cause;
        }
        throw caught;
      }
      String installerPackageName = packageManager.getInstallerPackageName(context.getPackageName());
      if (installerPackageName == null) {
        int nullStep = iconCounter + 87;
        writeCounter = nullStep % 128;
        int nullParity = nullStep % 2;
      } else {
        result = installerPackageName;
      }
      return result;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  private static void decodeChars(int key, char[] input, Object[] output) {
    try {
      int zero = 2 % 2;
      DecodeBuffer buffer = new DecodeBuffer();
      buffer.key = key;
      int length = input.length;
      long[] values = new long[length];
      buffer.index = 0;
      Throwable failure;
      while (true) {
        if (buffer.index >= input.length) {
          char[] chars = new char[length];
          buffer.index = 0;
          int step = guardA + 5;
          guardB = step % 128;
          int parity = step % 2;
          while (true) {
            if (buffer.index >= input.length) {
              output[0] = new String(chars);
              return;
            }
            int loopStep = guardA + 125;
            guardB = loopStep % 128;
            int loopParity = loopStep % 2;
            chars[buffer.index] = (char) (int) values[buffer.index];
            try {
              Object[] args = {buffer, buffer};
              Object advance = ReflectionCache.methodCache.get(-84448891);
              if (advance == null) {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                Class holder = (Class) ReflectionCache.loadClass((char) ((elapsedCpuTime < 0L ? -1
                    : elapsedCpuTime == 0L ? 0 : 1) - 1), 308 - Color.alpha(0),
                    13 - (ViewConfiguration.getLongPressTimeout() >> 16));
                byte base = (byte) 0;
                byte nameArg = (byte) (base + 2);
                advance = holder.getMethod(decodeLiteral(base, nameArg, (byte) (nameArg - 2)), Object.class, Object.class);
                ReflectionCache.methodCache.put(-84448891, advance);
              }
              ((Method) advance).invoke(null, args);
            } catch (Throwable caught) {
              failure = caught;
              break;
            }
          }
          break;
        }
        int position = buffer.index;
        char current = input[buffer.index];
        long longValue;
        try {
          Object[] args = new Object[3];
          args[2] = buffer;
          args[1] = buffer;
          args[0] = (int) current;
          Object transform = ReflectionCache.methodCache.get(-1213219072);
          if (transform == null) {
            char classKey = (char) (TextUtils.getOffsetBefore("", 0) + 36732);
            int classOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 820;
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            Class holder = (Class) ReflectionCache.loadClass(classKey, classOffset,
                (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                + 25);
            byte base = (byte) 0;
            byte nameArg = (byte) base;
            transform = holder.getMethod(decodeLiteral(base, nameArg, (byte) nameArg), int.class, Object.class, Object.class);
            ReflectionCache.methodCache.put(-1213219072, transform);
          }
          longValue = (Long) ((Method) transform).invoke(null, args);
        } catch (Throwable caught) {
          failure = caught;
          break;
        }
        values[position] = longValue ^ (seedLong ^ 0xb8937e13ff24cf47L);
        try {
          Object[] args = {buffer, buffer};
          Object advance = ReflectionCache.methodCache.get(-84448891);
          if (advance == null) {
            float maxVolume = AudioTrack.getMaxVolume();
            Class holder = (Class) ReflectionCache.loadClass((char) ((maxVolume > 0.0F ? 1
                : maxVolume == 0.0F ? 0 : -1) - 1), 308 - Gravity.getAbsoluteGravity(0, 0),
                13 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
            byte base = (byte) 0;
            byte nameArg = (byte) (base + 2);
            advance = holder.getMethod(decodeLiteral(base, nameArg, (byte) (nameArg - 2)), Object.class, Object.class);
            ReflectionCache.methodCache.put(-84448891, advance);
          }
          ((Method) advance).invoke(null, args);
          continue;
        } catch (Throwable caught) {
          failure = caught;
        }
        break;
      }
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  private static void decodeWithFlag(boolean reverse, char[] input, int offset, int shift, int length, Object[] output) {
    try {
      int zero = 2 % 2;
      DecodeState state = new DecodeState();
      char[] chars = new char[length];
      state.index = 0;
      Throwable failure;
      decode: while (true) {
        if (state.index >= length) {
          if (shift > 0) {
            state.shift = shift;
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            System.arraycopy(copy, 0, chars, length - state.shift,
                state.shift);
            System.arraycopy(copy, state.shift, chars, 0,
                length - state.shift);
          }
          if (reverse) {
            int step = guardA + 35;
            guardB = step % 128;
            int parity = step % 2;
            char[] reversed = new char[length];
            state.index = 0;
            while (state.index < length) {
              int loopStep = guardA + 85;
              guardB = loopStep % 128;
              if (loopStep % 2 == 0) {
                reversed[state.index] = chars[length
                    % state.index];
                try {
                  Object[] args = {state, state};
                  Object advance = ReflectionCache.methodCache.get(-200161969);
                  if (advance == null) {
                    char classKey = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 35277);
                    float maxVolume = AudioTrack.getMaxVolume();
                    Class holder = (Class) ReflectionCache.loadClass(classKey,
                        1395 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                        (android.os.Process.myPid() >> 22) + 13);
                    byte base = (byte) 0;
                    advance = holder.getMethod(decodeLiteral(base, (byte) (base | 0x21), base), Object.class, Object.class);
                    ReflectionCache.methodCache.put(-200161969, advance);
                  }
                  ((Method) advance).invoke(null, args);
                } catch (Throwable caught) {
                  failure = caught;
                  break decode;
                }
              } else {
                reversed[state.index] = chars[length
                    - state.index - 1];
                try {
                  Object[] args = {state, state};
                  Object advance = ReflectionCache.methodCache.get(-200161969);
                  if (advance == null) {
                    Class holder = (Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("", "")
                        + 35277), 1393 - ExpandableListView.getPackedPositionChild(0L),
                        12 - android.os.Process.getGidForName(""));
                    byte base = (byte) 0;
                    advance = holder.getMethod(decodeLiteral(base, (byte) (base | 0x21), base), Object.class, Object.class);
                    ReflectionCache.methodCache.put(-200161969, advance);
                  }
                  ((Method) advance).invoke(null, args);
                } catch (Throwable caught) {
                  failure = caught;
                  break decode;
                }
              }
            }
            chars = reversed;
          }
          output[0] = new String(chars);
          return;
        }
        int step = guardB + 107;
        guardA = step % 128;
        int parity = step % 2;
        state.current = input[state.index];
        chars[state.index] = (char) (offset + state.current);
        int position = state.index;
        char current = chars[position];
        int seed = remoteActionCounter;
        char charValue;
        try {
          Object[] args = new Object[2];
          args[1] = seed;
          args[0] = (int) current;
          Object transform = ReflectionCache.methodCache.get(-1990682216);
          if (transform == null) {
            float maxVolume = AudioTrack.getMaxVolume();
            transform = ((Class) ReflectionCache.loadClass((char) ((maxVolume > 0.0F ? 1
                : maxVolume == 0.0F ? 0 : -1) + 8224), Color.rgb(0, 0, 0) + 16777371,
                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 18))
                .getMethod("", int.class, int.class);
            ReflectionCache.methodCache.put(-1990682216, transform);
          }
          charValue = (Character) ((Method) transform).invoke(null, args);
        } catch (Throwable caught) {
          failure = caught;
          break;
        }
        chars[position] = charValue;
        try {
          Object[] args = {state, state};
          Object advance = ReflectionCache.methodCache.get(-200161969);
          if (advance == null) {
            Class holder = (Class) ReflectionCache.loadClass((char) (Color.red(0) + 35277),
                Drawable.resolveOpacity(0, 0) + 1394, 13 - TextUtils.getCapsMode("", 0, 0));
            byte base = (byte) 0;
            advance = holder.getMethod(decodeLiteral(base, (byte) (base | 0x21), base), Object.class, Object.class);
            ReflectionCache.methodCache.put(-200161969, advance);
          }
          ((Method) advance).invoke(null, args);
          continue;
        } catch (Throwable caught) {
          failure = caught;
        }
        break;
      }
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  private static void decodeWithOffset(int shift, boolean reverse, int length, char[] input, int offset, Object[] output) {
    try {
      int zero = 2 % 2;
      DecodeState state = new DecodeState();
      char[] chars = new char[length];
      state.index = 0;
      Throwable failure;
      decode: while (true) {
        if (state.index >= length) {
          if (shift > 0) {
            state.shift = shift;
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            System.arraycopy(copy, 0, chars, length - state.shift,
                state.shift);
            System.arraycopy(copy, state.shift, chars, 0,
                length - state.shift);
            int shiftStep = guardB + 85;
            guardA = shiftStep % 128;
            int shiftParity = shiftStep % 2;
          }
          if (reverse) {
            char[] reversed = new char[length];
            state.index = 0;
            while (state.index < length) {
              reversed[state.index] = chars[length - state.index
                  - 1];
              try {
                Object[] args = {state, state};
                Object advance = ReflectionCache.methodCache.get(-200161969);
                if (advance == null) {
                  Class holder = (Class) ReflectionCache.loadClass((char) (-16741939 - Color.rgb(0, 0, 0)),
                      1394 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                      12 - ExpandableListView.getPackedPositionChild(0L));
                  byte base = (byte) 0;
                  advance = holder.getMethod(decodeLiteral(base, (byte) (base | 0x21), base), Object.class, Object.class);
                  ReflectionCache.methodCache.put(-200161969, advance);
                }
                ((Method) advance).invoke(null, args);
              } catch (Throwable caught) {
                failure = caught;
                break decode;
              }
            }
            int reverseStep = guardA + 103;
            guardB = reverseStep % 128;
            int reverseParity = reverseStep % 2;
            chars = reversed;
          }
          output[0] = new String(chars);
          return;
        }
        int step = guardA + 115;
        guardB = step % 128;
        int parity = step % 2;
        state.current = input[state.index];
        chars[state.index] = (char) (offset + state.current);
        int position = state.index;
        char current = chars[position];
        int seed = seedInt;
        char charValue;
        try {
          Object[] args = new Object[2];
          args[1] = seed;
          args[0] = (int) current;
          Object transform = ReflectionCache.methodCache.get(-1990682216);
          if (transform == null) {
            char classKey = (char) (8225 - Color.alpha(0));
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            transform = ((Class) ReflectionCache.loadClass(classKey,
                155 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 18))
                .getMethod("", int.class, int.class);
            ReflectionCache.methodCache.put(-1990682216, transform);
          }
          charValue = (Character) ((Method) transform).invoke(null, args);
        } catch (Throwable caught) {
          failure = caught;
          break;
        }
        chars[position] = charValue;
        try {
          Object[] args = {state, state};
          Object advance = ReflectionCache.methodCache.get(-200161969);
          if (advance == null) {
            float minVolume = AudioTrack.getMinVolume();
            Class holder = (Class) ReflectionCache.loadClass((char) (35277
                - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                1394 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                (android.os.Process.myTid() >> 22) + 13);
            byte base = (byte) 0;
            advance = holder.getMethod(decodeLiteral(base, (byte) (base | 0x21), base), Object.class, Object.class);
            ReflectionCache.methodCache.put(-200161969, advance);
          }
          ((Method) advance).invoke(null, args);
          continue;
        } catch (Throwable caught) {
          failure = caught;
        }
        break;
      }
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  static void initSeeds() {
    seedLong = 3829975761565366534L;
    seedInt = -1314278143;
  }

  // Result layout: {int[] code, int[] derived code, extra value, int[] computed value}.
  public static Object[] readInstallerValues(int code, int mode) {
    try {
      int zero = 2 % 2;
      int entryStep = writeCounter + 89;
      iconCounter = entryStep % 128;
      int entryParity = entryStep % 2;
      Throwable failure;
      fail: {
        Object[] result;
        checked: {
          fallback: {
            String[] probeNames;
            Exception error;
            try {
              probeNames = new String[2];
              int size = View.MeasureSpec.getSize(0);
              char[] chars = {};
              Object[] decoded = new Object[1];
              decodeChars((size ^ 0xb1b3) + ((size & 0xb1b3) << 1), chars, decoded);
              probeNames[0] = (String) decoded[0];
            } catch (Exception caught) {
              error = caught;
              break fallback;
            }
            int namesStep = iconCounter + 93;
            writeCounter = namesStep % 128;
            int namesParity = namesStep % 2;
            try {
              int mirror = -(-AndroidCharacter.getMirror('0'));
              char[] chars = {};
              Object[] decoded = new Object[1];
              decodeChars((mirror & 0x4ecb) + (mirror | 0x4ecb), chars, decoded);
              probeNames[1] = (String) decoded[0];
            } catch (Exception caught) {
              error = caught;
              break fallback;
            }
            int counter = writeCounter;
            int loopStep = (counter & 0x57) + (counter | 0x57);
            iconCounter = loopStep % 128;
            if (loopStep % 2 != 0) {
              int quotient = 4 / 3;
            }
            int probeIndex;
            try {
              probeIndex = 0;
            } catch (Exception caught) {
              error = caught;
              break fallback;
            }
            while (true) {
              String probeName;
              Class probeClass;
              resolved: {
                try {
                  if (probeIndex < 2) {
                    probeName = probeNames[probeIndex];
                    int slop = -(ViewConfiguration.getWindowTouchSlop() >> 8);
                    char[] chars = {};
                    Object[] decoded = new Object[1];
                    decodeChars((slop & 0x7e61) + (slop | 0x7e61), chars, decoded);
                    probeClass = Class.forName((String) decoded[0]);
                    break resolved;
                  }
                  result = new Object[4];
                  int[] first = (int[]) (result[0] = new int[1]);
                  int[] second = (int[]) (result[1] = new int[1]);
                  result[3] = new int[1];
                  first[0] = code;
                  second[0] = code;
                  result[2] = null;
                  int inverted = ~code;
                  int argument = 1423170724 + (~(0xdd62bce9 | inverted) | 0x20194012) * 98
                      + (~(inverted | 0xe93b507a) | 0xdd62bce9 | ~(0x16c4af85 | code)) * -49
                      + (~(0xdd62bce9 | code) | 0xc9221068) * 49;
                  int computed;
                  try {
                    Object[] args = new Object[3];
                    args[2] = argument;
                    args[1] = 0;
                    args[0] = mode;
                    Object method = ReflectionCache.methodCache.get(1972978083);
                    if (method == null) {
                      char classKey = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 63492);
                      int classOffset = 1535 - (KeyEvent.getMaxKeyCode() >> 16);
                      long elapsedRealtime = SystemClock.elapsedRealtime();
                      Class holder = (Class) ReflectionCache.loadClass(classKey, classOffset,
                          (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 15);
                      byte base = (byte) encodedBytesB[5];
                      byte nameArg = (byte) base;
                      Object[] name = new Object[1];
                      decodeStatic(base, nameArg, (byte) nameArg, name);
                      method = holder.getMethod((String) name[0], int.class, int.class, int.class);
                      ReflectionCache.methodCache.put(1972978083, method);
                    }
                    computed = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable caught) {
                    Throwable cause = caught.getCause();
                    if (cause != null) {
                      throw cause;
                    }
                    throw caught;
                  }
                  ((int[]) result[3])[0] = computed;
                } catch (Exception caught) {
                  error = caught;
                  break;
                }
                int doneStep = iconCounter + 9;
                writeCounter = doneStep % 128;
                int doneParity = doneStep % 2;
                break checked;
              }
              int probeCounter = writeCounter;
              int probeStep = ((probeCounter | 0x39) << 1) - (probeCounter ^ 0x39);
              iconCounter = probeStep % 128;
              int probeParity = probeStep % 2;
              boolean probeResult;
              try {
                probeResult = (Boolean) (probeParity != 0 ? probeClass.getMethod(probeName) : probeClass.getMethod(probeName)).invoke(probeClass, null);
              } catch (Exception caught) {
                error = caught;
                break;
              }
              if (probeResult) {
                int icon = iconCounter;
                int flagStep = icon + 81;
                writeCounter = flagStep % 128;
                int flagParity = flagStep % 2;
                int flagged;
                try {
                  if (flagParity == 0) {
                    flagged = code ^ 1;
                    result = new Object[2];
                    result[1] = new int[1];
                  } else {
                    flagged = code & ~1 | ~code & 1;
                    result = new Object[4];
                    result[0] = new int[1];
                  }
                } catch (Exception caught) {
                  error = caught;
                  break;
                }
                int fillStep = (icon ^ 0x65) + ((icon & 0x65) << 1);
                int fillCounter = writeCounter = fillStep % 128;
                int fillParity = fillStep % 2;
                Object second;
                try {
                  if (fillParity == 0) {
                    result[0] = new int[0];
                    result[2] = new int[1];
                  } else {
                    result[1] = new int[1];
                    result[3] = new int[1];
                  }
                  ((int[]) result[0])[0] = code;
                  second = result[1];
                } catch (Exception caught) {
                  error = caught;
                  break;
                }
                int storeStep = fillCounter + 5;
                iconCounter = storeStep % 128;
                int storeParity = storeStep % 2;
                try {
                  int selector;
                  if (storeParity != 0) {
                    ((int[]) second)[0] = flagged;
                    result[4] = null;
                    selector = 80;
                  } else {
                    ((int[]) second)[0] = flagged;
                    result[2] = null;
                    selector = 16;
                  }
                  int notCode = ~code;
                  int lhsBase = 1999729087 - ~-(-((~(~0x250948 & notCode | 0xffdaf6b7 ^ notCode)
                      | ~(0x76ff7b78 & code | 0x76ff7b78 ^ code)) * -272));
                  int lhsInverted = ~(0xe99ae4b7 & code | 0xe99ae4b7 ^ code);
                  int lhsTerm = (0x16401200 ^ lhsInverted | lhsInverted & 0x16401200) * -272;
                  int lhsSum = (lhsBase ^ lhsTerm) + ((lhsTerm & lhsBase) << 1);
                  int lhsExtra = -(-((~(0x16651b48 & code | 0x16651b48 ^ code) | 0x60bf6978) * 272));
                  int notCodeCopy = ~code;
                  int rhsInverted = ~(0x656a0adb | notCodeCopy);
                  int rhsBase = -(-((0x2816000 ^ rhsInverted | 0x2816000 & rhsInverted) * -1188));
                  int rhsComplement = ~(0x9a95f524 ^ code | 0x9a95f524 & code);
                  int rhsMerged = 0x2816000 ^ rhsComplement | 0x2816000 & rhsComplement;
                  int rhsNegated = ~(notCode | 0x27ab624a);
                  int rhsCleared = ~(0x9a95f524 | notCodeCopy);
                  int rhsCombined = rhsCleared ^ 0x40400891 | rhsCleared & 0x40400891;
                  int rhsExcluded = ~(notCodeCopy & 0x27ab624a | notCodeCopy ^ 0x27ab624a);
                  int computed;
                  Object target;
                  if (((lhsSum | lhsExtra) << 1) - (lhsExtra ^ lhsSum) <= ((0xf8a51c8d | rhsBase) << 1)
                      - (0xf8a51c8d ^ rhsBase) - ~((rhsMerged ^ rhsNegated | rhsNegated & rhsMerged) * 594) - 1
                      - ~((rhsExcluded & rhsCombined | rhsCombined ^ rhsExcluded) * 594) - 1) {
                    int argument = 1704663549 + (~(0x2f7b14a | notCode) | ~(0xc3a65c19 | code)) * 210
                        + (~(notCode | 0xffae5ebd) | ~(0x3effb3ee | code)) * 210;
                    try {
                      Object[] args = new Object[3];
                      args[2] = argument;
                      args[1] = selector;
                      args[0] = mode;
                      Object method = ReflectionCache.methodCache.get(1972978083);
                      if (method == null) {
                        Class holder = (Class) ReflectionCache.loadClass((char) (63492
                            - View.MeasureSpec.getMode(0)),
                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1535,
                            16 - View.MeasureSpec.getSize(0));
                        byte base = (byte) encodedBytesB[5];
                        byte nameArg = (byte) base;
                        Object[] name = new Object[1];
                        decodeStatic(base, nameArg, (byte) nameArg, name);
                        method = holder.getMethod((String) name[0], int.class, int.class, int.class);
                        ReflectionCache.methodCache.put(1972978083,
                            method);
                      }
                      computed = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                      Throwable cause = caught.getCause();
                      if (cause != null) {
                        throw cause;
                      }
                      throw caught;
                    }
                    target = result[3];
                  } else {
                    int argument = 1086146705 + (~(notCode | 0xeb04741b) | 0x46202a4) * 446
                        + (~(0xef6676bf | code) | 0x20046413) * 446 - 1564436040;
                    try {
                      Object[] args = new Object[3];
                      args[2] = argument;
                      args[1] = selector;
                      args[0] = mode;
                      Object method = ReflectionCache.methodCache.get(1972978083);
                      if (method == null) {
                        char classKey = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6)
                            + 63492);
                        int classOffset = 1535 - KeyEvent.keyCodeFromString("");
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class holder = (Class) ReflectionCache.loadClass(classKey, classOffset,
                            16
                            - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                        byte base = (byte) encodedBytesB[5];
                        byte nameArg = (byte) base;
                        Object[] name = new Object[1];
                        decodeStatic(base, nameArg, (byte) nameArg, name);
                        method = holder.getMethod((String) name[0], int.class, int.class, int.class);
                        ReflectionCache.methodCache.put(1972978083,
                            method);
                      }
                      computed = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                      Throwable cause = caught.getCause();
                      if (cause != null) {
                        throw cause;
                      }
                      throw caught;
                    }
                    target = result[3];
                  }
                  ((int[]) target)[0] = computed;
                  break checked;
                } catch (Exception caught) {
                  error = caught;
                  break;
                }
              }
              probeIndex = ((probeIndex | 1) << 1) - (probeIndex ^ 1);
              int nextCounter = writeCounter;
              int nextStep = ((nextCounter | 0x59) << 1) - (nextCounter ^ 0x59);
              iconCounter = nextStep % 128;
              int nextParity = nextStep % 2;
            }
          }
          result = new Object[4];
          int[] first = (int[]) (result[0] = new int[1]);
          int[] second = (int[]) (result[1] = new int[1]);
          result[3] = new int[1];
          first[0] = code;
          second[0] = code ^ 2;
          result[2] = null;
          int inverted = ~code;
          int argument = -472966562 + (~(0xe767e170 | inverted) | 0x20c9d40c) * 519
              + (~(inverted | 0xe7eff57c) | ~(0x38d9de8f | code)) * -519 + (~(code | 0x20c9d40c) | 0x18981e8f) * 519;
          int computed;
          try {
            Object[] args = new Object[3];
            args[2] = argument;
            args[1] = 16;
            args[0] = mode;
            Object method = ReflectionCache.methodCache.get(1972978083);
            if (method == null) {
              long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
              Class holder = (Class) ReflectionCache.loadClass((char) ((packedPositionForGroup < 0L ? -1
                  : packedPositionForGroup == 0L ? 0 : 1) + 63492),
                  View.resolveSizeAndState(0, 0, 0) + 1535, 16 - KeyEvent.keyCodeFromString(""));
              byte base = (byte) encodedBytesB[5];
              byte nameArg = (byte) base;
              Object[] name = new Object[1];
              decodeStatic(base, nameArg, (byte) nameArg, name);
              method = holder.getMethod((String) name[0], int.class, int.class, int.class);
              ReflectionCache.methodCache.put(1972978083, method);
            }
            computed = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable caught) {
            failure = caught;
            break fail;
          }
          ((int[]) result[3])[0] = computed;
        }
        if (code != ((int[]) result[1])[0]) {
          return result;
        }
        long longResult;
        try {
          Object method = ReflectionCache.methodCache.get(-522008479);
          if (method == null) {
            float complexToFloat = TypedValue.complexToFloat(0);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            Class holder = (Class) ReflectionCache.loadClass((char) ((complexToFloat > 0.0F ? 1
                : complexToFloat == 0.0F ? 0 : -1) + 13904),
                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 1376,
                KeyEvent.keyCodeFromString("") + 17);
            byte base = (byte) (encodedBytesB[5] - 1);
            byte nameArg = (byte) base;
            Object[] name = new Object[1];
            decodeStatic(base, nameArg, (byte) nameArg, name);
            method = holder.getMethod((String) name[0], null);
            ReflectionCache.methodCache.put(-522008479, method);
          }
          longResult = (Long) ((Method) method).invoke(null, null);
        } catch (Throwable caught) {
          failure = caught;
          break fail;
        }
        long constant = 1098617028;
        long allOnes = -1;
        long notResult = longResult ^ allOnes;
        long codeLong = code;
        long weight = 318;
        long notCodeLong = codeLong ^ allOnes;
        long mixed = 319 * constant + -317 * longResult + -318 * (notResult | (constant ^ allOnes | codeLong) ^ allOnes)
            + ((notResult | codeLong) ^ allOnes | (notCodeLong | constant | longResult) ^ allOnes) * weight
            + weight * ((notResult | notCodeLong | constant) ^ allOnes | (codeLong | (constant | longResult)) ^ allOnes) + 510571314;
        int high = (int) (mixed >> 32)
            & -1320242614 + (~(0xdf955a2d | code) | 0x202aa5d0) * 1504 + ~(0xffbffffd | code) * -1504 - 1446150816;
        int notCode = ~code;
        int maskedCode = ~(0x8e390bf4 | notCode);
        int low = (int) mixed & 1371800461 + (0x1c1c9e61 | maskedCode) * 764 + (~(0x1c1c9e61 | notCode) | 0x82210194) * -1528
            + (maskedCode | 0x92259595) * 764;
        Object[] outcome;
        if ((high & low | high ^ low) == 1) {
          int counter = writeCounter;
          int step = ((counter | 0x11) << 1) - (counter ^ 0x11);
          iconCounter = step % 128;
          int parity = step % 2;
          outcome = new Object[4];
          int[] first = (int[]) (outcome[0] = new int[1]);
          int[] second = (int[]) (outcome[1] = new int[1]);
          outcome[3] = new int[1];
          first[0] = code;
          second[0] = code ^ 0xa;
          outcome[2] = null;
          int cleared = ~(0xfbe2f2e6 | code);
          int argument = 2036208343 + (0x32800042 | cleared) * -476 + cleared * 952 + ~(0xfbe2f2e6 | notCode) * 476;
          int computed;
          try {
            Object[] args = new Object[3];
            args[2] = argument;
            args[1] = 16;
            args[0] = mode;
            Object method = ReflectionCache.methodCache.get(1972978083);
            if (method == null) {
              Class holder = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getJumpTapTimeout()
                  >> 16) + 63492), TextUtils.getCapsMode("", 0, 0) + 1535,
                  View.resolveSizeAndState(0, 0, 0) + 16);
              byte base = (byte) encodedBytesB[5];
              byte nameArg = (byte) base;
              Object[] name = new Object[1];
              decodeStatic(base, nameArg, (byte) nameArg, name);
              method = holder.getMethod((String) name[0], int.class, int.class, int.class);
              ReflectionCache.methodCache.put(1972978083, method);
            }
            computed = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable caught) {
            failure = caught;
            break fail;
          }
          ((int[]) outcome[3])[0] = computed;
        } else {
          outcome = new Object[4];
          int[] first = (int[]) (outcome[0] = new int[1]);
          int icon = iconCounter;
          int step = ((icon | 0x5f) << 1) - (icon ^ 0x5f);
          writeCounter = step % 128;
          if (step % 2 == 0) {
            outcome[1] = new int[1];
            outcome[5] = new int[0];
          } else {
            outcome[1] = new int[1];
            outcome[3] = new int[1];
          }
          first[0] = code;
          ((int[]) outcome[1])[0] = code;
          outcome[2] = null;
          int argument = -1175437706 + ~(0x1cffee7b | code) * -301 + (~(0xe3185b9e | code) | ~(0x1c7a4e3a | notCode)) * -301
              + (0xe3185b9e | ~(0xe385b1c5 | code)) * 301;
          int computed;
          try {
            Object[] args = new Object[3];
            args[2] = argument;
            args[1] = 0;
            args[0] = mode;
            Object method = ReflectionCache.methodCache.get(1972978083);
            if (method == null) {
              double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
              Class holder = (Class) ReflectionCache.loadClass((char) (63492 - (convertQuartSecToDecDegrees
                  > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)),
                  TextUtils.getOffsetAfter("", 0) + 1535, TextUtils.indexOf("", '0', 0) + 17);
              byte base = (byte) encodedBytesB[5];
              byte nameArg = (byte) base;
              Object[] name = new Object[1];
              decodeStatic(base, nameArg, (byte) nameArg, name);
              method = holder.getMethod((String) name[0], int.class, int.class, int.class);
              ReflectionCache.methodCache.put(1972978083, method);
            }
            computed = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable caught) {
            failure = caught;
            break fail;
          }
          ((int[]) outcome[3])[0] = computed;
        }
        if (code != ((int[]) outcome[1])[0]) {
          return outcome;
        }
        String firstLine;
        keepLine: {
          clearLine: {
            try {
              int blue = -Color.blue(0);
              int blueScaled = -(-(blue * 306));
              int blueShifted = ((blueScaled | 0x262) << 1) - (blueScaled ^ 0x262);
              int blueBase = (blueShifted ^ 0xc7636e) + ((0xc7636e & blueShifted) << 1);
              int blueMask = ~(0xa6cf | blue);
              int codeMask = ~(blue ^ code | blue & code);
              int blueTerm = -(-((blueMask & codeMask | blueMask ^ codeMask) * 305));
              int bluePartial = ((blueBase | blueTerm) << 1) - (blueTerm ^ blueBase);
              int bothMask = ~(blue | notCode);
              int blueExtra = -(-((bothMask & ~0xa6cf | 0xffff5930 ^ bothMask) * 305));
              char[] chars = {};
              Object[] decoded = new Object[1];
              decodeChars((bluePartial & blueExtra) + (blueExtra | bluePartial), chars, decoded);
              String path = (String) decoded[0];
              File file = new File(path);
              if (file.canRead()) {
                Reader reader = new FileReader(file);
                BufferedReader bufferedReader = new BufferedReader(reader);
                boolean equals;
                try {
                  firstLine = bufferedReader.readLine();
                  int resolved = -View.resolveSize(0, 0);
                  int resolvedScaled = resolved * -103;
                  int resolvedBase = ((resolvedScaled | 0xffec6327) << 1) - (resolvedScaled ^ 0xffec6327);
                  int resolvedTerm = (~(~resolved | 0xffffcf40) | ~(~0x30bf & code | 0xffffcf40 ^ code)) * 104;
                  int invertedCode = ~code;
                  int resolvedMerged = invertedCode & resolved | invertedCode ^ resolved;
                  char[] expectedChars = {};
                  Object[] expected = new Object[1];
                  decodeChars(((resolvedBase | resolvedTerm) << 1) - (resolvedTerm ^ resolvedBase) + ~(resolvedMerged & 0x30bf | resolvedMerged ^ 0x30bf) * -104
                      - ~-(-((resolved & code | resolved ^ code) * 104)) - 1, expectedChars, expected);
                  equals = firstLine.equals((String) expected[0]);
                } catch (Throwable caught) {
                  reader.close();
                  bufferedReader.close();
                  throw caught;
                }
                if (!equals) {
                  reader.close();
                  bufferedReader.close();
                  break keepLine;
                }
                reader.close();
                bufferedReader.close();
                break clearLine;
              }
            } catch (Exception caught) {
              break clearLine;
            }
            int step = writeCounter + 35;
            iconCounter = step % 128;
            int parity = step % 2;
          }
          firstLine = null;
        }
        defaultResult: {
          unreadable: {
            failed: {
              Reader reader;
              BufferedReader bufferedReader;
              Exception error;
              try {
                int group = -ExpandableListView.getPackedPositionGroup(0L);
                int shiftArg = ((group | 0x1a) << 1) - (group ^ 0x1a);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int nanosSign = elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1;
                int signScaled = nanosSign * 483;
                int signBase = (signScaled ^ 0x1c5c) + ((signScaled & 0x1c5c) << 1);
                int notSign = ~nanosSign;
                int notSignCopy = ~nanosSign;
                int signTerm = (~(notSign & ~0x1e | notSign ^ 0xffffffe1) | ~(notSignCopy | notCode)) * -241;
                int signPartial = ((signBase | signTerm) << 1) - (signTerm ^ signBase);
                int signExtra = -(-((nanosSign ^ 0x1e | nanosSign & 0x1e) * -482));
                int signSum = ((signPartial | signExtra) << 1) - (signExtra ^ signPartial);
                int signLowMask = ~(0xffffffe1 ^ nanosSign | ~0x1e & nanosSign);
                int signMerged = notSignCopy ^ notCode | notSignCopy & notCode;
                int mergedLowMask = ~(signMerged & 0x1e | signMerged ^ 0x1e);
                int signAdjust = (signLowMask & mergedLowMask | signLowMask ^ mergedLowMask) * 241;
                char[] chars = {};
                int fading = ViewConfiguration.getFadingEdgeLength() >> 16;
                int fadingScaled = fading * -559;
                int fadingMask = 0xffffff2f | fading;
                int offsetBase = ((fadingScaled | 0x1c7d0) << 1) - (fadingScaled ^ 0x1c7d0)
                    - ~-(-(~(notCode ^ fading | notCode & fading) * -560)) - 1 - ~-(-(~(fadingMask & code | fadingMask ^ code) * -560))
                    - 1;
                int notFading = ~fading;
                int fadingLow = ~(notFading & 0xd0 | notFading ^ 0xd0);
                int codeLow = ~(notCode ^ 0xd0 | notCode & 0xd0);
                int offsetAdjust = (fadingLow & codeLow | fadingLow ^ codeLow) * 560;
                Object[] decoded = new Object[1];
                decodeWithOffset(shiftArg, false, (signSum ^ signAdjust) + ((signAdjust & signSum) << 1), chars, ((offsetBase | offsetAdjust) << 1) - (offsetAdjust ^ offsetBase),
                    decoded);
                String path = (String) decoded[0];
                File file = new File(path);
                if (!file.canRead()) {
                  break unreadable;
                }
                Reader firstReader = new FileReader(file);
                BufferedReader firstBufferedReader = new BufferedReader(firstReader);
                boolean equals;
                try {
                  String line = firstBufferedReader.readLine();
                  int key = View.MeasureSpec.getSize(0) + 55763;
                  char[] expectedChars = {'\u7670'};
                  Object[] expected = new Object[1];
                  decodeChars(key, expectedChars, expected);
                  equals = line.equals((String) expected[0]);
                } finally {
                  firstReader.close();
                  firstBufferedReader.close();
                }
                if (!equals) {
                  break defaultResult;
                }
                int slop = ViewConfiguration.getTouchSlop() >> 8;
                int slopScaled = slop * 370;
                int slopBase = (slopScaled & 0x16a8da2) + (slopScaled | 0x16a8da2);
                int slopMask = slop ^ 0xfad9 | slop & 0xfad9;
                int invertedCode = ~code;
                int slopTerm = -(-((slopMask & invertedCode | slopMask ^ invertedCode) * -369));
                int notSlop = ~slop;
                int slopSum = (slopBase & slopTerm) + (slopTerm | slopBase) + (~(notSlop & notCode | notSlop ^ notCode) | 0xfad9) * -369;
                int notSlopCopy = ~slop;
                int slopMerged = notSlopCopy & notCode | notSlopCopy ^ notCode;
                int slopAdjust = -(-((~(slopMerged & 0xfad9 | slopMerged ^ 0xfad9)
                    | (~(~0xfad9 & slop | 0xffff0526 ^ slop) | ~(slop ^ code | slop & code))) * 369));
                char[] secondChars = {};
                Object[] secondDecoded = new Object[1];
                decodeChars((slopSum & slopAdjust) + (slopAdjust | slopSum), secondChars, secondDecoded);
                String secondPath = (String) secondDecoded[0];
                File secondFile = new File(secondPath);
                if (!secondFile.canRead()) {
                  break defaultResult;
                }
                reader = new FileReader(secondFile);
                bufferedReader = new BufferedReader(reader);
              } catch (Exception caught) {
                error = caught;
                break failed;
              }
              int readStep = iconCounter + 15;
              writeCounter = readStep % 128;
              int readParity = readStep % 2;
              Throwable readFailure;
              closeAndThrow: {
                String line;
                int fadingEdgeLength;
                try {
                  if (readParity == 0) {
                    line = bufferedReader.readLine();
                    fadingEdgeLength = ViewConfiguration.getFadingEdgeLength();
                    int divided = 0 / 0;
                  } else {
                    line = bufferedReader.readLine();
                    fadingEdgeLength = ViewConfiguration.getFadingEdgeLength();
                  }
                } catch (Throwable caught) {
                  readFailure = caught;
                  break closeAndThrow;
                }
                int icon = iconCounter;
                int compareStep = ((icon | 0x7d) << 1) - (icon ^ 0x7d);
                writeCounter = compareStep % 128;
                int compareParity = compareStep % 2;
                boolean equals;
                try {
                  String expected;
                  if (compareParity == 0) {
                    char[] chars = {'\u7670'};
                    Object[] decoded = new Object[1];
                    decodeChars(55763 * (fadingEdgeLength >> 111), chars, decoded);
                    expected = (String) decoded[0];
                  } else {
                    char[] chars = {'\u7670'};
                    Object[] decoded = new Object[1];
                    decodeChars(55763 + (fadingEdgeLength >> 16), chars, decoded);
                    expected = (String) decoded[0];
                  }
                  equals = line.equals(expected);
                } catch (Throwable caught) {
                  readFailure = caught;
                  break closeAndThrow;
                }
                try {
                  reader.close();
                  bufferedReader.close();
                  if (!equals) {
                    break defaultResult;
                  }
                } catch (Exception caught) {
                  error = caught;
                  break failed;
                }
                int lastIcon = iconCounter;
                int lineStep = ((lastIcon | 1) << 1) - (lastIcon ^ 1);
                int lineCounter = lineStep % 128;
                writeCounter = lineCounter;
                if (lineStep % 2 == 0) {
                  int divided = 17 / 0;
                  if (firstLine == null) {
                    break defaultResult;
                  }
                } else if (firstLine == null) {
                  break defaultResult;
                }
                lineCounter += 31;
                int iconValue = lineCounter % 128;
                iconCounter = iconValue;
                int adjusted;
                Object[] lineResult;
                if (lineCounter % 2 != 0) {
                  adjusted = code & ~3 | notCode & 3;
                  lineResult = new Object[5];
                  lineResult[1] = new int[0];
                } else {
                  adjusted = ~(code & 0x14) & (code | 0x14);
                  lineResult = new Object[4];
                  lineResult[0] = new int[1];
                }
                int[] second = (int[]) (lineResult[1] = new int[1]);
                lineResult[3] = new int[1];
                ((int[]) lineResult[0])[0] = code;
                second[0] = adjusted;
                iconValue += 59;
                writeCounter = iconValue % 128;
                int iconParity = iconValue % 2;
                lineResult[2] = firstLine;
                int cleared = ~(0x1fffeffb | notCode);
                int argument = -749550501 + (~(0xe09d311f | code) | 0x196202a0 | cleared) * -470
                    + (~(0xf9ff33bf | code) | cleared) * 470;
                int computed;
                try {
                  Object[] args = new Object[3];
                  args[2] = argument;
                  args[1] = 16;
                  args[0] = mode;
                  Object method = ReflectionCache.methodCache.get(1972978083);
                  if (method == null) {
                    Class holder = (Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("", '0',
                        0) + 63493), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1535,
                        (android.os.Process.myPid() >> 22) + 16);
                    byte base = (byte) encodedBytesB[5];
                    byte nameArg = (byte) base;
                    Object[] name = new Object[1];
                    decodeStatic(base, nameArg, (byte) nameArg, name);
                    method = holder.getMethod((String) name[0], int.class, int.class, int.class);
                    ReflectionCache.methodCache.put(1972978083, method);
                  }
                  computed = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                  failure = caught;
                  break fail;
                }
                ((int[]) lineResult[3])[0] = computed;
                int counter = writeCounter;
                int endStep = (counter ^ 0x3f) + ((counter & 0x3f) << 1);
                iconCounter = endStep % 128;
                int endParity = endStep % 2;
                return lineResult;
              }
              try {
                reader.close();
                bufferedReader.close();
                throw readFailure;
              } catch (Exception caught) {
                error = caught;
              }
            }
            break defaultResult;
          }
          int step = writeCounter + 113;
          int icon = iconCounter = step % 128;
          int parity = step % 2;
          int nextStep = icon + 71;
          writeCounter = nextStep % 128;
          int nextParity = nextStep % 2;
        }
        Object[] defaultOutcome = new Object[4];
        int[] first = (int[]) (defaultOutcome[0] = new int[1]);
        int[] second = (int[]) (defaultOutcome[1] = new int[1]);
        defaultOutcome[3] = new int[1];
        first[0] = code;
        int counter = writeCounter;
        int step = (counter & 0xd) + (counter | 0xd);
        iconCounter = step % 128;
        int parity = step % 2;
        second[0] = code;
        defaultOutcome[2] = null;
        int cleared = ~(0x2abe0a57 | notCode);
        int argument = (0x201c0213 | cleared) * -970 - 1718715151 + (cleared | 0xaa20844) * 970;
        int computed;
        try {
          Object[] args = new Object[3];
          args[2] = argument;
          args[1] = 0;
          args[0] = mode;
          Object method = ReflectionCache.methodCache.get(1972978083);
          if (method == null) {
            Class holder = (Class) ReflectionCache.loadClass((char) (63492
                - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                1535 - View.combineMeasuredStates(0, 0),
                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 16);
            byte base = (byte) encodedBytesB[5];
            byte nameArg = (byte) base;
            Object[] name = new Object[1];
            decodeStatic(base, nameArg, (byte) nameArg, name);
            method = holder.getMethod((String) name[0], int.class, int.class, int.class);
            ReflectionCache.methodCache.put(1972978083, method);
          }
          computed = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable caught) {
          failure = caught;
          break fail;
        }
        ((int[]) defaultOutcome[3])[0] = computed;
        return defaultOutcome;
      }
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  private static String decodeLiteral(byte length, int start, short offset) {
    int position = offset * 3 + 4;
    byte[] source = encodedBytesA;
    int scaled = length * 4;
    int value = start + 67;
    byte[] out = new byte[1 - scaled];
    int last = 0 - scaled;
    int index;
    if (source == null) {
      int previous = position;
      index = 0;
      position++;
      value = last + -previous;
    } else {
      index = 0;
    }
    while (true) {
      out[index] = (byte) value;
      if (index == last) {
        return new String(out, 0);
      }
      byte delta = source[position];
      index++;
      position++;
      value += -delta;
    }
  }

  private static void decodeStatic(int length, short start, short offset, Object[] output) {
    int position = 7 - offset * 3;
    byte[] source = encodedBytesB;
    int value = start * 17 + 97;
    byte[] out = new byte[length + 3];
    int last = length + 2;
    int index = 0;
    if (source == null) {
      value = value + last - 5;
      position++;
    }
    while (true) {
      out[index] = (byte) value;
      if (index == last) {
        output[0] = new String(out, 0);
        return;
      }
      index++;
      value = value + source[position] - 5;
      position++;
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
