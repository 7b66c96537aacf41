/*
 * Any editor action from the search field restarts loading from the first page with the current
 * searchText and consumes the event.
 */
package o;

import android.view.KeyEvent;
import android.widget.TextView;

final class MoimMemberSelectFragmentSearchActionListener implements TextView.OnEditorActionListener {
    private MoimMemberSelectFragment fragment;

    MoimMemberSelectFragmentSearchActionListener(MoimMemberSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        fragment.loadMembers(true);
        return true;
    }
}
