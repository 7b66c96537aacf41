/*
 * Handles the rotate button by playing a 200 ms quarter turn, combined with a scale so that the
 * turned image fits like the current one. The real rotation change is left to
 * RotateAnimationListener when the animation ends. While the animation runs, the button is
 * unclickable and actionText has no listener, so no clip can start mid-turn. Bitmap options for
 * the current and the next angle come from ClipImageView.getBitmapOptions, and the animation
 * objects are stored on the view and rebuilt on each click.
 */
package o;

import android.graphics.BitmapFactory;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;

import common.AppUtils;

final class RotateClickListener implements View.OnClickListener {
    final ClipImageFragment fragment;

    RotateClickListener(ClipImageFragment f) {
        fragment = f;
    }

    @Override
    public final void onClick(final View v) {
        if (!(AppUtils.debounce())) {
            return;
        }
        // When the view refuses rotation, nothing is disabled and no animation starts.
        if (!fragment.imageView.canRotate()) {
            return;
        }
        v.setClickable(false);
        fragment.actionText.setOnClickListener(null);
        int lastRotate = fragment.imageView.rotation;
        BitmapFactory.Options lastOpt = fragment.imageView.getBitmapOptions(lastRotate);
        int rotate = lastRotate;
        // The next angle is used here only to size the scale; imageView.rotation itself changes at
        // the end of the animation.
        if (lastRotate == 0) {
            rotate = 90;
        } else if (lastRotate == 90) {
            rotate = 180;
        } else if (lastRotate == 180) {
            rotate = 270;
        } else if (lastRotate == 270) {
            rotate = 0;
        }
        BitmapFactory.Options rotateOpt = fragment.imageView.getBitmapOptions(rotate);

        // Drop any previous animation state before building a new one
        if (fragment.imageView.rotateAnimation != null) {
            fragment.imageView.rotateAnimation.cancel();
            fragment.imageView.rotateAnimation.reset();
            fragment.imageView.rotateAnimation = null;
        }
        if (fragment.imageView.scaleAnimation != null) {
            fragment.imageView.scaleAnimation.cancel();
            fragment.imageView.scaleAnimation.reset();
            fragment.imageView.scaleAnimation = null;
        }
        if (fragment.imageView.animationSet != null) {
            fragment.imageView.animationSet.cancel();
            fragment.imageView.animationSet.reset();
            fragment.imageView.setAnimationSet(null);
        }
        // These are cleared before the setters, so the branch below sees only what the two setters
        // store for this click.
        fragment.imageView.nowBitmapOptions = null;
        fragment.imageView.rotateBitmapOptions = null;

        // The animation always turns from 0 to 90 about the center, because the view already draws
        // the current angle.
        fragment.imageView.rotateAnimation = new RotateAnimation(0,
                90, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        fragment.imageView.rotateAnimation.setInterpolator(new LinearInterpolator());
        fragment.imageView.rotateAnimation.setDuration(200);
        fragment.imageView.rotateAnimation.setFillAfter(true);

        fragment.imageView.setNowBitmapOptions(lastOpt);
        fragment.imageView.setRotateBitmapOpts(rotateOpt);
        if (fragment.imageView.nowBitmapOptions == null && fragment.imageView.rotateBitmapOptions == null) {
            // When neither set of options is known, an identity scale (1 to 1) is used. When only
            // one is known, no scale is made and only the rotation plays.
            fragment.imageView.scaleAnimation = new ScaleAnimation(1, 1, 1, 1, Animation.RELATIVE_TO_SELF,
                    0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            fragment.imageView.scaleAnimation.setInterpolator(new LinearInterpolator());
            fragment.imageView.scaleAnimation.setDuration(200);
            fragment.imageView.scaleAnimation.setFillAfter(true);
        } else if (fragment.imageView.nowBitmapOptions != null && fragment.imageView.rotateBitmapOptions != null) {
            // Scale so the rotated image fits the width the current one has
            float rate = (float) fragment.imageView.rotateBitmapOptions.outWidth / (float) fragment.imageView.nowBitmapOptions.outWidth;

            // For example, a next outWidth of 1080 against a current 1440 gives a rate of 0.75, so
            // the image shrinks to 75% as it turns.
            fragment.imageView.scaleAnimation = new ScaleAnimation(1, rate, 1, rate, Animation.RELATIVE_TO_SELF,
                    0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            fragment.imageView.scaleAnimation.setInterpolator(new LinearInterpolator());
            fragment.imageView.scaleAnimation.setDuration(200);
            fragment.imageView.scaleAnimation.setFillAfter(true);
        }
        if (fragment.imageView.animationSet == null) {
            // The set is built with shareInterpolator true, and its duration and fillAfter apply
            // to both child animations.
            fragment.imageView.setAnimationSet(new AnimationSet(true));
        }
        if (fragment.imageView.rotateAnimation != null)
            fragment.imageView.animationSet.addAnimation(fragment.imageView.rotateAnimation);
        if (fragment.imageView.scaleAnimation != null)
            fragment.imageView.animationSet.addAnimation(fragment.imageView.scaleAnimation);

        fragment.imageView.animationSet.setInterpolator(new LinearInterpolator());
        fragment.imageView.animationSet.setDuration(200);
        fragment.imageView.animationSet.setFillAfter(true);
        // The listener gets v so that it can make the rotate button clickable again.
        fragment.imageView.animationSet.setAnimationListener(new RotateAnimationListener(this, v));
        // This is set to 8 here and back to 0 in RotateAnimationListener.run.
        fragment.imageView.animState = 8;
        fragment.imageView.startAnimation(fragment.imageView.animationSet);
    }
}
