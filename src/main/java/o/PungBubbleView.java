/*
 * Shows a countdown bubble for a pung talk: the seconds left appear in a counter, and smoke
 * replaces the counter once no seconds remain. setTalkInfo binds a talk and picks one of three
 * states. If seconds remain and pungclick is positive, it plays the bomb animation and starts the
 * timer. If seconds remain and the talk is the user's own with a negative pungclick, it first asks
 * ChatRepository to start the countdown and does the same on success. Otherwise it shows the
 * counter or smoke statically. A shared Timer fires every 100 ms and posts each tick to the main
 * thread, where messageIdx filters out ticks for a talk the view no longer shows. Detaching
 * cancels the task and the timer.
 */
package o;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Looper;
import app.ChatRepository;
import app.PungUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.util.Timer;
import java.util.TimerTask;
import com.soldeno.lysn.TalkInfo;

public final class PungBubbleView extends TalkViewBase {
    public View pungBubble;
    TextView countText;
    View smokeView;
    /**
     * Created lazily by startPungTimer and reused for later talks; set to null on detach because a
     * cancelled java.util.Timer throws IllegalStateException on any new schedule call.
     */
    private Timer pungTimer;
    /**
     * The one repeating task currently scheduled; it is cancelled whenever a new talk is bound or
     * a new task replaces it.
     */
    TimerTask pungTask;
    /**
     * Idx of the talk last bound, -1 before any binding; each tick compares its own talk against
     * this value.
     */
    long messageIdx;

    public PungBubbleView(Context context) {
        super(context);
        this.pungTimer = null;
        this.pungTask = null;
        this.messageIdx = -1;
        ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(2131492961, this, true);
        initViews();
    }

    @Override
    protected final void initViews() {
        super.initViews();
        this.pungBubble = this.findViewById(2131297644);
        this.countText = (TextView) this.findViewById(2131297645);
        this.smokeView = this.findViewById(2131297646);
        // Static first images; setTalkInfo later swaps in the animation or restores these.
        this.countText.setBackgroundResource(R.drawable.boom_new_00000);
        this.smokeView.setBackgroundResource(R.drawable.bg_smoke_small0_00020);
    }

    @Override
    protected final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.pungTask != null) {
            // Stops the ticks of a bubble that is off screen; the task cannot run again once
            // cancelled.
            this.pungTask.cancel();
        }
        if (this.pungTimer != null) {
            this.pungTimer.cancel();
            this.pungTimer = null;
        }
    }

    @Override
    public final void setTalkInfo(final TalkInfo talk, TalkViewListener listener, int i) {
        super.setTalkInfo(talk, listener, i);
        // Updated before anything else, so a tick already posted for the previous talk sees a
        // different idx and returns without touching the views.
        this.messageIdx = talk.getIdx();
        if (this.pungTask != null) {
            this.pungTask.cancel();
        }
        final Context context = this.getContext();
        ChatRoomManager talkManager = ChatRoomManager.getInstance(context);
        // Seconds left as computed by PungUtil; zero or less leads to the smoke branch.
        int pungSeconds = PungUtil.getRemainingCount(talk);
        if (pungSeconds > 0) {
            this.countText.setText(String.valueOf(pungSeconds));
            this.countText.setVisibility(View.VISIBLE);
            // With a positive pungclick, the countdown runs straight away and no request is sent.
            if (talk.getPungclick() > 0) {
                this.smokeView.setVisibility(View.GONE);
                AnimationDrawable animationDrawable = (AnimationDrawable) ContextCompat.getDrawable(context, R.drawable.dontalk_pungmessage_new_bomb_animation);
                this.countText.setBackground(animationDrawable);
                animationDrawable.start();
                startPungTimer(talk);
            } else {
                this.countText.setBackgroundResource(R.drawable.boom_new_00000);
                this.smokeView.setVisibility(View.GONE);
                // For container 2, the counter keeps its static image and no request is made.
                if (talk.getContainer() == 2) {
                    return;
                }
                boolean sentByMe = false;
                // Status 0: a message that was sent (not one that failed).
                if (!talk.getFailed()) {
                    if (talk.getSender() != null && talk.getSender().equals(UserInfoManager.inst().getMyUserIdx())) {
                        sentByMe = true;
                    }
                    // The request is sent only for the user's own talk whose pungclick is negative
                    // while seconds remain; a pungclick of exactly 0 sends nothing.
                    if (sentByMe && talk.getPungclick() < 0 && PungUtil.getRemainingCount(talk) > 0) {
                        final PungBubbleView bubbleView = this;
                        ChatRepository.getInstance().requestPungClick(talk.getRoomIdx(), talk.getIdx(), new IOnRequestListener<BaseResponse>() {
                            @Override
                            public final void onResult(boolean success, BaseResponse baseResponse) {
                                Context viewContext = bubbleView.getContext();
                                // The result is dropped if the request failed or the screen is
                                // finishing; otherwise PungUtil records the click before the
                                // animation and timer start.
                                if (!ScreenState.isFinishing(viewContext) && success) {
                                    PungUtil.setPungClick(viewContext, talk, -1L);
                                    AnimationDrawable animationDrawable = (AnimationDrawable) ContextCompat.getDrawable(viewContext, R.drawable.dontalk_pungmessage_new_bomb_animation);
                                    bubbleView.countText.setBackground(animationDrawable);
                                    animationDrawable.start();
                                    bubbleView.startPungTimer(talk);
                                }
                            }
                        });
                    }
                }
            }
        } else {
            // Finished countdown: smoke is shown with its static image and the counter is hidden.
            this.smokeView.setBackgroundResource(R.drawable.bg_smoke_small0_00020);
            this.smokeView.setVisibility(View.VISIBLE);
            this.countText.setVisibility(View.GONE);
        }
    }

    private void startPungTimer(TalkInfo talk) {
        if (this.pungTask != null) {
            this.pungTask.cancel();
        }
        // No timer is scheduled for a null talk or for one whose getPung() is 0 or less.
        if (talk != null && talk.getPung() > 0) {
            if (this.pungTimer == null) {
                this.pungTimer = new Timer("Timer-pungView");
            } else if (this.pungTask != null) {
                this.pungTask.cancel();
            }
            this.pungTask = new PungTask(talk, this.pungTimer);
            // No delay and a 100 ms period, so the first tick runs at once and each second shown
            // lags the real count by at most about 100 ms.
            this.pungTimer.scheduleAtFixedRate(this.pungTask, 0, (long) 100);
        }
    }

    /**
     * Runs on the Timer's own thread, which must not touch views, so each run only posts a
     * PungTickRunnable to the main looper.
     */
    final class PungTask extends TimerTask {
        TalkInfo talkInfo;
        private Timer timer;

        public PungTask(TalkInfo talk, Timer timer) {
            this.timer = timer;
            this.talkInfo = talk;
        }

        @Override
        public final void run() {
            new Handler(Looper.getMainLooper()).post(new PungTickRunnable(this));
        }
    }

    // One tick of a running countdown, on the UI thread: the seconds left are shown while the
    // view still shows that talk; at 0 the timer stops and the smoke replaces the counter, as
    // setTalkInfo shows a finished countdown.
    final class PungTickRunnable implements Runnable {
        private final PungTask task;

        PungTickRunnable(PungTask task) {
            this.task = task;
        }

        @Override
        public final void run() {
            TalkInfo talk = this.task.talkInfo;
            // A tick for another talk leaves the views alone; the task itself is left to be
            // cancelled by the next setTalkInfo or startPungTimer.
            if (talk == null || talk.getIdx() != PungBubbleView.this.messageIdx) {
                return;
            }
            int seconds = PungUtil.getRemainingCount(talk);
            if (seconds > 0) {
                PungBubbleView.this.countText.setText(String.valueOf(seconds));
                return;
            }
            // Only this task stops; the Timer stays alive for the next talk.
            this.task.cancel();
            PungBubbleView.this.smokeView.setBackgroundResource(R.drawable.bg_smoke_small0_00020);
            PungBubbleView.this.smokeView.setVisibility(View.VISIBLE);
            PungBubbleView.this.countText.setVisibility(View.GONE);
        }
    }
}
