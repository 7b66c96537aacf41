package app;

/**
 * The tab bar styles app.MainActivity switches between: the default one for the friends, chats
 * and more tabs, the moim one for the community and calendar tabs. Nothing in the first commit
 * shows what either changes, so both leave the bar as it is.
 */
final class TabBarController {
    void applyDefaultStyle() {
    }

    void applyMoimStyle() {
    }
}
