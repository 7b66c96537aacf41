/*
 * Holds a menu entry's mutable state; the constructor sets only type and enabled, leaving both
 * lists null and the other fields at their defaults.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public class MenuItemData {
    public boolean checked = false;
    public boolean enabled = false;
    public boolean hidden = false;
    public List<MenuAction> actions = null;
    public int count = 0;
    public ArrayList<String> items = null;
    public int type = 8;
    public String title;

    public MenuItemData(int type, boolean enabled) {
        this.type = type;
        this.enabled = enabled;
    }
}
