package o;

/** What the friends tab (o.FriendsFragment) tells its host screen: an action code (8: a friend changed). */
public interface FriendsTabListener {
    void onAction(int action);
}
