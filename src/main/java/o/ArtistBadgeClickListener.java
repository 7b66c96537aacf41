package o;

import android.content.Context;
import android.view.View;

import common.AppUtils;

/**
 * The click on the artist badge row of a chat room's settings page
 * (o.ChatRoomBackgroundSettingFragment; the class stands nowhere in the first commit): the badge
 * switches between shown and hidden (the row's stored setting, shown by default).
 */
final class ArtistBadgeClickListener implements View.OnClickListener {
    private final ChatRoomBackgroundSettingFragment fragment;

    ArtistBadgeClickListener(ChatRoomBackgroundSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (!AppUtils.debounce() || this.fragment.destroyed || this.fragment.getActivity() == null) {
            return;
        }
        boolean shown = this.fragment.getActivity().getSharedPreferences("bubblesports", Context.MODE_PRIVATE)
                .getBoolean(String.format("%s_artist_badge_setting", this.fragment.roomIdx), true);
        ChatRoomBackgroundSettingFragment.setArtistBadgeSetting(this.fragment, !shown);
    }
}
