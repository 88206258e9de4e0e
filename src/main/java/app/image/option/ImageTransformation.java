/*
 * Turns one resource into another at a target size; as a Key it also feeds the disk-cache digest.
 */
package app.image.option;

import com.bumptech.glide.load.engine.Resource;

public interface ImageTransformation extends Key {
    Resource transform(com.bumptech.glide.GlideContext context, Resource input, int outputWidth, int outputHeight);
}
