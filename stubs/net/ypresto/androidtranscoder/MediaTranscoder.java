/*
 * Stand-in for android-transcoder's MediaTranscoder (net.ypresto.androidtranscoder, not served by
 * any registry). The library is a video engine (MediaExtractor, MediaCodec decoders and encoders,
 * a GL surface between them, MediaMuxer); that engine is not rebuilt here. Every transcode reports
 * a failure to its listener and the returned future is done, so callers keep the original video
 * (app.PostManager treats a failed transcode as "not transcoded").
 */
package net.ypresto.androidtranscoder;

import java.io.FileDescriptor;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

import net.ypresto.androidtranscoder.format.MediaFormatStrategy;

public class MediaTranscoder {
    private static final MediaTranscoder INSTANCE = new MediaTranscoder();

    public interface Listener {
        void onTranscodeProgress(double progress);

        void onTranscodeCompleted();

        void onTranscodeCanceled();

        void onTranscodeFailed(Exception exception);
    }

    private MediaTranscoder() {
    }

    public static MediaTranscoder getInstance() {
        return INSTANCE;
    }

    public Future<Void> transcodeVideo(FileDescriptor inFileDescriptor, String outPath,
            MediaFormatStrategy outFormatStrategy, Listener listener) {
        listener.onTranscodeFailed(new UnsupportedOperationException("no video transcoding engine in this build"));
        return CompletableFuture.completedFuture(null);
    }
}
