/*
 * Lists open-chat user profiles in a RecyclerView with no header, one row per entry of profiles at
 * the same index. Each bind loads the profile image, sets the nickname and attaches two click
 * listeners: one on the whole row, built from the holder, and one on the clickArea view, built
 * from the holder and the profile. The listener field is public and is also returned by the static
 * getListener accessor.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soldeno.lysn.domains.OpenChatUserProfile;

import java.util.List;

public final class UserProfileAdapter extends RecyclerView.Adapter {
    public OnProfileClickListener listener;
    public List<OpenChatUserProfile> profiles;

    /**
     * Static accessor for the adapter's listener field; it returns null while no listener has been
     * assigned.
     */
    static OnProfileClickListener getListener(UserProfileAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup,
            int i) {
        return new ProfileViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(2131493209, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder itemHolder,
            int i) {
        ProfileViewHolder profileViewHolder = (ProfileViewHolder) itemHolder;
        OpenChatUserProfile openChatUserProfile = profiles.get(i);
        // Listeners are replaced on every bind, so a recycled holder never keeps the listener made
        // for its previous profile.
        profileViewHolder.itemView.setOnClickListener(new ProfileItemClickListener(profileViewHolder));
        profileViewHolder.clickArea.setOnClickListener(new ProfileActionClickListener(profileViewHolder, openChatUserProfile));
        ImageView imageView = profileViewHolder.imageView;
        ProfileImageLoader.loadOpenChatUserProfile(profileViewHolder.itemView.getContext(), openChatUserProfile, imageView);
        String nickname = openChatUserProfile.getNickname();
        profileViewHolder.nameView.setText(nickname);
    }

    @Override
    public final int getItemCount() {
        // A null or empty list yields 0 rows, so onBindViewHolder is not called and never reads
        // from a missing list.
        List<OpenChatUserProfile> list = profiles;
        if (list != null && !list.isEmpty()) {
            return profiles.size();
        }
        return 0;
    }

    public interface OnProfileClickListener {
        void onProfileClick(OpenChatUserProfile openChatUserProfile);
    }

    /**
     * Looks up the image, click area and name views once per inflated row.
     */
    final class ProfileViewHolder extends RecyclerView.ViewHolder {
        final UserProfileAdapter adapter = UserProfileAdapter.this;
        View clickArea;
        ImageView imageView;
        TextView nameView;

        public ProfileViewHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(2131296894);
            clickArea = view.findViewById(2131298841);
            nameView = (TextView) view.findViewById(2131298130);
        }
    }
}
