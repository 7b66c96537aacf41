/*
 * Holds the state of one muxing session: an audio extractor and a video extractor, their track
 * indices, the output muxer, and a 1 MiB scratch buffer with its `BufferInfo`. Its fields are
 * public, for code that fills them in. `reset` stops and releases the muxer, then releases both
 * extractors and clears every reference. It also sets both indices back to -1, so the object can
 * be used again.
 */
package o;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaMuxer;

import java.nio.ByteBuffer;

public final class TranscodeSession {
    private final int bufferSize = 1048576;
    public MediaExtractor audioExtractor;
    public int audioTrackIndex = -1;
    public final ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
    public final MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
    public MediaMuxer muxer;
    public MediaExtractor videoExtractor;
    public int videoTrackIndex = -1;

    public final void reset() {
        MediaMuxer mediaMuxer = this.muxer;
        if (mediaMuxer != null) {
            // The muxer is stopped before it is released, because stopping is what finishes
            // writing the output file.
            mediaMuxer.stop();
        }
        mediaMuxer = this.muxer;
        if (mediaMuxer != null) {
            mediaMuxer.release();
        }
        this.muxer = null;
        MediaExtractor mediaExtractor = this.audioExtractor;
        if (mediaExtractor != null) {
            mediaExtractor.release();
        }
        this.audioExtractor = null;
        mediaExtractor = this.videoExtractor;
        if (mediaExtractor != null) {
            mediaExtractor.release();
        }
        this.videoExtractor = null;
        // -1 is the same "no track" value the fields start with.
        this.audioTrackIndex = -1;
        this.videoTrackIndex = -1;
    }
}
