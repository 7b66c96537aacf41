package o;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** One entry of the photo editor's filter strip: the filtered thumbnail over the filter's name; selected while chosen. */
final class FilterItemView extends LinearLayout {
    final ImageView imageView;
    private final TextView nameView;

    FilterItemView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = getResources().getDimensionPixelSize(R.dimen.photo_edit_filter_thumb_padding);
        setPadding(padding, padding, padding, padding);
        int size = getResources().getDimensionPixelSize(R.dimen.photo_edit_filter_thumb_size);
        imageView = new ImageView(context);
        addView(imageView, new LayoutParams(size, size));
        nameView = new TextView(context);
        nameView.setGravity(Gravity.CENTER);
        nameView.setTextSize(11.0f);
        addView(nameView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    void setFilterName(String name) {
        nameView.setText(name);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // The chosen filter's thumbnail is shown at full strength, the others dimmed.
        imageView.setAlpha(selected ? 1.0f : 0.6f);
    }
}
