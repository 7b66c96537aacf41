/*
 * Shows PostItem images as a horizontally scrolling strip in one of two modes: a timeline mode
 * that shows at most ten items and tells the adapter how many were left out, and a posting mode
 * that shows the caller's whole list with removal enabled. The constructor sets up the layout and
 * works out one tile size that all instances share. Each setter builds a fresh MultiImageAdapter
 * and hands it the current listener, so the listener must be set before the setter is called.
 */
package o;

import common.AppUtils;
import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soldeno.lysn.moim.domain.PostItem;

import java.util.ArrayList;

public class ConsumeResult extends RecyclerView {
    private int edgePaddingDp = 16;
    private int spacingDp = 8;
    private Context context = null;
    private ArrayList<PostItem> items = null;
    public MultiImageAdapter adapter = null;
    private OnImageActionListener listener = null;
    /**
     * Static, so the first constructed view computes it and every later instance reuses that
     * value.
     */
    private static int itemSize = 0;

    /**
     * The adapter receives this reference when it is built, so assigning a new listener later does
     * not reach an adapter that already exists.
     */
    public void setIOnMoimMultiImageViewCallback(OnImageActionListener listener) {
        this.listener = listener;
    }

    public interface OnImageActionListener {
        void onImageClicked(int index);
        void onImageRemoved(int index);
    }

    public ConsumeResult(Context context) {
        this(context, null);
    }

    public ConsumeResult(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConsumeResult(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        setNestedScrollingEnabled(false);
        setClipToPadding(false);
        setHasFixedSize(true);

        if(itemSize <= 0) {
            // The shift doubles the edge padding. For example, on a 1080px screen at 3x density:
            // 1080 - (48*2 + 24) = 960, so each tile is 480px and two tiles fit side by side.
            int containerWidth = AppUtils.getScreenWidth(this.context) - ((AppUtils.dpToPx(this.context, (float) edgePaddingDp) << 1) + AppUtils.dpToPx(this.context, (float) spacingDp));
            int width = containerWidth/2;
            itemSize = width;
        }
    }

    /**
     * 최근 목록에 들어가는 이미지 뷰 설정 관련 함수
     * @param items 보여줄 이미지 목록
     */
    public void setTimeLineMultiImageView(ArrayList<PostItem> items) {
        this.items = new ArrayList<>();
        this.items.clear();
        int remainedCount = -1;
        // With 13 items, remainedCount becomes 3 and only the first ten are kept; with ten or
        // fewer it stays -1.
        if(items.size() > 10) {
            remainedCount = items.size() - 10;
            items = new ArrayList<>(items.subList(0, 10));
        }
        this.items.addAll(items);
        spacingDp = 8;
        // Only one decoration is ever added, so its spacing comes from whichever setter first ran
        // on this view.
        if(getItemDecorationCount() <= 0) {
            addItemDecoration(new SpaceItemDecoration(spacingDp));
        }
        int horizontal = AppUtils.dpToPx(getContext(), (float) edgePaddingDp);
        setPadding(horizontal, 0, horizontal, 0);

        adapter = new MultiImageAdapter(this.items, remainedCount, listener);
        adapter.imageSize = itemSize;
        adapter.imageRemovalFlag = 0;
        setAdapter(adapter);
    }

    /**
     * 글 작성 중에 보여주는 이미지 뷰
     * @param items 보여줄 이미지 목록
     */
    public void setPostingMultiImageView(ArrayList<PostItem> items) {
        // Keeps the caller's own list rather than a copy, unlike the timeline setter.
        this.items = items;
        spacingDp = 10;
        if(getItemDecorationCount() <= 0) {
            addItemDecoration(new SpaceItemDecoration(spacingDp));
        }
        int horizontal = AppUtils.dpToPx(getContext(), (float) edgePaddingDp);
        setPadding(horizontal, 0, horizontal, 0);

        adapter = new MultiImageAdapter(this.items, -1, listener);
        // Flag 1 turns on removal here; the timeline mode sets 0.
        adapter.imageRemovalFlag = 1;
        setAdapter(adapter);
    }
}
