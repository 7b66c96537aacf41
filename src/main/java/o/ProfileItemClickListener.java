package o;

import common.AppUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The tap on a whole row of o.UserProfileAdapter. It is given only the row's holder, so it hands the profile
 * that the holder shows now to the adapter's listener (the adapter's one callback).
 */
final class ProfileItemClickListener implements View.OnClickListener {
    private final UserProfileAdapter.ProfileViewHolder holder;

    ProfileItemClickListener(UserProfileAdapter.ProfileViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        UserProfileAdapter adapter = holder.adapter;
        int position = holder.getBindingAdapterPosition();
        UserProfileAdapter.OnProfileClickListener listener = UserProfileAdapter.getListener(adapter);
        if (position == RecyclerView.NO_POSITION || adapter.profiles == null || listener == null || !AppUtils.debounce()) {
            return;
        }
        listener.onProfileClick(adapter.profiles.get(position));
    }
}
