/*
 * Click listener that ignores the clicked view and forwards each click to
 * MultiObjectDeleteException.onPrimaryClick with the instance given at construction.
 */
package o;

import android.view.View;

public final class Grant implements View.OnClickListener {
    private MultiObjectDeleteException grantee;

    public Grant(MultiObjectDeleteException multiObjectDeleteException) {
        this.grantee = multiObjectDeleteException;
    }

    @Override
    public final void onClick(View view) {
        MultiObjectDeleteException.onPrimaryClick(this.grantee);
    }
}
