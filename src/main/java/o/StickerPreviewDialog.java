/*
 * Dialog fragment that previews one sticker from the file path in stickerPath. Once its view
 * exists, it loads the sticker into a WebpView through WebpStickerLoader and toggles a loading
 * indicator from the load callback. Tapping the sticker starts the load again. Any dismissal, by
 * the close button or otherwise, calls the optional DismissListener.
 */
package o;

import app.AnimatedImageLoader;
import common.BaseDialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melrevik.dontalk2.R;
import com.melrevik.dontalk2.webp.WebpView;

public class StickerPreviewDialog extends BaseDialogFragment {
	/**
	 * Must be set before the view is created; a null path makes the dialog dismiss itself at once.
	 */
	public String stickerPath;
	public DismissListener dismissListener;
	
	public StickerPreviewDialog() {
		// no-title style
		setStyle(1, 2131820777);
	}
	
	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		View view = inflater.inflate(2131493086, container);
		
		final StickerPreviewDialog dialog = this;
		view.findViewById(com.melrevik.dontalk2.R.id.stickerDialogCloseButton).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dialog.dismiss();
			}
		});
		
		return view;
	}
	
	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		if(dismissListener != null) {
			dismissListener.onPreviewDismissed();
		}
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		
		if(stickerPath == null) {
			dismiss();
			return;
		}
		
		final WebpView stickerView = (WebpView) getView().findViewById(R.id.stickerImageView);
		final View loadingView = getView().findViewById(R.id.stickerLoadingIndecator);
		
		final StickerPreviewDialog fragment = this;
		final AnimatedImageLoader.LoadCallback callback = new AnimatedImageLoader.LoadCallback() {
			
			@Override
			public void onStart() {
				// Callbacks may arrive after the dialog is gone or hidden, so each one returns
				// early instead of touching loadingView.
				if(fragment.isDetached() || !fragment.isVisible()) {
					return;
				}
				loadingView.setVisibility(View.VISIBLE);
			}
			
			@Override
			public void onSuccess() {
				if(fragment.isDetached() || !fragment.isVisible()) {
					return;
				}
				loadingView.setVisibility(View.GONE);
			}
			
			@Override
			public void onFailure() {
				if(fragment.isDetached() || !fragment.isVisible()) {
					return;
				}
				loadingView.setVisibility(View.GONE);
			}
		};
		WebpStickerLoader.load(getActivity(), stickerView, stickerPath, null, callback);
		
		// Each tap repeats the same load with the same callback, so the indicator follows the same
		// rules as the first load.
		stickerView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(fragment.isDetached() || !fragment.isVisible()) {
					return;
				}
				WebpStickerLoader.load(getActivity(), stickerView, stickerPath, null, callback);
			}
		});
	}
	
	/**
	 * Called from onDismiss after the base class has handled the dismissal.
	 */
	public interface DismissListener {
		public void onPreviewDismissed();
	}

}
