/*
 * Decodes a Bitmap from an InputStream. The stream is wrapped in buffering, exception-capturing
 * and mark-limiting layers and passed to BitmapDownsampler together with a callback. The callback
 * widens the buffered stream's mark limit once bounds are read. When decoding finishes, it
 * rethrows any IOException the capturing layer recorded, recycling a decoded bitmap first. After
 * every decode, whether it succeeds or fails, the capturing stream is cleared and returned to its
 * shared pool. The buffered stream is released only if this decoder created it.
 */
package app;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;

public final class InputStreamBitmapDecoder implements DataDecoder {
    private final BitmapDownsampler decoder;
    private final BufferPool mapper;

    public InputStreamBitmapDecoder(BitmapDownsampler downsampler, BufferPool connectionCallbacks) {
        this.decoder = downsampler;
        this.mapper = connectionCallbacks;
    }

    @Override
    public final boolean canDecode(Object source, DecodeOptions options) throws IOException {                                           return  BitmapDownsampler.canDecodeStream();}
    @Override
    public final DecodedResource<Bitmap> decode(Object data, int width, int height, DecodeOptions options) throws IOException {
        InputStream source = (InputStream) data;
        ExceptionCapturingInputStream bitmapFactoryExceptionSettableFuture;
        boolean ownsStream;
        ReusableBufferedInputStream bufferedStream;
        // A stream that is already a ReusableBufferedInputStream is used as is and left to its
        // owner; any other stream is wrapped with a buffer from the pool.
        if(source instanceof ReusableBufferedInputStream ) {
            bufferedStream = (ReusableBufferedInputStream)source;
            ownsStream = false;
        } else {
            ownsStream = true;
            bufferedStream = new ReusableBufferedInputStream(source, this.mapper);
        }

        // The capturing layer is taken from ExceptionCapturingInputStream's pool and must be
        // returned to it in the finally block.
        bitmapFactoryExceptionSettableFuture = ExceptionCapturingInputStream.obtain(bufferedStream);
        MarkLimitedInputStream markLimitedStream = new MarkLimitedInputStream(bitmapFactoryExceptionSettableFuture);
        InputStreamBitmapDecoder.ProgressCallback callback = new InputStreamBitmapDecoder.ProgressCallback(
           bufferedStream, bitmapFactoryExceptionSettableFuture);

        try {
            return this.decoder.decode(new ImageSource.InputStreamSource(markLimitedStream, this.decoder.headerParsers, this.decoder.bufferPool), width, height, options, callback);
        } finally {
            // the exception stream goes back to its pool
            bitmapFactoryExceptionSettableFuture.exception = null;
            // Both references are cleared before pooling, so the next obtain does not see this
            // call's stream or a stale exception.
            bitmapFactoryExceptionSettableFuture.wrapped = null;
            Queue<ExceptionCapturingInputStream> pool = ExceptionCapturingInputStream.pool;
            // The pool is shared across decodes and is only touched while holding its lock.
            synchronized(pool) {
                pool.offer(bitmapFactoryExceptionSettableFuture);
            }

            if(ownsStream) {
                // Only a stream created above is released, so a stream supplied by the caller
                // stays usable.
                bufferedStream.release();
            }
        }
    }

    static final class ProgressCallback implements BitmapDownsampler.DecodeCallbacks {
        private final ReusableBufferedInputStream source;

        ProgressCallback(ReusableBufferedInputStream recyclableBufferedInputStream, ExceptionCapturingInputStream bitmapFactoryExceptionSettableFuture) {
            this.source = recyclableBufferedInputStream;
            this.animations = bitmapFactoryExceptionSettableFuture;
        }

        private final ExceptionCapturingInputStream animations;

        // widens the mark limit to the whole current buffer
        @Override
        public final void onBoundsDecoded() {
            ReusableBufferedInputStream stream = this.source;
            synchronized(stream) {
                // The change is made while holding the stream's monitor, so it does not interleave
                // with other code synchronized on the same stream.
                this.source.markLimit = this.source.buffer.length;
            }
        }

        @Override
        public final void onDecodeFinished(BitmapRecycler bitmapPool, Bitmap downsampled) throws IOException {
            // A read error that the capturing layer recorded during decoding is rethrown here, so
            // the caller gets that failure instead of a bitmap built from incomplete data.
            IOException exception = this.animations.exception;
            if(exception != null) {
                if(downsampled != null) {
                    // The bitmap goes back to the pool before the throw, because the caller never
                    // receives it.
                    bitmapPool.recycle(downsampled);
                }

                throw exception;
            }

        }
    }
}
