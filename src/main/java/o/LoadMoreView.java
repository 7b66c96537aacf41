package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The post content's load-more row (written from o/PostItemBinderLoadMoreCallback): a tap asks
 * its Callback for more.
 */
public class LoadMoreView extends AppCompatTextView {
    public interface Callback {
        void onLoadMore();

        void onRefresh();
    }

    public LoadMoreView(Context context) {
        super(context);
    }

    public LoadMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(final Callback callback) {
        setOnClickListener(v -> callback.onLoadMore());
    }
}
