/*
 * Forwards each click to MyInfoFragment.openSearch for the fragment given at construction, which
 * then pops that fragment's back stack.
 */
package o;

import android.view.View;

public final class EditClickListener implements View.OnClickListener {
    private MyInfoFragment fragment;

    public EditClickListener(MyInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MyInfoFragment.openSearch(this.fragment);
    }
}
