package o;

import com.amazonaws.ivs.broadcast.Device;
import com.amazonaws.ivs.broadcast.TypedLambda;

/**
 * Hears the camera that BroadcastSurfaceViewModelImpl.setFrontCamera exchanged the current one
 * for: it becomes the state's camera (published with its preview), and the direction flag flips,
 * as the surface model's other flags do once their change is made.
 */
public final class ExchangeListener implements TypedLambda<Device> {
    private final BroadcastState state;

    public ExchangeListener(BroadcastState state) {
        this.state = state;
    }

    @Override
    public void op(Device device) {
        state.frontCamera ^= true;
        state.onCameraAttached(device);
    }
}
