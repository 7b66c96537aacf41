package o;

import android.view.View;

/**
 * Marks the code divider selected on any focus change, whether focus is gained or lost.
 */
final class InfoFocusChangeListener implements View.OnFocusChangeListener {
    private UserInfoEditFragment fragment;

    InfoFocusChangeListener(UserInfoEditFragment userInfoEditFragment) {
        this.fragment = userInfoEditFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        this.fragment.certDivider.setSelected(true);
    }
}
