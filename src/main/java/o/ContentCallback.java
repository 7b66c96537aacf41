package o;

/**
 * Receives a content result (a text value) and the visibility its progress indicator should take
 * (o/HostActivity$ContentForwarder; o/FileResultListener.kt hands one on).
 */
public interface ContentCallback {
    void onResult(String value);

    void onIndicatorVisibility(int visibility);
}
