// Stand-in for the Amazon IVS broadcast SDK's Mixer (com.amazonaws:ivs-broadcast is not served):
// nothing is composed or encoded, so a binding is accepted and not kept.
package com.amazonaws.ivs.broadcast;

public class Mixer {

    public boolean bind(Device device, String slotName) {
        return true;
    }

    public boolean unbind(Device device) {
        return true;
    }
}
