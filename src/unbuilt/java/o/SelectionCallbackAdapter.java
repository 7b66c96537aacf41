/*
 * Observer that drops the changed value and passes each change to the static
 * ScreenController.onStateChanged with its stored target.
 */
package o;

import androidx.lifecycle.Observer;

public final class SelectionCallbackAdapter implements Observer {
	private ScreenController target;

	public SelectionCallbackAdapter(ScreenController target) {
		this.target = target;
	}

	@Override
	public final void onValueChanged(Object object) {
		ScreenController.onStateChanged(this.target);
	}
}
