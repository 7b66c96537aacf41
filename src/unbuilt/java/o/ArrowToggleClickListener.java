/*
 * Click handler that toggles an ExpandableSectionView's content between shown and hidden and swaps
 * its arrow icon to match.
 */
package o;

import android.view.View;

public final class ArrowToggleClickListener implements View.OnClickListener {
    private ExpandableSectionView section;

    @Override
    public final void onClick(View view) {
        ExpandableSectionView sectionView = this.section;
        // 0 is View.VISIBLE. Hiding uses 4, View.INVISIBLE, which keeps the content's layout space
        // and shows the up arrow, while showing the content again switches to the down arrow.
        if (sectionView.contentView.getVisibility() == 0) {
            sectionView.contentView.setVisibility(4);
            sectionView.contentView.requestLayout();
            sectionView.arrowImage.setImageResource(com.tordanex.bubble.sports.R.drawable.ic_arrow_02_up);
            return;
        }
        sectionView.contentView.setVisibility(0);
        sectionView.contentView.requestLayout();
        sectionView.arrowImage.setImageResource(com.tordanex.bubble.sports.R.drawable.ic_arrow_02_down);
    }

    public ArrowToggleClickListener(ExpandableSectionView sectionView) {
        this.section = sectionView;
    }
}
