/*
 * Reports display rotation changes to one callback. start disables any previous listener, stores
 * the callback and window manager, and enables an orientation listener. On each orientation event,
 * the listener reads the display rotation and calls the callback only when it differs from the
 * stored value.
 */
package scanner;

import android.content.Context;
import android.view.OrientationEventListener;
import android.view.WindowManager;

public final class RotationWatcher {
    int rotation;
    OrientationEventListener listener;
    OrientationCallback callback;
    WindowManager windowManager;

    public final void start(Context context, OrientationCallback orientationCallback) {
        OrientationEventListener orientationEventListener = this.listener;
        // Disabling the old listener first stops it from delivering events once its replacement is
        // installed.
        if (orientationEventListener != null) {
            orientationEventListener.disable();
        }
        this.listener = null;
        this.windowManager = null;
        this.callback = null;
        Context applicationContext = context.getApplicationContext();
        this.callback = orientationCallback;
        this.windowManager = (WindowManager) applicationContext.getSystemService("window");
        // Rate 3 equals SensorManager.SENSOR_DELAY_NORMAL.
        this.listener = new OrientationEventListener(applicationContext, 3) {

            @Override
            public final void onOrientationChanged(int degreeRotation) {
                WindowManager manager = RotationWatcher.this.windowManager;
                OrientationCallback currentCallback = RotationWatcher.this.callback;
                // The callback runs only when both fields are set and the rotation really changed,
                // so repeated orientation events at one rotation stay silent.
                if (RotationWatcher.this.windowManager != null && currentCallback != null) {
                    int newRotation = manager.getDefaultDisplay().getRotation();
                    if (newRotation != RotationWatcher.this.rotation) {
                        RotationWatcher.this.rotation = newRotation;
                        currentCallback.onRotationChanged();
                    }
                }
            }
        };
        this.listener.enable();
        // The rotation is seeded right after enabling, so the first callback needs an actual
        // change from the current rotation.
        this.rotation = this.windowManager.getDefaultDisplay().getRotation();
    }

}
