package o;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;
import java.util.Objects;

/**
 * Decodes a {@link Bitmap} from the given data type with the wrapped decoder and wraps the
 * result as a {@link BitmapDrawable} resource using the given {@link Resources}.
 *
 * @param <DataType> The type of data that will be decoded to a BitmapDrawable.
 */
public final class BitmapDrawableDecoder<DataType> implements DataDecoder<DataType, BitmapDrawable> {
    private final DataDecoder<DataType, Bitmap> bitmapDecoder;
    private final Resources resources;

    public BitmapDrawableDecoder(Resources resources,
                                 DataDecoder<DataType, Bitmap> decoder) {
        // Both arguments are required, so a null fails here at construction rather than on the
        // first decode.
        this.resources = Objects.requireNonNull(resources, "Argument must not be null");
        this.bitmapDecoder = Objects.requireNonNull(decoder, "Argument must not be null");
    }

    @Override
    public boolean canDecode(DataType source, DecodeOptions options)
            throws IOException {
        // Whether data can be decoded is decided entirely by the wrapped bitmap decoder.
        return bitmapDecoder.canDecode(source, options);
    }

    @Override
    public DecodedResource<BitmapDrawable> decode(DataType source, int width, int height,
                                                DecodeOptions options) throws IOException {
        DecodedResource<Bitmap> bitmapResource = bitmapDecoder.decode(source, width, height, options);
        // When the wrapped decoder gives no bitmap, null is returned with no drawable around it.
        if (bitmapResource == null) {
            return null;
        }
        // The drawable uses the given Resources together with the decoded bitmap resource.
        return new LazyDrawableResource(resources, bitmapResource);
    }
}
