/*
 * Single shared audio-focus listener: every focus change, whatever its code, calls
 * AudioFocusHandler.onAudioFocusChanged, which receives no focus value.
 */
package app;

import android.media.AudioManager;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public static final AudioFocusListener INSTANCE = new AudioFocusListener();

    private AudioFocusListener() {
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        AudioFocusHandler.onAudioFocusChanged();
    }
}
