package o;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A helper class bound to a {@link LinearLayoutManager}.
 */
final class LayoutTransitionHelper {

    /** Match-parent layout params without any margins. */
    static final ViewGroup.MarginLayoutParams NO_MARGINS = new ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    static {
        // All four margins of the shared match-parent params are set to zero explicitly.
        NO_MARGINS.setMargins(0, 0, 0, 0);
    }

    /** The layout manager this helper belongs to. */
    LinearLayoutManager layoutManager;

    LayoutTransitionHelper(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * Checks whether the view or any of its descendants has a layout transition that is
     * currently changing the layout.
     *
     * @return true if such a transition is running
     */
    static boolean isChangingLayout(View view) {
        // Views that are not groups cannot hold a layout transition, so they give false.
        if (view instanceof ViewGroup) {
            final ViewGroup parent = (ViewGroup) view;
            LayoutTransition transition = parent.getLayoutTransition();
            // A group with no transition set is not changing, but its children are still checked.
            if (transition != null && transition.isChangingLayout()) {
                return true;
            }
            final int childCount = parent.getChildCount();
            // Depth-first search that returns at the first running transition found. In the worst
            // case it visits the whole subtree.
            for (int i = 0; i < childCount; i++) {
                if (isChangingLayout(parent.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
