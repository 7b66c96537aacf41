package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A panel that is shown or hidden as a whole: layouts group_bubble_manage_view, frgament_select_oauth_task (the bound panel of o.DialogTextBindingImpl) and photo_quality_layout (o.PhotoQualityFragment) (written by H2, session 6: nothing in the tree holds it under another name). Constructors only:
 * no caller calls a member of its own.
 */
public class PanelLayout extends LinearLayout {
    public PanelLayout(Context context) {
        super(context);
    }

    public PanelLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
