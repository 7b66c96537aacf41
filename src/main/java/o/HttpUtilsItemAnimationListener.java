/*
 * Animation listener that hides an item view and disables a TextView while the animation runs,
 * then restores both when it ends.
 */
package o;

import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

final class HttpUtilsItemAnimationListener implements Animation.AnimationListener
{
    private HttpUtils utils;
    private TextView textView;
    private View itemView;

    HttpUtilsItemAnimationListener(final HttpUtils utils, final TextView textView, final View view) {
        super();
        this.utils = utils;
        this.textView = textView;
        this.itemView = view;
    }
    
    public final void onAnimationStart(final Animation animation) {
        this.textView.setEnabled(false);
        // INVISIBLE keeps the view's layout space, so surrounding views do not shift while it is
        // hidden.
        this.itemView.setVisibility(View.INVISIBLE);
    }
    
    public final void onAnimationEnd(final Animation animation) {
        // The finished animation is detached before the view is shown again and the TextView
        // re-enabled.
        this.itemView.clearAnimation();
        this.textView.setEnabled(true);
        this.itemView.setVisibility(View.VISIBLE);
    }
    
    public final void onAnimationRepeat(final Animation animation) {
    }
}
