package bubble;

import android.view.View;

import com.tordanex.bubble.sports.R;

/**
 * The header row of the artist bubble screen (layout_header): back, title, profile, search, call,
 * menu and settings; ChatActivity shows only back and settings.
 */
public final class HeaderBar {
    public final View root;
    public final View titleView;
    public final View profileView;
    public final View searchButton;
    public final View callButton;
    public final View menuButton;
    public final View backButton;
    public final View settingButton;

    public HeaderBar(View root) {
        this.root = root;
        titleView = root.findViewById(R.id.header_title_textview);
        profileView = root.findViewById(R.id.header_profile);
        searchButton = root.findViewById(R.id.header_search_button);
        callButton = root.findViewById(R.id.header_call_button);
        menuButton = root.findViewById(R.id.header_menu_button);
        backButton = root.findViewById(R.id.header_back_button);
        settingButton = root.findViewById(R.id.header_setting_button);
    }
}
