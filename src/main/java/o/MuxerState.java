package o;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaMuxer;

import java.nio.ByteBuffer;

/**
 * What MediaProcessDialogFragment.encodeVideo holds while it muxes the picture track and the audio
 * track into one MP4: both sources, the muxer, its two tracks and the sample buffer.
 */
final class MuxerState {
    MediaExtractor videoExtractor;
    MediaExtractor audioExtractor;
    MediaMuxer muxer;
    int videoTrackIndex = -1;
    int audioTrackIndex = -1;
    /** As large as the AAC encoder's input (KEY_MAX_INPUT_SIZE). */
    final ByteBuffer buffer = ByteBuffer.allocate(1048576);
    final MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();

    void release() {
        if (muxer != null) {
            try {
                muxer.stop();
            } catch (IllegalStateException ignored) {
            }
            muxer.release();
        }
        if (videoExtractor != null) {
            videoExtractor.release();
        }
        if (audioExtractor != null) {
            audioExtractor.release();
        }
    }
}
