/*
 * Defines a closed set of navigation destinations for an open chat room's settings screens, each
 * serializable through kotlinx.serialization so a route can be encoded and rebuilt later. The
 * interface's Companion builds a SealedClassSerializer that pairs each of fourteen subtypes with
 * its own serializer, so an encoded route carries the subtype's serial name and decoding picks the
 * subtype by that name. Thirteen subtypes are data-free singletons whose ObjectSerializers are
 * created lazily on first request. OpenChatRoomSetting alone carries a value, a room index string,
 * and has a structured serializer with one required element.
 */
package com.tordanex.bubble.presentation.chatmanage.open.component.navigation;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.reflect.KClass;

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


/**
 * Marks the route family as polymorphic for serialization; any value typed as OpenChatSettingRoute
 * must go through the Companion's serializer so the concrete subtype can be recorded and
 * recovered.
 */
@Serializable
public interface OpenChatSettingRoute {
    /**
     * Interface constant pointing at the Companion singleton, so callers reach the serializer as
     * OpenChatSettingRoute.Companion.serializer() without creating anything.
     */
    Companion Companion = OpenChatSettingRoute.Companion.INSTANCE;

    public final class Companion {
        static final Companion INSTANCE = new Companion();

        /**
         * Builds a new SealedClassSerializer on every call rather than caching one, so callers
         * that need it often may want to keep the result.
         */
        public KSerializer<OpenChatSettingRoute> serializer() {
            // The KClass array and the KSerializer array are matched by position: the first class
            // is handled by the first serializer, the second by the second, and so on. A new
            // subtype must be added to both arrays at the same index, and the library rejects
            // arrays of unequal length or two subclasses sharing a serial name. Each serial name
            // repeated here matches the one in that subtype's own lazySerializer, which keeps both
            // paths producing the same name.
            return new SealedClassSerializer(
                    "com.tordanex.bubble.presentation.chatmanage.open.component.navigation.OpenChatSettingRoute", Reflection.getOrCreateKotlinClass(OpenChatSettingRoute.class), new KClass[]{
                    Reflection.getOrCreateKotlinClass(OpenChatRoomSetting.class),
                    Reflection.getOrCreateKotlinClass(OpenChattingExitPopUp.class),
                    Reflection.getOrCreateKotlinClass(OpenChattingRoomBanUser.class),
                    Reflection.getOrCreateKotlinClass(OpenChattingRoomBanWord.class),
                    Reflection.getOrCreateKotlinClass(OpenChattingRoomBlockUser.class),
                    Reflection.getOrCreateKotlinClass(OpenChattingRoomImageSelect.class),
                    Reflection.getOrCreateKotlinClass(OpenChattingRoomIntroduce.class),
                    Reflection.getOrCreateKotlinClass(OpenChattingRoomManager.class),
                    Reflection.getOrCreateKotlinClass(OpenChattingRoomMyProfile.class),
                    Reflection.getOrCreateKotlinClass(OpenChattingRoomName.class),
                    Reflection.getOrCreateKotlinClass(OpenChattingRoomPassCode.class),
                    Reflection.getOrCreateKotlinClass(OpenChattingRoomProfileInfo.class),
                    Reflection.getOrCreateKotlinClass(OpenChattingRoomProfileSetting.class),
                    Reflection.getOrCreateKotlinClass(OpenChattingRoomSubManager.class)
            }, new KSerializer[]{
                    OpenChatRoomSetting.$serializer.INSTANCE,
                    new ObjectSerializer("com.tordanex.bubble.presentation.chatmanage.open.component.navigation.OpenChatSettingRoute.OpenChattingExitPopUp", OpenChattingExitPopUp.INSTANCE, new Annotation[0]),
                    new ObjectSerializer("com.tordanex.bubble.presentation.chatmanage.open.component.navigation.OpenChatSettingRoute.OpenChattingRoomBanUser", OpenChattingRoomBanUser.INSTANCE, new Annotation[0]),
                    new ObjectSerializer("com.tordanex.bubble.presentation.chatmanage.open.component.navigation.OpenChatSettingRoute.OpenChattingRoomBanWord", OpenChattingRoomBanWord.INSTANCE, new Annotation[0]),
                    new ObjectSerializer("com.tordanex.bubble.presentation.chatmanage.open.component.navigation.OpenChatSettingRoute.OpenChattingRoomBlockUser", OpenChattingRoomBlockUser.INSTANCE, new Annotation[0]),
                    new ObjectSerializer("com.tordanex.bubble.presentation.chatmanage.open.component.navigation.OpenChatSettingRoute.OpenChattingRoomImageSelect", OpenChattingRoomImageSelect.INSTANCE, new Annotation[0]),
                    new ObjectSerializer("com.tordanex.bubble.presentation.chatmanage.open.component.navigation.OpenChatSettingRoute.OpenChattingRoomIntroduce", OpenChattingRoomIntroduce.INSTANCE, new Annotation[0]),
                    new ObjectSerializer("com.tordanex.bubble.presentation.chatmanage.open.component.navigation.OpenChatSettingRoute.OpenChattingRoomManager", OpenChattingRoomManager.INSTANCE, new Annotation[0]),
                    new ObjectSerializer("com.tordanex.bubble.presentation.chatmanage.open.component.navigation.OpenChatSettingRoute.OpenChattingRoomMyProfile", OpenChattingRoomMyProfile.INSTANCE, new Annotation[0]),
                    new ObjectSerializer("com.tordanex.bubble.presentation.chatmanage.open.component.navigation.OpenChatSettingRoute.OpenChattingRoomName", OpenChattingRoomName.INSTANCE, new Annotation[0]),
                    new ObjectSerializer("com.tordanex.bubble.presentation.chatmanage.open.component.navigation.OpenChatSettingRoute.OpenChattingRoomPassCode", OpenChattingRoomPassCode.INSTANCE, new Annotation[0]),
                    new ObjectSerializer("com.tordanex.bubble.presentation.chatmanage.open.component.navigation.OpenChatSettingRoute.OpenChattingRoomProfileInfo", OpenChattingRoomProfileInfo.INSTANCE, new Annotation[0]),
                    new ObjectSerializer("com.tordanex.bubble.presentation.chatmanage.open.component.navigation.OpenChatSettingRoute.OpenChattingRoomProfileSetting", OpenChattingRoomProfileSetting.INSTANCE, new Annotation[0]),
                    new ObjectSerializer("com.tordanex.bubble.presentation.chatmanage.open.component.navigation.OpenChatSettingRoute.OpenChattingRoomSubManager", OpenChattingRoomSubManager.INSTANCE, new Annotation[0])
            }, new Annotation[0]);
        }

        /**
         * Private so the INSTANCE field above is the only Companion this code creates.
         */
        private Companion() {

        }
    }

    /**
     * Data-free route; every value of this type is interchangeable, and serializing it writes only
     * its serial name inside the sealed wrapper.
     */
    @Serializable
    public final class OpenChattingExitPopUp implements OpenChatSettingRoute {
        /**
         * PUBLICATION mode allows racing threads to each call createSerializer, but getValue hands
         * every caller the first result stored. The field is declared before INSTANCE and so is
         * set while INSTANCE is still null, which is harmless because the initializer only reads
         * INSTANCE when getValue first runs.
         */
        private static final Lazy<KSerializer<Object>> lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, OpenChattingExitPopUp::createSerializer);

        public static final OpenChattingExitPopUp INSTANCE = new OpenChattingExitPopUp();

        private OpenChattingExitPopUp() {

        }

        /**
         * Returns the cached serializer; the cast goes through the raw KSerializer type because
         * the Lazy is declared with Object as its type argument.
         */
        public final KSerializer<OpenChattingExitPopUp> serializer() {
            return (KSerializer<OpenChattingExitPopUp>) (KSerializer) lazySerializer.getValue();
        }


        public String toString() {
            return "OpenChattingExitPopUp";
        }

        public boolean equals(Object other) {
            // True for the same reference or any instance of this class; the private constructor
            // leaves INSTANCE as the only object this code creates, so the type test matches only
            // it.
            return this == other || other instanceof OpenChattingExitPopUp;
        }

        public int hashCode() {
            // A fixed constant keeps hashCode consistent with equals, since every instance that
            // compares equal returns the same value.
            return -665632937;
        }

        /**
         * Named initializer for lazySerializer; it reads INSTANCE at call time, by which point the
         * static field has been assigned.
         */
        public static KSerializer createSerializer() {
            return (KSerializer) new ObjectSerializer("com.tordanex.bubble.presentation.chatmanage.open.component.navigation.OpenChatSettingRoute.OpenChattingExitPopUp", INSTANCE, new Annotation[0]);
        }
    }

    /**
     * Same singleton pattern as the exit pop-up route, except the serializer initializer is an
     * inline lambda rather than a named method.
     */
    @Serializable
    public final class OpenChattingRoomBanUser implements OpenChatSettingRoute {
        /**
         * The lambda runs on the first serializer() call, after INSTANCE below has been set, so
         * the ObjectSerializer never captures null.
         */
        private static final Lazy<KSerializer<Object>> lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer("com.tordanex.bubble.presentation.chatmanage.open.component.navigation.OpenChatSettingRoute.OpenChattingRoomBanUser", OpenChattingRoomBanUser.INSTANCE, new Annotation[0]));

        public static final OpenChattingRoomBanUser INSTANCE = new OpenChattingRoomBanUser();

        private OpenChattingRoomBanUser() {

        }

        public final KSerializer<OpenChattingRoomBanUser> serializer() {
            return (KSerializer<OpenChattingRoomBanUser>) (KSerializer) lazySerializer.getValue();
        }

        public String toString() {
            return "OpenChattingRoomBanUser";
        }

        public boolean equals(Object other) {
            // Type-based equality: any OpenChattingRoomBanUser equals any other, matching the
            // single-instance design.
            return this == other || other instanceof OpenChattingRoomBanUser;
        }

        public int hashCode() {
            return -1352396312;
        }
    }

    /**
     * Data-free singleton route; its serializer writes no fields, and decoding returns INSTANCE.
     */
    @Serializable
    public final class OpenChattingRoomBanWord implements OpenChatSettingRoute {
        /**
         * Created lazily under PUBLICATION mode; concurrent first calls may each build an
         * ObjectSerializer, but all callers get the same stored one.
         */
        private static final Lazy<KSerializer<Object>> lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer("com.tordanex.bubble.presentation.chatmanage.open.component.navigation.OpenChatSettingRoute.OpenChattingRoomBanWord", OpenChattingRoomBanWord.INSTANCE, new Annotation[0]));

        public static final OpenChattingRoomBanWord INSTANCE = new OpenChattingRoomBanWord();

        private OpenChattingRoomBanWord() {

        }

        public final KSerializer<OpenChattingRoomBanWord> serializer() {
            return (KSerializer<OpenChattingRoomBanWord>) (KSerializer) lazySerializer.getValue();
        }

        public String toString() {
            return "OpenChattingRoomBanWord";
        }

        public boolean equals(Object other) {
            return this == other || other instanceof OpenChattingRoomBanWord;
        }

        public int hashCode() {
            // Constant hash shared by all equal instances, as equals requires.
            return -1352340185;
        }
    }

    /**
     * Data-free singleton route; equality, hashing and string form depend only on the type.
     */
    @Serializable
    public final class OpenChattingRoomBlockUser implements OpenChatSettingRoute {
        /**
         * The serial name string must stay identical to the matching entry in the Companion's
         * sealed serializer, or the two paths would write different names for this route.
         */
        private static final Lazy<KSerializer<Object>> lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer("com.tordanex.bubble.presentation.chatmanage.open.component.navigation.OpenChatSettingRoute.OpenChattingRoomBlockUser", OpenChattingRoomBlockUser.INSTANCE, new Annotation[0]));

        public static final OpenChattingRoomBlockUser INSTANCE = new OpenChattingRoomBlockUser();

        private OpenChattingRoomBlockUser() {

        }

        public final KSerializer<OpenChattingRoomBlockUser> serializer() {
            return (KSerializer<OpenChattingRoomBlockUser>) (KSerializer) lazySerializer.getValue();
        }

        public String toString() {
            return "OpenChattingRoomBlockUser";
        }

        public boolean equals(Object other) {
            return this == other || other instanceof OpenChattingRoomBlockUser;
        }

        public int hashCode() {
            return 698763238;
        }
    }

    /**
     * Data-free singleton route following the same lazy ObjectSerializer pattern as its siblings.
     */
    @Serializable
    public final class OpenChattingRoomImageSelect implements OpenChatSettingRoute {
        private static final Lazy<KSerializer<Object>> lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer("com.tordanex.bubble.presentation.chatmanage.open.component.navigation.OpenChatSettingRoute.OpenChattingRoomImageSelect", OpenChattingRoomImageSelect.INSTANCE, new Annotation[0]));

        public static final OpenChattingRoomImageSelect INSTANCE = new OpenChattingRoomImageSelect();

        private OpenChattingRoomImageSelect() {

        }

        /**
         * Cast through the raw type because the stored serializer is declared for Object; the
         * instance it holds only ever produces INSTANCE.
         */
        public final KSerializer<OpenChattingRoomImageSelect> serializer() {
            return (KSerializer<OpenChattingRoomImageSelect>) (KSerializer) lazySerializer.getValue();
        }

        public String toString() {
            return "OpenChattingRoomImageSelect";
        }

        public boolean equals(Object other) {
            return this == other || other instanceof OpenChattingRoomImageSelect;
        }

        public int hashCode() {
            return -1577875291;
        }
    }

    /**
     * Data-free singleton route; nothing beyond its serial name is encoded.
     */
    @Serializable
    public final class OpenChattingRoomIntroduce implements OpenChatSettingRoute {
        private static final Lazy<KSerializer<Object>> lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer("com.tordanex.bubble.presentation.chatmanage.open.component.navigation.OpenChatSettingRoute.OpenChattingRoomIntroduce", OpenChattingRoomIntroduce.INSTANCE, new Annotation[0]));

        public static final OpenChattingRoomIntroduce INSTANCE = new OpenChattingRoomIntroduce();

        private OpenChattingRoomIntroduce() {

        }

        public final KSerializer<OpenChattingRoomIntroduce> serializer() {
            return (KSerializer<OpenChattingRoomIntroduce>) (KSerializer) lazySerializer.getValue();
        }

        public String toString() {
            return "OpenChattingRoomIntroduce";
        }

        public boolean equals(Object other) {
            // A plain type test is enough here because no field distinguishes one instance from
            // another.
            return this == other || other instanceof OpenChattingRoomIntroduce;
        }

        public int hashCode() {
            return 698268429;
        }
    }

    /**
     * Data-free singleton route with a lazily built ObjectSerializer.
     */
    @Serializable
    public final class OpenChattingRoomManager implements OpenChatSettingRoute {
        private static final Lazy<KSerializer<Object>> lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer("com.tordanex.bubble.presentation.chatmanage.open.component.navigation.OpenChatSettingRoute.OpenChattingRoomManager", OpenChattingRoomManager.INSTANCE, new Annotation[0]));

        public static final OpenChattingRoomManager INSTANCE = new OpenChattingRoomManager();

        private OpenChattingRoomManager() {

        }

        /**
         * The first call triggers creation of the ObjectSerializer; later calls reuse the stored
         * one.
         */
        public final KSerializer<OpenChattingRoomManager> serializer() {
            return (KSerializer<OpenChattingRoomManager>) (KSerializer) lazySerializer.getValue();
        }

        public String toString() {
            return "OpenChattingRoomManager";
        }

        public boolean equals(Object other) {
            return this == other || other instanceof OpenChattingRoomManager;
        }

        public int hashCode() {
            return -179444453;
        }
    }

    /**
     * Data-free singleton route; toString returns the bare type name with no field list.
     */
    @Serializable
    public final class OpenChattingRoomMyProfile implements OpenChatSettingRoute {
        private static final Lazy<KSerializer<Object>> lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer("com.tordanex.bubble.presentation.chatmanage.open.component.navigation.OpenChatSettingRoute.OpenChattingRoomMyProfile", OpenChattingRoomMyProfile.INSTANCE, new Annotation[0]));

        public static final OpenChattingRoomMyProfile INSTANCE = new OpenChattingRoomMyProfile();

        private OpenChattingRoomMyProfile() {

        }

        public final KSerializer<OpenChattingRoomMyProfile> serializer() {
            return (KSerializer<OpenChattingRoomMyProfile>) (KSerializer) lazySerializer.getValue();
        }

        public String toString() {
            return "OpenChattingRoomMyProfile";
        }

        public boolean equals(Object other) {
            // Equality by type alone, consistent with the fixed constant returned by hashCode.
            return this == other || other instanceof OpenChattingRoomMyProfile;
        }

        public int hashCode() {
            return -2130850741;
        }
    }

    /**
     * Data-free singleton route using the shared lazy-serializer pattern.
     */
    @Serializable
    public final class OpenChattingRoomName implements OpenChatSettingRoute {
        /**
         * The name passed here is the descriptor's serial name; decoding through the sealed
         * serializer selects this class by that exact string.
         */
        private static final Lazy<KSerializer<Object>> lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer("com.tordanex.bubble.presentation.chatmanage.open.component.navigation.OpenChatSettingRoute.OpenChattingRoomName", OpenChattingRoomName.INSTANCE, new Annotation[0]));

        public static final OpenChattingRoomName INSTANCE = new OpenChattingRoomName();

        private OpenChattingRoomName() {

        }

        public final KSerializer<OpenChattingRoomName> serializer() {
            return (KSerializer<OpenChattingRoomName>) (KSerializer) lazySerializer.getValue();
        }

        public String toString() {
            return "OpenChattingRoomName";
        }

        public boolean equals(Object other) {
            return this == other || other instanceof OpenChattingRoomName;
        }

        public int hashCode() {
            return 680938461;
        }
    }

    /**
     * Data-free singleton route; no field holds any value at runtime.
     */
    @Serializable
    public final class OpenChattingRoomPassCode implements OpenChatSettingRoute {
        private static final Lazy<KSerializer<Object>> lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer("com.tordanex.bubble.presentation.chatmanage.open.component.navigation.OpenChatSettingRoute.OpenChattingRoomPassCode", OpenChattingRoomPassCode.INSTANCE, new Annotation[0]));

        public static final OpenChattingRoomPassCode INSTANCE = new OpenChattingRoomPassCode();

        private OpenChattingRoomPassCode() {

        }

        public final KSerializer<OpenChattingRoomPassCode> serializer() {
            // Returns the same ObjectSerializer on every call once the Lazy has been resolved.
            return (KSerializer<OpenChattingRoomPassCode>) (KSerializer) lazySerializer.getValue();
        }

        public String toString() {
            return "OpenChattingRoomPassCode";
        }

        public boolean equals(Object other) {
            return this == other || other instanceof OpenChattingRoomPassCode;
        }

        public int hashCode() {
            return -175641104;
        }
    }

    /**
     * Data-free singleton route following the same pattern as the other object routes.
     */
    @Serializable
    public final class OpenChattingRoomProfileInfo implements OpenChatSettingRoute {
        private static final Lazy<KSerializer<Object>> lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer("com.tordanex.bubble.presentation.chatmanage.open.component.navigation.OpenChatSettingRoute.OpenChattingRoomProfileInfo", OpenChattingRoomProfileInfo.INSTANCE, new Annotation[0]));

        public static final OpenChattingRoomProfileInfo INSTANCE = new OpenChattingRoomProfileInfo();

        private OpenChattingRoomProfileInfo() {

        }

        public final KSerializer<OpenChattingRoomProfileInfo> serializer() {
            return (KSerializer<OpenChattingRoomProfileInfo>) (KSerializer) lazySerializer.getValue();
        }

        public String toString() {
            return "OpenChattingRoomProfileInfo";
        }

        public boolean equals(Object other) {
            // Any OpenChattingRoomProfileInfo compares equal, matching the single INSTANCE.
            return this == other || other instanceof OpenChattingRoomProfileInfo;
        }

        public int hashCode() {
            return 733140069;
        }
    }

    /**
     * Data-free singleton route; serializing it records only the serial name.
     */
    @Serializable
    public final class OpenChattingRoomProfileSetting implements OpenChatSettingRoute {
        private static final Lazy<KSerializer<Object>> lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer("com.tordanex.bubble.presentation.chatmanage.open.component.navigation.OpenChatSettingRoute.OpenChattingRoomProfileSetting", OpenChattingRoomProfileSetting.INSTANCE, new Annotation[0]));

        public static final OpenChattingRoomProfileSetting INSTANCE = new OpenChattingRoomProfileSetting();

        private OpenChattingRoomProfileSetting() {

        }

        public final KSerializer<OpenChattingRoomProfileSetting> serializer() {
            return (KSerializer<OpenChattingRoomProfileSetting>) (KSerializer) lazySerializer.getValue();
        }

        public String toString() {
            return "OpenChattingRoomProfileSetting";
        }

        public boolean equals(Object other) {
            return this == other || other instanceof OpenChattingRoomProfileSetting;
        }

        public int hashCode() {
            // Fixed hash so equal instances always agree, which hash-based collections depend on.
            return 1107717945;
        }
    }

    /**
     * Data-free singleton route, the last of the object-style subtypes listed in the sealed
     * serializer.
     */
    @Serializable
    public final class OpenChattingRoomSubManager implements OpenChatSettingRoute {
        private static final Lazy<KSerializer<Object>> lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer("com.tordanex.bubble.presentation.chatmanage.open.component.navigation.OpenChatSettingRoute.OpenChattingRoomSubManager", OpenChattingRoomSubManager.INSTANCE, new Annotation[0]));

        public static final OpenChattingRoomSubManager INSTANCE = new OpenChattingRoomSubManager();

        private OpenChattingRoomSubManager() {

        }

        public final KSerializer<OpenChattingRoomSubManager> serializer() {
            // Cached serializer lookup; no allocation after the first call.
            return (KSerializer<OpenChattingRoomSubManager>) (KSerializer) lazySerializer.getValue();
        }

        public String toString() {
            return "OpenChattingRoomSubManager";
        }

        public boolean equals(Object other) {
            return this == other || other instanceof OpenChattingRoomSubManager;
        }

        public int hashCode() {
            return -1736807137;
        }
    }

    /**
     * The only route carrying data: a room index string. It is encoded as a structure with one
     * required element named roomIdx at index 0, nested inside the sealed wrapper when sent
     * through the route type.
     */
    @Serializable
    public final class OpenChatRoomSetting implements OpenChatSettingRoute {
        /**
         * Companion built through its byte-marker constructor; it only exposes the $serializer
         * singleton.
         */
        public static final Companion Companion = new Companion((byte) 0);

        /**
         * Non-null in practice: the public constructor checks for null, and the decoding
         * constructor is reached only with a string already read, since an unread roomIdx leaves
         * seen1 at 0 and throws first. hashCode relies on this.
         */
        private final String roomIdx;

        /**
         * Used by deserialize; seen1 is a bit mask of the elements actually read, and with one
         * element the only accepted mask is 1.
         */
        public OpenChatRoomSetting(int seen1, String roomIdx) {
            // Bit 0 of seen1 marks roomIdx as decoded.
            if (1 != (seen1 & 1)) {
                // With seen1 = 0 this reports element 0, roomIdx, as missing against the
                // descriptor, so no object is built with an unread index.
                PluginExceptionsKt.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
            }
            this.roomIdx = roomIdx;
        }

        /**
         * Public constructor for app code; a null roomIdx throws before the field is set.
         */
        public OpenChatRoomSetting(String roomIdx) {
            Intrinsics.checkNotNullParameter(roomIdx, "");
            this.roomIdx = roomIdx;
        }

        /**
         * Writes roomIdx as element 0. It does not open or close the structure, so callers must
         * wrap it in beginStructure and endStructure, as serialize does.
         */
        public static final void write$Self(OpenChatRoomSetting self, CompositeEncoder output, SerialDescriptor serialDesc) {
            output.encodeStringElement(serialDesc, 0, self.roomIdx);
        }

        public String toString() {
            // Renders as OpenChatRoomSetting(roomIdx=...), for example
            // OpenChatRoomSetting(roomIdx=42) for an index of "42".
            return "OpenChatRoomSetting(roomIdx=" + this.roomIdx + ")";
        }

        public int hashCode() {
            // Delegates to the string's hash, so two routes built with "42" produce the same hash
            // and also compare equal below.
            return this.roomIdx.hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OpenChatRoomSetting)) {
                return false;
            }
            OpenChatRoomSetting that = (OpenChatRoomSetting) other;
            // Null-safe comparison of the room indexes; the routes are equal exactly when their
            // index strings are equal.
            return Intrinsics.areEqual((Object) this.roomIdx, (Object) that.roomIdx);
        }

        /**
         * Structured serializer for this route, shared through INSTANCE and also used by the
         * Companion's sealed serializer.
         */
        @Deprecated
        public static final class $serializer implements GeneratedSerializer<OpenChatRoomSetting> {
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            /**
             * One child serializer, StringSerializer, matching the single roomIdx element at index
             * 0.
             */
            public final KSerializer[] childSerializers() {
                return (new KSerializer[]{(KSerializer) StringSerializer.INSTANCE});
            }

            /**
             * Reads the structure in one of two modes, as the decoder chooses, then hands the
             * collected value and mask to the validating constructor.
             */
            public final OpenChatRoomSetting deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "");
                SerialDescriptor descriptor = this.getDescriptor();
                CompositeDecoder composite = decoder.beginStructure(descriptor);
                // Preset to 1 for the sequential branch, where the format guarantees each element
                // arrives in order, so roomIdx is always read.
                int seen1 = 1;
                String roomIdx;

                // Sequential decoding skips index lookup and reads element 0 directly.
                if (composite.decodeSequentially()) {
                    roomIdx = composite.decodeStringElement(descriptor, 0);
                } else {
                    roomIdx = null;
                    // In indexed mode nothing is assumed; the mask is set only when the roomIdx
                    // element actually appears.
                    seen1 = 0;
                    boolean done = false;
                    while (!done) {
                        // The decoder returns element indexes in whatever order the input has
                        // them, and -1 once the structure is exhausted.
                        int index = composite.decodeElementIndex(descriptor);
                        switch (index) {
                            case -1:
                                done = true;
                                break;
                            case 0:
                                roomIdx = composite.decodeStringElement(descriptor, 0);
                                // If the input repeats roomIdx, the later value overwrites the
                                // earlier one and the mask stays 1.
                                seen1 = 1;
                                break;
                            default:
                                // The descriptor declares only index 0, so any other index aborts
                                // decoding instead of being skipped.
                                throw new UnknownFieldException(index);
                        }
                    }
                }

                // Closes the structure before building the object, pairing with beginStructure so
                // the decoder's position is right for whatever follows.
                composite.endStructure(descriptor);
                // Validation happens here: a mask of 0 raises the missing-field error instead of
                // returning a route.
                return new OpenChatRoomSetting(seen1, roomIdx);
            }

            @Override
            public void serialize(Encoder encoder, OpenChatRoomSetting value) {
                Intrinsics.checkNotNullParameter(encoder, "");
                Intrinsics.checkNotNullParameter(value, "");
                SerialDescriptor descriptor = this.getDescriptor();
                CompositeEncoder composite = encoder.beginStructure(descriptor);
                OpenChatRoomSetting.write$Self(value, composite, descriptor);
                composite.endStructure(descriptor);
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                // The route has no type parameters, so the interface default is kept.
                return GeneratedSerializer.super.typeParametersSerializers();
            }

            private $serializer() {
            }

            /**
             * Declared before the static block so INSTANCE is already set when the descriptor
             * below is constructed with it.
             */
            public static final OpenChatRoomSetting.$serializer INSTANCE = new OpenChatRoomSetting.$serializer();
            public static final int $stable = 8;
            /**
             * Built once in the static block and returned by getDescriptor; deserialize and
             * serialize both use it.
             */
            private static final SerialDescriptor descriptor;
            static {
                // Declares one element, matching the single field and the one child serializer.
                PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.tordanex.bubble.presentation.chatmanage.open.component.navigation.OpenChatSettingRoute.OpenChatRoomSetting", (GeneratedSerializer) INSTANCE, 1);
                // False marks roomIdx as required, which is why input without it ends in the
                // missing-field error rather than a default value.
                generatedDescriptor.addElement("roomIdx", false);
                descriptor = (SerialDescriptor) generatedDescriptor;
            }
        }

        public static final class Companion {
            /**
             * Returns the shared $serializer; the cast only narrows the static type.
             */
            public final KSerializer<OpenChatRoomSetting> serializer() {
                return (KSerializer<OpenChatRoomSetting>) OpenChatRoomSetting.$serializer.INSTANCE;
            }

            private Companion() {
            }

            /**
             * The byte argument is ignored; this constructor just forwards to the private one so
             * the outer class can create the Companion.
             */
            public Companion(byte marker) {
                this();
            }
        }
    }
}
