package app;

import android.view.View;

/**
 * Clears the image preview: drawable and tag, the container, and the pending preview.
 */
final class PostWriteActivity$27 implements View.OnClickListener {

    private PostWriteActivity owner;

    PostWriteActivity$27(PostWriteActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        this.owner.previewImage.setImageDrawable(null);
        this.owner.previewImage.setTag(2131755587, null);
        this.owner.previewContainer.setVisibility(View.GONE);
        this.owner.pendingPreview = null;
        // Only mode 1 records the removal as a change.
        if (this.owner.mode == 1) this.owner.changed = true;

        this.owner.refreshUi();
    }
}
