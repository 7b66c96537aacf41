package app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for the message bubble's status area (layout view_chat_message; app.ChatMessageView sets
 * its status view's anchorId to R.id.below or R.id.bottom when a row is selected). How the first
 * commit placed a child by its anchor stands nowhere, so this layout keeps the anchor in each
 * child's LayoutParams and lays children out as a FrameLayout.
 */
public class MessageBubbleLayout extends FrameLayout {
    public MessageBubbleLayout(Context context) {
        super(context);
    }

    public MessageBubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        return new LayoutParams(params);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof LayoutParams;
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        /** The id the child is anchored to (R.id.below or R.id.bottom); 0 when none is set. */
        public int anchorId;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
