package app;

import common.FileDownloader;
import common.AppUtils;

/**
 * Turns download outcomes into a boolean for an optional callback. onComplete passes true for
 * either value of its flag.
 */
final class ProfileViewerActivityDownloadListener implements FileDownloader.DownloadListener
{
	private ProfileViewerActivity activity;
	private AppUtils.ResultCallback callback;
	
	ProfileViewerActivityDownloadListener(ProfileViewerActivity activity, AppUtils.ResultCallback callback)
	{
		super();
		this.activity = activity;
		this.callback = callback;
	}
	
	@Override
	public final void onCancel()
	{
		if (callback != null) {
			callback.onResult(false);
		}
	}
	
	@Override
	public final void onComplete(boolean success)
	{
		if (callback != null) {
			callback.onResult(true);
		}
	}
	
	@Override
	public final void onProgress(float progress) {}
	
	@Override
	public final void onError(int code)
	{
		if (callback != null) {
			callback.onResult(false);
		}
	}
}
