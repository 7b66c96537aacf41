/*
 * Stateless click listener shared through a single INSTANCE; each click calls
 * ClickActions.handleClick without using the clicked view.
 */
package app;

import android.view.View;

public final class SharedClickListener implements View.OnClickListener {
	public static final SharedClickListener INSTANCE;

	static {
		INSTANCE = new SharedClickListener();
	}

	private SharedClickListener() {
		super();
	}

	@Override
	public final void onClick(View v) {
		ClickActions.handleClick();
	}
}
