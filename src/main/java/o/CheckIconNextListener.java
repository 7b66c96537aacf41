/*
 * Third link in the success chain. After the check icon's animation ends, it plays an animation on
 * a frame view of the dialog and hands that animation's end to FadeInListener, which closes the
 * dialog.
 */
package o;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

final class CheckIconNextListener implements Animation.AnimationListener {
    final CheckIconAnimationListener listener;

    CheckIconNextListener(CheckIconAnimationListener listener2) {
        this.listener = listener2;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        if (!this.listener.fragment.isDestroyed && this.listener.fragment.getActivity() != null && !this.listener.fragment.isDismissed) {
            Animation loadAnimation = AnimationUtils.loadAnimation(this.listener.fragment.getActivity(), 2130772000);
            // getView() is not null-checked here; the isDestroyed check above is relied on for it
            // to still return the inflated layout.
            View findViewById = this.listener.fragment.getView().findViewById(2131297639);
            loadAnimation.setAnimationListener(new FadeInListener(this));
            findViewById.startAnimation(loadAnimation);
        }
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
