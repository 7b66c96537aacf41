/*
 * Implements an immutable list that holds exactly one non-null element, so size, get, subList,
 * spliterator and toString all work straight from the element field. iterator() does more before
 * it returns its one-element iterator: it reads a timestamp and a cached checker from static
 * fields of classes obtained through ClassResolver.resolve, and builds and caches a new checker
 * when the timestamp is -1 or more than 1937 ms old. It then compares two integers that the
 * checker reports and passes a ValueChangeEvent to EventDispatcher.dispatch when they differ. The
 * two decode helpers turn slices of the static byte tables into names that the rebuild step loads
 * by reflection, and sneakyThrow rethrows every throwable from that path unchecked.
 */
package com.google.common.collect;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.common.annotations.GwtCompatible;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Spliterator;

import o.ValueChangeEvent;
import o.ClassResolver;
import runtime.EventDispatcher;

@GwtCompatible(
   serializable = true,
   emulated = true
)
@ElementTypesAreNonnullByDefault
final class SingletonImmutableList<E> extends ImmutableList<E> {
   /**
    * Non-null for the whole life of the list, because the constructor rejects null before
    * assigning it.
    */
   final transient E element;
   /**
    * Read only by decodeType. Entry 5 also supplies the start and key arguments that iterator()
    * passes to it.
    */
   private static byte[] keyBytes = new byte[]{28, 13, -79, -22, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
   /**
    * Read by decodeName. Entries 8 and 17 also supply the start and key arguments that iterator()
    * passes to it.
    */
   private static byte[] dataBytes = new byte[]{61, 43, 57, 106, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
   public static final int readIndex = 105;
   public static final int writeIndex = 23;

   // Decodes a name from dataBytes into out[0].
   private static void decodeName(int position, int lengthKey, short startKey, Object[] out) {
      // The output length is lengthKey * 8 + 18 and the first byte is 99 - 2 * startKey. Each
      // later byte adds data[index] - 7 to the one before it. index starts at position + 4 and is
      // incremented before each read, so position 0 with lengthKey 0 gives 18 chars built from
      // data[5] through data[21]. A range that runs past the table throws
      // ArrayIndexOutOfBoundsException.
      int index = position + 4;
      int length = (lengthKey << 3) + 18;
      byte[] data = dataBytes;
      int current = 99 - startKey * 2;
      byte[] decoded = new byte[length];
      int outIndex = -1;
      int last = length - 1;
      if (data == null) {
         outIndex = -1;
         current = current + index - 7;
      }

      // The current value is stored before the table is read, so a length of n takes exactly n - 1
      // reads.
      while(true) {
         ++outIndex;
         decoded[outIndex] = (byte)current;
         ++index;
         if (outIndex == last) {
            break;
         }

         current = current + data[index] - 7;
      }

      // The hibyte constructor maps each byte to a char in the range 0 to 255, with its high byte
      // set to zero.
      out[0] = new String(decoded, 0);
   }

   // Decodes a name from keyBytes into out[0].
   private static void decodeType(short position, short startKey, byte lengthKey, Object[] out) {
      // The output length is lengthKey * 3 + 16 and the first byte is 106 - startKey. Each later
      // byte adds key[index] + 2 to the one before it, starting at key[position * 15 + 4]. For
      // example, position 0 with lengthKey 0 yields 16 chars built from key[4] through key[18].
      int outIndex = -1;
      byte[] key = keyBytes;
      int length = lengthKey * 3 + 16;
      int index = position * 15 + 4;
      int current = 106 - startKey;
      byte[] decoded = new byte[length];
      int last = length - 1;
      if (key == null) {
         current = index + last + 2;
         ++index;
         outIndex = -1;
      }

      while(true) {
         ++outIndex;
         decoded[outIndex] = (byte)current;
         if (outIndex == last) {
            out[0] = new String(decoded, 0);
            return;
         }

         current = current + key[index] + 2;
         ++index;
      }
   }

   SingletonImmutableList(E element) {
      // checkNotNull throws NullPointerException on null, which upholds the non-null rule for
      // element.
      this.element = Preconditions.checkNotNull(element);
   }

   public final E get(int index) {
      // Only index 0 passes a size of 1, so get(1) or get(-1) throws IndexOutOfBoundsException.
      Preconditions.checkElementIndex(index, 1);
      return this.element;
   }

   public final UnmodifiableIterator<E> iterator() {
      try {
         // The timestamp is the static long field "write" of the resolved class. The value -1
         // means no checker has been stored yet.
         int classId = 44 - TextUtils.indexOf("", "", 0, 0);
         float maxVolume = AudioTrack.getMaxVolume();
         double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
         long lastCheckTime = ((Class)ClassResolver.resolve(classId,
               (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 435,
               (char)((degrees > 0.0D ? 1 : degrees == 0.0D ? 0 : -1) + 20494))).getField("write").getLong((Object)null);
         // The reuse window is inclusive. With write = 10000, a check at 11937 ms reuses the
         // stored checker, while one at 11938 rebuilds it.
         Object checker;
         // A recently cached checker is reused; otherwise a new one is created and cached.
         if (lastCheckTime != -1L && lastCheckTime + 1937L >= SystemClock.elapsedRealtime()) {
            int cachedClassId = TextUtils.indexOf("", "", 0) + 44;
            long threadTime = SystemClock.currentThreadTimeMillis();
            checker = ((Class)ClassResolver.resolve(cachedClassId,
                  (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 435,
                  (char)((ViewConfiguration.getFadingEdgeLength() >> 16) + 20494))).getField("read").get((Object)null);
         } else {
            // The rebuild path starts here. A class name decoded with arguments derived from
            // dataBytes[8] is loaded, and a second decoded name is invoked as a static no-arg
            // method that must return a Context. Lookup or invocation failures propagate to the
            // outer catch.
            byte[] data = dataBytes;
            byte classNameStart = (byte)(-data[8]);
            byte classNameKey = (byte)data[8];
            Object[] className = new Object[1];
            decodeName(classNameStart, classNameKey, (byte)classNameKey, className);
            Class<?> contextHolder = Class.forName((String)className[0]);
            byte[] methodData = dataBytes;
            byte methodNameStart = (byte)methodData[17];
            byte methodNameKey = (byte)(methodData[8] - 1);
            Object[] methodName = new Object[1];
            decodeName(methodNameStart, methodNameKey, (byte)methodNameKey, methodName);
            Context context = (Context)contextHolder.getMethod((String)methodName[0]).invoke((Object)null, (Object[])null);
            if (context != null) {
               context = context.getApplicationContext();
            }

            // Without a context, the list returns a plain iterator and caches nothing, so the next
            // iterator() call retries the whole rebuild.
            if (context == null) {
               return Iterators.singletonIterator(this.element);
            }

            int objectValue;
            try {
               // A decoded class's static method is called with this list as its only Object
               // argument. Its Integer result is unboxed, so a null result throws
               // NullPointerException.
               Object[] valueArgs = {this};
               byte valueClassStart = (byte)(-keyBytes[5]);
               byte valueClassKey = (byte)(valueClassStart - 1);
               Object[] valueClassName = new Object[1];
               decodeType(valueClassStart, valueClassKey, (byte)valueClassKey, valueClassName);
               Class<?> valueClass = Class.forName((String)valueClassName[0]);
               byte valueMethodStart = (byte)(keyBytes[5] + 1);
               byte valueMethodKey = (byte)(-keyBytes[5]);
               Object[] valueMethodName = new Object[1];
               decodeType(valueMethodStart, valueMethodKey, (byte)(valueMethodKey - 1), valueMethodName);
               objectValue = (Integer)valueClass.getMethod((String)valueMethodName[0], Object.class).invoke((Object)null, valueArgs);
            } catch (Throwable e) {
               // Reflection wraps exceptions in InvocationTargetException. Rethrowing the cause
               // lets the caller see the underlying throwable, and the try blocks that follow
               // repeat this pattern.
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }

               throw e;
            }

            try {
               Object[] createArgs = new Object[2];
               createArgs[1] = objectValue;
               createArgs[0] = context;
               // The checker comes from a static method named
               // "MediaBrowserCompat$CustomActionResultReceiver" that takes the context and the
               // integer computed above.
               checker = ((Class)ClassResolver.resolve((ViewConfiguration.getDoubleTapTimeout() >> 16) + 44,
                     android.os.Process.getGidForName("") + 437,
                     (char)(TextUtils.indexOf("", '0', 0) + 20495)))
                     .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, int.class)
                     .invoke((Object)null, createArgs);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }

               throw e;
            }

            ((Class)ClassResolver.resolve(TextUtils.indexOf("", "", 0, 0) + 44,
                  436 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                  (char)(TextUtils.getTrimmedLength("") + 20494))).getField("read").set((Object)null, checker);
            // The timestamp is written only after the checker field is set, so a fresh timestamp
            // from this path always follows a stored checker.
            Long now = SystemClock.elapsedRealtime();
            ((Class)ClassResolver.resolve(44 - Color.blue(0),
                  436 - View.combineMeasuredStates(0, 0),
                  (char)(20494 - TextUtils.getOffsetAfter("", 0)))).getField("write").set((Object)null, now);
         }

         int checkValue;
         try {
            long realtimeNanos = SystemClock.elapsedRealtimeNanos();
            // checkValue comes from the checker's no-arg method "RemoteActionCompatParcelizer",
            // and referenceValue from its no-arg method "write".
            checkValue = (Integer)((Class)ClassResolver.resolve((realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1) + 18,
                  View.getDefaultSize(0, 0) + 1088,
                  (char)(AndroidCharacter.getMirror('0') - 48)))
                  .getMethod("RemoteActionCompatParcelizer", (Class[])null).invoke(checker, (Object[])null);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }

            throw e;
         }

         int referenceValue;
         try {
            referenceValue = (Integer)((Class)ClassResolver.resolve(19 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                  android.os.Process.getGidForName("") + 1089,
                  (char)TextUtils.indexOf("", "")))
                  .getMethod("write", (Class[])null).invoke(checker, (Object[])null);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }

            throw e;
         }

         // A mismatch between the two values is reported together with details from the checker.
         if (referenceValue != checkValue) {
            // The details list holds two results from the checker, in order: first
            // "MediaBrowserCompat$CustomActionResultReceiver", then "read". The event receives
            // referenceValue first, then checkValue, the number 32 and this list.
            List details = new ArrayList<>();
            Object firstDetail;
            try {
               long realtime = SystemClock.elapsedRealtime();
               firstDetail = ((Class)ClassResolver.resolve(20 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1),
                     (ViewConfiguration.getLongPressTimeout() >> 16) + 1088,
                     (char)KeyEvent.normalizeMetaState(0)))
                     .getMethod("MediaBrowserCompat$CustomActionResultReceiver", (Class[])null).invoke(checker, (Object[])null);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }

               throw e;
            }

            details.add(firstDetail);
            Object secondDetail;
            try {
               int detailClassId = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 19;
               int detailClassKey = 1088 - View.getDefaultSize(0, 0);
               float minVolume = AudioTrack.getMinVolume();
               secondDetail = ((Class)ClassResolver.resolve(detailClassId, detailClassKey,
                     (char)(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                     .getMethod("read", (Class[])null).invoke(checker, (Object[])null);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }

               throw e;
            }

            details.add(secondDetail);
            ValueChangeEvent event = new ValueChangeEvent(referenceValue, checkValue, 32, details);
            EventDispatcher.dispatch(event);
         }

         // The result is the same in every completed path; the check never alters the list or its
         // element.
         return Iterators.singletonIterator(this.element);
      } catch (Throwable thrown) {
         // sneakyThrow itself throws; the outer throw only satisfies the compiler's need for a
         // returned value.
         throw sneakyThrow(thrown);
      }
   }

   public final Spliterator<E> spliterator() {
      // This does not go through iterator(), so none of the checker work runs here.
      return Collections.singleton(this.element).spliterator();
   }

   public final ImmutableList<E> subList(int fromIndex, int toIndex) {
      // With a size of 1, the only accepted pairs are (0,0), (0,1) and (1,1). Equal bounds give
      // the shared empty list, and (0,1) returns this list itself.
      Preconditions.checkPositionIndexes(fromIndex, toIndex, 1);
      ImmutableList<E> result;
      if (fromIndex == toIndex) {
         ImmutableList<E> emptyList = ImmutableList.of();
         result = emptyList;
      } else {
         result = this;
      }

      return result;
   }

   final boolean isPartialView() {
      // Always false, because the list holds its own element rather than a window into another
      // collection.
      return false;
   }

   public final int size() {
      return 1;
   }

   public final String toString() {
      String elementString = this.element.toString();
      String valueString = String.valueOf(elementString);
      // The two extra slots make room for the brackets. An element printing as "ab" gives a
      // capacity of 4 and the result "[ab]".
      int capacity = valueString.length() + 2;
      StringBuilder builder = new StringBuilder(capacity);
      builder.append('[');
      builder.append(elementString);
      builder.append(']');
      return builder.toString();
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so checked exceptions leave unwrapped. The declared
      // return type lets callers write "throw sneakyThrow(...)".
      throw (T) thrown;
   }
}
