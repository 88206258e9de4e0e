package app.image.option;

import w7.d0_2;

/**
 * Transformations are keys, so they also shape disk cache keys.
 */
public interface ImageTransformation extends Key {
    d0_2 transform(com.bumptech.glide.g_2 context, d0_2 input, int outputWidth, int outputHeight);
}
