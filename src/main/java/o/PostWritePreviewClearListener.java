package o;

import android.view.View;

/**
 * Clears the image preview: drawable and tag, the container, and the pending preview.
 */
final class PostWritePreviewClearListener implements View.OnClickListener {

    private AccountIdentifiers owner;

    PostWritePreviewClearListener(AccountIdentifiers owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        this.owner.emoticonImageView.setImageDrawable(null);
        this.owner.emoticonImageView.setTag(2131755587, null);
        this.owner.emoticonPreviewLayout.setVisibility(View.GONE);
        this.owner.emoticon = null;
        // Only mode 1 records the removal as a change.
        if (this.owner.mode == 1) this.owner.modified = true;

        this.owner.updateRegisterButton();
    }
}
