/*
 * Looks up the children of a result view by id once and keeps them in fields, so callers reach the
 * list, footer and container parts without searching again. Unlike ChatRoomItemHolder it does not
 * keep the root view, and the label and icon fields stay package-private.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

public final class SearchResultHolder {
    public FrameView frameView;
    View dividerView;
    public ListView listView;
    public View footerView;
    public LinearLayout containerLayout;
    TextView titleText;
    ImageView iconImage;
    TextView subtitleText;

    /**
     * All eight lookups run on the given view, and an id missing from it leaves that field null.
     */
    public SearchResultHolder(View view) {
        View findViewById = view.findViewById(2131297962);
        // Every lookup is cast to its field's type (FrameView, ListView, LinearLayout, TextView or
        // ImageView), so a view of another type at that id throws ClassCastException.
        this.frameView = (FrameView) findViewById;
        View findViewById2 = view.findViewById(2131297739);
        this.dividerView = findViewById2;
        View findViewById3 = view.findViewById(2131297401);
        this.listView = (ListView) findViewById3;
        View findViewById4 = view.findViewById(2131297869);
        this.footerView = findViewById4;
        View findViewById5 = view.findViewById(2131297864);
        this.containerLayout = (LinearLayout) findViewById5;
        View findViewById6 = view.findViewById(2131297865);
        this.titleText = (TextView) findViewById6;
        View findViewById7 = view.findViewById(2131297867);
        this.iconImage = (ImageView) findViewById7;
        View findViewById8 = view.findViewById(2131297866);
        this.subtitleText = (TextView) findViewById8;
    }
}
