/*
 * Lists the app's local camera and microphone devices through a native discovery object, creates
 * custom image and audio input sources, and reports devices that appear or disappear. Platform
 * device callbacks only schedule a re-scan on the main looper. The re-scan diffs the new device
 * list against the previous one by descriptor urn and tells each registered listener about
 * additions, then removals. Orientation changes are pushed to the image devices from the latest
 * scan, under a shared lock. After release() zeroes the native handle, public calls log an error
 * and return an empty list or null.
 */
package com.amazonaws.ivs.broadcast;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraManager;
import android.media.AudioDeviceCallback;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import runtime.DecodeCursor;
import runtime.ReflectionCache;

/**
 * This class enumerates audio and video devices available to the application.
 */
public class DeviceDiscovery implements Releasable {
    private static char[]               encodedChars;
    private static final byte[]         methodNameBytes = {};
    private static final int            decoderSeed;

    /**
     * Set only on API 23 and above; release() unregisters it and nulls it, so the null check there
     * also covers older platforms.
     */
    AudioDeviceCallback                 audioDeviceCallback;
    CameraManager.AvailabilityCallback  cameraDeviceCallback;

    /**
     * Native object pointer; zero means never created or already released, and every public entry
     * point checks it first.
     */
    private long                                    handle = 0;
    private final Object                            imageDevicesLock = new Object();
    private final Context                           context;
    private final Handler                           devicesChangedHandler;
    private final Runnable                          devicesChangedRunnable = this::detectDeviceChanges;
    /**
     * Not synchronized; listeners are added from any thread but invoked from detectDeviceChanges
     * on the main looper.
     */
    private final ArrayList<OnDevicesChangedListener>listenerList;
    /**
     * Baseline for change detection: filled at construction and replaced after every diff in
     * detectDeviceChanges.
     */
    private final ArrayList<Device>                 currentDeviceList;
    private final OrientationManager                orientationManager;
    // guarded by imageDevicesLock
    private List<ImageDevice>                       imageDevices;

    static {
        // encodedChars is initialised before the native library loads, so it is ready for any
        // later decodeString call.
        decoderSeed = 156;
        initEncodedChars();
        Platform.loadBroadcastLibrary();
    }

    public interface OnDevicesChangedListener {
        void onDevicesAdded(DeviceDiscovery discovery, Collection<Device> devices);
        void onDevicesRemoved(DeviceDiscovery discovery, Collection<Device> devices);
    }

    public void addOnDevicesChangedListener(OnDevicesChangedListener listener) {
        // Uses equals(), so registering the same listener twice still gives one callback per
        // change.
        if (!listenerList.contains(listener)) listenerList.add(listener);
    }

    public void removeOnDevicesChangedListener(OnDevicesChangedListener listener) {
        listenerList.remove(listener);
    }

    /**
     * Construct a new device discovery output. This can be used to list devices that are present,
     * create local preview output, and attach the preview output to a BroadcastSession for capture.
     *
     * @param context The application's context.
     */
    public DeviceDiscovery(Context context) {
        this.context = context;

        // Bound to the main looper, so device re-scans and listener callbacks run on the main
        // thread whatever thread fires the platform callback.
        devicesChangedHandler = new Handler(Looper.getMainLooper());
        listenerList = new ArrayList<>();
        currentDeviceList = new ArrayList<>();
        synchronized (imageDevicesLock) {
            imageDevices = new ArrayList<>();
        }

        // Both callbacks ignore the descriptors they receive and trigger a full re-scan, because
        // the diff in detectDeviceChanges works out what was added and removed.
        DevicesChangedCallback deviceCallback = new DevicesChangedCallback() {
            @Override
            public void devicesAdded(Device.Descriptor[] descriptors) {
                postDetectDeviceChanges();
            }

            @Override
            public void devicesRemoved(Device.Descriptor[] descriptors) {
                postDetectDeviceChanges();
            }
        };

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            audioDeviceCallback = AudioSource.registerDeviceListener(context, devicesChangedHandler, deviceCallback);

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            cameraDeviceCallback = CameraSource.registerDeviceListener(context, devicesChangedHandler, deviceCallback);

        // The native handle is created only after the platform listeners are registered. A
        // callback arriving before that point finds handle still 0, so listLocalDevices returns an
        // empty list for it.
        StageAudioManagerRegistrationBridge.registerStageObject(context, this);
        handle = instantiate(context);

        // The listener takes imageDevicesLock because listLocalDevices may replace the
        // imageDevices list on another thread while rotations are applied.
        orientationManager = new OrientationManager(context, (Float degrees) -> {
            synchronized (imageDevicesLock) {
                float orientation = degrees.floatValue();
                for (ImageDevice imageDevice : imageDevices) {
                    setHandsetRotation(imageDevice, orientation);
                }
            }
        });

        // get the initial device list
        currentDeviceList.addAll(listLocalDevices());
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            // release() returns at once when handle is 0, so calling it here after an explicit
            // release does nothing and only unreleased objects are logged.
            if (handle != 0)
                Logging.e("DeviceDiscovery not released, releasing from finalizer");
            release();
        } finally {
            super.finalize();
        }
    }

    /**
     * Releases the underlying resources held by DeviceDiscovery, if they haven't already been released. Once
     * discovery is released, it can no longer be used.
     */
    @Override
    synchronized public void release() {
        if (handle == 0) return;

        // Listeners are cleared and pending re-scans dropped before the native release, so no
        // queued detectDeviceChanges can report to anyone after teardown.
        orientationManager.release();

        listenerList.clear();
        devicesChangedHandler.removeCallbacksAndMessages(null);

        if (cameraDeviceCallback != null && android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            CameraSource.unregisterDeviceListener(context, cameraDeviceCallback);
            cameraDeviceCallback = null;
        }
        if (audioDeviceCallback != null && android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AudioSource.unregisterDeviceListener(context, audioDeviceCallback);
            audioDeviceCallback = null;
        }
        StageAudioManagerRegistrationBridge.deregisterStageObject(context, this);

        // Zeroing the handle afterwards makes later calls, including a second release or the
        // finalizer, return early.
        releaseImpl(handle);
        handle = 0;
    }

    /**
     * List all local audio and video devices accessible by the application.
     *
     * @return A list of devices accessible by the application.
     */
    public List<Device> listLocalDevices() {
        // Returning a fresh empty list instead of throwing lets detectDeviceChanges and the
        // constructor proceed with no devices.
        if (handle == 0) {
            Logging.e("listLocalDevices called after DeviceDiscovery has been released");
            return new java.util.ArrayList<>();
        }

        // the package manager is looked up reflectively through encoded class and method names
        PackageManager pm;
        // Any reflective failure is unwrapped to its cause, such as the target exception of an
        // InvocationTargetException, and rethrown unchecked through rethrow.
        try {
            Object[] className = new Object[1];
            decodeString(new byte[]{}, false, new int[]{}, className);
            Class<?> contextClass = Class.forName((String) className[0]);
            Object[] getterName = new Object[1];
            decodeString(new byte[]{}, false, new int[]{}, getterName);
            pm = (PackageManager) contextClass.getMethod((String) getterName[0]).invoke(context);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }

        // Permission results decide which device kinds the native scan includes: without CAMERA no
        // cameras are listed, and without RECORD_AUDIO no microphones.
        boolean haveCamera = pm.checkPermission("android.permission.CAMERA", context.getPackageName()) == PackageManager.PERMISSION_GRANTED;
        boolean haveAudio = pm.checkPermission("android.permission.RECORD_AUDIO", context.getPackageName()) == PackageManager.PERMISSION_GRANTED;

        Device[] devices = listLocalDevicesImpl(context, haveCamera, haveAudio);

        // Each scan replaces the image device list, so later orientation updates apply only to the
        // image devices from the latest scan.
        synchronized (imageDevicesLock) {
            imageDevices = new ArrayList<>(devices.length);
            for (Device device: devices) {
                if (device instanceof ImageDevice) imageDevices.add((ImageDevice) device);
            }
        }

        // The caller gets a read-only view; the underlying array is not shared with
        // currentDeviceList, which copies the elements.
        return Collections.unmodifiableList(Arrays.asList(devices));
    }

    /**
     * Creates a device input source that accepts a custom image buffer feed.
     *
     * @param imageFormat custom image buffer resolution.
     *
     * @return a new {@link CustomImageSource}
     */
    public CustomImageSource createImageInputSource(BroadcastConfiguration.Vec2 imageFormat) {
        if (handle == 0) {
            Logging.e("createImageInputSource called after DeviceDiscovery has been released");
            return null;
        }

        // Width and height are floats, so the log prints them with %f, for example
        // width=1280.000000.
        Logging.d(String.format(Locale.US, "DeviceDiscovery: createImageInputSource(width=%f, height=%f)", imageFormat.x, imageFormat.y));
        CustomImageSource source = (CustomImageSource) createImageInputSource(context, imageFormat.x, imageFormat.y);
        // A null result from the native call is turned into a BroadcastException instead of being
        // returned.
        if (source == null) {
            throw new BroadcastException("Device", ErrorType.ERROR, 0, "Failed to create image input source.", false);
        }
        return source;
    }

    /**
     * Creates a device input source that accepts a custom audio sample feed.
     *
     * @param channels     audio buffer channel count
     * @param sampleRate   audio sample rate
     * @param sampleFormat {@link AudioDevice.Format} audio sample format
     *
     * @return a new {@link CustomAudioSource}
     */
    public CustomAudioSource createAudioInputSource(int channels, BroadcastConfiguration.AudioSampleRate sampleRate, AudioDevice.Format sampleFormat) {
        if (handle == 0) {
            Logging.e("createAudioInputSource called after DeviceDiscovery has been released");
            return null;
        }

        Logging.d(String.format(Locale.US, "DeviceDiscovery: createAudioInputSource(channels=%d, sampleRate=%d, format=%s)", channels, sampleRate.value, sampleFormat));
        // The native source is created unconfigured; configure must run before it is handed out so
        // it has the requested channel count, rate and format.
        CustomAudioSource source = (CustomAudioSource) createAudioInputSource();
        if (source == null) {
            throw new BroadcastException("Device", ErrorType.ERROR_INVALID_STATE, 0, "Not ready", false);
        }
        source.configure(channels, sampleRate, sampleFormat);

        return source;
    }

    public static native Device[] listLocalDevicesImpl(Context context, boolean includeCameras, boolean includeMicrophones);
    public static native Device createImageInputSource(Context context, float width, float height);
    public static native Device createAudioInputSource();
    public native long instantiate(Context context);
    public native void releaseImpl(long handle);

    static void setHandsetRotation(ImageDevice device, float degrees) {
        // Devices that do not rotate on configuration changes keep their current rotation.
        if (device.willRotateOnConfigurationChanges()) {
            device.setRotation(degrees);
        }
    }

    private void postDetectDeviceChanges() {
        // Removing any pending run before posting merges a burst of callbacks into a single
        // re-scan. Five callbacks before the looper runs still give one diff.
        devicesChangedHandler.removeCallbacks(devicesChangedRunnable);
        devicesChangedHandler.post(devicesChangedRunnable);
    }

    private void detectDeviceChanges() {
        // build a map of the current devices for quick lookup
        Map<String,Device> currentDevicesMap = new HashMap<>();
        for(Device device: currentDeviceList) {
            currentDevicesMap.put(device.getDescriptor().urn, device);
        }

        // get the current device list
        List<Device> newDevicesList = listLocalDevices();
        Map<String,Device> newDevicesMap = new HashMap<>();
        for(Device device: newDevicesList) {
            newDevicesMap.put(device.getDescriptor().urn, device);
        }

        // detect added devices
        List<Device> addedDevicesList = new ArrayList<>();
        // Example: current devices with urns A and B, and a new scan with B and C, report C as
        // added and A as removed.
        for (Device device: newDevicesList) {
            Device currentDevice = currentDevicesMap.get(device.getDescriptor().urn);
            if (currentDevice == null) {
                addedDevicesList.add(device);
            }
        }

        // detect removed devices
        List<Device> removedDevicesList = new ArrayList<>();
        for (Device device: currentDeviceList) {
            Device newDevice = newDevicesMap.get(device.getDescriptor().urn);
            if (newDevice == null) {
                removedDevicesList.add(device);
            }
        }

        // call the listeners
        if (!addedDevicesList.isEmpty()) {
            callDevicesAddedListenerList(Collections.unmodifiableList(addedDevicesList));
        }
        if (!removedDevicesList.isEmpty()) {
            callDevicesRemovedListenerList(Collections.unmodifiableList(removedDevicesList));
        }

        // update the current list for next time
        currentDeviceList.clear();
        currentDeviceList.addAll(newDevicesList);
    }

    private void callDevicesAddedListenerList(Collection<Device> devices) {
        // Iterates the live list, so a listener that adds or removes listeners while being called
        // would cause a ConcurrentModificationException.
        for(OnDevicesChangedListener listener: listenerList) {
            listener.onDevicesAdded(this, devices);
        }
    }

    private void callDevicesRemovedListenerList(Collection<Device> devices) {
        for(OnDevicesChangedListener listener: listenerList) {
            listener.onDevicesRemoved(this, devices);
        }
    }

    static void initEncodedChars() {
        encodedChars = new char[]{};
    }

    // Decodes a string from encodedChars; params holds offset, length, shift and rotation.
    private static void decodeString(byte[] mask, boolean reverse, int[] params, Object[] out) {
        try {
            DecodeCursor position = new DecodeCursor();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            try {
                if (source != null) {
                    int sourceLength = source.length;
                    char[] mapped = new char[sourceLength];
                    for (int k = 0; k < sourceLength; k++) {
                        char c = source[k];
                        // Each Method is looked up once and stored in ReflectionCache under a
                        // fixed integer key; later chars reuse the cached instance.
                        Object method = ReflectionCache.methods.get(1662877855);
                        if (method == null) {
                            Class<?> cls = (Class<?>) ReflectionCache.loadClass((char) (48
                                    - AndroidCharacter.getMirror('0')), MotionEvent.axisFromString("") + 476,
                                    View.combineMeasuredStates(0, 0) + 19);
                            byte zero = (byte) 0;
                            method = cls.getMethod(methodName(zero, zero, zero), int.class);
                            ReflectionCache.methods.put(1662877855, method);
                        }
                        mapped[k] = (Character) ((Method) method).invoke(null, (int) c);
                    }
                    source = mapped;
                }

                char[] chars = new char[length];
                // Throws if offset plus length exceeds the mapped source, or if either is
                // negative.
                System.arraycopy(source, offset, chars, 0, length);

                if (mask != null) {
                    char[] masked = new char[length];
                    position.index = 0;
                    char previous = '\0';
                    while (position.index < length) {
                        int index = position.index;
                        char current = chars[position.index];
                        // A mask byte of 1 selects the first method and any other value selects
                        // the second; both receive the char and the previous output char, so each
                        // output depends on the one before.
                        if (mask[position.index] == 1) {
                            Object method = ReflectionCache.methods.get(-829737367);
                            if (method == null) {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                Class<?> cls = (Class<?>) ReflectionCache.loadClass((char) ((currentThreadTimeMillis
                                        < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 63469),
                                        1042 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                        Gravity.getAbsoluteGravity(0, 0) + 29);
                                byte zero = (byte) 0;
                                method = cls.getMethod(methodName(zero, zero, (byte) (zero + 3)), int.class, int.class);
                                ReflectionCache.methods.put(-829737367, method);
                            }
                            masked[index] = (Character) ((Method) method).invoke(null, (int) current, (int) previous);
                        } else {
                            Object method = ReflectionCache.methods.get(39518822);
                            if (method == null) {
                                char classKey = (char) View.combineMeasuredStates(0, 0);
                                int classIndex = 1567 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class<?> cls = (Class<?>) ReflectionCache.loadClass(classKey, classIndex,
                                        23 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                                byte zero = (byte) 0;
                                method = cls.getMethod(methodName(zero, zero, (byte) methodNameBytes.length), int.class, int.class);
                                ReflectionCache.methods.put(39518822, method);
                            }
                            masked[index] = (Character) ((Method) method).invoke(null, (int) current, (int) previous);
                        }
                        // The chaining starts from '\0' for the first char.
                        previous = masked[position.index];

                        // advances position.index
                        Object method = ReflectionCache.methods.get(645844401);
                        if (method == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class<?> cls = (Class<?>) ReflectionCache.loadClass((char) ((elapsedRealtimeNanos < 0L ? -1
                                    : elapsedRealtimeNanos == 0L ? 0 : 1) - 1),
                                    (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1) + 308,
                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 13);
                            byte zero = (byte) 0;
                            method = cls.getMethod(methodName(zero, zero, (byte) (zero + 5)), Object.class, Object.class);
                            ReflectionCache.methods.put(645844401, method);
                        }
                        ((Method) method).invoke(null, position, position);
                    }
                    chars = masked;
                }
            } catch (Throwable e) {
                // Reflective failures are unwrapped to their cause before being passed to the
                // outer handler.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            char[] chars = (char[]) null;
            chars = decodedSoFar(source, offset, length, mask);
            // Rotates left by rotation places: for length 5 and rotation 2, split is 3, so
            // copy[0..1] moves to the end and copy[2..4] to the front, turning abcde into cdeab.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }

            if (reverse) {
                char[] reversed = new char[length];
                position.index = 0;
                while (position.index < length) {
                    reversed[position.index] = chars[length - position.index - 1];
                    position.index++;
                }
                chars = reversed;
            }

            // Subtracts the same amount from every char: with shift 3, a char of value 100 becomes
            // 97.
            if (shift > 0) {
                position.index = 0;
                while (position.index < length) {
                    chars[position.index] = (char) (chars[position.index] - shift);
                    position.index++;
                }
            }

            out[0] = new String(chars);
        } catch (Throwable e) {
            // Any failure, checked or not, leaves through rethrow without being wrapped.
            throw rethrow(e);
        }
    }

    /**
     * Builds a string byte by byte: it starts at seed + 108 and subtracts successive key bytes
     * from the running value, producing length * 2 + 1 bytes. With length 0, count is 0, so the
     * loop writes only result[0] and returns a one-char string. new String(bytes, 0) uses a high
     * byte of 0, so each char is the unsigned byte value.
     */
    private static String methodName(int length, byte start, int seed) {
        int value = seed + 108;
        int count = length * 2;
        byte[] key = methodNameBytes;
        int keyIndex = 4 - start * 4;
        byte[] result = new byte[count + 1];
        int pos = 0;
        if (key == null) {
            // When the key is null, the start value is lowered by count and the key index moves
            // one place on.
            value += -count;
            keyIndex++;
        }
        while (true) {
            result[pos] = (byte) value;
            if (pos == count) {
                return new String(result, 0);
            }
            pos++;
            value += -key[keyIndex];
            keyIndex++;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
