/*
 * Two color-space choices: the standard sRGB gamut or the wider Display P3 gamut.
 */
package o;

public enum PreferredColorSpace {
    SRGB,
    DISPLAY_P3
}
