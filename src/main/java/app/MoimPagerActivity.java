package app;

/**
 * The name under which the moim join pages are started (o.MoimListFragment, o.MoimUtils,
 * o.JoinMoimCallback, ...) and which their inner classes give the screen: it is
 * app.MoimMemberActionActivity, the manifest's name of the screen, where its code stands.
 */
public class MoimPagerActivity extends MoimMemberActionActivity {
}
