package app.image.option;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

/**
 * Lets a source pass its own data to a header parser.
 */
public interface HeaderTypeReader {
    ImageHeaderParser.ImageType getTypeFrom(HeaderParser parser) throws IOException;

    /** Thrown by a reader that reaches the end of its stream before the bytes it needs. */
    final class EndOfFileException extends IOException {
        public EndOfFileException() {
            super("Unexpectedly reached end of a file");
        }
    }
}
