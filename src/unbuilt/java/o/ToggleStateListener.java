package o;

/**
 * Reflects state changes of the search bar on the {@link SearchScreen} that owns it.
 */
final class ToggleStateListener implements SearchBar.OnStateChangedListener {

    /** The screen that contains this search bar. */
    private SearchScreen target;

    /**
     * @param target - The screen that contains this search bar.
     */
    ToggleStateListener(SearchScreen target) {
        this.target = target;
    }

    /**
     * Called when the state of the search bar changes.
     *
     * @param isShowing - The new search state.
     * @param searchKey - The text to show in the search field.
     */
    @Override
    public final void onStateChanged(boolean isShowing, String searchKey) {
        SearchScreen frag = target;
        // The new state is stored first so every later step here reads it from the screen.
        frag.isSearchShowing = isShowing;

        // SearchScreen.access$13100 receives the state already stored in isSearchShowing.
        SearchScreen.access$13100(frag, frag.isSearchShowing);

        // Show the search text on the screen.
        frag.searchTextView.setText(searchKey);

        // Enable the view according to the search state.
        frag.searchActionView.setEnabled(frag.isSearchShowing);
    }
}
