/*
 * Names the IVS mixer slot passed to op "camera_slot", sets it to FIT aspect and returns that same
 * slot; INSTANCE is the only instance, because the constructor is private.
 */
package o;

import com.amazonaws.ivs.broadcast.BroadcastConfiguration;
import com.amazonaws.ivs.broadcast.Builder;

public final class CameraSlotBuilder implements Builder {

    public static final CameraSlotBuilder INSTANCE = new CameraSlotBuilder();

    @Override
    public final Object op(Object value) {
        // Anything other than a Mixer.Slot makes this cast throw ClassCastException.
        BroadcastConfiguration.Mixer.Slot slot = (BroadcastConfiguration.Mixer.Slot) value;
        slot.setName("camera_slot");
        slot.setAspect(BroadcastConfiguration.AspectMode.FIT);
        return slot;
    }

    private CameraSlotBuilder() {
    }
}
