/*
 * Continuation wrapper whose atomically updated _decision field settles how a resume behaves. A
 * resume that finds 0 moves it to 2 and returns without forwarding. One that finds 1 maps the
 * value through getLifecycle and dispatches it via getEventSystemAlarmInfo to the continuation
 * derived from MediaBrowserCompat$ItemReceiver. Any other value throws.
 */
package o;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ResumeOnce<T> extends getExportList<T> {
	public static final AtomicIntegerFieldUpdater DECISION_UPDATER = AtomicIntegerFieldUpdater.newUpdater(ResumeOnce.class, "_decision");
	public volatile int _decision;

	public ResumeOnce(CoroutineContext context, Continuation<? super T> continuation) {
		super(context, continuation);
		this._decision = 0;
	}

	// Moves the decision from 0 to 2 and returns true; returns false if it is already 1.
	private final boolean claim() {
		int i;
		// The loop repeats only when another thread changes _decision between the read and
		// compareAndSet. Seeing 2 here means a second resume, which throws IllegalStateException.
		do {
			i = this._decision;
			if (i != 0) {
				if (i != 1) {
					throw new IllegalStateException("Already resumed".toString());
				}
				return false;
			}
		} while (!DECISION_UPDATER.compareAndSet(this, 0, 2));
		return true;
	}

	@Override
	public final void read(Object obj) {
		if (claim()) {
			return;
		}
		getEventSystemAlarmInfo.IconCompatParcelizer(getMaxLengthInput.write(this.MediaBrowserCompat$ItemReceiver), getLifecycle.MediaBrowserCompat$CustomActionResultReceiver(obj, this.MediaBrowserCompat$ItemReceiver));
	}

	@Override
	public final void RemoteActionCompatParcelizer(Object obj) {
		// Shares claim with read, so between the two overrides only one resume can take state 0.
		if (claim()) {
			return;
		}
		getEventSystemAlarmInfo.IconCompatParcelizer(getMaxLengthInput.write(this.MediaBrowserCompat$ItemReceiver), getLifecycle.MediaBrowserCompat$CustomActionResultReceiver(obj, this.MediaBrowserCompat$ItemReceiver));
	}
}
