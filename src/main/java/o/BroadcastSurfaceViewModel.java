package o;

import android.graphics.Bitmap;
import android.view.TextureView;

import androidx.lifecycle.LiveData;

import kotlinx.coroutines.flow.Flow;

/**
 * The surface of the live broadcaster screen (o.BroadcastSurfaceFragment): the broadcast session,
 * its camera and microphone, and the camera's texture view. Implemented by
 * com.soldeno.lysn.live.broadcaster.surface.BroadcastSurfaceViewModelImpl.
 */
public interface BroadcastSurfaceViewModel {
    LiveData<Boolean> isBroadcasting();

    LiveData<Boolean> isMicOn();

    LiveData<Boolean> isCameraOn();

    LiveData<BroadcastStatus> status();

    Flow<TextureView> textureRef();

    boolean isBroadcastActive();

    void setStreamConfig(String rtmpUrl, String streamKey);

    void stopBroadcast();

    void createSession();

    void resetDevices();

    void startBroadcast();

    void startCapture();

    void setMuted(boolean muted);

    void setVideoEnabled(boolean videoEnabled, Bitmap image);

    void setFrontCamera(boolean frontCamera);

    void setOverlay(boolean overlayEnabled, Bitmap image);

    void setVideoBitmap(Bitmap bitmap);
}
