package o;

/**
 * The screen the QR scan screen's "Open" button starts (o.OpenActivityListener, no extras). Stand-in: no screen
 * of the first commit fits it under any name, so it closes at once with no result (RESULT_CANCELED).
 */
public class TargetActivity extends common.ClosingStandInActivity {
}
