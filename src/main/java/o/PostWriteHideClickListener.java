/*
 * Hides the given view on click and calls ManageSetting.markPostingCoachMark with the post writer.
 */
package o;

import android.view.View;

import com.soldeno.lysn.infomanage.ManageSetting;

final class PostWriteHideClickListener implements View.OnClickListener {
    private View itemView;
    private AccountIdentifiers outer;

    PostWriteHideClickListener(AccountIdentifiers r1, View r2) {
        this.outer = r1;
        this.itemView = r2;
    }

    @Override
    public void onClick(View v) {
        // Skipped once the activity is destroyed, so the view stays shown and nothing is stored.
        if (!this.outer.destroyed) {
            this.itemView.setVisibility(View.GONE);
            ManageSetting.getInstance();
            ManageSetting.markPostingCoachMark(this.outer);
        }
    }
}
