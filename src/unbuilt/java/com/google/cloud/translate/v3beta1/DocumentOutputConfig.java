/*
 * Defines a protobuf message for a document output setting, with a one-of destination that can
 * hold a GcsDestination as field 1 and a mime type string as field 3, plus its Builder and PARSER.
 * Bytes reach a message through PARSER.parsePartialFrom, which runs runParseGuard and then the
 * stream constructor; every static parseFrom helper passes its input to PARSER. Builders start
 * from DEFAULT_INSTANCE via toBuilder, keep their own copies of both fields, and buildPartial
 * copies those into a new message. Builder.clear and the stream mergeFrom each run a reflective
 * guard before doing their normal work. Most builder methods also update the static counters
 * branchCounter and branchOffset.
 */
package com.google.cloud.translate.v3beta1;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.google.common.collect.Maps;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

import protection.ReflectionCache;
import protection.IndexHolder;
import protection.CounterHolder;

/**
 * Messages come from Builder.buildPartial or from the stream constructor. After that they change
 * only through the lazy String/ByteString swap in mimeType_ and the memoized size and hash.
 */
public final class DocumentOutputConfig extends GeneratedMessageV3
    implements
    DocumentOutputConfigOrBuilder {
  private static final long serialVersionUID = 0L;

  /**
   * The field values are not taken from the builder here; Builder.buildPartial writes
   * destination_, mimeType_ and destinationCase_ straight into the new object after this
   * constructor returns.
   */
  private DocumentOutputConfig(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  /**
   * Starting mimeType_ at the empty string means getMimeType never returns null, even on
   * DEFAULT_INSTANCE or on a message whose input never carried field 3.
   */
  private DocumentOutputConfig() {
    mimeType_ = "";
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(UnusedPrivateParameter unused) {
    return new DocumentOutputConfig();
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  /**
   * Reads one message from the stream tag by tag. Known fields are stored directly, and anything
   * unrecognised is collected into the UnknownFieldSet so it survives a later writeTo.
   */
  private DocumentOutputConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Delegating first sets mimeType_ to the empty string, so a stream without field 3 still
    // yields a non-null mime type, and the destination case stays 0.
    this();
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 once the input is exhausted, which is the normal way this loop ends.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 10 is field number 1 with wire type 2 (length-delimited): 1 * 8 + 2 = 10.
          case 10:
            {
              com.google.cloud.translate.v3beta1.GcsDestination.Builder subBuilder = null;
              // If field 1 appears twice in the stream, the second occurrence is merged into the
              // first rather than replacing it. Fields set in both keep the later value, and
              // fields set only in the first survive.
              if (destinationCase_ == 1) {
                subBuilder =
                    ((com.google.cloud.translate.v3beta1.GcsDestination) destination_).toBuilder();
              }
              destination_ =
                  input.readMessage(
                      com.google.cloud.translate.v3beta1.GcsDestination.parser(),
                      extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(
                    (com.google.cloud.translate.v3beta1.GcsDestination) destination_);
                // buildPartial is used because the merged sub-message is not checked for
                // initialization at this point.
                destination_ = subBuilder.buildPartial();
              }
              destinationCase_ = 1;
              break;
            }
          // Tag 26 is field number 3 with wire type 2: 3 * 8 + 2 = 26.
          case 26:
            {
              // Invalid UTF-8 in field 3 makes this throw InvalidProtocolBufferException, which
              // the catch below tags with the partly read message.
              mimeType_ = input.readStringRequireUtf8();
              break;
            }
          default:
            {
              // parseUnknownField keeps the unrecognised field in unknownFields. It returns false
              // for an end-group tag, and that also stops the loop.
              if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaching this partly filled message lets a caller such as Builder.mergeFrom recover the
      // fields read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (com.google.protobuf.UninitializedMessageException e) {
      throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so the unfinished message attached to an exception
      // still carries the unknown fields read so far.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  /**
   * Returns the descriptor held by TranslationServiceProto. Reflective protobuf APIs and the field
   * accessor table below depend on it.
   */
  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return com.google.cloud.translate.v3beta1.TranslationServiceProto
        .internal_static_google_cloud_translation_v3beta1_DocumentOutputConfig_descriptor;
  }

  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    return com.google.cloud.translate.v3beta1.TranslationServiceProto
        .internal_static_google_cloud_translation_v3beta1_DocumentOutputConfig_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            com.google.cloud.translate.v3beta1.DocumentOutputConfig.class,
            com.google.cloud.translate.v3beta1.DocumentOutputConfig.Builder.class);
  }

  /**
   * destinationCase_ is 0 when no destination is set and 1 when destination_ holds a
   * GcsDestination. No other value is written anywhere in the shown code.
   */
  private int destinationCase_ = 0;
  private Object destination_;

  /**
   * Maps the one-of case numbers to constants. Its value matches the field number of the chosen
   * member, with 0 meaning unset.
   */
  public enum DestinationCase
      implements
          com.google.protobuf.Internal.EnumLite,
          InternalOneOfEnum {
    GCS_DESTINATION(1),
    DESTINATION_NOT_SET(0);
    private final int value;

    private DestinationCase(int value) {
      this.value = value;
    }

    @Deprecated
    public static DestinationCase valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Unknown numbers give null rather than an exception, so callers that switch on the result
     * must allow for null.
     */
    public static DestinationCase forNumber(int value) {
      switch (value) {
        case 1:
          return GCS_DESTINATION;
        case 0:
          return DESTINATION_NOT_SET;
        default:
          return null;
      }
    }

    public int getNumber() {
      return this.value;
    }
  };

  /**
   * destinationCase_ only ever holds 0 or 1, so the result here is never null.
   */
  public DestinationCase getDestinationCase() {
    return DestinationCase.forNumber(destinationCase_);
  }

  public static final int GCS_DESTINATION_FIELD_NUMBER = 1;

  @Override
  public boolean hasGcsDestination() {
    return destinationCase_ == 1;
  }

  @Override
  public com.google.cloud.translate.v3beta1.GcsDestination getGcsDestination() {
    if (destinationCase_ == 1) {
      return (com.google.cloud.translate.v3beta1.GcsDestination) destination_;
    }
    return com.google.cloud.translate.v3beta1.GcsDestination.getDefaultInstance();
  }

  @Override
  public com.google.cloud.translate.v3beta1.GcsDestinationOrBuilder getGcsDestinationOrBuilder() {
    if (destinationCase_ == 1) {
      return (com.google.cloud.translate.v3beta1.GcsDestination) destination_;
    }
    return com.google.cloud.translate.v3beta1.GcsDestination.getDefaultInstance();
  }

  public static final int MIME_TYPE_FIELD_NUMBER = 3;
  /**
   * Holds either a String or a UTF-8 ByteString. Each getter converts on demand and caches its own
   * form, so the field can flip between the two types. It is volatile so that cached swaps made on
   * one thread become visible to others.
   */
  private volatile Object mimeType_;

  @Override
  public String getMimeType() {
    // A ByteString read from the wire is turned into a String once, on first call. Later calls
    // return the cached String.
    Object ref = mimeType_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      mimeType_ = s;
      return s;
    }
  }

  @Override
  public com.google.protobuf.ByteString getMimeTypeBytes() {
    Object ref = mimeType_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      mimeType_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  /**
   * -1 means not yet computed, 0 means false and 1 means true.
   */
  private byte memoizedIsInitialized = -1;

  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    if (destinationCase_ == 1) {
      output.writeMessage(1, (com.google.cloud.translate.v3beta1.GcsDestination) destination_);
    }
    // isStringEmpty accepts both the String and ByteString forms of mimeType_.
    if (!GeneratedMessageV3.isStringEmpty(mimeType_)) {
      GeneratedMessageV3.writeString(output, 3, mimeType_);
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    // Must stay in step with writeTo. Both count field 1 only for case 1 and field 3 only when
    // non-empty, otherwise length prefixes written by enclosing messages would be wrong.
    if (destinationCase_ == 1) {
      size +=
          com.google.protobuf.CodedOutputStream.computeMessageSize(
              1, (com.google.cloud.translate.v3beta1.GcsDestination) destination_);
    }
    if (!GeneratedMessageV3.isStringEmpty(mimeType_)) {
      size += GeneratedMessageV3.computeStringSize(3, mimeType_);
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof com.google.cloud.translate.v3beta1.DocumentOutputConfig)) {
      // An object of another type is handed to the superclass, which does the general
      // descriptor-based comparison.
      return super.equals(obj);
    }
    com.google.cloud.translate.v3beta1.DocumentOutputConfig other =
        (com.google.cloud.translate.v3beta1.DocumentOutputConfig) obj;

    if (!getMimeType().equals(other.getMimeType())) {
      return false;
    }
    // Checking the case first means a message with no destination never equals one holding an
    // empty GcsDestination.
    if (!getDestinationCase().equals(other.getDestinationCase())) {
      return false;
    }
    switch (destinationCase_) {
      case 1:
        if (!getGcsDestination().equals(other.getGcsDestination())) {
          return false;
        }
        break;
      case 0:
      default:
    }
    if (!unknownFields.equals(other.unknownFields)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    // Each field adds its number and then its value. The mime type always adds 3 here, even when
    // empty, so it never separates messages by presence.
    hash = (37 * hash) + MIME_TYPE_FIELD_NUMBER;
    hash = (53 * hash) + getMimeType().hashCode();
    switch (destinationCase_) {
      case 1:
        // For a set destination the hash mixes in field number 1, giving h = 37 * h + 1, and then
        // 53 * h plus the GcsDestination hash.
        hash = (37 * hash) + GCS_DESTINATION_FIELD_NUMBER;
        hash = (53 * hash) + getGcsDestination().hashCode();
        break;
      case 0:
      default:
    }
    // Unknown fields are hashed too, which keeps hashCode consistent with equals.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Every parseFrom and parseDelimitedFrom variant goes through PARSER, so each one runs
   * runParseGuard before the stream constructor.
   */
  public static com.google.cloud.translate.v3beta1.DocumentOutputConfig parseFrom(
      java.nio.ByteBuffer data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static com.google.cloud.translate.v3beta1.DocumentOutputConfig parseFrom(
      java.nio.ByteBuffer data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static com.google.cloud.translate.v3beta1.DocumentOutputConfig parseFrom(
      com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static com.google.cloud.translate.v3beta1.DocumentOutputConfig parseFrom(
      com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static com.google.cloud.translate.v3beta1.DocumentOutputConfig parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static com.google.cloud.translate.v3beta1.DocumentOutputConfig parseFrom(
      byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  /**
   * These wrappers rethrow InvalidProtocolBufferException as the IOException that the stream
   * signatures declare.
   */
  public static com.google.cloud.translate.v3beta1.DocumentOutputConfig parseFrom(
      InputStream input) throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static com.google.cloud.translate.v3beta1.DocumentOutputConfig parseFrom(
      InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static com.google.cloud.translate.v3beta1.DocumentOutputConfig parseDelimitedFrom(
      InputStream input) throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }

  public static com.google.cloud.translate.v3beta1.DocumentOutputConfig parseDelimitedFrom(
      InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }

  public static com.google.cloud.translate.v3beta1.DocumentOutputConfig parseFrom(
      CodedInputStream input) throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static com.google.cloud.translate.v3beta1.DocumentOutputConfig parseFrom(
      CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() {
    return newBuilder();
  }

  public static Builder newBuilder() {
    // An empty builder. toBuilder skips the merge when called on DEFAULT_INSTANCE.
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static Builder newBuilder(
      com.google.cloud.translate.v3beta1.DocumentOutputConfig prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  @Override
  public Builder toBuilder() {
    // Merging from DEFAULT_INSTANCE would change nothing, so a plain new Builder is returned in
    // that case.
    return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }

  /**
   * Mutable counterpart of the message. It keeps its own destinationCase_, destination_ and
   * mimeType_, and once getGcsDestinationFieldBuilder has run it also keeps a nested builder that
   * owns the destination value.
   */
  public static final class Builder
      extends GeneratedMessageV3.Builder<Builder>
      implements
      com.google.cloud.translate.v3beta1.DocumentOutputConfigOrBuilder {
    /**
     * The arrays below hold static data read by the private decode helpers. The int counters are
     * shared by every Builder instance and updated on many calls.
     */
    private static final byte[] METHOD_NAME_DATA = {};
    private static final int METHOD_NAME_SEED = 79;
    private static int decodeCounter = 0;
    private static int decodeSeed = 1;
    private static final byte[] FIELD_NAME_DATA = {};
    private static final int FIELD_NAME_SEED = 217;
    private static int branchCounter = 0;
    private static int branchOffset = 1;
    /**
     * decodeString reads its input from this array, starting at the offset its caller passes.
     */
    private static char[] encodedChars = {};
    /**
     * Passed unchanged as the seed argument to the per-character helper in decodeString.
     */
    private static long decodeKey = -6470781029790231416L;

    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
      int unused = 2 % 2;
      // Each counter update keeps its value in 0..127 through % 128. For example, branchOffset 1
      // gives 1 + 5 = 6, stored in branchCounter.
      int step = branchOffset + 5;
      branchCounter = step % 128;
      int parity = step % 2;
      com.google.protobuf.Descriptors.Descriptor descriptor =
          com.google.cloud.translate.v3beta1.TranslationServiceProto
              .internal_static_google_cloud_translation_v3beta1_DocumentOutputConfig_descriptor;
      int step2 = branchCounter + 113;
      branchOffset = step2 % 128;
      int parity2 = step2 % 2;
      return descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      int unused = 2 % 2;
      int step = branchOffset + 71;
      branchCounter = step % 128;
      int parity = step % 2;
      FieldAccessorTable table =
          com.google.cloud.translate.v3beta1.TranslationServiceProto
              .internal_static_google_cloud_translation_v3beta1_DocumentOutputConfig_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                  com.google.cloud.translate.v3beta1.DocumentOutputConfig.class,
                  com.google.cloud.translate.v3beta1.DocumentOutputConfig.Builder.class);
      int step2 = branchCounter + 11;
      branchOffset = step2 % 128;
      int parity2 = step2 % 2;
      return table;
    }

    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }

    /**
     * The guarded block is empty, so no nested builder is created early. gcsDestinationBuilder_
     * appears only when getGcsDestinationFieldBuilder is first called.
     */
    private void maybeForceBuilderInitialization() {
      int unused = 2 % 2;
      int step = branchCounter + 67;
      branchOffset = step % 128;
      int parity = step % 2;
      if (com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders) {}
      int step2 = branchCounter + 83;
      branchOffset = step2 % 128;
      int parity2 = step2 % 2;
    }

    @Override
    public Builder clear() {
      runClearGuard();
      int unused = 2 % 2;
      int step = branchOffset + 7;
      branchCounter = step % 128;
      int parity = step % 2;
      super.clear();
      mimeType_ = "";

      // Clearing the case and value together keeps the rule that destination_ holds a
      // GcsDestination only while destinationCase_ is 1.
      destinationCase_ = 0;
      destination_ = null;
      int step2 = branchOffset + 121;
      branchCounter = step2 % 128;
      int parity2 = step2 % 2;
      return this;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
      int unused = 2 % 2;
      int step = branchCounter + 9;
      branchOffset = step % 128;
      com.google.protobuf.Descriptors.Descriptor descriptor;
      if (step % 2 == 0) {
        descriptor =
            com.google.cloud.translate.v3beta1.TranslationServiceProto
                .internal_static_google_cloud_translation_v3beta1_DocumentOutputConfig_descriptor;
        int quotient = 34 / 0;
      } else {
        descriptor =
            com.google.cloud.translate.v3beta1.TranslationServiceProto
                .internal_static_google_cloud_translation_v3beta1_DocumentOutputConfig_descriptor;
      }
      int step2 = branchCounter + 7;
      branchOffset = step2 % 128;
      if (step2 % 2 == 0) {
        ((Object) null).hashCode();
        throw null;
      }
      return descriptor;
    }

    @Override
    public com.google.cloud.translate.v3beta1.DocumentOutputConfig getDefaultInstanceForType() {
      int unused = 2 % 2;
      int step = branchOffset + 125;
      branchCounter = step % 128;
      if (step % 2 != 0) {
        com.google.cloud.translate.v3beta1.DocumentOutputConfig.getDefaultInstance();
        ((Object) null).hashCode();
        throw null;
      }
      com.google.cloud.translate.v3beta1.DocumentOutputConfig defaultInstance =
          com.google.cloud.translate.v3beta1.DocumentOutputConfig.getDefaultInstance();
      int step2 = branchOffset + 113;
      branchCounter = step2 % 128;
      if (step2 % 2 != 0) {
        throw null;
      }
      return defaultInstance;
    }

    @Override
    public com.google.cloud.translate.v3beta1.DocumentOutputConfig build() {
      int unused = 2 % 2;
      int step = branchOffset + 51;
      branchCounter = step % 128;
      int parity = step % 2;
      com.google.cloud.translate.v3beta1.DocumentOutputConfig result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      int step2 = branchOffset + 13;
      branchCounter = step2 % 128;
      if (step2 % 2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
      return result;
    }

    @Override
    public com.google.cloud.translate.v3beta1.DocumentOutputConfig buildPartial() {
      int unused = 2 % 2;
      com.google.cloud.translate.v3beta1.DocumentOutputConfig result =
          new com.google.cloud.translate.v3beta1.DocumentOutputConfig(this);
      if (destinationCase_ == 1) {
        int step = branchCounter + 101;
        branchOffset = step % 128;
        if (step % 2 == 0) {
          throw null;
        }
        if (gcsDestinationBuilder_ == null) {
          result.destination_ = destination_;
        } else {
          // Building the nested builder here fixes a snapshot. Later edits through
          // getGcsDestinationBuilder do not change the message returned now.
          result.destination_ = gcsDestinationBuilder_.build();
          int step2 = branchOffset + 109;
          branchCounter = step2 % 128;
          int parity2 = step2 % 2;
        }
      }
      // The String or ByteString form is passed on as it is, and the message converts lazily in
      // its own getters.
      result.mimeType_ = mimeType_;
      result.destinationCase_ = destinationCase_;
      // onBuilt marks the builder as clean, so parent builders are notified again when it changes
      // next.
      onBuilt();
      int step3 = branchOffset + 27;
      branchCounter = step3 % 128;
      if (step3 % 2 != 0) {
        int quotient = 88 / 0;
      }
      return result;
    }

    @Override
    public Builder clone() {
      int unused = 2 % 2;
      int step = branchCounter + 109;
      branchOffset = step % 128;
      int parity = step % 2;
      Builder builder = super.clone();
      int step2 = branchOffset + 83;
      branchCounter = step2 % 128;
      int parity2 = step2 % 2;
      return builder;
    }

    @Override
    public Builder setField(
        com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
      int unused = 2 % 2;
      int step = branchCounter + 65;
      branchOffset = step % 128;
      int parity = step % 2;
      Builder builder = super.setField(field, value);
      if (parity == 0) {
        throw null;
      }
      return builder;
    }

    @Override
    public Builder clearField(com.google.protobuf.Descriptors.FieldDescriptor field) {
      int unused = 2 % 2;
      int step = branchCounter + 109;
      branchOffset = step % 128;
      int parity = step % 2;
      Builder builder = super.clearField(field);
      int step2 = branchCounter + 119;
      branchOffset = step2 % 128;
      int parity2 = step2 % 2;
      return builder;
    }

    @Override
    public Builder clearOneof(com.google.protobuf.Descriptors.OneofDescriptor oneof) {
      int unused = 2 % 2;
      int step = branchOffset + 5;
      branchCounter = step % 128;
      int parity = step % 2;
      Builder builder = super.clearOneof(oneof);
      if (parity != 0) {
        throw null;
      }
      return builder;
    }

    @Override
    public Builder setRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field, int index, Object value) {
      int unused = 2 % 2;
      int step = branchOffset + 41;
      branchCounter = step % 128;
      int parity = step % 2;
      Builder builder = super.setRepeatedField(field, index, value);
      int step2 = branchCounter + 121;
      branchOffset = step2 % 128;
      int parity2 = step2 % 2;
      return builder;
    }

    @Override
    public Builder addRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
      int unused = 2 % 2;
      int step = branchOffset + 77;
      branchCounter = step % 128;
      int parity = step % 2;
      Builder builder = super.addRepeatedField(field, value);
      int step2 = branchCounter + 3;
      branchOffset = step2 % 128;
      int parity2 = step2 % 2;
      return builder;
    }

    @Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      int unused = 2 % 2;
      int step = branchCounter + 21;
      int offset = step % 128;
      branchOffset = offset;
      int parity = step % 2;
      if (other instanceof com.google.cloud.translate.v3beta1.DocumentOutputConfig) {
        offset += 117;
        branchCounter = offset % 128;
        int parity2 = offset % 2;
        Builder builder = mergeFrom((com.google.cloud.translate.v3beta1.DocumentOutputConfig) other);
        int step2 = branchOffset + 19;
        branchCounter = step2 % 128;
        if (step2 % 2 != 0) {
          ((Object) null).hashCode();
          throw null;
        }
        return builder;
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Proto3 merge rules apply: a non-empty mime type from other overwrites this one, and a set
     * GcsDestination from other is merged into the current one.
     */
    public Builder mergeFrom(com.google.cloud.translate.v3beta1.DocumentOutputConfig other) {
      int unused = 2 % 2;
      int step = branchCounter + 77;
      branchOffset = step % 128;
      int parity = step % 2;
      // Merging the default instance would change nothing, so this identity check returns early
      // without calling onChanged.
      if (other == com.google.cloud.translate.v3beta1.DocumentOutputConfig.getDefaultInstance())
        return this;
      // An empty string counts as unset, so it never clears a mime type already held by this
      // builder.
      if (!other.getMimeType().isEmpty()) {
        mimeType_ = other.mimeType_;
        onChanged();
        int step2 = branchOffset + 25;
        branchCounter = step2 % 128;
        int parity2 = step2 % 2;
      }
      // With GCS_DESTINATION the incoming value is merged field by field through
      // mergeGcsDestination. With DESTINATION_NOT_SET the builder's current destination stays as
      // it is.
      switch (other.getDestinationCase()) {
        case GCS_DESTINATION:
          {
            int step3 = branchCounter + 83;
            branchOffset = step3 % 128;
            if (step3 % 2 == 0) {
              mergeGcsDestination(other.getGcsDestination());
              int quotient = 78 / 0;
              break;
            }
            mergeGcsDestination(other.getGcsDestination());
            break;
          }
        case DESTINATION_NOT_SET:
          {
            break;
          }
      }
      // Unknown fields from other are added to this builder's own, so nothing read from the wire
      // is lost in the merge.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      int unused = 2 % 2;
      int step = branchCounter + 103;
      int offset = branchOffset = step % 128;
      int parity = step % 2;
      int step2 = offset + 49;
      branchCounter = step2 % 128;
      int parity2 = step2 % 2;
      return true;
    }

    @Override
    public Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // runMergeGuard runs before any bytes are read, so a guard failure leaves both the stream
      // and the builder untouched.
      runMergeGuard();
      int unused = 2 % 2;
      com.google.cloud.translate.v3beta1.DocumentOutputConfig unfinishedMessage = null;
      com.google.cloud.translate.v3beta1.DocumentOutputConfig parsedMessage;
      try {
        try {
          // parsePartialFrom runs runParseGuard and then the stream constructor. A single
          // mergeFrom call therefore passes through two guards.
          parsedMessage =
              PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // The stream constructor attaches the partly built message to the exception, and that is
          // taken out here before it is unwrapped.
          unfinishedMessage =
              (com.google.cloud.translate.v3beta1.DocumentOutputConfig) e.getUnfinishedMessage();
          // If the failure came from an underlying IOException, that original exception is thrown
          // instead of the protobuf wrapper.
          throw e.unwrapIOException();
        }
      } catch (Throwable e) {
        // Merging the partial result before rethrowing keeps the fields that parsed successfully
        // in this builder.
        if (unfinishedMessage != null) {
          int step = branchCounter + 107;
          branchOffset = step % 128;
          if (step % 2 == 0) {
            mergeFrom(unfinishedMessage);
            throw null;
          }
          mergeFrom(unfinishedMessage);
        }
        throw e;
      }
      if (parsedMessage != null) {
        int step = branchOffset + 41;
        branchCounter = step % 128;
        if (step % 2 != 0) {
          mergeFrom(parsedMessage);
          throw null;
        }
        mergeFrom(parsedMessage);
      }
      return this;
    }

    /**
     * The builder's one-of state follows the same 0/1 rule as the message. destination_ may also
     * be null while case 1 is set once gcsDestinationBuilder_ owns the value.
     */
    private int destinationCase_ = 0;
    private Object destination_;

    public DestinationCase getDestinationCase() {
      int unused = 2 % 2;
      int step = branchOffset + 109;
      branchCounter = step % 128;
      int parity = step % 2;
      int destinationCase = this.destinationCase_;
      if (parity != 0) {
        DestinationCase.forNumber(destinationCase);
        throw null;
      }
      return DestinationCase.forNumber(destinationCase);
    }

    /**
     * Resets only the case and the plain value field, then notifies the parent through onChanged.
     */
    public Builder clearDestination() {
      int unused = 2 % 2;
      int step = branchOffset + 3;
      branchCounter = step % 128;
      int parity = step % 2;
      destinationCase_ = 0;
      destination_ = null;
      onChanged();
      return this;
    }

    /**
     * Created lazily by getGcsDestinationFieldBuilder. From then on it holds the GcsDestination,
     * and destination_ stays null.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
            com.google.cloud.translate.v3beta1.GcsDestination,
            com.google.cloud.translate.v3beta1.GcsDestination.Builder,
            com.google.cloud.translate.v3beta1.GcsDestinationOrBuilder>
        gcsDestinationBuilder_;

    @Override
    public boolean hasGcsDestination() {
      int unused = 2 % 2;
      int step = branchOffset + 125;
      int offset = step % 128;
      branchCounter = offset;
      int parity = step % 2;
      boolean result = true;
      if (parity != 0 ? destinationCase_ != 0 : destinationCase_ != 1) {
        offset += 17;
        branchOffset = offset % 128;
        if (offset % 2 == 0) {
          int remainder = 3 % 3;
        }
        result = false;
      }
      return result;
    }

    @Override
    public com.google.cloud.translate.v3beta1.GcsDestination getGcsDestination() {
      int unused = 2 % 2;
      if (gcsDestinationBuilder_ == null) {
        if (destinationCase_ == 1) {
          int step = branchCounter + 35;
          int offset = branchOffset = step % 128;
          int parity = step % 2;
          com.google.cloud.translate.v3beta1.GcsDestination destination =
              (com.google.cloud.translate.v3beta1.GcsDestination) destination_;
          int step2 = offset + 119;
          branchCounter = step2 % 128;
          int parity2 = step2 % 2;
          return destination;
        }
        return com.google.cloud.translate.v3beta1.GcsDestination.getDefaultInstance();
      } else {
        if (destinationCase_ == 1) {
          return gcsDestinationBuilder_.getMessage();
        }
        return com.google.cloud.translate.v3beta1.GcsDestination.getDefaultInstance();
      }
    }

    /**
     * Replaces any current destination and selects the one-of member. With a nested builder
     * present the value goes into it, and setMessage does its own change notification.
     */
    public Builder setGcsDestination(
        com.google.cloud.translate.v3beta1.GcsDestination value) {
      int unused = 2 % 2;
      int step = branchCounter + 67;
      branchOffset = step % 128;
      if (step % 2 == 0) {
        ((Object) null).hashCode();
        throw null;
      }
      if (gcsDestinationBuilder_ == null) {
        destination_ = value;
        onChanged();
      } else {
        gcsDestinationBuilder_.setMessage(value);
      }
      destinationCase_ = 1;
      int step2 = branchCounter + 117;
      branchOffset = step2 % 128;
      if (step2 % 2 == 0) {
        ((Object) null).hashCode();
        throw null;
      }
      return this;
    }

    /**
     * builderForValue is built at once, so later changes to that builder do not reach this one.
     */
    public Builder setGcsDestination(
        com.google.cloud.translate.v3beta1.GcsDestination.Builder builderForValue) {
      int unused = 2 % 2;
      int step = branchCounter + 83;
      branchOffset = step % 128;
      if (step % 2 == 0) {
        int quotient = 65 / 0;
      }
      if (gcsDestinationBuilder_ == null) {
        destination_ = builderForValue.build();
        onChanged();
        int step2 = branchCounter + 77;
        branchOffset = step2 % 128;
        int parity2 = step2 % 2;
      } else {
        gcsDestinationBuilder_.setMessage(builderForValue.build());
      }
      destinationCase_ = 1;
      return this;
    }

    /**
     * Merges value into the current destination when case 1 already holds a non-default message.
     * Otherwise value simply becomes the destination.
     */
    public Builder mergeGcsDestination(
        com.google.cloud.translate.v3beta1.GcsDestination value) {
      int unused = 2 % 2;
      int step = branchOffset + 59;
      branchCounter = step % 128;
      int parity = step % 2;
      if (gcsDestinationBuilder_ == null) {
        // The identity check against the default instance skips a pointless copy. Merging into an
        // empty message equals taking value directly.
        if (destinationCase_ == 1
            && destination_
                != com.google.cloud.translate.v3beta1.GcsDestination.getDefaultInstance()) {
          // The existing destination is copied into a fresh GcsDestination builder and value
          // merged over it, so fields set only in the old destination survive.
          destination_ =
              com.google.cloud.translate.v3beta1.GcsDestination.newBuilder(
                      (com.google.cloud.translate.v3beta1.GcsDestination) destination_)
                  .mergeFrom(value)
                  .buildPartial();
        } else {
          destination_ = value;
        }
        onChanged();
      } else {
        // With a nested builder, a set one-of merges in place, while an unset one replaces the
        // nested builder's contents with value.
        if (destinationCase_ == 1) {
          gcsDestinationBuilder_.mergeFrom(value);
          int step2 = branchOffset + 47;
          branchCounter = step2 % 128;
          int parity2 = step2 % 2;
        } else {
          gcsDestinationBuilder_.setMessage(value);
        }
      }
      destinationCase_ = 1;
      return this;
    }

    /**
     * Without a nested builder, onChanged fires only if a destination was actually set. With one,
     * its contents are cleared as well, so a later getGcsDestinationBuilder starts empty.
     */
    public Builder clearGcsDestination() {
      int unused = 2 % 2;
      if (gcsDestinationBuilder_ == null) {
        if (destinationCase_ == 1) {
          int step = branchOffset + 19;
          branchCounter = step % 128;
          int parity = step % 2;
          destinationCase_ = 0;
          destination_ = null;
          onChanged();
          int step2 = branchOffset + 109;
          branchCounter = step2 % 128;
          int parity2 = step2 % 2;
        }
      } else {
        if (destinationCase_ == 1) {
          int step = branchCounter + 79;
          branchOffset = step % 128;
          int parity = step % 2;
          destinationCase_ = 0;
          destination_ = null;
        }
        gcsDestinationBuilder_.clear();
      }
      return this;
    }

    /**
     * Calling this selects the GcsDestination member and creates the nested builder if needed.
     * Edits made through the returned builder show up in later buildPartial calls.
     */
    public com.google.cloud.translate.v3beta1.GcsDestination.Builder getGcsDestinationBuilder() {
      int unused = 2 % 2;
      int step = branchOffset + 7;
      branchCounter = step % 128;
      int parity = step % 2;
      com.google.cloud.translate.v3beta1.GcsDestination.Builder builder =
          getGcsDestinationFieldBuilder().getBuilder();
      int step2 = branchOffset + 69;
      branchCounter = step2 % 128;
      if (step2 % 2 != 0) {
        int quotient = 11 / 0;
      }
      return builder;
    }

    @Override
    public com.google.cloud.translate.v3beta1.GcsDestinationOrBuilder
        getGcsDestinationOrBuilder() {
      int unused = 2 % 2;
      int step = branchOffset + 101;
      int offset = step % 128;
      branchCounter = offset;
      int parity = step % 2;
      if (destinationCase_ == 1) {
        int step2 = offset + 7;
        branchOffset = step2 % 128;
        int parity2 = step2 % 2;
        if (gcsDestinationBuilder_ != null) {
          offset += 31;
          branchOffset = offset % 128;
          int parity3 = offset % 2;
          return gcsDestinationBuilder_.getMessageOrBuilder();
        }
      }
      if (destinationCase_ == 1) {
        int step3 = branchOffset + 21;
        branchCounter = step3 % 128;
        int parity4 = step3 % 2;
        return (com.google.cloud.translate.v3beta1.GcsDestination) destination_;
      }
      com.google.cloud.translate.v3beta1.GcsDestination defaultInstance =
          com.google.cloud.translate.v3beta1.GcsDestination.getDefaultInstance();
      int step4 = branchCounter + 119;
      branchOffset = step4 % 128;
      int parity5 = step4 % 2;
      return defaultInstance;
    }

    /**
     * Creates gcsDestinationBuilder_ on first call and hands ownership of the destination to it.
     * It seeds the nested builder with the current value, or with the default instance when no
     * destination is set.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
            com.google.cloud.translate.v3beta1.GcsDestination,
            com.google.cloud.translate.v3beta1.GcsDestination.Builder,
            com.google.cloud.translate.v3beta1.GcsDestinationOrBuilder>
        getGcsDestinationFieldBuilder() {
      int unused = 2 % 2;
      if (gcsDestinationBuilder_ == null) {
        int step = branchCounter + 65;
        int offset = step % 128;
        branchOffset = offset;
        int parity = step % 2;
        if (!(destinationCase_ == 1)) {
          offset += 47;
          branchCounter = offset % 128;
          if (offset % 2 != 0) {
            destination_ =
                com.google.cloud.translate.v3beta1.GcsDestination.getDefaultInstance();
            ((Object) null).hashCode();
            throw null;
          }
          destination_ =
              com.google.cloud.translate.v3beta1.GcsDestination.getDefaultInstance();
        }
        // getParentForChildren links change events from the nested builder back to this one, and
        // isClean passes on whether this builder has unbuilt changes.
        gcsDestinationBuilder_ =
            new com.google.protobuf.SingleFieldBuilderV3<
                com.google.cloud.translate.v3beta1.GcsDestination,
                com.google.cloud.translate.v3beta1.GcsDestination.Builder,
                com.google.cloud.translate.v3beta1.GcsDestinationOrBuilder>(
                (com.google.cloud.translate.v3beta1.GcsDestination) destination_,
                getParentForChildren(),
                isClean());
        // destination_ is dropped because the nested builder now holds the value. Readers check
        // gcsDestinationBuilder_ first for this reason.
        destination_ = null;
        int step2 = branchCounter + 103;
        branchOffset = step2 % 128;
        int parity2 = step2 % 2;
      }
      // The one-of becomes GcsDestination even if it was unset before, so just asking for the
      // field builder sets the field.
      destinationCase_ = 1;
      onChanged();
      return gcsDestinationBuilder_;
    }

    /**
     * Like the message field, holds either a String or a ByteString. Each getter swaps in its own
     * converted form.
     */
    private Object mimeType_ = "";

    /**
     * A ByteString is decoded to a String once and cached back into mimeType_, so later calls take
     * the String path.
     */
    public String getMimeType() {
      int unused = 2 % 2;
      int step = branchOffset + 31;
      int offset = step % 128;
      branchCounter = offset;
      Object ref;
      if (step % 2 != 0) {
        ref = mimeType_;
        boolean isString = ref instanceof String;
        int quotient = 35 / 0;
        if (isString) {
          return (String) ref;
        }
      } else {
        ref = mimeType_;
        if (ref instanceof String) {
          return (String) ref;
        }
      }
      offset += 11;
      branchOffset = offset % 128;
      com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
      String s;
      if (offset % 2 == 0) {
        s = bs.toStringUtf8();
        mimeType_ = s;
        int quotient = 55 / 0;
      } else {
        s = bs.toStringUtf8();
        mimeType_ = s;
      }
      return s;
    }

    /**
     * A String is encoded to UTF-8 once and the ByteString cached back, so a following writeTo
     * needs no re-encoding.
     */
    public com.google.protobuf.ByteString getMimeTypeBytes() {
      int unused = 2 % 2;
      int offset = branchOffset;
      int step = offset + 97;
      branchCounter = step % 128;
      if (step % 2 != 0) {
        boolean isString = mimeType_ instanceof String;
        ((Object) null).hashCode();
        throw null;
      }
      Object ref = mimeType_;
      if (ref instanceof String) {
        offset += 35;
        branchCounter = offset % 128;
        com.google.protobuf.ByteString b;
        if (offset % 2 != 0) {
          b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
          mimeType_ = b;
          int quotient = 10 / 0;
        } else {
          b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
          mimeType_ = b;
        }
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Stores value as given. The String form is what getMimeType later returns without conversion.
     */
    public Builder setMimeType(String value) {
      int unused = 2 % 2;
      int step = branchOffset + 43;
      branchCounter = step % 128;
      if (step % 2 != 0) {
        mimeType_ = value;
        onChanged();
        int quotient = 84 / 0;
      } else {
        mimeType_ = value;
        onChanged();
      }
      int step2 = branchOffset + 59;
      branchCounter = step2 % 128;
      int parity2 = step2 % 2;
      return this;
    }

    /**
     * Resets to the default instance's mime type, which is the empty string set by the private
     * no-argument constructor.
     */
    public Builder clearMimeType() {
      int unused = 2 % 2;
      int step = branchOffset + 29;
      branchCounter = step % 128;
      int parity = step % 2;
      mimeType_ = getDefaultInstance().getMimeType();
      onChanged();
      int step2 = branchCounter + 17;
      branchOffset = step2 % 128;
      int parity2 = step2 % 2;
      return this;
    }

    /**
     * checkByteStringIsUtf8 rejects bytes that are not valid UTF-8 before they are stored, so a
     * later getMimeType decodes cleanly.
     */
    public Builder setMimeTypeBytes(com.google.protobuf.ByteString value) {
      int unused = 2 % 2;
      int step = branchOffset + 63;
      branchCounter = step % 128;
      if (step % 2 == 0) {
        checkByteStringIsUtf8(value);
        mimeType_ = value;
        onChanged();
        return this;
      }
      checkByteStringIsUtf8(value);
      mimeType_ = value;
      onChanged();
      ((Object) null).hashCode();
      throw null;
    }

    @Override
    public final Builder setUnknownFields(final com.google.protobuf.UnknownFieldSet unknownFields) {
      int unused = 2 % 2;
      int step = branchCounter + 55;
      branchOffset = step % 128;
      int parity = step % 2;
      Builder builder = super.setUnknownFields(unknownFields);
      if (parity == 0) {
        throw null;
      }
      int step2 = branchOffset + 39;
      branchCounter = step2 % 128;
      int parity2 = step2 % 2;
      return builder;
    }

    @Override
    public final Builder mergeUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      int unused = 2 % 2;
      int step = branchOffset + 41;
      branchCounter = step % 128;
      int parity = step % 2;
      Builder builder = super.mergeUnknownFields(unknownFields);
      int step2 = branchOffset + 55;
      branchCounter = step2 % 128;
      if (step2 % 2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
      return builder;
    }

    // Runtime check through reflectively loaded helpers; a mismatch ends in a division by zero.
    private void runClearGuard() {
      try {
        int unused = 2 % 2;
        int step = branchOffset + 107;
        branchCounter = step % 128;
        int parity = step % 2;
        // The expected value is an int read from a public static field of a class returned by
        // ReflectionCache.loadClass.
        int expected = ((Class) ReflectionCache.loadClass((char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
            27 - (ViewConfiguration.getLongPressTimeout() >> 16),
            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 12)).getField("IconCompatParcelizer")
            .getInt(null);
        char classKey = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        int classId = 39 - (ViewConfiguration.getScrollBarSize() >> 8);
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // seed is another static int from a loaded class. It is mixed in on the first pass of the
        // loop below and also used in the failure branch.
        int seed = ((Class) ReflectionCache.loadClass(classKey, classId,
            (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 20)).getField("write")
            .getInt(null);
        long input = seed;
        // The running hash starts from a third static int rather than from zero, so the final
        // value depends on all three loaded fields.
        int hash = ((Class) ReflectionCache.loadClass((char) View.resolveSizeAndState(0, 0, 0),
            38 - TextUtils.indexOf("", '0', 0, 0), Color.green(0) + 20))
            .getField("AudioAttributesCompatParcelizer").getInt(null);
        // The builder's identity hash code ties the second pass of the mix to this particular
        // object.
        int identityHashCode = System.identityHashCode(this);
        long allOnes = -1;
        long maskedOnes = allOnes ^ 0x3acb922f3f9a41a1L;
        long identity = identityHashCode;
        // Combines the sign-extended identity hash with fixed 64-bit masks through OR, XOR and
        // multiplication. The result depends only on identity, and it is the input for the second
        // pass.
        long mixedIdentity = 303 * 4236640606100275617L + -301 * 2614881091758805569L
            + -302 * ((maskedOnes | identity ^ allOnes | 0x2449ec7fac2b5241L) ^ allOnes
                | (0x3ecbfe7fbfbb53e1L | identity) ^ allOnes)
            + -604 * ((maskedOnes | 0x2449ec7fac2b5241L | identity) ^ allOnes) + 302
            * (allOnes ^ (identity | 0x2449ec7fac2b5241L)
                | (allOnes ^ 0x2449ec7fac2b5241L | 0x3acb922f3f9a41a1L) ^ allOnes);
        int pass = 0;
        // Runs exactly two passes: the first mixes seed, and the second, after input is replaced,
        // mixes mixedIdentity.
        while (true) {
          for (int shift = 0; shift != 8; shift++) {
            // The shift moves by one bit per step, so the eight samples overlap. Each one is the
            // low 8 bits of input >> shift. The update equals hash * 65599 + b, since (hash << 6)
            // + (hash << 16) - hash = hash * (64 + 65536 - 1), with int overflow wrapping.
            hash = ((int) (input >> shift) & 0xff) + (hash << 6) + (hash << 16) - hash;
          }
          // pass is 0 after the first pass and 1 after the second, so the break comes after
          // exactly two passes.
          if (pass != 0) {
            break;
          }
          int loopStep = branchCounter + 9;
          branchOffset = loopStep % 128;
          int loopParity = loopStep % 2;
          pass++;
          input = mixedIdentity;
        }
        // A match returns quietly. Only a mismatch reaches the reflective field read and the
        // failing expression below.
        if (hash != expected) {
          int failStep = branchOffset + 13;
          branchCounter = failStep % 128;
          int failParity = failStep % 2;
          char failKey = (char) ExpandableListView.getPackedPositionGroup(0L);
          int failId = 27 - TextUtils.getCapsMode("", 0, 0);
          long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
          ((Class) ReflectionCache.loadClass(failKey, failId,
              11 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)))
              .getField("RemoteActionCompatParcelizer").get(null);
          // (seed - 1) * seed multiplies two consecutive ints, so it is even even after overflow,
          // and % 2 gives 0. For seed 5: 4 * 5 = 20, 20 % 2 = 0. The ArithmeticException is raised
          // while the arguments are evaluated, before makeText runs.
          Toast.makeText(null, seed / ((seed - 1) * seed % 2), 0).show();
        }
      } catch (Throwable thrown) {
        // rethrow lets any Throwable, checked ones included, leave this method without a throws
        // clause.
        throw rethrow(thrown);
      }
    }

    // Runtime check through reflectively loaded helpers; a mismatch ends in a division by zero.
    private void runMergeGuard() {
      try {
        int unused = 2 % 2;
        int step = branchCounter + 9;
        branchOffset = step % 128;
        int parity = step % 2;
        // stateClass holds a static long that records when the cached state was last computed. Its
        // field name is produced by decodeFieldName.
        Class stateClass = (Class) ReflectionCache.loadClass((char) (ExpandableListView.getPackedPositionGroup(0L)
            + 19323), 619 - AndroidCharacter.getMirror('0'), 18 - TextUtils.lastIndexOf("", '0'));
        byte[] fieldData = FIELD_NAME_DATA;
        byte nameArg = (byte) -fieldData[6];
        byte nameArg2 = (byte) nameArg;
        Object[] fieldName = new Object[1];
        decodeFieldName(nameArg, nameArg2, (byte) (nameArg2 - 1), fieldName);
        // A stored value of -1 means no state is cached yet, so the refresh path below runs at
        // once.
        long storedValue = stateClass.getField((String) fieldName[0]).getLong(null);
        Throwable failure;
        guard: {
          Object[] state;
          refresh: {
            if (storedValue != -1L) {
              int step2 = branchCounter + 79;
              branchOffset = step2 % 128;
              int parity2 = step2 % 2;
              char key1 = (char) TextUtils.getOffsetBefore("", 0);
              int length1 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 22;
              float pointLength = PointF.length(0.0F, 0.0F);
              int offset1 = pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1;
              Object[] className = new Object[1];
              decodeString(key1, length1, offset1, className);
              Class<?> decodedClass = Class.forName((String) className[0]);
              char key2 = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
              int length2 = 15 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
              int offset2 = TextUtils.getOffsetBefore("", 0) + 22;
              Object[] methodName = new Object[1];
              decodeString(key2, length2, offset2, methodName);
              // The cached state is reused while the reflected long is at most 1953 above the
              // stored one. With 5000 stored: a current value of 6000 gives 6953 >= 6000 and
              // reuses, while 7000 exceeds 6953 and forces a recompute.
              if (storedValue + 1953L
                  >= ((Long) decodedClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                char key3 = (char) (19323 - (ViewConfiguration.getScrollBarSize() >> 8));
                int id3 = 571 - KeyEvent.keyCodeFromString("");
                long uptimeMillis = SystemClock.uptimeMillis();
                Class cacheClass = (Class) ReflectionCache.loadClass(key3, id3,
                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 18);
                byte index = fieldData[6];
                byte nextIndex = (byte) (index + 1);
                Object[] fieldName2 = new Object[1];
                decodeFieldName(nextIndex, (byte) nextIndex, (byte) -index, fieldName2);
                // The cached state object is read from a static field of another loaded class. The
                // field name comes from the same decoder with different arguments.
                Object stored = cacheClass.getField((String) fieldName2[0]).get(null);
                try {
                  Object[] args = new Object[3];
                  args[2] = 0;
                  args[1] = 2104405674;
                  args[0] = stored;
                  // The reflective Method is cached in ReflectionCache.memberCache under a fixed
                  // key, so the class loading and getMethod lookup happen only on the first call.
                  Object method = ReflectionCache.memberCache.get(1594193360);
                  if (method == null) {
                    method = ((Class) ReflectionCache.loadClass((char) (AndroidCharacter.getMirror('0')
                        - 48), 1957 - (ViewConfiguration.getTouchSlop() >> 8),
                        Gravity.getAbsoluteGravity(0, 0) + 14))
                        .getMethod("write", Object[].class, int.class, int.class);
                    ReflectionCache.memberCache.put(1594193360, method);
                  }
                  // break refresh skips the recompute and goes straight to comparing the two int
                  // cells of the returned state array.
                  state = (Object[]) ((Method) method).invoke(null, args);
                  break refresh;
                } catch (Throwable e) {
                  failure = e;
                  break guard;
                }
              }
            }
            // Recompute path: it computes a fresh state array and stores both the state and the
            // current reflected long in static fields for later calls.
            char key4 = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
            int length4 = Color.green(0) + 16;
            int offset4 = TextUtils.lastIndexOf("", '0', 0) + 38;
            Object[] className2 = new Object[1];
            decodeString(key4, length4, offset4, className2);
            Class<?> hashClass = Class.forName((String) className2[0]);
            char key5 = (char) (ViewConfiguration.getTapTimeout() >> 16);
            int length5 = View.MeasureSpec.getSize(0) + 16;
            int offset5 = TextUtils.indexOf("", "", 0, 0) + 53;
            Object[] methodName2 = new Object[1];
            decodeString(key5, length5, offset5, methodName2);
            // The static method named by decodeString is applied to this builder, and its int
            // result feeds the state factory.
            int hash = ((Integer) hashClass.getMethod((String) methodName2[0], Object.class).invoke(null, this))
                .intValue();
            Object instance;
            try {
              // The constructor of the loaded class takes one int and is cached in memberCache
              // like the methods.
              Object[] args = {-1729153457};
              Object constructor = ReflectionCache.memberCache.get(498808267);
              if (constructor == null) {
                constructor = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getEdgeSlop() >> 16),
                    TextUtils.indexOf("", "", 0) + 556,
                    15 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                    .getDeclaredConstructor(int.class);
                ReflectionCache.memberCache.put(498808267, constructor);
              }
              instance = ((Constructor) constructor).newInstance(args);
            } catch (Throwable e) {
              failure = e;
              break guard;
            }
            // The factory returns the Object[] state that the comparison below reads: int[] cells
            // at indexes 0, 1 and 3 and a String at index 2.
            state = Maps.FilteredEntryMap.KeySet.AudioAttributesCompatParcelizer$72bf50af(hash, instance,
                2104405674);
            char key6 = (char) (19323 - (android.os.Process.myPid() >> 22));
            float minVolume = AudioTrack.getMinVolume();
            Class cacheClass2 = (Class) ReflectionCache.loadClass(key6,
                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 571,
                19 - (ViewConfiguration.getFadingEdgeLength() >> 16));
            byte index2 = fieldData[6];
            byte nextIndex2 = (byte) (index2 + 1);
            Object[] fieldName3 = new Object[1];
            decodeFieldName(nextIndex2, (byte) nextIndex2, (byte) -index2, fieldName3);
            // Storing the new state lets the next call inside the 1953 window reuse it instead of
            // recomputing.
            cacheClass2.getField((String) fieldName3[0]).set(null, state);
            long current;
            try {
              char key7 = (char) Color.green(0);
              int length7 = 22 - (android.os.Process.myPid() >> 22);
              int offset7 = View.resolveSize(0, 0);
              Object[] className3 = new Object[1];
              decodeString(key7, length7, offset7, className3);
              Class<?> decodedClass2 = Class.forName((String) className3[0]);
              char key8 = (char) View.resolveSize(0, 0);
              int length8 = TextUtils.lastIndexOf("", '0', 0) + 16;
              double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
              int offset8 = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 22;
              Object[] methodName3 = new Object[1];
              decodeString(key8, length8, offset8, methodName3);
              // Any exception while reading the current long is replaced by a RuntimeException
              // with no message or cause.
              current = ((Long) decodedClass2.getDeclaredMethod((String) methodName3[0]).invoke(null)).longValue();
            } catch (Exception e) {
              throw new RuntimeException();
            }
            Long boxed = current;
            Class cacheClass3 = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getJumpTapTimeout()
                >> 16) + 19323), 571 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                19 - Gravity.getAbsoluteGravity(0, 0));
            byte nameArg3 = (byte) -fieldData[6];
            byte nameArg4 = (byte) nameArg3;
            Object[] fieldName4 = new Object[1];
            decodeFieldName(nameArg3, nameArg4, (byte) (nameArg4 - 1), fieldName4);
            // The current long is written to the same static field that was read at the start,
            // which starts a new reuse window.
            cacheClass3.getField((String) fieldName4[0]).set(null, boxed);
          }
          // The guard passes when the first cells of state[0] and state[1] hold the same int.
          int expected = ((int[]) state[1])[0];
          int actual = ((int[]) state[0])[0];
          if (actual == expected) {
            int step3 = branchOffset + 97;
            branchCounter = step3 % 128;
            int parity3 = step3 % 2;
            // On a match, state[3][0] is passed with the state array to the cached write helper,
            // together with 0.
            int slot = ((int[]) state[3])[0];
            try {
              Object[] args = new Object[3];
              args[2] = 0;
              args[1] = slot;
              args[0] = state;
              Object method = ReflectionCache.memberCache.get(1594193360);
              if (method == null) {
                method = ((Class) ReflectionCache.loadClass((char) KeyEvent.keyCodeFromString(""),
                    (android.os.Process.myPid() >> 22) + 1957, 14 - KeyEvent.normalizeMetaState(0)))
                    .getMethod("write", Object[].class, int.class, int.class);
                ReflectionCache.memberCache.put(1594193360, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break guard;
            }
            int step4 = branchOffset + 7;
            branchCounter = step4 % 128;
            if (step4 % 2 != 0) {
              int quotient = 2 / 3;
            }
          } else {
            new ArrayList<>().add((String) state[2]);
            // This is the same consecutive-product arithmetic as in runClearGuard. For actual 7: 6
            // * 7 = 42 and 42 % 2 = 0, so the division throws, and the outer catch sends the
            // exception on through rethrow.
            Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
            int slot = ((int[]) state[3])[0];
            try {
              Object[] args = new Object[3];
              args[2] = 0;
              args[1] = slot;
              args[0] = state;
              Object method = ReflectionCache.memberCache.get(1594193360);
              if (method == null) {
                char classKey = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                method = ((Class) ReflectionCache.loadClass(classKey,
                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 1956,
                    (ViewConfiguration.getTapTimeout() >> 16) + 14))
                    .getMethod("write", Object[].class, int.class, int.class);
                ReflectionCache.memberCache.put(1594193360, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break guard;
            }
          }
          // Reached only when no reflective step failed. Leaving through the labelled block
          // instead means failure holds the exception.
          return;
        }
        // Method.invoke and Constructor.newInstance wrap the target's exception, so the cause is
        // thrown when present and the helper's own exception reaches the caller.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

    // Decodes a string through reflectively resolved helper steps.
    private static void decodeString(char key, int length, int offset, Object[] out) {
      try {
        int unused = 2 % 2;
        CounterHolder holder = new CounterHolder();
        // values keeps one long per output char between the two phases, so every char is computed
        // before any is narrowed.
        long[] values = new long[length];
        holder.counter = 0;
        Throwable failure;
        while (true) {
          // Phase one ends when holder.counter reaches length. The counter is then reset so the
          // second phase can walk the same positions.
          if (holder.counter >= length) {
            char[] chars = new char[length];
            holder.counter = 0;
            while (true) {
              if (holder.counter >= length) {
                // length 0 gives an empty string without any reflective call, because both loops
                // stop at once.
                String result = new String(chars);
                int step = decodeCounter + 7;
                decodeSeed = step % 128;
                if (step % 2 == 0) {
                  ((Object) null).hashCode();
                  throw null;
                }
                out[0] = result;
                return;
              }
              int step = decodeSeed + 1;
              decodeCounter = step % 128;
              int parity = step % 2;
              // Casting to char keeps only the low 16 bits of each long.
              chars[holder.counter] = (char) (int) values[holder.counter];
              try {
                // The counter is not advanced in this method. The loop relies on the helper called
                // with the holder to move holder.counter forward.
                Object[] args = {holder, holder};
                Object method = ReflectionCache.memberCache.get(-806710673);
                if (method == null) {
                  Class helperClass = (Class) ReflectionCache.loadClass((char) (-16777216
                      - Color.rgb(0, 0, 0)), TextUtils.getOffsetAfter("", 0) + 1739,
                      (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 13);
                  byte zero = (byte) 0;
                  byte one = (byte) (zero + 1);
                  method = helperClass.getMethod(decodeMethodName(zero, one, (byte) (one - 1)), Object.class,
                      Object.class);
                  ReflectionCache.memberCache.put(-806710673, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break;
              }
            }
            break;
          }
          int step = decodeSeed + 3;
          decodeCounter = step % 128;
          int parity = step % 2;
          // The position is saved before the helpers run, so the result lands in the slot that was
          // read even if the holder changes.
          int position = holder.counter;
          char encoded = encodedChars[offset + holder.counter];
          long mixed;
          try {
            Object[] args = {(int) encoded};
            Object method = ReflectionCache.memberCache.get(-961182790);
            if (method == null) {
              Class helperClass = (Class) ReflectionCache.loadClass((char) Color.argb(0, 0, 0, 0),
                  1253 - (android.os.Process.myPid() >> 22), 25 - View.resolveSize(0, 0));
              byte zero = (byte) 0;
              byte same = (byte) zero;
              method = helperClass.getMethod(decodeMethodName(zero, same, (byte) same), int.class);
              ReflectionCache.memberCache.put(-961182790, method);
            }
            // The first helper turns the encoded char, widened to int, into a long that feeds the
            // second helper.
            mixed = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            failure = e;
            break;
          }
          long index = holder.counter;
          // The second helper takes the mixed value, the position, decodeKey and the caller's key,
          // so the same char decodes differently at different positions or keys.
          long seed = decodeKey;
          long decoded;
          try {
            Object[] args = new Object[4];
            args[3] = (int) key;
            args[2] = seed;
            args[1] = index;
            args[0] = mixed;
            Object method = ReflectionCache.memberCache.get(-449234949);
            if (method == null) {
              char classKey = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 19224);
              long threadTime = SystemClock.currentThreadTimeMillis();
              Class helperClass = (Class) ReflectionCache.loadClass(classKey,
                  (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 1329,
                  Gravity.getAbsoluteGravity(0, 0) + 13);
              byte zero = (byte) 0;
              byte three = (byte) (zero + 3);
              method = helperClass.getMethod(decodeMethodName(zero, three, (byte) (three - 3)), long.class,
                  long.class, long.class, int.class);
              ReflectionCache.memberCache.put(-449234949, method);
            }
            decoded = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            failure = e;
            break;
          }
          values[position] = decoded;
          try {
            Object[] args = {holder, holder};
            Object method = ReflectionCache.memberCache.get(-806710673);
            if (method == null) {
              char classKey = (char) Gravity.getAbsoluteGravity(0, 0);
              float scrollFriction = ViewConfiguration.getScrollFriction();
              Class helperClass = (Class) ReflectionCache.loadClass(classKey,
                  (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1738,
                  (ViewConfiguration.getKeyRepeatDelay() >> 16) + 13);
              byte zero = (byte) 0;
              byte one = (byte) (zero + 1);
              method = helperClass.getMethod(decodeMethodName(zero, one, (byte) (one - 1)), Object.class,
                  Object.class);
              ReflectionCache.memberCache.put(-806710673, method);
            }
            ((Method) method).invoke(null, args);
            continue;
          } catch (Throwable e) {
            failure = e;
          }
          break;
        }
        // Each phase breaks out here only after a reflective call failed. The target's own
        // exception is unwrapped from the invoke wrapper when present.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

    /**
     * Builds a string from a start value and running deltas taken from METHOD_NAME_DATA. The
     * result has 1 - 2 * lengthArg chars, so lengthArg 0, as passed by every caller in the shown
     * code, gives one char and no data read.
     */
    private static String decodeMethodName(byte lengthArg, short valueArg, byte offsetArg) {
      int dataIndex = offsetArg * 3 + 4;
      byte[] data = METHOD_NAME_DATA;
      int doubled = lengthArg * 2;
      int current = 120 - valueArg;
      byte[] bytes = new byte[1 - doubled];
      int lastIndex = 0 - doubled;
      int position;
      if (data == null) {
        current = -current + lastIndex;
        dataIndex++;
        position = 0;
      } else {
        position = 0;
      }
      while (true) {
        // Each byte is stored before the end check, so lastIndex + 1 bytes are written in all.
        bytes[position] = (byte) current;
        int next = position + 1;
        if (position == lastIndex) {
          return new String(bytes, 0);
        }
        // The next byte is the previous value minus the current data entry, and dataIndex then
        // moves on by one.
        current = -data[dataIndex] + current;
        dataIndex++;
        position = next;
      }
    }

    /**
     * Builds a string of 20 - 16 * lengthArg bytes: lengthArg 0 gives 20, lengthArg 1 gives 4. The
     * first byte is 114 - 41 * valueArg and each next byte adds the next FIELD_NAME_DATA entry to
     * the previous one.
     */
    private static void decodeFieldName(byte offsetArg, short valueArg, short lengthArg, Object[] out) {
      byte[] data = FIELD_NAME_DATA;
      int dataIndex = 22 - offsetArg * 19;
      int scaled = lengthArg * 16;
      int current = 114 - valueArg * 41;
      byte[] bytes = new byte[20 - scaled];
      int lastIndex = 19 - scaled;
      int position = -1;
      if (data == null) {
        current = dataIndex + lastIndex;
      }
      while (true) {
        position++;
        // new String(bytes, 0) puts 0 in the high byte of every char, so each byte maps to a char
        // in the range 0..255 after sign handling.
        bytes[position] = (byte) current;
        if (position == lastIndex) {
          out[0] = new String(bytes, 0);
          return;
        }
        dataIndex++;
        current += data[dataIndex];
      }
    }

    /**
     * An unchecked cast to the type parameter lets the caller throw any Throwable, checked or not,
     * while the declared return type lets call sites write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  /**
   * Shared empty message, created once when the class loads. toBuilder and the typed mergeFrom
   * compare against it by identity.
   */
  private static final com.google.cloud.translate.v3beta1.DocumentOutputConfig DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new com.google.cloud.translate.v3beta1.DocumentOutputConfig();
  }

  public static com.google.cloud.translate.v3beta1.DocumentOutputConfig getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * The single parser for this type. Every static parse helper, and the builder's stream
   * mergeFrom, calls it.
   */
  private static final com.google.protobuf.Parser<DocumentOutputConfig> PARSER =
      new com.google.protobuf.AbstractParser<DocumentOutputConfig>() {
        // Static data and counters used only by the decode helpers and runParseGuard inside this
        // parser.
        private static final byte[] METHOD_NAME_DATA = {};
        private static final int METHOD_NAME_SEED = 189;
        private static int decodeCounter = 0;
        private static int decodeSeed = 1;
        private static final byte[] CLASS_NAME_DATA = {};
        private static final int CLASS_NAME_SEED = 167;
        private static final byte[] FIELD_NAME_DATA = {};
        private static final int FIELD_NAME_SEED = 108;
        private static int parseCounter = 0;
        private static int parseSeed = 1;
        // Four char keys used by decodeString: firstRoundKey and firstRoundExtraKey update the
        // right half of each pair, and the second pair updates the left half.
        private static char secondRoundKey = '\u56a6';
        private static char secondRoundExtraKey = '\u2db4';
        private static char firstRoundKey = '\ud515';
        private static char firstRoundExtraKey = '\u5f11';

        @Override
        public DocumentOutputConfig parsePartialFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
          runParseGuard();
          int unused = 2 % 2;
          // Any InvalidProtocolBufferException from the constructor already carries the unfinished
          // message, which Builder.mergeFrom uses.
          DocumentOutputConfig config = new DocumentOutputConfig(input, extensionRegistry);
          int step = parseSeed + 71;
          parseCounter = step % 128;
          int parity = step % 2;
          return config;
        }

        // Runtime check through reflectively loaded helpers; a mismatch ends in a division by zero.
        private void runParseGuard() {
          try {
            int unused = 2 % 2;
            Class stateClass = (Class) ReflectionCache.loadClass((char) TextUtils.getOffsetBefore("", 0),
                458 - Color.argb(0, 0, 0, 0), TextUtils.indexOf("", "") + 17);
            byte[] fieldData = FIELD_NAME_DATA;
            byte nameArg = (byte) -fieldData[8];
            byte nameArg2 = (byte) nameArg;
            Object[] fieldName = new Object[1];
            decodeFieldName(nameArg, nameArg2, (byte) (nameArg2 - 1), fieldName);
            // As in runMergeGuard, a static long records when the cached state was made, and -1
            // means none is cached.
            long storedValue = stateClass.getField((String) fieldName[0]).getLong(null);
            Throwable failure;
            guard: {
              Object[] state;
              refresh: {
                if (storedValue != -1L) {
                  int step = parseSeed + 13;
                  parseCounter = step % 128;
                  int parity = step % 2;
                  float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                  int classNameLength = 22 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                  char[] encodedClassName = {};
                  Object[] className = new Object[1];
                  decodeString(classNameLength, encodedClassName, className);
                  Class<?> decodedClass = Class.forName((String) className[0]);
                  long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                  int methodNameLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 14;
                  char[] encodedMethodName = {};
                  Object[] methodName = new Object[1];
                  decodeString(methodNameLength, encodedMethodName, methodName);
                  // The cached state is reused while the reflected long is at most 1880 above the
                  // stored value. With 1000 stored: 2500 is reused since 2880 >= 2500, and 3000
                  // forces a recompute.
                  if (storedValue + 1880L
                      >= ((Long) decodedClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                    Class cacheClass = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getMinimumFlingVelocity()
                        >> 16), 457 - MotionEvent.axisFromString(""),
                        KeyEvent.normalizeMetaState(0) + 17);
                    byte index = fieldData[8];
                    byte nextIndex = (byte) (index + 1);
                    Object[] cachedFieldName = new Object[1];
                    decodeFieldName(nextIndex, (byte) nextIndex, (byte) -index, cachedFieldName);
                    Object stored = cacheClass.getField((String) cachedFieldName[0]).get(null);
                    try {
                      Object[] args = new Object[3];
                      args[2] = 0;
                      args[1] = -1396947601;
                      args[0] = stored;
                      // The cached Method is kept in memberCache under its own key, separate from
                      // the builder's guard helper.
                      Object method = ReflectionCache.memberCache.get(-879817453);
                      if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        float pointLength = PointF.length(0.0F, 0.0F);
                        method = ((Class) ReflectionCache.loadClass((char) (44291
                            - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                            1943 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                            13 - TextUtils.lastIndexOf("", '0', 0)))
                            .getMethod("RemoteActionCompatParcelizer", Object[].class, int.class,
                            int.class);
                        ReflectionCache.memberCache.put(-879817453, method);
                      }
                      // break refresh skips the recompute and goes straight to the cell comparison
                      // on the returned state.
                      state = (Object[]) ((Method) method).invoke(null, args);
                      break refresh;
                    } catch (Throwable e) {
                      failure = e;
                      break guard;
                    }
                  }
                }
                // Recompute path: it computes a hash of this parser through a reflectively named
                // static method and feeds it to a factory method found by name.
                int classNameLength = AndroidCharacter.getMirror('0') - 32;
                char[] encodedClassName = {};
                Object[] className = new Object[1];
                decodeString(classNameLength, encodedClassName, className);
                Class<?> hashClass = Class.forName((String) className[0]);
                int methodNameLength = 15 - ImageFormat.getBitsPerPixel(0);
                char[] encodedMethodName = {};
                Object[] methodName = new Object[1];
                decodeString(methodNameLength, encodedMethodName, methodName);
                int hash = ((Integer) hashClass.getMethod((String) methodName[0], Object.class).invoke(null, this))
                    .intValue();
                int step = parseSeed + 19;
                parseCounter = step % 128;
                int parity = step % 2;
                try {
                  Object[] args = new Object[2];
                  args[1] = -1396947601;
                  // The factory takes the hash and a fixed int. Its class and method names come
                  // from decodeClassName with entries of CLASS_NAME_DATA as arguments.
                  args[0] = hash;
                  byte[] classData = CLASS_NAME_DATA;
                  byte classArg = (byte) classData[20];
                  byte classArg2 = (byte) classArg;
                  Object[] factoryClassName = new Object[1];
                  decodeClassName(classArg, classArg2, (byte) classArg2, factoryClassName);
                  Class<?> factoryClass = Class.forName((String) factoryClassName[0]);
                  byte methodArg = (byte) classData[21];
                  byte methodArg2 = (byte) methodArg;
                  Object[] factoryMethodName = new Object[1];
                  decodeClassName(methodArg, methodArg2, (byte) methodArg2, factoryMethodName);
                  state = (Object[]) factoryClass.getMethod((String) factoryMethodName[0], int.class, int.class)
                      .invoke(null, args);
                } catch (Throwable e) {
                  // Failures here are unwrapped and thrown at once instead of going through the
                  // failure block, but the outer catch still sends them through rethrow.
                  Throwable cause = e.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw e;
                }
                long threadTime = SystemClock.currentThreadTimeMillis();
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                Class cacheClass = (Class) ReflectionCache.loadClass((char) ((threadTime < -1L ? -1
                    : threadTime == -1L ? 0 : 1) - 1),
                    458 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                    TextUtils.lastIndexOf("", '0', 0, 0) + 18);
                byte index = fieldData[8];
                byte nextIndex = (byte) (index + 1);
                Object[] cachedFieldName = new Object[1];
                decodeFieldName(nextIndex, (byte) nextIndex, (byte) -index, cachedFieldName);
                // The new state is stored for reuse by later parses inside the 1880 window.
                cacheClass.getField((String) cachedFieldName[0]).set(null, state);
                long current;
                try {
                  double degrees2 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                  int classNameLength2 = 22 - (degrees2 > 0.0 ? 1 : degrees2 == 0.0 ? 0 : -1);
                  char[] encodedClassName2 = {};
                  Object[] className2 = new Object[1];
                  decodeString(classNameLength2, encodedClassName2, className2);
                  Class<?> decodedClass = Class.forName((String) className2[0]);
                  long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                  int methodNameLength2 = 16 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                  char[] encodedMethodName2 = {};
                  Object[] methodName2 = new Object[1];
                  decodeString(methodNameLength2, encodedMethodName2, methodName2);
                  current = ((Long) decodedClass.getDeclaredMethod((String) methodName2[0]).invoke(null)).longValue();
                } catch (Exception e) {
                  throw new RuntimeException();
                }
                Long boxed = current;
                float maxVolume = AudioTrack.getMaxVolume();
                Class valueClass = (Class) ReflectionCache.loadClass((char) (1
                    - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                    458 - View.MeasureSpec.makeMeasureSpec(0, 0),
                    17 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                byte nameArg3 = (byte) -fieldData[8];
                byte nameArg4 = (byte) nameArg3;
                Object[] valueFieldName = new Object[1];
                decodeFieldName(nameArg3, nameArg4, (byte) (nameArg4 - 1), valueFieldName);
                // Writing the current long back starts a new reuse window, as in the builder's
                // guard.
                valueClass.getField((String) valueFieldName[0]).set(null, boxed);
              }
              // The guard passes when state[0][0] equals state[1][0]. In both branches state[3][0]
              // is then handed to the cached helper together with the state array.
              int expected = ((int[]) state[1])[0];
              int actual = ((int[]) state[0])[0];
              if (actual == expected) {
                int step = parseSeed + 93;
                parseCounter = step % 128;
                int parity = step % 2;
                int slot = ((int[]) state[3])[0];
                try {
                  Object[] args = new Object[3];
                  args[2] = 0;
                  args[1] = slot;
                  args[0] = state;
                  Object method = ReflectionCache.memberCache.get(-879817453);
                  if (method == null) {
                    char classKey = (char) (TextUtils.indexOf("", "", 0) + 44290);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    long uptimeMillis = SystemClock.uptimeMillis();
                    method = ((Class) ReflectionCache.loadClass(classKey,
                        1944 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                        15 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                        .getMethod("RemoteActionCompatParcelizer", Object[].class, int.class, int.class);
                    ReflectionCache.memberCache.put(-879817453, method);
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break guard;
                }
              } else {
                new ArrayList<>().add((String) state[2]);
                // The same consecutive-product arithmetic gives a zero divisor. For actual 3: 2 *
                // 3 = 6 and 6 % 2 = 0, so the ArithmeticException is thrown here.
                Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                int slot = ((int[]) state[3])[0];
                try {
                  Object[] args = new Object[3];
                  args[2] = 0;
                  args[1] = slot;
                  args[0] = state;
                  Object method = ReflectionCache.memberCache.get(-879817453);
                  if (method == null) {
                    method = ((Class) ReflectionCache.loadClass((char) (44290
                        - ExpandableListView.getPackedPositionGroup(0L)),
                        1943 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                        14 - ExpandableListView.getPackedPositionGroup(0L)))
                        .getMethod("RemoteActionCompatParcelizer", Object[].class, int.class, int.class);
                    ReflectionCache.memberCache.put(-879817453, method);
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break guard;
                }
              }
              return;
            }
            // Reflective failures are unwrapped to the target's own exception when one is present.
            Throwable cause = failure.getCause();
            if (cause != null) {
              throw cause;
            }
            throw failure;
          } catch (Throwable thrown) {
            throw rethrow(thrown);
          }
        }

        // Decodes a string in pairs of chars through reflectively resolved round steps.
        private static void decodeString(int length, char[] encoded, Object[] out) throws Throwable {
          int unused = 2 % 2;
          IndexHolder holder = new IndexHolder();
          // decoded has the same length as encoded, and the last line keeps only its first length
          // chars.
          char[] decoded = new char[encoded.length];
          holder.index = 0;
          char[] pair = new char[2];
          int step = decodeSeed + 97;
          decodeCounter = step % 128;
          int parity = step % 2;
          // Each pair reads encoded[index + 1], so the input must have an even length. An odd
          // length throws ArrayIndexOutOfBoundsException on the last pair.
          while (holder.index < encoded.length) {
            pair[0] = encoded[holder.index];
            pair[1] = encoded[holder.index + 1];
            // sum starts at 58224 and drops by 40503 after each round. Round two uses 17721, and
            // after all 16 rounds sum is 58224 - 16 * 40503 = -589824.
            int sum = 58224;
            int round = 0;
            while (true) {
              Throwable failure;
              roundBlock: {
                // After 16 rounds, control moves on to storing the finished pair.
                if (round < 16) {
                  int roundStep = decodeSeed + 59;
                  decodeCounter = roundStep % 128;
                  int roundParity = roundStep % 2;
                  char right = pair[1];
                  char left = pair[0];
                  // Java gives + higher precedence than ^, so this is (left + sum) ^ ((left << 4)
                  // + key). The (char)(int) cast keeps only the low 16 bits of the key XOR.
                  int mixedLeft = left + sum
                      ^ (left << 4) + (char) (int) (firstRoundKey ^ 0x65758a6698adba71L);
                  int shiftedLeft = left >>> 5;
                  char firstExtra = firstRoundExtraKey;
                  char newRight;
                  try {
                    Object[] args = new Object[4];
                    args[3] = (int) firstExtra;
                    args[2] = shiftedLeft;
                    args[1] = mixedLeft;
                    args[0] = (int) right;
                    Object method = ReflectionCache.memberCache.get(-1343618364);
                    if (method == null) {
                      Class helperClass = (Class) ReflectionCache.loadClass((char) KeyEvent.keyCodeFromString(""),
                          (ViewConfiguration.getTouchSlop() >> 8) + 1567,
                          (KeyEvent.getMaxKeyCode() >> 16) + 22);
                      byte zero = (byte) 0;
                      byte minusOne = (byte) (zero - 1);
                      method = helperClass.getMethod(decodeMethodName(zero, minusOne, (byte) -minusOne), int.class,
                          int.class, int.class, int.class);
                      ReflectionCache.memberCache.put(-1343618364, method);
                    }
                    // The helper takes the old right char, the two mixed ints and the extra key,
                    // and returns the new right char.
                    newRight = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                    failure = e;
                    break roundBlock;
                  }
                  pair[1] = newRight;
                  char currentLeft = pair[0];
                  // The left update uses the new right char, so the two halves must be updated in
                  // this order.
                  int mixedRight = newRight + sum
                      ^ (newRight << 4) + (char) (int) (secondRoundKey ^ 0x65758a6698adba71L);
                  int shiftedRight = newRight >>> 5;
                  char secondExtra = secondRoundExtraKey;
                  char newLeft;
                  try {
                    Object[] args = new Object[4];
                    args[3] = (int) secondExtra;
                    args[2] = shiftedRight;
                    args[1] = mixedRight;
                    args[0] = (int) currentLeft;
                    Object method = ReflectionCache.memberCache.get(-1343618364);
                    if (method == null) {
                      Class helperClass = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getTouchSlop()
                          >> 8), TextUtils.indexOf("", "") + 1567,
                          22 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                      byte zero = (byte) 0;
                      byte minusOne = (byte) (zero - 1);
                      method = helperClass.getMethod(decodeMethodName(zero, minusOne, (byte) -minusOne), int.class,
                          int.class, int.class, int.class);
                      ReflectionCache.memberCache.put(-1343618364, method);
                    }
                    newLeft = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                    failure = e;
                    break roundBlock;
                  }
                  pair[0] = newLeft;
                  sum -= 40503;
                  round++;
                  continue;
                }
                // The finished pair is written back at the positions it was read from.
                decoded[holder.index] = pair[0];
                decoded[holder.index + 1] = pair[1];
                try {
                  // The index is not advanced in this method. The outer loop depends on this
                  // helper call to move holder.index on before the next pair.
                  Object[] args = {holder, holder};
                  Object method = ReflectionCache.memberCache.get(-1275044625);
                  if (method == null) {
                    Class helperClass = (Class) ReflectionCache.loadClass((char) (36732
                        - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                        820 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        (android.os.Process.myPid() >> 22) + 25);
                    byte zero = (byte) 0;
                    byte minusOne = (byte) (zero - 1);
                    method = helperClass.getMethod(decodeMethodName(zero, minusOne, (byte) (minusOne + 1)),
                        Object.class, Object.class);
                    ReflectionCache.memberCache.put(-1275044625, method);
                  }
                  ((Method) method).invoke(null, args);
                  break;
                } catch (Throwable e) {
                  failure = e;
                }
              }
              // Reached only when a reflective helper failed. The target's exception is thrown,
              // unwrapped when possible.
              Throwable cause = failure.getCause();
              if (cause != null) {
                throw cause;
              }
              throw failure;
            }
          }
          // Keeps the first length chars. A length larger than decoded.length makes new String
          // throw StringIndexOutOfBoundsException.
          out[0] = new String(decoded, 0, length);
        }

        // Same scheme as the builder's decoder but starting from valueArg + 109 and adding deltas.
        // lengthArg 0, as passed in every shown call, gives a one-char result with no data read.
        private static String decodeMethodName(short lengthArg, int offsetArg, int valueArg) {
          int current = valueArg + 109;
          int doubled = lengthArg * 2;
          byte[] data = METHOD_NAME_DATA;
          int dataIndex = offsetArg + 4;
          byte[] bytes = new byte[1 - doubled];
          int lastIndex = 0 - doubled;
          int position = 0;
          if (data == null) {
            current = lastIndex + current;
          }
          while (true) {
            bytes[position] = (byte) current;
            if (position == lastIndex) {
              return new String(bytes, 0);
            }
            dataIndex++;
            byte delta = data[dataIndex];
            position++;
            current += delta;
          }
        }

        // Produces 30 - 26 * lengthArg bytes: lengthArg 0 gives 30 and lengthArg 1 gives 4. It
        // starts from 114 - 37 * valueArg and adds successive FIELD_NAME_DATA entries.
        private static void decodeFieldName(int offsetArg, short lengthArg, byte valueArg, Object[] out) {
          byte[] data = FIELD_NAME_DATA;
          int dataIndex = 6 - offsetArg * 3;
          int scaled = lengthArg * 26;
          int current = 114 - valueArg * 37;
          byte[] bytes = new byte[30 - scaled];
          int lastIndex = 29 - scaled;
          int position;
          if (data == null) {
            position = 0;
            current = dataIndex + lastIndex;
          } else {
            position = 0;
          }
          while (true) {
            bytes[position] = (byte) current;
            if (position == lastIndex) {
              out[0] = new String(bytes, 0);
              return;
            }
            position++;
            dataIndex++;
            current = data[dataIndex] + current;
          }
        }

        // Produces 68 * lengthArg + 4 bytes: lengthArg 0 gives 4 and lengthArg 1 gives 72. Each
        // next byte is the previous one plus the current CLASS_NAME_DATA entry minus 4.
        private static void decodeClassName(byte offsetArg, int valueArg, int lengthArg, Object[] out) {
          int dataIndex = 75 - offsetArg * 71;
          int scaled = lengthArg * 68;
          byte[] data = CLASS_NAME_DATA;
          int current = 114 - valueArg * 15;
          byte[] bytes = new byte[scaled + 4];
          int lastIndex = scaled + 3;
          int position;
          if (data == null) {
            position = 0;
            current = dataIndex + current - 4;
            dataIndex++;
          } else {
            position = 0;
          }
          while (true) {
            bytes[position] = (byte) current;
            if (position == lastIndex) {
              out[0] = new String(bytes, 0);
              return;
            }
            byte delta = data[dataIndex];
            position++;
            current = current + delta - 4;
            dataIndex++;
          }
        }

        // Same throw-anything idiom as the builder's rethrow, used here only by runParseGuard.
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
          throw (T) thrown;
        }
      };

  /**
   * Lets other generated code and nested parses, such as another message holding this type as a
   * field, use the same PARSER.
   */
  public static com.google.protobuf.Parser<DocumentOutputConfig> parser() {
    return PARSER;
  }

  @Override
  public com.google.protobuf.Parser<DocumentOutputConfig> getParserForType() {
    return PARSER;
  }

  @Override
  public com.google.cloud.translate.v3beta1.DocumentOutputConfig getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }
}
