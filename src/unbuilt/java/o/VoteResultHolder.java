/*
 * Two RecyclerView view holders for vote results. The outer one looks up the parts of a result row
 * once, in its constructor, and keeps them in public fields for the binding code. The nested one
 * wraps a row that is itself a ResultItemView.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordanex.bubble.sports.R;

/**
 * Holder for one vote result row: percent, count, icon, selection mark and layout parts.
 */
public final class VoteResultHolder extends RecyclerView.ViewHolder {
    public View containerView;
    public View titleContainer;
    public View dividerView;
    public TextView percentView;
    public TextView countView;
    public ImageView iconView;
    public View selectedView;

    /**
     * Each lookup runs once per holder. An id missing from itemView leaves its field null, and a
     * view of the wrong type makes its cast throw.
     */
    public VoteResultHolder(View itemView) {
        super(itemView);
        containerView = (View) itemView.findViewById(R.id.resultContainer);
        titleContainer = (View) itemView.findViewById(R.id.titleContainer);
        dividerView = (View) itemView.findViewById(R.id.dividerView);
        percentView = (TextView) itemView.findViewById(R.id.percentView);
        countView = (TextView) itemView.findViewById(R.id.resultCountView);
        iconView = (ImageView) itemView.findViewById(R.id.resultIconView);
        selectedView = (View) itemView.findViewById(R.id.selectedView);
    }

    public static final class ResultView extends RecyclerView.ViewHolder {
        /**
         * Same object as itemView, kept under its own type so binding needs no cast.
         */
        public ResultItemView resultView;

        /**
         * itemView must itself be a ResultItemView; any other view makes this cast throw
         * ClassCastException.
         */
        public ResultView(View itemView) {
            super(itemView);
            resultView = (ResultItemView) itemView;
        }
    }
}
