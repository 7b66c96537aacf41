package app;

import android.view.View;

import com.soldeno.lysn.infomanage.ManageSetting;

final class PostWriteActivity$25$1 implements DialogActions.ViewClickListener {

    private PostWriteActivity$25 outer;
    private ListDialog listener;

    PostWriteActivity$25$1(PostWriteActivity$25 outer, ListDialog listener) {
        this.outer = outer;
        this.listener = listener;
    }

    /**
     * If the dialog's box is ticked, ManageSetting.show runs before closing. The item is handled
     * with 0 in every case.
     */
    @Override
    public final void onClick(View view) {
        if (this.outer.owner.destroyed) return;
        if (this.listener != null) {
            // The builder is created lazily, so it must exist before checked is read.
            if (this.listener.builder == null)
                this.listener.builder = new DialogBuilder(this.listener.context);
            if (this.listener.builder.checked) {
                ManageSetting.getInstance();
                ManageSetting.show(this.outer.owner);
            }

            this.listener.dismiss();
        }

        this.outer.owner.handleItem(0, this.outer.item);
    }
}
