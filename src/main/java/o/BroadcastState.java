package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Surface;
import android.view.TextureView;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.amazonaws.ivs.broadcast.AudioDevice;
import com.amazonaws.ivs.broadcast.BroadcastConfiguration;
import com.amazonaws.ivs.broadcast.BroadcastSession;
import com.amazonaws.ivs.broadcast.Device;
import com.amazonaws.ivs.broadcast.ImageDevice;
import com.amazonaws.ivs.broadcast.Mixer;
import com.amazonaws.ivs.broadcast.SurfaceSource;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

/**
 * The broadcast session of the live broadcaster's surface (BroadcastSurfaceViewModelImpl) and its
 * devices: the camera (or, while video is off or the waiting overlay is on, a still image in its
 * slot), the microphone, and the flags the surface model flips. Its sources feed the model's
 * LiveData. The Hilt graph (o.ActivityComponent) builds it per model as BroadcastSurfaceSource(context);
 * o.DeviceChangeListener knows it as BroadcastController.
 */
public final class BroadcastState {
    static final String CAMERA_SLOT = "camera_slot";

    public final Context context;
    public BroadcastSession session;
    public StreamConfig streamConfig;
    public BroadcastStatus status;

    public Device cameraDevice;
    public Device.Descriptor cameraDescriptor;
    public SurfaceSource surfaceSource;
    public final List<Device> attachedDevices = new ArrayList<>();
    /** The device of the last change after resetDevices detached them all. */
    public Device currentDevice;
    public boolean deviceToggled;

    /** True while the still image goes out in place of the camera (video off). */
    public boolean videoEnabled = true;
    public boolean muted = true;
    public boolean frontCamera = true;
    public boolean overlayEnabled;
    public Bitmap videoImage;
    public Bitmap overlayImage;

    /** Keeps status in step with what it publishes. */
    public final MutableLiveData<BroadcastStatus> statusLive = new MutableLiveData<BroadcastStatus>() {
        @Override
        public void setValue(BroadcastStatus value) {
            status = value;
            super.setValue(value);
        }
    };
    /** The camera's descriptor while one is attached; null before, after a stop and during a switch. */
    public final MutableLiveData<Device.Descriptor> descriptorLive = new MutableLiveData<>(null);
    public final MutableLiveData<Boolean> videoEnabledLive = new MutableLiveData<>(videoEnabled);
    public final MutableLiveData<Boolean> mutedLive = new MutableLiveData<>(muted);
    public final MutableLiveData<Boolean> deviceToggleState = new MutableLiveData<>();
    private final MutableLiveData<TextureView> textureLive = new MutableLiveData<>();

    public final Flow<BroadcastStatus> statusSource = FlowLiveDataConversions.asFlow(statusLive);
    /** True while no camera is attached, so no camera picture can be shown. */
    public final Flow<Boolean> broadcastingSource = FlowLiveDataConversions.asFlow(
            Transformations.map(descriptorLive, (Function1<Device.Descriptor, Boolean>) d -> d == null));
    public final Flow<Boolean> cameraOffSource = FlowLiveDataConversions.asFlow(videoEnabledLive);
    public final Flow<Boolean> micOffSource = FlowLiveDataConversions.asFlow(mutedLive);
    /** The camera's preview view. */
    public final Flow<TextureView> textureRef = FlowLiveDataConversions.asFlow(textureLive);

    public BroadcastState(Context context) {
        this.context = context;
    }

    /** Opens a session (once) with the camera slot, reporting its state as a BroadcastStatus. */
    public void createSession() {
        if (session != null) return;
        BroadcastConfiguration configuration = new BroadcastConfiguration();
        configuration.mixer.slots = new BroadcastConfiguration.Mixer.Slot[] {
                BroadcastConfiguration.Mixer.Slot.with(CameraSlotBuilder.INSTANCE)};
        session = new BroadcastSession(context, new BroadcastSession.Listener() {
            @Override
            public void onStateChanged(BroadcastSession.State state) {
                statusLive.postValue(state == BroadcastSession.State.CONNECTING ? BroadcastStatus.BROADCAST_STARTING
                        : state == BroadcastSession.State.CONNECTED ? BroadcastStatus.BROADCAST_STARTED
                        : BroadcastStatus.BROADCAST_ENDED);
            }
        }, configuration);
    }

    /** Attaches the first camera and the microphones the session does not hold yet. */
    public void startCapture() {
        BroadcastSession session = this.session;
        if (session == null) return;
        for (Device.Descriptor descriptor : BroadcastSession.listAvailableDevices(context)) {
            if (descriptor.type == Device.Descriptor.DeviceType.CAMERA) {
                if (cameraDevice != null || cameraDescriptor != null) continue;
                cameraDescriptor = descriptor;
                session.attachDevice(descriptor, new DeviceAttachHandler(this, device -> {
                    onCameraAttached((Device) device);
                    return Unit.INSTANCE;
                }));
            } else if (descriptor.type == Device.Descriptor.DeviceType.MICROPHONE && !isAttached(descriptor)) {
                session.attachDevice(descriptor, device -> {
                    attachedDevices.add(device);
                    applyState();
                });
            }
        }
    }

    /** The camera in use changed (attached or exchanged): publish it and its preview. */
    void onCameraAttached(Device device) {
        cameraDevice = device;
        cameraDescriptor = device.getDescriptor();
        descriptorLive.setValue(cameraDescriptor);
        textureLive.setValue(device instanceof ImageDevice ? ((ImageDevice) device).getPreviewView() : null);
    }

    /** Re-attaches what resetDevices detached, once the session reports the change. */
    public void onDeviceChanged() {
        cameraDevice = null;
        cameraDescriptor = null;
        attachedDevices.clear();
        startCapture();
    }

    /** Silences the microphones while muted. */
    public void applyState() {
        for (Device device : attachedDevices) {
            if (device instanceof AudioDevice) ((AudioDevice) device).setGain(muted ? 0f : 1f);
        }
    }

    private boolean isAttached(Device.Descriptor descriptor) {
        for (Device device : attachedDevices) {
            if (descriptor.deviceId != null && descriptor.deviceId.equals(device.getDescriptor().deviceId)) return true;
        }
        return false;
    }

    /**
     * Puts the picture that goes out into the camera slot: the waiting overlay's image, else the
     * still image while video is off, else the camera.
     */
    public static final class Update implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        private final BroadcastState state;

        public Update(BroadcastState state, Continuation<? super Update> completion) {
            this.state = state;
        }

        @Override
        public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
            BroadcastSession session = state.session;
            if (session == null) return Unit.INSTANCE;
            Mixer mixer = session.getMixer();
            Bitmap image = state.overlayEnabled ? state.overlayImage : state.videoEnabled ? state.videoImage : null;
            if (image == null) {
                if (state.surfaceSource != null) mixer.unbind(state.surfaceSource);
                if (state.cameraDevice != null) mixer.bind(state.cameraDevice, CAMERA_SLOT);
                return Unit.INSTANCE;
            }
            if (state.surfaceSource == null) state.surfaceSource = session.createImageInputSource();
            Surface surface = state.surfaceSource.getInputSurface();
            if (surface != null) {
                Canvas canvas = surface.lockCanvas(null);
                canvas.drawBitmap(image, null, new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), null);
                surface.unlockCanvasAndPost(canvas);
            }
            if (state.cameraDevice != null) mixer.unbind(state.cameraDevice);
            mixer.bind(state.surfaceSource, CAMERA_SLOT);
            return Unit.INSTANCE;
        }
    }
}
