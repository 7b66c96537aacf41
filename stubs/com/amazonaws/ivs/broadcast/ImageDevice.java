// Stand-in for the Amazon IVS broadcast SDK's ImageDevice (com.amazonaws:ivs-broadcast is not
// served): a camera device and the view that previews it.
package com.amazonaws.ivs.broadcast;

import android.view.TextureView;

public interface ImageDevice extends Device {
    TextureView getPreviewView();
}
