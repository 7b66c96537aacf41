/*
 * Forwards each click to the static VoteActionHost.onResultClick, passing the host captured in the
 * constructor.
 */
package o;

import android.view.View;

public final class VoteResultClickListener implements View.OnClickListener {
    private VoteActionHost owner;

    public VoteResultClickListener(VoteActionHost fm) {
        owner = fm;
    }

    @Override
    public final void onClick(View view) {
        VoteActionHost.onResultClick(owner);
    }
}
