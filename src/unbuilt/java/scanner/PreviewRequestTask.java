/*
 * Asks for a single preview frame for the given callback once the controller reports the camera
 * open. It prepares the worker and posts a runnable to its view while holding the worker's lock.
 */
package scanner;

import android.hardware.Camera;

/**
 * Sets up a one shot preview callback on the worker thread.
 */
public final class PreviewRequestTask implements Runnable {
    final CameraController task;
    final FrameCallback decoder;

    public PreviewRequestTask(CameraController task,
            FrameCallback decoder) {
        this.task = task;
        this.decoder = decoder;
    }

    @Override
    public final void run() {
        if (!task.cameraOpen) {
            android.util.Log.d(CameraController.TAG, "Camera is closed, not requesting preview");
            return;
        }
        WorkerThread regionDecoder = task.regionDecoder;
        Runnable previewRunnable = new Runnable() {
            @Override
            public final void run() {
                CameraManager factory = task.factory;
                FrameCallback paramDecoder = decoder;
                Camera camera = factory.camera;
                if (camera != null && factory.previewing) {
                    // The manager's preview callback object is shared, so assigning decoder here
                    // picks which FrameCallback gets the next frame; nothing is armed without a
                    // camera or a running preview.
                    factory.previewCallback.decoder = paramDecoder;
                    camera.setOneShotPreviewCallback(factory.previewCallback);
                }
            }
        };
        // Holding the worker lock keeps prepare and the post together against other code
        // synchronizing on that lock.
        synchronized (regionDecoder.lock) {
            regionDecoder.prepare();
            regionDecoder.view.post(previewRunnable);
        }
    }
}
