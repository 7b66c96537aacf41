/*
 * Registers image decoders on the component registry for ByteBuffer and InputStream sources,
 * decoding to Bitmap, BitmapDrawable and GifResource, plus an encoder for GifResource. All
 * decoders share the Glide instance's bitmap pool and array pool, and the Bitmap decoders use one
 * downsampler built from the registry's header parsers.
 */
package o;

import app.InputStreamBitmapDecoder;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class DecoderRegistrar extends ComponentRegistrationModule {
    @Override
    public final void registerComponents(Context context, com.bumptech.glide.Glide glide, ComponentRegistry registry) {
        Resources resources = context.getResources();
        BitmapRecycler bitmapPool = glide.MediaBrowserCompat$CustomActionResultReceiver;
        ArrayBufferPool arrayPool = glide.IconCompatParcelizer_3;
        List<ImageHeaderParser> parsers = registry.headerParserRegistry.getParsers();
        // An empty parser list stops registration before anything is appended, since the
        // downsampler built below is given these parsers.
        if (parsers.isEmpty()) {
            throw new ComponentRegistry.MissingParserException();
        }
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        ImageDownsampler downsampler = new ImageDownsampler(parsers, displayMetrics, bitmapPool, arrayPool);
        PooledImageDecoder byteBufferBitmapDecoder = new PooledImageDecoder(arrayPool, bitmapPool);
        BufferBitmapDecoder byteBufferDecoder = new BufferBitmapDecoder(downsampler);
        InputStreamBitmapDecoder streamDecoder = new InputStreamBitmapDecoder(downsampler, arrayPool);
        GifBufferDecoder gifDecoder = new GifBufferDecoder(context, arrayPool, bitmapPool);
        // Each append returns the registry, so the calls chain. Each Bitmap source type gets two
        // decoders, one based on the downsampler and one on the pooled decoder, and the drawable
        // adapters wrap the same downsampler-based decoder objects.
        ComponentRegistry chained = registry.append("Bitmap", ByteBuffer.class, Bitmap.class, byteBufferDecoder).append("Bitmap", InputStream.class, Bitmap.class, streamDecoder).append("BitmapDrawable", ByteBuffer.class, BitmapDrawable.class, new DrawableDecoderAdapter(resources, byteBufferDecoder)).append("BitmapDrawable", InputStream.class, BitmapDrawable.class, new DrawableDecoderAdapter(resources, streamDecoder)).append("Bitmap", ByteBuffer.class, Bitmap.class, new PooledBufferDecoder(byteBufferBitmapDecoder)).append("Bitmap", InputStream.class, Bitmap.class, new PooledStreamDecoder(byteBufferBitmapDecoder));
        chained.append("legacy_prepend_all", ByteBuffer.class, GifResource.class, gifDecoder);
        // The stream GIF decoder wraps the buffer GIF decoder, so both paths share one decoder
        // instance.
        chained.append("legacy_prepend_all", InputStream.class, GifResource.class, new GifStreamDecoder(gifDecoder, arrayPool));
        chained.registerEncoder(GifResource.class, new GifResourceEncoder());
    }
}
