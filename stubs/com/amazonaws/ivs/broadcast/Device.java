// Stand-in for the Amazon IVS broadcast SDK's Device (com.amazonaws:ivs-broadcast is not served):
// a capture device as the stand-in BroadcastSession would hand it out, and its descriptor.
package com.amazonaws.ivs.broadcast;

public interface Device {

    Descriptor getDescriptor();

    class Descriptor {
        public final String deviceId;
        public final String friendlyName;
        public final DeviceType type;
        public final Position position;

        public Descriptor(String deviceId, String friendlyName, DeviceType type, Position position) {
            this.deviceId = deviceId;
            this.friendlyName = friendlyName;
            this.type = type;
            this.position = position;
        }

        public boolean isValid() {
            return deviceId != null && type != null;
        }

        public enum DeviceType {
            CAMERA, MICROPHONE
        }

        public enum Position {
            FRONT, BACK
        }
    }
}
