/*
 * Click listener that forwards each click to DetachedView.onDetachedClick with the view given at
 * construction, ignoring the clicked View.
 */
package app;

import android.view.View;

public final class DetachedClickListener implements android.view.View.OnClickListener {

    private DetachedView target;

    public DetachedClickListener(DetachedView target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        DetachedView.onDetachedClick(this.target);
    }
}
