package o;

import app.MoimActivity;
import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Runs a timeline search when the keyboard's search action is pressed.
 */
final class MoimTimelineSearchActionListener implements TextView.OnEditorActionListener {
    private MoimTimeLineFragment fragment;
    private MoimActivity activity;

    MoimTimelineSearchActionListener(MoimActivity activity, MoimTimeLineFragment pastmoimsfragment) {
        this.activity = activity;
        this.fragment = pastmoimsfragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // 3 is the search IME action
        if (i != 3) {
            // Other actions return false, so the default handling still applies.
            return false;
        }
        MoimTimeLineFragment pastmoimsfragment = this.fragment;
        String obj = this.activity.searchEditText.getText().toString();
        pastmoimsfragment.searchKeyword = obj;
        if (pastmoimsfragment.adapter != null) {
            pastmoimsfragment.adapter.searchKeyword = obj;
            pastmoimsfragment.adapter.keywordMatches.clear();
        }
        // Null keywords and keywords shorter than two characters clear the list instead of
        // searching. The list is only cleared when an adapter exists.
        if (pastmoimsfragment.searchKeyword == null || pastmoimsfragment.searchKeyword.length() < 2) {
            if (pastmoimsfragment.adapter != null) {
                pastmoimsfragment.postList.clear();
                pastmoimsfragment.adapter.notifyDataSetChanged();
            }
        } else {
            pastmoimsfragment.search(true);
        }
        // Returning true consumes the search action.
        return true;
    }
}
