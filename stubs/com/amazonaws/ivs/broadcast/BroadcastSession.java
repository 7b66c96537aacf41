// Stand-in for the Amazon IVS broadcast SDK's BroadcastSession (com.amazonaws:ivs-broadcast is not
// served; its capture and streaming engine is a native library): a session on a machine with one
// camera (front) and one microphone, listed as plain descriptors. attachDevice calls back with a
// stand-in device of the descriptor (the camera an ImageDevice with an empty preview view, the
// microphone an AudioDevice); they capture nothing. start() streams nothing: its listener hears
// CONNECTING (no ingest is ever reached) and, on stop(), DISCONNECTED.
package com.amazonaws.ivs.broadcast;

import android.content.Context;
import android.view.TextureView;

import java.util.ArrayList;
import java.util.List;

public class BroadcastSession {
    private final Context context;
    private final Mixer mixer = new Mixer();
    private final Listener listener;
    private final List<Device> attached = new ArrayList<>();
    private Device lastChanged;

    public enum State {
        CONNECTING, CONNECTED, DISCONNECTED
    }

    public abstract static class Listener {
        public abstract void onStateChanged(State state);
    }

    public BroadcastSession(Context context, Listener listener, BroadcastConfiguration configuration) {
        this.context = context;
        this.listener = listener;
    }

    public static Device.Descriptor[] listAvailableDevices(Context context) {
        return new Device.Descriptor[] {
                new Device.Descriptor("camera", "Camera", Device.Descriptor.DeviceType.CAMERA,
                        Device.Descriptor.Position.FRONT),
                new Device.Descriptor("microphone", "Microphone", Device.Descriptor.DeviceType.MICROPHONE, null)};
    }

    public Mixer getMixer() {
        return mixer;
    }

    public List<Device> listAttachedDevices() {
        return new ArrayList<>(attached);
    }

    /** Attaches a stand-in device of the descriptor and calls back with it. */
    public void attachDevice(Device.Descriptor descriptor, TypedLambda<Device> callback) {
        Device device = descriptor.type == Device.Descriptor.DeviceType.CAMERA
                ? new Camera(descriptor, context) : new Microphone(descriptor);
        attached.add(device);
        lastChanged = device;
        callback.op(device);
    }

    /** An image source the app draws into; no engine reads it, so it has no surface. */
    public SurfaceSource createImageInputSource() {
        return new SurfaceSource(null);
    }

    public void detachDevice(Device device) {
        if (attached.remove(device)) lastChanged = device;
    }

    public void detachDevice(Device.Descriptor descriptor) {
        for (Device device : new ArrayList<>(attached)) {
            if (device.getDescriptor().deviceId.equals(descriptor.deviceId)) detachDevice(device);
        }
    }

    /** Changes are made at once, so this calls back at once with the device of the last change, if any. */
    public void awaitDeviceChanges(TypedLambda<Device> callback) {
        if (lastChanged != null) callback.op(lastChanged);
    }

    /** Detaches the old device and attaches one of the new descriptor, calling back with it. */
    public void exchangeDevices(Device oldDevice, Device.Descriptor newDescriptor, TypedLambda<Device> callback) {
        detachDevice(oldDevice);
        attachDevice(newDescriptor, callback);
    }

    public void start(String endpoint, String streamKey) {
        listener.onStateChanged(State.CONNECTING);
    }

    public void stop() {
        listener.onStateChanged(State.DISCONNECTED);
    }

    public void stopSystemCapture() {
    }

    public void release() {
    }

    /** The stand-in camera: its preview view stays empty, since nothing is captured. */
    private static final class Camera implements ImageDevice {
        private final Descriptor descriptor;
        private final Context context;
        private TextureView preview;

        Camera(Descriptor descriptor, Context context) {
            this.descriptor = descriptor;
            this.context = context;
        }

        @Override
        public Descriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public TextureView getPreviewView() {
            if (preview == null) preview = new TextureView(context);
            return preview;
        }
    }

    /** The stand-in microphone: it records nothing, so its gain is not kept. */
    private static final class Microphone implements AudioDevice {
        private final Descriptor descriptor;

        Microphone(Descriptor descriptor) {
            this.descriptor = descriptor;
        }

        @Override
        public Descriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void setGain(float gain) {
        }
    }
}
