/*
 * Decodes an image held in a ByteBuffer by wrapping the buffer as an InputStream and passing that
 * stream to the wrapped downsampler, together with the requested width, height and options.
 */
package o;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ByteBufferStreamDecoder implements createNodeForChild {
    private final getPopExitAnim delegate;

    public ByteBufferStreamDecoder(getPopExitAnim downsampler) {
        this.delegate = downsampler;
    }

    @Override
    public final boolean read(Object obj, getSuperState options) throws IOException {
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        return getPopExitAnim.IconCompatParcelizer();
    }

    @Override
    public final onEdgeLock read(Object obj, int width, int height, getSuperState options) throws IOException {
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        InputStream stream = setAnimatingAway.write(byteBuffer);
        getPopExitAnim downsampler = this.delegate;
        getPopExitAnim.read callbacks = getPopExitAnim.read;
        // The stream is wrapped together with two of the downsampler's own fields, and the static
        // callbacks read just above are passed in with the requested size and options.
        return downsampler.RemoteActionCompatParcelizer(new getSharedElementTargetNames.RemoteActionCompatParcelizer(stream, downsampler.MediaBrowserCompat$ItemReceiver, downsampler.MediaMetadataCompat), width, height, options, callbacks);
    }
}
