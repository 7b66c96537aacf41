/*
 * Defines a closed set of chat-settings routes, each carrying a room index string, together with
 * kotlinx.serialization serializers so a route can be encoded and decoded. Each variant's
 * $serializer describes one required string element, "roomIdx". serialize opens a structure,
 * writes through the static write method, and closes it. deserialize either reads the element in
 * order or loops over element indexes, counting what it saw in a bitmask that the synthetic
 * constructor checks. CompanionObject.serializer joins both variants into a SealedClassSerializer,
 * so a value typed as the interface is encoded under its variant's serial name.
 */
package com.tordanex.bubble.presentation.chatmanage;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import java.lang.annotation.Annotation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.reflect.KClass;

@Serializable
public interface ChatSettingRoute {

    /**
     * Entry point for serializing a value typed as the interface itself rather than as a concrete
     * variant.
     */
    public static final CompanionObject Companion = CompanionObject.INSTANCE;

    @Serializable
    public static final class NormalChatRoomSetting implements ChatSettingRoute {
        public static final Companion Companion = new Companion((byte) 0);

        /**
         * The only serialized property, element index 0 in the descriptor.
         */
        @NotNull
        public final String roomIdx;

        public NormalChatRoomSetting(@NotNull String roomIdx) {
            Intrinsics.checkNotNullParameter(roomIdx, "");
            this.roomIdx = roomIdx;
        }

        /**
         * Called by serialize between beginStructure and endStructure, so it writes only the
         * element and must not open its own structure.
         */
        public static final void write(@NotNull NormalChatRoomSetting self, @NotNull CompositeEncoder output, @NotNull SerialDescriptor serialDesc) {
            output.encodeStringElement(serialDesc, 0, self.roomIdx);
        }

        @NotNull
        public String toString() {
            return "NormalChatRoomSetting(roomIdx=" + this.roomIdx + ")";
        }

        public int hashCode() {
            return this.roomIdx.hashCode();
        }

        /**
         * Equality and the hash depend on roomIdx alone; an OpenChatRoomSetting with the same
         * roomIdx is still unequal because of the instanceof check.
         */
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof NormalChatRoomSetting) && Intrinsics.areEqual((Object) this.roomIdx, (Object) ((NormalChatRoomSetting) obj).roomIdx);
        }

        /**
         * Used only by deserialize: bit 0 of seen records that roomIdx was read. For example, seen
         * 0 gives 0 & 1 = 0, which throws a missing-field exception against the descriptor, and
         * seen 1 passes.
         */
        public NormalChatRoomSetting(int seen, String roomIdx) {
            if (1 != (seen & 1)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            }
            this.roomIdx = roomIdx;
        }

        @Deprecated
        public static final class $serializer implements GeneratedSerializer<NormalChatRoomSetting> {
            public static final $serializer INSTANCE;
            public static final int $stable = 8;
            private static final SerialDescriptor descriptor;

            @Override // kotlinx.serialization.internal.GeneratedSerializer
            @NotNull
            public KSerializer<?>[] childSerializers() {
                // One serializer per descriptor element, in element order: the string serializer
                // for roomIdx.
                return new KSerializer[]{StringSerializer.INSTANCE};
            }

            @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
            @NotNull
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            static {
                $serializer serializer = new $serializer();
                INSTANCE = serializer;
                // The fully qualified serial name is what the sealed serializer writes to tell the
                // variants apart; the count 1 must match the addElement calls.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.tordanex.bubble.presentation.chatmanage.ChatSettingRoute.NormalChatRoomSetting", (GeneratedSerializer<?>) serializer, 1);
                // false marks the element as not optional, which is why deserialization demands
                // bit 0 in seen.
                pluginGeneratedSerialDescriptor.addElement("roomIdx", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            private $serializer() {
            }

            @Override // kotlinx.serialization.DeserializationStrategy
            @NotNull
            public NormalChatRoomSetting deserialize(@NotNull Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "");
                SerialDescriptor serialDescriptor = getDescriptor();
                CompositeDecoder input = decoder.beginStructure(serialDescriptor);
                // Sequential decoding reads every element in order, so roomIdx is known to be
                // present and seen starts at 1.
                int seen = 1;
                String roomIdx;
                if (input.decodeSequentially()) {
                    roomIdx = input.decodeStringElement(serialDescriptor, 0);
                } else {
                    roomIdx = null;
                    // In the indexed path, elements may come in any order or not at all, so seen
                    // starts at 0 and is set only when index 0 appears.
                    seen = 0;
                    boolean reading = true;
                    while (reading) {
                        int index = input.decodeElementIndex(serialDescriptor);
                        // -1 marks the end of the structure
                        if (index == -1) {
                            reading = false;
                        } else if (index == 0) {
                            roomIdx = input.decodeStringElement(serialDescriptor, 0);
                            seen = 1;
                        } else {
                            // Any index other than 0 or the end marker is an element this
                            // descriptor does not have, so decoding stops rather than skipping it.
                            throw new UnknownFieldException(index);
                        }
                    }
                }
                // The structure is closed before the object is built, so a missing roomIdx
                // surfaces from the constructor after the input has been fully consumed.
                input.endStructure(serialDescriptor);
                return new NormalChatRoomSetting(seen, roomIdx);
            }

            @Override // kotlinx.serialization.SerializationStrategy
            public void serialize(@NotNull Encoder encoder, @NotNull NormalChatRoomSetting value) {
                Intrinsics.checkNotNullParameter(encoder, "");
                Intrinsics.checkNotNullParameter(value, "");
                SerialDescriptor serialDescriptor = getDescriptor();
                CompositeEncoder output = encoder.beginStructure(serialDescriptor);
                NormalChatRoomSetting.write(value, output, serialDescriptor);
                output.endStructure(serialDescriptor);
            }

            @Override // kotlinx.serialization.internal.GeneratedSerializer
            @NotNull
            public KSerializer<?>[] typeParametersSerializers() {
                // No type parameters, so the interface default is used unchanged.
                return GeneratedSerializer.super.typeParametersSerializers();
            }
        }

        public static final class Companion {
            private Companion() {
            }

            /**
             * The byte argument only picks this public constructor so the static Companion field
             * can be built; it delegates to the private one.
             */
            public Companion(byte marker) {
                this();
            }

            @NotNull
            public final KSerializer<NormalChatRoomSetting> serializer() {
                return $serializer.INSTANCE;
            }
        }
    }

    @Serializable
    public static final class OpenChatRoomSetting implements ChatSettingRoute {
        public static final Companion Companion = new Companion((byte) 0);

        @NotNull
        public final String roomIdx;

        public OpenChatRoomSetting(@NotNull String roomIdx) {
            Intrinsics.checkNotNullParameter(roomIdx, "");
            this.roomIdx = roomIdx;
        }

        public static final void write(@NotNull OpenChatRoomSetting self, @NotNull CompositeEncoder output, @NotNull SerialDescriptor serialDesc) {
            output.encodeStringElement(serialDesc, 0, self.roomIdx);
        }

        @NotNull
        public String toString() {
            return "OpenChatRoomSetting(roomIdx=" + this.roomIdx + ")";
        }

        public int hashCode() {
            return this.roomIdx.hashCode();
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof OpenChatRoomSetting) && Intrinsics.areEqual((Object) this.roomIdx, (Object) ((OpenChatRoomSetting) obj).roomIdx);
        }

        /**
         * Deserialization constructor: if bit 0 of seen is clear, for example seen 0, the
         * missing-field exception is thrown before roomIdx is assigned.
         */
        public OpenChatRoomSetting(int seen, String roomIdx) {
            if (1 != (seen & 1)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            }
            this.roomIdx = roomIdx;
        }

        @Deprecated
        public static final class $serializer implements GeneratedSerializer<OpenChatRoomSetting> {
            public static final $serializer INSTANCE;
            public static final int $stable = 8;
            private static final SerialDescriptor descriptor;

            @Override // kotlinx.serialization.internal.GeneratedSerializer
            @NotNull
            public KSerializer<?>[] childSerializers() {
                return new KSerializer[]{StringSerializer.INSTANCE};
            }

            @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
            @NotNull
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            static {
                $serializer serializer = new $serializer();
                INSTANCE = serializer;
                // This serial name must differ from NormalChatRoomSetting's, or the sealed
                // serializer could not tell the two variants apart.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.tordanex.bubble.presentation.chatmanage.ChatSettingRoute.OpenChatRoomSetting", (GeneratedSerializer<?>) serializer, 1);
                pluginGeneratedSerialDescriptor.addElement("roomIdx", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            private $serializer() {
            }

            @Override // kotlinx.serialization.DeserializationStrategy
            @NotNull
            public OpenChatRoomSetting deserialize(@NotNull Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "");
                SerialDescriptor serialDescriptor = getDescriptor();
                CompositeDecoder input = decoder.beginStructure(serialDescriptor);
                int seen = 1;
                String roomIdx;
                // When the format reads elements in order, roomIdx comes first and seen stays 1.
                if (input.decodeSequentially()) {
                    roomIdx = input.decodeStringElement(serialDescriptor, 0);
                } else {
                    // When reading by index, roomIdx starts null and seen starts at 0, so a
                    // structure without roomIdx reaches the constructor with seen 0 and is
                    // rejected there.
                    roomIdx = null;
                    seen = 0;
                    boolean reading = true;
                    while (reading) {
                        int index = input.decodeElementIndex(serialDescriptor);
                        // -1 marks the end of the structure
                        if (index == -1) {
                            reading = false;
                        } else if (index == 0) {
                            roomIdx = input.decodeStringElement(serialDescriptor, 0);
                            seen = 1;
                        } else {
                            throw new UnknownFieldException(index);
                        }
                    }
                }
                input.endStructure(serialDescriptor);
                return new OpenChatRoomSetting(seen, roomIdx);
            }

            @Override // kotlinx.serialization.SerializationStrategy
            public void serialize(@NotNull Encoder encoder, @NotNull OpenChatRoomSetting value) {
                Intrinsics.checkNotNullParameter(encoder, "");
                Intrinsics.checkNotNullParameter(value, "");
                SerialDescriptor serialDescriptor = getDescriptor();
                CompositeEncoder output = encoder.beginStructure(serialDescriptor);
                OpenChatRoomSetting.write(value, output, serialDescriptor);
                // Ends the structure that write filled; the encoder state expects begin and end
                // calls in pairs.
                output.endStructure(serialDescriptor);
            }

            @Override // kotlinx.serialization.internal.GeneratedSerializer
            @NotNull
            public KSerializer<?>[] typeParametersSerializers() {
                return GeneratedSerializer.super.typeParametersSerializers();
            }
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(byte marker) {
                this();
            }

            @NotNull
            public final KSerializer<OpenChatRoomSetting> serializer() {
                return $serializer.INSTANCE;
            }
        }
    }

    public static final class CompanionObject {
        static final CompanionObject INSTANCE = new CompanionObject();

        private CompanionObject() {
        }

        @NotNull
        public final KSerializer<ChatSettingRoute> serializer() {
            // The subclass array and the serializer array are paired by position, so a new variant
            // must be added to both in the same order. A new serializer instance is built on each
            // call.
            return new SealedClassSerializer("com.tordanex.bubble.presentation.chatmanage.ChatSettingRoute", Reflection.getOrCreateKotlinClass(ChatSettingRoute.class), new KClass[]{Reflection.getOrCreateKotlinClass(NormalChatRoomSetting.class), Reflection.getOrCreateKotlinClass(OpenChatRoomSetting.class)}, new KSerializer[]{NormalChatRoomSetting.$serializer.INSTANCE, OpenChatRoomSetting.$serializer.INSTANCE}, new Annotation[0]);
        }
    }
}
