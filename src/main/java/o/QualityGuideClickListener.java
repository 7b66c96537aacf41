package o;

import android.view.View;

/** o.PhotoQualityFragment's one-time quality guide: a tap on it closes it. */
final class QualityGuideClickListener implements View.OnClickListener {
    private final PanelLayout panel;

    QualityGuideClickListener(PanelLayout panel) {
        this.panel = panel;
    }

    @Override
    public final void onClick(View view) {
        PhotoQualityFragment.hideGuidePanel(panel);
    }
}
