package app;

import android.view.View;

/**
 * Menu action that closes the dialog before calling the activity's accessor.
 */
final class PostDetailActivity$35 implements MenuItemView.OnClickListener {
    private PostDetailActivity activity;
    private MenuDialog dialog;

    PostDetailActivity$35(PostDetailActivity activity, MenuDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override // app.MenuItemView.OnClickListener
    public final void onClick(View view) {
        // Nothing runs once the activity is destroyed.
        if (!this.activity.destroyed) {
            this.dialog.dismiss();
            PostDetailActivity.access$47900(this.activity);
        }
    }
}
