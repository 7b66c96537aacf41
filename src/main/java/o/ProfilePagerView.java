/*
 * Shows a list of user profiles as swipeable pages with previous and next buttons. setProfiles
 * copies each profile into an entry in the shared profiles list, the inner adapter builds one page
 * view per entry, and getCurrentProfile copies the entry at the pager's current index back out.
 * Every scroll callback and button click runs updateButtons, which enables the buttons by position
 * and tells the listener whether the current page has a non-blank nickname. During a swipe the two
 * neighbouring pages cross-fade, and page changes animate on a fixed-duration scroller installed
 * by reflection.
 */
package o;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Scroller;

import com.soldeno.lysn.R;
import com.soldeno.lysn.moim.domain.MoimUserProfile;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ProfilePagerView extends LinearLayout {
    public ViewPager pager;

    /**
     * One entry per page; the adapter count and the button bounds both come from its size.
     */
    ArrayList<ProfileListData.ProfileEntry> profiles = new ArrayList<>();

    /**
     * Page views the adapter has currently instantiated, kept so the scroll listener can find the
     * pages on either side of the scroll position by their stored position.
     */
    private List<ProfileItemView> itemViews = new ArrayList<>();

    private Button prevButton;
    private Button nextButton;
    private ProfilePagerAdapter adapter;

    public ProfilePagerView(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View v = inflater.inflate(R.layout.layout_profile_pager, this);
        setupPager(v);
        setupButtons(v);
        updateButtons();
    }

    public ProfilePagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View v = inflater.inflate(R.layout.layout_profile_pager, this);
        setupPager(v);
        setupButtons(v);
        updateButtons();
    }

    public ProfilePagerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View v = inflater.inflate(R.layout.layout_profile_pager, this);
        setupPager(v);
        setupButtons(v);
        updateButtons();
    }

    /**
     * Once set, it is told the current page's nickname validity on every updateButtons call; the
     * constructors' calls run before it can be set.
     */
    private ProfileListData.Listener listener;

    public void setListener(ProfileListData.Listener listener) {
        this.listener = listener;
    }

    private void setupPager(View v) {
        pager = (ViewPager) v.findViewById(R.id.moim_profile_pager);
        adapter = new ProfilePagerAdapter();
        pager.setAdapter(adapter);
        installScroller();

        ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Refreshing on every scroll frame keeps enabled states and the validity callback
                // in step with swipes, not only with button clicks.
                updateButtons();

                // With a single live page there is no neighbour to fade.
                if(itemViews == null || itemViews.size() == 1) return;

                ProfileItemView leftView = null;
                ProfileItemView rightView = null;
                for(ProfileItemView itemView : itemViews) {
                    if(itemView.position == position) {
                        leftView = itemView;
                        continue;
                    }
                    if(itemView.position == position + 1) {
                        rightView = itemView;
                    }
                }

                // The left page fades 1.5 times faster than the offset and the right page gets 1.5
                // * offset - 0.5; at offset 0.4 the left alpha is 0.4 and the right 0.1, and the
                // right value stays below zero until offset 1/3.
                float alpha = 1.0f - positionOffset * 1.5f;
                if(leftView != null) {
                    leftView.setAlpha(alpha);
                    // At rest, with an offset of exactly 0, both pages are shown fully opaque.
                    if(positionOffset == 0f) {
                        leftView.setAlpha(1f);
                    }
                }
                if(rightView != null) {
                    rightView.setAlpha(1.5f - alpha - 1.0f);
                    if(positionOffset == 0f) {
                        rightView.setAlpha(1f);
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        pager.addOnPageChangeListener(pageChangeListener);
    }

    private void setupButtons(View v) {
        prevButton = (Button)v.findViewById(R.id.button_profile_prev);
        prevButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps back one page, clamped at index 0, and refreshes the buttons at once
                // instead of waiting for the scroll callback.
                int targetIndex = pager.getCurrentItem() - 1;
                if(targetIndex < 0) targetIndex = 0;
                pager.setCurrentItem(targetIndex, true);
                updateButtons();
            }
        });
        nextButton = (Button)v.findViewById(R.id.button_profile_next);
        nextButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps forward one page, clamped to the last profile index.
                int targetIndex = pager.getCurrentItem() + 1;
                if(targetIndex >= profiles.size()) targetIndex = profiles.size() - 1;
                pager.setCurrentItem(targetIndex, true);
                updateButtons();
            }
        });
    }

    private void updateButtons() {
        // Needed because setupPager registers the scroll listener before setupButtons has found
        // the buttons.
        if(prevButton == null || nextButton == null) return;
        if(listener != null) listener.onValidityChanged(hasNickname());

        prevButton.setVisibility(View.VISIBLE);
        nextButton.setVisibility(View.VISIBLE);

        // One profile or none disables both buttons; the first page disables prev; the last page,
        // where index + 1 equals the adapter count, disables next; pages in between enable both.
        // With no adapter a middle page keeps its previous states.
        int currentIndex = pager.getCurrentItem();
        if(profiles.size() <= 1) {
            prevButton.setEnabled(false);
            nextButton.setEnabled(false);
        }
        else if(currentIndex == 0) {
            prevButton.setEnabled(false);
            nextButton.setEnabled(true);
        }
        else if(pager.getAdapter() != null) {
            if(currentIndex + 1 == pager.getAdapter().getCount()) {
                prevButton.setEnabled(true);
                nextButton.setEnabled(false);
            }
            else {
                prevButton.setEnabled(true);
                nextButton.setEnabled(true);
            }
        }
    }

    private boolean hasNickname() {
        int currentIndex = pager.getCurrentItem();
        // An empty list or an index past the end counts as valid, so validity only fails for a
        // real entry whose nickname is null or whitespace only.
        if(profiles.size() == 0 || profiles.size() <= currentIndex) return true;

        ProfileListData.ProfileEntry profileEntry = profiles.get(currentIndex);
        if(profileEntry.nickname == null || profileEntry.nickname.trim().length() == 0) {
            return false;
        }
        return true;
    }

    // Swaps the pager's scroller through reflection for one with a fixed scroll duration
    private void installScroller() {
        try {
            // Two private ViewPager fields are looked up by name: the first receives the new
            // scroller on this pager instance, and the second is read statically to reuse the
            // pager's interpolator. Any lookup or access failure is swallowed and the default
            // scroller stays.
            Field mScroller = ViewPager.class.getDeclaredField("MediaBrowserCompat$MediaItem");
            mScroller.setAccessible(true);
            Field sInterpolator = ViewPager.class.getDeclaredField("MediaBrowserCompat$CustomActionResultReceiver");
            sInterpolator.setAccessible(true);

            FixedDurationScroller scroller = new FixedDurationScroller(pager.getContext(), (Interpolator)sInterpolator.get(null));
            mScroller.set(pager, scroller);
        } catch (NoSuchFieldException e) {
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        }
    }

    /**
     * Builds one ProfileItemView per profile and records each one in itemViews while the pager
     * holds it.
     */
    final class ProfilePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            if(profiles == null) return 0;

            return profiles.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ProfileItemView itemView = new ProfileItemView(getContext());
            container.addView(itemView);
            itemView.setMoimUserProfile(profiles.get(position));
            itemView.setPosition(position);
            // Added here and removed in destroyItem, so itemViews follows the pages the ViewPager
            // keeps alive.
            itemViews.add(itemView);

            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View)object);

            ProfileItemView foundView = null;
            // Removes the first tracked view whose position matches; the passed object is only
            // used to detach the view from the container.
            for(ProfileItemView itemView : itemViews) {
                if(itemView.position == position) {
                    foundView = itemView;
                    break;
                }
            }
            if(foundView != null) {
                itemViews.remove(foundView);
            }
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // -2 is PagerAdapter.POSITION_NONE, so after notifyDataSetChanged every page is
            // destroyed and rebuilt from the new profiles.
            return -2;
        }
    }

    public final void setProfiles(List<MoimUserProfile> profiles) {
        // Replaces the previous entries; fields are copied into new entries, so later setter calls
        // on the passed profiles do not change what the pager shows.
        if(this.profiles.size() != 0) {
            this.profiles.clear();
        }

        for(MoimUserProfile profile : profiles) {
            ProfileListData.ProfileEntry entry = new ProfileListData.ProfileEntry();
            entry.nickname = profile.getNickname();
            entry.profileMessage = profile.getProfileMessage();
            entry.profileImg = profile.getProfileImg();
            entry.profileThumbImg = profile.getProfileThumbImg();
            entry.profileBgImg = profile.getProfileBgImg();

            this.profiles.add(entry);
        }

        if(adapter != null) adapter.notifyDataSetChanged();
    }

    public final MoimUserProfile getCurrentProfile() {
        // Returns null when no profile sits at the current page; otherwise a new MoimUserProfile
        // copied from the entry, so editing it leaves the pager's data unchanged.
        if(profiles.size() == 0) return null;
        int currentIndex = pager.getCurrentItem();
        if(currentIndex >= profiles.size()) return null;

        ProfileListData.ProfileEntry profileEntry = profiles.get(currentIndex);
        if(profileEntry == null) return null;

        MoimUserProfile profile = new MoimUserProfile();
        profile.setNickname(profileEntry.nickname);
        profile.setProfileMessage(profileEntry.profileMessage);
        profile.setProfileImg(profileEntry.profileImg);
        profile.setProfileThumbImg(profileEntry.profileThumbImg);
        profile.setProfileBgImg(profileEntry.profileBgImg);
        return profile;
    }

    /**
     * Scroller whose startScroll overloads drop the requested duration and always use 700 ms, so
     * every page change animates for the same time whatever its distance.
     */
    final class FixedDurationScroller extends Scroller {
        public FixedDurationScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, 700);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, 700);
        }
    }

}
