/*
 * Declares what a camera preview controller offers: turning the preview on, off or paused, and
 * LiveData for recording, readiness, flash and capability status. It also covers setting bitmaps
 * with a front flag, saving to a uri and releasing the camera.
 */
package app;

import android.graphics.Bitmap;
import android.view.TextureView;

import androidx.lifecycle.LiveData;
import o.PreviewBroadcastStatus;

public interface PreviewController {

    void setEnabled(boolean enabled);

    LiveData<Boolean> observeRecording();

    LiveData<Boolean> observeReady();

    LiveData<Boolean> observeFlash();

    LiveData<PreviewBroadcastStatus> getCapabilities();

    boolean isReady();

    void reset();

    void pause();

    void startPreview();

    void stopPreview();

    void setPreviewVisible(boolean front);

    void setPreviewImage(boolean front, Bitmap bitmap);

    ValueHolder<TextureView> getTextureView();

    void applyBitmap(boolean front, Bitmap bitmap);

    void setImage(Bitmap bitmap);

    void saveFile(String uri, String suffix);

    void releaseCamera();
}
