package o;

/**
 * Code switching on this enum must cover both constants.
 */
public enum ColorSpace {
    SRGB,
    DISPLAY_P3
}
