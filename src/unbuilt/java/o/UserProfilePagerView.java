package o;

import common.AppUtils;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.soldeno.lysn.domains.OpenChatUserProfile;

public class UserProfilePagerView extends ProfilePagerLayout {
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
    protected final void updateIndicator() {
        View view = this.indicatorView;
        if (view != null && this.arrowView != null) {
            int i = this.mode;
            // These modes hold a single page (set in setMode), so the indicator and arrow are
            // hidden and the listener is told so.
            if (i == 2 || i == 4 || i == 5 || i == 6) {
                view.setVisibility(8);
                this.arrowView.setVisibility(8);
                OnProfilePagerListener listener = this.pagerListener;
                if (listener != null) {
                    listener.onIndicatorHidden(true);
                    return;
                }
                return;
            }
            super.updateIndicator();
        }
    }

    @Override
    protected final boolean canMovePage() {
        if (!this.hasSelectableItem()) {
            return true;
        }
        // In mode 3 paging stays blocked until setOpenChatUserProfileData has run.
        if (this.mode == 3 && !this.openChatDataLoaded) {
            return false;
        }
        return super.canMovePage();
    }

    public final boolean hasSelectableItem() {
        int i = this.viewPager.getCurrentItem();
        // True when the list is non-empty and the current index is at or past its end, or when the
        // current page is the open chat profile.
        return (this.items.size() != 0 && this.items.size() <= i) || this.items.get(i).type == 1;
    }

    public void setOpenChatUserProfile(OpenChatUserProfile openChatUserProfile) {
        // A null profile changes nothing, including the current page.
        if (openChatUserProfile != null) {
            for (ProfileItem item : this.items) {
                if (item.type == 1) {
                    item.nickname = openChatUserProfile.getNickname();
                    item.message = openChatUserProfile.getMessage();
                    item.userIdx = openChatUserProfile.getUseridx();
                    item.thumbKey = openChatUserProfile.getThumbKey();
                    break;
                }
            }
            // In modes 0, 1 and 3 page 1 is the open chat item, so this jumps straight to it
            // without animation.
            this.viewPager.setCurrentItem(1, false);
            updateIndicator();
            ProfilePagerAdapter adapter = this.pagerAdapter;
            if (adapter != null) {
                adapter.refreshPages();
            }
        }
    }

    public void setOpenChatUserProfileData(OpenChatProfileData profileData) {
        // Set before the items refresh, so canMovePage lets mode 3 page from here on.
        this.openChatDataLoaded = true;
        for (ProfileItem item : this.items) {
            // Only the first open chat item is filled.
            if (item.type == 1) {
                item.nickname = profileData.nickname;
                item.message = profileData.message;
                item.backgroundKey = profileData.backgroundKey;
                item.thumbKey = profileData.thumbKey;
                item.backgroundUrl = profileData.backgroundUrl;
                break;
            }
        }
        notifyItemsChanged();
    }

    @Override
    protected final ProfilePageView createPageView(ViewGroup group, int position) {
        ProfilePageView pageView = new ProfilePageView(getContext());
        group.addView(pageView);
        ProfileItem item = this.items.get(position);
        int type = item.type;
        if (type == 0) {
            pageView.setMyUserInfo();
        } else if (type == 1) {
            pageView.setOpenChatUserProfile(item);
        } else if (type == 2) {
            pageView.setMoimUserProfile(item.moimUserProfile);
        }
        // Only open chat pages are clickable, and taps are throttled by UiUtils.isClickAllowed.
        if (item.type == 1) {
            final UserProfilePagerView pagerView = this;
            pageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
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
        // Modes 5 and 6 build their page from the current moimUserProfile, so that field must be
        // set before calling this.
        if (i2 != 5 && i2 != 6) {
            switch (this.mode) {
                case 0:
                case 1:
                // Two pages: the user's own info at 0, the open chat profile at 1.
                case 3:
                    this.items.clear();
                    ProfileItem item = new ProfileItem();
                    item.type = 0;
                    this.items.add(item);
                    ProfileItem item2 = new ProfileItem();
                    item2.type = 1;
                    this.items.add(item2);
                    break;
                case 2:
                case 4:
                    this.items.clear();
                    ProfileItem item3 = new ProfileItem();
                    item3.type = 0;
                    this.items.add(item3);
                    // Any mode not listed leaves the items as they were, but they are still
                    // refreshed below.
                    break;
            }
        } else {
            this.items.clear();
            ProfileItem item4 = new ProfileItem();
            item4.type = 2;
            item4.moimUserProfile = this.moimUserProfile;
            this.items.add(item4);
        }
        // Items are refreshed before the indicator so it sees the new page count.
        notifyItemsChanged();
        updateIndicator();
    }

    private void notifyOpenChatProfileClick() {
        if (this.pagerListener == null) {
            return;
        }
        for (ProfileItem item : this.items) {
            // Fires at most once, and only if an open chat page exists.
            if (item.type == 1) {
                this.pagerListener.onOpenChatProfileClick();
                return;
            }
        }
    }
}
