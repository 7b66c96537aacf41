/*
 * Click handler that asks the stored fragment to show the stored items, passing the fragment's own
 * activity and the fixed argument 1.
 */
package o;

import android.view.View;

import java.util.ArrayList;

public final class ListClickListener implements View.OnClickListener {
    private BaseFragment fragment;
    private ArrayList items;

    public ListClickListener(BaseFragment fragment, ArrayList items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final void onClick(View view) {
        BaseFragment baseFragment = this.fragment;
        baseFragment.showList(baseFragment.getActivity(), this.items, 1);
    }
}
