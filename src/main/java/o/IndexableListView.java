/*
 * List view paired with an IndexScrollView side index. setIndexScrollView installs a callback that
 * moves the list when the index picks a position, and setAdapter hands the adapter to the index as
 * its SectionIndexer. setLabels and setPadding pass labels and bottom padding on to the index.
 * Touches also go through a GestureDetector, so a fling updates the index view's state while it
 * has labels.
 */
package o;

import app.IndexScrollView;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SectionIndexer;

import java.util.ArrayList;

public class IndexableListView extends ListView {
    IndexableListener indexableListener;
    /**
     * Only stored; the overrides below do not call the ListView versions, so the platform's own
     * fast scroller is not turned on by them.
     */
    private boolean fastScrollEnabled = false;
    private GestureDetector gestureDetector = null;
    IndexScrollView indexScrollView = null;

    public interface IndexableListener {
    }

    public IndexableListView(Context context) {
        super(context);
    }

    public IndexableListView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public IndexableListView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public void setIOnIndexableListViewCallback(IndexableListener listener) {
        this.indexableListener = listener;
    }

    @Override // android.widget.AbsListView
    public boolean isFastScrollEnabled() {
        return this.fastScrollEnabled;
    }

    @Override // android.widget.AbsListView
    public void setFastScrollEnabled(boolean bEnabled) {
        this.fastScrollEnabled = bEnabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Built on the first touch and reused for every later event.
        if (this.gestureDetector == null) {
            this.gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override // android.view.GestureDetector.SimpleOnGestureListener
                public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
                    if (IndexableListView.this.indexScrollView == null) {
                        return super.onFling(motionEvent, motionEvent2, velocityX, velocityY);
                    }
                    // Zero when the index view or its label list is missing, in which case the
                    // fling is left to the default handling.
                    int size = (IndexableListView.this.indexScrollView == null || IndexableListView.this.indexScrollView.labels == null) ? 0 : IndexableListView.this.indexScrollView.labels.size();
                    if (size <= 0) {
                        return super.onFling(motionEvent, motionEvent2, velocityX, velocityY);
                    }
                    // A fling moves the index view from state 0 to 1 and sets state 3 again when
                    // it is already 3; other states are left alone.
                    if (IndexableListView.this.indexScrollView.state == 0) {
                        IndexableListView.this.indexScrollView.setState(1);
                    } else if (IndexableListView.this.indexScrollView.state == 3) {
                        IndexableListView.this.indexScrollView.setState(3);
                    }
                    IndexableListener indexableListener = IndexableListView.this.indexableListener;
                    return super.onFling(motionEvent, motionEvent2, velocityX, velocityY);
                }
            });
        }
        // The detector sees each event first; the list's own scrolling still gets every event and
        // decides the return value.
        this.gestureDetector.onTouchEvent(motionEvent);
        return super.onTouchEvent(motionEvent);
    }

    @Override // android.widget.AdapterView
    public void setAdapter(ListAdapter listAdapter) {
        super.setAdapter(listAdapter);
        IndexScrollView scrollView = this.indexScrollView;
        if (scrollView != null) {
            // The adapter must implement SectionIndexer while an index view is attached, or this
            // cast throws ClassCastException.
            scrollView.setSectionIndexer((SectionIndexer) listAdapter);
        }
    }

    public void setLabels(ArrayList<String> arrayList) {
        IndexScrollView scrollView = this.indexScrollView;
        if (scrollView != null) {
            // Ignored until an index view is attached.
            scrollView.setLabels(arrayList);
        }
    }

    public void setIndexScrollView(IndexScrollView scrollView) {
        scrollView.setIOnIndexScrollViewCallback(new IndexScrollView.Callback() {
            @Override // app.IndexScrollView.Callback
            public void onScrollToPosition(int index) {
                // The index counts adapter rows, so header views are added: with 2 headers, index
                // 5 selects list position 7.
                IndexableListView.this.setSelection(IndexableListView.this.getHeaderViewsCount() + index);
            }

            @Override // app.IndexScrollView.Callback
            public void onHideComplete() {
                IndexableListener indexableListener = IndexableListView.this.indexableListener;
            }
        });
        // An adapter set earlier is not handed to this view, so call this before setAdapter.
        this.indexScrollView = scrollView;
    }

    @Override // android.view.View
    public void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
        IndexScrollView scrollView = this.indexScrollView;
        if (scrollView != null) {
            // Only the bottom padding is mirrored to the index view; its other sides are set to
            // zero.
            scrollView.setPadding(0, 0, 0, bottom);
        }
    }
}
