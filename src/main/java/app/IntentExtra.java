package app;

/**
 * The two name extras app.MainActivity hands from its profile action to the profile edit screen.
 * Their values are not in the first commit; nothing else reads or writes them.
 */
final class IntentExtra {
    static final String EXTRA_NAME = "name";
    static final String EXTRA_NAME_2 = "name2";

    private IntentExtra() {
    }
}
