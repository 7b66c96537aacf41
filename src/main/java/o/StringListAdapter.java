/*
 * ArrayAdapter that shows each string as a plain TextView built in code rather than inflated from
 * a layout. The constructor converts fixed dp sizes to pixels once, and getView applies them only
 * when it must create a new view. Recycled views keep their styling and just get new text.
 */
package o;

import common.AppUtils;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public final class StringListAdapter extends ArrayAdapter<String> {
    private int horizontalPadding;
    private Context context;
    private int verticalPadding;
    private int minHeight;

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        String item = getItem(i);
        // Styling runs only for a fresh view; a recycled convertView already carries it, so only
        // the text is updated below.
        if (view == null) {
            view = new TextView(this.context);
            TypedValue typedValue = new TypedValue();
            TextView textView = (TextView) view;
            // Gravity 19 is left plus vertical centre.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
            textView.setGravity(19);
            textView.setTextColor(Color.BLACK);
            textView.setMinHeight(this.minHeight);
            view.setPadding(this.horizontalPadding, this.verticalPadding, this.horizontalPadding, this.verticalPadding);
            // Resolving selectableItemBackground from the theme gives the row the theme's standard
            // pressed-state background.
            getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
            view.setBackgroundResource(typedValue.resourceId);
            view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        ((TextView) view).setText(item);
        return view;
    }

    public StringListAdapter(Context context2, List<String> list) {
        super(context2, android.R.id.text1, list);
        this.context = context2;
        // Computed once per adapter: 46dp minimum row height, 16dp side padding and 10dp top and
        // bottom padding.
        this.minHeight = AppUtils.dpToPx(this.context, 46.0f);
        this.horizontalPadding = AppUtils.dpToPx(this.context, 16.0f);
        this.verticalPadding = AppUtils.dpToPx(this.context, 10.0f);
    }
}
