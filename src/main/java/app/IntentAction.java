package app;

/**
 * The actions app.MainActivity.handleIntent tells apart. Their values are not in the first
 * commit and no sender there names them; they follow o.IntentActions' form and are what a sender
 * must use.
 */
final class IntentAction {
    static final String ACTION_HOME = "com.tordanex.bubble.sports.action.home";
    static final String ACTION_MOIM = "com.tordanex.bubble.sports.action.moim";
    static final String ACTION_REQUEST_USER = "com.tordanex.bubble.sports.action.request_user";
    static final String ACTION_OPEN_MOIM_DETAIL = "com.tordanex.bubble.sports.action.open_moim_detail";
    static final String ACTION_ERROR = "com.tordanex.bubble.sports.action.error";
    static final String ACTION_REFRESH = "com.tordanex.bubble.sports.action.refresh";
    static final String ACTION_SYNC = "com.tordanex.bubble.sports.action.sync";
    static final String ACTION_SEARCH = "com.tordanex.bubble.sports.action.search";
    static final String ACTION_CLOSE = "com.tordanex.bubble.sports.action.close";
    static final String ACTION_PROFILE = "com.tordanex.bubble.sports.action.profile";
    static final String ACTION_GO_MAIN = "com.tordanex.bubble.sports.action.go_main";
    static final String ACTION_GO_BACK = "com.tordanex.bubble.sports.action.go_back";
    static final String ACTION_WEBVIEW = "com.tordanex.bubble.sports.action.webview";

    private IntentAction() {
    }
}
