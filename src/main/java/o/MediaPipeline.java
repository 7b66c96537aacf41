/*
 * Holds the extractor, the video and audio codecs and the muxer of one media job as public mutable
 * fields. release() tears them down in a fixed order: extractor, video codec, audio codec, then
 * muxer. Each step is null-checked and each field is set to null afterward, so a second call does
 * nothing.
 */
package o;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaMuxer;

public final class MediaPipeline {
    public MediaCodec audioCodec;
    /**
     * One BufferInfo is created with the object and never reassigned; release() leaves it as is.
     */
    public final MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
    public MediaExtractor extractor;
    public MediaMuxer muxer;
    public final long timeoutUs = 10000L;
    /**
     * -1 means no track is chosen; release() sets it back to this value.
     */
    public int trackIndex = -1;
    public MediaCodec videoCodec;

    public final void release() {
        MediaExtractor extractor = this.extractor;
        if (extractor != null) {
            extractor.release();
        }

        this.extractor = (MediaExtractor) null;
        MediaCodec codec = this.videoCodec;
        if (codec != null) {
            // Each codec is stopped before it is released, and the field is read again between the
            // two calls.
            codec.stop();
        }

        codec = this.videoCodec;
        if (codec != null) {
            codec.release();
        }

        this.videoCodec = (MediaCodec) null;
        codec = this.audioCodec;
        if (codec != null) {
            codec.stop();
        }

        codec = this.audioCodec;
        if (codec != null) {
            codec.release();
        }

        this.audioCodec = (MediaCodec) null;
        MediaMuxer muxer = this.muxer;
        if (muxer != null) {
            try {
                muxer.stop();
            } catch (IllegalStateException e) {
                // Muxer was never started; release below still runs.
            }
        }

        muxer = this.muxer;
        if (muxer != null) {
            muxer.release();
        }

        this.muxer = (MediaMuxer) null;
        // Resetting the index lets a later setup start from the same state as a new instance.
        this.trackIndex = -1;
    }
}
