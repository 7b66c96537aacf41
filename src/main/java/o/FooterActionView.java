package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The post's footer actions (written from o/PostItemBinderFooterActionCallback). Which of its views
 * reports which Callback event is not shown anywhere in the tree, so it only keeps the Callback.
 */
public class FooterActionView extends LinearLayout {
    public interface Callback {
        void onStart();

        void onProgress(long value);

        void onComplete(long value);
    }

    Callback callback;

    public FooterActionView(Context context) {
        super(context);
    }

    public FooterActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
