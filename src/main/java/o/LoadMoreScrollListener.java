package o;

import android.widget.AbsListView;

final class LoadMoreScrollListener
    implements android.widget.AbsListView.OnScrollListener
{

    private MoimInviteActivity factory;

    LoadMoreScrollListener(MoimInviteActivity activity)
    {
        super();
        factory = activity;
    }

    @Override
    public final void onScroll(AbsListView abslistview, int i, int j, int k)
    {
        boolean nearEnd;
        // Within 20 items of the end of the list
        if (k > 0 && k - (i + j) <= 20)
        {
            nearEnd = true;
        } else
        {
            nearEnd = false;
        }
        factory.nearListEnd = nearEnd;
    }

    @Override
    public final void onScrollStateChanged(AbsListView abslistview, int i)
    {
        // The next page loads only when the server reports more pages, the list is near its end
        // and no load is running.
        if (factory.listResponse != null && factory.listResponse.isHasNextPage() && factory.nearListEnd && !factory.loading)
        {
            MoimInviteActivity.loadList(factory, false, null);
        }
    }
}
