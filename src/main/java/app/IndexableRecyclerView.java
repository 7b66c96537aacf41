/*
 * Links a RecyclerView to an IndexScrollView side index. A fling over the list shows the strip
 * when it has labels, and a position picked on the strip scrolls the list. The adapter, labels and
 * bottom padding given to the list are passed on to the strip. The strip reaches these only after
 * setIndexScrollView; earlier calls affect just the list. An optional IndexCallback hears about
 * toggles on fling and about the strip finishing its hide.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.SectionIndexer;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.AbstractCollection;
import java.util.ArrayList;

public class IndexableRecyclerView extends RecyclerView {

    /**
     * Stays null until setIndexScrollView, and every use checks for that.
     */
    IndexScrollView indexScroller = null;

    public IndexableRecyclerView(Context context) {
        super(context);
    }

    /**
     * Optional listener. Each call site checks it for null.
     */
    IndexCallback callback;

    public void setIOnIndexableListView2Callback(IndexCallback callback) {
        this.callback = callback;
    }

    public IndexableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndexableRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private GestureDetector gestureDetector = null;

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The detector is built on the first touch event and then reused, so it sees every event
        // before the list handles it.
        if (gestureDetector == null) {
            final IndexableRecyclerView recycler = this;
            gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                    if (recycler.indexScroller != null) {
                        IndexScrollView scroller = recycler.indexScroller;
                        AbstractCollection items;
                        int size = 0;
                        // A strip whose labels are null or empty counts as size 0, so the fling
                        // leaves the strip and callback alone.
                        if (scroller != null && (items = scroller.labels) != null) {
                            size = items.size();
                        }
                        if (size > 0) {
                            // State 0 moves to 1 and state 3 is set to 3 again. Any other state is
                            // left unchanged, but the callback below still fires.
                            if (recycler.indexScroller.state == 0) {
                                recycler.indexScroller.setState(1);
                            } else if (recycler.indexScroller.state == 3) {
                                recycler.indexScroller.setState(3);
                            }
                            IndexCallback indexCallback = recycler.callback;
                            if (indexCallback != null) {
                                indexCallback.onIndexToggled();
                            }

                        }
                    }
                    return super.onFling(e1, e2, velocityX, velocityY);
                }
            });
        }
        // The detector's result is ignored, and the list always handles the event too, so a fling
        // still scrolls the list.
        gestureDetector.onTouchEvent(ev);
        return super.onTouchEvent(ev);
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        super.setAdapter(adapter);
        if (indexScroller != null) {
            // The adapter must implement SectionIndexer once a strip is attached, or the cast
            // throws ClassCastException. A null adapter passes the cast.
            indexScroller.setSectionIndexer((SectionIndexer) adapter);
        }
    }

    public void setLabels(ArrayList<String> labels) {
        if (indexScroller != null) {
            indexScroller.setLabels(labels);
        }
    }

    public void setIndexScrollView(IndexScrollView v) {
        final IndexableRecyclerView view = this;
        // Sets a new callback on v before storing it, replacing whatever callback v had.
        v.setIOnIndexScrollViewCallback(new IndexScrollView.Callback() {
            // The index strip reports when it has hidden again; the list reports that as the end
            // of an index scroll.
            @Override
            public final void onHideComplete() {
                if (view.callback != null) {
                    view.callback.onIndexScrollStart();
                }
            }

            @Override
            public final void onScrollToPosition(int position) {
                // Negative positions are ignored. The cast requires the layout manager to be a
                // LinearLayoutManager or a subclass of it.
                if (view.getLayoutManager() != null && position >= 0) {
                    ((LinearLayoutManager) view.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                }
            }
        });
        indexScroller = v;
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
        if (indexScroller != null) {
            // Only the bottom padding is passed on. The strip's left, top and right padding are
            // set to zero.
            indexScroller.setPadding(0, 0, 0, bottom);
        }
    }

    /**
     * Together with isPaddingOffsetRequired returning true, the negative top and positive bottom
     * offsets widen the region by the padding at both ends.
     */
    @Override
    protected int getTopPaddingOffset() {
        return -getPaddingTop();
    }

    @Override
    protected int getBottomPaddingOffset() {
        return getPaddingBottom();
    }

    @Override
    protected boolean isPaddingOffsetRequired() {
        return true;
    }

    /**
     * Listener for index events raised by IndexableRecyclerView.
     */
    public interface IndexCallback {

        void onIndexScrollStart();

        void onIndexToggled();
    }
}
