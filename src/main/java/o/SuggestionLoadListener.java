/*
 * Receives the filtered addresses from EmailSuggestionTask and puts them into the fragment's
 * suggestion list, showing the list only when at least one match came back.
 */
package o;

import android.view.View;

import java.util.ArrayList;

final class SuggestionLoadListener implements EmailSuggestionTask.OnResultListener {

    private EmailInputFragment fragment = null;

    SuggestionLoadListener(EmailInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ArrayList<String> result) {
        if(fragment.getActivity() == null) return;

        // The list is cleared first so that results replace the earlier rows rather than extend
        // them; a null or empty result hides the list.
        fragment.suggestions.clear();
        if(result != null && result.size() > 0) {
            fragment.suggestions.addAll(result);
            EmailInputFragment.getListView(fragment).setVisibility(View.VISIBLE);
        } else {
            EmailInputFragment.getListView(fragment).setVisibility(View.GONE);
        }
        EmailInputFragment.getAdapter(fragment).notifyDataSetChanged();
    }
}
