/*
 * A RelativeLayout that shows a play or stop icon, a time label and a progress indicator for one
 * TalkInfo, driven by a three-value PlayState. Clicks go to playClickListener or stopClickListener
 * depending on state, and these hand playback to a VoiceMediaController along with playerCallback.
 * The controller's callbacks then set state and call updateView, which rebinds the click listener
 * and redraws. Clicks do nothing until setClickEnable(true) has been called, and playing also
 * needs setMediaController and setTalkInfo first. Prepare, start and progress callbacks are
 * ignored unless the controller's currentTalkId matches this view's talk, while stop and error
 * always reset to IDLE.
 */
package o;

import common.AppUtils;
import common.FileUtil;
import com.soldeno.lysn.TalkInfo;
import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.soldeno.lysn.infomanage.ManageSetting;

public class VoicePlayerView extends RelativeLayout {
    public TalkInfo talkInfo;
    Context context;
    private View rootView;
    private ImageView playIcon;
    private TextView timeText;
    private View progressView;
    /**
     * Public and written by both listeners and every callback; updateView reads it to pick the
     * click listener and which of icon, time text and progress view are visible.
     */
    public PlayState state = PlayState.IDLE;
    /**
     * Zero selects the _02 drawables and white time text; any other value selects the _01
     * drawables and black text.
     */
    private int owner = 0;
    /**
     * Copied from the talk's URL in setTalkInfo and resolved to a local path on play; while null,
     * play clicks return at once.
     */
    String filePath = null;
    /**
     * Length in milliseconds shown while idle; it starts at -1, and any value of 0 or below makes
     * IDLE show the fixed fallback string instead.
     */
    private long mediaTime = -1L;
    public VoiceMediaController mediaController;
    /**
     * False by default, so both listeners ignore clicks until setClickEnable(true).
     */
    private boolean clickEnabled = false;
    private android.view.View.OnClickListener playClickListener =
            new android.view.View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    if (clickEnabled && AppUtils.debounce(300)) {
                        if (filePath == null) {
                            return;
                        }
                        // Stops the controller first, then redraws with the unchanged state before
                        // asking it to play.
                        if (mediaController != null) {
                            mediaController.stop();
                        }
                        updateView();
                        VoiceMediaController controller = mediaController;
                        if (controller == null) {
                            return;
                        }
                        Context context = VoicePlayerView.this.context;
                        String filePath = VoicePlayerView.this.filePath;
                        String resolvedPath;
                        if (filePath == null) {
                            resolvedPath = null;
                        } else {
                            // The stored URL is used as a file name: FileUtil.getFile maps it to a
                            // File, and Uri.fromFile(...).getPath() turns that back into a plain
                            // path string for the player.
                            resolvedPath = android.net.Uri.fromFile(
                                    FileUtil.getFile(VoicePlayerView.this.context, filePath))
                                    .getPath();
                        }
                        String talkUrl = talkInfo.getUrl();
                        String talkId = VoiceMediaController.getTalkId(talkInfo);
                        // Passing playerCallback routes this request's prepare, start, progress,
                        // stop and error events back into this view.
                        controller.play(context, resolvedPath, talkUrl, talkId,
                                playerCallback);
                    }
                }
            };
    private android.view.View.OnClickListener stopClickListener =
            new android.view.View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    if (clickEnabled && AppUtils.debounce(0)) {
                        // State is reset and redrawn before stop is called, so the play icon
                        // returns at once without waiting for a callback.
                        state = PlayState.IDLE;
                        updateView();
                        if (mediaController != null) {
                            mediaController.stop();
                        }
                    }
                }
            };
    // Reacts only to events for the talk this view currently shows
    public VoiceMediaController.PlayerCallback playerCallback =
            new VoiceMediaController.PlayerCallback() {
                @Override
                public final void onPrepare() {
                    String talkId = VoiceMediaController.getTalkId(talkInfo);
                    if (talkId == null) {
                        return;
                    }
                    if (talkInfo == null || mediaController == null) {
                        return;
                    }
                    // A different currentTalkId means the event belongs to another talk, so this
                    // view keeps its current look.
                    if (!talkId.equals(mediaController.currentTalkId)) {
                        return;
                    }
                    state = PlayState.PREPARE;
                    updateView();
                }

                @Override
                public final void onStop() {
                    // Not filtered by talk id, so any stop the controller reports resets this
                    // view.
                    state = PlayState.IDLE;
                    updateView();
                }

                @Override
                public final void onStart(int position) {
                    String talkId = VoiceMediaController.getTalkId(talkInfo);
                    if (talkId == null) {
                        return;
                    }
                    if (talkInfo == null || mediaController == null) {
                        return;
                    }
                    if (!talkId.equals(mediaController.currentTalkId)) {
                        return;
                    }
                    state = PlayState.PLAYING;
                    // Fills in a missing length: if the stored media time is not positive and the
                    // player reports a positive position, that value is kept and saved through
                    // TalkDbHelper, e.g. stored 0 and position 42000 become 42000 and show 0:42.
                    if (talkInfo.getMediaTime() <= 0L && position > 0) {
                        mediaTime = position;
                        talkInfo.setMediaTime(mediaTime);
                        TalkDbHelper.updateTalk(context, talkInfo);
                    }
                    if (timeText != null) {
                        timeText.setText(formatTime(mediaTime / 1000L));
                    }
                    updateView();
                }

                @Override
                public final void onProgress(int position, int duration) {
                    String talkId = VoiceMediaController.getTalkId(talkInfo);
                    if (talkId == null) {
                        return;
                    }
                    if (talkInfo == null || mediaController == null) {
                        return;
                    }
                    if (!talkId.equals(mediaController.currentTalkId)) {
                        return;
                    }
                    if (timeText == null) {
                        return;
                    }
                    // Duration is subtracted from position before integer division by 1000, e.g.
                    // position 2500 and duration 10000 give -7 seconds.
                    timeText.setText(formatTime((position - duration) / 1000));
                }

                @Override
                public final void onError(int resultCode) {
                    // Not filtered by talk id; the view always returns to IDLE, then codes -2 to
                    // -5 each pick a message and any other code shows nothing.
                    state = PlayState.IDLE;
                    updateView();
                    if (resultCode == -2) {
                        // Code -2 replaces the talk's URL with the literal "expired" and saves the
                        // talk before the toast.
                        talkInfo.setUrl("expired");
                        TalkDbHelper.updateTalk(context, talkInfo);
                        AppUtils.showToast(
                                context, context.getString(2131755505), 0);
                    } else if (resultCode == -5) {
                        CommonUtil.showErrorMessage(context);
                    } else if (resultCode == -3) {
                        AppUtils.showToast(
                                context,
                                ManageSetting.getLocalizedString(context, 2131755667),
                                0);
                    } else if (resultCode == -4) {
                        AppUtils.showToast(
                                context, context.getString(2131755747), 0);
                    }
                }
            };

    public VoicePlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // With attachToRoot true the inflater adds the layout to this view and returns this view,
        // so rootView is the view itself and listeners set on it cover the whole control.
        rootView = LayoutInflater.from(context).inflate(2131493480, this, true);

        playIcon = (ImageView) rootView.findViewById(2131296898);
        timeText = (TextView) rootView.findViewById(2131298761);
        progressView = findViewById(2131297566);

        // Draws the initial IDLE look; talkInfo is still null here, so the time text shows the
        // fallback string.
        updateView();
        updateTextColor();
    }

    public VoicePlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoicePlayerView(Context context) {
        this(context, null, 0);
    }

    public void setTalkInfo(TalkInfo talkInfo) {
        this.talkInfo = talkInfo;

        // A null talk clears talkInfo but leaves filePath and mediaTime from before, and nothing
        // is redrawn until updateView runs.
        if (talkInfo != null) {
            filePath = talkInfo.getUrl();
            mediaTime = talkInfo.getMediaTime();
        }
    }

    public void setLastTime(long time) {
        if (timeText != null) {
            // Takes milliseconds; integer division drops the remainder, e.g. 90500 becomes 90 and
            // shows 1:30.
            timeText.setText(formatTime(time / 1000));
        }
    }

    public void setOwner(int owner) {
        this.owner = owner;
        // Only the text color follows owner here; the icon drawables change on the next
        // updateView.
        updateTextColor();
    }

    private void updateTextColor() {
        if (timeText == null) {
            return;
        }

        if (owner == 0) {
            getResources();
            // white
            timeText.setTextColor(-1);
        } else {
            getResources();
            // black
            timeText.setTextColor(-16777216);
        }
    }

    public void setMediaController(VoiceMediaController mediaController) {
        this.mediaController = mediaController;
    }

    public final void updateView() {
        if (rootView == null || playIcon == null) return;

        switch (state) {
            case IDLE:
                // Clearing then setting swaps the listener, so in IDLE a click starts playback.
                rootView.setOnClickListener(null);
                rootView.setOnClickListener(playClickListener);
                playIcon.setVisibility(0);

                if (owner == 0) {
                    playIcon.setImageResource(com.tordanex.bubble.sports.R.drawable.ic_chat_voice_play_02);
                } else {
                    playIcon.setImageResource(com.tordanex.bubble.sports.R.drawable.ic_chat_voice_play_01);
                }

                progressView.setVisibility(View.INVISIBLE);

                timeText.setVisibility(0);

                // Shows the stored length when known; a missing talk or a length of 0 or below
                // falls back to a fixed string resource.
                if (talkInfo != null && mediaTime > 0) {
                    timeText.setText(formatTime(mediaTime / 1000));
                } else {
                    timeText.setText(context.getString(2131756867));
                }

                timeText.setTypeface(null, 0);
                break;
            case PREPARE:
                // No listener is set while preparing, so clicks do nothing until a start, stop or
                // error callback changes state.
                rootView.setOnClickListener(null);
                playIcon.setVisibility(View.INVISIBLE);
                if (owner == 0) {
                    playIcon.setImageResource(com.tordanex.bubble.sports.R.drawable.ic_chat_voice_play_02);
                } else {
                    playIcon.setImageResource(com.tordanex.bubble.sports.R.drawable.ic_chat_voice_play_01);
                }
                timeText.setVisibility(View.INVISIBLE);
                progressView.setVisibility(0);
                break;
            case PLAYING:
                rootView.setOnClickListener(null);
                // In PLAYING a click goes to the stop listener instead of play.
                rootView.setOnClickListener(stopClickListener);
                playIcon.setVisibility(0);
                if (owner == 0) {
                    playIcon.setImageResource(com.tordanex.bubble.sports.R.drawable.ic_chat_voice_stop_02);
                } else {
                    playIcon.setImageResource(com.tordanex.bubble.sports.R.drawable.ic_chat_voice_stop_01);
                }

                timeText.setVisibility(0);
                progressView.setVisibility(View.INVISIBLE);
                timeText.setTypeface(null, Typeface.BOLD);
                break;
        }
    }

    private static String formatTime(float seconds) {
        // The cast applies before the division, so the fraction is dropped first: 125.9 becomes
        // 125 and prints 2:05.
        return String.format("%d:%02d", (int) seconds / 60, (int) seconds % 60);
    }

    public void setClickEnable(boolean clickEnable) {
        this.clickEnabled = clickEnable;
    }

    /**
     * IDLE shows the play icon and time, PREPARE shows only the progress view, and PLAYING shows
     * the stop icon with bold time.
     */
    public enum PlayState {
        IDLE,
        PREPARE,
        PLAYING
    }
}
