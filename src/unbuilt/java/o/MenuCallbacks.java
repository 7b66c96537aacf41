/*
 * Joins setOnMenuItemClickListener and Android's SubMenu into one type, with no members of its
 * own.
 */
package o;

import android.view.SubMenu;

public interface MenuCallbacks extends setOnMenuItemClickListener, SubMenu {
}
