/*
 * Builds a lookup, indexed by Glide ImageType ordinal, that yields a case number from 1 to 6 for
 * GIF, JPEG, PNG_A, PNG, WEBP_A and WEBP, so a switch can branch on that number.
 */
package app.base;

import com.bumptech.glide.load.ImageHeaderParser;

public abstract class ImageTypeSwitchMap {
    public static final int[] $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType;

    // Maps each image type to its case index; types missing at runtime are skipped.
    static {
        // Sized to the enum's current length so every ordinal indexes safely; types not listed
        // keep the default 0, which lies outside 1 to 6.
        int[] map = new int[ImageHeaderParser.ImageType.values().length];
        try {
            map[ImageHeaderParser.ImageType.GIF.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ImageHeaderParser.ImageType.JPEG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ImageHeaderParser.ImageType.PNG_A.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[ImageHeaderParser.ImageType.PNG.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[ImageHeaderParser.ImageType.WEBP_A.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[ImageHeaderParser.ImageType.WEBP.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType = map;
    }
}
