/*
 * Helpers for header parsing over an InputStream: bulk reads, skips, unsigned 8-bit and big-endian
 * 16-bit reads, and a type lookup that rewinds the stream afterward. The stream is held but never
 * closed here, and getTypeFrom needs it to have been marked so that reset can return to the mark.
 */
package app.image.option;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;

// Kind 1 reports the end of the stream with EndOfFileException; other kinds return what could be read.
public final class StreamReader implements HeaderTypeReader {
    public final int kind;
    public final InputStream inputStream;

    public StreamReader(int kind, InputStream inputStream) {
        this.kind = kind;
        this.inputStream = inputStream;
    }

    public int read(byte[] buffer, int count) throws IOException {
        if (this.kind == 1) {
            int total = 0;
            int read = 0;
            // Keeps reading because one read call may return fewer bytes than asked. Example:
            // count 4 on a stream holding 2 bytes returns 2, an empty stream throws, and count 0
            // returns 0 without reading.
            while (total < count) {
                read = this.inputStream.read(buffer, total, count - total);
                if (read == -1) {
                    break;
                }
                total += read;
            }
            if (total == 0 && read == -1) {
                throw new HeaderTypeReader.EndOfFileException();
            }
            return total;
        }
        int remaining = count;
        // The same fill loop, but the end of the stream only stops it, so an empty stream returns
        // 0.
        while (remaining > 0) {
            int read = this.inputStream.read(buffer, count - remaining, remaining);
            if (read == -1) {
                break;
            }
            remaining -= read;
        }
        return count - remaining;
    }

    public long d(long count) throws IOException {
        if (this.kind == 1) {
            if (count < 0) {
                return 0L;
            }
            long remaining = count;
            while (remaining > 0) {
                // skip may return 0 without being at the end, so a single read decides: -1 ends
                // the loop, and any byte counts as one skipped.
                long skipped = this.inputStream.skip(remaining);
                if (skipped > 0) {
                    remaining -= skipped;
                    continue;
                }
                if (this.inputStream.read() == -1) {
                    break;
                }
                remaining--;
            }
            return count - remaining;
        }

        if (count < 0) {
            return 0L;
        }
        long remaining = count;
        while (remaining > 0) {
            long skipped = this.inputStream.skip(remaining);
            if (skipped > 0) {
                remaining -= skipped;
                continue;
            }
            if (this.inputStream.read() == -1) {
                break;
            }
            remaining--;
        }
        return count - remaining;
    }

    public short e() throws IOException {
        if (this.kind != 1) {
            // Masks to 0..255, so at the end of the stream -1 becomes 255 and cannot be told apart
            // from a 0xFF byte.
            return (short) (this.inputStream.read() & 0xFF);
        }
        int value = this.inputStream.read();
        if (value == -1) {
            throw new HeaderTypeReader.EndOfFileException();
        }
        return (short) value;
    }

    public int g() throws IOException {
        if (this.kind != 1) {
            // Operands are evaluated left to right, so the first byte is the high one: bytes 0x12
            // and 0x34 give 0x1234 (4660). At the end of the stream both reads give -1, and the
            // result is 65535.
            return ((this.inputStream.read() << 8) & 65280) | (this.inputStream.read() & 255);
        }
        return ((e() << 8) & 65280) | (e() & 255);
    }

    @Override
    public ImageHeaderParser.ImageType getTypeFrom(HeaderParser parser) throws IOException {
        try {
            return parser.getType(this.inputStream);
        } finally {
            // reset runs even when getType throws, so the stream is back at its mark for the next
            // reader.
            this.inputStream.reset();
        }
    }
}
