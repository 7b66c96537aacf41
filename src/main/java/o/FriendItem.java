package o;

import android.view.View;

/**
 * One friend's ongoing live in the friends tab: the live, the star's thumbnail url and name, and
 * what a tap on the row does.
 */
public final class FriendItem {
    public final String liveID;
    public final String thumbnailUrl;
    public final String name;
    public final View.OnClickListener action;

    public FriendItem(String liveID, String thumbnailUrl, String name, View.OnClickListener action) {
        this.liveID = liveID;
        this.thumbnailUrl = thumbnailUrl;
        this.name = name;
        this.action = action;
    }
}
