/*
 * Keeps the clear button's visibility and the search button's enabled state in step with whether
 * the search field holds text. Only afterTextChanged acts; the other two callbacks are empty.
 */
package app;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class SearchIdTextWatcher implements TextWatcher {
    SearchIdTextWatcher(SearchIdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Reads the activity's searchEditText instead of s. With zero characters the clear button
        // is hidden and search is disabled; with one or more, both are turned on.
        if (this.activity.searchEditText.getText().length() > 0) {
            this.activity.clearButton.setVisibility(View.VISIBLE);
            this.activity.searchButton.setEnabled(true);
        } else {
            this.activity.clearButton.setVisibility(View.GONE);
            this.activity.searchButton.setEnabled(false);
        }
    }

    private SearchIdActivity activity;
}
