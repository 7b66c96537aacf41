package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import common.AppUtils;

/**
 * The emotion picker over a post: the six emotion icons (types 1 to 6) in its first LinearLayout
 * child (the layout's container; itself when it has none). {@link #setData} marks the post's
 * current emotion; a tap reports the type to the listener.
 */
public class EmotionChooseView extends RelativeLayout {
    public interface EmotionSelectListener {
        void onSelect(int emotionType);
    }

    private static final int[] ICONS = {R.drawable.ic_emotion_01, R.drawable.ic_emotion_02, R.drawable.ic_emotion_03,
            R.drawable.ic_emotion_04, R.drawable.ic_emotion_05, R.drawable.ic_emotion_06};
    private EmotionSelectListener listener;
    private LinearLayout container;

    public EmotionChooseView(Context context) {
        super(context);
    }

    public EmotionChooseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIOnMoimEmotionChooseCallback(EmotionSelectListener listener) {
        this.listener = listener;
    }

    /** Shows the icons with {@code emotionType} (0: none) marked. */
    public void setData(int emotionType) {
        if (container == null) {
            for (int i = 0; i < getChildCount() && container == null; i++) {
                if (getChildAt(i) instanceof LinearLayout) {
                    container = (LinearLayout) getChildAt(i);
                }
            }
            if (container == null) {
                container = new LinearLayout(getContext());
                addView(container);
            }
            container.setOrientation(LinearLayout.HORIZONTAL);
        }
        container.removeAllViews();
        int size = AppUtils.dpToPx(getContext(), 36.0f);
        int padding = AppUtils.dpToPx(getContext(), 4.0f);
        for (int i = 0; i < ICONS.length; i++) {
            final int type = i + 1;
            ImageView icon = new ImageView(getContext());
            icon.setImageResource(ICONS[i]);
            icon.setPadding(padding, padding, padding, padding);
            // The current emotion is shown at full strength, the others dimmed.
            icon.setAlpha(emotionType == type || emotionType <= 0 ? 1.0f : 0.5f);
            icon.setSelected(emotionType == type);
            icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onSelect(type);
                    }
                }
            });
            container.addView(icon, new LinearLayout.LayoutParams(size, size));
        }
    }
}
