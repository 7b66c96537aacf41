package o;

import android.content.Context;

import com.soldeno.lysn.moim.domain.MoimMenu;

import java.util.List;

/**
 * The menu editor's duplicate check (written from o.MoimMenuEditFragment, its only
 * caller): a name is taken when a menu of the moim's list (the "readAuth" list the menu list shows)
 * already has it; a link menu (url given) is taken only when the same name carries the same url.
 */
final class MenuValidator {
    private MenuValidator() {
    }

    static boolean isDuplicate(Context context, long moimIdx, CharSequence name, CharSequence url) {
        MoimManager manager = MoimManager.HOLDER.getInstance();
        List<Long> menuIdxs = manager.menuIdxMap.get(MoimManager.menuKey(moimIdx, "readAuth"));
        if (context == null || name == null || menuIdxs == null) {
            return false;
        }
        for (Long menuIdx : menuIdxs) {
            MoimMenu menu = manager.getMenu(moimIdx, menuIdx);
            if (menu != null && name.toString().equals(menu.getMenuName())
                    && (url == null || url.toString().equals(menu.getMenuLinkURL()))) {
                return true;
            }
        }
        return false;
    }
}
