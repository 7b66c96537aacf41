/*
 * Turns a loaded ImageData resource into a holder of the raw bytes read from its source buffer.
 */
package o;

import java.nio.ByteBuffer;

public final class ByteArrayConverter implements ResourceConverter<ImageData, byte[]>
{
    @Override
    public final ResourceHolder<byte[]> load(final ResourceHolder<ImageData> resource, final LoadOptions options) {
        // The read-only view has its own position, so reading it does not move the source buffer's
        // position.
        final ByteBuffer buffer = resource.get().state.loader.source.read().asReadOnlyBuffer();
        return new ByteArrayHolder(BufferUtil.toBytes(buffer));
    }
}
