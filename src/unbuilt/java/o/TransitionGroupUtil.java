/*
 * Reports whether a view group acts as a transition group, using the platform flag from API 21 and
 * otherwise a view tag, a background or an overlay.
 */
package o;

import android.os.Build;
import android.view.ViewGroup;

public final class TransitionGroupUtil {
    public static boolean isTransitionGroup(ViewGroup target) {
        if (Build.VERSION.SDK_INT >= 21) {
            return target.isTransitionGroup();
        } else {
            final Boolean value = (Boolean) target.getTag(R.id.tag_transition_group);
            return (value != null && value)
                    || target.getBackground() != null
                    || ViewUtil.getOverlay(target) != null;
        }
    }
}
