/*
 * Holds the fields inherited from AbstractNotification plus a parsed content value of type T. Each
 * inherited setter is overridden so callers get this subtype back for chaining: the override
 * forwards to a matching *Typed method, which calls the superclass setter and casts the result.
 * Every accessor, setter and toString updates the shared static counters counterA and counterB.
 * Before the URI is stored, setResourceUriTyped resolves classes, fields and methods by
 * reflection, using names rebuilt by the private decode helpers and Method objects cached in
 * ReflectionCache.cache, and requires two ints of a returned array to match. The decode helpers
 * return strings through out[0], and their failures escape through sneakyThrow.
 */
package com.google.api.client.googleapis.notifications;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import o.DecodeState;
import o.IndexHolder;
import o.ReflectionCache;

/**
 * A notification carrying parsed content of type {@code T}.
 *
 * @param <T> notification content type
 */
public class TypedNotification<T> extends AbstractNotification {

  /** Encoded characters read by {@link #decryptChars}. */
  private static char[] charTable;
  /**
   * Mixed into each character by the second reflected call in decryptChars. It is set once by
   * initTables.
   */
  private static long longKey;
  /**
   * Read backwards by decryptKeyedString when encodedBytes is null, both for the string length and
   * for each character step.
   */
  private static short[] shortTable;
  /**
   * Source table of decryptName. Its length also serves as the shift argument when
   * decryptKeyedString looks up its per-character method.
   */
  private static final byte[] paddingBytes = {};
  private static final int seedA = 85;
  /**
   * Step counters used only by the decode helpers, kept apart from counterA and counterB. Each
   * update stores a sum modulo 128, so both stay between 0 and 127.
   */
  private static int slotIndexA = 0;
  private static int slotIndexB = 1;
  /**
   * Step table read by decryptByteSeq. setResourceUriTyped also indexes it directly to choose that
   * helper's arguments.
   */
  private static final byte[] encodedData = {};
  private static final int seedB = 191;
  /**
   * Step table for decryptAsciiName, read from a start position that depends on its first
   * argument.
   */
  private static final byte[] encodedNames = {};
  /**
   * setResourceUriTyped masks this with 5 to build the first argument of decryptAsciiName. 163 & 5
   * is 1, so that argument is 1 and the next one is 0.
   */
  private static final int seedC = 163;
  /** Opaque counters updated on every call. */
  private static int counterA;
  private static int counterB;
  /**
   * Used in decryptKeyedString in two ways: it is passed with offset to the reflected index call,
   * and after an XOR with the long mask it is added as an int to table offsets and to the start
   * position.
   */
  private static int indexKey;
  /**
   * Passed with count to the reflected length call in decryptKeyedString, and added, after
   * masking, to lengths read from either table.
   */
  private static int baseKey;
  /**
   * Passed as an argument to the reflected call that yields the first character in
   * decryptKeyedString.
   */
  private static int charKey;
  /**
   * While non-null, decryptKeyedString reads lengths and characters from this array instead of
   * shortTable.
   */
  private static byte[] encodedBytes;

  /** Parsed content. */
  private T content;

  static {
    counterA = 0;
    counterB = 1;
    // Fills charTable and longKey. decryptChars reads both, so they must be set before any caller
    // can reach that helper.
    initTables();
    indexKey = 991577823;
    baseKey = 1861650705;
    charKey = -1913452329;
    encodedBytes = new byte[]{};
    // With counterB just set to 1, this is 88. counterA therefore starts at 88, and because 88 is
    // even the branch below is skipped.
    int i = counterB + 87;
    counterA = i % 128;
    if (i % 2 != 0) {
      int i1 = 18 / 0;
    }
  }

  /**
   * Narrows the inherited return type by delegating to setChangedTyped. counterB is stepped from
   * counterA before and after the call, and each step stays below 128.
   */
  @Override
  public AbstractNotification setChanged(String changed) {
    int i = 2 % 2;
    int i1 = counterA + 59;
    counterB = i1 % 128;
    int i2 = i1 % 2;
    TypedNotification<T> accessor = setChangedTyped(changed);
    int i3 = counterA + 55;
    counterB = i3 % 128;
    if (i3 % 2 == 0) {
      Object obj = null;
      obj.hashCode();
      throw null;
    }
    return accessor;
  }

  /**
   * Forwards to setChannelExpirationTyped, which stores the value through the superclass and
   * returns this instance typed as TypedNotification.
   */
  @Override
  public AbstractNotification setChannelExpiration(String channelExpiration) {
    int i = 2 % 2;
    int i1 = counterB + 47;
    counterA = i1 % 128;
    if (i1 % 2 != 0) {
      setChannelExpirationTyped(channelExpiration);
      Object obj = null;
      obj.hashCode();
      throw null;
    }
    TypedNotification<T> accessor = setChannelExpirationTyped(channelExpiration);
    int i2 = counterA + 39;
    counterB = i2 % 128;
    if (i2 % 2 == 0) {
      throw null;
    }
    return accessor;
  }

  /**
   * Returns whatever setChannelIdTyped returns, so a chain that starts from the base type still
   * holds the TypedNotification instance.
   */
  @Override
  public AbstractNotification setChannelId(String channelId) {
    int i = 2 % 2;
    int i1 = counterA + 11;
    counterB = i1 % 128;
    if (i1 % 2 == 0) {
      setChannelIdTyped(channelId);
      throw null;
    }
    return setChannelIdTyped(channelId);
  }

  /**
   * Delegates to setChannelTokenTyped. counterA is stepped from counterB before the call, and
   * counterB from counterA after it.
   */
  @Override
  public AbstractNotification setChannelToken(String channelToken) {
    int i = 2 % 2;
    int i1 = counterB + 113;
    counterA = i1 % 128;
    int i2 = i1 % 2;
    TypedNotification<T> accessor = setChannelTokenTyped(channelToken);
    int i3 = counterA + 57;
    counterB = i3 % 128;
    if (i3 % 2 == 0) {
      Object obj = null;
      obj.hashCode();
      throw null;
    }
    return accessor;
  }

  /**
   * Passes the long message number unchanged to setMessageNumberTyped, so a call through the
   * AbstractNotification type still reaches the typed setter.
   */
  @Override
  public AbstractNotification setMessageNumber(long messageNumber) {
    int i = 2 % 2;
    int i1 = counterB + 55;
    counterA = i1 % 128;
    int i2 = i1 % 2;
    TypedNotification<T> accessor = setMessageNumberTyped(messageNumber);
    int i3 = counterB + 37;
    counterA = i3 % 128;
    if (i3 % 2 != 0) {
      Object obj = null;
      obj.hashCode();
      throw null;
    }
    return accessor;
  }

  /**
   * Delegates to setResourceIdTyped and returns the instance it produced.
   */
  @Override
  public AbstractNotification setResourceId(String resourceId) {
    int i = 2 % 2;
    int i1 = counterB + 69;
    counterA = i1 % 128;
    int i2 = i1 % 2;
    TypedNotification<T> accessor = setResourceIdTyped(resourceId);
    int i3 = counterA + 51;
    counterB = i3 % 128;
    if (i3 % 2 == 0) {
      throw null;
    }
    return accessor;
  }

  /**
   * Delegates to setResourceStateTyped and returns its result directly, with no step after the
   * call.
   */
  @Override
  public AbstractNotification setResourceState(String resourceState) {
    int i = 2 % 2;
    int i1 = counterA + 103;
    counterB = i1 % 128;
    if (i1 % 2 == 0) {
      setResourceStateTyped(resourceState);
      Object obj = null;
      obj.hashCode();
      throw null;
    }
    return setResourceStateTyped(resourceState);
  }

  /**
   * Routes through setResourceUriTyped, so storing a URI through the base type also runs the
   * reflective check there. An exception from that check propagates out of this call unchecked.
   */
  @Override
  public AbstractNotification setResourceUri(String resourceUri) {
    int i = 2 % 2;
    int i1 = counterB + 41;
    counterA = i1 % 128;
    if (i1 % 2 != 0) {
      setResourceUriTyped(resourceUri);
      throw null;
    }
    TypedNotification<T> accessor = setResourceUriTyped(resourceUri);
    int i2 = counterB + 77;
    counterA = i2 % 128;
    int i3 = i2 % 2;
    return accessor;
  }

  /**
   * Constructs a typed notification from explicit notification parameters.
   *
   * @param messageNumber   message number
   * @param resourceId      resource ID
   * @param resourceUri     resource URI
   * @param resourceState   resource state string
   * @param channelExpirationParam channel expiration string
   */
  public TypedNotification(long messageNumber, String resourceId, String resourceUri,
      String resourceState, String channelExpirationParam) {
    // Passes every notification field straight to the AbstractNotification constructor. content
    // keeps its default of null until setContent is called.
    super(messageNumber, resourceId, resourceUri, resourceState, channelExpirationParam);
  }

  /** Constructs a typed notification from a unparsed notification. */
  public TypedNotification(UnparsedNotification unparsedNotification) {
    // Takes the notification fields from an unparsed notification through the superclass
    // constructor. content is left null.
    super(unparsedNotification);
  }

  /** Returns the parsed notification content. */
  public final T getContent() {
    // Returns the same reference setContent received, or null if it was never set.
    int i = 2 % 2;
    int i1 = counterA + 107;
    // The chained assignment reuses the new counterB value as the base for the next step. With
    // counterA at 30: i1 is 137, counterB becomes 9, and counterA becomes 64.
    int i2 = counterB = i1 % 128;
    int i3 = i1 % 2;
    T value = this.content;
    int i4 = i2 + 55;
    counterA = i4 % 128;
    int i5 = i4 % 2;
    return value;
  }

  /** Sets the parsed notification content. */
  public TypedNotification<T> setContent(T content) {
    // Stores the reference as given, null included, and returns this so calls can chain.
    int i = 2 % 2;
    int i1 = counterB + 103;
    int i2 = counterA = i1 % 128;
    int i3 = i1 % 2;
    this.content = content;
    int i4 = i2 + 29;
    counterB = i4 % 128;
    int i5 = i4 % 2;
    return this;
  }

  /** Decodes {@code length} characters of {@link #charTable} starting at {@code offset} into out[0]. */
  private static void decryptChars(char key, int offset, int length, Object[] out) {
    // Writes its result into out[0] instead of returning it, so callers pass a one-slot array and
    // then cast the slot to String. It runs two passes over holder.index. The first maps each
    // character of charTable through two reflected calls into a long. The second narrows each long
    // to a char.
    try {
      int i2 = 2 % 2;
      IndexHolder holder = new IndexHolder();
      // Holds the per-character results of the first pass until the string is assembled.
      long[] values = new long[length];
      holder.index = 0;
      Throwable e;
      while (true) {
        // The first pass ends when holder.index reaches length. The index is then reset to 0 and
        // the second pass fills the char array.
        if (holder.index >= length) {
          char[] chars = new char[length];
          holder.index = 0;
          while (true) {
            if (holder.index >= length) {
              out[0] = new String(chars);
              return;
            }
            int i3 = slotIndexA + 105;
            slotIndexB = i3 % 128;
            int i4 = i3 % 2;
            // Casting the long to char keeps only its low sixteen bits.
            chars[holder.index] = (char) (int) values[holder.index];
            try {
              // The holder is passed twice to a cached reflected method. Both loops test
              // holder.index, and this is the only call in them that can change it.
              Object[] args = {holder, holder};
              // Method objects are cached under integer keys in ReflectionCache.cache. The class
              // lookup and getMethod therefore run only on the first miss for each key, and later
              // iterations reuse the stored Method.
              Object method = ReflectionCache.cache.get(-806710673);
              if (method == null) {
                char c1 = (char) KeyEvent.keyCodeFromString("");
                int i5 = TextUtils.indexOf("", '0', 0) + 1740;
                float maxVolume = AudioTrack.getMaxVolume();
                Class clazz = (Class) ReflectionCache.loadClass(c1, i5,
                    14 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                byte b = (byte) -1;
                byte b1 = (byte) (b + 1);
                method = clazz.getMethod(decryptName(b, b1, (byte) (b1 + 1)), Object.class, Object.class);
                ReflectionCache.cache.put(-806710673, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e1) {
              // Saving the throwable and breaking leaves both loops and reaches the shared rethrow
              // at the end.
              e = e1;
              break;
            }
          }
          break;
        }
        int i3 = slotIndexA + 7;
        slotIndexB = i3 % 128;
        int i4 = i3 % 2;
        // The slot is captured before any reflected call, so the result lands at this character's
        // position even if holder.index moves later in the iteration.
        int index = holder.index;
        // One character is read per iteration, starting at offset. offset + length must therefore
        // stay within charTable.
        char c1 = charTable[offset + holder.index];
        long longValue;
        try {
          Object[] args = {(int) c1};
          Object method = ReflectionCache.cache.get(-961182790);
          if (method == null) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            Class clazz = (Class) ReflectionCache.loadClass((char) (1
                - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1253,
                (ViewConfiguration.getFadingEdgeLength() >> 16) + 25);
            byte b = (byte) -1;
            byte b1 = (byte) (b + 1);
            method = clazz.getMethod(decryptName(b, b1, (byte) b1), int.class);
            ReflectionCache.cache.put(-961182790, method);
          }
          // The first reflected call maps the table character, widened to int, to a boxed Long,
          // which is then unboxed.
          longValue = (Long) ((Method) method).invoke(null, args);
        } catch (Throwable e1) {
          e = e1;
          break;
        }
        long l = holder.index;
        long l1 = longKey;
        long longValue1;
        try {
          // The arguments are laid out as the mapped value, the position, longKey and the key char
          // widened to int. They match a method taking three longs and an int.
          Object[] args = new Object[4];
          args[3] = (int) key;
          args[2] = l1;
          args[1] = l;
          args[0] = longValue;
          Object method = ReflectionCache.cache.get(-449234949);
          if (method == null) {
            Class clazz = (Class) ReflectionCache.loadClass((char) (19224
                - (ViewConfiguration.getKeyRepeatDelay() >> 16)), View.MeasureSpec.getMode(0) + 1330,
                View.MeasureSpec.getSize(0) + 13);
            byte b = (byte) -1;
            byte b1 = (byte) (b + 1);
            method = clazz.getMethod(decryptName(b, b1, (byte) (b1 + 3)), long.class, long.class, long.class, int.class);
            ReflectionCache.cache.put(-449234949, method);
          }
          longValue1 = (Long) ((Method) method).invoke(null, args);
        } catch (Throwable e1) {
          e = e1;
          break;
        }
        // Stores the combined value at the slot captured earlier in this iteration.
        values[index] = longValue1;
        try {
          Object[] args = {holder, holder};
          Object method = ReflectionCache.cache.get(-806710673);
          if (method == null) {
            Class clazz = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getEdgeSlop() >> 16),
                1738 - ExpandableListView.getPackedPositionChild(0L),
                13 - KeyEvent.normalizeMetaState(0));
            byte b = (byte) -1;
            byte b1 = (byte) (b + 1);
            method = clazz.getMethod(decryptName(b, b1, (byte) (b1 + 1)), Object.class, Object.class);
            ReflectionCache.cache.put(-806710673, method);
          }
          ((Method) method).invoke(null, args);
          continue;
        } catch (Throwable e1) {
          e = e1;
        }
        break;
      }
      // Reflection wraps exceptions thrown by an invoked method. The cause is rethrown when
      // present, so callers see the original failure rather than the wrapper.
      Throwable cause = e.getCause();
      if (cause != null) {
        throw cause;
      }
      throw e;
    } catch (Throwable undeclared) {
      // sneakyThrow always throws, so the throw in front of it only marks this path as ending.
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Stores the number through AbstractNotification and casts the returned object back to this
   * class. The cast succeeds only when the superclass setter returns a TypedNotification.
   */
  public TypedNotification<T> setMessageNumberTyped(long messageNumber) {
    int i = 2 % 2;
    int i1 = counterA + 15;
    counterB = i1 % 128;
    int i2 = i1 % 2;
    TypedNotification<T> accessor = (TypedNotification) super.setMessageNumber(messageNumber);
    if (i2 == 0) {
      Object obj = null;
      obj.hashCode();
      throw null;
    }
    int i3 = counterB + 85;
    counterA = i3 % 128;
    int i4 = i3 % 2;
    return accessor;
  }

  /**
   * Same pattern for the resource state: the superclass setter runs first, then a cast keeps the
   * typed return for chaining.
   */
  public TypedNotification<T> setResourceStateTyped(String resourceState) {
    int i = 2 % 2;
    int i1 = counterA + 73;
    counterB = i1 % 128;
    int i2 = i1 % 2;
    TypedNotification<T> accessor = (TypedNotification) super.setResourceState(resourceState);
    if (i2 == 0) {
      throw null;
    }
    int i3 = counterA + 7;
    counterB = i3 % 128;
    int i4 = i3 % 2;
    return accessor;
  }

  /**
   * Stores the resource ID through the superclass. counterB is stepped from counterA both before
   * and after the call.
   */
  public TypedNotification<T> setResourceIdTyped(String resourceId) {
    int i = 2 % 2;
    int i1 = counterA + 63;
    counterB = i1 % 128;
    int i2 = i1 % 2;
    TypedNotification<T> accessor = (TypedNotification) super.setResourceId(resourceId);
    if (i2 == 0) {
      int i3 = 66 / 0;
    }
    int i3 = counterA + 87;
    counterB = i3 % 128;
    int i4 = i3 % 2;
    return accessor;
  }

  /**
   * Before storing the URI, obtains an Object[] result in one of two ways. It either reuses an
   * array kept in a static field of a reflectively loaded class, or makes a fresh reflected call
   * that receives the application Context and the URI length. It then requires the first int of
   * result[0] to equal the first int of result[1]. Only after a further reflected call with that
   * array does it call the superclass setter.
   */
  public TypedNotification<T> setResourceUriTyped(String resourceUri) {
    try {
      int i = 2 % 2;
      int i1 = counterB + 107;
      counterA = i1 % 128;
      if (i1 % 2 == 0) {
        char c = (char) (53773 - (ViewConfiguration.getWindowTouchSlop() >> 8));
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Class stateClass = (Class) ReflectionCache.loadClass(c,
            939 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
            24 - KeyEvent.keyCodeFromString(""));
        // seedC & 5 is 1, so the field name is built from decryptAsciiName(1, 0, 0).
        int seed = seedC;
        byte b = (byte) (seed & 5);
        byte b1 = (byte) (b - 1);
        Object[] fieldName = new Object[1];
        decryptAsciiName(b, b1, (byte) b1, fieldName);
        // Reads a static long through a field name rebuilt at run time. The value -1 skips the
        // reuse path and goes straight to a fresh result.
        long storedValue = stateClass.getField((String) fieldName[0]).getLong(null);
        Throwable e;
        failure: {
          Object[] result;
          resultReady: {
            // The reuse path is considered only when the stored long is not -1.
            if (storedValue != -1L) {
              char c2 = (char) (Gravity.getAbsoluteGravity(0, 0) + 29568);
              int resolveOpacity = Drawable.resolveOpacity(0, 0);
              double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
              int i3 = 22 - (convertQuartSecToDecDegrees > 0.0 ? 1
                  : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
              Object[] className = new Object[1];
              decryptChars(c2, resolveOpacity, i3, className);
              Class<?> helperClass = Class.forName((String) className[0]);
              char c4 = (char) (4164 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
              int i4 = TextUtils.getCapsMode("", 0, 0) + 22;
              int i5 = 14 - (byte) KeyEvent.getModifierMetaStateMask();
              Object[] methodName = new Object[1];
              decryptChars(c4, i4, i5, methodName);
              // The stored array is reused while the stored long plus 1999 is at least the
              // helper's current long. For example, a stored 10000 against 11500 gives 11999 >=
              // 11500, so it is reused. Against 12500 it falls through to a fresh computation.
              if (storedValue + 1999L >= ((Long) helperClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                int i6 = counterA + 23;
                counterB = i6 % 128;
                Object cached;
                // Both branches read the same named static field and pass it, with 1640958393 and
                // 0, to the method cached under 1527862663. They differ only in the expressions
                // used to locate the class on a cache miss.
                if (i6 % 2 == 0) {
                  char c5 = (char) (TextUtils.lastIndexOf("", '0') + 53774);
                  int i7 = ExpandableListView.getPackedPositionType(0L) + 939;
                  long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                  Class holderClass = (Class) ReflectionCache.loadClass(c5, i7,
                      (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                      + 23);
                  byte b2 = (byte) 0;
                  byte b3 = (byte) (b2 + 1);
                  Object[] holderName = new Object[1];
                  decryptAsciiName(b2, b3, (byte) b3, holderName);
                  Object stored = holderClass.getField((String) holderName[0]).get(null);
                  try {
                    Object[] args = new Object[3];
                    args[2] = 0;
                    args[1] = 1640958393;
                    args[0] = stored;
                    Object method = ReflectionCache.cache.get(1527862663);
                    if (method == null) {
                      long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
                      method = ((Class) ReflectionCache.loadClass((char) (37606
                          - (currentThreadTimeMillis1 < -1L ? -1
                          : currentThreadTimeMillis1 == -1L ? 0 : 1)),
                          Color.argb(0, 0, 0, 0) + 1986, 24 - TextUtils.indexOf("", '0')))
                          .getMethod("AudioAttributesCompatParcelizer", Object[].class,
                          int.class, int.class);
                      ReflectionCache.cache.put(1527862663, method);
                    }
                    // The object returned here becomes result after the cast below, and the fresh
                    // computation is skipped.
                    cached = ((Method) method).invoke(null, args);
                  } catch (Throwable e1) {
                    e = e1;
                    break failure;
                  }
                } else {
                  char c5 = (char) (53773 - Color.blue(0));
                  int i7 = 939 - Color.argb(0, 0, 0, 0);
                  long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                  Class holderClass = (Class) ReflectionCache.loadClass(c5, i7,
                      (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                      + 25);
                  byte b2 = (byte) 0;
                  byte b3 = (byte) (b2 + 1);
                  Object[] holderName = new Object[1];
                  decryptAsciiName(b2, b3, (byte) b3, holderName);
                  Object stored = holderClass.getField((String) holderName[0]).get(null);
                  try {
                    Object[] args = new Object[3];
                    args[2] = 0;
                    args[1] = 1640958393;
                    args[0] = stored;
                    Object method = ReflectionCache.cache.get(1527862663);
                    if (method == null) {
                      long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                      char c7 = (char) ((packedPositionForGroup < 0L ? -1
                          : packedPositionForGroup == 0L ? 0 : 1) + 37605);
                      int i8 = (KeyEvent.getMaxKeyCode() >> 16) + 1986;
                      float minVolume = AudioTrack.getMinVolume();
                      method = ((Class) ReflectionCache.loadClass(c7, i8,
                          (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 25))
                          .getMethod("AudioAttributesCompatParcelizer", Object[].class,
                          int.class, int.class);
                      ReflectionCache.cache.put(1527862663, method);
                    }
                    cached = ((Method) method).invoke(null, args);
                  } catch (Throwable e1) {
                    e = e1;
                    break failure;
                  }
                }
                // A ClassCastException from the cast is sent down the same failure path as the
                // reflected calls.
                try {
                  result = (Object[]) cached;
                  break resultReady;
                } catch (Throwable e1) {
                  e = e1;
                  break failure;
                }
              }
            }
            // Reached when nothing is stored, or when the stored array failed the comparison
            // above.
            char c2 = (char) View.resolveSize(0, 0);
            int i3 = (ViewConfiguration.getTouchSlop() >> 8) + 37;
            int i4 = TextUtils.lastIndexOf("", '0') + 27;
            Object[] className = new Object[1];
            decryptChars(c2, i3, i4, className);
            Class<?> contextClass = Class.forName((String) className[0]);
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            char c4 = (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
            int i5 = (ViewConfiguration.getPressedStateDuration() >> 16) + 63;
            int i6 = TextUtils.lastIndexOf("", '0', 0) + 19;
            Object[] methodName = new Object[1];
            decryptChars(c4, i5, i6, methodName);
            // A static no-argument method supplies a Context, and its application context is taken
            // when present. If the method returns null, context stays null and the fresh result is
            // not written back below.
            Context context = (Context) contextClass.getMethod((String) methodName[0]).invoke(null, (Object[]) null);
            if (context != null) {
              context = context.getApplicationContext();
            }
            // A null URI counts as length 0 instead of failing here.
            int length = resourceUri != null ? resourceUri.length() : 0;
            try {
              // The arguments are the context, the URI length, 0 and 1640958393, matching a
              // parameter list of one loaded class followed by three ints.
              Object[] args = new Object[4];
              args[3] = 1640958393;
              args[2] = 0;
              args[1] = length;
              args[0] = context;
              byte[] data = encodedData;
              byte b2 = (byte) data[20];
              byte b3 = (byte) data[45];
              Object[] checkClassName = new Object[1];
              // Class and method names both come from decryptByteSeq, called with the same two
              // bytes of encodedData in swapped order.
              decryptByteSeq(b2, (byte) b2, b3, checkClassName);
              Class<?> checkClass = Class.forName((String) checkClassName[0]);
              byte b4 = (byte) data[45];
              byte b5 = (byte) data[20];
              Object[] checkMethodName = new Object[1];
              decryptByteSeq(b4, (byte) b4, b5, checkMethodName);
              String checkMethod = (String) checkMethodName[0];
              Class[] parameterTypes = new Class[4];
              int i8 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 486178525;
              int i9 = -1441582988 - Color.red(0);
              int i10 = KeyEvent.normalizeMetaState(0) - 67;
              byte b6 = (byte) Color.red(0);
              short s2 = (short) ExpandableListView.getPackedPositionType(0L);
              Object[] parameterClassName = new Object[1];
              // The first parameter type is also named by a decode helper, because getMethod
              // matches only on exact declared parameter types.
              decryptKeyedString(i8, i9, i10, b6, s2, parameterClassName);
              parameterTypes[0] = Class.forName((String) parameterClassName[0]);
              parameterTypes[1] = int.class;
              parameterTypes[2] = int.class;
              parameterTypes[3] = int.class;
              result = (Object[]) checkClass.getMethod(checkMethod, parameterTypes).invoke(null, args);
            } catch (Throwable e1) {
              // Unwraps the reflection wrapper, as the other reflected calls in this class do, so
              // the original failure surfaces.
              Throwable cause = e1.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e1;
            }
            // Only when a Context exists is the fresh array stored in the holder field, along with
            // the helper's current long in a field named with the same arguments as the one read
            // at the start. The reuse path above reads these fields back.
            if (context != null) {
              int i8 = counterA + 61;
              counterB = i8 % 128;
              int i9 = i8 % 2;
              Class holderClass = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getScrollBarFadeDuration()
                  >> 16) + 53773), 939 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                  Drawable.resolveOpacity(0, 0) + 24);
              byte b2 = (byte) 0;
              byte b3 = (byte) (b2 + 1);
              Object[] holderName = new Object[1];
              decryptAsciiName(b2, b3, (byte) b3, holderName);
              holderClass.getField((String) holderName[0]).set(null, result);
              long longValue;
              try {
                char c6 = (char) (Color.red(0) + 29568);
                int i10 = ViewConfiguration.getWindowTouchSlop() >> 8;
                int i11 = 22 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                Object[] helperName = new Object[1];
                decryptChars(c6, i10, i11, helperName);
                Class<?> helperClass = Class.forName((String) helperName[0]);
                char c8 = (char) (Color.green(0) + 4164);
                int i12 = 22 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int i13 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 14;
                Object[] helperMethodName = new Object[1];
                decryptChars(c8, i12, i13, helperMethodName);
                longValue = ((Long) helperClass.getDeclaredMethod((String) helperMethodName[0]).invoke(null)).longValue();
              } catch (Exception e1) {
                // Any failure while reading the helper's long becomes a RuntimeException with no
                // message or cause.
                throw new RuntimeException();
              }
              Long boxedValue = longValue;
              char c6 = (char) (53773 - (ViewConfiguration.getEdgeSlop() >> 16));
              long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
              Class valueClass = (Class) ReflectionCache.loadClass(c6,
                  (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 938,
                  23 - TextUtils.lastIndexOf("", '0', 0, 0));
              byte b4 = (byte) (seed & 5);
              byte b5 = (byte) (b4 - 1);
              Object[] valueName = new Object[1];
              decryptAsciiName(b4, b5, (byte) b5, valueName);
              valueClass.getField((String) valueName[0]).set(null, boxedValue);
            }
          }
          // result[0] and result[1] are int arrays whose first elements must agree. If they
          // differ, a RuntimeException carrying the actual value stops the URI from being stored.
          int expected = ((int[]) result[1])[0];
          int actual = ((int[]) result[0])[0];
          if (actual != expected) {
            List<String> list = new ArrayList<>();
            list.add((String) result[2]);
            list.add((String) result[3]);
            throw new RuntimeException(String.valueOf(actual));
          }
          int i5 = counterB + 93;
          counterA = i5 % 128;
          // Depending on counter parity, the follow-up call receives result together with either
          // result[5][1] and 1, or result[4][0] and 0.
          if (i5 % 2 != 0) {
            int i6 = ((int[]) result[5])[1];
            try {
              Object[] args = new Object[3];
              args[2] = 1;
              args[1] = i6;
              args[0] = result;
              Object method = ReflectionCache.cache.get(1527862663);
              if (method == null) {
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                method = ((Class) ReflectionCache.loadClass((char) ((convertQuartSecToDecDegrees > 0.0 ? 1
                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 37605),
                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1986,
                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 25))
                    .getMethod("AudioAttributesCompatParcelizer", Object[].class, int.class,
                    int.class);
                ReflectionCache.cache.put(1527862663, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e1) {
              e = e1;
              break failure;
            }
          } else {
            int i6 = ((int[]) result[4])[0];
            try {
              Object[] args = new Object[3];
              args[2] = 0;
              args[1] = i6;
              args[0] = result;
              Object method = ReflectionCache.cache.get(1527862663);
              if (method == null) {
                method = ((Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("", "", 0) + 37605),
                    View.combineMeasuredStates(0, 0) + 1986,
                    25 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                    .getMethod("AudioAttributesCompatParcelizer", Object[].class, int.class,
                    int.class);
                ReflectionCache.cache.put(1527862663, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e1) {
              e = e1;
              break failure;
            }
          }
          // Reached only after the comparison and the follow-up call succeed. The superclass
          // setter then stores the URI, and its return value is cast back.
          return (TypedNotification) super.setResourceUri(resourceUri);
        }
        // Every break to failure ends here. The cause is rethrown in place of a reflection wrapper
        // whenever one exists.
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      Class stateClass = (Class) ReflectionCache.loadClass((char) (53773 - View.combineMeasuredStates(0, 0)),
          939 - View.resolveSize(0, 0), 24 - Color.argb(0, 0, 0, 0));
      byte b = (byte) (seedC & 5);
      byte b1 = (byte) (b - 1);
      Object[] fieldName = new Object[1];
      decryptAsciiName(b, b1, (byte) b1, fieldName);
      stateClass.getField((String) fieldName[0]).getLong(null);
      Object obj = null;
      obj.hashCode();
      throw null;
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  /** Decodes a string from {@link #encodedBytes} or {@link #shortTable} into out[0]. */
  private static void decryptKeyedString(int seed, int offset, int count, byte mask, short delta, Object[] out) {
    // Builds out[0] one character at a time. A reflected call on count and baseKey gives the
    // length, or -1 to read it from a table. The first character comes from another reflected
    // call. Each later character is the previous one plus a masked step read backwards from
    // encodedBytes or shortTable.
    try {
      int i3 = 2 % 2;
      DecodeState state = new DecodeState();
      StringBuilder builder = new StringBuilder();
      int key = TypedNotification.baseKey;
      Throwable e;
      failure: {
        int length;
        try {
          Object[] args = new Object[2];
          args[1] = key;
          args[0] = count;
          Object method = ReflectionCache.cache.get(-552926856);
          if (method == null) {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            Class clazz = (Class) ReflectionCache.loadClass((char) ((zoomControlsTimeout < 0L ? -1
                : zoomControlsTimeout == 0L ? 0 : 1) + 23977), TextUtils.indexOf("", "", 0) + 321,
                Color.rgb(0, 0, 0) + 16777245);
            byte b1 = (byte) -1;
            byte b2 = (byte) (b1 + 1);
            method = clazz.getMethod(decryptName(b1, b2, (byte) (b2 | 6)), int.class, int.class);
            ReflectionCache.cache.put(-552926856, method);
          }
          // A result of -1 means the length must come from encodedBytes or shortTable; any other
          // value is used as the length itself.
          length = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e1) {
          e = e1;
          break failure;
        }
        int usesTable;
        if (length == -1) {
          int i5 = slotIndexA + 15;
          slotIndexB = i5 % 128;
          int i6 = i5 % 2;
          usesTable = 1;
        } else {
          usesTable = 0;
        }
        // usesTable is also added to the start position below, which shifts the read by one when
        // the length came from a table.
        if (usesTable != 0) {
          // Each byte is mapped through a reflected int-to-byte method into a fresh local array.
          // The static array itself is left unchanged.
          byte[] bytes = TypedNotification.encodedBytes;
          if (bytes != null) {
            int i5 = slotIndexB + 21;
            slotIndexA = i5 % 128;
            int byteCount;
            byte[] decoded;
            if (i5 % 2 != 0) {
              byteCount = bytes.length;
              decoded = new byte[byteCount];
            } else {
              byteCount = bytes.length;
              decoded = new byte[byteCount];
            }
            int i6 = 0;
            while (i6 < byteCount) {
              int i7 = slotIndexA + 15;
              slotIndexB = i7 % 128;
              if (i7 % 2 == 0) {
                byte b1 = bytes[i6];
                byte byteValue;
                try {
                  Object[] args = {(int) b1};
                  Object method = ReflectionCache.cache.get(1945957432);
                  if (method == null) {
                    Class clazz = (Class) ReflectionCache.loadClass((char) Gravity.getAbsoluteGravity(0,
                        0), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1098,
                        10 - TextUtils.indexOf("", ""));
                    byte b2 = (byte) -1;
                    byte b3 = (byte) (b2 + 1);
                    method = clazz.getMethod(decryptName(b2, b3, (byte) (b3 + 5)), int.class);
                    ReflectionCache.cache.put(1945957432, method);
                  }
                  byteValue = (Byte) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                  e = e1;
                  break failure;
                }
                decoded[i6] = byteValue;
                continue;
              }
              byte b1 = bytes[i6];
              byte byteValue;
              try {
                Object[] args = {(int) b1};
                Object method = ReflectionCache.cache.get(1945957432);
                if (method == null) {
                  Class clazz = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getMaximumFlingVelocity()
                      >> 16), (ViewConfiguration.getTapTimeout() >> 16) + 1098,
                      View.resolveSize(0, 0) + 10);
                  byte b2 = (byte) -1;
                  byte b3 = (byte) (b2 + 1);
                  method = clazz.getMethod(decryptName(b2, b3, (byte) (b3 + 5)), int.class);
                  ReflectionCache.cache.put(1945957432, method);
                }
                byteValue = (Byte) ((Method) method).invoke(null, args);
              } catch (Throwable e1) {
                e = e1;
                break failure;
              }
              decoded[i6] = byteValue;
              i6++;
            }
            bytes = decoded;
          }
          if (bytes != null) {
            byte[] table = TypedNotification.encodedBytes;
            int i5 = indexKey;
            int tableIndex;
            try {
              Object[] args = new Object[2];
              args[1] = i5;
              args[0] = offset;
              Object method = ReflectionCache.cache.get(-552926856);
              if (method == null) {
                float maxVolume = AudioTrack.getMaxVolume();
                Class clazz = (Class) ReflectionCache.loadClass((char) (23979
                    - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                    321 - (ViewConfiguration.getLongPressTimeout() >> 16),
                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 29);
                byte b1 = (byte) -1;
                byte b2 = (byte) (b1 + 1);
                method = clazz.getMethod(decryptName(b1, b2, (byte) (b2 | 6)), int.class, int.class);
                ReflectionCache.cache.put(-552926856, method);
              }
              tableIndex = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e1) {
              e = e1;
              break failure;
            }
            // Casting the XOR results to byte or int keeps only the low bits of the long mask, so
            // the table entry and baseKey are each combined with a narrower key before they are
            // added.
            length = (byte) ((byte) (int) (table[tableIndex] ^ 0x1ccf18ab6ef68953L)
                + (int) (TypedNotification.baseKey ^ 0x1ccf18ab6ef68953L));
          } else {
            length = (short) ((short) (int) (shortTable[offset
                + (int) (indexKey ^ 0x1ccf18ab6ef68953L)] ^ 0x1ccf18ab6ef68953L)
                + (int) (TypedNotification.baseKey ^ 0x1ccf18ab6ef68953L));
          }
        }
        // A zero or negative length skips decoding, and out[0] receives the empty builder's
        // string.
        if (length > 0) {
          // Decoding starts at offset + length - 2, plus the masked indexKey and usesTable, and
          // the loop below moves backwards from there.
          state.position = offset + length - 2
              + (int) (indexKey ^ 0x1ccf18ab6ef68953L) + usesTable;
          int i5 = charKey;
          Object appended;
          try {
            Object[] args = new Object[4];
            args[3] = builder;
            args[2] = i5;
            args[1] = seed;
            args[0] = state;
            Object method = ReflectionCache.cache.get(-922210850);
            if (method == null) {
              char c = (char) (Drawable.resolveOpacity(0, 0) + 24681);
              float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
              Class clazz = (Class) ReflectionCache.loadClass(c,
                  (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1278,
                  16 - (ViewConfiguration.getEdgeSlop() >> 16));
              byte b1 = (byte) -1;
              method = clazz.getMethod(decryptName(b1, (byte) (b1 + 1), (byte) paddingBytes.length), Object.class, int.class,
                  int.class, Object.class);
              ReflectionCache.cache.put(-922210850, method);
            }
            // The reflected call receives the state, seed, charKey and builder, and returns the
            // builder to append to. The appended character is whatever state.current holds after
            // the call.
            appended = ((Method) method).invoke(null, args);
          } catch (Throwable e1) {
            e = e1;
            break failure;
          }
          ((StringBuilder) appended).append(state.current);
          state.previous = state.current;
          // The XORed copy decides only whether the byte branch is taken; the loop below reads the
          // static array directly.
          byte[] bytes = TypedNotification.encodedBytes;
          if (bytes != null) {
            int i6 = slotIndexA + 37;
            slotIndexB = i6 % 128;
            int i7 = i6 % 2;
            int byteCount = bytes.length;
            byte[] decoded = new byte[byteCount];
            for (int i8 = 0; i8 < byteCount; i8++) {
              decoded[i8] = (byte) (int) (bytes[i8] ^ 0x1ccf18ab6ef68953L);
            }
            bytes = decoded;
          }
          int fromBytes;
          if (bytes != null) {
            int i7 = slotIndexB + 27;
            slotIndexA = i7 % 128;
            int i8 = i7 % 2;
            fromBytes = 1;
          } else {
            int i7 = slotIndexB + 23;
            slotIndexA = i7 % 128;
            int i8 = i7 % 2;
            fromBytes = 0;
          }
          // Counting starts at 1 because the first character is already appended, so exactly
          // length characters are produced.
          state.count = 1;
          while (state.count < length) {
            if (fromBytes != 0) {
              int i7 = slotIndexA + 97;
              slotIndexB = i7 % 128;
              char previous;
              int i8;
              if (i7 % 2 == 0) {
                byte b1 = (byte) (int) (TypedNotification.encodedBytes[state.position = state.position]
                    % 2075905077821213011L);
                previous = state.previous;
                i8 = b1 * delta;
              } else {
                byte b1 = (byte) (int) (TypedNotification.encodedBytes[state.position--]
                    ^ 0x1ccf18ab6ef68953L);
                previous = state.previous;
                i8 = b1 + delta;
              }
              // Each character is the previous one plus the masked step, so every character
              // depends on all earlier ones. For example, a previous char of 97 with a step of 3,
              // delta 0 and mask 0 gives 100.
              state.current = (char) (previous + ((byte) i8 ^ mask));
            } else {
              // The short-table path reads and then decrements state.position, walking backwards
              // one entry per character.
              short s1 = (short) (int) (shortTable[state.position--]
                  ^ 0x1ccf18ab6ef68953L);
              state.current = (char) (state.previous + ((short) (s1 + delta) ^ mask));
            }
            builder.append(state.current);
            state.previous = state.current;
            state.count++;
          }
        }
        // The builder is converted only once every character is appended; it is stored in out[0]
        // for the caller.
        out[0] = builder.toString();
        return;
      }
      Throwable cause = e.getCause();
      if (cause != null) {
        throw cause;
      }
      throw e;
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Stores the channel ID through the superclass and returns it as this type. counterA is stepped
   * from counterB before and after the call.
   */
  public TypedNotification<T> setChannelIdTyped(String channelId) {
    int i = 2 % 2;
    int i1 = counterB + 61;
    counterA = i1 % 128;
    int i2 = i1 % 2;
    TypedNotification<T> accessor = (TypedNotification) super.setChannelId(channelId);
    int i3 = counterB + 77;
    counterA = i3 % 128;
    if (i3 % 2 != 0) {
      Object obj = null;
      obj.hashCode();
      throw null;
    }
    return accessor;
  }

  /**
   * Stores the expiration string through the superclass and returns the cast result to
   * setChannelExpiration.
   */
  public TypedNotification<T> setChannelExpirationTyped(String channelExpiration) {
    int i = 2 % 2;
    int i1 = counterB + 3;
    counterA = i1 % 128;
    int i2 = i1 % 2;
    TypedNotification<T> accessor = (TypedNotification) super.setChannelExpiration(channelExpiration);
    int i3 = counterA + 29;
    counterB = i3 % 128;
    if (i3 % 2 == 0) {
      int i4 = 8 / 0;
    }
    return accessor;
  }

  /**
   * Stores the channel token through the superclass. Both counter updates here run without any
   * branch.
   */
  public TypedNotification<T> setChannelTokenTyped(String channelToken) {
    int i = 2 % 2;
    int i1 = counterA + 111;
    counterB = i1 % 128;
    int i2 = i1 % 2;
    TypedNotification<T> accessor = (TypedNotification) super.setChannelToken(channelToken);
    int i3 = counterA + 75;
    counterB = i3 % 128;
    int i4 = i3 % 2;
    return accessor;
  }

  /**
   * Stores the changed value through the superclass and returns it cast to this class, as
   * setChanged expects.
   */
  public TypedNotification<T> setChangedTyped(String changed) {
    int i = 2 % 2;
    int i1 = counterB + 79;
    counterA = i1 % 128;
    int i2 = i1 % 2;
    TypedNotification<T> accessor = (TypedNotification) super.setChanged(changed);
    int i3 = counterA + 31;
    counterB = i3 % 128;
    int i4 = i3 % 2;
    return accessor;
  }

  /**
   * Adds a "content" entry to the helper the superclass builds, so content appears alongside the
   * inherited fields in the output.
   */
  @Override
  public String toString() {
    int i = 2 % 2;
    int i1 = counterA + 45;
    counterB = i1 % 128;
    int i2 = i1 % 2;
    String zAdd = super.toStringHelper().add("content", content).toString();
    int i3 = counterB + 69;
    counterA = i3 % 128;
    if (i3 % 2 != 0) {
      throw null;
    }
    return zAdd;
  }

  /**
   * Called only from the static initializer. It sets the table and key that decryptChars reads.
   */
  static void initTables() {
    charTable = new char[]{};
    longKey = -73540612389080958L;
  }

  /** Decodes a name from {@link #paddingBytes}. */
  private static String decryptName(int start, byte b, int shift) {
    // Builds b * 3 + 1 bytes. The first is 120 - shift, and each next one subtracts the
    // paddingBytes entry at the next index, reading from start + 5 upward. When b is 0, a single
    // byte is built and the table is never read.
    int value = 120 - shift;
    int last = b * 3;
    byte[] table = paddingBytes;
    int pos = start + 4;
    byte[] result = new byte[last + 1];
    int index;
    if (table == null) {
      value = -value + last;
      index = 0;
    } else {
      index = 0;
    }
    while (true) {
      pos++;
      result[index] = (byte) value;
      int next = index + 1;
      if (index == last) {
        // This String constructor takes a high byte of 0 for every char, so each byte maps to a
        // char from 0 to 255, and negative bytes become chars 128 to 255.
        return new String(result, 0);
      }
      value = -table[pos] + value;
      index = next;
    }
  }

  /** Decodes a name from {@link #encodedNames} into out[0]. */
  private static void decryptAsciiName(byte b, byte b1, int i, Object[] out) {
    // Builds i + 4 bytes, starting from b1 * 5 + 114. Each next byte adds encodedNames[pos] - 2,
    // with pos running from 7 - b * 3 upward. With b = 1 and i = 0, as setResourceUriTyped passes,
    // four bytes are built and indexes 4, 5 and 6 are read.
    int value = b1 * 5 + 114;
    int pos = 6 - b * 3;
    byte[] table = encodedNames;
    byte[] result = new byte[i + 4];
    int last = i + 3;
    int index;
    if (table == null) {
      index = 0;
      value = pos + value - 2;
    } else {
      index = 0;
    }
    while (true) {
      pos++;
      result[index] = (byte) value;
      int next = index + 1;
      if (index == last) {
        out[0] = new String(result, 0);
        return;
      }
      byte step = table[pos];
      index = next;
      value = value + step - 2;
    }
  }

  /** Decodes a name from {@link #encodedData} into out[0]. */
  private static void decryptByteSeq(int i, short s, short s1, Object[] out) {
    // The length is 56 - s * 25, so s of 0, 1 and 2 gives 56, 31 and 6 bytes, and s of 3 or more
    // makes the array allocation throw NegativeArraySizeException. The first byte is s1 * 34 + 65.
    // Each later byte adds encodedData[pos] - 5, with pos starting at i * 55 + 4.
    int current = i * 55 + 4;
    int seed = s1 * 34 + 65;
    byte[] table = encodedData;
    int length = 56 - s * 25;
    byte[] result = new byte[length];
    decode: {
      int pos;
      int step;
      int index;
      if (table == null) {
        pos = current;
        step = length;
        index = 0;
      } else {
        int first = 0;
        pos = current;
        current = seed;
        index = first + 1;
        result[first] = (byte) current;
        if (index == length) {
          break decode;
        }
        step = table[pos];
      }
      while (true) {
        current = current + step - 5;
        pos++;
        int slot = index;
        index = slot + 1;
        result[slot] = (byte) current;
        if (index == length) {
          break;
        }
        step = table[pos];
      }
    }
    out[0] = new String(result, 0);
  }

  /** Rethrows any throwable without declaring it. */
  private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
    // The unchecked cast to E hides the checked type, so any Throwable, checked ones included,
    // propagates from methods that declare none. The declared RuntimeException return lets callers
    // write throw sneakyThrow(t).
    throw (E) thrown;
  }
}
