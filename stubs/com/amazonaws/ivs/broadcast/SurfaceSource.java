// Stand-in for the Amazon IVS broadcast SDK's SurfaceSource (com.amazonaws:ivs-broadcast is not
// served): an image input device whose surface the app draws into; the stand-in session, having no
// engine to read it, hands out none.
package com.amazonaws.ivs.broadcast;

import android.view.Surface;

public class SurfaceSource implements Device {
    private final Surface surface;

    public SurfaceSource(Surface surface) {
        this.surface = surface;
    }

    public Surface getInputSurface() {
        return surface;
    }

    @Override
    public Descriptor getDescriptor() {
        return new Descriptor(null, "image", null, null);
    }
}
