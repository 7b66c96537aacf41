package o;

import android.content.Context;
import android.view.View;

import com.soldeno.lysn.moim.domain.MoimMenu;

/**
 * A row of the menu picker (MoimUtils.showMenuPicker): a tap hands the row's menu to the
 * callback, which moves the post there; the post's current menu, and a menu of another property
 * than the current one, take no post.
 */
final class MenuClickHandler implements View.OnClickListener {
    private final Context context;
    private final int currentProperty;
    private final MoimMenu menu;
    private final long currentMenuIdx;
    private final MoimUtils.MenuCallback callback;

    MenuClickHandler(Context context, int currentProperty, MoimMenu menu, long currentMenuIdx, MoimUtils.MenuCallback callback) {
        this.context = context;
        this.currentProperty = currentProperty;
        this.menu = menu;
        this.currentMenuIdx = currentMenuIdx;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        if (context == null || menu.getMenuIdx() == currentMenuIdx || menu.getMenuProperty() != currentProperty) {
            return;
        }
        if (callback != null) {
            callback.onMenuSelected(menu);
        }
    }
}
