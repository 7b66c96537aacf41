/*
 * Handles a device switch reported through the broadcast SDK callback. It stores the new Device on
 * the shared BroadcastState, flips its deviceToggled flag, posts the new flag value and then calls
 * onDeviceChanged.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import com.amazonaws.ivs.broadcast.Device;
import com.amazonaws.ivs.broadcast.TypedLambda;

public final class DeviceChangeListener implements TypedLambda {
  private BroadcastState owner;

  @Override
  public final void op(Object msg)
  {
    BroadcastState controller = owner;
    Device device = (Device) msg;
    Intrinsics.checkNotNull(controller, "");
    String oldDeviceName = null;

    Device currentDevice = controller.currentDevice;
    if (currentDevice != null) {
      Device.Descriptor desc = currentDevice.getDescriptor();
      if (desc != null)
        oldDeviceName = desc.friendlyName;
    }
    String newDeviceName = device.getDescriptor().friendlyName;

    controller.currentDevice = device;
    boolean isReady = controller.deviceToggled;
    controller.deviceToggled ^= true;
    // isReady holds the value from before the flip, so the posted value always equals the new
    // flag: false becomes true and true becomes false.
    controller.deviceToggleState.postValue(Boolean.valueOf(isReady ^ true));
    controller.onDeviceChanged();
  }

  public DeviceChangeListener(BroadcastState owner)
  {
    this.owner = owner;
  }
}
