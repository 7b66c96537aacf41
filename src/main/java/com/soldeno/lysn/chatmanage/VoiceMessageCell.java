/*
 * Shows one voice message in a chat as a cell that switches among idle, loading and playing looks.
 * setTalkInfo copies the URL and duration from a TalkInfo, and setMediaController supplies the
 * VoicePlayer. setClickEnable(true) must be called before taps do anything. A tap in the idle look
 * asks the player to play this talk's chat file and passes playbackListener. The player's
 * callbacks then set state and call updateView, which swaps the cell's click listener so the next
 * tap stops playback.
 */
package com.soldeno.lysn.chatmanage;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.soldeno.lysn.TalkInfo;

import com.tordanex.bubble.sports.R;
import common.AppUtils;
import o.TalkLoader;
import o.FileDownloadTask;
import util.DialogHelper;
import common.VoicePlayer;

public class VoiceMessageCell extends RelativeLayout {
    private View rootView;
    private ImageView playButton;
    private TextView remainTimeText;
    private View progressBar;
    /**
     * Picks colors and icons: 0 gives the clr_wh text and the _02 icons, and any other value gives
     * clr_bk and the _01 icons.
     */
    private int owner = 0;
    String talkUrl = null;
    /**
     * Duration in milliseconds. It stays -1 until set from the TalkInfo or learned in onPlaying,
     * and only values above 0 are shown as a time.
     */
    private long mediaTime = -1;
    public STATE state = STATE.IDLE;
    public VoicePlayer voicePlayer;
    Context context;
    public TalkInfo talkInfo;
    /**
     * Starts false, so both click listeners return at once until setClickEnable(true) is called.
     */
    private boolean clickEnabled = false;

    /**
     * A null TalkInfo is stored but keeps the previous URL and duration. No updateView call is
     * made, so the shown time changes only on the next redraw.
     */
    public void setTalkInfo(TalkInfo talkInfo) {
        this.talkInfo = talkInfo;
        if(talkInfo != null){
            talkUrl = talkInfo.getUrl();
            mediaTime = talkInfo.getMediaTime();
        }
    }

    /**
     * Takes milliseconds, for example 65000 becomes 65 seconds and shows as 1:05.
     */
    public void setLastTime(long second) {
        if (remainTimeText != null)
            remainTimeText.setText(formatTime(second / 1000L));
    }

    public enum STATE {
        IDLE,
        PREPARE,
        PLAYING
    }

    public VoiceMessageCell(Context context) {
        this(context, null);
    }

    public VoiceMessageCell(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceMessageCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Inflating with attachToRoot true returns this cell itself, so listeners set on rootView
        // cover the whole cell.
        rootView = LayoutInflater.from(context).inflate(R.layout.voice_message, this, true);
        playButton = rootView.findViewById(R.id.iv_voice_message_paly_btn);
        remainTimeText = rootView.findViewById(R.id.tv_voice_message_remain_time);
        progressBar = findViewById(R.id.pb_voice_message_download_progressBar);
        // state is IDLE here, so the cell starts with the play icon and the text_audio label.
        updateView();
        updateTextColor();
    }

    public void setOwner(int owner) {
        this.owner = owner;
        // Only the text color is refreshed here; the icons follow the new owner on the next
        // updateView.
        updateTextColor();
    }

    private void updateTextColor() {
        if (remainTimeText == null) {
            return;
        }

        if (owner == 0) {
            remainTimeText.setTextColor(getResources().getColor(R.color.clr_wh));
        } else {
            remainTimeText.setTextColor(getResources().getColor(R.color.clr_bk));
        }

    }

    public void setMediaController(VoicePlayer voicePlayer) {
        this.voicePlayer = voicePlayer;
    }

    private View.OnClickListener playClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!clickEnabled)
                return;
            // Drops taps that fall inside the 300 ms window that AppUtils.debounce checks.
            if (!AppUtils.debounce(300))
                return;
            if (getTalkUrl() == null || talkInfo == null)
                return;

            // Stops any current playback before this talk is started.
            if (getPlayer() != null)
                getPlayer().stop();

            updateView();

            if (voicePlayer != null) {
                // The local path comes from FileDownloadTask.getChatFile for the talk URL. The
                // playback key passed with it is what the callbacks later compare with currentUrl.
                String path = talkUrl == null ? null : Uri.fromFile(FileDownloadTask.getChatFile(context, talkUrl)).getPath();
                voicePlayer.play(context, path, talkInfo.getUrl(), VoicePlayer.getPlaybackKey(talkInfo), playbackListener);
            }
        }
    };

    private View.OnClickListener stopClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!clickEnabled)
                return;
            // Uses a 0 ms window, unlike the 300 ms window used for play.
            if (!AppUtils.debounce(0))
                return;

            // Sets IDLE and redraws before stopping the player, so the cell returns to the play
            // look at once.
            state = STATE.IDLE;
            updateView();

            if (getPlayer() != null)
                getPlayer().stop();
        }
    };

    public final void updateView() {
        if (rootView == null || playButton == null)
            return;
        switch (state) {
            case IDLE: {
                // Clearing and then setting the listener swaps in playClickListener. In PREPARE no
                // listener is set, so taps are ignored while loading.
                rootView.setOnClickListener(null);
                rootView.setOnClickListener(playClickListener);
                playButton.setVisibility(View.VISIBLE);
                if (owner == 0)
                    playButton.setImageResource(R.drawable.ic_chat_voice_play_02);
                else
                    playButton.setImageResource(R.drawable.ic_chat_voice_play_01);

                progressBar.setVisibility(View.INVISIBLE);
                remainTimeText.setVisibility(View.VISIBLE);

                // Shows the known length, so mediaTime 125000 shows as 2:05. Without a length the
                // text_audio string is shown.
                if (talkInfo != null && mediaTime > 0)
                    remainTimeText.setText(formatTime(mediaTime / 1000L));
                else
                    remainTimeText.setText(context.getString(R.string.text_audio));

                remainTimeText.setTypeface(remainTimeText.getTypeface(), Typeface.NORMAL);
            }

            break;

            case PREPARE: {
                rootView.setOnClickListener(null);
                playButton.setVisibility(View.INVISIBLE);

                if (owner == 0)
                    playButton.setImageResource(R.drawable.ic_chat_voice_play_02);
                else
                    playButton.setImageResource(R.drawable.ic_chat_voice_play_01);

                remainTimeText.setVisibility(View.INVISIBLE);
                progressBar.setVisibility(View.VISIBLE);
            }

            break;

            case PLAYING: {
                rootView.setOnClickListener(null);
                rootView.setOnClickListener(stopClickListener);
                playButton.setVisibility(View.VISIBLE);

                if (owner == 0)
                    playButton.setImageResource(R.drawable.ic_chat_voice_stop_02);
                else
                    playButton.setImageResource(R.drawable.ic_chat_voice_stop_01);

                remainTimeText.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.INVISIBLE);
                remainTimeText.setTypeface(remainTimeText.getTypeface(), Typeface.BOLD);
            }

            break;
        }
    }

    // Formats a number of seconds as m:ss
    private static String formatTime(float milliseconds) {
        // Drops any fraction before splitting into minutes and zero-padded seconds, so 125 gives
        // 2:05.
        int seconds = (int) milliseconds;
        return String.format("%d:%02d", seconds / 60, seconds % 60);
    }

    private VoicePlayer getPlayer() {
        return voicePlayer;
    }

    private String getTalkUrl() {
        return talkUrl;
    }

    public void setClickEnable(boolean enable) {
        this.clickEnabled = enable;
    }

    /**
     * updateView later restyles this typeface as NORMAL or BOLD.
     */
    public void setTypeface(Typeface typeface){
        this.remainTimeText.setTypeface(typeface);
    }

    public VoicePlayer.PlaybackListener playbackListener = new VoicePlayer.PlaybackListener() {
        @Override
        public void onPrepared() {
            // The key check drops callbacks unless the player's currentUrl matches this cell's
            // talk, so playback of another talk does not change this cell.
            String currentPlaybackKey = VoicePlayer.getPlaybackKey(getTalkInfo());
            if (currentPlaybackKey == null
                    || getTalkInfo() == null
                    || getPlayer() == null
                    || !currentPlaybackKey.equals(getPlayer().currentUrl)) {
                return;
            }

            state = STATE.PREPARE;
            updateView();
        }

        @Override
        public void onCompletion() {
            // No key check is made here, so any completion resets this cell to idle.
            state = STATE.IDLE;
            updateView();
        }

        @Override
        public void onPlaying(int total) {
            String currentPlaybackKey = VoicePlayer.getPlaybackKey(getTalkInfo());
            if (currentPlaybackKey == null
                    || getTalkInfo() == null
                    || getPlayer() == null
                    || !currentPlaybackKey.equals(getPlayer().currentUrl)) {
                return;
            }

            state = STATE.PLAYING;

            // When the stored duration is unknown, the player's total is saved into the TalkInfo
            // and persisted with TalkLoader.updateMessage, so later idle views show it.
            if (getTalkInfo().getMediaTime() <= 0 && total > 0) {
                mediaTime = total;
                getTalkInfo().setMediaTime(mediaTime);
                TalkLoader.updateMessage(context, getTalkInfo());
            }

            if (remainTimeText != null)
                remainTimeText.setText(formatTime(mediaTime / 1000L));

            updateView();
        }

        @Override
        public void onProgress(int duration, int current) {
            String currentPlaybackKey = VoicePlayer.getPlaybackKey(getTalkInfo());
            if (currentPlaybackKey == null
                    || getTalkInfo() == null
                    || getPlayer() == null
                    || !currentPlaybackKey.equals(getPlayer().currentUrl)) {
                return;
            }

            // Shows the time left: duration 30000 and current 12000 give 18 seconds, shown as
            // 0:18.
            if (remainTimeText != null)
                remainTimeText.setText(formatTime((duration - current) / 1000));
        }

        @Override
        public void onError(int what) {
            // Every error first returns the cell to idle; the code value then selects the message.
            state = STATE.IDLE;
            updateView();

            // -2: the voice file is no longer available, so the talk is marked as expired
            if (what == -2) {
                getTalkInfo().setUrl("expired");
                TalkLoader.updateMessage(context, getTalkInfo());
                AppUtils.showToast(getCellContext(), getCellContext().getString(R.string.dongwon_file_deleted_message),
                        Toast.LENGTH_SHORT);
            } else if (what == -5) {
                // -5 shows a dialog with the network_error string, while -3 and -4 show short
                // toasts.
                DialogHelper.show(getCellContext(), R.string.network_error, true, null);
            } else if (what == -3) {
                AppUtils.showToast(getCellContext(), getCellContext().getString(R.string.dontalk_exception_notice), Toast.LENGTH_SHORT);
            } else if (what == -4) {
                AppUtils.showToast(getCellContext(), getCellContext().getString(R.string.dontalk_no_have_enough_memory), Toast.LENGTH_SHORT);
            }
        }
    };

    private Context getCellContext(){
        return context;
    }

    private TalkInfo getTalkInfo(){
        return talkInfo;
    }
}
