package o;

/**
 * What o.ProfilePagerView pages through (the user's profiles in other moims, which
 * o.MoimProfileSelectFragment offers for joining a moim): one entry a page, and the listener that
 * hears whether the current page has a nickname. Written from ProfilePagerView's calls (the first
 * commit names these types and holds no body for them).
 */
public final class ProfileListData {
    private ProfileListData() {
    }

    /** The five fields of a moim profile that a page shows and getCurrentProfile gives back. */
    public static final class ProfileEntry {
        public String nickname;
        public String profileMessage;
        public String profileImg;
        public String profileThumbImg;
        public String profileBgImg;
    }

    public interface Listener {
        void onValidityChanged(boolean valid);
    }
}
