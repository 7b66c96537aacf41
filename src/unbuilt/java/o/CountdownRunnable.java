/*
 * Runnable that refreshes one message row's countdown from its holder: it stops early if a context
 * check passes or if the outer object's stored index no longer matches this message's idx.
 * Otherwise it either writes the remaining count into the counter view, or, at zero, replaces the
 * message and swaps the counter for a started frame animation while cancelling the row's timer
 * task.
 */
package o;

import android.content.ContentValues;
import android.graphics.drawable.AnimationDrawable;

import com.tordanex.bubble.sports.R;

import java.util.TimerTask;

public final class CountdownRunnable implements Runnable {
	private getItemId.IconCompatParcelizer holder;

	public CountdownRunnable(getItemId.IconCompatParcelizer holder) {
		this.holder = holder;
	}

	@Override
	public final void run() {
		getItemId.IconCompatParcelizer holder = this.holder;
		if (ImageHeaderParser$ImageType.MediaDescriptionCompat(holder.this$0.getContext())) {
			return;
		}
		// A stale post for a message whose idx differs from the index now held by the outer object
		// returns without touching any view.
		if (holder.this$0.MediaDescriptionCompat != holder.MediaBrowserCompat$CustomActionResultReceiver.getIdx()) {
			return;
		}
		getScrollState.MediaBrowserCompat$CustomActionResultReceiver(holder.this$0.getContext());
		int remaining = getScrollState.IconCompatParcelizer(holder.MediaBrowserCompat$CustomActionResultReceiver);
		// At zero, the message text becomes a fixed string resource and its translation and url
		// are cleared. The message is then handed with the context to downFrom before the views
		// switch.
		if (remaining == 0) {
			holder.MediaBrowserCompat$CustomActionResultReceiver.setMessage(holder.this$0.getContext().getString(2131756681));
			if (holder.MediaBrowserCompat$CustomActionResultReceiver.getTranslateInfo() != null) {
				holder.MediaBrowserCompat$CustomActionResultReceiver.setTranslateInfo(null);
			}
			holder.MediaBrowserCompat$CustomActionResultReceiver.setUrl(null);
			ContentValues contentValues = new ContentValues();
			contentValues.put("text", holder.MediaBrowserCompat$CustomActionResultReceiver.getMessage());
			contentValues.put("url", holder.MediaBrowserCompat$CustomActionResultReceiver.getUrl());
			downFrom.RemoteActionCompatParcelizer(holder.this$0.getContext(), holder.MediaBrowserCompat$CustomActionResultReceiver);
			holder.this$0.RemoteActionCompatParcelizer.setVisibility(8);
			holder.this$0.MediaBrowserCompat$MediaItem.setVisibility(0);
			AnimationDrawable animationDrawable = (AnimationDrawable) holder.this$0.getContext().getResources().getDrawable(R.drawable.dontalk_pungmessage_pung_small_animation);
			holder.this$0.MediaBrowserCompat$MediaItem.setBackground(animationDrawable);
			animationDrawable.start();
			// Cancelling the stored timer task keeps it from running again once the count has
			// reached zero; a null task is skipped.
			TimerTask timerTask = holder.this$0.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver;
			if (timerTask != null) {
				timerTask.cancel();
			}
			holder.this$0.RemoteActionCompatParcelizer.setText("0");
			return;
		}
		// Any nonzero count is shown as decimal text, with the counter made VISIBLE and the
		// animation view GONE.
		holder.this$0.RemoteActionCompatParcelizer.setText(String.valueOf(remaining));
		holder.this$0.RemoteActionCompatParcelizer.setVisibility(0);
		holder.this$0.MediaBrowserCompat$MediaItem.setVisibility(8);
	}
}
