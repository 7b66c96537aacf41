package o;

/**
 * Hears an on/off state change (o/HostActivity$StateForwarder).
 */
public interface StateListener {
    void onStateChanged(boolean state);
}
