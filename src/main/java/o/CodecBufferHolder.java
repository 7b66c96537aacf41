/*
 * Caches a MediaCodec's input and output buffer arrays at construction on API levels below 21. On
 * 21 and later both arrays are null, because MediaCodec there offers per-index buffer getters
 * instead.
 */
package o;

import android.media.MediaCodec;
import android.os.Build;

import java.nio.ByteBuffer;

public final class CodecBufferHolder {
    public final MediaCodec codec;
    public final ByteBuffer[] inputBuffers;
    public final ByteBuffer[] outputBuffers;

    public CodecBufferHolder(MediaCodec mediaCodec) {
        this.codec = mediaCodec;
        if (Build.VERSION.SDK_INT < 21) {
            this.inputBuffers = mediaCodec.getInputBuffers();
            this.outputBuffers = mediaCodec.getOutputBuffers();
            return;
        }
        this.outputBuffers = null;
        this.inputBuffers = null;
    }
}
