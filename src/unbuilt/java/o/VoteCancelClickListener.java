/*
 * Forwards each click to the static VoteActionHost.onCancelClick, passing the host captured in the
 * constructor.
 */
package o;

import android.view.View;

public final class VoteCancelClickListener implements View.OnClickListener {
    private VoteActionHost owner;

    public VoteCancelClickListener(VoteActionHost fm) {
        owner = fm;
    }

    @Override
    public final void onClick(View view) {
        VoteActionHost.onCancelClick(owner);
    }
}
