/*
 * Draws a vertical strip of section labels and lets the user drag along it to jump through a list.
 * setLabels fills the strip, and a drag on the container maps the finger's Y through indexForY to
 * a section. The preview text shows that section's label, the SectionIndexer turns it into a list
 * position, and Callback.onScrollToPosition receives it. Visibility runs through the state field:
 * setState posts message 0 to the handler, which fades the view in, counts down two seconds after
 * the last touch, then fades it out and calls onHideComplete. The section indexer and callback
 * need to be set before the first touch, because the touch code calls both without null checks.
 */
package app;

import android.content.Context;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.soldeno.lysn.R;

import java.util.ArrayList;
import common.AppUtils;

/**
 * The inflated layout supplies the preview text, the touch container and the label column, and the
 * touch listener is attached to the container only while the strip is shown.
 */
public class IndexScrollView extends RelativeLayout {
    public interface Callback {
        void onScrollToPosition(int i);

        void onHideComplete();
    }

    private RectF trackRect;
    private float trackWidth = 0.0f;
    private float bottomPadding = 0.0f;
    // 0: hidden, 1: about to show, 2: shown, 3: waiting to hide
    public int state = 0;
    /**
     * Index of the label under the finger during a drag, or -1 when no drag is active.
     */
    private int selectedIndex = -1;
    /**
     * True from an accepted ACTION_DOWN until the next ACTION_UP or ACTION_CANCEL, and it gates
     * move handling.
     */
    private boolean dragging = false;
    private SectionIndexer indexer = null;
    public ArrayList<String> labels = new ArrayList<>();
    TextView previewText;
    View container = null;
    Callback callback;
    OnTouchListener touchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // The action codes are MotionEvent constants: 0 is ACTION_DOWN, 2 is ACTION_MOVE, 1 is
            // ACTION_UP and 3 is ACTION_CANCEL.
            switch (event.getAction()) {
                case 0:
                    // A press is accepted only while the strip is not hidden and has at least one
                    // label, so taps on a hidden strip fall through.
                    if (state != 0 && labels != null && labels.size() > 0 && labels.size() > selectedIndex) {
                        // Moving to state 2 removes the pending hide message, so the strip stays
                        // up for the whole drag.
                        setState(2);
                        dragging = true;
                        selectedIndex = indexForY(event.getY());
                        if (selectedIndex > labels.size() - 1) {
                            selectedIndex = labels.size() - 1;
                        }
                        previewText.setVisibility(View.VISIBLE);
                        previewText.setText(labels.get(selectedIndex));
                        int position = indexer.getPositionForSection(selectedIndex);
                        if (position >= 0) {
                            callback.onScrollToPosition(position);
                        }
                        // Returning true consumes the down event, which is what makes the
                        // container receive the following move and up events.
                        return true;
                    }
                    break;
                case 2:
                    if (IndexScrollView.this.dragging) {
                        int oldIndex = selectedIndex;
                        selectedIndex = indexForY(event.getY());
                        // The list is scrolled only when the finger crosses into another section,
                        // not on every move event.
                        if (oldIndex != selectedIndex) {
                            previewText.setText(labels.get(selectedIndex));
                            int position = indexer.getPositionForSection(selectedIndex);
                            if (position >= 0) {
                                callback.onScrollToPosition(position);
                            }
                        }
                        return true;
                    }
                    break;
                case 1:
                case 3:
                    if (IndexScrollView.this.dragging) {
                        dragging = false;
                        selectedIndex = -1;
                    }
                    previewText.setVisibility(View.INVISIBLE);
                    // The two-second hide countdown restarts only from the shown state, through
                    // setState(3).
                    if (state == 2) {
                        setState(3);
                        break;
                    }
                    break;
            }
            return false;
        }
    };

    public IndexScrollView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.view_index_scroll_view, this, true);
        previewText = (TextView) view.findViewById(R.id.index_scroll_preview);
        container = view.findViewById(R.id.index_scroll_container);
        // The touch track is 20 dp wide at the right edge of the view.
        trackWidth = AppUtils.dpToPx(context, 20.0f);
        bottomPadding = (float) getPaddingBottom();
    }

    public void setIOnIndexScrollViewCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The track spans the full height minus the bottom padding; for example w = 1080, h =
        // 1600, trackWidth = 60 and padding 100 give the rect (1020, 0, 1080, 1500). Only its top
        // and height are used by indexForY.
        this.trackRect = new RectF(((float) w) - trackWidth, 0.0f, (float) w, ((float) h) - bottomPadding);
    }

    public void setSectionIndexer(SectionIndexer indexer) {
        this.indexer = indexer;
    }

    /**
     * Values outside 0 to 3 are ignored. States 1 and 3 reschedule message 0 (at once, or 2000 ms
     * later), and states 0 and 2 only cancel it, so at most one message is pending at a time.
     */
    public final void setState(int state) {
        if (state >= 0 && state <= 3) {
            this.state = state;
            switch (state) {
                case 1:
                    this.handler.removeMessages(0);
                    this.handler.sendEmptyMessageAtTime(0, SystemClock.uptimeMillis());
                    return;
                case 2:
                    this.handler.removeMessages(0);
                    return;
                case 3:
                    this.handler.removeMessages(0);
                    this.handler.sendEmptyMessageAtTime(0, SystemClock.uptimeMillis() + 2000);
                    return;
                default:
                    this.handler.removeMessages(0);
                    return;
            }
        }
    }

    /**
     * Every message acts on the current state rather than on the message itself. Showing goes 1 →
     * 2, and 10 ms later 2 → 3, which arms the two-second hide; hiding goes 3 → 0.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (state) {
                case 1:
                    setState(2);
                    handler.removeMessages(0);
                    handler.sendEmptyMessageAtTime(0, SystemClock.uptimeMillis() + 10);
                    IndexScrollView.this.setVisibility(View.VISIBLE);
                    container.setOnTouchListener(touchListener);
                    previewText.setVisibility(View.INVISIBLE);
                    // The animation is loaded by its raw resource id and attached to the whole
                    // view.
                    Animation fadeIn = AnimationUtils.loadAnimation(IndexScrollView.this.getContext(), 2130772003);
                    IndexScrollView.this.setAnimation(fadeIn);
                    return;
                case 2:
                    setState(3);
                    return;
                case 3:
                    setState(0);
                    handler.removeMessages(0);
                    handler.sendEmptyMessageAtTime(0, SystemClock.uptimeMillis() + 10);
                    Animation anim = AnimationUtils.loadAnimation(IndexScrollView.this.getContext(), 2130772004);
                    IndexScrollView.this.setAnimation(anim);
                    IndexScrollView.this.setVisibility(View.INVISIBLE);
                    container.setOnTouchListener(null);
                    // The listener hears about the hide only after the view is invisible and its
                    // touch listener has been removed.
                    if (callback != null) {
                        callback.onHideComplete();
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    };

    public void setLabels(ArrayList<String> sections) {
        // The label list is always replaced, not merged, and a null argument leaves it empty.
        this.labels.clear();
        if (sections != null) {
            this.labels.addAll(sections);
        }
        LinearLayout indexLayout = (LinearLayout) findViewById(R.id.index_layout);
        if (indexLayout != null) {
            indexLayout.removeAllViews();
            if (sections != null) {
                for (String section : sections) {
                    TextView tv = new TextView(getContext());
                    tv.setTextColor(Color.BLACK);
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.0f);
                    tv.setText(section);
                    tv.setGravity(Gravity.CENTER);
                    // Height 0 with weight 1 gives every label an equal share of the column, while
                    // the separators keep their natural height.
                    LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f);
                    indexLayout.addView(tv, tvParams);
                    // A separator goes between labels, and the loop ends after the label whose
                    // first occurrence is the last element; with duplicate labels indexOf finds
                    // the earliest match.
                    if (sections.indexOf(section) != sections.size() - 1) {
                        TextView tmp = new TextView(getContext());
                        tmp.setTextColor(Color.BLACK);
                        tmp.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.0f);
                        tmp.setText("\u318d");
                        tmp.setGravity(Gravity.CENTER);
                        indexLayout.addView(tmp, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    } else {
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
        // The track bottom moves by the change in padding; going from 0 to 48 px raises it by 48
        // px. Before the first size change there is no track, and only the stored value changes.
        if (this.trackRect != null) {
            this.trackRect.bottom += this.bottomPadding - ((float) bottom);
        }
        this.bottomPadding = (float) bottom;
    }

    /**
     * Empty labels, or a Y above the track, give 0, and a Y at or past the bottom gives the last
     * index.
     */
    private int indexForY(float y) {
        if (labels == null || labels.size() == 0) {
            return 0;
        }
        if (y < trackRect.top) {
            return 0;
        }
        if (y >= trackRect.top + trackRect.height()) {
            return labels.size() - 1;
        }
        // The slot height is truncated to whole pixels, so a 500 px track with 26 labels uses 19
        // px slots and Y = 499 gives 26, which is then clamped to 25.
        int index = (int) ((y - trackRect.top) / ((float) ((int) (trackRect.height() / ((float) labels.size())))));
        return index >= labels.size() ? labels.size() - 1 : index;
    }
}
