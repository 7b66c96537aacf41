package o;

import android.app.Activity;
import android.view.View;

import com.soldeno.lysn.moim.domain.MoimMenu;

/**
 * Acts on the values captured at construction, not on the clicked view.
 */
public final class MoimMenuClickListener implements View.OnClickListener {
    private Activity activity;
    private int menuProperty;
    private MoimMenu menu;
    private long menuIdx;
    private MoimMenuListener.MenuChangeListener listener;

    @Override
    public final void onClick(View v) {
        Activity activity = this.activity;
        int menuProperty = this.menuProperty;
        MoimMenu menu = this.menu;
        long menuIdx = this.menuIdx;
        MoimMenuListener.MenuChangeListener listener = this.listener;
        // Clicks are ignored while the activity is busy.
        if (!MoimBusyChecker.isBusy(activity)) {
            if (menuProperty != menu.getMenuProperty()) {
                // A different menu property shows a message instead of switching.
                MessageUtils.show(activity, 2131756648, true, null);
            } else if (menuIdx != menu.getMenuIdx()) {
                listener.onMenuChanged(menu);
            }
        }
    }

    public MoimMenuClickListener(Activity activity, int menuProperty, MoimMenu menu, long menuIdx, MoimMenuListener.MenuChangeListener listener) {
        this.activity = activity;
        this.menuProperty = menuProperty;
        this.menu = menu;
        this.menuIdx = menuIdx;
        this.listener = listener;
    }
}
