/*
 * Two color space choices, sRGB and Display P3, as enum constants.
 */
package app.image.option;

public enum ColorSpace2 {
    SRGB,
    DISPLAY_P3;

    ColorSpace2() {
    }
}
