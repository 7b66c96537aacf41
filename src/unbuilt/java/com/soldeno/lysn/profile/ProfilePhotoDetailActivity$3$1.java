/*
 * Delayed task that plays the pager's current item, but only if the activity is neither destroyed
 * nor finishing when it finally runs.
 */
package com.soldeno.lysn.profile;

final class ProfilePhotoDetailActivity$3$1 implements Runnable {
    private ProfilePhotoDetailActivity$3 parent;

    ProfilePhotoDetailActivity$3$1(ProfilePhotoDetailActivity$3 parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        if (!this.parent.activity.isDestroyed && !this.parent.activity.isFinishing()) {
            this.parent.activity.pagerAdapter.playItem(this.parent.activity.viewPager.currentItem);
        }
    }
}
