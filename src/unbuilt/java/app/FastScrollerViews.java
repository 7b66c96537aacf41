/*
 * Looks up the fast-scroller child views once from a given root and keeps them in public fields
 * for callers. Every lookup after the first searches inside the container, so the root must hold a
 * view with id fastscroller that contains the other ids.
 */
package app;

import android.view.View;
import android.widget.TextView;

import com.soldeno.lysn.R;

public final class FastScrollerViews {
    public View container;
    public TextView label;
    public ScrollBarView scrollBar;
    public View section;
    public View thumb;
    public View handle;
    public View track;


    public FastScrollerViews(View view) {
        View child = view.findViewById(R.id.fastscroller);
        this.container = child;
        // A root without the fastscroller id leaves container null, and this call then throws
        // NullPointerException.
        child = this.container.findViewById(R.id.fastscroller_handle);
        this.handle = child;
        child = this.container.findViewById(R.id.fastscroller_label);
        // This cast throws ClassCastException if the label id is bound to a view that is not a
        // TextView; the scrollbar cast below has the same rule.
        this.label = (TextView)child;
        child = this.container.findViewById(R.id.fastscroller_scrollbar);
        this.scrollBar = (ScrollBarView)child;
        child = this.container.findViewById(R.id.fastscroller_bubble);
        this.thumb = child;
        child = this.container.findViewById(R.id.fastscroller_section);
        this.section = child;
        child = this.container.findViewById(R.id.fastscroller_track);
        this.track = child;
    }
}
