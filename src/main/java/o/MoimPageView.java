package o;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tordanex.bubble.sports.R;

/**
 * A page of o.MoimTabFragment (page 0 and 1 of a moim, for a user), which reports its unread count
 * and the links tapped in it to the tab. Stand-in: what a page lists, and where it loads it from,
 * stand nowhere in the source, so the page shows the empty-list text and reports no count or link.
 */
public class MoimPageView extends FrameLayout {
    public final long userId;
    public final long moimId;
    public final int type;
    public final OnPageActionListener listener;

    public interface OnPageActionListener {
        void onLinkClick(String url);

        void onCountChanged(int count);
    }

    public MoimPageView(Context context, long userId, long moimId, int type, OnPageActionListener listener) {
        super(context);
        this.userId = userId;
        this.moimId = moimId;
        this.type = type;
        this.listener = listener;
        TextView empty = new TextView(context);
        empty.setText(R.string.text_result_no_item);
        addView(empty, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
