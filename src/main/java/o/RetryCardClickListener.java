package o;

import android.view.View;

final class RetryCardClickListener implements View.OnClickListener {
	private MembershipCardListFragment fragment;

	RetryCardClickListener(MembershipCardListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		// The callback is null after onDestroy or before the host sets it, so the tap is ignored.
		if(fragment.callback == null) return;
		fragment.callback.onRetry();
	}
}
