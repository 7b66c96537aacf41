/*
 * Builder whose self type is itself, so chained calls keep returning this builder.
 */
package o;

public final class TypedRequestBuilder<TranscodeType>
    extends RequestBuilderBase<TypedRequestBuilder<TranscodeType>, TranscodeType> {}
