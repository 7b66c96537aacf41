/*
 * Runs the second step of the success animation that animateOut(false) starts on the status icon.
 * When the first animation ends, the icon is swapped to the check drawable and tinted, and a
 * further animation is started whose end goes to CheckIconNextListener.
 */
package o;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

final class CheckIconAnimationListener implements Animation.AnimationListener {
    /**
     * Kept package-visible so CheckIconNextListener and FadeInListener can reach the fragment
     * through this listener.
     */
    final DownloadDialogFragment fragment;
    private ImageView icon;

    CheckIconAnimationListener(DownloadDialogFragment fragment2, ImageView icon2) {
        this.fragment = fragment2;
        this.icon = icon2;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // The shared guard: views are not touched once the view is destroyed, the activity is gone
        // or the dialog is dismissed.
        if (!this.fragment.isDestroyed && this.fragment.getActivity() != null && !this.fragment.isDismissed) {
            this.icon.setImageResource(com.tordanex.bubble.sports.R.drawable.ic_check);
            this.fragment.getResources();
            // white
            this.icon.setColorFilter(-1);
            Animation loadAnimation = AnimationUtils.loadAnimation(this.fragment.getActivity(), 2130772001);
            loadAnimation.setAnimationListener(new CheckIconNextListener(this));
            this.icon.startAnimation(loadAnimation);
        }
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
