/*
 * Holds a name, a label, enabled and visible flags, an optional description and a click listener
 * for one entry; callers read and change the fields directly.
 */
package o;

import android.view.View;

@Deprecated
public final class LabeledItem {
    public String name;
    String label;
    /**
     * Defaults to false, so the two-argument constructor gives a disabled item with no listener.
     */
    public boolean enabled = false;
    public boolean visible = true;
    public String description = null;
    public ClickListener listener = null;

    public LabeledItem(String name, String label) {
        this.name = name;
        this.label = label;
    }
    /**
     * Leaves visible and description at their defaults.
     */
    public LabeledItem(String name, String label, boolean enabled, ClickListener listener) {
        this.name = name;
        this.label = label;
        this.enabled = enabled;
        this.listener = listener;
    }

    public interface ClickListener {
        void onClick(View v);
    }
}
