/*
 * Shows a full-screen dialog that plays a 19-frame smoke animation over a dimmed backdrop, then
 * dismisses itself after the last frame. On show it also vibrates once unless the ringer is
 * silent. onCreateView builds the backdrop and a centred 125 dp frame view, and onViewCreated
 * starts the frame chain. In the chain, each posted runnable draws one frame, advances frameIndex
 * and posts the next. The detached flag, set in onDetach and cleared in onAttach, works with
 * isDetached() to stop the chain once the dialog leaves its activity.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.tordanex.bubble.sports.R;

import common.AppUtils;
import common.BaseDialogFragment;

public class PungMessagePopup extends BaseDialogFragment {
    RelativeLayout layout;
    /**
     * Frames in play order; the chain draws indexes 0 through 18 and dismisses once frameIndex
     * reaches the array length.
     */
    int[] backgroundIds = new int[]{
            R.drawable.bg_smoke_01,
            R.drawable.bg_smoke_02,
            R.drawable.bg_smoke_03,
            R.drawable.bg_smoke_04,
            R.drawable.bg_smoke_05,
            R.drawable.bg_smoke_06,
            R.drawable.bg_smoke_07,
            R.drawable.bg_smoke_08,
            R.drawable.bg_smoke_09,
            R.drawable.bg_smoke_10,
            R.drawable.bg_smoke_11,
            R.drawable.bg_smoke_12,
            R.drawable.bg_smoke_13,
            R.drawable.bg_smoke_14,
            R.drawable.bg_smoke_15,
            R.drawable.bg_smoke_16,
            R.drawable.bg_smoke_17,
            R.drawable.bg_smoke_18,
            R.drawable.bg_smoke_19,
    };
    private Handler handler;
    View imageView;

    int frameIndex = 0;
    boolean detached = false;

    public PungMessagePopup() {
        setStyle(1, 2131821114);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = new RelativeLayout(getActivity());
        getResources();
        layout.setBackgroundColor(0xB3000000);
        // Setting even a null listener makes the backdrop clickable, so taps land on it instead of
        // reaching the views below.
        layout.setOnClickListener(null);
        imageView = new View(getActivity());

        if (getActivity() != null) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    AppUtils.dpToPx(getActivity(), 125.0F),
                    AppUtils.dpToPx(getActivity(), 125.0F));

            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            layout.addView(imageView,
                    params);
        }

        return layout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Starts the chain at frameIndex 0, so the first frame is drawn 30 ms after the view is
        // created.
        scheduleNextFrame();

        if (getActivity() != null) {

            AudioManager audio = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
            if (audio != null) {
                // Silent mode gets nothing; vibrate and normal modes both vibrate once for 1000
                // ms.
                switch (audio.getRingerMode()) {
                    case AudioManager.RINGER_MODE_SILENT:

                        break;
                    case AudioManager.RINGER_MODE_VIBRATE:
                    case AudioManager.RINGER_MODE_NORMAL:
                        Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                        if (v != null) {
                            v.vibrate(1000);
                        }

                        break;
                }
            }
        }

    }

    final void scheduleNextFrame() {
        // A new Handler is made on each call, bound to the calling thread's looper, which is the
        // main thread here since the chain only calls back from its own runnables.
        handler = new Handler();
        final PungMessagePopup fragment = this;
        // The delay is read at posting time: frameIndex is 1 only just after frame 0 is drawn, so
        // frame 0 stays up for 100 ms and every later frame for 30 ms.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (fragment.detached || fragment.isDetached()) {
                    return;
                }

                // Past the last frame the dialog dismisses; the state-loss variant allows this
                // even after the activity has saved its state.
                if (backgroundIds.length <= frameIndex) {

                    dismissAllowingStateLoss();
                    return;
                }

                imageView.setBackgroundResource(backgroundIds[frameIndex]);

                // From frame 10 on, the backdrop fades by bgAlpha = (9 - frameIndex % 10) * 256 /
                // 10; for example, frame 10 gives 230, frame 14 gives 128 and frame 18 gives 25.
                if (frameIndex >= 10) {
                    int opacity = frameIndex % 10;
                    int bgAlpha = (9 - opacity) * 256 / 10;

                    if (bgAlpha > 0) {
                        layout.setBackgroundColor(Color.parseColor(String.format("", bgAlpha)));
                    } else {
                        layout.setBackgroundColor(android.R.color.transparent);
                    }
                }

                ++frameIndex;
                scheduleNextFrame();
            }
        }, frameIndex == 1 ? 100 : 30);
    }

    @Override
    public void onDetach() {

        super.onDetach();
        // A runnable still pending after detach sees this flag and returns without drawing or
        // posting, which ends the chain.
        detached = true;

    }

    @Override
    public void onAttach(Activity activity) {
        detached = false;
        super.onAttach(activity);
    }
}
