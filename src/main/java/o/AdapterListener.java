/*
 * Passes MembershipCardAdapter events back to the fragment that owns it. A drag start goes to the
 * fragment's ItemTouchHelper. A load-more hands the adapter's current items to the fragment
 * callback, but only while the fragment is alive and both callback and adapter are set.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;

final class AdapterListener implements MembershipCardAdapter.Listener {
	private MembershipCardListFragment fragment;

	AdapterListener(MembershipCardListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onRetry() {
		MembershipCardListFragment.Callback callback = fragment.callback;
	}

	@Override
	public final void onStartDrag(RecyclerView.ViewHolder viewHolder) {
		fragment.itemTouchHelper.startDrag(viewHolder);
	}

	@Override
	public final void onLoadMore() {
		if(fragment.destroyed) return;
		if(fragment.callback == null || fragment.adapter == null) return;
		fragment.callback.onLoaded(fragment.adapter.items);
	}
}
