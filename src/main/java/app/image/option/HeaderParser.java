/*
 * Reads image metadata: the orientation from a stream, with a Glide array pool for buffers, and
 * the image type from a stream or a byte buffer; StreamReader calls the stream form.
 */
package app.image.option;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface HeaderParser {
    int getOrientation(InputStream inputStream, com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool arrayPool) throws IOException;
    ImageHeaderParser.ImageType getType(InputStream inputStream) throws IOException;
    ImageHeaderParser.ImageType getTypeFromBuffer(ByteBuffer byteBuffer) throws IOException;
}
