/*
 * An immutable value type holds a role, a list of members and an optional condition, with a
 * builder that makes sure role and members are set. The members and condition getters return
 * stored fields directly. getRole first runs a check, or reuses its cached result, and only then
 * returns the role. The check's class, method and field names are built at run time by the decode
 * helpers from the static tables, and the resolved reflective handles are kept in
 * DynamicLoader.reflectionCache. The check result and a stamp are stored in static fields of a
 * class loaded through DynamicLoader, so later calls can skip the check while the stamp is recent.
 */
package com.google.cloud;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.common.collect.ImmutableList;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

import guard.DynamicLoader;
import guard.IndexHolder;

/**
 * equals, hashCode and toString use all three properties, and equals treats a null condition as
 * equal only to another null condition.
 */
final class AutoValue_Binding extends Binding {

  /**
   * Never null when built through Builder, because setRole rejects null and build refuses a
   * missing role.
   */
  private final String role;

  private final ImmutableList<String> members;

  /**
   * May be null; equals and hashCode handle that case.
   */
  private final Condition condition;

  private AutoValue_Binding(
      String role,
      ImmutableList<String> members,
      Condition condition) {
    this.role = role;
    this.members = members;
    this.condition = condition;
  }

  /**
   * Runs the check before returning role, so every caller pays its cost, including equals and the
   * Builder copy constructor, which call getRole on other instances.
   */
  @Override
  public final String getRole() {
    try {
      // Array produced by the check: elements 0 and 1 are int arrays whose first values are
      // compared at the end, and element 2 is cast to String.
      Object[] checkResult;
      // The stored check result is reused while the stored stamp is recent enough;
      // otherwise the check runs again and its result and stamp are stored.
      boolean cacheValid = false;
      try {
        int holderSeed = 11 - (android.os.Process.myPid() >> 22);
        char holderKey = (char) (View.resolveSize(0, 0) + 6184);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Class<?> checkerClass = (Class<?>) DynamicLoader.loadClass(holderSeed, holderKey,
            172 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
        byte nameKey = ENCODED_A[9];
        byte nameKeyLess = (byte) (nameKey - 1);
        Object[] stampFieldName = new Object[1];
        decodeA(nameKey, nameKeyLess, nameKeyLess, stampFieldName);
        long storedStamp = checkerClass.getField((String) stampFieldName[0]).getLong(null);
        // A stored stamp of -1 means no usable result is stored, so cacheValid stays false and the
        // check runs again.
        if (storedStamp != -1L) {
          int classStart = ViewConfiguration.getKeyRepeatTimeout() >> 16;
          long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
          int classLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 21;
          char classKey = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
          Object[] className = new Object[1];
          decodeB(classStart, classLength, classKey, className);
          Class<?> stampSource = Class.forName((String) className[0]);
          int methodStart = 22 - ExpandableListView.getPackedPositionGroup(0L);
          long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
          int methodLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 14;
          long elapsedRealtimeNanosAgain = SystemClock.elapsedRealtimeNanos();
          char methodKey = (char) (1
              - (elapsedRealtimeNanosAgain < 0L ? -1 : elapsedRealtimeNanosAgain == 0L ? 0 : 1));
          Object[] methodName = new Object[1];
          decodeB(methodStart, methodLength, methodKey, methodName);
          long currentStamp = (Long) stampSource.getDeclaredMethod((String) methodName[0]).invoke(null);
          // The cached result is kept while the stored stamp plus 1863 is at least the current
          // stamp. For example, stored 10000 and current 11000 gives 11863 >= 11000, so it is
          // reused, while current 12000 forces a new check.
          cacheValid = storedStamp + 1863L >= currentStamp;
        }
      } catch (Exception e) {
        // Any reflective failure while reading the stamps ends getRole with a bare
        // RuntimeException that carries no cause.
        throw new RuntimeException();
      }
      if (cacheValid) {
        Class<?> checkerClass = (Class<?>) DynamicLoader.loadClass((ViewConfiguration.getWindowTouchSlop() >> 8) + 11,
            (char) (6184 - KeyEvent.keyCodeFromString("")), TextUtils.lastIndexOf("", '0', 0, 0) + 172);
        byte resultKeyLess = (byte) (ENCODED_A[9] - 1);
        byte resultKey = ENCODED_A[9];
        Object[] resultFieldName = new Object[1];
        decodeA(resultKeyLess, resultKey, resultKey, resultFieldName);
        // Reuses the result stored by an earlier full check instead of building a new checker.
        checkResult = (Object[]) checkerClass.getField((String) resultFieldName[0]).get(null);
      } else {
        int providerStart = 37 - TextUtils.getOffsetBefore("", 0);
        int providerLength = ImageFormat.getBitsPerPixel(0) + 27;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        char providerKey = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 23885);
        Object[] providerName = new Object[1];
        decodeB(providerStart, providerLength, providerKey, providerName);
        Class<?> contextProvider = Class.forName((String) providerName[0]);
        long uptimeMillis = SystemClock.uptimeMillis();
        int getterStart = 64 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        int getterLength = 18 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        char getterKey = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 35483);
        Object[] getterName = new Object[1];
        decodeB(getterStart, getterLength, getterKey, getterName);
        // The context comes from a static no-argument method on a class whose name is decoded at
        // run time.
        Context context = (Context) contextProvider.getMethod((String) getterName[0]).invoke(null, (Object[]) null);
        if (context != null) {
          // The application context is preferred, so the checker is not tied to a shorter-lived
          // context.
          context = context.getApplicationContext();
        }
        if (context == null) {
          // With no context available the check is skipped and nothing is cached, so the next call
          // tries again.
          return role;
        }
        Object checker;
        try {
          Object[] constructorArgs = {context};
          // The constructor is resolved once and then taken from the shared cache under a fixed
          // key. A miss resolves it and stores it for later calls.
          Object constructor = DynamicLoader.reflectionCache.get(-244797358);
          if (constructor == null) {
            int constructorSeed = 10 - (byte) KeyEvent.getModifierMetaStateMask();
            char constructorKey = (char) (6183 - TextUtils.lastIndexOf("", '0', 0));
            float minVolume = AudioTrack.getMinVolume();
            constructor = ((Class<?>) DynamicLoader.loadClass(constructorSeed, constructorKey,
                171 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                .getDeclaredConstructor(Context.class);
            DynamicLoader.reflectionCache.put(-244797358, constructor);
          }
          checker = ((Constructor<?>) constructor).newInstance(constructorArgs);
        } catch (Throwable e) {
          // A reflective call wraps the target's exception, so the cause is rethrown when present
          // to surface the real failure, and otherwise the throwable itself is rethrown.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        int objectCode;
        try {
          Object[] codeArgs = {this};
          byte codeClassKey = ENCODED_C[4];
          Object[] codeClassName = new Object[1];
          decodeC(codeClassKey, codeClassKey, (byte) (codeClassKey - 1), codeClassName);
          Class<?> codeClass = Class.forName((String) codeClassName[0]);
          byte codeMethodKey = (byte) (ENCODED_C[4] - 1);
          Object[] codeMethodName = new Object[1];
          decodeC(codeMethodKey, codeMethodKey, codeMethodKey, codeMethodName);
          // A static method that takes one Object is applied to this instance, and its int result
          // becomes the second argument of the check.
          objectCode = (Integer) codeClass.getMethod((String) codeMethodName[0], Object.class).invoke(null, codeArgs);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // The check receives these two asset paths together with the int computed above.
        String[] assetPaths = {"assets/available_certi_country_list.xml", "assets/jquery-3.4.1.min.js"};
        try {
          Object[] checkArgs = new Object[2];
          checkArgs[1] = objectCode;
          checkArgs[0] = assetPaths;
          Object checkMethod = DynamicLoader.reflectionCache.get(-52571698);
          if (checkMethod == null) {
            Class<?> checkerClass = (Class<?>) DynamicLoader.loadClass((android.os.Process.getThreadPriority(0) + 20 >> 6) + 11,
                (char) ((android.os.Process.myPid() >> 22) + 6184), Color.blue(0) + 171);
            byte checkKeyLess = (byte) (ENCODED_A[9] - 1);
            byte checkKey = ENCODED_A[9];
            Object[] checkMethodName = new Object[1];
            decodeA(checkKeyLess, checkKey, checkKey, checkMethodName);
            checkMethod = checkerClass.getMethod((String) checkMethodName[0], String[].class, int.class);
            DynamicLoader.reflectionCache.put(-52571698, checkMethod);
          }
          // Invoked on the freshly built checker instance. Its Object[] result is used below and
          // also stored for later calls.
          checkResult = (Object[]) ((Method) checkMethod).invoke(checker, checkArgs);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Class<?> resultHolder = (Class<?>) DynamicLoader.loadClass(11
            - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
            (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 6184),
            171 - (ViewConfiguration.getTouchSlop() >> 8));
        byte resultKeyLess = (byte) (ENCODED_A[9] - 1);
        byte resultKey = ENCODED_A[9];
        Object[] resultFieldName = new Object[1];
        decodeA(resultKeyLess, resultKey, resultKey, resultFieldName);
        // The new result is written to a static field before the stamp is written, so a reader
        // that finds a fresh stamp also finds a result.
        resultHolder.getField((String) resultFieldName[0]).set(null, checkResult);
        long currentStamp;
        try {
          int classStart = ViewConfiguration.getKeyRepeatTimeout() >> 16;
          int classLength = 21 - android.os.Process.getGidForName("");
          char classKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
          Object[] className = new Object[1];
          decodeB(classStart, classLength, classKey, className);
          Class<?> stampSource = Class.forName((String) className[0]);
          int methodStart = (ViewConfiguration.getLongPressTimeout() >> 16) + 22;
          int methodLength = android.os.Process.getGidForName("") + 16;
          char methodKey = (char) ExpandableListView.getPackedPositionType(0L);
          Object[] methodName = new Object[1];
          decodeB(methodStart, methodLength, methodKey, methodName);
          currentStamp = (Long) stampSource.getDeclaredMethod((String) methodName[0]).invoke(null);
        } catch (Exception e) {
          throw new RuntimeException();
        }
        Long stamp = currentStamp;
        Class<?> stampHolder = (Class<?>) DynamicLoader.loadClass(TextUtils.lastIndexOf("", '0', 0) + 12,
            (char) (6184 - View.getDefaultSize(0, 0)), TextUtils.getOffsetAfter("", 0) + 171);
        byte stampKey = ENCODED_A[9];
        byte stampKeyLess = (byte) (stampKey - 1);
        Object[] stampFieldName = new Object[1];
        decodeA(stampKey, stampKeyLess, stampKeyLess, stampFieldName);
        // The stamp is stored as a boxed Long in a static field and is read back with getLong on
        // the next call.
        stampHolder.getField((String) stampFieldName[0]).set(null, stamp);
      }
      // The check passes only when the first values of the two int arrays match. On a mismatch,
      // element 2 is cast to String and then throw null raises a NullPointerException.
      int expected = ((int[]) checkResult[1])[0];
      if (((int[]) checkResult[0])[0] != expected) {
        new ArrayList<>().add((String) checkResult[2]);
        throw null;
      }
      return role;
    } catch (Throwable thrown) {
      // Rethrows any checked or unchecked throwable without wrapping, so callers see the original
      // exception type.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final ImmutableList<String> getMembers() {
    // The list is an ImmutableList, so returning the field directly cannot let callers change it.
    return this.members;
  }

  @Override
  public final Condition getCondition() {
    return this.condition;
  }

  @Override
  public final String toString() {
    return "Binding{"
        + "role=" + role + ", "
        + "members=" + members + ", "
        + "condition=" + condition
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Binding) {
      Binding that = (Binding) o;
      // The role is read from the other object's getRole, which runs the check on that instance,
      // while this side reads its own field.
      return this.role.equals(that.getRole())
          && this.members.equals(that.getMembers())
          && (this.condition == null ? that.getCondition() == null : this.condition.equals(that.getCondition()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Standard multiply-by-1000003 and XOR mixing. For example, the first two steps give 1000003 ^
    // role.hashCode(), so equal properties always give equal hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= role.hashCode();
    h$ *= 1000003;
    h$ ^= members.hashCode();
    h$ *= 1000003;
    // A null condition adds 0, which matches equals treating two null conditions as equal.
    h$ ^= (condition == null) ? 0 : condition.hashCode();
    return h$;
  }

  @Override
  public final Binding.Builder toBuilder() {
    return new AutoValue_Binding.Builder(this);
  }

  public static final byte[] ENCODED_A = new byte[]{};

  public static final byte[] ENCODED_D = new byte[]{};
  public static final int KEY_B = 169;
  public static final int KEY_E = 162;
  private static byte[] ENCODED_C = new byte[]{};
  public static final int keyWrite = 60;
  /**
   * Passed as the key argument to the per-character decode method used by decodeB.
   */
  private static long charKey = 4933489015416532098L;

  /**
   * Builds a string of length * 16 + 4 characters. The first byte is step * 41 + 73, and each
   * following byte is the previous one minus the next ENCODED_A entry. Reading starts at index 7 -
   * seed * 3, because index is incremented before each read.
   */
  private static void decodeA(int length, int step, short seed, Object[] objRef) {
    byte[] data = ENCODED_A;
    int value = step * 41 + 73;
    int size = length * 16 + 4;
    int index = 6 - seed * 3;
    byte[] out = new byte[size];
    int last = size - 1;
    int position;
    if (data == null) {
      value = -last + index;
      position = 0;
    } else {
      position = 0;
    }
    while (true) {
      out[position] = (byte) value;
      index++;
      if (position == last) {
        // The hibyte constructor with 0 maps each byte b to the char (b & 0xff), so the output
        // characters stay within 0 to 255.
        objRef[0] = new String(out, 0);
        return;
      }
      byte delta = data[index];
      position++;
      value = -delta + value;
    }
  }

  /**
   * Decodes length characters taken from ENCODED_B starting at start. For each character, a
   * reflective helper maps it from int to long, a second one combines that with its position,
   * charKey and seed, and the results are narrowed to char at the end.
   */
  private static void decodeB(int start, int length, char seed, Object[] objRef) {
    try {
      // The counter is a shared object passed to the step helper, so that helper decides how
      // counter.index advances.
      IndexHolder counter = new IndexHolder();
      long[] values = new long[length];
      counter.index = 0;
      // Nothing in this loop changes counter.index except the reflective step call below, so the
      // loop ends only if that call moves the index forward.
      while (counter.index < length) {
        int position = counter.index;
        char encoded = ENCODED_B[start + counter.index];
        long mapped;
        try {
          Object[] mapArgs = {(int) encoded};
          // Each of the three helper methods is cached under its own fixed key, so the class
          // loading and name decoding happen only on the first lookup.
          Object mapMethod = DynamicLoader.reflectionCache.get(-2001137667);
          if (mapMethod == null) {
            int classSeed = Color.red(0) + 27;
            char classKey = (char) TextUtils.indexOf("", "");
            long threadTime = SystemClock.currentThreadTimeMillis();
            Class<?> helper = (Class<?>) DynamicLoader.loadClass(classSeed, classKey,
                498 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
            byte nameSeed = (byte) -1;
            byte nameLength = (byte) ENCODED_D.length;
            Object[] methodName = new Object[1];
            decodeReflectionName(nameSeed, (byte) (nameSeed + 1), nameLength, methodName);
            mapMethod = helper.getMethod((String) methodName[0], int.class);
            DynamicLoader.reflectionCache.put(-2001137667, mapMethod);
          }
          mapped = (Long) ((Method) mapMethod).invoke(null, mapArgs);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        long index = counter.index;
        long key = charKey;
        long decoded;
        try {
          Object[] decodeArgs = new Object[4];
          decodeArgs[3] = (int) seed;
          decodeArgs[2] = key;
          decodeArgs[1] = index;
          decodeArgs[0] = mapped;
          Object decodeMethod = DynamicLoader.reflectionCache.get(-155654126);
          if (decodeMethod == null) {
            Class<?> helper = (Class<?>) DynamicLoader.loadClass(View.combineMeasuredStates(0, 0) + 3,
                (char) (ImageFormat.getBitsPerPixel(0) + 49858),
                (ViewConfiguration.getScrollBarSize() >> 8) + 1000);
            byte nameSeed = (byte) -1;
            byte nameFlag = (byte) (nameSeed + 1);
            Object[] methodName = new Object[1];
            decodeReflectionName(nameSeed, nameFlag, (byte) (nameFlag + 1), methodName);
            decodeMethod = helper.getMethod((String) methodName[0], long.class, long.class, long.class, int.class);
            DynamicLoader.reflectionCache.put(-155654126, decodeMethod);
          }
          decoded = (Long) ((Method) decodeMethod).invoke(null, decodeArgs);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // The value is stored at position, captured before the step call, so a step that changes
        // the index cannot shift where the value lands.
        values[position] = decoded;
        try {
          Object[] stepArgs = new Object[2];
          stepArgs[1] = counter;
          stepArgs[0] = counter;
          Object stepMethod = DynamicLoader.reflectionCache.get(-1092818936);
          if (stepMethod == null) {
            Class<?> helper = (Class<?>) DynamicLoader.loadClass(TextUtils.getCapsMode("", 0, 0) + 53,
                (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 25792),
                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 695);
            byte nameSeed = (byte) -1;
            byte nameFlag = (byte) (nameSeed + 1);
            Object[] methodName = new Object[1];
            decodeReflectionName(nameSeed, nameFlag, nameFlag, methodName);
            stepMethod = helper.getMethod((String) methodName[0], Object.class, Object.class);
            DynamicLoader.reflectionCache.put(-1092818936, stepMethod);
          }
          ((Method) stepMethod).invoke(null, stepArgs);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }
      // The second pass also depends on the step helper to move counter.index, then narrows each
      // decoded long to a char, keeping only its low 16 bits.
      char[] chars = new char[length];
      counter.index = 0;
      while (counter.index < length) {
        chars[counter.index] = (char) (int) values[counter.index];
        try {
          Object[] stepArgs = new Object[2];
          stepArgs[1] = counter;
          stepArgs[0] = counter;
          Object stepMethod = DynamicLoader.reflectionCache.get(-1092818936);
          if (stepMethod == null) {
            Class<?> helper = (Class<?>) DynamicLoader.loadClass((ViewConfiguration.getScrollDefaultDelay() >> 16) + 53,
                (char) (-16751424 - Color.rgb(0, 0, 0)), 695 - KeyEvent.keyCodeFromString(""));
            byte nameSeed = (byte) -1;
            byte nameFlag = (byte) (nameSeed + 1);
            Object[] methodName = new Object[1];
            decodeReflectionName(nameSeed, nameFlag, nameFlag, methodName);
            stepMethod = helper.getMethod((String) methodName[0], Object.class, Object.class);
            DynamicLoader.reflectionCache.put(-1092818936, stepMethod);
          }
          ((Method) stepMethod).invoke(null, stepArgs);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }
      objRef[0] = new String(chars);
    } catch (Throwable thrown) {
      // Failures from the reflective helpers leave this method unwrapped, through sneakyThrow.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Builds 16 - lengthSeed * 3 characters, so lengthSeed 0 gives 16 and 1 gives 13. The first byte
   * is start + 105, and each later byte is the previous one minus the next ENCODED_C entry plus 2.
   */
  private static void decodeC(int start, byte offsetSeed, int lengthSeed, Object[] objRef) {
    byte[] data = ENCODED_C;
    int value = start + 105;
    int size = 16 - lengthSeed * 3;
    int index = offsetSeed * 15 + 3;
    byte[] out = new byte[size];
    int last = size - 1;
    int position = 0;
    int delta;
    if (data == null) {
      delta = index;
      value = last;
    } else {
      out[position] = (byte) value;
      if (position == last) {
        objRef[0] = new String(out, 0);
        return;
      }
      position++;
      // The first difference is read at offsetSeed * 15 + 3 itself, before any increment, unlike
      // decodeA and decodeReflectionName, which increment first.
      delta = data[index];
    }
    while (true) {
      index++;
      value = value - delta + 2;
      out[position] = (byte) value;
      if (position == last) {
        break;
      }
      position++;
      delta = data[index];
    }
    objRef[0] = new String(out, 0);
  }

  /**
   * Builds 1 - lengthSeed * 2 characters, starting from 116 - valueSeed and subtracting each
   * following ENCODED_D entry. Reading starts at offset + 5, because the index is incremented
   * before each read.
   */
  private static void decodeReflectionName(short offset, byte lengthSeed, int valueSeed, Object[] objRef) {
    byte[] data = ENCODED_D;
    int index = offset + 4;
    // The callers in decodeB pass lengthSeed as nameSeed + 1, which is 0, so the size is 1 and the
    // loop stops after the first byte.
    int size = 1 - lengthSeed * 2;
    int value = 116 - valueSeed;
    byte[] out = new byte[size];
    int last = size - 1;
    int position;
    if (data == null) {
      position = 0;
      value = last + -value;
    } else {
      position = 0;
    }
    while (true) {
      out[position] = (byte) value;
      index++;
      if (position == last) {
        objRef[0] = new String(out, 0);
        return;
      }
      position++;
      value += -data[index];
    }
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast to T lets a checked throwable pass through a method that declares none.
    // The RuntimeException return type only lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }

  private static char[] ENCODED_B = new char[]{};

  /**
   * Mutable builder. Role and members must be set before build, while condition may stay null.
   */
  static final class Builder extends Binding.Builder {
    private String role;
    private ImmutableList<String> members;
    private Condition condition;

    Builder() {
    }

    /**
     * Copies through the source's getters, so copying a built value runs its role check.
     */
    private Builder(Binding source) {
      this.role = source.getRole();
      this.members = source.getMembers();
      this.condition = source.getCondition();
    }

    @Override
    public final Binding.Builder setRole(String role) {
      // Rejected here rather than in build, so the failure points at the call that passed null.
      if (role == null) {
        throw new NullPointerException("Null role");
      }
      this.role = role;
      return this;
    }

    @Override
    public final Binding.Builder setMembers(Iterable<String> members) {
      // ImmutableList.copyOf takes a snapshot, so later changes to the caller's iterable do not
      // affect the builder. It throws on a null iterable or a null element.
      this.members = ImmutableList.copyOf(members);
      return this;
    }

    @Override
    final ImmutableList<String> getMembers() {
      ImmutableList<String> members = this.members;
      if (members == null) {
        // Unlike build, reading members before they are set fails at once instead of collecting
        // every missing property.
        throw new IllegalStateException("Property \"members\" has not been set");
      }
      return members;
    }

    @Override
    public final Binding.Builder setCondition(Condition condition) {
      // No null check: a null condition is allowed and is carried into the built value.
      this.condition = condition;
      return this;
    }

    @Override
    public final Binding build() {
      if (this.role != null && this.members != null) {
        return new AutoValue_Binding(this.role, this.members, this.condition);
      }
      // Lists every missing property in one message. For example, when neither is set the message
      // is "Missing required properties: role members".
      StringBuilder missing = new StringBuilder();
      if (this.role == null) {
        missing.append(" role");
      }
      if (this.members == null) {
        missing.append(" members");
      }
      throw new IllegalStateException("Missing required properties:" + missing);
    }
  }
}
