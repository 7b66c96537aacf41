/*
 * Defines the diary navigation destinations as a closed set of five route types that can be turned
 * to and from a serial form through kotlinx.serialization. Four of them carry data: a room key
 * string, a diary index long and/or an entry-screen int. Each of those four pairs with a nested
 * serializer whose descriptor lists its fields by index. write emits the fields in that index
 * order, and deserialize reads them back either in one fixed pass or by index lookup, then hands a
 * bit mask of the fields it read to a checking constructor. Route has no fields and one shared
 * instance with a lazily built object serializer. The interface companion joins all five in a
 * sealed-class serializer, so a route can be encoded polymorphically under its qualified serial
 * name.
 */
package com.tordanex.bubble.presentation.diary;

import kotlin.jvm.internal.Reflection;
import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.reflect.KClass;

/**
 * Marks the interface as polymorphically serializable; the companion below supplies the serializer
 * that picks the concrete route by its serial name.
 */
@Serializable
public interface DiaryRoute {
   /**
    * Shared interface constant, so the polymorphic serializer is reached as
    * DiaryRoute.Companion.serializer() from any caller.
    */
   Companion Companion = new Companion();

   /**
    * Route carrying the index of a deleted diary and an entry-screen code; both fields are public
    * and both are required on decode.
    */
   @Serializable
   public static final class DeleteFromDiaryDetail implements DiaryRoute {
      public final long deletedDiaryIdx;
      public final int entryScreen;
      public static final Companion Companion = new Companion((byte) 0);

      public String toString() {
         long deletedDiaryIdx = this.deletedDiaryIdx;
         int entryScreen = this.entryScreen;
         return "DeleteFromDiaryDetail(deletedDiaryIdx=" + deletedDiaryIdx + ", entryScreen=" + entryScreen + ")";
      }

      /**
       * Combines the field hashes with a factor of 31 in declaration order, over the same fields
       * equals compares; for deletedDiaryIdx 5 and entryScreen 2, Long.hashCode(5) is 5, so the
       * result is 5 * 31 + 2 = 157.
       */
      public int hashCode() {
         int result = Long.hashCode(this.deletedDiaryIdx);
         return result * 31 + Integer.hashCode(this.entryScreen);
      }

      /**
       * Equal only to another DeleteFromDiaryDetail whose two fields match exactly; the identity
       * check returns early without reading any fields.
       */
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof DeleteFromDiaryDetail)) {
            return false;
         } else {
            DeleteFromDiaryDetail that = (DeleteFromDiaryDetail)other;
            if (this.deletedDiaryIdx != that.deletedDiaryIdx) {
               return false;
            } else {
               return this.entryScreen == that.entryScreen;
            }
         }
      }

      // seen0 holds one bit per field read by the decoder
      public DeleteFromDiaryDetail(int seen0, long deletedDiaryIdx, int entryScreen) {
         // Bits 0 and 1 stand for deletedDiaryIdx and entryScreen, so the mask must contain 3. A
         // decoder that saw only the first field passes 1, and 1 & 3 = 1 fails the test, which
         // reports the missing field using the descriptor. Any higher bits are masked off and
         // ignored.
         if (3 != (seen0 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 3, DeleteFromDiaryDetail.$serializer.INSTANCE.getDescriptor());
         }

         this.deletedDiaryIdx = deletedDiaryIdx;
         this.entryScreen = entryScreen;
      }

      /**
       * Writes each field under the element index the descriptor gave it; these indices must stay
       * aligned with the addElement order and with the cases in deserialize, or values would land
       * in the wrong field.
       */
      public static void write(DeleteFromDiaryDetail self, CompositeEncoder output, SerialDescriptor serialDesc) {
         output.encodeLongElement(serialDesc, 0, self.deletedDiaryIdx);
         output.encodeIntElement(serialDesc, 1, self.entryScreen);
      }

      /**
       * Single serializer instance for this route; the one descriptor built in the static block is
       * shared by serialize, deserialize and getDescriptor.
       */
      @Deprecated
      public static final class $serializer implements GeneratedSerializer<DeleteFromDiaryDetail> {
         public static final $serializer INSTANCE;
         private static final SerialDescriptor descriptor;
         public static final int $stable = 8;

         /**
          * Serializers for the fields in element index order: long for index 0, int for index 1.
          */
         @Override
         public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{(KSerializer)LongSerializer.INSTANCE, (KSerializer)IntSerializer.INSTANCE};
         }

         /**
          * Reads one structure and builds the route through the mask-checking constructor, so a
          * missing field is reported there rather than silently left at its zero default.
          */
         @Override
         public DeleteFromDiaryDetail deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int seen;
            int entryScreen;
            long deletedDiaryIdx;
            // In sequential mode the format supplies every element in index order, so both are
            // read directly and the mask is set to 3 without per-field tracking.
            if (input.decodeSequentially()) {
               deletedDiaryIdx = input.decodeLongElement(descriptor, 0);
               entryScreen = input.decodeIntElement(descriptor, 1);
               seen = 3;
            } else {
               // These zero defaults only satisfy Java's definite-assignment rule; a field left at
               // its default has its bit clear and is rejected by the constructor.
               deletedDiaryIdx = 0L;
               boolean reading = true;
               entryScreen = 0;
               seen = 0;

               while(true) {
                  int index;
                  while(reading) {
                     // The decoder names the next element by its index, and -1 means the structure
                     // has no more elements. A repeated index overwrites the earlier value while
                     // its bit stays set.
                     index = input.decodeElementIndex(descriptor);
                     switch (index) {
                        case -1:
                           reading = false;
                           break;
                        case 0:
                           deletedDiaryIdx = input.decodeLongElement(descriptor, 0);
                           seen |= 1;
                           break;
                        case 1:
                           entryScreen = input.decodeIntElement(descriptor, 1);
                           seen |= 2;
                           break;
                        // An index beyond the two declared elements cannot be mapped to a field,
                        // so decoding stops with an exception naming that index.
                        default:
                           throw new UnknownFieldException(index);
                     }
                  }
                  break;
               }
            }

            // Closes the structure before construction, so the decoder has consumed the whole
            // object even when the constructor then throws for a missing field.
            input.endStructure(descriptor);
            return new DeleteFromDiaryDetail(seen, deletedDiaryIdx, entryScreen);
         }

         @Override
         public SerialDescriptor getDescriptor() {
            return descriptor;
         }

         /**
          * The class has no type parameters, so this defers to the interface default.
          */
         @Override
         public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
         }

         /**
          * Opens a structure for the shared descriptor, lets write emit the fields, and closes it;
          * beginStructure and endStructure must bracket every element call.
          */
         @Override
         public void serialize(Encoder encoder, DeleteFromDiaryDetail value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            DeleteFromDiaryDetail.write(value, output, descriptor);
            output.endStructure(descriptor);
         }

         private $serializer() {
         }

         static {
            // The instance is created before the descriptor because the descriptor constructor
            // takes it as an argument.
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The serial name is the fully qualified class path, which the sealed serializer uses
            // to tell routes apart; the last argument is the element count, 2. Both elements are
            // added as not optional, so each must appear in the input.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.tordanex.bubble.presentation.diary.DiaryRoute.DeleteFromDiaryDetail", (GeneratedSerializer)instance, 2);
            serialDescriptor.addElement("deletedDiaryIdx", false);
            serialDescriptor.addElement("entryScreen", false);
            descriptor = (SerialDescriptor)serialDescriptor;
         }
      }

      /**
       * Exposes the single serializer instance; the byte-argument constructor only forwards to the
       * private one and ignores its argument.
       */
      public static final class Companion {
         public final KSerializer<DeleteFromDiaryDetail> serializer() {
            return (KSerializer)DeleteFromDiaryDetail.$serializer.INSTANCE;
         }

         public Companion(byte b) {
            this();
         }

         private Companion() {
         }
      }
   }

   /**
    * Route to one diary's detail, keyed by a room key string and a diary index; both fields are
    * private and required on decode.
    */
   @Serializable
   public static final class DiaryDetail implements DiaryRoute {
       private final String roomIdx;
       private final long diaryIdx;
       public static final Companion Companion = new Companion((byte) 0);

       public DiaryDetail(String roomIdx, long diaryIdx) {
          this.roomIdx = roomIdx;
          this.diaryIdx = diaryIdx;
       }

       public String toString() {
          String roomIdx = this.roomIdx;
          long diaryIdx = this.diaryIdx;
          return "DiaryDetail(roomIdx=" + roomIdx + ", diaryIdx=" + diaryIdx + ")";
       }

       /**
        * roomIdx must be non-null here because its hashCode is called directly, while equals
        * compares it with a null-tolerant check; the result is roomHash * 31 +
        * Long.hashCode(diaryIdx).
        */
       public int hashCode() {
          int result = this.roomIdx.hashCode();
          return result * 31 + Long.hashCode(this.diaryIdx);
       }

       public boolean equals(Object other) {
          if (this == other) {
             return true;
          } else if (!(other instanceof DiaryDetail)) {
             return false;
          } else {
             DiaryDetail that = (DiaryDetail)other;
             if (!Intrinsics.areEqual(this.roomIdx, that.roomIdx)) {
                return false;
             } else {
                return this.diaryIdx == that.diaryIdx;
             }
          }
       }

       // seen0 holds one bit per field read by the decoder
       public DiaryDetail(int seen0, String roomIdx, long diaryIdx) {
          // Bit 0 marks roomIdx and bit 1 marks diaryIdx; only a mask containing 3 passes, so for
          // example 2 (diary index without a room key) throws.
          if (3 != (seen0 & 3)) {
             PluginExceptionsKt.throwMissingFieldException(seen0, 3, DiaryDetail.$serializer.INSTANCE.getDescriptor());
          }

          this.roomIdx = roomIdx;
          this.diaryIdx = diaryIdx;
       }

       /**
        * Element 0 is the string room key and element 1 the long diary index, the same order as
        * the descriptor and childSerializers.
        */
       public static void write(DiaryDetail self, CompositeEncoder output, SerialDescriptor serialDesc) {
          output.encodeStringElement(serialDesc, 0, self.roomIdx);
          output.encodeLongElement(serialDesc, 1, self.diaryIdx);
       }

       @Deprecated
       public static final class $serializer implements GeneratedSerializer<DiaryDetail> {
          public static final $serializer INSTANCE;
          private static final SerialDescriptor descriptor;
          public static final int $stable = 8;

          @Override
          public KSerializer<?>[] childSerializers() {
             return new KSerializer[]{(KSerializer)StringSerializer.INSTANCE, (KSerializer)LongSerializer.INSTANCE};
          }

          @Override
          public DiaryDetail deserialize(Decoder decoder) {
             SerialDescriptor descriptor = $serializer.descriptor;
             CompositeDecoder input = decoder.beginStructure(descriptor);
             int seen;
             long diaryIdx;
             String roomIdx;
             // Sequential reading fills both fields in index order and sets both bits at once.
             if (input.decodeSequentially()) {
                roomIdx = input.decodeStringElement(descriptor, 0);
                diaryIdx = input.decodeLongElement(descriptor, 1);
                seen = 3;
             } else {
                // roomIdx starts as null; it reaches the constructor as null only when bit 0 is
                // clear, and the constructor rejects that case.
                roomIdx = null;
                boolean reading = true;
                diaryIdx = 0L;
                seen = 0;

                while(true) {
                   int index;
                   while(reading) {
                      // Each known index stores its value and sets its bit (1 for the room key, 2
                      // for the diary index) until -1 ends the loop; an unknown index throws.
                      index = input.decodeElementIndex(descriptor);
                      switch (index) {
                         case -1:
                            reading = false;
                            break;
                         case 0:
                            roomIdx = input.decodeStringElement(descriptor, 0);
                            seen |= 1;
                            break;
                         case 1:
                            diaryIdx = input.decodeLongElement(descriptor, 1);
                            seen |= 2;
                            break;
                         default:
                            throw new UnknownFieldException(index);
                      }
                   }
                   break;
                }
             }

             // Ending the structure before construction keeps the decoder's position consistent
             // for whatever encloses this route.
             input.endStructure(descriptor);
             return new DiaryDetail(seen, roomIdx, diaryIdx);
          }

          @Override
          public SerialDescriptor getDescriptor() {
             return descriptor;
          }

          @Override
          public KSerializer<?>[] typeParametersSerializers() {
             return GeneratedSerializer.super.typeParametersSerializers();
          }

          @Override
          public void serialize(Encoder encoder, DiaryDetail value) {
             SerialDescriptor descriptor = $serializer.descriptor;
             CompositeEncoder output = encoder.beginStructure(descriptor);
             DiaryDetail.write(value, output, descriptor);
             output.endStructure(descriptor);
          }

          private $serializer() {
          }

          static {
             $serializer instance = new $serializer();
             INSTANCE = instance;
             // Two required elements, roomIdx then diaryIdx; their order fixes the indices that
             // write and deserialize use.
             PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.tordanex.bubble.presentation.diary.DiaryRoute.DiaryDetail", (GeneratedSerializer)instance, 2);
             serialDescriptor.addElement("roomIdx", false);
             serialDescriptor.addElement("diaryIdx", false);
             descriptor = (SerialDescriptor)serialDescriptor;
          }
       }

       public static final class Companion {
          public final KSerializer<DiaryDetail> serializer() {
             return (KSerializer)DiaryDetail.$serializer.INSTANCE;
          }

          public Companion(byte b) {
             this();
          }

          private Companion() {
          }
       }
   }

   /**
    * Route to the diary list of one room; its single field is the room key.
    */
   @Serializable
   public static final class DiaryList implements DiaryRoute {
       private final String roomIdx;
       public static final Companion Companion = new Companion((byte) 0);

       public DiaryList(String roomIdx) {
          this.roomIdx = roomIdx;
       }

       public String toString() {
          String roomIdx = this.roomIdx;
          return "DiaryList(roomIdx=" + roomIdx + ")";
       }

       /**
        * The hash is just the room key's hash, so roomIdx must not be null here; two lists for the
        * same room are equal and hash alike.
        */
       public int hashCode() {
          return this.roomIdx.hashCode();
       }

       public boolean equals(Object other) {
          if (this == other) {
             return true;
          } else if (!(other instanceof DiaryList)) {
             return false;
          } else {
             DiaryList that = (DiaryList)other;
             return Intrinsics.areEqual(this.roomIdx, that.roomIdx);
          }
       }

       // seen0 holds one bit per field read by the decoder
       public DiaryList(int seen0, String roomIdx) {
          // Only bit 0 exists, for roomIdx; a mask of 0 means the field never arrived, which
          // raises the missing-field error.
          if (1 != (seen0 & 1)) {
             PluginExceptionsKt.throwMissingFieldException(seen0, 1, DiaryList.$serializer.INSTANCE.getDescriptor());
          }

          this.roomIdx = roomIdx;
       }

       public static void write(DiaryList self, CompositeEncoder output, SerialDescriptor serialDesc) {
          output.encodeStringElement(serialDesc, 0, self.roomIdx);
       }

       @Deprecated
       public static final class $serializer implements GeneratedSerializer<DiaryList> {
          public static final $serializer INSTANCE;
          private static final SerialDescriptor descriptor;
          public static final int $stable = 8;

          @Override
          public KSerializer<?>[] childSerializers() {
             return new KSerializer[]{(KSerializer)StringSerializer.INSTANCE};
          }

          @Override
          public DiaryList deserialize(Decoder decoder) {
             SerialDescriptor descriptor = $serializer.descriptor;
             CompositeDecoder input = decoder.beginStructure(descriptor);
             int seen;
             String roomIdx;
             // With a single element, sequential mode reads it directly and marks bit 0.
             if (input.decodeSequentially()) {
                roomIdx = input.decodeStringElement(descriptor, 0);
                seen = 1;
             } else {
                roomIdx = null;
                boolean reading = true;
                seen = 0;

                while(true) {
                   int index;
                   while(reading) {
                      // Index 0 is the only valid element; -1 ends the loop and any other index
                      // throws.
                      index = input.decodeElementIndex(descriptor);
                      switch (index) {
                         case -1:
                            reading = false;
                            break;
                         case 0:
                            roomIdx = input.decodeStringElement(descriptor, 0);
                            seen |= 1;
                            break;
                         default:
                            throw new UnknownFieldException(index);
                      }
                   }
                   break;
                }
             }

             input.endStructure(descriptor);
             return new DiaryList(seen, roomIdx);
          }

          @Override
          public SerialDescriptor getDescriptor() {
             return descriptor;
          }

          @Override
          public KSerializer<?>[] typeParametersSerializers() {
             return GeneratedSerializer.super.typeParametersSerializers();
          }

          @Override
          public void serialize(Encoder encoder, DiaryList value) {
             SerialDescriptor descriptor = $serializer.descriptor;
             CompositeEncoder output = encoder.beginStructure(descriptor);
             DiaryList.write(value, output, descriptor);
             output.endStructure(descriptor);
          }

          private $serializer() {
          }

          static {
             $serializer instance = new $serializer();
             INSTANCE = instance;
             // One required element, so the element count passed here is 1.
             PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.tordanex.bubble.presentation.diary.DiaryRoute.DiaryList", (GeneratedSerializer)instance, 1);
             serialDescriptor.addElement("roomIdx", false);
             descriptor = (SerialDescriptor)serialDescriptor;
          }
       }

       public static final class Companion {
          public final KSerializer<DiaryList> serializer() {
             return (KSerializer)DiaryList.$serializer.INSTANCE;
          }

          public Companion(byte b) {
             this();
          }

          private Companion() {
          }
       }
   }

   /**
    * Route from the list to a diary's detail, carrying the room key, the diary index and the
    * entry-screen code; all three are required on decode.
    */
   @Serializable
   public static final class DiaryListToDetail implements DiaryRoute {
       private final String roomIdx;
       private final long diaryIdx;
       private final int entryScreen;
       public static final Companion Companion = new Companion((byte) 0);

       public DiaryListToDetail(String roomIdx, long diaryIdx, int entryScreen) {
          this.roomIdx = roomIdx;
          this.diaryIdx = diaryIdx;
          this.entryScreen = entryScreen;
       }

       public String toString() {
          String roomIdx = this.roomIdx;
          long diaryIdx = this.diaryIdx;
          int entryScreen = this.entryScreen;
          return "DiaryListToDetail(roomIdx=" + roomIdx + ", diaryIdx=" + diaryIdx + ", entryScreen=" + entryScreen + ")";
       }

       /**
        * Folds three field hashes with a factor of 31. For roomIdx "a" (hash 97), diaryIdx 3 and
        * entryScreen 1: 97 * 31 + 3 = 3010, then 3010 * 31 + 1 = 93311. roomIdx must be non-null.
        */
       public int hashCode() {
          int result = this.roomIdx.hashCode();
          result = result * 31 + Long.hashCode(this.diaryIdx);
          return result * 31 + Integer.hashCode(this.entryScreen);
       }

       /**
        * Compares the room key, then the index, then the screen code, stopping at the first
        * difference.
        */
       public boolean equals(Object other) {
          if (this == other) {
             return true;
          } else if (!(other instanceof DiaryListToDetail)) {
             return false;
          } else {
             DiaryListToDetail that = (DiaryListToDetail)other;
             if (!Intrinsics.areEqual(this.roomIdx, that.roomIdx)) {
                return false;
             } else if (this.diaryIdx != that.diaryIdx) {
                return false;
             } else {
                return this.entryScreen == that.entryScreen;
             }
          }
       }

       // seen0 holds one bit per field read by the decoder
       public DiaryListToDetail(int seen0, String roomIdx, long diaryIdx, int entryScreen) {
          // Three bits, 1, 2 and 4, mark the three fields, so the full mask is 7; a mask of 5
          // (index missing) gives 5 & 7 = 5 and throws.
          if (7 != (seen0 & 7)) {
             PluginExceptionsKt.throwMissingFieldException(seen0, 7, DiaryListToDetail.$serializer.INSTANCE.getDescriptor());
          }

          this.roomIdx = roomIdx;
          this.diaryIdx = diaryIdx;
          this.entryScreen = entryScreen;
       }

       /**
        * Emits elements 0, 1 and 2 in order with the string, long and int encoders, matching
        * childSerializers.
        */
       public static void write(DiaryListToDetail self, CompositeEncoder output, SerialDescriptor serialDesc) {
          output.encodeStringElement(serialDesc, 0, self.roomIdx);
          output.encodeLongElement(serialDesc, 1, self.diaryIdx);
          output.encodeIntElement(serialDesc, 2, self.entryScreen);
       }

       @Deprecated
       public static final class $serializer implements GeneratedSerializer<DiaryListToDetail> {
          public static final $serializer INSTANCE;
          private static final SerialDescriptor descriptor;
          public static final int $stable = 8;

          @Override
          public KSerializer<?>[] childSerializers() {
             return new KSerializer[]{(KSerializer)StringSerializer.INSTANCE, (KSerializer)LongSerializer.INSTANCE, (KSerializer)IntSerializer.INSTANCE};
          }

          @Override
          public DiaryListToDetail deserialize(Decoder decoder) {
             SerialDescriptor descriptor = $serializer.descriptor;
             CompositeDecoder input = decoder.beginStructure(descriptor);
             int seen;
             long diaryIdx;
             int entryScreen;
             String roomIdx;
             if (input.decodeSequentially()) {
                roomIdx = input.decodeStringElement(descriptor, 0);
                diaryIdx = input.decodeLongElement(descriptor, 1);
                entryScreen = input.decodeIntElement(descriptor, 2);
                // All three bits together make 7, the value the constructor requires.
                seen = 7;
             } else {
                roomIdx = null;
                boolean reading = true;
                diaryIdx = 0L;
                entryScreen = 0;
                seen = 0;

                while(true) {
                   int index;
                   while(reading) {
                      // Each case ORs in its own bit (1, 2 or 4), so elements may arrive in any
                      // order and the final mask still reaches 7 when all three are present.
                      index = input.decodeElementIndex(descriptor);
                      switch (index) {
                         case -1:
                            reading = false;
                            break;
                         case 0:
                            roomIdx = input.decodeStringElement(descriptor, 0);
                            seen |= 1;
                            break;
                         case 1:
                            diaryIdx = input.decodeLongElement(descriptor, 1);
                            seen |= 2;
                            break;
                         case 2:
                            entryScreen = input.decodeIntElement(descriptor, 2);
                            seen |= 4;
                            break;
                         default:
                            throw new UnknownFieldException(index);
                      }
                   }
                   break;
                }
             }

             input.endStructure(descriptor);
             return new DiaryListToDetail(seen, roomIdx, diaryIdx, entryScreen);
          }

          @Override
          public SerialDescriptor getDescriptor() {
             return descriptor;
          }

          @Override
          public KSerializer<?>[] typeParametersSerializers() {
             return GeneratedSerializer.super.typeParametersSerializers();
          }

          @Override
          public void serialize(Encoder encoder, DiaryListToDetail value) {
             SerialDescriptor descriptor = $serializer.descriptor;
             CompositeEncoder output = encoder.beginStructure(descriptor);
             DiaryListToDetail.write(value, output, descriptor);
             output.endStructure(descriptor);
          }

          private $serializer() {
          }

          static {
             $serializer instance = new $serializer();
             INSTANCE = instance;
             // Three required elements; the count 3 must match the number of addElement calls that
             // follow.
             PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.tordanex.bubble.presentation.diary.DiaryRoute.DiaryListToDetail", (GeneratedSerializer)instance, 3);
             serialDescriptor.addElement("roomIdx", false);
             serialDescriptor.addElement("diaryIdx", false);
             serialDescriptor.addElement("entryScreen", false);
             descriptor = (SerialDescriptor)serialDescriptor;
          }
       }

       public static final class Companion {
          public final KSerializer<DiaryListToDetail> serializer() {
             return (KSerializer)DiaryListToDetail.$serializer.INSTANCE;
          }

          public Companion(byte b) {
             this();
          }

          private Companion() {
          }
       }
   }

   /**
    * Route with no fields and one shared instance; it is serialized as an object with no elements.
    */
   @Serializable
   public static final class Route implements DiaryRoute {
       public static final Route INSTANCE = new Route();
       /**
        * Held lazily so the object serializer is only built when first requested.
        */
       private static final Lazy<KSerializer<Object>> serializerLazy;

       private Route() {
       }

       /**
        * Returns the lazily created serializer; in PUBLICATION mode several threads may each build
        * one on first access, but all of them then see the same published value.
        */
       public final KSerializer<Route> serializer() {
          return (KSerializer)serializerLazy.getValue();
       }

       public String toString() {
          return "Route";
       }

       /**
        * A fixed hash is consistent with equals, which accepts any Route; with a private
        * constructor, INSTANCE is the only Route created here.
        */
       public int hashCode() {
          return -904864842;
       }

       /**
        * Any Route counts as equal, so equality does not depend on identity.
        */
       public boolean equals(Object other) {
          if (this == other) {
             return true;
          } else {
             return !(other instanceof Route) ? false : true;
          }
       }

       /**
        * Builds an object serializer that decodes to INSTANCE under the qualified serial name,
        * with no class annotations.
        */
       private static KSerializer<Object> createSerializer() {
          return (KSerializer)(new ObjectSerializer<>("com.tordanex.bubble.presentation.diary.DiaryRoute.Route", INSTANCE, new Annotation[0]));
       }

       static {
          // Registers createSerializer as the lazy initializer; it runs only on first access, by
          // which time INSTANCE is already assigned.
          serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, Route::createSerializer);
       }
   }

   /**
    * Holds the factory for the polymorphic DiaryRoute serializer; its constructor is private.
    */
   final class Companion {
      /**
       * Builds a new sealed serializer on each call. The class array and the serializer array are
       * matched by position, so entry i of one must describe entry i of the other. Route is paired
       * with a fresh object serializer under the same serial name its own lazy serializer uses. On
       * decode, the serial name selects which of the five serializers runs.
       */
      public final KSerializer<DiaryRoute> serializer() {
          return (KSerializer)new SealedClassSerializer("com.tordanex.bubble.presentation.diary.DiaryRoute", Reflection.getOrCreateKotlinClass(DiaryRoute.class), new KClass[]{Reflection.getOrCreateKotlinClass(DeleteFromDiaryDetail.class), Reflection.getOrCreateKotlinClass(DiaryDetail.class), Reflection.getOrCreateKotlinClass(DiaryList.class), Reflection.getOrCreateKotlinClass(DiaryListToDetail.class), Reflection.getOrCreateKotlinClass(Route.class)}, new KSerializer[]{(KSerializer)DeleteFromDiaryDetail.$serializer.INSTANCE, (KSerializer)DiaryDetail.$serializer.INSTANCE, (KSerializer)DiaryList.$serializer.INSTANCE, (KSerializer)DiaryListToDetail.$serializer.INSTANCE, (KSerializer)(new ObjectSerializer<>("com.tordanex.bubble.presentation.diary.DiaryRoute.Route", Route.INSTANCE, new Annotation[0]))}, new Annotation[0]);
      }

      private Companion() {
      }
   }
}
