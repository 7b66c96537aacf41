package o;

import android.view.View;

/**
 * Forwards clicks to {@link ClickHelper#handleClick(SearchScreen)}.
 */
final class SearchScreenActionClickListener implements View.OnClickListener {

    private SearchScreen target;

    SearchScreenActionClickListener(SearchScreen target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // Each click goes to ClickHelper with the screen given at construction.
        ClickHelper.handleClick(target);
    }
}
