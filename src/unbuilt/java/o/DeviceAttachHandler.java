package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import com.amazonaws.ivs.broadcast.BroadcastSession;
import com.amazonaws.ivs.broadcast.Device;
import com.amazonaws.ivs.broadcast.Mixer;
import com.amazonaws.ivs.broadcast.TypedLambda;

public final class DeviceAttachHandler implements TypedLambda {
    private av1LevelIndicationFromOMX broadcaster;
    private Function1 deviceCallback;

    public DeviceAttachHandler(av1LevelIndicationFromOMX av1levelindicationfromomx, Function1 isopenchatroom) {
        this.broadcaster = av1levelindicationfromomx;
        this.deviceCallback = isopenchatroom;
    }

    @Override
    public final void op(Object obj) {
        av1LevelIndicationFromOMX owner = this.broadcaster;
        Function1 callback = this.deviceCallback;
        // Throws ClassCastException if the lambda receives anything other than a Device.
        Device device = (Device) obj;
        BroadcastSession broadcastSession = owner.addContentView;
        // Without a session or mixer, binding is skipped, but logging, the callback and the posted
        // task still run.
        if (broadcastSession != null) {
            Mixer mixer = broadcastSession.getMixer();
            if (mixer != null) {
                mixer.bind(device, "camera_slot");
            }
        }
        Intrinsics.stringPlus("Device attached: ", (Object) device.getDescriptor().friendlyName);
        // The callback gets the device before the follow-up task is posted.
        callback.write(device);
        TextCue$TextAlignment.write(new av1LevelIndicationFromOMX$MediaBrowserCompat$SearchResultReceiver(owner, null));
    }
}
