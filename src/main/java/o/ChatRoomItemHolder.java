/*
 * Caches the child views of one inflated item, found by view id under the given root, so later
 * code reads fields instead of searching the hierarchy again. The root itself is kept in rootView,
 * and subtitleView alone is package-private.
 */
package o;

import android.view.View;
import android.widget.TextView;

public final class ChatRoomItemHolder {
    public View rootView;
    public View titleView;
    public View contentView;
    View subtitleView;
    public TextView durationText;
    public TextView timeText;
    public View playButton;
    public View stopButton;
    public View nextButton;
    public View closeButton;

    /**
     * Each lookup runs once per holder, and any id not found under the root leaves its field null.
     */
    public ChatRoomItemHolder(View view) {
        this.rootView = view;
        View findViewById = view.findViewById(2131297875);
        this.titleView = findViewById;
        View findViewById2 = this.rootView.findViewById(2131297881);
        this.contentView = findViewById2;
        View findViewById3 = this.rootView.findViewById(2131297879);
        this.subtitleView = findViewById3;
        View findViewById4 = this.rootView.findViewById(2131297883);
        // Only these two lookups are cast, so the views at those ids must be TextViews; any other
        // type throws ClassCastException here.
        this.durationText = (TextView) findViewById4;
        View findViewById5 = this.rootView.findViewById(2131297885);
        this.timeText = (TextView) findViewById5;
        View findViewById6 = this.rootView.findViewById(2131297878);
        this.playButton = findViewById6;
        View findViewById7 = this.rootView.findViewById(2131297884);
        this.stopButton = findViewById7;
        View findViewById8 = this.rootView.findViewById(2131297882);
        this.nextButton = findViewById8;
        View findViewById9 = this.rootView.findViewById(2131297877);
        this.closeButton = findViewById9;
    }
}
