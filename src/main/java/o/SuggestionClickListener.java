/*
 * Fills the email field with a tapped suggestion, hides the list and puts the cursor at the end.
 */
package o;

import android.view.View;
import android.widget.AdapterView;

final class SuggestionClickListener implements AdapterView.OnItemClickListener {

    private EmailSignUpFragment fragment;

    SuggestionClickListener(EmailSignUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Ignores positions past the adapter's current count, which drops when updateSuggestions
        // clears the list.
        if(fragment.suggestionAdapter.getCount() <= i) {
            return;
        }
        fragment.suggestionList.setVisibility(View.GONE);
        String text = fragment.suggestionAdapter.getItem(i);
        if (text != null) {
            // Setting the text fires the email watcher, which filters the suggestions again and
            // starts validation.
            fragment.emailField.setText(text);
            fragment.emailField.setSelection(text.length());
        }
    }
}
