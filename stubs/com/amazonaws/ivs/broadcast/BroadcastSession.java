// Stand-in for the Amazon IVS broadcast SDK's BroadcastSession (com.amazonaws:ivs-broadcast is not
// served; its capture and streaming engine is a native library): a session on a machine with no
// capture device. It lists no device, so none is ever attached, and start() streams nothing.
package com.amazonaws.ivs.broadcast;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public class BroadcastSession {
    private final Mixer mixer = new Mixer();

    public static Device.Descriptor[] listAvailableDevices(Context context) {
        return new Device.Descriptor[0];
    }

    public Mixer getMixer() {
        return mixer;
    }

    public List<Device> listAttachedDevices() {
        return Collections.emptyList();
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
    }

    public void stop() {
    }

    public void stopSystemCapture() {
    }

    public void release() {
    }
}
