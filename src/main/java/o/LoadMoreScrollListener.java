/*
 * Loads more of the invite list while scrolling. onScroll stores a near-end flag in the activity.
 * Any scroll-state change then loads the next page if that flag is set, a next page exists and no
 * load is running.
 */
package o;

import android.widget.AbsListView;

final class LoadMoreScrollListener
    implements android.widget.AbsListView.OnScrollListener
{

    private MoimInviteActivity activity;

    LoadMoreScrollListener(MoimInviteActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public final void onScroll(AbsListView abslistview, int i, int j, int k)
    {
        // With k items, i the first visible item and j shown, 100 items with 75 + 10 shown leave
        // 15, so the list counts as near its end; an empty list never does.
        boolean nearEnd;
        // Within 20 items of the end of the list
        if (k > 0 && k - (i + j) <= 20)
        {
            nearEnd = true;
        } else
        {
            nearEnd = false;
        }
        activity.nearListEnd = nearEnd;
    }

    @Override
    public final void onScrollStateChanged(AbsListView abslistview, int i)
    {
        if (activity.listResponse != null && activity.listResponse.isHasNextPage() && activity.nearListEnd && !activity.loading)
        {
            MoimInviteActivity.loadList(activity, false, null);
        }
    }
}
