/*
 * Shows open-chat user profiles in a RecyclerView below one header row. Position 0 is always the
 * header, bound from headerText and memberCount, and every later position maps to profiles at
 * index position minus one. Each profile row loads its image, shows a blocked overlay for mapping
 * type 2, and marks profiles found in recentProfiles with a bold name and a check icon.
 * pendingProfile is read and then cleared during binding, so its select animation runs on a single
 * bind.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;
import common.AppUtils;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.soldeno.lysn.domains.OpenChatUserProfile;

import java.util.Iterator;
import java.util.List;

public final class ProfileListAdapter extends RecyclerView.Adapter {
    private boolean isLoading = false;
    OnProfileClickListener listener;
    /**
     * Count shown in the header; while it is 0, binding leaves the header views as the layout or
     * an earlier bind set them.
     */
    int memberCount;
    /**
     * Profile whose row gets the select animation on its next bind; binding that row sets this
     * back to null.
     */
    OpenChatUserProfile pendingProfile = null;
    List<OpenChatUserProfile> profiles;
    /**
     * Profiles to mark with a bold name and check icon; when this is null or empty, no row is
     * marked and pendingProfile is ignored as well.
     */
    List<OpenChatUserProfile> recentProfiles;
    String headerText;

    public interface OnProfileClickListener {
        void onProfileClick(OpenChatUserProfile openChatUserProfile);
    }

    /**
     * Header row views; adapter points at the outer adapter so binding reads memberCount and
     * headerText through it.
     */
    final class HeaderViewHolder extends RecyclerView.ViewHolder {
        final ProfileListAdapter adapter = ProfileListAdapter.this;
        TextView countView;
        TextView titleView;

        public HeaderViewHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(2131298130);
            countView = (TextView) view.findViewById(2131298703);
        }
    }

    /**
     * Caches each profile row's views once per inflated row; selectIcon is the view that gets
     * animated, while checkIcon only has its visibility toggled.
     */
    final class ProfileViewHolder extends RecyclerView.ViewHolder {
        final ProfileListAdapter adapter = ProfileListAdapter.this;
        View blockedView;
        CheckIconView checkIcon;
        private View contentView;
        ImageView imageView;
        TextView nameView;
        View selectIcon;

        public ProfileViewHolder(View view) {
            super(view);
            contentView = view.findViewById(com.google.firebase.perf.R.id.content);
            blockedView = view.findViewById(2131298844);
            nameView = (TextView) view.findViewById(2131298130);
            imageView = (ImageView) view.findViewById(2131296894);
            checkIcon = (CheckIconView) view.findViewById(2131296701);
            selectIcon = view.findViewById(com.tordanex.bubble.sports.R.id.v_icon_select);
            blockedView = view.findViewById(2131298844);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup,
            int i) {
        // View type 0, which getItemViewType returns only for position 0, gets the header layout;
        // any other type gets a profile row layout.
        if (i == 0) {
            return new HeaderViewHolder(LayoutInflater.from(viewGroup.getContext())
                    .inflate(2131493208, viewGroup, false));
        }
        return new ProfileViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(2131493207, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder itemHolder,
            int i) {
        if (itemHolder.getItemViewType() == 0) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) itemHolder;
            // With memberCount 0 the method returns without touching the header views.
            if (headerViewHolder.adapter.memberCount != 0) {
                headerViewHolder.titleView.setText(headerViewHolder.adapter.headerText);
                // Formats the member count into a string resource, e.g. memberCount 5 fills the
                // resource's placeholder with 5.
                String string = headerViewHolder.itemView.getContext()
                        .getString(2131755413,
                                Integer.valueOf(headerViewHolder.adapter.memberCount));
                headerViewHolder.countView.setText(string);
                headerViewHolder.countView.setVisibility(View.VISIBLE);
                return;
            }
            return;
        }
        ProfileViewHolder profileViewHolder = (ProfileViewHolder) itemHolder;
        // Shifts by one for the header row, e.g. position 3 reads profiles.get(2).
        OpenChatUserProfile openChatUserProfile = profiles.get(i - 1);
        profileViewHolder.imageView
                .setOnClickListener(new ProfileClickListener(profileViewHolder, openChatUserProfile));
        ViewGroup.LayoutParams layoutParams =
                profileViewHolder.imageView
                        .getLayoutParams();
        // getItemCount is 2 only with exactly one profile (header plus one row), so that lone row
        // gets a 136 dp square image, converted to pixels for the device.
        if (profileViewHolder.adapter.getItemCount() == 2) {
            int size =
                    AppUtils.dpToPx(profileViewHolder.itemView.getContext(),
                            136.0f);
            layoutParams.width = size;
            layoutParams.height = size;
        }
        profileViewHolder.imageView.setLayoutParams(layoutParams);
        ImageView imageView = profileViewHolder.imageView;
        ProfileImageLoader.loadOpenChatUserProfile(profileViewHolder.itemView.getContext(), openChatUserProfile, imageView);
        String nickname = openChatUserProfile.getNickname();
        profileViewHolder.nameView.setText(nickname);
        int mappingType = openChatUserProfile.getMappingType();
        // Blocked state is reset before the check because holders are recycled; without the reset
        // a row once bound to a mapping-type-2 profile would keep the overlay and disabled name.
        profileViewHolder.blockedView.setVisibility(View.GONE);
        profileViewHolder.nameView.setEnabled(true);
        if (mappingType == 2) {
            profileViewHolder.blockedView.setVisibility(View.VISIBLE);
            profileViewHolder.nameView.setEnabled(false);
        }
        String useridx = openChatUserProfile.getUseridx();
        // Check icon and plain typeface are reset for the same recycling reason; the branches
        // below set them again only for marked rows.
        profileViewHolder.checkIcon.setVisibility(View.GONE);
        profileViewHolder.nameView.setTypeface((Typeface) null, Typeface.NORMAL);
        // Any marking happens only when recentProfiles holds at least one entry.
        if (profileViewHolder.adapter.recentProfiles != null &&
                !profileViewHolder.adapter.recentProfiles.isEmpty()) {
            // A pendingProfile match takes priority over the recent list: the check icon shows,
            // selectIcon animates, the name turns bold, and pendingProfile is cleared so a later
            // bind of this row skips the animation.
            if (profileViewHolder.adapter.pendingProfile != null &&
                    profileViewHolder.adapter.pendingProfile.getUseridx().equals(useridx)) {
                profileViewHolder.checkIcon.setVisibility(View.VISIBLE);
                Animation loadAnimation =
                        AnimationUtils.loadAnimation(profileViewHolder.itemView.getContext(), 2130772026);
                profileViewHolder.selectIcon.startAnimation(loadAnimation);
                profileViewHolder.nameView.setTypeface((Typeface) null, Typeface.BOLD);
                profileViewHolder.adapter.pendingProfile = null;
                return;
            }
            // Otherwise a linear scan compares user ids; the first match marks the row and ends
            // binding, and no match leaves the row plain.
            Iterator<OpenChatUserProfile> it = profileViewHolder.adapter.recentProfiles.iterator();
            while (true) {
                if (!it.hasNext()) {
                    return;
                }
                if (useridx.equals(it.next().getUseridx())) {
                    profileViewHolder.nameView.setTypeface((Typeface) null, Typeface.BOLD);
                    profileViewHolder.checkIcon.setVisibility(View.VISIBLE);
                    return;
                }
            }
        }
    }

    @Override
    public final int getItemCount() {
        // Always at least 1 for the header: null or empty profiles gives 1, three profiles give 4.
        List<OpenChatUserProfile> list = this.profiles;
        if (list == null || list.isEmpty()) {
            return 1;
        }
        return this.profiles.size() + 1;
    }

    @Override
    public final int getItemViewType(int i) {
        // Only position 0 is type 0 (header); every other position is type 1, matching the split
        // in onCreateViewHolder.
        if (i == 0) {
            return 0;
        }
        return 1;
    }
}
