/*
 * Runnable whose run() invokes the static StoreWebViewActivity.runPendingAction, so that call can
 * be scheduled as a task.
 */
package app;

import o.StoreWebViewActivity;

public final class ServiceDisconnectedRunnable implements Runnable {
	private StoreWebViewActivity owner;

	public ServiceDisconnectedRunnable(StoreWebViewActivity owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void run() {
		StoreWebViewActivity.runPendingAction();
	}
}
