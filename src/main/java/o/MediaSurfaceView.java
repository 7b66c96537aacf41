/*
 * Plays a video from a Uri on its own surface, using one MediaPlayer whose lifetime follows that
 * surface. A caller sets the Uri with setDataSource before the surface appears. surfaceCreated
 * then attaches the player to the surface, loads the Uri and prepares it asynchronously, and the
 * prepared callback forwards to the caller's PreparedListener. surfaceDestroyed stops, releases
 * and clears the player, and a failed load does the same, so each later use checks mediaPlayer for
 * null. surfaceChanged sizes the view to the surface, and onLayout reports layout passes to an
 * optional LayoutChangedListener.
 */
package o;

import common.AppUtils;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.IOException;

public final class MediaSurfaceView extends SurfaceView implements SurfaceHolder.Callback
{
    /**
     * Only the single-argument constructor creates the player; once released it is set to null,
     * and nothing here makes a new one.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Receives onPrepared from preparedCallback; while null, the prepared event reaches no caller.
     */
    public PreparedListener preparedListener;
    Context context;
    private float volume;
    private SurfaceHolder holder;
    /**
     * Read only in surfaceCreated, so it must be set before the surface is created to take effect.
     */
    private Uri sourceUri;
    private LayoutChangedListener layoutChangedListener;
    private android.media.MediaPlayer.OnPreparedListener preparedCallback;
    private android.media.MediaPlayer.OnCompletionListener completionCallback;
    private android.media.MediaPlayer.OnVideoSizeChangedListener videoSizeCallback;
    private android.media.MediaPlayer.OnErrorListener errorCallback;
    
    public MediaSurfaceView(final Context context) {
        super(context);
        this.volume = 1.0f;
        this.preparedListener = null;
        // Captured so the anonymous callbacks below read this view's preparedListener and context
        // when they fire, not as they were at construction.
        final MediaSurfaceView mediaSurfaceView = this;
        this.preparedCallback = new android.media.MediaPlayer.OnPreparedListener() {
            @Override
            public final void onPrepared(final MediaPlayer mediaPlayer) {
                if (mediaSurfaceView.preparedListener != null) {
                    mediaSurfaceView.preparedListener.onPrepared(mediaPlayer);
                }
            }
        };
        this.completionCallback = new android.media.MediaPlayer.OnCompletionListener() {
            @Override
            public final void onCompletion(final MediaPlayer mediaPlayer) {
                if (mediaPlayer == null) {
                    return;
                }
                if (mediaSurfaceView.preparedListener != null) {
                    final PreparedListener listener = mediaSurfaceView.preparedListener;
                }
            }
        };
        this.videoSizeCallback = new android.media.MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public final void onVideoSizeChanged(final MediaPlayer mediaPlayer, final int width, final int height) {
            }
        };
        this.errorCallback = new android.media.MediaPlayer.OnErrorListener() {
            @Override
            public final boolean onError(final MediaPlayer mediaPlayer, final int what, final int extra) {
                // Shows an error message for these error codes
                if (mediaSurfaceView.context != null && (extra == 100 || extra == 1)) {
                    AppUtils.showToast(mediaSurfaceView.context, mediaSurfaceView.context.getString(2131755807), Toast.LENGTH_SHORT);
                }
                // Returning false marks the error as not handled, so MediaPlayer goes on to call
                // the completion callback.
                return false;
            }
        };
        this.context = context;
        this.holder = this.getHolder();
        // Of the three constructors, only this one creates the player.
        if (this.mediaPlayer == null) {
            this.mediaPlayer = new MediaPlayer();
        }
        // Registering as the holder's callback is what makes surfaceCreated, surfaceChanged and
        // surfaceDestroyed run for this view, and only this constructor does it.
        if (this.holder != null) {
            this.holder.addCallback(this);
        }
        // The callbacks are attached to this one player instance, which stays in use until it is
        // released.
        this.mediaPlayer.setOnPreparedListener(this.preparedCallback);
        this.mediaPlayer.setOnCompletionListener(this.completionCallback);
        this.mediaPlayer.setOnVideoSizeChangedListener(this.videoSizeCallback);
        this.mediaPlayer.setOnErrorListener(this.errorCallback);
    }
    
    /**
     * Sets up the same callbacks but leaves mediaPlayer null and registers nothing with the
     * holder, so surfaceCreated and setMute act only if a caller assigns the public player field
     * and adds the holder callback.
     */
    public MediaSurfaceView(final Context context, final AttributeSet set) {
        super(context, set);
        this.volume = 1.0f;
        this.preparedListener = null;
        final MediaSurfaceView mediaSurfaceView = this;
        this.preparedCallback = new android.media.MediaPlayer.OnPreparedListener() {
            @Override
            public final void onPrepared(final MediaPlayer mediaPlayer) {
                if (mediaSurfaceView.preparedListener != null) {
                    mediaSurfaceView.preparedListener.onPrepared(mediaPlayer);
                }
            }
        };
        this.completionCallback = new android.media.MediaPlayer.OnCompletionListener() {
            @Override
            public final void onCompletion(final MediaPlayer mediaPlayer) {
                if (mediaPlayer == null) {
                    return;
                }
                if (mediaSurfaceView.preparedListener != null) {
                    final PreparedListener listener = mediaSurfaceView.preparedListener;
                }
            }
        };
        this.videoSizeCallback = new android.media.MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public final void onVideoSizeChanged(final MediaPlayer mediaPlayer, final int width, final int height) {
            }
        };
        this.errorCallback = new android.media.MediaPlayer.OnErrorListener() {
            @Override
            public final boolean onError(final MediaPlayer mediaPlayer, final int what, final int extra) {
                // Shows an error message for these error codes
                if (mediaSurfaceView.context != null && (extra == 100 || extra == 1)) {
                    AppUtils.showToast(mediaSurfaceView.context, mediaSurfaceView.context.getString(2131755807), Toast.LENGTH_SHORT);
                }
                return false;
            }
        };
        this.context = context;
        this.holder = this.getHolder();
    }
    
    /**
     * Builds the same state as the two-argument constructor and passes defStyleAttr on to
     * SurfaceView.
     */
    public MediaSurfaceView(final Context context, final AttributeSet set, final int defStyleAttr) {
        super(context, set, defStyleAttr);
        this.volume = 1.0f;
        this.preparedListener = null;
        final MediaSurfaceView mediaSurfaceView = this;
        this.preparedCallback = new android.media.MediaPlayer.OnPreparedListener() {
            @Override
            public final void onPrepared(final MediaPlayer mediaPlayer) {
                if (mediaSurfaceView.preparedListener != null) {
                    mediaSurfaceView.preparedListener.onPrepared(mediaPlayer);
                }
            }
        };
        this.completionCallback = new android.media.MediaPlayer.OnCompletionListener() {
            @Override
            public final void onCompletion(final MediaPlayer mediaPlayer) {
                if (mediaPlayer == null) {
                    return;
                }
                if (mediaSurfaceView.preparedListener != null) {
                    final PreparedListener listener = mediaSurfaceView.preparedListener;
                }
            }
        };
        this.videoSizeCallback = new android.media.MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public final void onVideoSizeChanged(final MediaPlayer mediaPlayer, final int width, final int height) {
            }
        };
        this.errorCallback = new android.media.MediaPlayer.OnErrorListener() {
            @Override
            public final boolean onError(final MediaPlayer mediaPlayer, final int what, final int extra) {
                // Shows an error message for these error codes
                if (mediaSurfaceView.context != null && (extra == 100 || extra == 1)) {
                    AppUtils.showToast(mediaSurfaceView.context, mediaSurfaceView.context.getString(2131755807), Toast.LENGTH_SHORT);
                }
                return false;
            }
        };
        this.context = context;
        this.holder = this.getHolder();
    }
    
    /**
     * Replaces any earlier listener; passing null stops prepared events from reaching a caller.
     */
    public final void setIOnVideoViewListener(final PreparedListener preparedListener) {
        this.preparedListener = preparedListener;
    }
    
    public final void setIOnVideoViewLayoutChangedListener(final LayoutChangedListener layoutChangedListener) {
        this.layoutChangedListener = layoutChangedListener;
    }
    
    @Override
    protected final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
    
    @Override
    public final void surfaceChanged(final SurfaceHolder surfaceHolder, final int format, final int width, final int height) {
        RelativeLayout.LayoutParams layoutParams;
        // The cast requires the parent to be a RelativeLayout, or it throws ClassCastException;
        // copying the surface's size, for example 1280 by 720, into the params and then requesting
        // layout makes the view match that surface.
        layoutParams = (RelativeLayout.LayoutParams)this.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        this.setLayoutParams(layoutParams);
        this.getWidth();
        this.getHeight();
        this.requestLayout();
        this.invalidate();
    }
    
    @Override
    protected final void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs after super.onLayout so the listener sees the finished layout, and it fires on
        // every pass with changed passed through, not only when size or position changed.
        if (this.layoutChangedListener != null && this.getHolder() != null) {
            final LayoutChangedListener layoutChangedListener = this.layoutChangedListener;
            this.getHolder();
            layoutChangedListener.onLayoutChanged(changed);
        }
    }
    
    @Override
    public final void surfaceCreated(final SurfaceHolder surfaceHolder) {
        // Skips everything when the player was already released or never created.
        if (this.mediaPlayer != null && surfaceHolder != null) {
            // On failure the player is released and dropped
            try {
                // The display is attached before preparing so decoded frames are drawn on this
                // surface.
                this.mediaPlayer.setDisplay(surfaceHolder);
                // Without a Uri only the display is set and no preparation starts, and setting the
                // Uri afterwards does not start it.
                if (this.sourceUri != null) {
                    this.mediaPlayer.setDataSource(this.context, this.sourceUri);
                    // prepareAsync returns at once; readiness arrives later through
                    // preparedCallback, so playback can be started from the PreparedListener.
                    this.mediaPlayer.prepareAsync();
                    return;
                }
            }
            catch (IllegalArgumentException ex) {
                // Each failure releases the player and nulls the field, so surfaceDestroyed and
                // setMute skip it and this view cannot play again.
                if (this.mediaPlayer != null) {
                    this.mediaPlayer.release();
                }
                this.mediaPlayer = null;
                ex.printStackTrace();
            }
            catch (SecurityException ex) {
                if (this.mediaPlayer != null) {
                    this.mediaPlayer.release();
                }
                this.mediaPlayer = null;
                ex.printStackTrace();
                return;
            }
            catch (IllegalStateException ex) {
                if (this.mediaPlayer != null) {
                    this.mediaPlayer.release();
                }
                this.mediaPlayer = null;
                ex.printStackTrace();
                return;
            }
            catch (IOException ex) {
                if (this.mediaPlayer != null) {
                    this.mediaPlayer.release();
                }
                this.mediaPlayer = null;
                ex.printStackTrace();
                return;
            }
        }
    }
    
    @Override
    public final void surfaceDestroyed(final SurfaceHolder surfaceHolder) {
        // Stops only while playing, then releases native resources; clearing the field makes every
        // later call skip the player.
        if (this.mediaPlayer != null) {
            if (this.mediaPlayer.isPlaying()) {
                this.mediaPlayer.stop();
            }
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }
    }
    
    /**
     * Only stores the Uri; loading happens in surfaceCreated, so a call after the surface exists
     * does not reach the current player.
     */
    public final void setDataSource(final Uri sourceUri) {
        this.sourceUri = sourceUri;
    }
    
    /**
     * Sets both left and right channels to zero and does nothing when the player is null.
     */
    public final void setMute() {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.setVolume(0.0f, 0.0f);
        }
    }
    
    /**
     * Implemented by callers to learn when asynchronous preparation has finished, receiving the
     * ready player.
     */
    public interface PreparedListener
    {
        void onPrepared(final MediaPlayer mediaPlayer);
    }
    
    public interface LayoutChangedListener
    {
        void onLayoutChanged(final boolean changed);
    }
}
