package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A panel that is shown or hidden as a whole: layouts group_bubble_manage_view, frgament_select_oauth_task (the bound panel of o.DialogTextBindingImpl) and photo_quality_layout (o.PhotoQualityFragment) (nothing in the tree holds it under another name).
 * getClickableIds names the views whose tap closes it (o.PhotoQualityFragment's quality guide).
 */
public class PanelLayout extends LinearLayout {
    public PanelLayout(Context context) {
        super(context);
    }

    public PanelLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /** The ids of the panel and of its children that have one: a tap on any of them closes the panel. */
    public int[] getClickableIds() {
        java.util.ArrayList<Integer> ids = new java.util.ArrayList<>();
        if (getId() != NO_ID) {
            ids.add(getId());
        }
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getId() != NO_ID) {
                ids.add(getChildAt(i).getId());
            }
        }
        int[] result = new int[ids.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = ids.get(i);
        }
        return result;
    }
}
