/*
 * Click handler and animation listener for an item view in the activity. A debounced click fades
 * the view out over 200 ms and calls ManageSetting.read().setTitle. When the fade ends the view is
 * hidden, removed from its RelativeLayout parent, and the activity is updated with the cached moim
 * info for its moim id.
 */
package o;

import common.AppUtils;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import com.soldeno.lysn.infomanage.ManageSetting;

final class HttpUtils$23 implements View.OnClickListener, Animation.AnimationListener
{
    private HttpUtils utils;
    private View itemView;
    private isLowMemory fadeState;

    HttpUtils$23(final HttpUtils utils, final View view, final isLowMemory fadeState) {
        super();
        this.utils = utils;
        this.itemView = view;
        this.fadeState = fadeState;
    }
    
    public final void onClick(final View view) {
        // Nothing happens unless AppUtils.debounce() returns true. The activity
        // guard is checked after that.
        if (AppUtils.debounce()) {
            if (HttpUtils.isClosed(this.utils)) {
                return;
            }
            final AlphaAnimation animation = new AlphaAnimation(1.0f, 0.0f);
            animation.setDuration(200L);
            // This object listens to its own animation, so onAnimationEnd below performs the
            // cleanup once the fade finishes.
            animation.setAnimationListener(this);
            this.itemView.startAnimation(animation);
            ManageSetting.read().setTitle(this.utils);
        }
    }
    
    public final void onAnimationEnd(final Animation animation) {
        HttpUtils.access$36400(this.utils);
        this.itemView.setVisibility(View.INVISIBLE);
        this.itemView.clearAnimation();
        // When the fadeState flag is set, its IconCompatParcelizer is ended and the flag cleared,
        // so a later pass does not end it again.
        if (this.fadeState.MediaBrowserCompat$CustomActionResultReceiver) {
            this.fadeState.IconCompatParcelizer.end();
            this.fadeState.MediaBrowserCompat$CustomActionResultReceiver = false;
        }
        ((RelativeLayout)this.utils.findViewById(2131297806)).removeView(this.itemView);
        HttpUtils.access$39600(this.utils, MoimManager.HOLDER.getInstance().moimInfoMap.get(HttpUtils.getMoimIdx(this.utils)));
    }
    
    public final void onAnimationStart(final Animation animation) {
        // Made visible at start so the fade from opacity 1 to 0 is seen even if the view was
        // hidden before.
        this.itemView.setVisibility(View.VISIBLE);
    }
    
    public final void onAnimationRepeat(final Animation animation) {
    }
}
