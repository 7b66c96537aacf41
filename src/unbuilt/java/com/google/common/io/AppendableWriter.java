/*
 * Adapts any Appendable to the Writer API: each write and append checks the closed flag and then
 * forwards to the target, while flush and close pass through only when the target is Flushable or
 * Closeable. write(String, int, int) also runs a checker step before it appends. It reuses a
 * checker cached in static fields for up to 1990 ms, or else builds one from a Context obtained by
 * a decoded reflective call, a factory constructed from that Context, two asset paths and the
 * string's length. When two integers from the checker differ, it passes a ValueChangeEvent to
 * EventDispatcher.registerApplicationContext, and every throwable on this path is rethrown
 * unchecked through sneakyThrow.
 */
package com.google.common.io;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.common.annotations.GwtIncompatible;
import com.google.common.base.Preconditions;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import o.ValueChangeEvent;
import o.ClassResolver;
import integrity.EventDispatcher;

@GwtIncompatible
@ElementTypesAreNonnullByDefault
class AppendableWriter extends Writer {
   /**
    * Never null. It is closed only when close() is called on this writer.
    */
   private final Appendable target;
   /**
    * close() sets this flag and nothing clears it. After that, every write, append and flush
    * throws IOException.
    */
   private boolean closed;
   /**
    * Read by decodeName. Entry 8 also supplies the start and key arguments that write(String, int,
    * int) passes to it.
    */
   private static byte[] encodedData = new byte[]{
      20,
      -71,
      21,
      -72,
      -20,
      3,
      -21,
      -4,
      -1,
      -2,
      47,
      -58,
      -22,
      -7,
      59,
      -26,
      -41,
      -24,
      4,
      -20,
      6,
      -18,
      -12,
      30,
      -27,
      -17,
      6,
      -3,
      -10,
      -25,
      -4,
      -7,
      6,
      -16,
      -13,
      44,
      -54,
      -7,
      -3,
      -4,
      -1,
      -5,
      -26,
      4,
      -13,
      -6
   };
   public static final int decodeOffset = 102;

   AppendableWriter(Appendable appendable) {
      this.target = Preconditions.checkNotNull(appendable);
   }

   public void write(char[] cbuf, int off, int len) throws IOException {
      this.checkNotClosed();
      // A bad off/len range makes the String constructor throw IndexOutOfBoundsException before
      // anything reaches the target.
      this.target.append(new String(cbuf, off, len));
   }

   public void write(int c) throws IOException {
      this.checkNotClosed();
      // The cast keeps only the low 16 bits, so 0x10041 is appended as 'A'.
      this.target.append((char)c);
   }

   public void write(String str) throws IOException {
      // The null check comes first, so a null string throws NullPointerException even on a closed
      // writer.
      Preconditions.checkNotNull(str);
      this.checkNotClosed();
      this.target.append(str);
   }

   /**
    * Writer passes a count, but Appendable expects an end index, so both append calls use off +
    * len. For example, off 2 with len 3 appends chars 2 through 4.
    */
   public void write(String str, int off, int len) throws IOException {
      try {
         float pointLength = PointF.length(0.0F, 0.0F);
         int classId = 13 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
         int classKey = Color.green(0) + 212;
         long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
         // The static long field "write" holds the last build time, or -1 if there was none. With
         // write = 5000, the cached checker is reused up to 6990 ms.
         long lastCheckTime = ((Class)ClassResolver.resolve(classId, classKey,
               (char)((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 5869))).getField("write").getLong((Object)null);
         Object checker;
         // A recently cached checker is reused; otherwise a new one is created and cached.
         if (lastCheckTime != -1L && lastCheckTime + 1990L >= SystemClock.elapsedRealtime()) {
            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            float maxVolume = AudioTrack.getMaxVolume();
            checker = ((Class)ClassResolver.resolve(14 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1),
                  (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 211,
                  (char)((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 5867))).getField("read").get((Object)null);
         } else {
            // Rebuild path: a class name and a method name are decoded with start and key values
            // derived from encodedData[8], and the static no-arg method is invoked to obtain a
            // Context.
            byte classNameStart = (byte)(-encodedData[8]);
            byte classNameKey = (byte)(classNameStart - 1);
            Object[] className = new Object[1];
            decodeName(classNameStart, classNameKey, (byte)classNameKey, className);
            Class<?> contextHolder = Class.forName((String)className[0]);
            byte[] data = encodedData;
            byte methodNameStart = (byte)(data[8] + 1);
            byte methodNameKey = (byte)(-data[8]);
            Object[] methodName = new Object[1];
            decodeName(methodNameStart, methodNameKey, (byte)methodNameKey, methodName);
            Context context = (Context)contextHolder.getMethod((String)methodName[0]).invoke((Object)null, (Object[])null);
            if (context != null) {
               context = context.getApplicationContext();
            }

            // Without a context, the string is appended directly and nothing is cached, so the
            // next call retries the build.
            if (context == null) {
               Preconditions.checkNotNull(str);
               this.checkNotClosed();
               this.target.append(str, off, len + off);
               return;
            }

            Object factory;
            try {
               Object[] constructorArgs = {context};
               // The factory is created through the resolved class's constructor that takes a
               // Context. Constructor exceptions are unwrapped as below.
               factory = ((Class)ClassResolver.resolve(13 - (android.os.Process.myPid() >> 22),
                     TextUtils.indexOf("", '0') + 213,
                     (char)(5868 - TextUtils.indexOf("", "", 0)))).getDeclaredConstructor(Context.class)
                     .newInstance(constructorArgs);
            } catch (Throwable e) {
               // Rethrowing the cause exposes the underlying throwable instead of the reflection
               // wrapper, and the try blocks below follow the same pattern.
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }

               throw e;
            }

            // A null str counts as length 0 here, but checkNotNull still rejects it before the
            // final append.
            int textLength = str != null ? str.length() : 0;
            String[] assetPaths = {"assets/available_certi_country_list.xml", "assets/jquery-3.4.1.min.js"};
            try {
               Object[] createArgs = new Object[2];
               createArgs[1] = textLength;
               createArgs[0] = assetPaths;
               float complexValue = TypedValue.complexToFloat(0);
               // The checker comes from the factory's method
               // "MediaBrowserCompat$CustomActionResultReceiver", which takes the asset path array
               // and the text length.
               checker = ((Class)ClassResolver.resolve((complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 13,
                     TextUtils.getTrimmedLength("") + 212,
                     (char)(5868 - (ViewConfiguration.getPressedStateDuration() >> 16))))
                     .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String[].class, int.class)
                     .invoke(factory, createArgs);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }

               throw e;
            }

            int readClassId = TextUtils.indexOf("", '0', 0, 0) + 14;
            long uptime = SystemClock.uptimeMillis();
            long realtimeNanos = SystemClock.elapsedRealtimeNanos();
            ((Class)ClassResolver.resolve(readClassId,
                  (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 211,
                  (char)(5869 - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1))))
                  .getField("read").set((Object)null, checker);
            // The checker is stored before the timestamp, so a fresh timestamp from this path
            // follows a stored checker.
            Long now = SystemClock.elapsedRealtime();
            int writeClassId = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 13;
            long currentUptime = SystemClock.uptimeMillis();
            ((Class)ClassResolver.resolve(writeClassId,
                  213 - (currentUptime < 0L ? -1 : currentUptime == 0L ? 0 : 1),
                  (char)((ViewConfiguration.getLongPressTimeout() >> 16) + 5868))).getField("write")
                  .set((Object)null, now);
         }

         int referenceValue;
         try {
            // referenceValue comes from the checker's no-arg "write" method, and checkValue from
            // its no-arg "RemoteActionCompatParcelizer" method.
            referenceValue = (Integer)((Class)ClassResolver.resolve(18 - TextUtils.getTrimmedLength(""),
                  938 - TextUtils.indexOf("", '0', 0, 0),
                  (char)(ViewConfiguration.getJumpTapTimeout() >> 16)))
                  .getMethod("write", (Class[])null).invoke(checker, (Object[])null);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }

            throw e;
         }

         int checkValue;
         try {
            int valueClassId = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 18;
            int valueClassKey = 939 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            float minVolume = AudioTrack.getMinVolume();
            checkValue = (Integer)((Class)ClassResolver.resolve(valueClassId, valueClassKey,
                  (char)(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                  .getMethod("RemoteActionCompatParcelizer", (Class[])null).invoke(checker, (Object[])null);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }

            throw e;
         }

         // A mismatch between the two values is reported together with details from the checker.
         if (checkValue != referenceValue) {
            // The details list holds one result, from the checker's "read" method. The event
            // receives checkValue first, then referenceValue, the number 256 and this list.
            List details = new ArrayList<>();
            Object detail;
            try {
               detail = ((Class)ClassResolver.resolve(18 - TextUtils.indexOf("", ""),
                     (ViewConfiguration.getJumpTapTimeout() >> 16) + 939,
                     (char)(ImageFormat.getBitsPerPixel(0) + 1)))
                     .getMethod("read", (Class[])null).invoke(checker, (Object[])null);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }

               throw e;
            }

            details.add(detail);
            ValueChangeEvent event = new ValueChangeEvent(checkValue, referenceValue, 256, details);
            EventDispatcher.registerApplicationContext(event);
         }

         // The append runs after the check whatever its outcome, so the written text is the same
         // on every path that completes.
         Preconditions.checkNotNull(str);
         this.checkNotClosed();
         this.target.append(str, off, len + off);
      } catch (Throwable thrown) {
         // sneakyThrow rethrows the original throwable, so an IOException from the target reaches
         // the caller unwrapped.
         throw sneakyThrow(thrown);
      }
   }

   public void flush() throws IOException {
      this.checkNotClosed();
      Appendable target = this.target;
      // A target that is not Flushable makes this a no-op apart from the closed check.
      boolean flushable = target instanceof Flushable;
      if (flushable) {
         Flushable flushableTarget = (Flushable)this.target;
         flushableTarget.flush();
      }
   }

   public void close() throws IOException {
      // The flag is set before the target closes, so the writer counts as closed even if
      // target.close() throws. Repeated close() calls reach the target each time.
      this.closed = true;
      Appendable target = this.target;
      boolean closeable = target instanceof Closeable;
      if (closeable) {
         Closeable closeableTarget = (Closeable)this.target;
         closeableTarget.close();
      }
   }

   public Writer append(char c) throws IOException {
      this.checkNotClosed();
      this.target.append(c);
      // Returning this allows chained appends.
      return (Writer)this;
   }

   public Writer append(CharSequence sequence) throws IOException {
      this.checkNotClosed();
      this.target.append(sequence);
      return (Writer)this;
   }

   public Writer append(CharSequence sequence, int start, int end) throws IOException {
      this.checkNotClosed();
      // start and end are indexes, unlike the off/len count that write takes.
      this.target.append(sequence, start, end);
      return (Writer)this;
   }

   private void checkNotClosed() throws IOException {
      if (this.closed) {
         // This is the single place that enforces the closed rule for every write, append and
         // flush.
         throw new IOException("Cannot write to a closed writer.");
      }
   }

   // Decodes a name from encodedData into out[0].
   private static void decodeName(short position, short startKey, short lengthKey, Object[] out) {
      // The first byte is 2 * startKey + 97, and each later byte subtracts data[index] + 7 from
      // the one before it. index starts at 29 - 25 * position and the length is 26 - 8 *
      // lengthKey, so position 1 with lengthKey 1 gives 18 chars built from data[4] through
      // data[20]. A lengthKey of 4 gives a negative length and throws NegativeArraySizeException.
      int current = startKey * 2 + 97;
      byte[] data = encodedData;
      int index = 29 - position * 25;
      int length = 26 - (lengthKey << 3);
      byte[] decoded = new byte[length];
      int last = length - 1;
      int outIndex;
      if (data == null) {
         outIndex = 0;
         int nextIndex = index;
         nextIndex++;
         current = index - current - 7;
         index = nextIndex;
      } else {
         outIndex = 0;
      }

      while(true) {
         // The current value is stored before the table is read, so a length of n uses n - 1 table
         // entries.
         decoded[outIndex] = (byte)current;
         if (outIndex == last) {
            out[0] = new String(decoded, 0);
            return;
         }

         outIndex++;
         byte step = data[index];
         index++;
         current = current - step - 7;
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so checked throwables pass through without being declared or
      // wrapped.
      throw (T) thrown;
   }
}
