package app.image.option;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

/**
 * Lets a source pass its own data to a header parser.
 */
public interface HeaderTypeReader {
    ImageHeaderParser.ImageType getTypeFrom(HeaderParser parser) throws IOException;
}
