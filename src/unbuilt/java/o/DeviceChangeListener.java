package o;

import kotlin.jvm.internal.Intrinsics;
import com.amazonaws.ivs.broadcast.Device;
import com.amazonaws.ivs.broadcast.TypedLambda;

public final class DeviceChangeListener implements TypedLambda {
  private BroadcastController owner;

  /**
   * Called with the newly selected Device; owner must be non-null.
   */
  @Override
  public final void op(Object msg)
  {
    BroadcastController controller = owner;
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

    // Set before onDeviceChanged so that it sees the new device.
    controller.currentDevice = device;
    boolean isReady = controller.deviceToggled;
    controller.deviceToggled ^= true;
    // Posts the flipped value, the same as the new deviceToggled.
    controller.deviceToggleState.post(Boolean.valueOf(isReady ^ true));
    controller.onDeviceChanged();
  }

  public DeviceChangeListener(BroadcastController owner)
  {
    this.owner = owner;
  }
}
