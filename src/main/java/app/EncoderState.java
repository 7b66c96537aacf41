/*
 * Holds the EGL, codec and muxer objects for a video encode and moves encoded output from a
 * MediaCodec into a MediaMuxer. Callers fill the public fields, then call drainEncoder after
 * frames are queued, and once with true at the end. drainEncoder adds the muxer track and starts
 * the muxer when the codec reports its output format. It then writes each output buffer with a
 * presentation time that grows by one frame interval per buffer. release frees the codec, then the
 * EGL objects and input surface, then the muxer, and resets the counters so the object can be set
 * up again.
 */
package app;

import android.media.MediaCodec;
import android.media.MediaMuxer;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.util.Size;
import android.view.Surface;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;

public final class EncoderState {

    public EGLDisplay eglDisplay;
    public EGLContext eglContext;
    public EGLSurface eglSurface;
    public Surface inputSurface;
    public MediaCodec encoder;
    public MediaMuxer muxer;

    public String mimeType = "video/avc";
    /**
     * -1 means no muxer track yet. drainEncoder sets it on the format-change result and release
     * puts it back to -1.
     */
    private int trackIndex = -1;
    /**
     * Sets the timestamp step per written buffer: 1,000,000 / frameRate microseconds by integer
     * division. The default 1 gives 1,000,000 µs and 30 gives 33,333 µs. A value of 0 makes
     * drainEncoder throw ArithmeticException.
     */
    public int frameRate = 1;
    /**
     * Presentation time in microseconds given to the next buffer written. It starts at 0 and
     * release resets it to 0.
     */
    public long timestampUs;
    public Size size;

    /**
     * One info object is reused for every dequeue, so its fields only describe the buffer most
     * recently dequeued.
     */
    private final MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();

    /**
     * Each dequeueOutputBuffer call waits at most 10 ms for output.
     */
    private final long timeoutUs = 10000L;

    /**
     * With false, writes whatever output is ready and returns on the first timeout. With true,
     * signals end of input first, then keeps looping through timeouts until a buffer carrying the
     * end-of-stream flag has been written.
     */
    public final void drainEncoder(boolean endOfStream) {
        if (endOfStream) {
            MediaCodec mediaCodec = this.encoder;
            Intrinsics.checkNotNull(mediaCodec);
            mediaCodec.signalEndOfInputStream();
        }

        while (true) {
            int outputBufferIndex;
            MediaCodec mediaCodec2 = this.encoder;
            Intrinsics.checkNotNull(mediaCodec2);
            // -1 is INFO_TRY_AGAIN_LATER and -2 is INFO_OUTPUT_FORMAT_CHANGED. Any other negative
            // result matches neither branch and the loop simply dequeues again.
            outputBufferIndex = mediaCodec2.dequeueOutputBuffer(bufferInfo, timeoutUs);
            if (outputBufferIndex >= 0) {
                MediaCodec mediaCodec3 = this.encoder;
                Intrinsics.checkNotNull(mediaCodec3);
                ByteBuffer outputBuffer = mediaCodec3.getOutputBuffer(outputBufferIndex);
                // The codec's own timestamp is replaced by the counter, so output timing follows
                // the number of buffers written, not the input times.
                bufferInfo.presentationTimeUs = timestampUs;
                MediaMuxer mediaMuxer = this.muxer;
                Intrinsics.checkNotNull(mediaMuxer);
                int trackIndex = this.trackIndex;
                Intrinsics.checkNotNull(outputBuffer);
                // The muxer must already have been started by the -2 branch, which also supplies a
                // real track index in place of -1.
                mediaMuxer.writeSampleData(trackIndex, outputBuffer, bufferInfo);
                timestampUs += (long) ((1000 * 1000) / frameRate);
                MediaCodec mediaCodec4 = this.encoder;
                Intrinsics.checkNotNull(mediaCodec4);
                mediaCodec4.releaseOutputBuffer(outputBufferIndex, false);
                // Flag bit 4 is BUFFER_FLAG_END_OF_STREAM. The buffer carrying it is still written
                // before the loop ends.
                if ((bufferInfo.flags & 4) != 0) {
                    break;
                }
                continue;
            }
            if (outputBufferIndex == -1) {
                // While draining for end of stream, a timeout just loops again to wait for the
                // final buffer.
                if (!endOfStream) {
                    return;
                }
            } else if (outputBufferIndex == -2) {
                MediaMuxer mediaMuxer2 = this.muxer;
                Intrinsics.checkNotNull(mediaMuxer2);
                MediaCodec mediaCodec5 = this.encoder;
                Intrinsics.checkNotNull(mediaCodec5);
                // The track has to be added before start, because a started muxer accepts no new
                // tracks.
                this.trackIndex = mediaMuxer2.addTrack(mediaCodec5.getOutputFormat());
                MediaMuxer mediaMuxer3 = this.muxer;
                Intrinsics.checkNotNull(mediaMuxer3);
                mediaMuxer3.start();
            }
        }

    }

    public final void release() {
        MediaCodec mediaCodec = this.encoder;
        if (mediaCodec != null) {
            mediaCodec.stop();
        }

        MediaCodec mediaCodec2 = this.encoder;
        if (mediaCodec2 != null) {
            mediaCodec2.release();
        }
        // Clearing the field makes a second release skip the codec calls.
        this.encoder = null;

        releaseEgl();

        MediaMuxer mediaMuxer = this.muxer;
        if (mediaMuxer != null) {
            mediaMuxer.stop();
        }

        MediaMuxer mediaMuxer2 = this.muxer;
        if (mediaMuxer2 != null) {
            mediaMuxer2.release();
        }

        this.muxer = null;
        this.size = null;
        this.trackIndex = -1;
        this.timestampUs = 0L;
    }

    /**
     * Surface and context are destroyed before eglTerminate. The whole block is skipped when the
     * display is already EGL_NO_DISPLAY, as it is after an earlier call.
     */
    private final void releaseEgl() {
        if (!Intrinsics.areEqual(this.eglDisplay, EGL14.EGL_NO_DISPLAY)) {
            EGLDisplay eGLDisplay2 = this.eglDisplay;
            EGL14.eglDestroySurface(eGLDisplay2, this.eglSurface);
            EGLDisplay eGLDisplay3 = this.eglDisplay;
            EGL14.eglDestroyContext(eGLDisplay3, this.eglContext);
            EGL14.eglReleaseThread();

            EGLDisplay eGLDisplay4 = this.eglDisplay;

            EGL14.eglTerminate(eGLDisplay4);
        }

        Surface surface = this.inputSurface;
        if (surface != null) {
            surface.release();
        }

        this.inputSurface = null;

        // Resetting to the EGL "no" values makes a later call skip the destroy block.
        this.eglDisplay = EGL14.EGL_NO_DISPLAY;
        this.eglContext = EGL14.EGL_NO_CONTEXT;
        this.eglSurface = EGL14.EGL_NO_SURFACE;
    }


    /**
     * Its no-argument constructor is private, so other code can create one only through the byte
     * constructor, which ignores its argument.
     */
    public static final class PrivateAccessMarker {
        private PrivateAccessMarker() {
        }

        public PrivateAccessMarker(byte b) {
            this();
        }
    }

    static {
        new PrivateAccessMarker((byte) 0);
    }
}
