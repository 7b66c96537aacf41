/*
 * Extends getActionViewStatesKey and overrides the inherited method that takes a menu and a
 * closing flag. After the superclass version runs, it reads the inherited field and the first
 * item's index, then clears the inherited MediaBrowserCompat$CustomActionResultReceiver flag.
 */
package o;

import java.util.ArrayList;

public final class GroupIndexPresenter extends getActionViewStatesKey {
    private int startIndex = -1;
    private int endIndex = -1;
    private int anchorIndex = -1;
    private int focusIndex = -1;
    private int lastIndex = -1;
    private int pendingIndex = -1;
    private float startFraction = 0.5f;
    private float endFraction = 0.5f;
    private float topFraction = 0.5f;
    private float bottomFraction = 0.5f;
    private float leftFraction = 0.5f;
    private float rightFraction = 0.5f;
    private int startOffset = 0;
    private int endOffset = 0;
    private int startCount = 2;
    private int endCount = 2;
    private int groupCount = 0;
    private int selectedGroup = -1;
    private int visibleCount = 0;
    private ArrayList<GroupIndexPresenter.Item> items = new ArrayList();
    private clearHeader[] startHeaders = null;
    private clearHeader[] endHeaders = null;
    private int[] positions = null;
    private int counter = 0;

    @Override
    public final void MediaBrowserCompat$CustomActionResultReceiver(addMenuPresenter menu, boolean allMenusAreClosing) {
        super.MediaBrowserCompat$CustomActionResultReceiver(menu, allMenusAreClosing);
        // When it is not null, the inherited field must be a findItemWithShortcutForKey, or the
        // cast throws ClassCastException.
        if (this.startIntentSenderForResult != null) {
            boolean isOpen = ((findItemWithShortcutForKey) this.startIntentSenderForResult).setNegativeButton;
        }

        // The size check keeps get(0) from throwing on an empty list.
        if (this.items.size() > 0) {
            int firstIndex = this.items.get(0).index;
        }

        // The flag is cleared only after the superclass call and the reads above have run.
        this.MediaBrowserCompat$CustomActionResultReceiver = false;
    }

    /**
     * Holds a single int index. As an inner class, each instance is tied to its enclosing
     * presenter.
     */
    final class Item {
        int index;
    }
}
