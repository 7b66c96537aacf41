/*
 * Copies the compressed samples of one extractor track straight into a `SampleMuxer`, without
 * decoding them. The constructor passes the track's format to the sink and sizes a direct buffer
 * from it. Each `readSample` call then moves at most one sample and returns whether it did any
 * work. When the track index is negative, there is no track: the sink gets a null format and the
 * reader starts out ended. `release` and `close` do nothing, so the extractor is left for its
 * owner to release.
 */
package o;

import android.annotation.SuppressLint;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class TrackSampleReader implements SampleSource {
    private final MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
    private ByteBuffer buffer;
    private final MediaExtractor extractor;
    private MediaFormat format;
    private boolean endOfStream;
    private long lastTimeUs;
    private int maxInputSize;
    private final int trackIndex;
    private final SampleMuxer sink;
    private final SampleMuxer.SampleType target;

    public TrackSampleReader(MediaExtractor mediaExtractor, int i, SampleMuxer sampleMuxer, SampleMuxer.SampleType sampleType) {
        this.extractor = mediaExtractor;
        this.trackIndex = i;
        this.sink = sampleMuxer;
        this.target = sampleType;
        if (i >= 0) {
            this.format = this.extractor.getTrackFormat(this.trackIndex);
            this.sink.setOutputFormat(this.target, this.format);
            // The buffer is sized to the largest sample the track reports, so `readSampleData` can
            // write a whole sample into it.
            this.maxInputSize = this.format.getInteger("max-input-size");
            this.buffer = ByteBuffer.allocateDirect(this.maxInputSize).order(ByteOrder.nativeOrder());
            return;
        }
        // No track: report no format and finish immediately
        this.sink.setOutputFormat(this.target, null);
        this.endOfStream = true;
        // A reader with no track reports time zero.
        this.lastTimeUs = 0;
    }

    @Override
    @SuppressLint("Assert")
    public final boolean readSample() {
        boolean z;
        if (this.endOfStream) {
            return false;
        }
        int sampleTrackIndex = this.extractor.getSampleTrackIndex();
        // A negative index means the extractor has no more samples. The sink then gets one empty
        // sample carrying flag 4, the end-of-stream flag, and later calls return false.
        if (sampleTrackIndex < 0) {
            ((Buffer) this.buffer).clear();
            MediaCodec.BufferInfo bufferInfo = this.bufferInfo;
            bufferInfo.set(0, 0, 0, 4);
            this.sink.writeSampleData(this.target, this.buffer, bufferInfo);
            this.endOfStream = true;
            return true;
        } else if (sampleTrackIndex != this.trackIndex) {
            // The current sample belongs to another track, so it is neither read nor advanced
            // past. It is left for whatever reads that track.
            return false;
        } else {
            ((Buffer) this.buffer).clear();
            MediaCodec.BufferInfo bufferInfo = this.bufferInfo;
            int readSampleData = this.extractor.readSampleData(this.buffer, 0);
            // Bit 1 is the extractor's sync-sample flag. It is passed on as buffer flag 1 so the
            // muxer sees key frames.
            if ((this.extractor.getSampleFlags() & 1) != 0) {
                z = true;
            } else {
                z = false;
            }
            bufferInfo.set(0, readSampleData, this.extractor.getSampleTime(), z ? 1 : 0);
            this.sink.writeSampleData(this.target, this.buffer, this.bufferInfo);
            this.lastTimeUs = this.bufferInfo.presentationTimeUs;
            // The extractor advances only after the sample has been written, so the next call sees
            // the following sample.
            this.extractor.advance();
            return true;
        }
    }

    @Override
    public final long getLastTimeUs() {
        return this.lastTimeUs;
    }

    @Override
    public final boolean isEnded() {
        return this.endOfStream;
    }

    @Override
    public final MediaFormat getFormat() {
        return this.format;
    }

    @Override
    public final void release() {
    }

    @Override
    public final void close() {
    }
}
