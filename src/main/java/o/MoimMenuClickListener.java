/*
 * Click handler for a MoimMenu item that compares the menu property and index captured at
 * construction with the menu's own values. A property mismatch shows a dialog; otherwise the menu
 * goes to the callback when its index differs.
 */
package o;

import android.app.Activity;
import common.AppUtils;
import util.DialogHelper;
import android.view.View;

import com.soldeno.lysn.moim.domain.MoimMenu;

public final class MoimMenuClickListener implements View.OnClickListener {
    private Activity activity;
    private int menuProperty;
    private MoimMenu menu;
    private long menuIdx;
    private MoimUtils.MenuCallback listener;

    @Override
    public final void onClick(View v) {
        Activity activity = this.activity;
        int menuProperty = this.menuProperty;
        MoimMenu menu = this.menu;
        long menuIdx = this.menuIdx;
        MoimUtils.MenuCallback listener = this.listener;
        // Nothing happens when AppUtils reports the activity invalid.
        if (!AppUtils.isInvalid(activity)) {
            if (menuProperty != menu.getMenuProperty()) {
                DialogHelper.show(activity, 2131756648, true, null);
            } else if (menuIdx != menu.getMenuIdx()) {
                listener.onMenuSelected(menu);
            }
        }
    }

    public MoimMenuClickListener(Activity activity, int menuProperty, MoimMenu menu, long menuIdx, MoimUtils.MenuCallback listener) {
        this.activity = activity;
        this.menuProperty = menuProperty;
        this.menu = menu;
        this.menuIdx = menuIdx;
        this.listener = listener;
    }
}
