package com.amazonaws.ivs.broadcast;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraManager;
import android.media.AudioDeviceCallback;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.ExpandableListView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import o.ClassResolver;
import o.EventDispatcher;
import o.ValueChangeEvent;

/**
 * Your application must use the BroadcastSession class to stream video and audio to an Amazon IVS ingest server.
 * An instance of this class can be created using
 * {@link #BroadcastSession(Context, Listener, BroadcastConfiguration, com.amazonaws.ivs.broadcast.Device.Descriptor[])} constructor.
 */
public class BroadcastSession implements Releasable {
   
    static {
        // A load failure is only logged, so the class still initializes. The first native call
        // then throws UnsatisfiedLinkError.
        try {
            System.loadLibrary("cba264");
            Log.d("AmazonIVS", "Found library "+"broadcastcore");
        } catch( UnsatisfiedLinkError e) {
            Log.e("AmazonIVS", "Failed to load "+"broadcastcore", e);
           
        }
    }
    private static final String TAG = "AmazonIVS";

    private final Context context;
    private Listener listener;
    private long handle = 0;

    /**
     * The lastNotifiedOrientation is always a multiple of pi/2.
     */
    private double lastNotifiedOrientation = 0;
    private final ArrayList<Device> devices;
    private TypedLambda<List<Device>> onSystemCaptureServiceCreated;

    private final Mixer mixer;
    private final ExecutorService executor;
    private long executorThreadId; // describes thread that is used by internal executor
    private final long targetThreadId;
    private OrientationEventListener orientationListener;
    private CameraManager.AvailabilityCallback cameraDeviceCallback;
    private AudioDeviceCallback audioDeviceCallback;
    private boolean isReleased;

    @Keep
    public enum State {
        INVALID,
        DISCONNECTED,
        CONNECTING,
        CONNECTED,
        ERROR
    }

    /**
     * A listener that contains callbacks for lifecycle and state events of the broadcast session.
     * Use {@link #BroadcastSession(Context, Listener, BroadcastConfiguration, Device.Descriptor[])} to
     * configure and set listener for a {@link BroadcastSession}.
     */
    @Keep
    public abstract static class Listener {
        /**
         * Called whenever the broadcast session changes state.
         * @param state The new state value.
         */
        public abstract void onStateChanged(@NonNull State state);

        /**
         * Called whenever an error occurs in the broadcast session.
         *
         * @param exception An exception that represents the reason for the error.
         */
        public abstract void onError(@NonNull BroadcastException exception);

        /**
         * Called whenever a new device is attached.
         *
         * @param descriptor Descriptor of the attached device.
         */
        public void onDeviceAdded(@NonNull Device.Descriptor descriptor) {}

        /**
         * Called whenever an device is removed/detached.
         *
         * @param descriptor Descriptor of the removed device.
         */
        public void onDeviceRemoved(@NonNull Device.Descriptor descriptor) {}

        /**
         * Called when the network health changes.
         * @param networkHealth The network health value.
         */
        public void onNetworkHealthChanged(double networkHealth) {}

        /**
         * Called when the broadcast quality changes.
         * @param broadcastQuality The broadcast quality value.
         */
        public void onBroadcastQualityChanged(double broadcastQuality) {}

        /**
         * Called with statistics of the captured audio.
         *
         * @param rms Average RMS of supported devices.
         * @param peak Average peak-audio of supported devices.
         */
        public void onAudioStats(double rms, double peak) {}

        /**
         * Called with an analytics event.
         */
        public void onAnalyticsEvent(@NonNull String quality, @NonNull String details) {};
    };

    /**
     * A static method that returns the version of Amazon IVS Broadcast SDK.
     *
     * @return The Version of the Amazon IVS Broadcast SDK.
     */
    public static native String getVersion();

    /**
     * Lists available devices that are currently present.
     *
     * @return Array of available devices.
     */
    @Nullable
    public static Device.Descriptor[] listAvailableDevices(Context context) {
        return Device.listAvailableDevices(context);
    }

    /**
     * Instantiates a broadcast session with configuration values and specified listener. The session can then be used
     * to attach/create devices. The BroadcastSession must only be used from the thread it was created on.
     *
     * @param context A logically-correct Context to use to associate with this broadcast.
     * @param listener Listener to receive session creation and error callbacks.
     * @param config Configuration values to use for this broadcast session.
     * @param descriptors Descriptors to define initially attached devices.
     */
    public BroadcastSession(Context context, Listener listener, BroadcastConfiguration config, Device.Descriptor[] descriptors) {
        try {
            this.context = context;
            this.listener = listener;
            lastNotifiedOrientation = 0;

            // The native side may return a handle that is not ready. That is checked below, not
            // here. The log level is passed as the lowercase enum name.
            handle = instantiate(context, context.getPackageName(), config, config.logLevel.toString().toLowerCase());
            Thread thread;
            try {
                byte classStart = encodedNames[8];
                byte classOffset = (byte) (encodedNames[15] - 1);
                byte classLength = encodedNames[15];
                Object[] decodedClass = new Object[1];
                decodeName(classStart, classOffset, classLength, decodedClass);
                Class<?> c = Class.forName((String) decodedClass[0]);
                byte methodStart = (byte) (encodedNames[15] - 1);
                byte methodLength = (byte) (encodedNames[15] - 1);
                Object[] decodedMethod = new Object[1];
                decodeName(methodStart, (byte) (methodStart | 0xe), methodLength, decodedMethod);
                thread = (Thread) c.getMethod((String) decodedMethod[0]).invoke(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Every later checkCurrentThread call compares against this id. It must be assigned
            // before attachDevice runs below, because attachDevice checks the thread.
            targetThreadId = thread.getId();
            devices = new ArrayList<>();
            // The mixer gets the same thread check as the session, so mixer calls obey the
            // creating-thread rule.
            mixer = new Mixer(handle, this::checkCurrentThread);
            // A single thread runs the tasks in submission order. Attach, detach,
            // awaitDeviceChanges and the release cleanup therefore never overlap and finish in the
            // order they were queued.
            executor = Executors.newSingleThreadExecutor((r) -> {
               final Thread executorThread = new Thread(r);
               // The executor creates its thread lazily on the first submit. Until then
               // executorThreadId stays 0.
               executorThreadId = executorThread.getId();
               return executorThread;
            });

            // An early return here leaves devices and mixer built, but with no orientation
            // listener or device callbacks. release() tolerates these null fields.
            if (!isReady(handle)) {
                Log.e(TAG, "JNI instantiation failed");
                return;
            }
            if (descriptors != null) {
                for (Device.Descriptor descriptor : descriptors) {
                    // This goes through the public attachDevice, which already needs
                    // targetThreadId and executor to be set.
                    attachDevice(descriptor, null);
                }
            }

            orientationListener = new OrientationEventListener(this.context) {
                @Override
                public void onOrientationChanged(int i) {
                    if (i == OrientationEventListener.ORIENTATION_UNKNOWN) {
                        return;
                    }
                    // Adjust orientation from degrees to radians.
                    double rotation = Math.toRadians(-i);

                    // We only notify that the orientation has changed if it's changed by at least 3*pi/8.
                    double rotationLooped = 0.375 * Math.PI;
                    // atan2 of sin and cos wraps the difference into (-pi, pi], so crossing 0/360
                    // degrees does not count as a large turn. Example: the sensor reports 350
                    // degrees, giving rotation -6.109 rad. With lastNotifiedOrientation 0, the
                    // wrapped delta is +0.175 rad (10 degrees). That is below 3*pi/8 (1.178 rad),
                    // so the event is ignored.
                    double deltaOrientation = Math.atan2(Math.sin(rotation - lastNotifiedOrientation), Math.cos(rotation - lastNotifiedOrientation));
                    if (Math.abs(deltaOrientation) < rotationLooped) {
                        return;
                    }

                    // The sensor only triggers the update. The value applied comes from the
                    // display rotation (0..3) times pi/2, giving 0, pi/2, pi or 3*pi/2. The modulo
                    // never changes these values. The exact double comparison below works because
                    // the value is always produced by this same expression.
                    double systemOrientation = (Math.PI / 2) * (((WindowManager) BroadcastSession.this.context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation()) % (2 * Math.PI);
                    if (systemOrientation == lastNotifiedOrientation) {
                        return;
                    }

                    lastNotifiedOrientation = systemOrientation;
                    // The devices list is also changed on the executor thread, so iteration
                    // happens under the session lock.
                    synchronized (BroadcastSession.this) {
                        for (Device device : devices) {
                            if (device.getDescriptor().hasStream(Device.Descriptor.StreamType.IMAGE)) {
                                setHandsetRotation((ImageDevice) device, (float) systemOrientation);
                            }
                        }
                    }
                }
            };

            if (orientationListener.canDetectOrientation()) {
                orientationListener.enable();
            }

            Handler handler = new Handler(this.context.getMainLooper());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                cameraDeviceCallback = CameraSource.registerDeviceListener(this.context, handler, devicesChangedCallback);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                audioDeviceCallback = AudioSource.registerDeviceListener(this.context, handler, devicesChangedCallback);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * A call to check if the {@link BroadcastSession} is ready.
     * @return True if the {@link BroadcastSession} is ready. Otherwise, False.
     */
    public boolean isReady() {
        checkCurrentThread();
        return isReady(getHandle());
    }


    /**
     * Assigns a listener to the broadcast session.
     * @param listener Delegate instance.
     */
    public void setListener(@Nullable Listener listener) {
        // The executor thread is allowed here because release() clears the listener from that
        // thread.
        checkCurrentThread(true);
        this.listener = listener;
    }

    /**
     * Sets the log level for Broadcast SDK.
     * @param level Log level to set to.
     */
    public void setLogLevel(@NonNull BroadcastConfiguration.LogLevel level) {
        setLogLevel(handle, level.toString().toLowerCase());
    }

    public native void setLogLevel(long handle, String level);


    /**
     * Starts broadcasting to an ingest endpoint using the specified stream key.
     * @param endpoint Amazon IVS ingest endpoint
     * @param streamKey Amazon IVS streaming key
     */
    public void start(@NonNull String endpoint, @NonNull String streamKey) {
        checkCurrentThread();
        if (!isReady(getHandle())) {
            throw new BroadcastException("BroadcastSession", ErrorType.ERROR_INVALID_STATE, 0, "Not ready", false);
        }
        startImpl(getHandle(), endpoint, streamKey);
    }


    /**
     * Stops broadcasting.
     */
    public void stop() {
        checkCurrentThread();
        stopImpl(getHandle());
    }

    /**
     * Returns a list of the attached sources.
     * @return List of attached devices.
     */
    @NonNull
    public List<Device> listAttachedDevices() {
        // A copy is returned under the lock, so callers can iterate without seeing later
        // executor-side changes.
        synchronized (this) {
            checkCurrentThread(true);
            return new ArrayList<>(devices);
        }
    }


    /**
     * Attaches the device described by the descriptor on the internal executor and passes it to the callback on the main thread.
     * @param descriptor The device descriptor to be used to configure the device.
     * @param enableBluetoothRouting Value to determine if bluetooth should be enabled
     * @param callback The TypedLambda subscriber notified on device creation.
     */
    public void attachDevice(@NonNull Device.Descriptor descriptor, boolean enableBluetoothRouting, @Nullable TypedLambda<Device> callback) {
        checkCurrentThread();
        if (!descriptor.isValid()) {
            throw new BroadcastException("BroadcastSession", ErrorType.ERROR_INVALID_STATE, 0, "DeviceDescriptor is not in a valid state", false);
        }

        if (!isReady(getHandle())) {
            throw new BroadcastException("BroadcastSession", ErrorType.ERROR_INVALID_STATE, 0, "Not ready", false);
        }

        // The native attach runs on the executor, not the caller's thread. Tasks queued before
        // release() still run ahead of the release cleanup, so each one checks isReleased and
        // skips its work.
        executor.submit(() -> {
            if (isReleased)
                return;

            Device device = attachDeviceImpl(getHandle(), descriptor, context, enableBluetoothRouting);
            if (device != null) {
                // The device is registered before open(), so listAttachedDevices already returns
                // it while it is opening.
                addDevice(device);

                if (descriptor.type == Device.Descriptor.DeviceType.MICROPHONE && descriptor.position == Device.Descriptor.Position.BLUETOOTH) {
                    Bluetooth.onBluetoothDeviceActivated(context, device);
                }

                device.open();
                if (descriptor.hasStream(Device.Descriptor.StreamType.IMAGE)) {
                    // Orientation changes that arrived before the device existed were never
                    // applied to it, so the current orientation is pushed once here.
                    setHandsetRotation((ImageDevice) device, (float) lastNotifiedOrientation);
                }

                if (callback != null) {
                    // The callback is posted to the main looper, not to the thread that created
                    // the session.
                    new Handler(context.getMainLooper()).post(() -> callback.op(device));
                }
            } else {
                Log.e(TAG, "Failed to attach device " + descriptor.deviceId);

                // The field is read once into a local, so a concurrent setListener(null) between
                // the null check and the call cannot cause a NullPointerException.
                Listener listener = this.listener;
                if (listener != null) {
                    listener.onError(new BroadcastException("BroadcastSession", ErrorType.ERROR, 0, "Failed to attach device " + descriptor.deviceId, false));
                }
            }
        });
    }

    public void attachDevice(@NonNull Device.Descriptor descriptor, @Nullable TypedLambda<Device> callback) {
        attachDevice(descriptor,  true, callback);
    }

    /**
     * Convenience wrapper for {@link #attachDevice(Device.Descriptor, TypedLambda)} where
     * the callback is null.
     */
    public void attachDevice(@NonNull Device.Descriptor descriptor) {
        attachDevice(descriptor, null);
    }

    /**
     * Detaches the device specified in the descriptor and deallocates its resources.
     * @param descriptor Source descriptor of the device to be detached.
     */
    public void detachDevice(@NonNull final Device.Descriptor descriptor) {
        checkCurrentThread();

        executor.submit(() -> {
            if (isReleased)
                return;
            synchronized (BroadcastSession.this) {
                for (Device device : devices) {
                    Device.Descriptor d = device.getDescriptor();
                    // A device matches only when both deviceId and type are equal. Only the first
                    // match is detached.
                    if (descriptor.deviceId.equals(d.deviceId) && descriptor.type == d.type) {
                        // The Java device is released before the native detach, using the tag the
                        // device was created with.
                        device.release();
                        detachDeviceImpl(getHandle(), device.getTag());

                        devices.remove(device);
                        // The loop exits right after removal. Continuing the for-each over a list
                        // that was just changed would throw ConcurrentModificationException.
                        break;
                    }
                }
            }
        });
    }

    /**
     * Convenience wrapper for {@link #detachDevice(Device.Descriptor)}, using a held device Object.
     * @param device The device to be detached.
     */
    public void detachDevice(@NonNull final Device device) {
        checkCurrentThread();
        detachDevice(device.getDescriptor());
    }

    /**
     * Because the executor is FIFO, cb runs only after every attach, detach and system audio task
     * submitted earlier has finished. cb itself is posted to the main looper. After release() it
     * is never called.
     */
    public void awaitDeviceChanges(final Runnable cb) {
        checkCurrentThread();
        executor.submit(() -> {
            if (isReleased)
                return;

            // Call back on the main/ui-thread.
            new Handler(context.getMainLooper()).post(cb);
        });
    }

    /**
     * This API lets you replace currently attached device with a new one.
     * The process involves removal of the previous device and addition of a new one.
     * The mixer binding of the previous device is re-applied to the new device.
     *
     * @param oldDeviceActive Device that is currently attached to the session.
     * @param newDeviceDescriptor Descriptor for the newly attached device.
     * @param callback  TypedLambda receptor that reports completion of the action with a freshly created, attached device.
     */
    public void exchangeDevices(@NonNull Device oldDeviceActive, @NonNull Device.Descriptor newDeviceDescriptor, @Nullable TypedLambda<Device> callback)
    {
        checkCurrentThread();
        if( oldDeviceActive.getDescriptor().type != newDeviceDescriptor.type ) {
            throw new BroadcastException("session", ErrorType.ERROR_INVALID_PARAMETER, 0, "Device types must match", false);
        }

        if (!isReady(getHandle())) {
            throw new BroadcastException("BroadcastSession", ErrorType.ERROR_INVALID_STATE, 0, "Not ready", false);
        }
        // The old device is matched by urn against a snapshot of the attached list. An unmatched
        // device falls through to the exception below.
        for( Device d : listAttachedDevices()) {
            if(d.getDescriptor().urn.equals(oldDeviceActive.getDescriptor().urn)) {

                // The binding is read now, before the detach task removes the old device from the
                // mixer.
                final String bindingBefore = getMixer().getDeviceBinding(oldDeviceActive);

                // The detach is queued before the attach on the same single-thread executor. The
                // old device is therefore gone before the new one is attached.
                detachDevice(oldDeviceActive);

                // Bluetooth routing is always off for exchanged devices. The saved binding is
                // reapplied on the main thread once the new device exists. A null binding leaves
                // the new device unbound.
                attachDevice(newDeviceDescriptor, false, (a_newDeviceActive)->{
                    if(bindingBefore != null)
                        getMixer().bind(a_newDeviceActive, bindingBefore);
                    if(callback != null)
                        callback.op(a_newDeviceActive);
                });
                return;
            }
        }
        throw new BroadcastException("session", ErrorType.ERROR_INVALID_PARAMETER, 0, "Device not attached", false);
    }

    /**
     * Convenience wrapper for {@link #exchangeDevices(Device, Device.Descriptor, TypedLambda)} functionality, but using device descriptors instead of instances.
     * @param oldDeviceDescriptor Descriptor for the device that is currently attached to the session.
     * @param newDeviceDescriptor Descriptor for the newly attached device.
     * @param callback TypedLambda receptor that reports completion of the action with a freshly created, attached device.
     */
    public void exchangeDevices(@NonNull Device.Descriptor oldDeviceDescriptor, @NonNull Device.Descriptor newDeviceDescriptor, @Nullable TypedLambda<Device> callback){
        checkCurrentThread();
        for( Device d : listAttachedDevices()) {
            if(d.getDescriptor().urn.equals(oldDeviceDescriptor.urn)) {
                exchangeDevices(d, newDeviceDescriptor, callback);
                return;
            }
        }
        throw new BroadcastException("session", ErrorType.ERROR_INVALID_PARAMETER, 0, "Device not attached", false);
    }

    /**
     * Creates an image source for the session and adds it to the attached devices.
     *
     * @return A surface source that corresponds to an image input.
     */
    @Nullable
    public SurfaceSource createImageInputSource() {
        checkCurrentThread();

        if (!isReady(getHandle())) {
            throw new BroadcastException("BroadcastSession", ErrorType.ERROR_INVALID_STATE, 0, "Not ready", false);
        }

        // The handle field is used directly, so the getHandle check is not run on this path.
        SurfaceSource source = (SurfaceSource) createImageInputSource(this.handle, this.context);
        if (source == null) {
            throw new BroadcastException("BroadcastSession", ErrorType.ERROR, 0, "Failed to create image input source", false);
        }

        addDevice(source);
        return source;
    }

    /**
     * Creates a new audio input source that can be added to the session.
     * App can manually control and input PCM audio frames into the SDK.
     *
     * @param channels Number of channels in the stream.
     * @param sampleRate Sample rate to use.
     * @param format Audio sample format.
     * @return Created AudioDevice object to write to.
     */
    @Nullable
    public AudioDevice createAudioInputSource(int channels, BroadcastConfiguration.AudioSampleRate sampleRate, AudioDevice.Format format) {
        checkCurrentThread();
        // Unlike the image source, this path does not check isReady first. A null native result is
        // reported as "Not ready".
        AudioDevice source = (AudioDevice) createAudioInputSource(this.handle);
        if (source == null) {
            throw new BroadcastException("BroadcastSession", ErrorType.ERROR_INVALID_STATE, 0, "Not ready", false);
        }

        source.configure(channels, sampleRate, format);
        addDevice(source);

        return source;
    }

    public native Device createScreenCaptureSource(long broadcastHandle, Context context, MediaProjection mediaProjection);
    public native Device createImageInputSource(long handle, Context context);
    public native Device createAudioInputSource(long handle);
    public native AudioDevice createSystemAudioSource(long handle, Context context, MediaProjection mediaProjection);
    public native ImagePreviewView getPreview(long handle, Context context, float width, float height, int mediaposition);
    public native boolean sendTimedMetadata(long handle, String metadataText);
    public native String getSessionId(long handle);
    public native boolean isReady(long nativeHandle);
    public native void stopImpl(long nativeHandle);
    public native void startImpl(long nativeHandle, @NonNull String endpoint, @NonNull String streamKey);
    public native BroadcastSessionTest recommendedVideoSettingsImpl(long nativeHandle, @NonNull String endpoint, @NonNull String streamKey, double timeoutSeconds);
    public native long instantiate(Context context, String appBundle, BroadcastConfiguration config, String logLevel);
    public native void releaseImpl(long nativePtr);

    /**
     * Attaches the device specified in the descriptor and allocates its resources.
     * See {@link BroadcastSession#attachDevice(Device.Descriptor, TypedLambda)} method.
     *
     * @param deviceHandle Native handle of the session.
     * @param descriptor Descriptor of the device to attach.
     * @param context The instance of an Android {@link Context} used to access device source.
     * @param enableBluetoothRouting Boolean value to determine if bluetooth routing is enabled.
     * @return Attached device instance.
     */
    public native Device attachDeviceImpl(long deviceHandle, Device.Descriptor descriptor, Context context, boolean enableBluetoothRouting);

    /**
     * Detaches the configured device and deallocates its resources.
     * See {@link #detachDevice(Device)}.
     * @param deviceHandle Native handle of the session.
     * @param tag Tag assigned to the device at its creation.
     */
    public native void detachDeviceImpl(long deviceHandle, @NonNull String tag);

    /**
     * Returns the preview view (a Layout object) that is used to render the scene. It can be added to the view hierarchy.
     * The default view uses {@link BroadcastConfiguration.AspectMode#FIT}; see {@link #getPreviewView(BroadcastConfiguration.AspectMode)}.
     *
     */
    @Nullable
    public ImagePreviewView getPreviewView() {
        // Allowed from the executor thread as well as the creating thread.
        checkCurrentThread(true);
        return getPreviewView(BroadcastConfiguration.AspectMode.FIT);
    }

    /**
     * Gets an image preview view (a Layout object) that renders a scene with the given aspect mode.
     *
     * @param previewMode The intended behavior of the attached source preview within the broadcast preview element.
     */
    @Nullable
    public ImagePreviewView getPreviewView(@NonNull BroadcastConfiguration.AspectMode previewMode) {
        checkCurrentThread(true);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // The preview is sized to the full display in pixels, not to any view size.
        ImagePreviewView preview = getPreview(handle, this.context, (float)dm.widthPixels, (float)dm.heightPixels, previewMode.value);
        if (preview == null) {
            throw new BroadcastException("BroadcastSession", ErrorType.ERROR, 0, "Failed to get preview view", false);
        }
        return preview;
    }


    /**
     * Returns the {@link Mixer} of this broadcast session.
     */
    @NonNull
    public Mixer getMixer() {
        // Allowed from the executor thread as well as the creating thread.
        checkCurrentThread(true);
        return mixer;
    }

    /**
     * This attribute can be used to uniquely identify a broadcast session.
     * @return Session identifier.
     */
    @Nullable
    public String getSessionId() {
        checkCurrentThread();
        return getSessionId(getHandle());
    }

    /**
     * Trigger a streaming test to perform a bitrate test and recommend settings for the current device and network.
     *
     * @param url Endpoint of the test.
     * @param callback Implementation to be called with the result.
     */
    @Nullable
    public BroadcastSessionTest recommendedVideoSettings(@NonNull final String url, @NonNull final String streamKey, @NonNull final TypedLambda<BroadcastSessionTest.Result> callback) {
        checkCurrentThread();
        // The default bitrate test timeout is 8 seconds.
        final double timeout = 8.0;
        return recommendedVideoSettings(url, streamKey, timeout, callback);
    }

    /**
     * Trigger a streaming test, to perform a bitrate test and recommend settings for the current device and network.
     *
     * @param url Endpoint of the test.
     * @param streamKey Bitrate test stream key.
     * @param timeout Maximum time for the test to perform.
     * @param callback Implementation to be called with the result.
     */
    @Nullable
    public BroadcastSessionTest recommendedVideoSettings(@NonNull String url, @NonNull String streamKey, double timeout, @NonNull TypedLambda<BroadcastSessionTest.Result> callback) {
        checkCurrentThread();
        if (!isReady(getHandle())) {
            throw new BroadcastException("BroadcastSession", ErrorType.ERROR_INVALID_STATE, 0, "Not ready", false);
        }
        BroadcastSessionTest test = recommendedVideoSettingsImpl(handle, url, streamKey, timeout);
        // A null native test is returned as is, with no listener attached and no exception.
        if (test != null) {
            test.attachListener(callback);
        }

        return test;
    }

    /**
     * Releases the resources assigned to this broadcast session.
     */
    @Override
    public void release() {
        // A second call returns at once. The device callbacks are unregistered on the caller's
        // thread. The native release is queued so it runs after every pending device task.
        checkCurrentThread();
        if (isReleased)
            return;
        isReleased = true;

        if(orientationListener != null) {
            orientationListener.disable();
            orientationListener = null;
        }

        if (cameraDeviceCallback != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            CameraSource.unregisterDeviceListener(context, cameraDeviceCallback);
            cameraDeviceCallback = null;
        }
        if (audioDeviceCallback != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioSource.unregisterDeviceListener(context, audioDeviceCallback);
            audioDeviceCallback = null;
        }

        executor.submit(() -> {
            devices.clear();
            // handle is zeroed so the native release happens at most once. Later getHandle calls
            // return 0.
            if (handle != 0) {
                releaseImpl(handle);
                handle = 0;
            }
            unbindService();
            // This runs on the executor thread, which setListener allows through
            // checkCurrentThread(true).
            setListener(null);
        });
    }

    /**
     * Binds a system capture service that creates the screen capture sources.
     *
     * @param data User permission granted intent.
     * @param serviceClass A subclass of {@link SystemCaptureService}.
     * @param notification Notification for denoting foreground service. Must be non-null for API level 26 and higher.
     * @param callback Used to confirm the service outcome.
     */
    public void createSystemCaptureSources(@NonNull Intent data, @NonNull Class<?> serviceClass, @Nullable Notification notification, @Nullable TypedLambda<List<Device>> callback) {
        checkCurrentThread();
        // Android 8.0 and later need a notification for the foreground capture service. The
        // serviceClass check applies only when that first check passes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notification == null) {
            throw new BroadcastException("BroadcastSession", ErrorType.ERROR_INVALID_PARAMETER, 0, "Notification required for Android 26 and higher", false);
        } else if (!SystemCaptureService.class.isAssignableFrom(serviceClass)) {
            throw new BroadcastException("BroadcastSession", ErrorType.ERROR_INVALID_PARAMETER, 0, "serviceClass must extend from SystemCaptureService", false);
        }

        // These values are stored for onServiceConnected, which reads them once the bind
        // completes.
        systemCapturePermissionGranted = data;
        systemCaptureNotification = notification;
        onSystemCaptureServiceCreated = callback;

        Intent intent = new Intent(context, serviceClass);
        // BIND_AUTO_CREATE creates the service if it is not running. The sources are built in
        // onServiceConnected, not here.
        context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE | Context.BIND_WAIVE_PRIORITY);
    }

    /**
     * Tries to stop the running system capture service.
     */
    public void stopSystemCapture() {
        unbindService();
    }

    /**
     * Creates a system audio source; a source is only created on API 29 and higher.
     *
     * @param data Media projection to capture from.
     * @param callback Used to confirm the service outcome.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public void createSystemAudioSource(android.media.projection.MediaProjection data, @Nullable TypedLambda<List<Device>> callback) {
        // No thread check applies. The work runs on the executor, and the callback is posted to
        // the main looper.
        executor.submit(() -> {
            MediaProjection mp = new MediaProjection(data);
            ArrayList<Device> devices = new ArrayList<>(1);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // If the native call returns null, addDevice skips it, but the list passed to the
                // callback still holds that null.
                devices.add(createSystemAudioSource(getHandle(), this.context, mp));
                addDevice(devices.get(0));
            }
            mp.release();

            // Call back on the main/ui-thread.
            new Handler(context.getMainLooper()).post(() -> {
                if (callback != null) {
                    callback.op(devices);
                }
            });
        });
    }

    /**
     * Creates a notification channel and returns a notification builder for the foreground service.
     *
     * @param id Notification channel id.
     * @param name Notification channel name.
     * @param target The activity to launch after interaction with the foreground service notification.
     * @return Notification.Builder to be used in the foreground notification creation.
     */
    @TargetApi(Build.VERSION_CODES.O)
    public Notification.Builder createServiceNotificationBuilder(@NonNull String id, @NonNull String name, @NonNull Intent target) {
        checkCurrentThread();
        // NotificationChannel exists only on Android 8.0 and later, so callers must not use this
        // method on older versions.
        NotificationChannel channel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        // Request code 0 with FLAG_IMMUTABLE. A second builder made with the same target intent
        // reuses the matching PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this.context, 0, target, PendingIntent.FLAG_IMMUTABLE);
        return new Notification.Builder(context, id)
                .setOngoing(true)
                .setContentIntent(pendingIntent);
    }

    private boolean sendTimedMetadata(String metadata) {
        checkCurrentThread();
        return sendTimedMetadata(getHandle(), metadata);
    }


    /**
     * Returns the native handle. Before that, reflectively compares two values of a cached state object,
     * refreshing the cache when it is missing or stale, and reports a mismatch through {@link EventDispatcher}.
     */
    long getHandle() {
        try {
            int i = Color.green(0) + 44;
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // For a running process, the platform calls in these arguments return fixed results
            // for the empty and zero inputs given. The resolve calls that read and write the read
            // and write fields in this method all pass one argument set. The later calls on state
            // all pass a second set.
            long cachedAt = ((Class<?>) ClassResolver.resolve(i,
                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 435,
                    (char) (TextUtils.indexOf("", '0') + 20495))).getField("write").getLong(null);
            Object state;
            // The cached state is reused while its timestamp is set (not -1) and under 1948 ms
            // old. Example: cachedAt 10000 ms is reused at elapsedRealtime 11500 but rebuilt at
            // 12000.
            if (cachedAt != -1L && cachedAt + 1948L >= SystemClock.elapsedRealtime()) {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                state = ((Class<?>) ClassResolver.resolve(44
                        - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                        436 - Color.argb(0, 0, 0, 0), (char) (Color.rgb(0, 0, 0) + 16797710))).getField("read")
                        .get(null);
            } else {
                byte[] fieldNames = encodedFieldNames;
                byte classLengthSeed = (byte) (fieldNames[8] - 1);
                byte classOffsetSeed = fieldNames[8];
                Object[] decodedClass = new Object[1];
                decodeFieldName(classLengthSeed, classOffsetSeed, classOffsetSeed, decodedClass);
                Class<?> c = Class.forName((String) decodedClass[0]);
                byte methodLengthSeed = encodedFieldNames[8];
                byte methodOffsetSeed = (byte) (methodLengthSeed - 1);
                Object[] decodedMethod = new Object[1];
                decodeFieldName(methodLengthSeed, methodOffsetSeed, methodOffsetSeed, decodedMethod);
                Context appContext = (Context) c.getMethod((String) decodedMethod[0]).invoke(null, (Object[]) null);
                if (appContext != null) {
                    appContext = appContext.getApplicationContext();
                }
                if (appContext == null) {
                    // Without an application context the check is skipped and the handle is
                    // returned unchanged.
                    return handle;
                }
                int instanceValue;
                try {
                    Object[] args = {this};
                    byte start = encodedNames[8];
                    byte offsetSeed = (byte) -encodedNames[5];
                    byte lengthSeed = encodedNames[15];
                    Object[] decodedHelperClass = new Object[1];
                    decodeName(start, offsetSeed, lengthSeed, decodedHelperClass);
                    Class<?> helperClass = Class.forName((String) decodedHelperClass[0]);
                    byte methodStart = encodedNames[45];
                    byte methodLength = encodedNames[15];
                    Object[] decodedHelperMethod = new Object[1];
                    decodeName(methodStart, (byte) (methodStart + 4), methodLength, decodedHelperMethod);
                    instanceValue = (Integer) helperClass.getMethod((String) decodedHelperMethod[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = new Object[2];
                    args[1] = instanceValue;
                    args[0] = appContext;
                    int classSeed = View.resolveSizeAndState(0, 0, 0) + 44;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    state = ((Class<?>) ClassResolver.resolve(classSeed,
                            437 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                            (char) (20494 - Gravity.getAbsoluteGravity(0, 0))))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, int.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((Class<?>) ClassResolver.resolve(44
                        - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                        436 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                        (char) (20494 - ExpandableListView.getPackedPositionGroup(0L)))).getField("read").set(null, state);
                // The timestamp is written last. If building the state throws, the stale timestamp
                // stays, and the next call rebuilds.
                Long now = SystemClock.elapsedRealtime();
                int classSeed = 43 - MotionEvent.axisFromString("");
                float scrollFriction = ViewConfiguration.getScrollFriction();
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                ((Class<?>) ClassResolver.resolve(classSeed,
                        437 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                        (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 20494)))
                        .getField("write").set(null, now);
            }
            int stateValue;
            try {
                int classSeed = (ViewConfiguration.getLongPressTimeout() >> 16) + 19;
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                stateValue = (Integer) ((Class<?>) ClassResolver.resolve(classSeed,
                        (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 1088,
                        (char) (ViewConfiguration.getFadingEdgeLength() >> 16)))
                        .getMethod("RemoteActionCompatParcelizer").invoke(state);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int checkValue;
            try {
                checkValue = (Integer) ((Class<?>) ClassResolver.resolve(TextUtils.lastIndexOf("",
                        '0') + 20, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1088,
                        (char) TextUtils.indexOf("", "", 0))).getMethod("write").invoke(state);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // An event is dispatched only when the two values differ. The two further values from
            // state travel in details.
            if (checkValue != stateValue) {
                List<Object> details = new ArrayList<>();
                Object firstDetail;
                try {
                    firstDetail = ((Class<?>) ClassResolver.resolve(19
                            - TextUtils.getCapsMode("", 0, 0), 1087 - android.os.Process.getGidForName(""),
                            (char) Drawable.resolveOpacity(0, 0)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver").invoke(state);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                details.add(firstDetail);
                Object secondDetail;
                try {
                    secondDetail = ((Class<?>) ClassResolver.resolve((ViewConfiguration.getLongPressTimeout()
                            >> 16) + 19, TextUtils.getOffsetAfter("", 0) + 1088,
                            (char) (ViewConfiguration.getPressedStateDuration() >> 16))).getMethod("read")
                            .invoke(state);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                details.add(secondDetail);
                EventDispatcher.dispatch(new ValueChangeEvent(checkValue, stateValue, 32, details));
            }
            // The handle is returned whether or not the values matched. The check never blocks the
            // caller.
            return handle;
        } catch (Throwable t) {
            // Checked exceptions from the reflective calls leave this method undeclared.
            throw sneakyThrow(t);
        }
    }

    /**
     * Unbinding happens only after onServiceConnected has set systemCaptureService. A bind that
     * has not yet connected is left in place.
     */
    void unbindService() {
        if (systemCaptureService != null) {
            context.unbindService(serviceConnection);
            systemCaptureService = null;
        }
    }

    private ISystemCaptureService systemCaptureService;
    private Intent systemCapturePermissionGranted;
    private Notification systemCaptureNotification;
    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            systemCaptureService = (ISystemCaptureService) service;
            // prepare must run before getContext, because the MediaProjection is built from the
            // service's context.
            systemCaptureService.prepare(BroadcastSession.this, systemCaptureNotification);

            Context context = systemCaptureService.getContext();
            MediaProjection mp = new MediaProjection(systemCapturePermissionGranted, context);

            ArrayList<Device> devices = new ArrayList<>(1);
            // The screen source is created with the session context, while the projection uses the
            // service context.
            Device screenCaptureSource = createScreenCaptureSource(getHandle(), BroadcastSession.this.context, mp);
            if (screenCaptureSource != null) {
                devices.add(screenCaptureSource);
            } else {
                BroadcastException e = new BroadcastException("BroadcastSession", ErrorType.ERROR, 0, "Failed to create screen capture source", false);
                // With no listener the failure is thrown from inside the binder callback.
                // Otherwise it is reported and the remaining sources are still created.
                if (listener == null) {
                    throw e;
                }
                listener.onError(e);
            }
            // System audio capture exists only on Android 10 and later. On older versions the
            // callback receives at most the screen source.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                devices.add(createSystemAudioSource(getHandle(), BroadcastSession.this.context, mp));
            }

            for (Device device : devices) {
                addDevice(device);
            }

            // The projection is released after both sources have been created from it.
            mp.release();
            if (onSystemCaptureServiceCreated != null) {
                onSystemCaptureServiceCreated.op(devices);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            // A disconnect clears the stored intent and notification, so a new
            // createSystemCaptureSources call must provide them again.
            systemCaptureService = null;
            systemCapturePermissionGranted = null;
            systemCaptureNotification = null;
        }
    };

    /**
     * Null devices are ignored. Every added device gets the session's thread check, so its own
     * calls follow the same thread rule.
     */
    private void addDevice(Device device) {
        synchronized (this) {
            if (device != null) {
                device.setCheckThread(this::checkCurrentThread);
                devices.add(device);
            }
        }
    }

    private void removeDevice(Device device) {
        synchronized (this) {
            devices.remove(device);
        }
    }

    /**
     * Only devices that report willRotateOnConfigurationChanges are rotated. Others keep their
     * orientation.
     */
    private static void setHandsetRotation(ImageDevice device, float newSystemOrientation) {
        if (device.willRotateOnConfigurationChanges()) {
            device.setRotation(newSystemOrientation);
        }
    }

    /**
     * The device listeners are registered with a main-looper Handler, so these callbacks arrive on
     * the main thread.
     */
    final DevicesChangedCallback devicesChangedCallback = new DevicesChangedCallback() {
        /**
         * @param devices Descriptors of devices.
         */
        @Override
        public void devicesAdded(Device.Descriptor[] devices) {
            for (Device.Descriptor descriptor : devices) {
                // Bluetooth microphone bookkeeping runs before the listener is notified of the
                // same descriptor.
                if (descriptor.position == Device.Descriptor.Position.BLUETOOTH && descriptor.type == Device.Descriptor.DeviceType.MICROPHONE) {
                    Bluetooth.onNewBluetoothDeviceDiscovered(context, descriptor);
                }
                if (listener != null) {
                    listener.onDeviceAdded(descriptor);
                }
            }
        }

        /**
         * @param devices Descriptors of devices.
         */
        @Override
        public void devicesRemoved(Device.Descriptor[] devices) {
            for (Device.Descriptor descriptor : devices) {
                if (descriptor.position == Device.Descriptor.Position.BLUETOOTH && descriptor.type == Device.Descriptor.DeviceType.MICROPHONE) {
                    Bluetooth.onBluetoothDeviceDisconnected(context, descriptor);
                }
                if (listener != null) {
                    listener.onDeviceRemoved(descriptor);
                }
            }
        }
    };

    /**
     * Verifies that the caller runs on the thread that created the session, or on the internal
     * executor thread when allowedExecutorThread is true. On a mismatch it stops a ready session,
     * then reports ERROR_WRONG_THREAD. It throws only when no listener is set. With a listener it
     * returns normally after onError, so the calling method carries on.
     */
    void checkCurrentThread(boolean allowedExecutorThread) {
        try {
            synchronized(this) {
                final Thread th;
                try {
                    byte classStart = encodedNames[8];
                    byte classOffset = (byte) (encodedNames[15] - 1);
                    byte classLength = encodedNames[15];
                    Object[] decodedClass = new Object[1];
                    decodeName(classStart, classOffset, classLength, decodedClass);
                    Class<?> c = Class.forName((String) decodedClass[0]);
                    byte methodStart = (byte) (encodedNames[15] - 1);
                    byte methodLength = (byte) (encodedNames[15] - 1);
                    Object[] decodedMethod = new Object[1];
                    decodeName(methodStart, (byte) (methodStart | 0xe), methodLength, decodedMethod);
                    // Exceptions thrown by the reflected method arrive wrapped. The catch below
                    // rethrows the wrapped cause, so callers see the original exception.
                    th = (Thread) c.getMethod((String) decodedMethod[0]).invoke(null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                final long tid = th.getId();
                // Thread ids are positive, so an executorThreadId still at 0 matches no thread.
                // The executor branch can succeed only after the executor has created its thread.
                if (tid == targetThreadId ||
                    allowedExecutorThread && tid == executorThreadId) {
                    return;
                }
                // The stream is stopped before the error is raised, so a wrong-thread call never
                // leaves a broadcast running after the exception.
                if (isReady(handle))
                    stopImpl(handle);

                BroadcastException e = new BroadcastException("BroadcastSession", ErrorType.ERROR_WRONG_THREAD, 0,
                        "Broadcast API called from a thread other than the one it was created on", true);
                if (listener == null)
                    throw e;
                listener.onError(e);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Java monitors are reentrant, so the nested synchronized block in the boolean overload does
     * not deadlock.
     */
    void checkCurrentThread() {
        synchronized(this) {
            checkCurrentThread(false);
        }
    }

   private static  byte[]  encodedNames = new byte[]{87, 40, (byte)197, (byte)214, 16, (byte)251, (byte)254, (byte)241, 7, 4, (byte)222, 18, 8, (byte)241, (byte)250, 1, (byte)249, (byte)255, 7, 4, (byte)243, 9, 3, (byte)205, 23, 16, (byte)243, (byte)217, 42, (byte)243, (byte)255, (byte)245, 19, (byte)233, (byte)203, 60, (byte)243, 11, (byte)247, (byte)197, 35, 36, (byte)248, (byte)255, (byte)239, 6, (byte)245, 19, (byte)233, (byte)203, 60, (byte)243, 11, (byte)247, (byte)197, 36, 18, 8, (byte)241, (byte)250, 1};

   // Decodes a name from encodedNames into ret[0].
   private static void decodeName(short start, byte offsetSeed, int lengthSeed, Object[] ret)
    {
        // Output length is lengthSeed*3+13, for example 19 characters for lengthSeed 2. Reading
        // starts at index 46-offsetSeed*3, and each character equals the previous one plus
        // table[offset]+2. The first character is start+99, truncated to a byte.
        int offset = 46 - offsetSeed * 3;
        byte[] table = encodedNames;
        int value = start + 99;
        int length = lengthSeed * 3 + 13;
        byte[] chars = new byte[length];
        int last = length - 1;
        int i = 0;
        if (table == null) {
            value = last + offset + 2;
            offset++;
        }
        while (true) {
            chars[i] = (byte) value;
            if (i == last) {
                // This String constructor uses each byte as the low 8 bits of a char with a high
                // byte of 0, so values above 127 become characters U+0080 to U+00FF.
                ret[0] = new String(chars, 0);
                return;
            }
            byte step = table[offset];
            i++;
            offset++;
            value = value + step + 2;
        }
    }

   private static  byte[]  encodedFieldNames = new byte[]{121, 52, (byte)174, (byte)187, 20, (byte)253, 21, 4, 1, 2, (byte)209, 58, 22, 7, (byte)197, 26, 41, 24, (byte)252, 20, (byte)250, 18, 12, (byte)226, 27, 17, (byte)250, 3, 10, 25, 4, 7, (byte)250, 16, 13, (byte)212, 54, 7, 3, 4, 1, 5, 26, (byte)252, 13, 6};
   
   // Decodes a name from encodedFieldNames into ret[0].
   private static void decodeFieldName(byte lengthSeed, short offsetSeed, byte start, Object[] ret)
    {
        // Output length is 26-lengthSeed*8. Reading starts at index 29-offsetSeed*25, and each
        // character equals the previous one plus table[offset]-7. The first character is
        // 99-start*2, truncated to a byte.
        int length = 26 - (lengthSeed << 3);
        int offset = 29 - offsetSeed * 25;
        byte[] table = encodedFieldNames;
        int value = 99 - start * 2;
        byte[] chars = new byte[length];
        int i = 0;
        if (table == null) {
            offset++;
            value = value + length - 7;
        }
        while (true) {
            int next = i + 1;
            chars[i] = (byte) value;
            if (next == length) {
                ret[0] = new String(chars, 0);
                return;
            }
            byte step = table[offset];
            offset++;
            i = next;
            value = value + step - 7;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable, checked or not, propagates without a throws
        // clause. The RuntimeException return type only lets callers write "throw sneakyThrow(t)"
        // to satisfy the compiler.
        throw (T) thrown;
    }

    public static final int NAMES_KEY = 117;
    public static final int FIELD_NAMES_KEY = 235;
}
