package common;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import com.soldeno.lysn.TalkInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Plays one voice message at a time. A message is played from its local file; a file that is
 * not there yet is downloaded from the message's url into that path first. {@link #currentUrl}
 * holds the playback key of the message being played, so that each view can tell whether the
 * callbacks are its own.
 */
public class VoicePlayer {
    public static final int ERROR_EXPIRED = -2;
    public static final int ERROR_EXCEPTION = -3;
    public static final int ERROR_NO_SPACE = -4;
    public static final int ERROR_NETWORK = -5;

    private static final long PROGRESS_INTERVAL = 100L;

    public String currentUrl;
    private MediaPlayer player;
    private PlaybackListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (player != null && player.isPlaying() && listener != null) {
                listener.onProgress(player.getDuration(), player.getCurrentPosition());
                handler.postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    public interface PlaybackListener {
        void onPrepared();

        void onCompletion();

        void onPlaying(int total);

        void onProgress(int duration, int current);

        void onError(int what);
    }

    /** The key that tells one talk's playback from another's. */
    public static String getPlaybackKey(TalkInfo talkInfo) {
        return talkInfo == null ? null : talkInfo.getRoomIdx() + "_" + talkInfo.getIdx();
    }

    /**
     * Stops what plays and plays the voice of {@code key}: the file at {@code path}, downloaded
     * from {@code url} when it is missing.
     */
    public void play(Context context, String path, String url, String key, PlaybackListener listener) {
        stop();
        this.currentUrl = key;
        this.listener = listener;
        if (path == null) {
            fail(ERROR_EXPIRED);
            return;
        }
        File file = new File(path);
        if (file.exists() && file.length() > 0) {
            start(file, key);
            return;
        }
        if (url == null || url.isEmpty() || "expired".equals(url)) {
            fail(ERROR_EXPIRED);
            return;
        }
        if (listener != null) {
            listener.onPrepared();
        }
        new Thread(() -> {
            int error = 0;
            try (OutputStream out = new FileOutputStream(file)) {
                if (FileDownloader.download(context, url, null, out, null) <= 0) {
                    error = ERROR_EXPIRED;
                }
            } catch (IOException e) {
                error = file.getParentFile() != null && file.getParentFile().getUsableSpace() == 0 ? ERROR_NO_SPACE : ERROR_NETWORK;
            }
            int result = error;
            handler.post(() -> {
                if (!key.equals(currentUrl)) {
                    return;
                }
                if (result != 0) {
                    file.delete();
                    fail(result);
                } else {
                    start(file, key);
                }
            });
        }).start();
    }

    public void stop() {
        handler.removeCallbacks(progressTask);
        if (player != null) {
            MediaPlayer stopped = player;
            player = null;
            stopped.release();
            if (listener != null) {
                listener.onCompletion();
            }
        }
        currentUrl = null;
    }

    private void start(File file, String key) {
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(file.getPath());
            mediaPlayer.setOnPreparedListener(mp -> {
                if (player != mp || !key.equals(currentUrl)) {
                    return;
                }
                if (listener != null) {
                    listener.onPrepared();
                }
                mp.start();
                if (listener != null) {
                    listener.onPlaying(mp.getDuration());
                }
                handler.post(progressTask);
            });
            mediaPlayer.setOnCompletionListener(mp -> {
                if (player == mp) {
                    stop();
                }
            });
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                if (player == mp) {
                    fail(ERROR_EXCEPTION);
                }
                return true;
            });
            player = mediaPlayer;
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            mediaPlayer.release();
            fail(ERROR_EXCEPTION);
        }
    }

    private void fail(int what) {
        handler.removeCallbacks(progressTask);
        if (player != null) {
            player.release();
            player = null;
        }
        currentUrl = null;
        if (listener != null) {
            listener.onError(what);
        }
    }
}
