/*
 * Forwards every click, whatever the view, to ClickOwner.onOwnerClicked with the owner given at
 * construction.
 */
package app;

import android.view.View;

public final class OwnerClickListener implements View.OnClickListener {

	private ClickOwner owner;

	public OwnerClickListener(ClickOwner owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View view) {
		ClickOwner.onOwnerClicked(owner);
	}
}
