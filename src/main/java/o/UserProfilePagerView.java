/*
 * Pages through user profiles, with the set of pages chosen by the mode. setMode fills the shared
 * items list, where each item's position field holds a page type: 0 is the user's own info, 1 is
 * an open chat profile and 2 is a moim profile built from moimIdx. createPageView builds a
 * UserProfileView for each item according to that type. setOpenChatUserProfile and
 * setOpenChatUserProfileData fill the type-1 item later and refresh the pages. updateButtons hides
 * navigation in single-page modes. isCurrentPageReady holds mode 3 back until profile data has
 * arrived.
 */
package o;

import common.AppUtils;
import common.UserProfileView;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.soldeno.lysn.authentication.ProfileData;
import com.soldeno.lysn.domains.OpenChatUserProfile;

public class UserProfilePagerView extends PagerNavigatorView {
    public UserProfilePagerView(Context context) {
        super(context);
    }

    public UserProfilePagerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public UserProfilePagerView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    protected final void updateButtons() {
        View view = this.prevButton;
        // Nothing happens until both navigation buttons exist.
        if (view != null && this.nextButton != null) {
            int i = this.mode;
            // These modes hold a single page (set in setMode), so the previous/next buttons
            // are hidden and the listener hears that the page is ready.
            if (i == 2 || i == 4 || i == 5 || i == 6) {
                view.setVisibility(View.GONE);
                this.nextButton.setVisibility(View.GONE);
                StateListener listener = this.listener;
                if (listener != null) {
                    listener.onReadyChanged(true);
                    return;
                }
                return;
            }
            super.updateButtons();
        }
    }

    @Override
    protected final boolean isCurrentPageReady() {
        // Pages other than an open chat profile count as ready at once, for example the own-info
        // page at index 0 in mode 1.
        if (!this.hasSelectableItem()) {
            return true;
        }
        // In mode 3 the open chat page stays not ready until setOpenChatUserProfileData sets
        // isReady.
        if (this.mode == 3 && !this.isReady) {
            return false;
        }
        return super.isCurrentPageReady();
    }

    public final boolean hasSelectableItem() {
        // Example: with items [type 0, type 1], index 0 gives false and index 1 gives true; an
        // empty list gives false at any index.
        int i = this.viewPager.getCurrentItem();
        // True when the list is non-empty and either the current index is at or past its end or
        // the current page is the open chat profile.
        return this.items.size() != 0 && (this.items.size() <= i || this.items.get(i).position == 1);
    }

    public void setOpenChatUserProfile(OpenChatUserProfile openChatUserProfile) {
        // A null profile is ignored and leaves the pager unchanged.
        if (openChatUserProfile != null) {
            // Fills only the first type-1 item; if none exists, the jump and refresh below still
            // happen.
            for (PageItem item : this.items) {
                if (item.position == 1) {
                    item.text = openChatUserProfile.getNickname();
                    item.message = openChatUserProfile.getMessage();
                    item.userIdx = openChatUserProfile.getUseridx();
                    item.imageUrl = openChatUserProfile.getThumbKey();
                    break;
                }
            }
            // Index 1 holds the type-1 page in modes 0, 1 and 3, and false switches pages without
            // a scroll animation.
            this.viewPager.setCurrentItem(1, false);
            updateButtons();
            PageAdapter adapter = this.adapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    public void setOpenChatUserProfileData(ProfileData profileData) {
        // Set before the items refresh, so isCurrentPageReady lets mode 3 page from here on.
        this.isReady = true;
        // As in setOpenChatUserProfile, only the first type-1 item receives the data.
        for (PageItem item : this.items) {
            if (item.position == 1) {
                item.text = profileData.getUserName();
                item.message = profileData.getMessage();
                item.backgroundKey = profileData.getProfileBgImageKey();
                item.imageUrl = profileData.getT_imagekey();
                item.backgroundUrl = profileData.getBgImageUri();
                break;
            }
        }
        notifyItemsChanged();
    }

    @Override
    protected final UserProfileView createPageView(ViewGroup group, int position) {
        UserProfileView pageView = new UserProfileView(getContext());
        // The page is added to the container here, then bound by type; a type outside 0 to 2 stays
        // unbound.
        group.addView(pageView);
        PageItem item = this.items.get(position);
        int type = item.position;
        if (type == 0) {
            pageView.setMyUserInfo();
        } else if (type == 1) {
            pageView.setOpenChatUserProfile(item);
        } else if (type == 2) {
            pageView.setMoimUserProfile(item.id);
        }
        // Only open chat pages are clickable, and taps are throttled by AppUtils.debounce.
        if (item.position == 1) {
            final UserProfilePagerView pagerView = this;
            pageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // A tap that AppUtils.debounce rejects is dropped.
                    if (!AppUtils.debounce()) {
                        return;
                    }
                    pagerView.notifyOpenChatProfileClick();
                }
            });
        }
        return pageView;
    }

    public void setMode(int i) {
        this.mode = i;
        int i2 = this.mode;
        // Modes 5 and 6 build their page from the current moimIdx, so setMoimIdx must run before
        // this.
        if (i2 != 5 && i2 != 6) {
            // Example: modes 0, 1 and 3 give [own, open chat]; modes 2 and 4 give [own]; any other
            // mode leaves the items as they were.
            switch (this.mode) {
                case 0:
                case 1:
                case 3:
                    this.items.clear();
                    PageItem item = new PageItem();
                    item.position = 0;
                    this.items.add(item);
                    PageItem item2 = new PageItem();
                    item2.position = 1;
                    this.items.add(item2);
                    break;
                case 2:
                case 4:
                    this.items.clear();
                    PageItem item3 = new PageItem();
                    item3.position = 0;
                    this.items.add(item3);
                    break;
            }
        } else {
            this.items.clear();
            PageItem item4 = new PageItem();
            item4.position = 2;
            item4.id = this.moimIdx;
            this.items.add(item4);
        }
        // The pages are refreshed before the buttons, so updateButtons sees the new items; in
        // modes 2, 4, 5 and 6 it also reports ready.
        notifyItemsChanged();
        updateButtons();
    }

    private void notifyOpenChatProfileClick() {
        // Without a listener, the click has no effect.
        if (this.listener == null) {
            return;
        }
        for (PageItem item : this.items) {
            if (item.position == 1) {
                // onEditProfile is called at most once, and only when some type-1 item exists.
                this.listener.onEditProfile();
                return;
            }
        }
    }
}
