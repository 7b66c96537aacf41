package o;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordanex.bubble.sports.R;

import app.CheckItem;
import app.DialogItem;

/**
 * A row of the item dialog's list (o.DialogItemAdapter, layout item_option_list): a check row
 * (app.CheckItem) shows its mark and label in checkArea; an option of types 21 and 22 shows its
 * mark (selectorView) after the text; other rows show only the text (contentView).
 */
final class OptionViewHolder extends RecyclerView.ViewHolder {
    final View rootLayout;
    final TextView contentView;
    final View selectorView;
    final View checkArea;
    final View checkMarkView;
    final TextView checkLabelView;

    OptionViewHolder(View view, int viewType) {
        super(view);
        rootLayout = view.findViewById(R.id.rootLayout);
        contentView = view.findViewById(R.id.contentView);
        selectorView = view.findViewById(R.id.selectorView);
        checkArea = view.findViewById(R.id.checkArea);
        checkMarkView = view.findViewById(R.id.checkMarkView);
        checkLabelView = view.findViewById(R.id.checkLabelView);
        boolean check = viewType == 50;
        contentView.setVisibility(check ? View.GONE : View.VISIBLE);
        checkArea.setVisibility(check ? View.VISIBLE : View.GONE);
        selectorView.setVisibility(viewType == 21 || viewType == 22 ? View.VISIBLE : View.GONE);
    }

    /** Shows the row's text (resource, else spanned, else plain) in its style. */
    void bind(DialogItem item) {
        TextView view = item instanceof CheckItem ? checkLabelView : contentView;
        Context context = view.getContext();
        if (item.textRes != null) {
            view.setText(context.getText(item.textRes));
        } else if (item.spannedText != null) {
            view.setText(item.spannedText);
        } else {
            view.setText(item.text);
        }
        TextStyler.applyTextStyle(view, item);
    }

    /** A tap anywhere on the row runs listener; a row without one takes no tap. */
    void bindClickListener(DialogItem item, View.OnClickListener listener) {
        rootLayout.setOnClickListener(listener);
        rootLayout.setClickable(listener != null);
    }
}
