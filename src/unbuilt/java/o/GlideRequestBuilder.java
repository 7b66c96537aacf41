/*
 * Adds typed builder methods over Glide's RequestBuilder, and every method here ends by calling a
 * base method and casting the returned builder to GlideRequestBuilder. The first group has
 * readable names and parameters tied to TranscodeType or Bitmap, so the compiler checks arguments
 * that the raw base methods would accept unchecked. The second group overrides base methods and
 * narrows their results at runtime. The class declares no fields, so all request state lives in
 * the base class, and the order in which calls may be chained is whatever the base allows.
 */
package o;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import androidx.fragment.app.FragmentActivity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Typed wrapper over the base request builder. Each method forwards to the base and casts the
 * result back to GlideRequestBuilder, so chained calls keep this type. If a base method ever
 * returns an object of another class, the cast throws ClassCastException at the call site rather
 * than later in the chain.
 */
public final class GlideRequestBuilder<TranscodeType> extends RequestBuilder implements Cloneable {
    /**
     * Package-private, so instances are only created from within package o.
     */
    GlideRequestBuilder(Glide glide, RequestManager requestManager, Class cls, Context context) {
        // All four arguments go to the base constructor unchanged, and nothing else is set up,
        // since this class has no fields of its own.
        super(glide, requestManager, cls, context);
    }

    /**
     * The width and height pass to the base unchanged.
     */
    public final GlideRequestBuilder<TranscodeType> sizeOverride(int i, int i2) {
        // Calling through super runs the base method directly and skips this class's own
        // RemoteActionCompatParcelizer(int, int) override, which adds only the same cast, so
        // sizeOverride(100, 200) gives the same result either way.
        return (GlideRequestBuilder) super.RemoteActionCompatParcelizer(i, i2);
    }

    public final GlideRequestBuilder<TranscodeType> skipCache(boolean z) {
        return (GlideRequestBuilder) super.read(true);
    }

    public final GlideRequestBuilder<TranscodeType> sizeMultiplierOption(float f) {
        return (GlideRequestBuilder) super.read(0.5f);
    }

    /**
     * The string is forwarded as is.
     */
    public final GlideRequestBuilder<TranscodeType> signatureOption(String str) {
        // Because str is statically a String, Java picks the base String overload here rather than
        // the Object one, even though both would accept it.
        return (GlideRequestBuilder) super.MediaBrowserCompat$CustomActionResultReceiver(str);
    }

    /**
     * The given builder is passed through to the base as its thumbnail request.
     */
    public final GlideRequestBuilder<TranscodeType> thumbnailBuilder(RequestBuilder<TranscodeType> requestBuilder) {
        // The parameter is typed RequestBuilder<TranscodeType>, so the compiler rejects a
        // thumbnail builder of a different transcode type, although the base overload it reaches
        // takes a raw RequestBuilder.
        return (GlideRequestBuilder) super.IconCompatParcelizer(requestBuilder);
    }

    /**
     * The id goes to the base write(int), skipping the write(int) override further down, whose
     * only extra step is the same cast.
     */
    public final GlideRequestBuilder<TranscodeType> placeholderId(int i) {
        return (GlideRequestBuilder) super.write(i);
    }

    public final GlideRequestBuilder<TranscodeType> errorId(int i) {
        return (GlideRequestBuilder) super.MediaBrowserCompat$CustomActionResultReceiver(com.tordanex.bubble.sports.R.drawable.dontalk_gray_ee_background);
    }

    /**
     * The transition factory's type must accept TranscodeType, matching the type this builder
     * produces.
     */
    public final GlideRequestBuilder<TranscodeType> transitionFactoryOption(getSystemWindowInsets<?, ? super TranscodeType> transitionFactory) {
        // With ? super TranscodeType, a factory whose second type argument is a supertype also
        // fits; for example, with TranscodeType Drawable, a factory declared for Object compiles.
        return (GlideRequestBuilder) super.MediaBrowserCompat$CustomActionResultReceiver(transitionFactory);
    }

    /**
     * Forwards to the base IconCompatParcelizer, not to
     * MediaBrowserCompat$CustomActionResultReceiver, which also takes a RequestListener; how the
     * two differ is decided in the base class.
     */
    public final GlideRequestBuilder<TranscodeType> listenerOption(RequestListener<TranscodeType> requestListener) {
        return (GlideRequestBuilder) super.IconCompatParcelizer(requestListener);
    }

    /**
     * Typed to Bitmap, so only bitmap transformations can be passed here.
     */
    public final GlideRequestBuilder<TranscodeType> transformOption(Transformation<Bitmap> transformation) {
        return (GlideRequestBuilder) super.write(transformation);
    }

    /**
     * Takes the same Transformation<Bitmap> as transformOption but hands it to the base
     * MediaBrowserCompat$CustomActionResultReceiver instead of write, so the two methods differ
     * only in which base method receives the transformation.
     */
    public final GlideRequestBuilder<TranscodeType> transitionBitmap(Transformation<Bitmap> transformation) {
        return (GlideRequestBuilder) super.MediaBrowserCompat$CustomActionResultReceiver(transformation);
    }

    /**
     * Pairs the transformation with its resource class, so the type parameter Y ties the two
     * together at compile time.
     */
    public final <Y> GlideRequestBuilder<TranscodeType> asTransition(Class<Y> cls, Transformation<Y> transformation) {
        // For example, Drawable.class with a Transformation<Drawable> compiles, while
        // Drawable.class with a Transformation<Bitmap> is rejected before the base method is
        // reached.
        return (GlideRequestBuilder) super.read(cls, transformation);
    }

    /**
     * Any BaseRequestOptions fits here, including another GlideRequestBuilder, since the casts in
     * the methods returning BaseRequestOptions compile only because this class is a subtype of it.
     */
    public final GlideRequestBuilder<TranscodeType> intoTarget(BaseRequestOptions<?> targetHelper) {
        return (GlideRequestBuilder) super.IconCompatParcelizer(targetHelper);
    }

    /**
     * The typed overloads for Uri, File and Integer each pick a distinct base method, so overload
     * resolution decides which load path runs.
     */
    public final GlideRequestBuilder<TranscodeType> uriOption(Uri uri) {
        return (GlideRequestBuilder) super.RemoteActionCompatParcelizer(uri);
    }

    /**
     * A null File is still statically a File, so it reaches the base File overload rather than the
     * Object one.
     */
    public final GlideRequestBuilder<TranscodeType> fileOption(File file) {
        return (GlideRequestBuilder) super.read(file);
    }

    /**
     * An int argument such as resourceOption(5) is boxed before the call, and inside, the Integer
     * static type selects the base Integer overload over both the Object and the int versions.
     */
    public final GlideRequestBuilder<TranscodeType> resourceOption(Integer num) {
        return (GlideRequestBuilder) super.RemoteActionCompatParcelizer(num);
    }

    /**
     * Reaches the same base method as the IconCompatParcelizer(clearAccessibilityFocus) override
     * below, but it returns GlideRequestBuilder<TranscodeType>, so callers need no cast of their
     * own.
     */
    public final GlideRequestBuilder<TranscodeType> configOption(clearAccessibilityFocus focus) {
        return (GlideRequestBuilder) super.IconCompatParcelizer(focus);
    }

    /**
     * The overrides below keep the base's declared return types but still cast. That enforces at
     * runtime that every call made through the base type also yields a GlideRequestBuilder.
     */
    @Override
    public final RequestBuilder MediaBrowserCompat$CustomActionResultReceiver(RequestListener requestListener) {
        return (GlideRequestBuilder) super.MediaBrowserCompat$CustomActionResultReceiver(requestListener);
    }

    /**
     * This override runs when options are passed through a base-typed reference; intoTarget goes
     * around it by calling super directly.
     */
    @Override
    public final RequestBuilder IconCompatParcelizer(BaseRequestOptions options) {
        return (GlideRequestBuilder) super.IconCompatParcelizer(options);
    }

    @Override
    public final BaseRequestOptions write(BaseRequestOptions options) {
        return (GlideRequestBuilder) super.IconCompatParcelizer(options);
    }

    @Override
    public final BaseRequestOptions MediaBrowserCompat$CustomActionResultReceiver() {
        return (GlideRequestBuilder) super.MediaBrowserCompat$CustomActionResultReceiver();
    }

    @Override
    public final BaseRequestOptions RemoteActionCompatParcelizer() {
        return (GlideRequestBuilder) super.RemoteActionCompatParcelizer();
    }

    @Override
    public final RequestBuilder read() {
        return (GlideRequestBuilder) super.read();
    }

    @Override
    public final BaseRequestOptions IconCompatParcelizer() {
        return (GlideRequestBuilder) super.read();
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return (GlideRequestBuilder) super.read();
    }

    @Override
    public final BaseRequestOptions write(Class cls) {
        return (GlideRequestBuilder) super.write(cls);
    }

    @Override
    public final BaseRequestOptions MediaBrowserCompat$CustomActionResultReceiver(onVirtualViewKeyboardFocusChanged focusChange) {
        return (GlideRequestBuilder) super.MediaBrowserCompat$CustomActionResultReceiver(focusChange);
    }

    @Override
    public final BaseRequestOptions IconCompatParcelizer(getPopEnterAnim anim) {
        return (GlideRequestBuilder) super.IconCompatParcelizer(anim);
    }

    /**
     * The two int methods with different names reach different base methods, and the cast has no
     * effect on which one runs.
     */
    @Override
    public final BaseRequestOptions MediaBrowserCompat$CustomActionResultReceiver(int i) {
        return (GlideRequestBuilder) super.MediaBrowserCompat$CustomActionResultReceiver(i);
    }

    @Override
    public final BaseRequestOptions IconCompatParcelizer(int i) {
        return (GlideRequestBuilder) super.IconCompatParcelizer(i);
    }

    @Override
    public final RequestBuilder IconCompatParcelizer(RequestListener requestListener) {
        return (GlideRequestBuilder) super.IconCompatParcelizer(requestListener);
    }

    /**
     * The overload is chosen by the argument's static type, so a Drawable variable that holds a
     * BitmapDrawable goes to the Drawable version below, not to this one.
     */
    @Override
    public final RequestBuilder write(Bitmap bitmap) {
        return (GlideRequestBuilder) super.write(bitmap);
    }

    @Override
    public final RequestBuilder write(Drawable drawable) {
        return (GlideRequestBuilder) super.write(drawable);
    }

    @Override
    public final RequestBuilder RemoteActionCompatParcelizer(Uri uri) {
        return (GlideRequestBuilder) super.RemoteActionCompatParcelizer(uri);
    }

    @Override
    public final RequestBuilder read(File file) {
        return (GlideRequestBuilder) super.read(file);
    }

    @Override
    public final RequestBuilder RemoteActionCompatParcelizer(Integer num) {
        return (GlideRequestBuilder) super.RemoteActionCompatParcelizer(num);
    }

    /**
     * This catch-all Object overload is chosen only when no more specific overload matches the
     * argument's static type.
     */
    @Override
    public final RequestBuilder RemoteActionCompatParcelizer(Object model) {
        return (GlideRequestBuilder) super.RemoteActionCompatParcelizer(model);
    }

    /**
     * A String literal resolves here, while the same string held in an Object variable resolves to
     * the Object overload above.
     */
    @Override
    public final RequestBuilder MediaBrowserCompat$CustomActionResultReceiver(String str) {
        return (GlideRequestBuilder) super.MediaBrowserCompat$CustomActionResultReceiver(str);
    }

    /**
     * read(null) does not compile, because read(File) and read(byte[]) both accept null and
     * neither is more specific; a cast picks one.
     */
    @Override
    public final RequestBuilder read(byte[] bytes) {
        return (GlideRequestBuilder) super.read(bytes);
    }

    @Override
    public final BaseRequestOptions FragmentActivity$CustomAction() {
        return (GlideRequestBuilder) super.PlaybackStateCompat$CustomAction();
    }

    @Override
    public final BaseRequestOptions RemoteActionCompatParcelizer(boolean z) {
        return (GlideRequestBuilder) super.RemoteActionCompatParcelizer(z);
    }

    @Override
    public final BaseRequestOptions _access$001() {
        return (GlideRequestBuilder) super._access$001();
    }

    @Override
    public final BaseRequestOptions ParcelableVolumeInfo() {
        return (GlideRequestBuilder) super.ParcelableVolumeInfo();
    }

    @Override
    public final BaseRequestOptions initViewTreeOwners() {
        return (GlideRequestBuilder) super.initViewTreeOwners();
    }

    @Override
    public final BaseRequestOptions MediaBrowserCompat$CustomActionResultReceiver(Transformation transformation) {
        return (GlideRequestBuilder) super.MediaBrowserCompat$CustomActionResultReceiver(transformation);
    }

    @Override
    public final BaseRequestOptions read(Class cls, Transformation transformation) {
        return (GlideRequestBuilder) super.read(cls, transformation);
    }

    /**
     * The two methods share a name, so the argument count decides: one int lands here, and two
     * ints land in the next override, which sizeOverride skips by calling super.
     */
    @Override
    public final BaseRequestOptions RemoteActionCompatParcelizer(int i) {
        return (GlideRequestBuilder) super.RemoteActionCompatParcelizer(i);
    }

    @Override
    public final BaseRequestOptions RemoteActionCompatParcelizer(int i, int i2) {
        return (GlideRequestBuilder) super.RemoteActionCompatParcelizer(i, i2);
    }

    @Override
    public final BaseRequestOptions write(int i) {
        return (GlideRequestBuilder) super.write(i);
    }

    @Override
    public final BaseRequestOptions IconCompatParcelizer(equals other) {
        return (GlideRequestBuilder) super.IconCompatParcelizer(other);
    }

    /**
     * The value is declared as Object, so this class checks nothing about it against the first
     * argument and passes both to the base as given.
     */
    @Override
    public final BaseRequestOptions read(writeToParcel parcel, Object value) {
        return (GlideRequestBuilder) super.read(parcel, value);
    }

    @Override
    public final BaseRequestOptions IconCompatParcelizer(clearAccessibilityFocus focus) {
        return (GlideRequestBuilder) super.IconCompatParcelizer(focus);
    }

    /**
     * There are two float methods under different names: this one returns BaseRequestOptions and
     * read(float) returns RequestBuilder, and both results are narrowed to GlideRequestBuilder.
     */
    @Override
    public final BaseRequestOptions MediaBrowserCompat$CustomActionResultReceiver(float f) {
        return (GlideRequestBuilder) super.MediaBrowserCompat$CustomActionResultReceiver(f);
    }

    @Override
    public final BaseRequestOptions read(boolean z) {
        return (GlideRequestBuilder) super.read(z);
    }

    @Override
    public final RequestBuilder read(float f) {
        return (GlideRequestBuilder) super.read(f);
    }

    /**
     * thumbnailBuilder reaches the base method without passing through this override, so only
     * callers that use the raw RequestBuilder type land here.
     */
    @Override
    public final RequestBuilder IconCompatParcelizer(RequestBuilder requestBuilder) {
        return (GlideRequestBuilder) super.IconCompatParcelizer(requestBuilder);
    }

    /**
     * transformOption calls super.write directly, so this override runs only for calls made
     * without the typed wrapper.
     */
    @Override
    public final BaseRequestOptions write(Transformation transformation) {
        return (GlideRequestBuilder) super.write(transformation);
    }

    /**
     * Unlike transitionFactoryOption, this override takes the raw factory type, so the compiler
     * does not check its type arguments here.
     */
    @Override
    public final RequestBuilder MediaBrowserCompat$CustomActionResultReceiver(getSystemWindowInsets transitionFactory) {
        return (GlideRequestBuilder) super.MediaBrowserCompat$CustomActionResultReceiver(transitionFactory);
    }

    /**
     * Three boolean methods with different names exist, namely RemoteActionCompatParcelizer, read
     * and write, and each reaches its own base method, so the name picked by the caller, not the
     * value, decides which setting changes.
     */
    @Override
    public final BaseRequestOptions write(boolean z) {
        return (GlideRequestBuilder) super.write(z);
    }
}
