/*
 * A singleton audio-focus listener that ignores the focus-change code and calls
 * GeneratePresignedUrlRequest.handleAudioFocusChange for every change.
 */
package o;

import android.media.AudioManager;

public final class CopyObjectRequest implements AudioManager.OnAudioFocusChangeListener
{
	public static final CopyObjectRequest INSTANCE = new CopyObjectRequest();

	private CopyObjectRequest()
	{
	}

	@Override
	public final void onAudioFocusChange(int i)
	{
		GeneratePresignedUrlRequest.handleAudioFocusChange();
	}
}
