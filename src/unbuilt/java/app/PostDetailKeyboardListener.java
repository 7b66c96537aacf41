/*
 * Records soft keyboard heights for the detail screen and adjusts its input area when the keyboard
 * appears, but only while no fragment is attached to the activity. Heights go both to activity
 * fields and to ManageSetting.
 */
package app;

import com.soldeno.lysn.infomanage.ManageSetting;

import java.util.AbstractCollection;
import common.AppUtils;

final class PostDetailKeyboardListener implements KeyboardObserver.Listener {
    private PostDetailActivity activity;

    PostDetailKeyboardListener(PostDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onKeyboardChanged(boolean z, int i) {
        if (!this.activity.destroyed) {
            AbstractCollection fragments = (AbstractCollection) this.activity.getSupportFragmentManager().getFragments();
            if ((fragments != null ? fragments.size() : 0) <= 0) {
                // A negative threshold means it has not been computed yet, so it is set once to 64
                // dp in pixels and reused after that.
                if (this.activity.threshold < 0) {
                    this.activity.threshold = AppUtils.dpToPx(this.activity.getApplicationContext(), 64.0f);
                }
                if (z) {
                    // Keyboard heights are stored separately for landscape and portrait
                    if (i > this.activity.threshold) {
                        if (this.activity.getResources().getConfiguration().orientation == 2) {
                            this.activity.landscapeSize = i;
                            ManageSetting.getInstance().setLayoutSize(this.activity, false, this.activity.landscapeSize);
                        } else {
                            this.activity.portraitSize = i;
                            ManageSetting.getInstance().setLayoutSize(this.activity, true, this.activity.portraitSize);
                        }
                    }
                    // When the layout state still equals unsetValue, the input layout is rebuilt.
                    // Otherwise a hidden input layout switches the window to adjust-resize, and
                    // the toggle is deselected.
                    if (PostDetailActivity.getLayoutState(this.activity) == this.activity.unsetValue) {
                        this.activity.updateInputLayout();
                    } else {
                        if (this.activity.inputLayout.getVisibility() == 8) {
                            this.activity.getWindow().setSoftInputMode(16);
                        }
                        this.activity.toggleView.setSelected(false);
                    }
                }
            }
        }
    }
}
