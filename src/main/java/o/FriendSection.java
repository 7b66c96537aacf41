package o;

import java.util.ArrayList;
import java.util.List;

/**
 * One section of the friends list. Types: 0 own profile, 200 friends' lives, 1 new friends,
 * 2 subscribed artists, 3 recommended artists, 4 friend requests (no rows), 5 favorites,
 * 6 official accounts (no rows), 8 one index label. {@code first} marks the first section of its
 * kind (only the first label section shows the friend count).
 */
public final class FriendSection {
    public final int type;
    public final boolean first;
    public ArrayList<String> userIdxList = new ArrayList<>();
    public List<FriendItem> publicFriendList;
    public int count;
    public boolean showHeader;
    public String title;
    /** The tag number of this section's stored fold state (ManageSetting.readFoldState), and that state: true = folded. */
    public final int settingKey;
    public boolean setting;
    /** False for a row the friend picker lists but does not let the user pick (the own profile). */
    public boolean selectable = true;

    public FriendSection(int type, boolean first) {
        this.type = type;
        this.first = first;
        this.settingKey = type;
    }
}
