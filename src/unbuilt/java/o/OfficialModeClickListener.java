package o;

import android.view.View;

final class OfficialModeClickListener implements View.OnClickListener {
    private StringInputStream stream;

    OfficialModeClickListener(StringInputStream stream) {
        this.stream = stream;
    }

    @Override
    public void onClick(View v) {
        // Clicks arriving while the screen is being destroyed are ignored.
        if(this.stream.isDestroying) {
            return;
        }

        // Tapping the tab that is already selected does not reload the list.
        if(v.isSelected()) {
            return;
        }

        this.stream.tabType = "official";
        this.stream.updateTabState();
        this.stream.refreshList();
    }
}
