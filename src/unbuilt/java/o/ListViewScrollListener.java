/*
 * Adapts a ListView to ScrollHelperBase by reporting whether the list can still move and passing
 * scroll amounts to ListViewScrolling.
 */
package o;

import android.widget.ListView;

public final class ListViewScrollListener extends ScrollHelperBase {
    private final ListView listView;

    public ListViewScrollListener(ListView listView) {
        super(listView);
        this.listView = listView;
    }

    /**
     * A negative i asks about moving up, a positive i about moving down, and zero is always false.
     * Down is blocked when the last item is attached and its bottom is within the height. For
     * example, count 10, first visible 7 and 3 children give 7+3 >= 10.
     */
    @Override // o.ScrollHelperBase
    public final boolean canScrollVertically(int i) {
        ListView listView = this.listView;
        int count = listView.getCount();
        if (count == 0) {
            return false;
        }
        int childCount = listView.getChildCount();
        int firstVisiblePosition = listView.getFirstVisiblePosition();
        if (i <= 0) {
            if (i >= 0) {
                return false;
            }
            if (firstVisiblePosition <= 0 && listView.getChildAt(0).getTop() >= 0) {
                return false;
            }
        } else if (firstVisiblePosition + childCount >= count && listView.getChildAt(childCount - 1).getBottom() <= listView.getHeight()) {
            return false;
        }
        return true;
    }

    @Override // o.ScrollHelperBase
    public final void scrollBy(int i) {
        ListViewScrolling.scrollBy(this.listView, i);
    }
}
