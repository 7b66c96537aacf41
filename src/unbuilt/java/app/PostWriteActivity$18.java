package app;

import common.AppUtils;

import android.content.res.Configuration;

import com.soldeno.lysn.infomanage.ManageSetting;

final class PostWriteActivity$18 implements KeyboardObserver.Listener {

    private PostWriteActivity owner;

    // Smallest height, in pixels, that gets stored.
    private int threshold;

    PostWriteActivity$18(PostWriteActivity owner) {
        this.owner = owner;
        // 64dp in pixels; at a density of 3 this is 192.
        this.threshold = AppUtils.dpToPx(owner, 64.0F);
    }

    @Override
    public final void onScroll(boolean shown, int height) {
        if (this.owner.destroyed)
            return;

        // Heights at or below the threshold leave expanded false, even when the keyboard is shown.
        if (shown && height > this.threshold) {
            if (this.owner.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                this.owner.maxCount = height;
                ManageSetting.getInstance();
                // Landscape and portrait heights are saved separately; the flag is false for
                // landscape and true for portrait.
                ManageSetting.saveSoftKeyboardHeight(this.owner, false, PostWriteActivity.getLandscapeHeight(this.owner));
            } else {
                PostWriteActivity.applyCount(this.owner, height);
                ManageSetting.getInstance();
                ManageSetting.saveSoftKeyboardHeight(this.owner, true, PostWriteActivity.getPortraitHeight(this.owner));
            }

            this.owner.expanded = true;
        } else {
            this.owner.expanded = false;
        }

        // The state handling below runs on every call, whatever the height.
        if (shown) {
            if (this.owner.state == this.owner.STATE_HIDDEN) {
                PostWriteActivity.showEmpty(this.owner);
            } else if (this.owner.state != this.owner.STATE_VISIBLE) {
                // 16 is adjust-resize, set only when the activity allows it.
                if (PostWriteActivity.isSoftInputAdjustable(this.owner))
                    this.owner.getWindow().setSoftInputMode(16);

            } else {
                PostWriteActivity.applyKeyboardState(this.owner);
            }
        } else if (this.owner.state == this.owner.STATE_HIDDEN) {
            PostWriteActivity.showEmpty(this.owner);
        } else if (!this.owner.isSearching()) {
            PostWriteActivity.applyKeyboardState(this.owner);
        } else {
            this.owner.finishSearch();
        }
    }
}
