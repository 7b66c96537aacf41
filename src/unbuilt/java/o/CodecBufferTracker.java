/*
 * Tracks output buffers received from a MediaCodec, wrapping each one as 16-bit values together
 * with its index and timestamp. Received buffers go into a FIFO queue. Their holders are reused
 * from a free queue when one is available. queueOutputBuffer requires outputFormat to be set first
 * and throws otherwise. A scratch holder gets a direct buffer, sized from the first non-null
 * buffer seen.
 */
package o;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.ArrayDeque;
import java.util.Queue;

final class CodecBufferTracker {
    int inputIndex;
    int outputIndex;
    final MediaCodec codec;
    final MediaCodec codec2;
    CodecCallback callback;
    MediaFormat outputFormat;
    final MediaFormat inputFormat;
    private final CodecBuffers codecBuffers;
    final CodecBuffers codecBuffers2;
    int lastIndex;
    /**
     * Holders ready for reuse. queueOutputBuffer polls this queue before allocating a new holder.
     */
    final Queue<BufferInfo> freeBuffers = new ArrayDeque<>();
    /**
     * Holders in arrival order, each one added by queueOutputBuffer.
     */
    final Queue<BufferInfo> queuedBuffers = new ArrayDeque<>();
    final BufferInfo scratchBuffer = new BufferInfo();

    /**
     * One received buffer: its contents viewed as shorts, the codec buffer index, and the time
     * value passed in with it.
     */
    static final class BufferInfo {
        ShortBuffer buffer;
        int index;
        long presentationTimeUs;

        private BufferInfo() {
        }
    }

    public CodecBufferTracker(MediaCodec mediaCodec, MediaCodec mediaCodec2, MediaFormat mediaFormat) {
        this.codec = mediaCodec;
        this.codec2 = mediaCodec2;
        this.inputFormat = mediaFormat;
        this.codecBuffers = new CodecBuffers(mediaCodec);
        this.codecBuffers2 = new CodecBuffers(mediaCodec2);
    }

    /**
     * Records output buffer i with time j. Index -1 is queued with a null buffer instead of being
     * read from the codec, so a holder can be queued without data.
     */
    public final void queueOutputBuffer(int i, long j) {
        if (this.outputFormat != null) {
            ShortBuffer shortBuffer;
            ByteBuffer inputBuffer;
            if (i == -1) {
                inputBuffer = null;
            } else {
                CodecBuffers buffers = this.codecBuffers;
                // From API 21 the buffer is fetched by index from the codec. Older versions index
                // into the array held by CodecBuffers for the first codec.
                if (Build.VERSION.SDK_INT >= 21) {
                    inputBuffer = buffers.codec.getOutputBuffer(i);
                } else {
                    inputBuffer = buffers.outputBuffers[i];
                }
            }
            BufferInfo bufferInfo = (BufferInfo) this.freeBuffers.poll();
            if (bufferInfo == null) {
                bufferInfo = new BufferInfo();
            }
            bufferInfo.index = i;
            bufferInfo.presentationTimeUs = j;
            if (inputBuffer != null) {
                // asShortBuffer views the same bytes as 16-bit values, so a buffer of 4096 bytes
                // gives 2048 shorts.
                shortBuffer = inputBuffer.asShortBuffer();
            } else {
                shortBuffer = null;
            }
            bufferInfo.buffer = shortBuffer;
            if (this.scratchBuffer.buffer == null && inputBuffer != null) {
                // The scratch buffer is allocated once, sized in bytes to the first non-null buffer's
                // capacity and in native order. clear().flip() leaves it empty with a limit of 0.
                this.scratchBuffer.buffer = ByteBuffer.allocateDirect(inputBuffer.capacity()).order(ByteOrder.nativeOrder()).asShortBuffer();
                ((Buffer) this.scratchBuffer.buffer).clear().flip();
            }
            this.queuedBuffers.add(bufferInfo);
            return;
        }
        // Reached only when outputFormat is still null.
        throw new RuntimeException("Buffer received before format!");
    }
}
