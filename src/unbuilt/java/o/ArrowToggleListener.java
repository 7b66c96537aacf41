/*
 * Click listener that toggles a panel: a visible content view becomes INVISIBLE and shows the up
 * arrow, while any other state becomes VISIBLE and shows the down arrow.
 */
package o;

import android.view.View;

import com.tordanex.bubble.sports.R;

public final class ArrowToggleListener implements View.OnClickListener {
    private PanelHolder holder;

    @Override
    public final void onClick(View view) {
        PanelHolder holder = this.holder;
        // 0 is View.VISIBLE and 4 is View.INVISIBLE, which keeps the view's space; a GONE view is
        // also reopened.
        if (holder.contentView.getVisibility() == 0) {
            holder.contentView.setVisibility(4);
            holder.contentView.requestLayout();
            holder.arrowIcon.setImageResource(R.drawable.ic_arrow_02_up);
            return;
        }
        holder.contentView.setVisibility(0);
        holder.contentView.requestLayout();
        holder.arrowIcon.setImageResource(R.drawable.ic_arrow_02_down);
    }

    public ArrowToggleListener(PanelHolder holder2) {
        this.holder = holder2;
    }
}
