/*
 * A one-minute voice recorder screen that records microphone audio to a fixed temporary file, lets
 * the user play it back, and hands the finished file to a Listener for sending. A single
 * RecordState field drives every button tap, moving from IDLE to RECORDING to RECORDED and then
 * between RECORDED and PLAYING. A Timer posts a ProgressTask every 40 ms, and the Handler turns
 * those posts into time-text and progress-bar updates on the main thread. Finishing a recording
 * renames the temporary file into the cache directory under a new unique name, and that name is
 * later passed to onSend.
 */
package o;

import common.AppUtils;
import app.PermissionHelper;
import app.PermissionModel;
import android.app.Activity;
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

import com.bumptech.glide.Glide;
import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.infomanage.ManageSetting;

import java.io.File;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class VoiceRecordFragment extends BaseFragment {

    /**
     * States seen by the click handler, the Handler and onPause; RECORDED and PLAYING toggle on
     * each tap of the record button.
     */
    public enum RecordState {
        IDLE,
        RECORDING,
        RECORDED,
        PLAYING,
        COMPLETE,
    }

    public interface Listener {
        /**
         * Receives the cache-relative file name, its absolute path, the recorded length in
         * milliseconds and the receivers given to newInstance.
         */
        void onSend(String friendlyName, String path, long durationMillis, ArrayList<String> receiverList);
        void onCancel();
    }


    public Listener listener;

    private TextView timeText;
    private ImageView closeButton;
    View recordButton;
    View sendButton;
    private ImageView voiceIcon;
    ProgressBar progressBar;

    /**
     * Tracks whether the recorder is running; the send button refuses to send while it is true.
     */
    private boolean isDone = false;
    boolean isRecording = false;
    /**
     * Last measured recording length in milliseconds; it is shown after recording and playback
     * stop and is passed to onSend as the duration.
     */
    private long elapsedMillis = 0;
    /**
     * True during the first second of a recording, so a stop tap in that second is ignored.
     */
    private boolean withinLimit = true;
    MediaRecorder recorder;
    long startTimeMillis;
    Timer progressTimer;
    TimerTask progressTask;
    private Handler handler;
    /**
     * Holds only the unique file name; the full path is rebuilt each time with
     * AppUtils.getCachePath.
     */
    String recordedFilePath = null;
    MediaPlayer mediaPlayer = null;

    public RecordState state = RecordState.IDLE;

    private ArrayList<String> receiverList;

    /**
     * Stores the receivers under a bundle key that onCreateView reads back, so the list survives
     * fragment re-creation.
     */
    public static VoiceRecordFragment newInstance(ArrayList<String> receiverList) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("whisper_listener_list", receiverList);

        VoiceRecordFragment voiceRecordFragment = new VoiceRecordFragment();
        voiceRecordFragment.setArguments(bundle);

        return voiceRecordFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the same instance across configuration changes, so the recorder, player, timer and
        // state fields are not lost on rotation.
        setRetainInstance(true);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_voice_recorder, container, false);
        // Setting even a null click listener makes the views clickable, so taps are consumed here
        // instead of reaching views underneath.
        view.setOnClickListener(null);
        view.findViewById(R.id.voiceMainLayout).setOnClickListener(null);

        Bundle bundle = getArguments();

        if (bundle != null) {
            receiverList = bundle.getStringArrayList("whisper_listener_list");
        }

        recordButton = view.findViewById(R.id.voiceMicImage);
        timeText = (TextView) view.findViewById(R.id.voiceRemainingTime);
        closeButton = (ImageView) view.findViewById(R.id.voiceClose);
        sendButton = view.findViewById(R.id.voiceSend);
        voiceIcon = (ImageView) view.findViewById(R.id.voiceIcon);
        voiceIcon.setVisibility(View.INVISIBLE);
        progressBar = (ProgressBar) view.findViewById(R.id.voiceProgress);
        progressBar.setMax(1000);

        ViewGroup.LayoutParams layoutParams = view.findViewById(R.id.voiceMainLayout).getLayoutParams();

        ManageSetting.getInstance();
        // Sizes the main bar to the status bar height plus the base dimension.
        layoutParams.height = AppUtils.getStatusBarHeight(getActivity()) + getResources().getDimensionPixelSize(R.dimen.base_status_bar_height);
        View fullLayout = view.findViewById(R.id.voiceFullLayout);

        fullLayout.setOnClickListener(null);

        recordButton.setOnClickListener(recordClickListener);
        closeButton.setOnClickListener(cancelClickListener);
        sendButton.setOnClickListener(playClickListener);

        // Starts the countdown display at 60 seconds, which formatTime shows as 1:00.
        timeText.setText(formatTime(60));

        // The recorder is configured now but prepared only on the first record tap; it is
        // single-use, because stopRecording releases it and sets it to null.
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setAudioSamplingRate(32000);
        recorder.setAudioEncodingBitRate(128000);
        recorder.setOutputFile(getTempFilePath());

        // A no-argument Handler binds to the thread that creates it, the UI thread here, so the
        // Timer thread's messages update the views safely.
        handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                if (AppUtils.isInvalid(VoiceRecordFragment.this)) {
                    return;
                }

                if (state == RecordState.IDLE)
                    return;
                switch (msg.what) {
                    case 0: {
                        // recording
                        if (state == RecordState.RECORDED) {
                            return;
                        }
                        long intervalMillis = System.currentTimeMillis() - startTimeMillis;
                        int intervalSeconds = (int)(intervalMillis / 1000);

                        // Counts down whole seconds; at 60999 ms intervalSeconds is 60 and
                        // remaining is 0, and at 61000 ms remaining becomes -1 and ends the
                        // recording.
                        int remaining = 60 - intervalSeconds;

                        // After one second of recording the stop tap is allowed; a tap in the
                        // first second does nothing.
                        if (intervalMillis > 1000)
                            withinLimit = false;
                        else
                            withinLimit = true;

                        if (remaining < 0) {
                            recordButton.setBackgroundResource(R.drawable.btn_play_selector);
                            state = RecordState.RECORDED;

                            Activity activity = getActivity();

                            stopRecording();
                            withinLimit = true;

                            // A new name for each recording (the name needs no preparing).
                            recordedFilePath = AppUtils.newUniqueId();
                            File recordedFile = new File(AppUtils.getCachePath(activity), recordedFilePath);

                            File f = new File(getTempFilePath());
                            if (f.exists()) {
                                f.renameTo(recordedFile);
                            }

                            File tempFilePath = new File(getTempFilePath());
                            if (tempFilePath.exists()) {
                                tempFilePath.delete();
                            }

                            if (timeText != null) {
                                // elapsedMillis keeps the last tick before the limit, so the
                                // display shows about 1:00.
                                timeText.setText(formatTime((int) (elapsedMillis / 1000)));
                            }

                            hideVoiceIcon();
                            progressBar.setVisibility(View.GONE);

                            sendButton.setEnabled(true);

                        } else {
                            elapsedMillis = intervalMillis;

                            if (timeText != null) {
                                String newText = formatTime(remaining);
                                // Text is replaced only when the formatted seconds change, which
                                // happens once in about 25 ticks of 40 ms.
                                if (!newText.equals(timeText.getText().toString())) {
                                    timeText.setText(newText);
                                }
                            }

                            // Maps a 60-second recording onto the 0 to 1000 bar; for example 30000
                            // ms gives 30000 * 1000 / 60000 = 500.
                            long step = intervalMillis * 1000 / 60000;
                            progressBar.setProgress((int) step);
                        }
                        break;
                    }

                    case 1: {
                        // plays
                        if (mediaPlayer == null)
                            return;
                        int duration = mediaPlayer.getDuration();
                        int position = mediaPlayer.getCurrentPosition();
                        // Shows the seconds left to play, rounded down; for example 5000 ms
                        // duration at 2500 ms position gives 2, shown as 0:02.
                        int remaining = (duration - position) / 1000;

                        if (timeText != null) {
                            String newText = formatTime(remaining);
                            if (!newText.equals(timeText.getText().toString())) {
                                timeText.setText(newText);
                            }
                        }

                        // Playback progress on the same 0 to 1000 scale; for example position 2500
                        // of 5000 gives 500.
                        long step = position * 1000 / duration;
                        progressBar.setProgress((int) step);
                        break;
                    }
                }
            }
        };

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (getActivity() != null) {
            ArrayList<PermissionModel.Group> permissions = new ArrayList<>();
            permissions.add(PermissionModel.Group.MIC);

            if (PermissionHelper.instance == null) {
                PermissionHelper.instance = new PermissionHelper();
            }
            // If the filter returns any entry for the microphone group, the screen closes itself,
            // since it cannot record without that permission.
            AbstractCollection<?> results = PermissionHelper.filterDeniedSelective(getActivity(), permissions);

            if (results != null && results.size() > 0) {
                closeFragment();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Removes any unfinished temporary recording; finished ones were already renamed into the
        // cache directory.
        File file = new File(getTempFilePath());
        if (file.exists()) {
            file.delete();
        }

        stopRecording();
        stopPlayback();

        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }

        // onCancel is called on every destroy, including after a send.
        if (listener != null) {
            listener.onCancel();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // A recording interrupted by pausing is thrown away, and the screen goes back to IDLE with
        // a fresh recorder.
        if (state == RecordState.RECORDING) {
            File file = new File(getTempFilePath());
            if (file.exists()) {
                file.delete();
            }

            stopRecording();
            state = RecordState.IDLE;

            File tempFile = new File(getTempFilePath());
            if (tempFile.exists()) {
                tempFile.delete();
            }

            stopRecording();
            state = RecordState.IDLE;
            state = RecordState.IDLE;
            elapsedMillis = 0;

            // The old recorder was released by stopRecording and cannot be reused, so a new one is
            // built with the same settings as in onCreateView.
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setAudioSamplingRate(32000);
            recorder.setAudioEncodingBitRate(128000);
            recorder.setOutputFile(getTempFilePath());

            if (timeText != null) {
                timeText.setText(formatTime(60));
                getResources();
                timeText.setTextColor(Integer.MIN_VALUE);
            }

            recordButton.setBackgroundResource(R.drawable.btn_rec_selector);
            hideVoiceIcon();
            progressBar.setVisibility(View.GONE);
        }
        else if (state == RecordState.PLAYING) {
            recordButton.setBackgroundResource(R.drawable.btn_play_selector);
            state = RecordState.RECORDED;
            sendButton.setEnabled(true);

            stopPlayback();
        }
    }

    private View.OnClickListener cancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (AppUtils.isInvalid(VoiceRecordFragment.this)) {
                return;
            }

            // Ignores taps that come too quickly after the last one.
            if (!AppUtils.debounce(500)) {
                return;
            }

            File file = new File(getTempFilePath());
            if (file.exists()) {
                file.delete();
            }

            // Stops any recording before closing; onDestroy then stops playback and cancels the
            // timer.
            stopRecording();

            closeFragment();
        }
    };

    private View.OnClickListener recordClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            if (AppUtils.isInvalid(VoiceRecordFragment.this)) {
                return;
            }

            if (!AppUtils.debounce(500)) {
                return;
            }

            switch (state) {
                case IDLE:
                    recordButton.setBackgroundResource(R.drawable.btn_stop_selector);

                    // The state is set before prepare so the catch below can restore IDLE and the
                    // record icon if the recorder fails to start.
                    state = RecordState.RECORDING;

                    try {
                        recorder.prepare();
                        recorder.start();
                    } catch (Exception e) {
                        e.printStackTrace();
                        recordButton.setBackgroundResource(R.drawable.btn_rec_selector);
                        state = RecordState.IDLE;
                        break;
                    }

                    isRecording = true;
                    startTimeMillis = System.currentTimeMillis();

                    // One Timer is reused across recordings; any previous task is cancelled so
                    // that only one task feeds the Handler.
                    if (progressTimer == null) {
                        progressTimer = new Timer("Timer-voice");
                    } else {
                        if (progressTask != null)
                            progressTask.cancel();
                    }

                    if (getActivity() != null) {
                        // Keeps the screen awake while recording; stopRecording clears this flag.
                        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    }

                    progressTask = new ProgressTask();
                    // Runs immediately and then every 40 ms, about 25 ticks a second, on the
                    // Timer's own thread.
                    progressTimer.scheduleAtFixedRate(progressTask, 0, 40);

                    showVoiceIcon();
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(0);
                    break;

                case RECORDING:
                    // Stopping is allowed only after the first second, which the Handler marks by
                    // clearing withinLimit.
                    if (!isWithinLimit()) {
                        recordButton.setBackgroundResource(R.drawable.btn_play_selector);
                        state = RecordState.RECORDED;

                        Activity activity = getActivity();

                        stopRecording();
                        withinLimit = true;

                        // A new name for each recording (the name needs no preparing).
                        recordedFilePath = AppUtils.newUniqueId();
                        File recordedFile = new File(AppUtils.getCachePath(activity), recordedFilePath);

                        File f = new File(getTempFilePath());
                        if (f.exists()) {
                            f.renameTo(recordedFile);
                        }

                        File tempFilePath = new File(getTempFilePath());
                        if (tempFilePath.exists()) {
                            tempFilePath.delete();
                        }

                        if (timeText != null) {
                            timeText.setText(formatTime((int) (elapsedMillis / 1000)));
                        }

                        hideVoiceIcon();
                        progressBar.setVisibility(View.GONE);
                        sendButton.setEnabled(true);
                    }
                    break;

                case RECORDED:
                    recordButton.setBackgroundResource(R.drawable.btn_stop_selector);
                    state = RecordState.PLAYING;
                    sendButton.setEnabled(false);

                    // Plays the file that the stop step moved into the cache directory under
                    // recordedFilePath.
                    File file = new File(AppUtils.getCachePath(getContext()), recordedFilePath);

                    if (file != null && file.exists()) {
                        showVoiceIcon();
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.setProgress(0);

                        try {
                            // An existing player is reused, but stopPlayback releases it and sets
                            // it to null, so a new one is usually created here.
                            if (mediaPlayer == null)
                                mediaPlayer = new MediaPlayer();

                            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                            mediaPlayer.setDataSource(file.getAbsolutePath());
                            mediaPlayer.setOnPreparedListener(new VoicePreparedListener(VoiceRecordFragment.this));
                            mediaPlayer.setOnCompletionListener(new VoiceCompletionListener(VoiceRecordFragment.this));
                            mediaPlayer.prepare();
                            mediaPlayer.start();
                        } catch (Exception e) {
                            // On a failure to load or start, the player is released and the
                            // progress views are reset.
                            mediaPlayer.release();
                            mediaPlayer = null;
                            stopPlayback();
                            break;
                        }

                    }
                    break;

                case PLAYING:
                    recordButton.setBackgroundResource(R.drawable.btn_play_selector);

                    state = RecordState.RECORDED;
                    sendButton.setEnabled(true);

                    // The Handler stops acting on playback ticks once the state is RECORDED.
                    stopPlayback();
                    break;
            }
        }
    };

    private View.OnClickListener playClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (AppUtils.isInvalid(VoiceRecordFragment.this)) {
                return;
            }

            if (!AppUtils.debounce()) {
                return;
            }

            if (recordedFilePath != null) {
                File file = new File(AppUtils.getCachePath(getContext()), recordedFilePath);

                // Sends only when a finished file exists and nothing is being recorded; listener
                // is called directly, so it has to be assigned before a recording can be sent.
                if (!isRecording && file.exists()) {
                    listener.onSend(recordedFilePath, file.getAbsolutePath(), elapsedMillis, receiverList);
                }
            }
        }
    };

    boolean isWithinLimit() {
        return withinLimit;
    }

    /**
     * Stops the shared progress task, then stops and releases the recorder. MediaRecorder.stop
     * throws when no audio was captured, and that error is ignored; later calls skip the recorder
     * block because the recorder is then null.
     */
    public final void stopRecording() {
        if (progressTask != null)
            progressTask.cancel();

        if (recorder != null) {
            isRecording = false;
            try {
                recorder.stop();
            } catch (Exception ignored) {
            }
            try {
                recorder.release();
            } catch (Exception ignored) {
            }
            recorder = null;
        }

        if(getActivity() != null)
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Truncates to whole seconds and prints minutes and zero-padded seconds; 75 gives "1:15", 60
     * gives "1:00", and 5 gives "0:05".
     */
    private static String formatTime(float interval) {
        int seconds = (int) interval;

        return String.format("%d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * Runs on the Timer thread and touches no views; it only tags the state and posts a message to
     * the UI-thread Handler.
     */
    final class ProgressTask extends TimerTask {
        private VoiceRecordFragment fragment;

        ProgressTask() {
            fragment = VoiceRecordFragment.this;
        }

        @Override
        public void run() {
            if (AppUtils.isInvalid(fragment)) {
                return;
            }

            Message msg = handler.obtainMessage();
            // The message code defaults to 0 in other states, but the Handler ignores IDLE, and it
            // drops code 0 in RECORDED.
            if (state == RecordState.RECORDING)
                msg.what = 0;
            else if (state == RecordState.PLAYING)
                msg.what = 1;
            handler.sendMessage(msg);
        }
    }

    /**
     * Creates the AudioRecorder folder under the cache path if needed and always returns the same
     * file name, so there is only one temporary recording at a time.
     */
    public final String getTempFilePath() {
        String audioDirName = "AudioRecorder";
        String fileName = "record_temp.raw";

        String cachePath = AppUtils.getCachePath(getActivity());
        File outDir = new File(cachePath, audioDirName);

        if (!outDir.exists()) {
            outDir.mkdirs();
        }

        return outDir.getAbsolutePath() + "/" + fileName;
    }

    /**
     * Pops the top back-stack entry; onDestroy then does the cleanup and calls onCancel.
     */
    public final void closeFragment() {
        if (AppUtils.isInvalid(this)) {
            return;
        }

        if (getFragmentManager() != null) {
            getFragmentManager().popBackStack();
        }
    }

    /**
     * Cancels the shared progress task, releases the player and restores the display to the
     * recorded length.
     */
    final void stopPlayback() {
        if (progressTask != null)
            progressTask.cancel();

        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }

        hideVoiceIcon();
        progressBar.setVisibility(View.GONE);

        if (timeText != null) {
            timeText.setText(formatTime((int) (elapsedMillis / 1000)));
        }
    }

    /**
     * Starts the Glide load only when the icon becomes visible, so repeated calls do not reload
     * the image.
     */
    final void showVoiceIcon() {
        if (voiceIcon.getVisibility() != View.VISIBLE) {
            voiceIcon.setVisibility(View.VISIBLE);
            Glide.with(VoiceRecordFragment.this)
                    .load(R.drawable.img_voice)
                    .into(voiceIcon);
        }
    }

    /**
     * Clears the Glide request along with hiding the icon, so the loaded image is released.
     */
    private void hideVoiceIcon() {
        if (voiceIcon.getVisibility() != View.GONE) {
            voiceIcon.setVisibility(View.GONE);
            Glide.with(VoiceRecordFragment.this)
                    .clear(voiceIcon);
        }
    }
}
