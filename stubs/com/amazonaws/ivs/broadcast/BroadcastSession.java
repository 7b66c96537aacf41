// Stand-in for the Amazon IVS broadcast SDK's BroadcastSession (com.amazonaws:ivs-broadcast is not
// served; its capture and streaming engine is a native library): a session on a machine with no
// capture device. It lists no device, so none is ever attached, and start() streams nothing: its
// listener hears CONNECTING (no ingest is ever reached) and, on stop(), DISCONNECTED.
package com.amazonaws.ivs.broadcast;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public class BroadcastSession {
    private final Mixer mixer = new Mixer();
    private final Listener listener;

    public enum State {
        CONNECTING, CONNECTED, DISCONNECTED
    }

    public abstract static class Listener {
        public abstract void onStateChanged(State state);
    }

    public BroadcastSession(Context context, Listener listener, BroadcastConfiguration configuration) {
        this.listener = listener;
    }

    public static Device.Descriptor[] listAvailableDevices(Context context) {
        return new Device.Descriptor[0];
    }

    public Mixer getMixer() {
        return mixer;
    }

    public List<Device> listAttachedDevices() {
        return Collections.emptyList();
    }

    /** Attaches the device of the descriptor and calls back with it: no descriptor is ever listed. */
    public void attachDevice(Device.Descriptor descriptor, TypedLambda<Device> callback) {
    }

    /** An image source the app draws into; no engine reads it, so it has no surface. */
    public SurfaceSource createImageInputSource() {
        return new SurfaceSource(null);
    }

    public void detachDevice(Device device) {
    }

    public void detachDevice(Device.Descriptor descriptor) {
    }

    /** Calls back with the device of each pending change: with no device there is none. */
    public void awaitDeviceChanges(TypedLambda<Device> callback) {
    }

    /** Exchanges an attached device for another: none is ever attached. */
    public void exchangeDevices(Device oldDevice, Device.Descriptor newDescriptor, TypedLambda<Device> callback) {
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
}
