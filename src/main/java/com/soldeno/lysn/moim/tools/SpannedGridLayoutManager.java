/*
 * Custom RecyclerView layout that places items on a square-cell grid and scrolls it vertically.
 * onLayoutChildren works out the cell side from the width, lets placeItems give each item a cell
 * rectangle in cells, clamps scrollOffset and calls fill. fill attaches and lays out only the
 * items that overlap the visible band and recycles the rest. scrollVerticallyBy moves scrollOffset
 * and calls fill again. cells, cellSize and rowCount come from the latest layout, so scrolling and
 * scrollToPosition use those until the next layout.
 */
package com.soldeno.lysn.moim.tools;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical grid of square cells, COLUMN_COUNT wide, in which each item covers the cells its
 * SpanInfo gives (columns x rows). Items go to the first free place in reading order; a "full"
 * item starts below everything placed before it. lastVisibleItemPosition is the last item shown
 * after the latest layout or scroll.
 */
public class SpannedGridLayoutManager extends RecyclerView.LayoutManager {
    public static final int COLUMN_COUNT = 3;

    /**
     * The cells an item covers.
     */
    public static class SpanInfo {
        public final int columnSpan;
        public final int rowSpan;
        public final boolean full;

        public SpanInfo(int columnSpan, int rowSpan, boolean full) {
            // Example: columnSpan 5 becomes 3 and 0 becomes 1, and rowSpan -2 becomes 1; the
            // column search in placeItems needs columnSpan to be at most COLUMN_COUNT to find a
            // place.
            this.columnSpan = Math.max(1, Math.min(COLUMN_COUNT, columnSpan));
            this.rowSpan = Math.max(1, rowSpan);
            this.full = full;
        }
    }

    /**
     * A null lookup, or a null SpanInfo for a position, places that item as a single 1x1 cell that
     * is not full.
     */
    public interface SpanSizeLookup {
        SpanInfo getSpanSize(int position);
    }

    private final SpanSizeLookup lookup;
    /**
     * Where each item lies, in cells: left, top, right and bottom.
     */
    private final List<Rect> cells = new ArrayList<>();
    /**
     * Integer division leaves up to two pixels unused at the right; for example, 1000 px of inner
     * width gives 333.
     */
    private int cellSize;
    /**
     * Pixels scrolled from the top of the content, kept between 0 and maxScroll().
     */
    private int scrollOffset;
    /**
     * Height of the grid in rows; rowCount times cellSize is the content height.
     */
    private int rowCount;
    public int lastVisibleItemPosition = RecyclerView.NO_POSITION;

    public SpannedGridLayoutManager(SpanSizeLookup lookup) {
        this.lookup = lookup;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Clears the state of the previous layout so that no old rectangle is used with an empty
        // adapter.
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            cells.clear();
            rowCount = 0;
            scrollOffset = 0;
            lastVisibleItemPosition = RecyclerView.NO_POSITION;
            return;
        }
        cellSize = (getWidth() - getPaddingLeft() - getPaddingRight()) / COLUMN_COUNT;
        placeItems(state.getItemCount());
        // Example: an offset of 900 with a new maxScroll of 199 becomes 199. This needs cellSize
        // and rowCount, so it must follow the two lines above.
        scrollOffset = Math.max(0, Math.min(scrollOffset, maxScroll()));
        fill(recycler);
    }

    /**
     * Finds the cells of every item, in reading order.
     */
    private void placeItems(int itemCount) {
        cells.clear();
        rowCount = 0;
        // One boolean[COLUMN_COUNT] per row, added only when a placed item reaches that row.
        List<boolean[]> taken = new ArrayList<>();
        // Every row above this one is full, so the search for an item that is not full starts
        // here. Example with spans 2x2, 1x1, 1x1, 1x1: the items land at column 0 row 0, column 2
        // row 0, column 2 row 1 and column 0 row 2, and rowCount becomes 3.
        int firstFreeRow = 0;
        for (int position = 0; position < itemCount; position++) {
            SpanInfo span = lookup != null ? lookup.getSpanSize(position) : null;
            if (span == null) {
                span = new SpanInfo(1, 1, false);
            }
            // A full item starts at rowCount, below every placed item, and its gaps above stay
            // open for later items that are not full.
            int row = span.full ? rowCount : firstFreeRow;
            int column = 0;
            search:
            for (; ; row++) {
                for (column = 0; column + span.columnSpan <= COLUMN_COUNT; column++) {
                    if (isFree(taken, row, column, span)) {
                        break search;
                    }
                }
            }
            for (int r = row; r < row + span.rowSpan; r++) {
                while (taken.size() <= r) {
                    taken.add(new boolean[COLUMN_COUNT]);
                }
                for (int c = column; c < column + span.columnSpan; c++) {
                    taken.get(r)[c] = true;
                }
            }
            // Rectangle in cells, with right and bottom exclusive, so width() and height() give
            // the spans.
            cells.add(new Rect(column, row, column + span.columnSpan, row + span.rowSpan));
            rowCount = Math.max(rowCount, row + span.rowSpan);
            // Stops at taken.size(), so firstFreeRow never points past the allocated rows.
            while (firstFreeRow < taken.size() && isRowFull(taken.get(firstFreeRow))) {
                firstFreeRow++;
            }
        }
    }

    private static boolean isFree(List<boolean[]> taken, int row, int column, SpanInfo span) {
        for (int r = row; r < row + span.rowSpan; r++) {
            if (r >= taken.size()) {
                continue;
            }
            for (int c = column; c < column + span.columnSpan; c++) {
                if (taken.get(r)[c]) {
                    return false;
                }
            }
        }
        return true;
    }

    private static boolean isRowFull(boolean[] row) {
        for (boolean cell : row) {
            if (!cell) {
                return false;
            }
        }
        return true;
    }

    private int maxScroll() {
        int visible = getHeight() - getPaddingTop() - getPaddingBottom();
        // Example: 3 rows of 333 px with 800 px visible gives 199; content shorter than the view
        // gives 0.
        return Math.max(0, rowCount * cellSize - visible);
    }

    /**
     * Shows the items that lie in the visible part and recycles the others.
     */
    private void fill(RecyclerView.Recycler recycler) {
        // Children are keyed by adapter position so that a view still visible is reused instead of
        // being fetched and measured again.
        SparseArray<View> attached = new SparseArray<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            attached.put(getPosition(child), child);
        }
        for (int i = 0; i < attached.size(); i++) {
            detachView(attached.valueAt(i));
        }
        // top and bottom are the visible band in content pixels; an item that only touches an edge
        // counts as outside.
        int top = scrollOffset;
        int bottom = scrollOffset + getHeight() - getPaddingTop() - getPaddingBottom();
        lastVisibleItemPosition = RecyclerView.NO_POSITION;
        for (int position = 0; position < cells.size(); position++) {
            Rect cell = cells.get(position);
            int itemTop = cell.top * cellSize;
            int itemBottom = cell.bottom * cellSize;
            if (itemBottom <= top || itemTop >= bottom) {
                continue;
            }
            View view = attached.get(position);
            if (view != null) {
                // A reused view is attached again without a new measure pass.
                attachView(view);
                attached.remove(position);
            } else {
                view = recycler.getViewForPosition(position);
                addView(view);
                // Example: a 2x2 item with cellSize 333 is measured exactly 666 by 666.
                int widthSpec = View.MeasureSpec.makeMeasureSpec(cell.width() * cellSize, View.MeasureSpec.EXACTLY);
                int heightSpec = View.MeasureSpec.makeMeasureSpec(cell.height() * cellSize, View.MeasureSpec.EXACTLY);
                view.measure(widthSpec, heightSpec);
            }
            int left = getPaddingLeft() + cell.left * cellSize;
            // Negative for an item that is partly scrolled off the top.
            int viewTop = getPaddingTop() + itemTop - scrollOffset;
            layoutDecorated(view, left, viewTop, left + cell.width() * cellSize, viewTop + cell.height() * cellSize);
            // Positions rise in this loop, so the last value written is the largest position laid
            // out.
            lastVisibleItemPosition = position;
        }
        for (int i = 0; i < attached.size(); i++) {
            // Views left in attached are no longer in the band and go back to the recycler.
            recycler.recycleView(attached.valueAt(i));
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Example: offset 150, dy 100 and maxScroll 199 give 199, and 49 is returned, which tells
        // RecyclerView that the end was reached.
        int target = Math.max(0, Math.min(scrollOffset + dy, maxScroll()));
        int scrolled = target - scrollOffset;
        scrollOffset = target;
        fill(recycler);
        return scrolled;
    }

    @Override
    public void scrollToPosition(int position) {
        // Before the first layout cells is empty, so every position is ignored.
        if (position >= 0 && position < cells.size()) {
            // Puts the item's top row at the top of the view unless that would scroll past the
            // end; the layout it requests then keeps this offset.
            scrollOffset = Math.min(cells.get(position).top * cellSize, maxScroll());
            requestLayout();
        }
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        return scrollOffset;
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        return rowCount * cellSize;
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }
}
