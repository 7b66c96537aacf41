/*
 * Records a voice message of up to about a minute as AAC in an MPEG-4 container, lets the user
 * play it back, and hands the saved file to a Listener, all inside a bottom sheet. A single record
 * button drives a state machine: IDLE starts the MediaRecorder, RECORDING stops it and moves the
 * temp file to a chat file, RECORDED starts MediaPlayer playback, and PLAYING stops it. A shared
 * Timer fires a RecordTimerTask every 40 ms. Each task posts to a main-thread Handler, which
 * updates the countdown text and the 0–1000 progress bar and ends the recording on its own when
 * the minute runs out. Lifecycle callbacks discard a recording in progress on pause, dismiss the
 * sheet when the microphone permission is denied, and release the recorder, player and timer on
 * destroy.
 */
package com.soldeno.lysn.popupfragments;

import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.File;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import app.PermissionHelper;
import app.PermissionModel;
import app.R;
import com.soldeno.lysn.infomanage.ManageSetting;
import common.AppUtils;
import o.FileDownloadTask;
import o.StorageUtil;

public class VoiceRecordAACDialogFragment extends BottomSheetDialogFragment {
    /**
     * Configured for the temp file whenever state is IDLE. stopRecorder sets it to null, and it is
     * rebuilt only in onCreateView and when onPause resets a recording.
     */
    MediaRecorder recorder;
    /**
     * True from a successful start until stopRecorder runs. The send button does nothing while it
     * is set.
     */
    boolean isRecording = false;
    Handler handler;
    private TextView remainTimeView;
    private View recordButton;
    ProgressBar progressBar;
    private View sendButton;
    Timer timer;
    TimerTask timerTask;
    /**
     * Wall-clock start of the current recording. Each tick subtracts it from the current time to
     * get the recorded length.
     */
    long recordStartMillis;
    /**
     * Recorded length in milliseconds as of the last tick. After stopping it becomes the shown
     * length and the duration reported on send.
     */
    private long elapsedMillis = 0;
    // true while the current recording is not longer than one second
    private boolean isTooShort = true;
    private ArrayList<String> listenerList;
    /**
     * Unique id of the saved chat file. It stays null until a recording has been stopped and
     * moved, and send returns early until then.
     */
    String outputFileName = null;
    MediaPlayer mediaPlayer = null;
    private STATE state = STATE.IDLE;
    enum STATE {
        IDLE, RECORDING, RECORDED, PLAYING, COMPLETE
    }

    public interface Listener {
        void onDismissed();
        void onRecordingSaved(String fileName, String filePath, long durationMillis, ArrayList<String> participants);
    }

    public Listener listener;

    private ImageView recordingAnimation;

    /**
     * Runs on the Timer's own thread, so it touches no views and only posts a message for the
     * Handler: what 0 while recording, 1 while playing. In any other state the message keeps its
     * default what of 0, which the Handler ignores in IDLE and RECORDED.
     */
    final class RecordTimerTask extends TimerTask {
        RecordTimerTask() {
        }

        @Override
        public final void run() {
            if (AppUtils.isInvalid(VoiceRecordAACDialogFragment.this)) {
                return;
            }
            
            Message message = handler.obtainMessage();
            if (state == STATE.RECORDING) {
                message.what = 0;
            } else if (state == STATE.PLAYING) {
                message.what = 1;
            }
            handler.sendMessage(message);
        }
    }

    private View.OnClickListener recordClickListener = new View.OnClickListener() {
        public final void onClick(View view) {
            if (AppUtils.isInvalid(VoiceRecordAACDialogFragment.this)) return;
            
            if (!AppUtils.debounce(500)) return;
            switch (state) {
                // The state and button image switch before prepare so that a failure can roll both
                // back. If prepare or start throws, the tap ends with the UI back at IDLE.
                case IDLE:
                    // Start recording
                    recordButton.setBackgroundResource(R.drawable.btn_stop_selector);
                    state = STATE.RECORDING;
                    try {
                        recorder.prepare();
                        recorder.start();
                    } catch (Exception ignore) {
                        state = STATE.IDLE;
                        recordButton.setBackgroundResource(R.drawable.btn_rec_selector);
                        return;
                    }
                    isRecording = true;
                    recordStartMillis = System.currentTimeMillis();

                    // One Timer thread is reused for recording and playback ticks. Any earlier
                    // task is cancelled before a new one is scheduled.
                    if (timer == null) {
                        timer = new Timer("Timer-voice");
                    } else if (timerTask != null) {
                        timerTask.cancel();
                    }
                    if (VoiceRecordAACDialogFragment.this.getActivity() != null) {
                        // Keeps the display on while recording. stopRecorder clears the flag
                        // again.
                        VoiceRecordAACDialogFragment.this.getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    }
                    timerTask = new RecordTimerTask();
                    // Ticks start at once and repeat every 40 ms, about 25 updates a second.
                    timer.scheduleAtFixedRate(timerTask, 0, 40);
                    showRecordingAnimation();
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(0);
                    break;
                case RECORDING:
                    // Stop taps are ignored until the Handler has seen more than 1000 ms of
                    // recording, so a tap at 800 ms leaves the recorder running.
                    if (!isTooShort) {

                        recordButton.setBackgroundResource(R.drawable.btn_play_selector);
                        state = STATE.RECORDED;
                        FragmentActivity ctx = getActivity();
                        // stopRecorder cancels the tick task first, so no new recording ticks are
                        // scheduled. A tick already queued is skipped by the Handler's RECORDED
                        // check.
                        stopRecorder();
                        isTooShort = true;
                        FileDownloadTask.getChatFileDirectory(ctx);
                        // A fresh id names the chat file for each stop. The temp file is moved
                        // there, then deleted if the rename left it in place, so the temp path is
                        // empty again.
                        outputFileName = AppUtils.newUniqueId();
                        File file2 = FileDownloadTask.getChatFile(ctx, outputFileName);
                        File file = new File(getTempFilePath());
                        if (file.exists()) {
                            file.renameTo(file2);
                        }
                        file = new File(getTempFilePath());
                        if (file.exists()) {
                            file.delete();
                        }

                        if (remainTimeView != null) {
                            // Shows the recorded length instead of a countdown. For example,
                            // elapsedMillis 12400 shows 0:12.
                            remainTimeView.setText(formatTime((int) (elapsedMillis / 1000)));
                        }

                        hideRecordingAnimation();
                        progressBar.setVisibility(View.GONE);

                        // Enable send button
                        sendButton.setEnabled(true);
                    }
                    break;
                // Playback disables send first. If the saved file is missing, the method returns
                // before any player or timer is created.
                case RECORDED:
                    // Play back the recording
                    recordButton.setBackgroundResource(R.drawable.btn_stop_selector);
                    state = STATE.PLAYING;
                    sendButton.setEnabled(false);

                    File file = FileDownloadTask.getChatFile(getContext(), outputFileName);
                    if (file == null || !file.exists()) {
                        return;
                    }

                    showRecordingAnimation();
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(0);
                    try {
                        if (mediaPlayer == null) {
                            mediaPlayer = new MediaPlayer();
                        }
                        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                        mediaPlayer.setDataSource(file.getAbsolutePath());
                        // Playback ticks start through startProgressTimer once the player reports
                        // it is prepared. On completion, onPlaybackCompleted returns the UI to
                        // RECORDED.
                        mediaPlayer.setOnPreparedListener(mp -> startProgressTimer(VoiceRecordAACDialogFragment.this));
                        mediaPlayer.setOnCompletionListener(mp -> onPlaybackCompleted(VoiceRecordAACDialogFragment.this));
                        mediaPlayer.prepare();
                        mediaPlayer.start();
                    } catch (Exception ignore) {
                        mediaPlayer.release();
                        mediaPlayer = null;
                        resetPlayback();
                    }

                    break;
                // A tap during playback stops it early and returns to RECORDED, ready to replay or
                // send.
                case PLAYING:
                    recordButton.setBackgroundResource(R.drawable.btn_play_selector);
                    state = STATE.RECORDED;
                    sendButton.setEnabled(true);

                    resetPlayback();
            }
        }
    };

    private View.OnClickListener cancelClickListener = new View.OnClickListener() {
        public final void onClick(View view) {
            if (AppUtils.isInvalid(VoiceRecordAACDialogFragment.this)) return;
            
            if (AppUtils.debounce(500)) {
                dismiss();
            }
        }
    };

    private ImageView cancelButton;

    /**
     * The participants list travels in the arguments Bundle, and onCreateView reads it back under
     * the same key.
     */
    public static VoiceRecordAACDialogFragment newInstance(ArrayList<String> listenerList) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("whisper_listener_list", listenerList);

        VoiceRecordAACDialogFragment dialogFragment = new VoiceRecordAACDialogFragment();
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // setStyle runs before super.onCreate so the theme is set when the dialog is built. With
        // cancelling disabled, the sheet closes only through dismiss.
        setStyle(STYLE_NO_TITLE, R.style.CustomBottomSheetDialogFragmentTheme);
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dontalk_voice_message_record_view, container, false);
        
        // setOnClickListener marks the root view clickable even with a null listener, so taps on
        // its empty area are consumed by the root.
        root.setOnClickListener(null);

        if (getArguments() != null) {
            listenerList = getArguments().getStringArrayList("whisper_listener_list");
        }

        recordButton = root.findViewById(R.id.view_dontalk_voice_message_record_view_rec_btn);
        remainTimeView = (TextView) root.findViewById(R.id.tv_dontalk_voice_message_record_view_remain_time);
        cancelButton = (ImageView) root.findViewById(R.id.iv_dontalk_voice_message_record_view_cancel_btn);
        sendButton = root.findViewById(R.id.tv_voice_send);
        recordingAnimation = (ImageView) root.findViewById(R.id.recording_animation);
        recordingAnimation.setVisibility(View.INVISIBLE);
        progressBar = (ProgressBar) root.findViewById(R.id.recording_progress);
        // Both recording and playback progress are scaled onto 0–1000.
        progressBar.setMax(1000);
        View voiceRecordView = root.findViewById(R.id.voice_record_view);

        ViewGroup.LayoutParams params = voiceRecordView.getLayoutParams();
        ManageSetting.getInstance();
        // The sheet is sized to the stored keyboard height for the current orientation plus the
        // chat input height dimension.
        params.height = ManageSetting.getKeyboardHeight(getActivity(), getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) + getResources().getDimensionPixelSize(R.dimen.dontalk_chatroom_chat_input_height);

        recordButton.setOnClickListener(recordClickListener);
        cancelButton.setOnClickListener(cancelClickListener);
        sendButton.setOnClickListener(sendClickListener);

        // Starts at the full 60 second limit, shown as 1:00.
        remainTimeView.setText(formatTime(60.0F));
        recorder = new MediaRecorder();
        // MediaRecorder needs the source, then the format, then the encoder, and an output file
        // before prepare, so this order matters. The settings give 32 kHz AAC at 128 kbit/s,
        // written to the fixed temp path.
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setAudioSamplingRate(32000);
        recorder.setAudioEncodingBitRate(128000);
        recorder.setOutputFile(getTempFilePath());

        // Created on the main thread, so the no-argument constructor binds it to the main looper,
        // and every view update from a timer tick runs there.
        handler = new Handler() {
            @Override
            public void handleMessage(final Message msg) {
                super.handleMessage(msg);
                
                if (AppUtils.isInvalid(VoiceRecordAACDialogFragment.this)) return;
                // Ticks that arrive after a reset to IDLE are dropped.
                if (state == STATE.IDLE) {
                    return;
                }
                if (msg.what == 0) {
                    // A tick queued just before stopping can arrive in RECORDED. This check keeps
                    // it from updating the countdown or stopping a second time.
                    if (state != STATE.RECORDED) {
                        // Still recording
                        long recordingMilis = System.currentTimeMillis() - recordStartMillis;

                        // Counts down in whole seconds. At 30500 ms this is 60 - 30 = 30, and it
                        // first goes negative at 61000 ms, which ends the recording below.
                        int remainingSecond = 60 - (int) (recordingMilis / 1000);
                        // Sets isTooShort from the recorded length, so the stop button works only
                        // after one second.
                        if (recordingMilis > 1000) {
                            isTooShort = false;
                        } else {
                            isTooShort = true;
                        }

                        if (remainingSecond >= 0) {
                            elapsedMillis = recordingMilis;

                            if (remainTimeView != null) {
                                String newString = formatTime(remainingSecond);

                                // The text is set only when the shown second changes, not on every
                                // 40 ms tick.
                                if (!newString.equals(remainTimeView.getText().toString())) {
                                    remainTimeView.setText(newString);
                                }
                            }

                            // Maps the 60000 ms limit onto the bar's 0–1000 range, so 30000 ms
                            // gives 500.
                            long realProgress = recordingMilis * 1000 / 60000;

                            progressBar.setProgress((int) realProgress);
                        } else {
                            // Limit reached: the same stop-and-save steps as a manual stop run
                            // here, with no tap needed.
                            recordButton.setBackgroundResource(R.drawable.btn_play_selector);
                            state = STATE.RECORDED;
                            FragmentActivity ctx2 = getActivity();
                            stopRecorder();
                            isTooShort = true;
                            FileDownloadTask.getChatFileDirectory(ctx2);
                            outputFileName = AppUtils.newUniqueId();
                            File file2 = FileDownloadTask.getChatFile(ctx2, outputFileName);
                            File file = new File(getTempFilePath());
                            if (file.exists()) {
                                file.renameTo(file2);
                            }
                            file = new File(getTempFilePath());
                            if (file.exists()) {
                                file.delete();
                            }

                            if (remainTimeView != null) {
                                remainTimeView.setText(formatTime((int) (elapsedMillis / 1000)));
                            }

                            hideRecordingAnimation();
                            progressBar.setVisibility(View.GONE);

                            // Enable send button
                            sendButton.setEnabled(true);
                        }
                    }
                } else if (msg.what == 1) {
                    // Still playing
                    if (mediaPlayer != null) {
                        // Both values come from the live player in milliseconds.
                        int totalLength = mediaPlayer.getDuration();
                        int elapsedLength = mediaPlayer.getCurrentPosition();

                        // Remaining playback time in whole seconds. With a 10000 ms total and 2500
                        // ms played, this is 7, shown as 0:07.
                        int remainingSecond = (totalLength - elapsedLength) / 1000;

                        if (remainTimeView != null) {
                            String newString = formatTime(remainingSecond);

                            if (!newString.equals(remainTimeView.getText().toString())) {
                                remainTimeView.setText(newString);
                            }
                        }

                        // Progress on the same 0–1000 scale, so 2500 of 10000 ms gives 250.
                        long realProgress = elapsedLength * 1000 / totalLength;

                        progressBar.setProgress((int) realProgress);
                    }
                }
            }
        };

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Checked on every resume, so revoking the microphone permission while away closes the
        // sheet. The PermissionHelper singleton is created on first use.
        if (getActivity() != null) {
            ArrayList<PermissionModel.Group> permissions = new ArrayList<>();
            permissions.add(PermissionModel.Group.MIC);
            if (PermissionHelper.instance == null) {
                PermissionHelper.instance = new PermissionHelper();
            }
            AbstractCollection deniedPermissions = PermissionHelper.filterDeniedSelective(getActivity(), permissions);
            if (deniedPermissions != null && deniedPermissions.size() > 0) {
                dismiss();
            }
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The listener is told after the dialog is dismissed, whether the cancel button or the
        // permission check closed it.
        if (listener != null) {
            listener.onDismissed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The temp file is removed first, then the recorder, player and timer are released.
        File file = new File(getTempFilePath());
        if (file.exists()) {
            file.delete();
        }
        stopRecorder();
        resetPlayback();
        if (timer != null) {
            // Timer.cancel ends the timer's thread. The field is cleared so that a later start
            // creates a new Timer.
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // A recording in progress is discarded rather than saved. The temp file is deleted, the
        // recorder is released, and a fresh recorder is configured as in onCreateView so IDLE can
        // start again.
        if (state == STATE.RECORDING) {
            File file = new File(getTempFilePath());
            if (file.exists()) {
                file.delete();
            }
            stopRecorder();
            state = STATE.IDLE;
            File file2 = new File(getTempFilePath());
            if (file2.exists()) {
                file2.delete();
            }
            stopRecorder();
            state = STATE.IDLE;
            state = STATE.IDLE;
            // With the length cleared, the countdown restarts from 1:00.
            elapsedMillis = 0;
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setAudioSamplingRate(32000);
            recorder.setAudioEncodingBitRate(128000);
            recorder.setOutputFile(getTempFilePath());
            if (remainTimeView != null) {
                remainTimeView.setText(formatTime(60.0F));
                remainTimeView.setTextColor(getResources().getColor(R.color.clr_bk_50));
            }

            recordButton.setBackgroundResource(R.drawable.btn_rec_selector);

            hideRecordingAnimation();
            progressBar.setVisibility(View.GONE);
        } else if (state == STATE.PLAYING) {
            recordButton.setBackgroundResource(R.drawable.btn_play_selector);
            state = STATE.RECORDED;
            sendButton.setEnabled(true);

            resetPlayback();
        }
    }

    /**
     * Shared by manual stop, auto-stop, pause and destroy. It cancels the current tick task,
     * whether recording or playback, releases the recorder and clears keep-screen-on. A second
     * call skips the recorder part because the field is null by then.
     */
    private void stopRecorder() {
        if (timerTask != null) {
            timerTask.cancel();
        }
        if (recorder != null) {
            isRecording = false;
            try {
                // stop() throws if the recorder was never started or captured no data. The
                // exception is ignored and the recorder is released and dropped either way.
                recorder.stop();
            } catch (Exception exception) {
            }
            recorder.release();
            recorder = null;
        }
        if (getActivity() != null) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Truncates to whole seconds and formats as minutes and zero-padded seconds: 75 gives 1:15,
     * 60.0F gives 1:00. Int arguments widen to float.
     */
    private static String formatTime(float f) {
        int i = (int) f;
        Object[] objArr = new Object[2];
        objArr[0] = Integer.valueOf(i / 60);
        objArr[1] = Integer.valueOf(i % 60);
        return String.format("%d:%02d", objArr);
    }

    /**
     * Creates the AudioRecorder directory under the app storage root if needed. Because the file
     * name is fixed, each recording overwrites the same temp file until it is moved.
     */
    private String getTempFilePath() {
        String appPath = StorageUtil.getRootPath(getActivity());
        File recordPath = new File(appPath, "AudioRecorder");
        if (!recordPath.exists()) {
            recordPath.mkdirs();
        }
        return recordPath.getAbsolutePath() + "/record_temp.raw";
    }

    /**
     * Used both for an early stop and for natural completion. It cancels ticks, stops and releases
     * the player, and shows the recorded length again instead of the countdown.
     */
    final void resetPlayback() {
        if (timerTask != null) {
            timerTask.cancel();
        }
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }

        hideRecordingAnimation();
        progressBar.setVisibility(View.GONE);
        if (remainTimeView != null) {
            remainTimeView.setText(formatTime((int) (elapsedMillis / 1000)));
        }
    }

    /**
     * Reports only when a saved file exists and no recording is running. The duration is the last
     * measured elapsedMillis, and the sheet itself stays open.
     */
    private View.OnClickListener sendClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (AppUtils.isInvalid(VoiceRecordAACDialogFragment.this)) return;
            
            if (!AppUtils.debounce()) {
                return;
            }
            if(outputFileName == null) return;
            File file = FileDownloadTask.getChatFile(getContext(), outputFileName);
            if(isRecording) {
                return;
            }
            if (file.exists()) {
                listener.onRecordingSaved(outputFileName, file.getAbsolutePath(), elapsedMillis, listenerList);
            }
        }
    };


    /**
     * The visibility check loads the animated drawable through Glide only when the view changes to
     * visible, not on every call.
     */
    final void showRecordingAnimation() {
        if (recordingAnimation.getVisibility() != View.VISIBLE) {
            recordingAnimation.setVisibility(View.VISIBLE);
            Glide.with(this).load(R.drawable.img_voice).into(recordingAnimation);
        }
    }

    /**
     * Clearing the Glide request stops the animation and frees the loaded image.
     */
    private void hideRecordingAnimation() {
        if (recordingAnimation.getVisibility() != View.GONE) {
            recordingAnimation.setVisibility(View.GONE);
            Glide.with(this).clear(recordingAnimation);
        }
    }

    // Runs once the player is prepared: drives the playback progress updates
    public static void startProgressTimer(VoiceRecordAACDialogFragment fragment) {
        // Reuses the same Timer and task class as recording. While state is PLAYING each tick
        // carries what 1, so the Handler reads the player's position.
        if (fragment.timer == null) {
            fragment.timer = new Timer("Timer-voice");
        } else if (fragment.timerTask != null) {
            fragment.timerTask.cancel();
        }
        fragment.timerTask = fragment.new RecordTimerTask();
        fragment.timer.scheduleAtFixedRate(fragment.timerTask, 0, 40);
    }

    // Runs when playback reaches the end
    public static void onPlaybackCompleted(VoiceRecordAACDialogFragment fragment) {
        // Mirrors a stop tap during playback: back to RECORDED with send enabled again and the
        // player released.
        fragment.recordButton.setBackgroundResource(R.drawable.btn_play_selector);
        fragment.state = STATE.RECORDED;
        fragment.sendButton.setEnabled(true);
        fragment.resetPlayback();
    }
}
