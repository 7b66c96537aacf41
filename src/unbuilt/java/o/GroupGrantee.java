/*
 * Click listener that ignores the clicked view and forwards each click to
 * MultiObjectDeleteException.onSecondaryClick with the instance given at construction.
 */
package o;

import android.view.View;

public final class GroupGrantee implements View.OnClickListener {
    private MultiObjectDeleteException grantee;

    public GroupGrantee(MultiObjectDeleteException multiObjectDeleteException) {
        this.grantee = multiObjectDeleteException;
    }

    @Override
    public final void onClick(View view) {
        MultiObjectDeleteException.onSecondaryClick(this.grantee);
    }
}
