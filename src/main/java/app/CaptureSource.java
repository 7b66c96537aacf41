/*
 * Enumerates the capture sources NONE, CAMERA, MIC and FRONT_CAMERA as constants.
 */
package app;

public enum CaptureSource {
    NONE,
    CAMERA,
    MIC,
    FRONT_CAMERA
}
