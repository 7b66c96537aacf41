/*
 * Handles a newly attached IVS broadcast device. It binds the device to the "camera_slot" of the
 * broadcaster's session mixer, passes it to the stored callback, then launches a
 * BroadcastState.Update coroutine on the main dispatcher.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import com.amazonaws.ivs.broadcast.BroadcastSession;
import com.amazonaws.ivs.broadcast.Device;
import com.amazonaws.ivs.broadcast.Mixer;
import com.amazonaws.ivs.broadcast.TypedLambda;

public final class DeviceAttachHandler implements TypedLambda {
    private BroadcastState broadcaster;
    private Function1 deviceCallback;

    public DeviceAttachHandler(BroadcastState av1levelindicationfromomx, Function1 isopenchatroom) {
        this.broadcaster = av1levelindicationfromomx;
        this.deviceCallback = isopenchatroom;
    }

    @Override
    public final void op(Object obj) {
        BroadcastState owner = this.broadcaster;
        Function1 callback = this.deviceCallback;
        // The cast throws ClassCastException if op receives anything other than a Device.
        Device device = (Device) obj;
        BroadcastSession broadcastSession = owner.session;
        // If there is no session or no mixer, binding is skipped, but the callback and the update
        // still run.
        if (broadcastSession != null) {
            Mixer mixer = broadcastSession.getMixer();
            if (mixer != null) {
                mixer.bind(device, "camera_slot");
            }
        }
        Intrinsics.stringPlus("Device attached: ", device.getDescriptor().friendlyName);
        callback.invoke(device);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BroadcastState.Update(owner, null));
    }
}
