package com.google.gson;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.internal.Streams;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import java.io.EOFException;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.Iterator;
import java.util.NoSuchElementException;

import o.ClassResolver;
import app.EventReporter;
import o.ValueChangeEvent;

/**
 * A streaming parser that parses a stream as a series of {@link JsonElement}s.
 * Note that this parser is lenient so this parser will even parse streams that are not valid Json.
 * Instead, it will parse the longest possible valid Json elements and ignore the remaining text.
 * Users of this parser are encouraged to check for additional Json elements inside the stream once
 * they are done processing the current Json element.
 */
public final class JsonStreamParser implements Iterator {
  private final JsonReader parser;
  private final Object lock;


  /**
   * @param json The string containing JSON elements concatenated to each other.
   */
  public JsonStreamParser(String json) {
    this(new StringReader(json));
  }


  /**
   * @param reader The data stream to read the JSON elements from.
   */
  public JsonStreamParser(Reader reader) {
    this.parser = new JsonReader(reader);
    this.parser.setLenient(true);
    this.lock = new Object();
  }


  /**
   * Returns the next available {@link JsonElement} on the reader.
   * Before that, a cached check object is refreshed when it is older than 1866 ms, two values it
   * reports are compared and a mismatch is reported as an event.
   *
   * @return the next available {@link JsonElement} on the reader.
   */
  @Override
  public final Object next() {
    try {
      long valueA = ((Class<?>) ClassResolver.lookup((ViewConfiguration.getScrollDefaultDelay() >> 16) + 13,
          186 - (ViewConfiguration.getPressedStateDuration() >> 16),
          (char) (View.resolveSize(0, 0) + 27672))).getField("IconCompatParcelizer").getLong(null);
      Object localInstance2Method;
      if (valueA != -1L && valueA + 1866L >= SystemClock.elapsedRealtime()) {
        long uptimeMillis = SystemClock.uptimeMillis();
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        localInstance2Method = ((Class<?>) ClassResolver.lookup(14
            - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 185,
            (char) (27671 - android.os.Process.getGidForName(""))))
            .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
      } else {
        byte contextClassSeed = keyB[8];
        Object[] contextClassName = new Object[1];
        decode((short) contextClassSeed, contextClassSeed, (int) contextClassSeed, contextClassName);
        Class<?> context = Class.forName((String) contextClassName[0]);
        byte contextGetterSeed = (byte) (keyB[8] - 1);
        Object[] contextGetterName = new Object[1];
        decode((short) contextGetterSeed, contextGetterSeed, (int) contextGetterSeed, contextGetterName);
        Context localContext = (Context) context.getMethod((String) contextGetterName[0])
            .invoke(null, (Object[]) null);
        if (localContext != null) {
          localContext = localContext.getApplicationContext();
        }

        if (localContext == null) {
          return readElement();
        }

        int layoutId;
        try {
          Object[] objArr1 = {this};
          byte rClassSeed = (byte) (keyA[5] - 1);
          Object[] rClassName = new Object[1];
          decode(rClassSeed, rClassSeed, rClassSeed, rClassName);
          Class<?> rClass = Class.forName((String) rClassName[0]);
          byte methodSeed = keyA[5];
          Object[] methodName = new Object[1];
          decode(methodSeed, methodSeed, (byte) (methodSeed - 1), methodName);
          layoutId = (Integer) rClass.getMethod((String) methodName[0], Object.class).invoke(null, objArr1);
        } catch (Throwable e) {
          Throwable exp = e.getCause();
          if (exp != null) {
            throw exp;
          } else {
            throw e;
          }
        }
        try {
          Object[] objArr2 = new Object[2];
          objArr2[1] = layoutId;
          objArr2[0] = localContext;
          localInstance2Method = ((Class<?>) ClassResolver.lookup(Color.red(0) + 13,
              -16777030 - Color.rgb(0, 0, 0), (char) (TextUtils.indexOf("", '0', 0) + 27673)))
              .getMethod("IconCompatParcelizer", Context.class, int.class)
              .invoke(null, objArr2);
        } catch (Throwable e) {
          Throwable exp = e.getCause();
          if (exp != null) {
            throw exp;
          } else {
            throw e;
          }
        }
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        float length = PointF.length(0.0F, 0.0F);
        ((Class<?>) ClassResolver.lookup((packedPositionForGroup < 0L ? -1
            : packedPositionForGroup == 0L ? 0 : 1) + 13,
            186 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
            (char) (ExpandableListView.getPackedPositionType(0L) + 27672)))
            .getField("MediaBrowserCompat$CustomActionResultReceiver").set(null, localInstance2Method);
        Long checkTime = SystemClock.elapsedRealtime();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        float maxVolume = AudioTrack.getMaxVolume();
        ((Class<?>) ClassResolver.lookup(14
            - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
            187 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
            (char) (27672 - (KeyEvent.getMaxKeyCode() >> 16)))).getField("IconCompatParcelizer")
            .set(null, checkTime);
      }

      int valueA1;
      try {
        valueA1 = (Integer) ((Class<?>) ClassResolver.lookup((ViewConfiguration.getLongPressTimeout() >> 16) + 24,
            894 - TextUtils.getTrimmedLength(""),
            (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1)))
            .getMethod("IconCompatParcelizer", (Class<?>[]) null)
            .invoke(localInstance2Method, (Object[]) null);
      } catch (Throwable e) {
        Throwable exp = e.getCause();
        if (exp != null) {
          throw exp;
        } else {
          throw e;
        }
      }
      int valueB;
      try {
        valueB = (Integer) ((Class<?>) ClassResolver.lookup((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 24,
            894 - View.MeasureSpec.getSize(0), (char) KeyEvent.normalizeMetaState(0)))
            .getMethod("write", (Class<?>[]) null)
            .invoke(localInstance2Method, (Object[]) null);
      } catch (Throwable e) {
        Throwable exp = e.getCause();
        if (exp != null) {
          throw exp;
        } else {
          throw e;
        }
      }
      if (valueB != valueA1) {
        ValueChangeEvent clickEvent = new ValueChangeEvent(valueB, valueA1, 4);
        EventReporter.report(clickEvent);
      }
      return readElement();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Returns the next available {@link JsonElement} on the reader.
   *
   * @return the next available {@link JsonElement} on the reader.
   * @throws NoSuchElementException if no element is available.
   * @throws JsonParseException if the incoming stream is malformed JSON.
   */
  public final JsonElement readElement() throws JsonParseException {
    try {
      if (!hasNext()) {
        throw new NoSuchElementException();
      }
      try {
        return Streams.parse(parser);
      } catch (StackOverflowError e) {
        throw new JsonParseException("Failed parsing JSON source to Json", e);
      } catch (OutOfMemoryError e) {
        throw new JsonParseException("Failed parsing JSON source to Json", e);
      } catch (JsonParseException e) {
        throw e.getCause() instanceof EOFException ? new NoSuchElementException() : e;
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Returns true if a {@link JsonElement} is available on the input for consumption
   *
   * @throws JsonSyntaxException if the incoming stream is malformed JSON.
   * @return true if a {@link JsonElement} is available on the input for consumption
   */
  @Override
  public final boolean hasNext() {
    boolean hasMore;
    synchronized (lock) {
      try {
        hasMore = parser.peek() != JsonToken.END_DOCUMENT;
      } catch (MalformedJsonException e) {
        throw new JsonSyntaxException(e);
      } catch (IOException e) {
        throw new JsonIOException(e);
      }
    }
    return hasMore;
  }

  /**
   * @throws UnsupportedOperationException always
   */
  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }

  public static final int PRIMARY_SEED;
  public static final int SECONDARY_SEED;
  private static byte[] keyA = {25, 90, -65, 38, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13,
      39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
  private static byte[] keyB;

  static {
    PRIMARY_SEED = 75;
    keyB = new byte[]{117, -59, -116, -72, 20, -3, 21, 4, 1, 2, -47, 58,
        22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3,
        4, 1, 5, 26, -4, 13, 6};
    SECONDARY_SEED = 205;
  }


  /** Decodes a string from {@code keyA} into {@code out[0]}. */
  private static void decode(short valueSeed, byte indexSeed, byte lengthSeed, Object[] out) {
    byte[] data = keyA;
    int value = 106 - valueSeed;
    int index = 19 - indexSeed * 15;
    int length = 16 - lengthSeed * 4;
    byte[] result = new byte[length];
    int position = -1;
    int last = length - 1;
    if (data == null) {
      int previousIndex = index;
      index++;
      value = previousIndex + -last + 2;
      position = -1;
    }
    while (true) {
      position++;
      result[position] = (byte) value;
      if (position == last) {
        out[0] = new String(result, 0);
        return;
      }
      byte delta = data[index];
      index++;
      value = value + -delta + 2;
    }
  }


  /** Decodes a string from {@code keyB} into {@code out[0]}. */
  private static void decode(short indexSeed, byte lengthSeed, int valueSeed, Object[] out) {
    byte[] data = keyB;
    int index = 29 - indexSeed * 25;
    int length = (lengthSeed << 3) + 18;
    int value = 99 - valueSeed * 2;
    byte[] result = new byte[length];
    int position = -1;
    int last = length - 1;
    if (data == null) {
      int previousIndex = index;
      index++;
      value = last + previousIndex - 7;
    }
    while (true) {
      position++;
      result[position] = (byte) value;
      if (position == last) {
        out[0] = new String(result, 0);
        return;
      }
      byte delta = data[index];
      index++;
      value = value + delta - 7;
    }
  }

  /** Rethrows any throwable without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
