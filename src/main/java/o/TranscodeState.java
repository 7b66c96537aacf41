package o;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaMuxer;

/**
 * What MediaProcessDialogFragment.encodeVideo holds while it turns an audio file into AAC: the
 * source, the decoder and encoder, the muxer of the AAC file and its track.
 */
final class TranscodeState {
    MediaExtractor extractor;
    MediaMuxer muxer;
    MediaCodec decoder;
    MediaCodec encoder;
    final MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
    final long timeoutUs = 10000L;
    int trackIndex = -1;

    /** Stops and frees what was opened; a part that fails to stop is still freed. */
    void release() {
        if (decoder != null) {
            try {
                decoder.stop();
            } catch (IllegalStateException ignored) {
            }
            decoder.release();
        }
        if (encoder != null) {
            try {
                encoder.stop();
            } catch (IllegalStateException ignored) {
            }
            encoder.release();
        }
        if (muxer != null) {
            try {
                muxer.stop();
            } catch (IllegalStateException ignored) {
            }
            muxer.release();
        }
        if (extractor != null) {
            extractor.release();
        }
    }
}
