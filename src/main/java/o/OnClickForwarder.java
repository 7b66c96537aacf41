/*
 * Forwards each click to whatever listener the fragment holds at click time; if that listener is
 * null, the click is dropped.
 */
package o;

import android.view.View;

final class OnClickForwarder implements View.OnClickListener {
    private RecommendEmoticonFragment fragment;

    OnClickForwarder(RecommendEmoticonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        View.OnClickListener listener = this.fragment.clickListener;
        if (listener != null) {
            listener.onClick(view);
        }
    }
}
