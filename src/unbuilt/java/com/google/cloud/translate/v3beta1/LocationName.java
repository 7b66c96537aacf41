/*
 * Holds a project and location pair as a resource name. It formats it as
 * "projects/{project}/locations/{location}" and parses that form back through one PathTemplate,
 * and it adds a builder, value equality, hashing and a lazily built field map. getLocation also
 * runs a reflective check before returning the location. It reuses or refreshes a result kept,
 * with a timestamp, in static fields of a class obtained from ResourceLookup, and it fails when
 * two int values in that result differ. Reflective class and member names come from decryptString
 * and three table-driven decoders, and each resolved Method is cached in
 * ResourceLookup.methodCache under a fixed int key.
 */
package com.google.cloud.translate.v3beta1;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.google.api.pathtemplate.PathTemplate;
import com.google.api.resourcenames.ResourceName;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import support.BlockCipher;
import support.ResourceLookup;

/**
 * Instances hold two final strings; only the derived field map is filled in after construction.
 */
public class LocationName implements ResourceName {

  /**
   * Filled by initCipherKey during class initialization and read, word by word, by decryptString.
   */
  private static int[] cipherKey;
  public static final byte[] REFLECT_TABLE = {};
  public static final int REFLECT_SEED;
  public static final byte[] PRIMARY_TABLE;
  public static final int PRIMARY_SEED;
  private static byte[] secondaryTable;
  public static final int SECONDARY_SEED;
  /**
   * The one template both renders names in toString and validates and splits them in parse and
   * isParsableFrom.
   */
  private static final PathTemplate PROJECT_LOCATION =
      PathTemplate.createWithoutUrlEncoding("projects/{project}/locations/{location}");
  /**
   * Volatile so that the double-checked locking in getFieldValuesMap publishes the fully built map
   * to other threads.
   */
  private volatile Map<String, String> fieldValuesMap;
  /**
   * Non-null when built through Builder; null only for the deprecated no-argument constructor.
   */
  private final String project;
  private final String location;

  static {
    REFLECT_SEED = 171;
    PRIMARY_TABLE = new byte[] {};
    PRIMARY_SEED = 133;
    secondaryTable = new byte[] {};
    SECONDARY_SEED = 239;
    // Runs last in the static block, so cipherKey is set before any instance exists to call
    // decryptString.
    initCipherKey();
  }

  public String getProject() {
    return project;
  }

  public String getLocation() {
    // Every throwable, checked or not, reaches the catch at the end and is rethrown unchanged
    // through sneakyThrow.
    try {
      Object[] checkResult;
      // Leaving computeResult means checkResult holds either the stored result or a fresh one;
      // breaking out of recompute skips the reuse path and goes to the refresh path.
      computeResult:
      {
        recompute:
        {
          // Reuses the stored check result unless its timestamp is missing or stale.
          try {
            Class cacheClass =
                (Class)
                    ResourceLookup.loadClass(
                        (ViewConfiguration.getScrollBarSize() >> 8) + 17,
                        (char) (TextUtils.getOffsetBefore("", 0) + 50593),
                        137 - TextUtils.indexOf("", "", 0));
            byte first = (byte) (PRIMARY_TABLE[17] - 1);
            byte second = (byte) PRIMARY_TABLE[20];
            Object[] nameHolder = new Object[1];
            decodePrimary(first, second, (byte) (second - 2), nameHolder);
            long storedTime = cacheClass.getField((String) nameHolder[0]).getLong(null);
            // A stored time of -1 marks that no result has been stored yet, so the refresh path
            // runs.
            if (storedTime == -1L) {
              break recompute;
            }
            int classNameLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 22;
            int[] classNameData = {};
            Object[] classNameHolder = new Object[1];
            decryptString(classNameLength, classNameData, classNameHolder);
            Class<?> clockClass = Class.forName((String) classNameHolder[0]);
            int methodNameLength = 15 - TextUtils.getCapsMode("", 0, 0);
            int[] methodNameData = {};
            Object[] methodNameHolder = new Object[1];
            decryptString(methodNameLength, methodNameData, methodNameHolder);
            // The stored result counts as stale once the clock value exceeds storedTime + 1852.
            // For example, storedTime 1000 with a clock of 3000 gives 2852 < 3000, so it
            // refreshes, while a clock of 2852 reuses the result.
            if (storedTime + 1852L
                < ((Long) clockClass.getDeclaredMethod((String) methodNameHolder[0]).invoke(null))
                    .longValue()) {
              break recompute;
            }
          } catch (Exception e) {
            // Any reflective failure on the reuse path becomes a RuntimeException with no cause
            // attached.
            throw new RuntimeException();
          }
          Class cacheClass =
              (Class)
                  ResourceLookup.loadClass(
                      17 - ExpandableListView.getPackedPositionType(0L),
                      (char) (50593 - (android.os.Process.myTid() >> 22)),
                      137 - (KeyEvent.getMaxKeyCode() >> 16));
          byte shift = (byte) -PRIMARY_TABLE[17];
          Object[] nameHolder = new Object[1];
          // The same decoder arguments appear again before the refresh path writes its result, so
          // both paths use the same field name.
          decodePrimary((byte) 24, shift, (byte) (shift & 0x20), nameHolder);
          checkResult = (Object[]) cacheClass.getField((String) nameHolder[0]).get(null);
          break computeResult;
        }
        int classNameLength = (ViewConfiguration.getTouchSlop() >> 8) + 26;
        int[] classNameData = {};
        Object[] classNameHolder = new Object[1];
        decryptString(classNameLength, classNameData, classNameHolder);
        Class<?> contextSourceClass = Class.forName((String) classNameHolder[0]);
        int methodNameLength = TextUtils.getOffsetAfter("", 0) + 18;
        int[] methodNameData = {};
        Object[] methodNameHolder = new Object[1];
        decryptString(methodNameLength, methodNameData, methodNameHolder);
        // The context comes from a no-argument static method invoked with a null argument array.
        Context context =
            (Context)
                contextSourceClass
                    .getMethod((String) methodNameHolder[0])
                    .invoke(null, (Object[]) null);
        if (context != null) {
          context = context.getApplicationContext();
        }
        // With no context available, the location is returned without running the check and
        // without touching the stored result or its time.
        if (context == null) {
          return location;
        }
        int token;
        try {
          Object[] tokenArgs = {this};
          byte first = (byte) (secondaryTable[5] - 1);
          byte second = (byte) first;
          Object[] helperNameHolder = new Object[1];
          decodeSecondary(first, second, (byte) second, helperNameHolder);
          Class<?> helperClass = Class.forName((String) helperNameHolder[0]);
          byte third = (byte) secondaryTable[5];
          byte fourth = (byte) third;
          Object[] helperMethodHolder = new Object[1];
          decodeSecondary(third, fourth, (byte) (fourth - 1), helperMethodHolder);
          // The helper receives this instance and returns an int token that is passed on to the
          // check.
          token =
              (Integer)
                  helperClass
                      .getMethod((String) helperMethodHolder[0], Object.class)
                      .invoke(null, tokenArgs);
        } catch (Throwable e) {
          // Reflection wraps the callee's exception; rethrowing the cause lets the original
          // exception surface instead of the reflective wrapper.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        try {
          Object[] checkArgs = new Object[2];
          checkArgs[1] = token;
          checkArgs[0] = context;
          // The Method is resolved once and then reused from the shared cache under this key.
          Object checkMethod = ResourceLookup.methodCache.get(1130979726);
          if (checkMethod == null) {
            int classIndex = TextUtils.indexOf("", '0', 0) + 18;
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Class checkClass =
                (Class)
                    ResourceLookup.loadClass(
                        classIndex,
                        (char) (50593 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)),
                        136 - TextUtils.indexOf("", '0', 0));
            byte last = (byte) (PRIMARY_TABLE[12] + 1);
            Object[] checkNameHolder = new Object[1];
            decodePrimary((byte) 23, (byte) 29, last, checkNameHolder);
            checkMethod =
                checkClass.getMethod((String) checkNameHolder[0], Context.class, int.class);
            ResourceLookup.methodCache.put(1130979726, checkMethod);
          }
          // The check method takes the application context and the token and returns an Object
          // array whose first two entries are int arrays.
          checkResult = (Object[]) ((Method) checkMethod).invoke(null, checkArgs);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        Class resultClass =
            (Class)
                ResourceLookup.loadClass(
                    View.MeasureSpec.getMode(0) + 17,
                    (char) (TextUtils.lastIndexOf("", '0') + 50594),
                    (ViewConfiguration.getScrollBarSize() >> 8) + 137);
        byte shift = (byte) -PRIMARY_TABLE[17];
        Object[] resultNameHolder = new Object[1];
        decodePrimary((byte) 24, shift, (byte) (shift & 0x20), resultNameHolder);
        // The result is stored before the timestamp, and the timestamp field uses the same decoder
        // arguments as the one read at the top. A later call inside the 1852 window therefore
        // reuses this result.
        resultClass.getField((String) resultNameHolder[0]).set(null, checkResult);
        long now;
        try {
          int clockClassNameLength = 22 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
          int[] clockClassNameData = {};
          Object[] clockClassNameHolder = new Object[1];
          decryptString(clockClassNameLength, clockClassNameData, clockClassNameHolder);
          Class<?> clockClass = Class.forName((String) clockClassNameHolder[0]);
          int clockMethodNameLength = 15 - View.MeasureSpec.makeMeasureSpec(0, 0);
          int[] clockMethodNameData = {};
          Object[] clockMethodNameHolder = new Object[1];
          decryptString(clockMethodNameLength, clockMethodNameData, clockMethodNameHolder);
          now =
              ((Long) clockClass.getDeclaredMethod((String) clockMethodNameHolder[0]).invoke(null))
                  .longValue();
        } catch (Exception e) {
          // As on the reuse path, a failure to read the clock loses its cause.
          throw new RuntimeException();
        }
        Long timestamp = now;
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        Class timeClass =
            (Class)
                ResourceLookup.loadClass(
                    17 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                    (char) (50593 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                    136 - TextUtils.lastIndexOf("", '0', 0, 0));
        byte[] table = PRIMARY_TABLE;
        byte first = (byte) (table[17] - 1);
        byte second = (byte) table[20];
        Object[] timeNameHolder = new Object[1];
        decodePrimary(first, second, (byte) (second - 2), timeNameHolder);
        timeClass.getField((String) timeNameHolder[0]).set(null, timestamp);
      }
      // Only element 0 of each int array is compared; any further elements are ignored.
      int expected = ((int[]) checkResult[1])[0];
      int actual = ((int[]) checkResult[0])[0];
      if (actual != expected) {
        // Deliberately fails when the check does not match.
        int[] values = new int[actual];
        int lastIndex = actual - 1;
        values[lastIndex] = 1;
        // actual * (actual - 1) is the product of two consecutive ints, so it is even even after
        // overflow, and the index is always -1. The access therefore throws whenever the array
        // allocation above succeeded; a negative actual already throws at the allocation.
        Toast.makeText(null, values[actual * lastIndex % 2 - 1], 1).show();
      }
      return location;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static LocationName of(String project, String location) {
    // Both arguments go through build, so a null project or location throws NullPointerException.
    return newBuilder().setProject(project).setLocation(location).build();
  }

  public static String format(String project, String location) {
    // Builds a full instance only to render it, so the same null checks apply as in of.
    return newBuilder().setProject(project).setLocation(location).build().toString();
  }

  public static LocationName parse(String formattedString) {
    // An empty string yields null rather than an exception. This mirrors toStringList, which turns
    // null back into "".
    if (formattedString.isEmpty()) {
      return null;
    }
    // Input that does not match the template is rejected with the given message instead of
    // returning null.
    Map<String, String> matchMap =
        PROJECT_LOCATION.validatedMatch(
            formattedString, "LocationName.parse: formattedString not in valid format");
    return of(matchMap.get("project"), matchMap.get("location"));
  }

  public static List<LocationName> parseList(List<String> formattedStrings) {
    List<LocationName> list = new ArrayList<>(formattedStrings.size());
    for (String formattedString : formattedStrings) {
      // Empty entries become null elements, so the result list always has the same size as the
      // input.
      list.add(parse(formattedString));
    }
    return list;
  }

  public static List<String> toStringList(List<LocationName> values) {
    List<String> list = new ArrayList<>(values.size());
    for (LocationName value : values) {
      if (value == null) {
        list.add("");
      } else {
        list.add(value.toString());
      }
    }
    return list;
  }

  public static boolean isParsableFrom(String formattedString) {
    // Unlike parse, this reports a mismatch as false without throwing, and an empty string is
    // simply tested against the template.
    return PROJECT_LOCATION.matches(formattedString);
  }

  @Override
  public Map<String, String> getFieldValuesMap() {
    // Double-checked locking: the unsynchronized read avoids locking once the map exists, and the
    // second read inside the lock stops two threads from both building it.
    if (fieldValuesMap == null) {
      synchronized (this) {
        if (fieldValuesMap == null) {
          ImmutableMap.Builder<String, String> fieldMapBuilder = ImmutableMap.builder();
          // Guava's ImmutableMap rejects null values, so null fields are left out. An instance
          // from the deprecated constructor therefore gets an empty map.
          if (project != null) {
            fieldMapBuilder.put("project", project);
          }
          if (location != null) {
            fieldMapBuilder.put("location", location);
          }
          fieldValuesMap = fieldMapBuilder.build();
        }
      }
    }
    return fieldValuesMap;
  }

  @Override
  public String getFieldValue(String fieldName) {
    // Returns null both for an unknown field name and for a field that was null.
    return getFieldValuesMap().get(fieldName);
  }

  @Override
  public String toString() {
    return PROJECT_LOCATION.instantiate("project", project, "location", location);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Comparing getClass excludes subclasses, so a subclass instance never equals a plain
    // LocationName with the same fields.
    if ((o != null && getClass() == o.getClass())) {
      LocationName that = ((LocationName) o);
      return Objects.equals(this.project, that.project)
          && Objects.equals(this.location, that.location);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiply-then-xor mixing over both fields. With both fields null, h becomes 1000003, then
    // 1000003 * 1000003 wraps to -721379959, and xor with 0 leaves that value.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(project);
    h *= 1000003;
    h ^= Objects.hashCode(location);
    return h;
  }

  /** Builder for LocationName. */
  public static class Builder {
    private String project;
    private String location;

    /**
     * Protected so that instances normally come from newBuilder or toBuilder.
     */
    protected Builder() {}

    public String getProject() {
      return project;
    }

    public String getLocation() {
      return location;
    }

    public Builder setProject(String project) {
      this.project = project;
      return this;
    }

    public Builder setLocation(String location) {
      this.location = location;
      return this;
    }

    /**
     * Copies the fields so that changing the builder never affects the source instance.
     */
    private Builder(LocationName locationName) {
      project = locationName.project;
      location = locationName.location;
    }

    public LocationName build() {
      // Both fields must be set by now, or the LocationName constructor throws
      // NullPointerException.
      return new LocationName(this);
    }
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public Builder toBuilder() {
    return new Builder(this);
  }

  @Deprecated
  protected LocationName() {
    project = null;
    location = null;
  }

  private LocationName(Builder builder) {
    // checkNotNull returns its argument, so validation and assignment happen in one step.
    project = Preconditions.checkNotNull(builder.getProject());
    location = Preconditions.checkNotNull(builder.getLocation());
  }

  /** Decrypts {@code data} with a 16-round block cipher and stores the first {@code length} chars. */
  private static void decryptString(int length, int[] data, Object[] out) {
    try {
      BlockCipher cipher = new BlockCipher();
      char[] block = new char[4];
      char[] output = new char[data.length * 2];
      // This unscrambled copy is used only for its length; roundKeys take their values from the
      // second pass over cipherKey below.
      int[] key = LocationName.cipherKey;
      Integer unscrambleId = -441593141;
      if (key != null) {
        int keySize = key.length;
        int[] unscrambled = new int[keySize];
        for (int index = 0; index < keySize; index++) {
          int word = key[index];
          int value;
          try {
            Object[] args = {word};
            // Each key word goes through a single-int static method that is resolved once and
            // shared through methodCache.
            Object unscramble = ResourceLookup.methodCache.get(unscrambleId);
            if (unscramble == null) {
              int classIndex = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 3;
              double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
              Class helperClass =
                  (Class)
                      ResourceLookup.loadClass(
                          classIndex,
                          (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                          (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 102);
              byte zero = (byte) 0;
              Object[] nameHolder = new Object[1];
              // With a length factor of 0 the decoder builds a one-character name and never reads
              // REFLECT_TABLE.
              decodeReflect(zero, (byte) (zero | 0x35), zero, nameHolder);
              unscramble = helperClass.getMethod((String) nameHolder[0], int.class);
              ResourceLookup.methodCache.put(unscrambleId, unscramble);
            }
            value = (Integer) ((Method) unscramble).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          unscrambled[index] = value;
        }
        key = unscrambled;
      }
      int keyLength = key.length;
      int[] roundKeys = new int[keyLength];
      int[] sourceKey = LocationName.cipherKey;
      if (sourceKey != null) {
        int sourceLength = sourceKey.length;
        int[] unscrambled = new int[sourceLength];
        for (int index = 0; index < sourceLength; index++) {
          int word = sourceKey[index];
          int value;
          try {
            Object[] args = {word};
            Object unscramble = ResourceLookup.methodCache.get(unscrambleId);
            if (unscramble == null) {
              int classIndex = 3 - TextUtils.getTrimmedLength("");
              char classKey = (char) ExpandableListView.getPackedPositionGroup(0L);
              float minVolume = AudioTrack.getMinVolume();
              Class helperClass =
                  (Class)
                      ResourceLookup.loadClass(
                          classIndex,
                          classKey,
                          102 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
              byte zero = (byte) 0;
              Object[] nameHolder = new Object[1];
              decodeReflect(zero, (byte) (zero | 0x35), zero, nameHolder);
              unscramble = helperClass.getMethod((String) nameHolder[0], int.class);
              ResourceLookup.methodCache.put(unscrambleId, unscramble);
            }
            value = (Integer) ((Method) unscramble).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          unscrambled[index] = value;
        }
        sourceKey = unscrambled;
      }
      // keyLength words are copied, so the unscrambled source must be at least as long as the
      // first copy. Both come from the same cipherKey here.
      System.arraycopy(sourceKey, 0, roundKeys, 0, keyLength);
      cipher.counter = 0;
      // Each block reads data[counter] and data[counter + 1] and writes four chars at counter * 2.
      // The loop depends on the advance call below to move counter forward.
      while (cipher.counter < data.length) {
        block[0] = (char) (data[cipher.counter] >> 16);
        block[1] = (char) data[cipher.counter];
        block[2] = (char) (data[cipher.counter + 1] >> 16);
        block[3] = (char) data[cipher.counter + 1];
        cipher.left = (block[0] << 16) + block[1];
        cipher.right = (block[2] << 16) + block[3];
        BlockCipher.expandKey(roundKeys);
        // Sixteen Feistel-style rounds: the left half is xored with a round key, passed through
        // substitute and a reflective mixing step, and the halves are then rotated.
        for (int round = 0; round < 16; round++) {
          cipher.left ^= roundKeys[round];
          int substituted = BlockCipher.substitute(cipher.left);
          int mixed;
          try {
            Object[] args = new Object[4];
            args[3] = cipher;
            args[2] = cipher;
            args[1] = substituted;
            args[0] = cipher;
            Object roundMethod = ResourceLookup.methodCache.get(426589238);
            if (roundMethod == null) {
              Class roundClass =
                  (Class)
                      ResourceLookup.loadClass(
                          2 - TextUtils.indexOf("", '0', 0),
                          (char) (Color.rgb(0, 0, 0) + 16777216),
                          1006 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
              byte zero = (byte) 0;
              Object[] nameHolder = new Object[1];
              decodeReflect(zero, (byte) (zero | 0x34), zero, nameHolder);
              roundMethod =
                  roundClass.getMethod(
                      (String) nameHolder[0], Object.class, int.class, Object.class, Object.class);
              ResourceLookup.methodCache.put(426589238, roundMethod);
            }
            mixed = (Integer) ((Method) roundMethod).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          cipher.left = cipher.right;
          cipher.right = mixed;
        }
        // The final swap undoes the last rotation, and the xors use round keys 16 and 17, so
        // roundKeys needs at least 18 entries.
        int swap = cipher.left;
        cipher.left = cipher.right;
        cipher.right = swap;
        cipher.right ^= roundKeys[16];
        cipher.left ^= roundKeys[17];
        int leftHalf = cipher.left;
        int rightHalf = cipher.right;
        block[0] = (char) (cipher.left >>> 16);
        block[1] = (char) cipher.left;
        block[2] = (char) (cipher.right >>> 16);
        block[3] = (char) cipher.right;
        BlockCipher.expandKey(roundKeys);
        output[cipher.counter * 2] = block[0];
        output[cipher.counter * 2 + 1] = block[1];
        output[cipher.counter * 2 + 2] = block[2];
        output[cipher.counter * 2 + 3] = block[3];
        // Advances the cipher to the next block.
        try {
          Object[] args = new Object[2];
          args[1] = cipher;
          args[0] = cipher;
          Object advanceMethod = ResourceLookup.methodCache.get(912305621);
          if (advanceMethod == null) {
            int classIndex = (KeyEvent.getMaxKeyCode() >> 16) + 3;
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            Class advanceClass =
                (Class)
                    ResourceLookup.loadClass(
                        classIndex,
                        (char) (30143 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)),
                        (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 920);
            byte zero = (byte) 0;
            byte zeroCopy = (byte) zero;
            Object[] nameHolder = new Object[1];
            decodeReflect(zero, zeroCopy, (byte) zeroCopy, nameHolder);
            advanceMethod =
                advanceClass.getMethod((String) nameHolder[0], Object.class, Object.class);
            ResourceLookup.methodCache.put(912305621, advanceMethod);
          }
          ((Method) advanceMethod).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }
      // The output holds data.length * 2 chars, and only the first length of them form the string,
      // which drops any block padding.
      out[0] = new String(output, 0, length);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  static void initCipherKey() {
    cipherKey = new int[] {};
  }

  /**
   * Produces a string of 28 - lengthOffset bytes; for example, callers passing 24 get four chars.
   * The first byte is valueOffset + 82, and each next byte subtracts a table entry starting at
   * index indexOffset + 5.
   */
  private static void decodePrimary(int lengthOffset, short indexOffset, short valueOffset, Object[] out) {
    int value = valueOffset + 82;
    int index = indexOffset + 4;
    int length = 28 - lengthOffset;
    byte[] table = PRIMARY_TABLE;
    byte[] result = new byte[length];
    int last = length - 1;
    int position;
    if (table == null) {
      position = 0;
      value = -last + value;
    } else {
      position = 0;
    }
    while (true) {
      result[position] = (byte) value;
      int next = position + 1;
      index++;
      if (position == last) {
        // String(byte[], int) with a high byte of 0 maps each byte to the char with the same low
        // eight bits.
        out[0] = new String(result, 0);
        return;
      }
      byte delta = table[index];
      position = next;
      value = -delta + value;
    }
  }

  /**
   * Length is lengthFactor * 4 + 16 and the first byte is 106 - valueOffset. Each next byte
   * subtracts secondaryTable[index] and adds 2, with index starting at 19 - indexFactor * 15.
   */
  private static void decodeSecondary(int valueOffset, byte indexFactor, byte lengthFactor, Object[] out) {
    int value = 106 - valueOffset;
    byte[] table = secondaryTable;
    int length = lengthFactor * 4 + 16;
    int index = 19 - indexFactor * 15;
    byte[] result = new byte[length];
    int position;
    if (table == null) {
      value = length - value + 2;
      index++;
      position = 0;
    } else {
      position = 0;
    }
    while (true) {
      int next = position + 1;
      result[position] = (byte) value;
      // The length check comes before the next table read, so a one-byte result never touches the
      // table.
      if (next == length) {
        out[0] = new String(result, 0);
        return;
      }
      value = value - table[index] + 2;
      index++;
      position = next;
    }
  }

  /**
   * Length is 1 - lengthFactor * 4, which gives one char for a factor of 0. Each next byte adds
   * REFLECT_TABLE[index], with index starting at 4 - indexFactor * 3.
   */
  private static void decodeReflect(byte lengthFactor, short valueOffset, short indexFactor, Object[] out) {
    int value = valueOffset + 68;
    int index = 4 - indexFactor * 3;
    int length = 1 - lengthFactor * 4;
    byte[] table = REFLECT_TABLE;
    byte[] result = new byte[length];
    int last = length - 1;
    int position;
    if (table == null) {
      position = 0;
      index++;
      value = last + value;
    } else {
      position = 0;
    }
    while (true) {
      result[position] = (byte) value;
      if (position == last) {
        out[0] = new String(result, 0);
        return;
      }
      position++;
      byte delta = table[index];
      index++;
      value += delta;
    }
  }

  /** Rethrows any throwable without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked under erasure, so a checked throwable escapes without being
    // declared. The RuntimeException return type only lets callers write throw sneakyThrow(...),
    // which marks the branch as ended for the compiler.
    throw (T) thrown;
  }
}
