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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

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
    /** The key of the message whose file is still being fetched or prepared (null once it plays). */
    public String preparingId;
    /** The playing position, in ms, of the message that plays. */
    public long currentTime;
    /**
     * Listeners that rows registered by playback key (addListener): they hear the callbacks of that
     * key's playback, besides the listener given to play().
     */
    public final HashMap<String, PlaybackListener> listeners = new HashMap<>();
    private MediaPlayer player;
    private PlaybackListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (player != null && player.isPlaying()) {
                currentTime = player.getCurrentPosition();
                for (PlaybackListener l : listenersOf(currentUrl)) {
                    l.onProgress(player.getDuration(), player.getCurrentPosition());
                }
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

    /** Registers the listener of a row that shows the message of this key (one a key). */
    public void addListener(String key, PlaybackListener listener) {
        listeners.put(key, listener);
    }

    /** The listener given to play() and the one registered for the key, each once. */
    private List<PlaybackListener> listenersOf(String key) {
        ArrayList<PlaybackListener> result = new ArrayList<>();
        if (listener != null) {
            result.add(listener);
        }
        PlaybackListener registered = key == null ? null : listeners.get(key);
        if (registered != null && registered != listener) {
            result.add(registered);
        }
        return result;
    }

    /**
     * Stops what plays and plays the voice of {@code key}: the file at {@code path}, downloaded
     * from {@code url} when it is missing.
     */
    public void play(Context context, String path, String url, String key, PlaybackListener listener) {
        stop();
        this.currentUrl = key;
        this.preparingId = key;
        this.currentTime = 0L;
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
        for (PlaybackListener l : listenersOf(key)) {
            l.onPrepared();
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
            for (PlaybackListener l : listenersOf(currentUrl)) {
                l.onCompletion();
            }
        }
        currentUrl = null;
        preparingId = null;
        currentTime = 0L;
    }

    private void start(File file, String key) {
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(file.getPath());
            mediaPlayer.setOnPreparedListener(mp -> {
                if (player != mp || !key.equals(currentUrl)) {
                    return;
                }
                for (PlaybackListener l : listenersOf(key)) {
                    l.onPrepared();
                }
                mp.start();
                preparingId = null;
                for (PlaybackListener l : listenersOf(key)) {
                    l.onPlaying(mp.getDuration());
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
        List<PlaybackListener> failed = listenersOf(currentUrl);
        currentUrl = null;
        preparingId = null;
        currentTime = 0L;
        for (PlaybackListener l : failed) {
            l.onError(what);
        }
    }
}
