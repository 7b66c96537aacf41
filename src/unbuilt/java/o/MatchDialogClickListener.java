/*
 * Click handler that opens a dialog for its HostView, and does nothing when the view has no
 * context or ClickGuard blocks it. The dialog is built from a DialogBuilders builder bound to a
 * DialogAction for the view, with outside auto-close enabled on its layout, and is shown at once.
 */
package o;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public final class MatchDialogClickListener implements View.OnClickListener {
	private HostView hostView;

	@Override
	public final void onClick(final View view) {
		final HostView hostView = this.hostView;
		final Context context = hostView.getContext();
		if (null == context
				|| ClickGuard.isBlocked(hostView)) {
			return;
		}
		final DialogFactory.Holder.Builder builder = DialogBuilders.create(
				context,
				new DialogAction(hostView));
		((DialogLayout) builder.layoutProvider.get())
				.setOutSideAutoClose(true, null);
		Dialog dialog
				= new DialogFactory.Holder(builder.context,
				(DialogLayout) builder.layoutProvider.get(),
				(byte) 0);
		// Cancelable only while the layout's action view has a click listener.
		dialog.setCancelable(((DialogLayout) builder.layoutProvider.get())
				.binding.actionView
				.hasOnClickListeners());
		dialog.show();
	}

	public MatchDialogClickListener(final HostView hostView) {
		this.hostView = hostView;
	}
}
