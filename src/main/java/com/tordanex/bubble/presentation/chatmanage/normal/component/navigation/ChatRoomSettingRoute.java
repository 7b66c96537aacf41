/*
 * Defines a closed set of seven serializable route values: one that carries a room index string,
 * and six singletons with no state. kotlinx.serialization encodes and decodes each one. The
 * interface's Companion builds a polymorphic serializer that pairs each subtype's class with its
 * serializer, and each subtype's serial name is its fully qualified class name.
 * NormalChatRoomSetting is read and written through its nested $serializer, which writes via the
 * static write method and rebuilds the value through the bitmask constructor. Each singleton has
 * one shared instance, so its equality and hash code are fixed.
 */
package com.tordanex.bubble.presentation.chatmanage.normal.component.navigation;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import java.lang.annotation.Annotation;

import kotlin.LazyThreadSafetyMode;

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
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.reflect.KClass;
import kotlin.LazyKt;
import kotlin.Lazy;

/**
 * The interface is serialized polymorphically through Companion.serializer, which can only handle
 * the seven subtypes listed there.
 */
@Serializable
public interface ChatRoomSettingRoute {
  /**
   * Holds the factory for the polymorphic serializer; each call to serializer() builds a new
   * instance rather than reusing one.
   */
  Companion Companion = new Companion();

  @Serializable
  public static final class NormalChatRoomSetting implements ChatRoomSettingRoute {
    /**
     * The Companion is built through its byte-taking constructor because its no-argument
     * constructor is private.
     */
    public static final NormalChatRoomSetting.Companion Companion = new NormalChatRoomSetting.Companion((byte) 0);
    /**
     * The only serialized element, at index 0 of the descriptor, and declared required.
     */
    private final String roomIdx;

    // Used by the generated serializer; bit 0 of seen0 marks roomIdx as present.
    public NormalChatRoomSetting(final int seen0, final String roomIdx) {
      // When the bit is clear, the helper throws a missing-field exception built from the
      // descriptor, so the assignment below only runs once roomIdx was actually decoded; for
      // example, seen0 = 1 passes and seen0 = 0 throws.
      if (1 != (seen0 & 1)) {
        PluginExceptionsKt.throwMissingFieldException(seen0, 1, $serializer.INSTANCE.getDescriptor());
      }
      this.roomIdx = roomIdx;
    }

    /**
     * Rejects a null roomIdx before storing it, so instances built in code never hold null.
     */
    public NormalChatRoomSetting(final String roomIdx) {
      Intrinsics.checkNotNullParameter(roomIdx, "");
      this.roomIdx = roomIdx;
    }

    /**
     * Writes roomIdx as element 0; serialize calls this between beginStructure and endStructure,
     * and the index must match the one deserialize reads.
     */
    public static final void write(final ChatRoomSettingRoute.NormalChatRoomSetting self,
        final kotlinx.serialization.encoding.CompositeEncoder output, final kotlinx.serialization.descriptors.SerialDescriptor serialDesc) {

      output.encodeStringElement(serialDesc, 0, self.roomIdx);
    }

    /**
     * For roomIdx "7" this yields NormalChatRoomSetting(roomIdx=7).
     */
    public final String toString() {
      String value = roomIdx;
      return new StringBuilder("NormalChatRoomSetting(roomIdx=").append(value).append(")").toString();
    }

    /**
     * Depends only on roomIdx, matching equals, so equal values land in the same hash bucket.
     */
    public final int hashCode() {
      return roomIdx.hashCode();
    }

    /**
     * Two instances are equal exactly when their roomIdx strings are equal; the type check also
     * rejects null.
     */
    public final boolean equals(final Object other) {
      if (this == other) {
        return true;
      } else {
        if (!(other instanceof NormalChatRoomSetting)) {
          return false;
        }
      }

      final NormalChatRoomSetting otherTyped = (NormalChatRoomSetting) other;

      if (!Intrinsics.areEqual(this.roomIdx, otherTyped.roomIdx)) {
        return false;
      }

      return true;
    }

    /**
     * Gives callers access to the single shared $serializer for this class.
     */
    public static final class Companion {
      private Companion() {
      }

      public final KSerializer<NormalChatRoomSetting> serializer() {
        return NormalChatRoomSetting.$serializer.INSTANCE;
      }

      /**
       * Lets the enclosing class create this Companion despite the private constructor.
       */
      public Companion(final byte b) {
        this();
      }
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer<NormalChatRoomSetting> {
      public static final NormalChatRoomSetting.$serializer INSTANCE = new NormalChatRoomSetting.$serializer();
      /**
       * Built once in the static block and shared by every call to getDescriptor, serialize and
       * deserialize.
       */
      private static final SerialDescriptor descriptor;
      public static final int $stable = 8;

      static {
        // INSTANCE is declared above this block, so it is already set when passed here. The serial
        // name must equal the one the polymorphic serializer expects for this subtype.
        final PluginGeneratedSerialDescriptor serialDescImpl = new PluginGeneratedSerialDescriptor(
            "com.tordanex.bubble.presentation.chatmanage.normal.component.navigation.ChatRoomSettingRoute.NormalChatRoomSetting",
            NormalChatRoomSetting.$serializer.INSTANCE, 1);

        // false marks the element as not optional, so input without roomIdx fails in the
        // constructor's check.
        serialDescImpl.addElement("roomIdx", false);
        descriptor = serialDescImpl;
      }

      private $serializer() {
      }

      /**
       * The class has no type parameters, so the interface default is used.
       */
      public final KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.super.typeParametersSerializers();
      }

      public final SerialDescriptor getDescriptor() {
        return descriptor;
      }

      /**
       * Array positions follow element indices: position 0 is the String serializer for roomIdx.
       */
      public final KSerializer<?>[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
      }

      /**
       * Reads one structure and records in bitMask0 which elements were seen. It then hands the
       * mask to the checking constructor, which throws if roomIdx is missing.
       */
      public final NormalChatRoomSetting deserialize(final Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "");
        final SerialDescriptor serialDesc = $serializer.descriptor;
        final CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
        // Stays null and bitMask0 stays 0 if the input ends before element 0 appears.
        String roomIdx = null;
        int bitMask0 = 0;

        // A format that returns true promises every element in index order, so element 0 can be
        // read without asking for indices.
        if (compositeDecoder.decodeSequentially()) {
          roomIdx = compositeDecoder.decodeStringElement(serialDesc, 0);
          bitMask0 = 1;
        } else {
          boolean stop = false;

          while (!stop) {
            // -1 is the decoder's end-of-structure signal; any index other than 0 is a field this
            // descriptor does not declare.
            int index = compositeDecoder.decodeElementIndex(serialDesc);

            switch (index) {
              case -1:
                stop = true;
                break;
              case 0:
                roomIdx = compositeDecoder.decodeStringElement(serialDesc, 0);
                // OR keeps the bit set if the element is read more than once; the later value
                // replaces the earlier string.
                bitMask0 |= 1;
                break;
              default:
                throw new UnknownFieldException(index);
            }
          }

        }

        // Closes the structure before the value is built, so a missing-field exception comes only
        // after all input is consumed.
        compositeDecoder.endStructure(serialDesc);

        return new NormalChatRoomSetting(bitMask0, roomIdx);
      }

      /**
       * Both arguments are checked for null; the element writing itself is delegated to write so
       * it happens in one place.
       */
      public final void serialize(final Encoder encoder, final NormalChatRoomSetting value) {
        Intrinsics.checkNotNullParameter(encoder, "");
        Intrinsics.checkNotNullParameter(value, "");
        final SerialDescriptor serialDesc = $serializer.descriptor;
        final CompositeEncoder output = encoder.beginStructure(serialDesc);
        NormalChatRoomSetting.write(value, output, serialDesc);
        output.endStructure(serialDesc);
      }
    }
  }

  @Serializable
  public static final class CropImage implements ChatRoomSettingRoute {
    /**
     * The only instance, because the constructor is private; callers and the serializer all use
     * this value.
     */
    public static final ChatRoomSettingRoute.CropImage INSTANCE = new ChatRoomSettingRoute.CropImage();
    /**
     * PUBLICATION mode may let several threads build the serializer at once, but the first stored
     * value is the one returned from then on.
     */
    private static final Lazy<KSerializer<Object>> lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
        () -> (KSerializer) new ObjectSerializer<>("com.tordanex.bubble.presentation.chatmanage.normal.component.navigation.ChatRoomSettingRoute.CropImage",
            ChatRoomSettingRoute.CropImage.INSTANCE, new Annotation[0]));

    private CropImage() {
    }

    /**
     * Returns the lazily built, cached ObjectSerializer, which encodes no fields and always
     * decodes to INSTANCE.
     */
    public final KSerializer<ChatRoomSettingRoute.CropImage> serializer() {
      return (KSerializer)lazySerializer.getValue();
    }

    public final String toString() {
      return "CropImage";
    }

    /**
     * Any CropImage equals any other; with only INSTANCE in existence, this amounts to an identity
     * test plus a type check.
     */
    public final boolean equals(final Object other) {
      if (this == other) {
        return true;
      } else {
        if (!(other instanceof ChatRoomSettingRoute.CropImage)) {
          return false;
        }
      }

      final ChatRoomSettingRoute.CropImage otherTyped = (ChatRoomSettingRoute.CropImage)other;

      return true;
    }

    /**
     * Constant hash, so it stays consistent with equals treating all CropImage values as equal.
     */
    public final int hashCode() {
      return -2132606670;
    }
  }

  @Serializable
  public static final class PreviewImage implements ChatRoomSettingRoute {
    /**
     * Single instance; the lazy serializer below always decodes back to it.
     */
    public static final ChatRoomSettingRoute.PreviewImage INSTANCE = new ChatRoomSettingRoute.PreviewImage();
    private static final Lazy<KSerializer<Object>> lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
        () -> (KSerializer) new ObjectSerializer<>("com.tordanex.bubble.presentation.chatmanage.normal.component.navigation.ChatRoomSettingRoute.PreviewImage",
            ChatRoomSettingRoute.PreviewImage.INSTANCE, new Annotation[0]));

    private PreviewImage() {
    }

    /**
     * Cached ObjectSerializer with this class's full name as serial name and no annotations.
     */
    public final KSerializer<ChatRoomSettingRoute.PreviewImage> serializer() {
      return (KSerializer)lazySerializer.getValue();
    }

    public final String toString() {
      return "PreviewImage";
    }

    /**
     * True for any PreviewImage, since the type holds no state.
     */
    public final boolean equals(final Object other) {
      if (this == other) {
        return true;
      } else {
        if (!(other instanceof ChatRoomSettingRoute.PreviewImage)) {
          return false;
        }
      }

      final ChatRoomSettingRoute.PreviewImage otherTyped = (ChatRoomSettingRoute.PreviewImage)other;

      return true;
    }

    public final int hashCode() {
      return 2087086220;
    }
  }

  @Serializable
  public static final class BackgroundColorChange implements ChatRoomSettingRoute {
    /**
     * Single instance, used both by code and by its object serializer.
     */
    public static final ChatRoomSettingRoute.BackgroundColorChange INSTANCE = new ChatRoomSettingRoute.BackgroundColorChange();
    private static final Lazy<KSerializer<Object>> lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
        () -> (KSerializer) new ObjectSerializer<>("com.tordanex.bubble.presentation.chatmanage.normal.component.navigation.ChatRoomSettingRoute.BackgroundColorChange",
            ChatRoomSettingRoute.BackgroundColorChange.INSTANCE, new Annotation[0]));

    private BackgroundColorChange() {
    }

    /**
     * Returns the serializer built once on first use and cached from then on.
     */
    public final KSerializer<ChatRoomSettingRoute.BackgroundColorChange> serializer() {
      return (KSerializer)lazySerializer.getValue();
    }

    public final String toString() {
      return "BackgroundColorChange";
    }

    /**
     * All BackgroundColorChange values compare equal; there is no field to compare.
     */
    public final boolean equals(final Object other) {
      if (this == other) {
        return true;
      } else {
        if (!(other instanceof ChatRoomSettingRoute.BackgroundColorChange)) {
          return false;
        }
      }

      final ChatRoomSettingRoute.BackgroundColorChange otherTyped = (ChatRoomSettingRoute.BackgroundColorChange)other;

      return true;
    }

    public final int hashCode() {
      return 2041256172;
    }
  }

  @Serializable
  public static final class ArtistNickname implements ChatRoomSettingRoute {
    /**
     * Single instance; the private constructor prevents others.
     */
    public static final ChatRoomSettingRoute.ArtistNickname INSTANCE = new ChatRoomSettingRoute.ArtistNickname();
    private static final Lazy<KSerializer<Object>> lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
        () -> (KSerializer) new ObjectSerializer<>("com.tordanex.bubble.presentation.chatmanage.normal.component.navigation.ChatRoomSettingRoute.ArtistNickname",
            ChatRoomSettingRoute.ArtistNickname.INSTANCE, new Annotation[0]));

    private ArtistNickname() {
    }

    /**
     * Lazily created ObjectSerializer, shared after the first call.
     */
    public final KSerializer<ChatRoomSettingRoute.ArtistNickname> serializer() {
      return (KSerializer)lazySerializer.getValue();
    }

    public final String toString() {
      return "ArtistNickname";
    }

    /**
     * Type check alone decides equality, as the class carries no data.
     */
    public final boolean equals(final Object other) {
      if (this == other) {
        return true;
      } else {
        if (!(other instanceof ChatRoomSettingRoute.ArtistNickname)) {
          return false;
        }
      }

      final ChatRoomSettingRoute.ArtistNickname otherTyped = (ChatRoomSettingRoute.ArtistNickname)other;

      return true;
    }

    public final int hashCode() {
      return -934082386;
    }
  }

  @Serializable
  public static final class BubbleFontStore implements ChatRoomSettingRoute {
    /**
     * Single instance, returned whenever this value is decoded.
     */
    public static final ChatRoomSettingRoute.BubbleFontStore INSTANCE = new ChatRoomSettingRoute.BubbleFontStore();
    private static final Lazy<KSerializer<Object>> lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
        () -> (KSerializer) new ObjectSerializer<>("com.tordanex.bubble.presentation.chatmanage.normal.component.navigation.ChatRoomSettingRoute.BubbleFontStore",
            ChatRoomSettingRoute.BubbleFontStore.INSTANCE, new Annotation[0]));

    private BubbleFontStore() {
    }

    /**
     * Returns the cached ObjectSerializer for this singleton.
     */
    public final KSerializer<ChatRoomSettingRoute.BubbleFontStore> serializer() {
      return (KSerializer)lazySerializer.getValue();
    }

    public final String toString() {
      return "BubbleFontStore";
    }

    /**
     * Equal to any BubbleFontStore, matching its fixed hash code.
     */
    public final boolean equals(final Object other) {
      if (this == other) {
        return true;
      } else {
        if (!(other instanceof ChatRoomSettingRoute.BubbleFontStore)) {
          return false;
        }
      }

      final ChatRoomSettingRoute.BubbleFontStore otherTyped = (ChatRoomSettingRoute.BubbleFontStore)other;

      return true;
    }

    public final int hashCode() {
      return 80889325;
    }
  }

  @Serializable
  public static final class ChattingRoomName implements ChatRoomSettingRoute {
    /**
     * Single instance of this stateless route value.
     */
    public static final ChatRoomSettingRoute.ChattingRoomName INSTANCE = new ChatRoomSettingRoute.ChattingRoomName();
    private static final Lazy<KSerializer<Object>> lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
        () -> (KSerializer) new ObjectSerializer<>("com.tordanex.bubble.presentation.chatmanage.normal.component.navigation.ChatRoomSettingRoute.ChattingRoomName",
            ChatRoomSettingRoute.ChattingRoomName.INSTANCE, new Annotation[0]));

    private ChattingRoomName() {
    }

    /**
     * Returns the serializer created on first access and reused afterwards.
     */
    public final KSerializer<ChatRoomSettingRoute.ChattingRoomName> serializer() {
      return (KSerializer)lazySerializer.getValue();
    }

    public final String toString() {
      return "ChattingRoomName";
    }

    /**
     * Any ChattingRoomName equals any other, as no state exists.
     */
    public final boolean equals(final Object other) {
      if (this == other) {
        return true;
      } else {
        if (!(other instanceof ChatRoomSettingRoute.ChattingRoomName)) {
          return false;
        }
      }

      final ChatRoomSettingRoute.ChattingRoomName otherTyped = (ChatRoomSettingRoute.ChattingRoomName)other;

      return true;
    }

    public final int hashCode() {
      return -1360493563;
    }
  }

  /**
   * Builds the polymorphic serializer for the interface type as a whole.
   */
  public static final class Companion {
    private Companion() {
    }

    /**
     * The class array and the serializer array are parallel: position i of one pairs with position
     * i of the other, here in alphabetical order. A new subtype must be added at the same position
     * in both. The singletons get fresh ObjectSerializers, whose serial names must match the
     * cached ones. NormalChatRoomSetting uses its shared $serializer.
     */
    public final KSerializer<ChatRoomSettingRoute> serializer() {
      return new SealedClassSerializer("com.tordanex.bubble.presentation.chatmanage.normal.component.navigation.ChatRoomSettingRoute",
          Reflection.getOrCreateKotlinClass(ChatRoomSettingRoute.class),
          new KClass[]{
              Reflection.getOrCreateKotlinClass(ArtistNickname.class),
              Reflection.getOrCreateKotlinClass(BackgroundColorChange.class),
              Reflection.getOrCreateKotlinClass(BubbleFontStore.class),
              Reflection.getOrCreateKotlinClass(ChattingRoomName.class),
              Reflection.getOrCreateKotlinClass(CropImage.class),
              Reflection.getOrCreateKotlinClass(NormalChatRoomSetting.class),
              Reflection.getOrCreateKotlinClass(PreviewImage.class),
          },
          new KSerializer[]{
              new ObjectSerializer("com.tordanex.bubble.presentation.chatmanage.normal.component.navigation.ChatRoomSettingRoute.ArtistNickname", ArtistNickname.INSTANCE, new Annotation[0]),
              new ObjectSerializer("com.tordanex.bubble.presentation.chatmanage.normal.component.navigation.ChatRoomSettingRoute.BackgroundColorChange", BackgroundColorChange.INSTANCE, new Annotation[0]),
              new ObjectSerializer("com.tordanex.bubble.presentation.chatmanage.normal.component.navigation.ChatRoomSettingRoute.BubbleFontStore", BubbleFontStore.INSTANCE, new Annotation[0]),
              new ObjectSerializer("com.tordanex.bubble.presentation.chatmanage.normal.component.navigation.ChatRoomSettingRoute.ChattingRoomName", ChattingRoomName.INSTANCE, new Annotation[0]),
              new ObjectSerializer("com.tordanex.bubble.presentation.chatmanage.normal.component.navigation.ChatRoomSettingRoute.CropImage", CropImage.INSTANCE, new Annotation[0]),
              ChatRoomSettingRoute.NormalChatRoomSetting.$serializer.INSTANCE,
              new ObjectSerializer("com.tordanex.bubble.presentation.chatmanage.normal.component.navigation.ChatRoomSettingRoute.PreviewImage", PreviewImage.INSTANCE, new Annotation[0]),
          },
          new Annotation[0]);
    }
  }
}
