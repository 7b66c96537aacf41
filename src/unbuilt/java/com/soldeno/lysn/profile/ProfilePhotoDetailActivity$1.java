/*
 * Listens to the activity's ViewPager and ties its drag and idle states to popups and video
 * playback. When a drag starts, it marks the activity as not idle, pops any fragment tagged
 * "popup" and pauses the current item if it is a playing video. When the pager settles, it marks
 * the activity idle again, pops whatever fragment sits in the content container and records the
 * settled page. For a type-1 item with video enabled, it then either plays the item or leaves it
 * loading. The isPageIdle flag set here also gates the menu and its actions.
 */
package com.soldeno.lysn.profile;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import java.io.File;

import common.MediaPolicy;
import common.VideoCache;

final class ProfilePhotoDetailActivity$1 implements ViewPager.OnPageChangeListener {
    private ProfilePhotoDetailActivity activity;
    private int lastPage;

    ProfilePhotoDetailActivity$1(ProfilePhotoDetailActivity activity) {
        this.activity = activity;
        this.lastPage = 0;
    }

    @Override
    public final void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public final void onPageSelected(int i) {
        int i2 = this.activity.viewPager.currentItem;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        // State 1 is ViewPager's SCROLL_STATE_DRAGGING and state 0 is SCROLL_STATE_IDLE; the
        // settling state 2 falls through both branches and does nothing.
        if (i == 1) {
            // Dragging started: close the popup and pause a playing video
            this.activity.isPageIdle = false;
            Fragment popup = this.activity.getSupportFragmentManager().findFragmentByTag("popup");
            if (popup != null && popup.getFragmentManager() != null) {
                FragmentManager fragmentManager = popup.getFragmentManager();
                fragmentManager.popBackStack();
            }
            // The pause happens only when the current item has type 1 and the adapter's playState
            // is 1; any other item keeps its state during the drag.
            if (this.activity.multiProfiles.get(this.activity.viewPager.currentItem).getItemType() == 1
                    && this.activity.pagerAdapter.playState == 1) {
                this.activity.pauseVideo();
                return;
            }
        } else if (i == 0) {
            // Setting idle here lets the menu and its delete and set-first actions run again once
            // the pager has stopped.
            this.activity.isPageIdle = true;
            FragmentManager supportFragmentManager2 = this.activity.getSupportFragmentManager();
            int identifier = android.R.id.content;
            // Any fragment shown in android.R.id.content is removed by popping its own manager's
            // back stack, so overlays do not stay open across a page change.
            Fragment findFragmentById = supportFragmentManager2.findFragmentById(identifier);
            if (findFragmentById != null) {
                if (findFragmentById.getFragmentManager() != null) {
                    FragmentManager fragmentManager = findFragmentById.getFragmentManager();
                    fragmentManager.popBackStack();
                }
            }
            int i3 = this.activity.viewPager.currentItem;
            this.lastPage = i3;
            // Only items of type 1 take part in playback; every other item ends the method here.
            if ((this.activity.multiProfiles.get(i3)).getItemType() == 1) {
                if (MediaPolicy.isVideoEnabled(this.activity)) {
                    ProfilePhotoDetailActivity profilePhotoDetailActivity = this.activity;
                    // The shared VideoCache is created lazily on first use and stored in a static
                    // field, so later calls reuse the same instance.
                    if (VideoCache.instance == null) {
                        VideoCache.instance = VideoCache.create(profilePhotoDetailActivity);
                    }
                    // The video URL is turned into a cache key; a non-null file that exists on
                    // disk lets the item play without checking the network.
                    File file = VideoCache.instance.getFile(MediaPolicy.toCacheKey(profilePhotoDetailActivity.multiProfiles.get(i3).getVideoUrl()));
                    if (file != null) {
                        if (file.exists()) {
                            profilePhotoDetailActivity.pagerAdapter.setItemLoading(i3, false);
                            profilePhotoDetailActivity.pagerAdapter.playItem(i3);
                            return;
                        }
                    }
                    // With no cached file, playback starts only if MediaPolicy allows network use;
                    // otherwise the item is flagged as loading and nothing plays.
                    if (MediaPolicy.isNetworkAllowed(profilePhotoDetailActivity)) {
                        profilePhotoDetailActivity.pagerAdapter.setItemLoading(i3, false);
                        profilePhotoDetailActivity.pagerAdapter.playItem(i3);
                    } else {
                        profilePhotoDetailActivity.pagerAdapter.setItemLoading(i3, true);
                    }
                }
            }
        }
    }
}
