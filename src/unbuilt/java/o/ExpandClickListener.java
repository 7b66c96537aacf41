/*
 * On click, makes the host's expandedView visible (0 is View.VISIBLE) and asks its contentLoader
 * to load using the host's context.
 */
package o;

import android.view.View;

public final class ExpandClickListener implements View.OnClickListener {
    private ExpandableContentView host;

    public ExpandClickListener(ExpandableContentView holder) {
        host = holder;
    }

    @Override
    public final void onClick(View view) {
        host.expandedView.setVisibility(0);
        host.contentLoader.load(host.getContext());
    }
}
