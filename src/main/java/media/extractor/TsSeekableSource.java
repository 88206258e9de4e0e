/*
 * Configures a SeekableSource in three ways, each passing a parser or callback object, a reader,
 * several positions and two tuning numbers to the superclass. The first wraps a DataSource in a
 * ServiceHub. The second wraps it in a DataSourceSeeker with header and footer sizes. The third
 * derives its values from a PlaybackState. A static helper reads a big-endian 32-bit integer from
 * bytes.
 */
package media.extractor;

import androidx.activity.result.DataSourceSeeker;

import app.notifications.MultiCallback;

import java.util.Objects;

import parsing.ContentTypeParser;

import seeking.PlaybackState;
import seeking.SeekableSource;

import source.DataSource;

import app.core.ResourceStore;

import app.sync3.ServiceHub;

public final class TsSeekableSource extends SeekableSource {

    public TsSeekableSource(DataSource dataSource, long j, long j2) {
        // The position j is passed twice, as j and j + 1; for example, 500 gives 500 and 501. The
        // last two values are fixed at 188 and 1000, while the next constructor uses 940.
        super(new ContentTypeParser(20), new ServiceHub(dataSource), j, 1 + j, 0L, j2, 188L, 1000);
    }

    public TsSeekableSource(DataSource dataSource, long j, long origin, int header, int footer) {
        super(new ContentTypeParser(20), new DataSourceSeeker(header, dataSource, footer), j, j + 1, 0L, origin, 188L, 940);
    }

    /**
     * Objects.requireNonNull is evaluated first, so a null playbackState fails there. Byte count
     * examples: frameCount 10 and chunkCount 4 give (10 + 4) / 2 + 1 = 8. With frameCount 0, a 512
     * by 512 image, 8 bits per pixel and 3 samples give 512 * 8 * 3 / 8 + 64 = 1600. A non-square
     * or zero-width image uses 4096 in place of 512. The last argument is chunkCount, but never
     * below 6.
     */
    public TsSeekableSource(PlaybackState playbackState, int streamIndex, long seekTime, long duration) {
        // The search byte count adds 1 when frameCount is set, otherwise 64.
        super(new MultiCallback(Objects.requireNonNull(playbackState), 25),
                new ResourceStore(playbackState, streamIndex),
                playbackState.durationUs(),
                playbackState.lastSampleTimeUs,
                seekTime,
                duration,
                (playbackState.frameCount > 0 ?
                        ((long) playbackState.frameCount + playbackState.chunkCount) / 2 :
                        (playbackState.width == playbackState.height && playbackState.width > 0 ? (long) playbackState.width : 4096L) * (long) playbackState.bitsPerPixel * (long) playbackState.samplesPerPixel / 8) + (playbackState.frameCount > 0 ? 1 : 64),
                Math.max(6, playbackState.chunkCount));
    }

    /**
     * Joins four bytes from offset, most significant first. The & 0xFF mask stops negative bytes
     * from sign-extending: 00 00 01 02 gives 258 and FF FF FF FF gives -1. offset + 3 must lie
     * inside the array, or ArrayIndexOutOfBoundsException is thrown.
     */
    public static int readBigEndianInt(byte[] data, int offset) {
        return (data[offset] & 0xFF) << 24 | (data[offset + 1] & 0xFF) << 16 | (data[offset + 2] & 0xFF) << 8 | (data[offset + 3] & 0xFF);
    }
}
