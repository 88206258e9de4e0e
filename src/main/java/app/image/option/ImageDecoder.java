package app.image.option;

import java.io.IOException;

import w7.d0_2;

public interface ImageDecoder {
    /**
     * Reports whether this decoder accepts the source under these options.
     */
    boolean handles(Object source, Options options) throws IOException;
    d0_2 decode(Object source, int width, int height, Options options) throws IOException;
}
