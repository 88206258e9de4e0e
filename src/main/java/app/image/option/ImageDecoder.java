/*
 * handles reports whether a source is supported under the options; decode turns it into a resource
 * at the given width and height.
 */
package app.image.option;

import java.io.IOException;

import com.bumptech.glide.load.engine.Resource;

public interface ImageDecoder {
    boolean handles(Object source, Options options) throws IOException;
    Resource decode(Object source, int width, int height, Options options) throws IOException;
}
