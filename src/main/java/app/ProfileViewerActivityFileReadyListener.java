package app;

import java.io.File;
import common.FileCopier;
import common.AppUtils;

/**
 * Copies a fetched file to targetFile and reports true. A null or missing file falls back to
 * downloading url with the same callback.
 */
final class ProfileViewerActivityFileReadyListener implements FileFetcher.OnFileReadyListener
{
	private AppUtils.ResultCallback callback;
	private String url;
	private File targetFile;

	private ProfileViewerActivity activity;
	
	ProfileViewerActivityFileReadyListener(ProfileViewerActivity activity, File targetFile, AppUtils.ResultCallback callback, String url)
	{
		this.activity = activity;
		this.targetFile = targetFile;
		this.callback = callback;
		this.url = url;
	}
	
	@Override
	public final void onFileReady(File file)
	{
		if ((file != null) && (file.exists()))
		{
			FileCopier.copy(file.getAbsolutePath(), targetFile.getAbsolutePath());
			if (callback != null) {
				callback.onResult(true);
			}
			return;
		}
		ProfileViewerActivity.downloadMedia(activity, url, callback);
	}
}
