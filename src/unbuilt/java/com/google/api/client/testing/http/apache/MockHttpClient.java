/*
 * Acts as a DefaultHttpClient whose request director answers each request with a bare HTTP/1.1
 * response carrying a status code that callers set through setResponseCode and read back through
 * getResponseCode. Before getResponseCode returns the code, it reads a stored timestamp and either
 * reuses a cached state array or rebuilds one from a hash of this object, then compares two int
 * slots of that state. Class, method and field names for these reflective steps are built at
 * runtime by decodeString, decodeMethodName and decodeFieldName from static key arrays. Resolved
 * reflective members are cached in ClassRegistry.memberCache under fixed int keys, and the static
 * counters are shared by every instance.
 */
package com.google.api.client.testing.http.apache;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.google.api.client.util.Preconditions;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

import guard.ClassRegistry;
import guard.DecodeCursor;
import guard.IntegrityState;

import org.apache.http.ConnectionReuseStrategy;
import org.apache.http.HttpException;
import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.AuthenticationHandler;
import org.apache.http.client.HttpRequestRetryHandler;
import org.apache.http.client.RedirectHandler;
import org.apache.http.client.RequestDirector;
import org.apache.http.client.UserTokenHandler;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.ConnectionKeepAliveStrategy;
import org.apache.http.conn.routing.HttpRoutePlanner;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HttpContext;
import org.apache.http.protocol.HttpProcessor;
import org.apache.http.protocol.HttpRequestExecutor;

public class MockHttpClient
  extends DefaultHttpClient
{
  /**
   * Key bytes that decodeMethodName subtracts, one per output character, from a running value to
   * build method names.
   */
  private static final byte[] METHOD_NAME_KEY = {};
  private static final int METHOD_NAME_KEY_TAG;
  /**
   * Step counters that decodeString advances and keeps in 0..127 through the modulo; no decoded
   * character depends on them.
   */
  private static int decodeCounter;
  private static int decodeCounterSeed;
  /**
   * Key bytes for decodeFieldName; getResponseCode also reads its element at index 6 as the seed
   * for every field-name call, so that index must exist.
   */
  private static final byte[] FIELD_NAME_KEY;
  private static final int FIELD_NAME_KEY_TAG;
  /**
   * Shared counters advanced modulo 128; in getResponseCode the parity of sums built from them
   * picks between paired branches.
   */
  private static int sequenceA;
  private static int sequenceB;
  /**
   * Source characters that decodeString maps one by one through a reflected method before it
   * slices out a substring.
   */
  private static char[] cipherAlphabet;
  /**
   * Status code put on every response the director builds; it stays at the int default of 0 until
   * setResponseCode is called.
   */
  int responseCode;
  
  static
  {
    METHOD_NAME_KEY_TAG = 29;
    decodeCounter = 0;
    decodeCounterSeed = 1;
    FIELD_NAME_KEY = new byte[] {};
    FIELD_NAME_KEY_TAG = 236;
    sequenceA = 0;
    sequenceB = 1;
    cipherAlphabet = new char[] {};
  }
  
  /**
   * Returns this so calls can be chained, for example new MockHttpClient().setResponseCode(404).
   */
  public MockHttpClient setResponseCode(int responseCode)
  {
    int i = 2 % 2;
    boolean bool;
    if (responseCode >= 0)
    {
      int j = sequenceA + 45;
      sequenceB = j % 128;
      int k = j % 2;
      bool = true;
    }
    else
    {
      bool = false;
    }
    // Negative codes make checkArgument throw IllegalArgumentException before the field changes;
    // zero is accepted.
    Preconditions.checkArgument(bool);
    this.responseCode = responseCode;
    int j = sequenceA + 11;
    sequenceB = j % 128;
    int k = j % 2;
    return this;
  }
  
  @Override
  public RequestDirector createClientRequestDirector(HttpRequestExecutor requestExec, ClientConnectionManager connectionManager, ConnectionReuseStrategy reuseStrategy, ConnectionKeepAliveStrategy keepAliveStrategy, HttpRoutePlanner routePlanner, HttpProcessor httpProcessor, HttpRequestRetryHandler retryHandler, RedirectHandler redirectHandler, AuthenticationHandler targetAuthHandler, AuthenticationHandler proxyAuthHandler, UserTokenHandler userTokenHandler, HttpParams params)
  {
    int i = 2 % 2;
    // All arguments passed in are ignored, so no connection, retry, redirect or auth handling ever
    // runs. The anonymous director reads responseCode from the outer instance at execute time, so
    // a later setResponseCode also changes directors that were already created.
    RequestDirector director = new RequestDirector()
    {
      @Override
      public HttpResponse execute(HttpHost host, HttpRequest request, HttpContext context) throws HttpException, IOException
      {
        // The reason phrase is null and the response has no entity or headers.
        return new BasicHttpResponse(HttpVersion.HTTP_1_1, responseCode, null);
      }
    };
    int step = sequenceA + 75;
    sequenceB = (step % 128);
    if (step % 2 == 0) {
      int trap = 71 / 0;
    }
    return director;
  }
  
  /**
   * Decodes a string from the cipher alphabet into {@code out[0]}; {@code params} holds offset, length, shift and
   * rotation.
   */
  private static void decodeString(byte[] mask, boolean reverse, int[] params, Object[] out)
  {
    try
    {
      // Any reflective failure inside the labelled block below stores the throwable and breaks out
      // of the block. The code after the block then throws its cause if there is one, which
      // unwraps InvocationTargetException, or else the throwable itself.
      int i = 2 % 2;
      DecodeCursor cursor = new DecodeCursor();
      int offset = params[0];
      int length = params[1];
      int shift = params[2];
      int rotation = params[3];
      char[] alphabet = cipherAlphabet;
      Throwable failure;
      failed:
      {
        // Each alphabet character goes through a static one-int method that returns Character.
        // That method is resolved once from a ClassRegistry class and cached under key 1662877855.
        if (alphabet != null)
        {
          int size = alphabet.length;
          char[] mapped = new char[size];
          for (int index = 0; index < size; index++)
          {
            char source = alphabet[index];
            char charValue;
            try
            {
              Object[] args = {(int)source};
              Object method = ClassRegistry.memberCache.get(1662877855);
              if (method == null)
              {
                char first = (char)(ViewConfiguration.getScrollDefaultDelay() >> 16);
                long elapsed = SystemClock.elapsedRealtime();
                Class decoderClass = (Class)ClassRegistry.write(first, 476 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1), (KeyEvent.getMaxKeyCode() >> 16) + 19);
                byte base = (byte)-1;
                byte zero = (byte)(base + 1);
                method = decoderClass.getMethod(decodeMethodName(base, zero, (byte)zero), int.class);
                ClassRegistry.memberCache.put(1662877855, method);
              }
              charValue = (Character)((Method)method).invoke(null, args);
            }
            catch (Throwable error)
            {
              failure = error;
              break failed;
            }
            mapped[index] = charValue;
          }
          alphabet = mapped;
        }
        char[] chars = new char[length];
        // The working text is alphabet[offset .. offset+length-1]; an offset plus length past the
        // alphabet's end throws IndexOutOfBoundsException.
        System.arraycopy(alphabet, offset, chars, 0, length);
        // With a mask, each position is decoded by one of two cached two-int methods: mask value 1
        // picks one, and any other value picks the other. Both receive the current character and
        // the previously decoded one, so every output depends on the one before it, starting from
        // '\0'. A mask shorter than length throws.
        if (mask != null)
        {
          char[] decoded = new char[length];
          cursor.index = 0;
          int step = decodeCounterSeed + 71;
          decodeCounter = (step % 128);
          int parity = step % 2;
          char previous = '\000';
          while (cursor.index < length)
          {
            if (mask[cursor.index] == 1)
            {
              int position = cursor.index;
              char current = chars[cursor.index];
              char charValue;
              try
              {
                Object[] args = new Object[2];
                args[1] = (int)previous;
                args[0] = (int)current;
                Object method = ClassRegistry.memberCache.get(-829737367);
                if (method == null)
                {
                  char first = (char)((ViewConfiguration.getTouchSlop() >> 8) + 63470);
                  long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                  Class decoderClass = (Class)ClassRegistry.write(first, 1043 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1), 29 - TextUtils.getCapsMode("", 0, 0));
                  byte base = (byte)-1;
                  byte zero = (byte)(base + 1);
                  method = decoderClass.getMethod(decodeMethodName(base, zero, (byte)(zero + 3)), int.class, int.class);
                  ClassRegistry.memberCache.put(-829737367, method);
                }
                charValue = (Character)((Method)method).invoke(null, args);
              }
              catch (Throwable error)
              {
                failure = error;
                break failed;
              }
              decoded[position] = charValue;
            }
            else
            {
              int position = cursor.index;
              char current = chars[cursor.index];
              char charValue;
              try
              {
                Object[] args = new Object[2];
                args[1] = (int)previous;
                args[0] = (int)current;
                Object method = ClassRegistry.memberCache.get(39518822);
                if (method == null)
                {
                  Class decoderClass = (Class)ClassRegistry.write((char)(ViewConfiguration.getKeyRepeatTimeout() >> 16), 1567 - TextUtils.indexOf("", ""), 22 - View.MeasureSpec.getMode(0));
                  byte base = (byte)-1;
                  method = decoderClass.getMethod(decodeMethodName(base, (byte)(base + 1), (byte)METHOD_NAME_KEY.length), int.class, int.class);
                  ClassRegistry.memberCache.put(39518822, method);
                }
                charValue = (Character)((Method)method).invoke(null, args);
              }
              catch (Throwable error)
              {
                failure = error;
                break failed;
              }
              decoded[position] = charValue;
            }
            // The decoded character becomes the previous character for the next position.
            previous = decoded[cursor.index];
            try
            {
              // Only this reflected call, which gets the cursor twice, moves cursor.index; the
              // while loop ends only when it reaches length.
              Object[] args = {cursor, cursor};
              Object method = ClassRegistry.memberCache.get(645844401);
              if (method == null)
              {
                Class decoderClass = (Class)ClassRegistry.write((char)(ViewConfiguration.getKeyRepeatDelay() >> 16), 308 - View.MeasureSpec.getMode(0), View.getDefaultSize(0, 0) + 13);
                byte base = (byte)-1;
                byte zero = (byte)(base + 1);
                method = decoderClass.getMethod(decodeMethodName(base, zero, (byte)(zero + 5)), Object.class, Object.class);
                ClassRegistry.memberCache.put(645844401, method);
              }
              ((Method)method).invoke(null, args);
            }
            catch (Throwable error)
            {
              failure = error;
              break failed;
            }
          }
          chars = decoded;
        }
        // This rotates left by rotation. With length 5 and rotation 2, split is 3: copy[0..1] goes
        // to positions 3..4 and copy[2..4] to positions 0..2, so "abcde" becomes "cdeab". A
        // rotation above length makes split negative and arraycopy throws.
        if (rotation > 0)
        {
          char[] copy = new char[length];
          System.arraycopy(chars, 0, copy, 0, length);
          int split = length - rotation;
          System.arraycopy(copy, 0, chars, split, rotation);
          System.arraycopy(copy, rotation, chars, 0, split);
        }
        // Reverses the text in place of the rotated result, so "cdeab" becomes "baedc".
        if (reverse)
        {
          int step = decodeCounterSeed + 57;
          decodeCounter = (step % 128);
          int parity = step % 2;
          char[] reversed = new char[length];
          int next = 0;
          for (;;)
          {
            cursor.index = next;
            if (cursor.index >= length) {
              break;
            }
            reversed[cursor.index] = chars[(length - cursor.index - 1)];
            next = cursor.index + 1;
          }
          int after = decodeCounter + 67;
          decodeCounterSeed = (after % 128);
          int afterParity = after % 2;
          chars = reversed;
        }
        // Subtracts the shift from each character code, so a shift of 3 turns 'd' into 'a'.
        if (shift > 0)
        {
          cursor.index = 0;
          while (cursor.index < length)
          {
            chars[cursor.index] = ((char)(chars[cursor.index] - params[2]));
            cursor.index += 1;
            int step = decodeCounterSeed + 33;
            decodeCounter = (step % 128);
            int parity = step % 2;
          }
        }
        // The result goes back through out[0] because the method returns void.
        out[0] = new String(chars);
        return;
      }
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    }
    catch (Throwable thrown)
    {
      // The caught throwable is rethrown unchanged even when it is checked.
      throw rethrow(thrown);
    }
  }
  
  /**
   * Runs the integrity check against the stored state before returning the response code.
   */
  public final int getResponseCode()
  {
    try
    {
      // The class and field named here hold the last time the state was rebuilt, and -1 means it
      // has never been rebuilt.
      int i = 2 % 2;
      int step = sequenceB + 47;
      sequenceA = step % 128;
      int parity = step % 2;
      Class stateClass = (Class)ClassRegistry.write((char)(19323 - View.resolveSizeAndState(0, 0, 0)), TextUtils.indexOf("", "", 0, 0) + 571, (byte)KeyEvent.getModifierMetaStateMask() + 20);
      byte[] fieldKey = FIELD_NAME_KEY;
      byte keyByte = fieldKey[6];
      byte keyByteCopy = (byte)keyByte;
      Object[] nameOut = new Object[1];
      decodeFieldName(keyByteCopy, (byte)(keyByteCopy - 1), (byte)keyByte, nameOut);
      long timestamp = stateClass.getField((String)nameOut[0]).getLong(null);
      Throwable failure;
      failed:
      {
        Object[] state;
        decoded:
        {
          refresh:
          {
            // A stored timestamp is compared with a reflected no-argument long clock method, and
            // the parity of sequenceB+69 picks the test. With timestamp 10000 and clock 11000, the
            // even branch tests 11961 < 11000, which is false, so the cached state is reused. The
            // odd branch tests 8039 < 11000, which is true, so the state is rebuilt. A break out
            // of refresh always leads to a rebuild.
            if (timestamp != -1L)
            {
              int check = sequenceB + 69;
              sequenceA = check % 128;
              if (check % 2 != 0)
              {
                byte[] classKey = {};
                int[] classParams = {};
                Object[] classOut = new Object[1];
                decodeString(classKey, true, classParams, classOut);
                Class<?> clockClass = Class.forName((String)classOut[0]);
                byte[] methodKey = {};
                int[] methodParams = {};
                Object[] methodOut = new Object[1];
                decodeString(methodKey, false, methodParams, methodOut);
                if (timestamp - 1961L < ((Long)clockClass.getDeclaredMethod((String)methodOut[0]).invoke(null, new Object[1])).longValue()) {
                  break refresh;
                }
              }
              else
              {
                byte[] classKey = {};
                int[] classParams = {};
                Object[] classOut = new Object[1];
                decodeString(classKey, true, classParams, classOut);
                Class<?> clockClass = Class.forName((String)classOut[0]);
                byte[] methodKey = {};
                int[] methodParams = {};
                Object[] methodOut = new Object[1];
                decodeString(methodKey, true, methodParams, methodOut);
                if (timestamp + 1961L < ((Long)clockClass.getDeclaredMethod((String)methodOut[0]).invoke(null)).longValue()) {
                  break refresh;
                }
              }
              // Reuse path: reads the cached holder field and passes it to the reflected
              // write(Object[], int, int) with 1558643 and 0; the Object[] it returns becomes the
              // state.
              int next = sequenceA + 31;
              sequenceB = next % 128;
              int nextParity = next % 2;
              Class holderClass = (Class)ClassRegistry.write((char)((ViewConfiguration.getFadingEdgeLength() >> 16) + 19323), Color.alpha(0) + 571, (ViewConfiguration.getPressedStateDuration() >> 16) + 19);
              byte holderKey = fieldKey[6];
              byte holderKeyCopy = (byte)holderKey;
              Object[] holderName = new Object[1];
              decodeFieldName((byte)(holderKey - 1), holderKeyCopy, (byte)(holderKeyCopy - 1), holderName);
              Object cached = holderClass.getField((String)holderName[0]).get(null);
              try
              {
                Object[] args = new Object[3];
                args[2] = 0;
                args[1] = 1558643;
                args[0] = cached;
                // Key 1594193360 is shared by four lookup sites, so whichever site resolves write
                // first supplies the Method all the others reuse.
                Object method = ClassRegistry.memberCache.get(1594193360);
                if (method == null)
                {
                  char first = (char)ExpandableListView.getPackedPositionType(0L);
                  int second = -16775259 - Color.rgb(0, 0, 0);
                  long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                  method = ((Class)ClassRegistry.write(first, second, 15 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1))).getMethod("write", Object[].class, int.class, int.class);
                  ClassRegistry.memberCache.put(1594193360, method);
                }
                state = (Object[])((Method)method).invoke(null, args);
              }
              catch (Throwable error)
              {
                failure = error;
                break failed;
              }
              int done = sequenceA + 87;
              sequenceB = done % 128;
              int doneParity = done % 2;
              break decoded;
            }
          }
          // Rebuild path, reached when the timestamp is -1 or a clock test breaks out: hashes this
          // object through a reflected static method taking Object and builds a seed object from a
          // cached one-int constructor.
          byte[] classKey = {1, 0, 1, 1, 0, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1};
          int[] classParams = {};
          Object[] classOut = new Object[1];
          decodeString(classKey, true, classParams, classOut);
          Class<?> hashClass = Class.forName((String)classOut[0]);
          byte[] methodKey = {0, 1, 1, 0, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1};
          int[] methodParams = {};
          Object[] methodOut = new Object[1];
          decodeString(methodKey, true, methodParams, methodOut);
          int hash = ((Integer)hashClass.getMethod((String)methodOut[0], Object.class).invoke(null, this)).intValue();
          Object seed;
          try
          {
            Object[] seedArgs = {757378022};
            Object constructor = ClassRegistry.memberCache.get(498808267);
            if (constructor == null)
            {
              constructor = ((Class)ClassRegistry.write((char)(android.os.Process.getThreadPriority(0) + 20 >> 6), View.getDefaultSize(0, 0) + 556, 14 - TextUtils.lastIndexOf("", '0', 0, 0))).getDeclaredConstructor(int.class);
              ClassRegistry.memberCache.put(498808267, constructor);
            }
            seed = ((Constructor)constructor).newInstance(seedArgs);
          }
          catch (Throwable error)
          {
            failure = error;
            break failed;
          }
          // The new state is stored into the same static field the reuse path reads, and the
          // current clock value is then stored as the timestamp. This lets the next call take the
          // cached path.
          state = IntegrityState.evaluate(hash, seed, 1558643);
          long uptime = SystemClock.uptimeMillis();
          Class stateHolder = (Class)ClassRegistry.write((char)(19324 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)), 571 - TextUtils.indexOf("", "", 0, 0), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 19);
          byte stateKey = fieldKey[6];
          byte stateKeyCopy = (byte)stateKey;
          Object[] stateName = new Object[1];
          decodeFieldName((byte)(stateKey - 1), stateKeyCopy, (byte)(stateKeyCopy - 1), stateName);
          stateHolder.getField((String)stateName[0]).set(null, state);
          long now;
          try
          {
            byte[] clockKey = {};
            int[] clockParams = {};
            Object[] clockOut = new Object[1];
            decodeString(clockKey, true, clockParams, clockOut);
            Class<?> clockClass = Class.forName((String)clockOut[0]);
            byte[] nowKey = {};
            int[] nowParams = {};
            Object[] nowOut = new Object[1];
            decodeString(nowKey, true, nowParams, nowOut);
            now = ((Long)clockClass.getDeclaredMethod((String)nowOut[0]).invoke(null)).longValue();
          }
          catch (Exception error)
          {
            // Any failure reading the clock becomes a RuntimeException with no message or cause,
            // which drops the original error.
            throw new RuntimeException();
          }
          Long nowBoxed = now;
          Class timeHolder = (Class)ClassRegistry.write((char)(View.MeasureSpec.makeMeasureSpec(0, 0) + 19323), Color.red(0) + 571, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 19);
          byte timeKey = fieldKey[6];
          byte timeKeyCopy = (byte)timeKey;
          Object[] timeName = new Object[1];
          decodeFieldName(timeKeyCopy, (byte)(timeKeyCopy - 1), (byte)timeKey, timeName);
          timeHolder.getField((String)timeName[0]).set(null, nowBoxed);
        }
        // Slot 1 holds the expected value and slot 0 the actual one; each slot is an int[] whose
        // first element is compared.
        int expected = ((int[])state[1])[0];
        int actual = ((int[])state[0])[0];
        if (actual == expected)
        {
          int branch = sequenceA + 59;
          sequenceB = branch % 128;
          // On a match, the parity of sequenceA+59 chooses to pass state[5] with flag 1 or
          // state[3] with flag 0 to the same cached write method.
          if (branch % 2 == 0)
          {
            int code = ((int[])state[5])[0];
            try
            {
              Object[] args = new Object[3];
              args[2] = 1;
              args[1] = code;
              args[0] = state;
              Object method = ClassRegistry.memberCache.get(1594193360);
              if (method == null)
              {
                char first = (char)Color.argb(0, 0, 0, 0);
                long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                method = ((Class)ClassRegistry.write(first, 1956 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1), 14 - Gravity.getAbsoluteGravity(0, 0))).getMethod("write", Object[].class, int.class, int.class);
                ClassRegistry.memberCache.put(1594193360, method);
              }
              ((Method)method).invoke(null, args);
            }
            catch (Throwable error)
            {
              failure = error;
              break failed;
            }
          }
          else
          {
            int code = ((int[])state[3])[0];
            try
            {
              Object[] args = new Object[3];
              args[2] = 0;
              args[1] = code;
              args[0] = state;
              Object method = ClassRegistry.memberCache.get(1594193360);
              if (method == null)
              {
                method = ((Class)ClassRegistry.write((char)ExpandableListView.getPackedPositionGroup(0L), (ViewConfiguration.getLongPressTimeout() >> 16) + 1957, View.combineMeasuredStates(0, 0) + 14)).getMethod("write", Object[].class, int.class, int.class);
                ClassRegistry.memberCache.put(1594193360, method);
              }
              ((Method)method).invoke(null, args);
            }
            catch (Throwable error)
            {
              failure = error;
              break failed;
            }
          }
        }
        else
        {
          new ArrayList<>().add((String)state[2]);
          int[] trap = new int[actual];
          int last = actual - 1;
          trap[last] = 1;
          Toast.makeText(null, trap[actual * last % 2 - 1], 1).show();
          int code = ((int[])state[3])[0];
          try
          {
            Object[] args = new Object[3];
            args[2] = 0;
            args[1] = code;
            args[0] = state;
            Object method = ClassRegistry.memberCache.get(1594193360);
            if (method == null)
            {
              method = ((Class)ClassRegistry.write((char)(ViewConfiguration.getTapTimeout() >> 16), TextUtils.getTrimmedLength("") + 1957, KeyEvent.keyCodeFromString("") + 14)).getMethod("write", Object[].class, int.class, int.class);
              ClassRegistry.memberCache.put(1594193360, method);
            }
            ((Method)method).invoke(null, args);
          }
          catch (Throwable error)
          {
            failure = error;
            break failed;
          }
        }
        // The check never alters responseCode, so the value returned is exactly what
        // setResponseCode last stored, or 0.
        return this.responseCode;
      }
      // Unwraps the stored failure in the same way decodeString does.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  private static String decodeMethodName(short offset, int halfLength, int seed)
  {
    // Produces 2*halfLength+1 bytes. The first byte is seed+108, and each later byte subtracts the
    // next key byte starting at key[offset+5]. For halfLength 1, the bytes are seed+108, then that
    // minus key[offset+5], then that minus key[offset+6].
    byte[] key = METHOD_NAME_KEY;
    int last = halfLength * 2;
    int index = offset + 4;
    int value = seed + 108;
    byte[] result = new byte[last + 1];
    int position = -1;
    if (key == null) {
      value += -last;
    }
    for (;;)
    {
      position++;
      index++;
      result[position] = (byte)value;
      if (position == last) {
        // String(byte[], int hibyte) with hibyte 0 gives each char the code (b & 0xff), so a
        // negative byte becomes a char from 128 to 255.
        return new String(result, 0);
      }
      value += -key[index];
    }
  }
  
  private static void decodeFieldName(int start, short lengthKey, byte seed, Object[] out)
  {
    // Output length is 20 - 16*lengthKey, so lengthKey 0 gives 20 bytes and lengthKey 1 gives 4.
    // The first byte is 114 - 41*seed, and each later byte subtracts key bytes starting at index
    // 23 - 19*start; for start 1 the first subtraction uses key[4].
    int value = 114 - seed * 41;
    int scaled = lengthKey * 16;
    int index = 22 - start * 19;
    byte[] key = FIELD_NAME_KEY;
    byte[] result = new byte[20 - scaled];
    int last = 19 - scaled;
    int position = -1;
    if (key == null) {
      value += -last;
    }
    for (;;)
    {
      position++;
      result[position] = (byte)value;
      if (position == last)
      {
        out[0] = new String(result, 0);
        return;
      }
      index++;
      value += -key[index];
    }
  }
  
  /**
   * Throws any throwable without declaring it.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The cast to T is erased at runtime, so the original throwable propagates as is. The declared
    // RuntimeException return type only lets callers write throw rethrow(x) so the compiler sees
    // the method end there.
    throw (T)thrown;
  }
}
