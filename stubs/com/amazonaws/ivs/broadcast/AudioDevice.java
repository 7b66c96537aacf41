// Stand-in for the Amazon IVS broadcast SDK's AudioDevice (com.amazonaws:ivs-broadcast is not
// served): a microphone device and its gain (0 silences it).
package com.amazonaws.ivs.broadcast;

public interface AudioDevice extends Device {
    void setGain(float gain);
}
