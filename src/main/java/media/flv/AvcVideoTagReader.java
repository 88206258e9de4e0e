/*
 * Turns video tags into an AVC track: parseHeader reads each tag's one-byte header and records its
 * frame type, then parsePayload handles the body. A configuration packet is parsed once to publish
 * the track format and to learn the NAL length-prefix size. Later media packets have each length
 * prefix replaced by a start code and are written as one sample. The format and keyframe flags
 * persist across calls, so samples appear only after a format has been sent, starting with a
 * keyframe.
 */
package media.flv;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.flv.TagPayloadReader$UnsupportedFormatException;

import extractor.TrackOutput;

import format.FormatBuilder;
import format.ProfileTarget;

import payload.TagPayloadReader;

import unnamed.FragmentUtils;

import util.AvcConstants;
import util.ParsableByteArray;

import video.AvcConfig;

public final class AvcVideoTagReader extends TagPayloadReader {

    public final ParsableByteArray nalStartCode;

    /**
     * Four-byte scratch buffer that a length prefix is read into right-aligned, so any prefix of
     * up to four bytes decodes as one unsigned int.
     */
    public final ParsableByteArray nalLength;

    public int nalUnitLengthFieldLength;

    public boolean hasOutputFormat;

    public boolean hasOutputKeyframe;

    public int frameType;

    public AvcVideoTagReader(TrackOutput trackOutput) {
        super(trackOutput);
        this.nalStartCode = new ParsableByteArray(AvcConstants.NAL_START_CODE);
        this.nalLength = new ParsableByteArray(4);
    }

    public final boolean parseHeader(ParsableByteArray data) throws TagPayloadReader$UnsupportedFormatException {
        int header = data.readUnsignedByte();
        // The high nibble is the frame type and the low nibble the codec id; header 0x17 gives
        // frame type 1 and codec 7, which is accepted and returns true.
        int frameType = (header >> 4) & 15;
        int videoCodec = header & 15;
        if (videoCodec == 7) {
            this.frameType = frameType;
            if (frameType == 5) {
                return false;
            }
            return true;
        }
        throw new TagPayloadReader$UnsupportedFormatException(FragmentUtils.concat("Video format not supported: ", videoCodec));
    }

    public final boolean parsePayload(long timeUs, ParsableByteArray data) throws ParserException {
        int packetType = data.readUnsignedByte();
        byte[] bytes = data.data;
        int position = data.position;
        int next = position + 1;
        // 24-bit signed composition time offset in milliseconds
        int compositionTimeMs = ((((bytes[position] & 255) << 24) >> 8) | ((bytes[next] & 255) << 8)) + (bytes[next + 1] & 255);
        data.position = next + 2;
        long compositionTimeUs = compositionTimeMs * 1000L;
        if (packetType == 0 && !this.hasOutputFormat) {
            ParsableByteArray avcConfigData = new ParsableByteArray(new byte[data.limit - data.position]);
            data.readBytes(avcConfigData.data, 0, data.limit - data.position);
            AvcConfig avcConfig = AvcConfig.parse(avcConfigData);
            this.nalUnitLengthFieldLength = avcConfig.nalUnitLengthFieldLength;
            FormatBuilder formatBuilder = new FormatBuilder();
            formatBuilder.sampleMimeType = "video/avc";
            formatBuilder.codecs = avcConfig.codecs;
            formatBuilder.width = avcConfig.width;
            formatBuilder.height = avcConfig.height;
            formatBuilder.pixelWidthHeightRatio = avcConfig.pixelWidthAspectRatio;
            formatBuilder.initializationData = avcConfig.initializationData;
            ((TrackOutput) this.output).format(new ProfileTarget(formatBuilder));
            this.hasOutputFormat = true;
            return false;
        } else if (packetType == 1 && this.hasOutputFormat) {
            boolean isKeyframe;
            if (this.frameType == 1) {
                isKeyframe = true;
            } else {
                isKeyframe = false;
            }
            // Until one keyframe has been written, non-key frames are dropped, so the first sample
            // emitted is always a keyframe.
            if (!this.hasOutputKeyframe && !isKeyframe) {
                return false;
            }
            byte[] nalLengthData = this.nalLength.data;
            // Clearing the leading bytes lets a short prefix decode correctly: with a 2-byte
            // prefix 01 00 the buffer reads 00 00 01 00, a length of 256.
            nalLengthData[0] = 0;
            nalLengthData[1] = 0;
            nalLengthData[2] = 0;
            int nalUnitLengthFieldLengthDiff = 4 - this.nalUnitLengthFieldLength;
            int bytesWritten = 0;
            while (data.limit - data.position > 0) {
                data.readBytes(this.nalLength.data, nalUnitLengthFieldLengthDiff, this.nalUnitLengthFieldLength);
                this.nalLength.setPosition(0);
                int bytesToWrite = this.nalLength.readUnsignedIntToInt();
                ParsableByteArray nalStartCode = this.nalStartCode;
                nalStartCode.setPosition(0);
                ((TrackOutput) this.output).sampleData(4, nalStartCode);
                // Each unit adds 4 start-code bytes plus its own length, so units of 10 and 20
                // bytes make a 38-byte sample.
                bytesWritten = bytesWritten + 4 + 0;
                ((TrackOutput) this.output).sampleData(bytesToWrite, data);
                bytesWritten += bytesToWrite;
            }
            ((TrackOutput) this.output).sampleMetadata(timeUs + compositionTimeUs, isKeyframe ? 1 : 0, bytesWritten, 0, null);
            this.hasOutputKeyframe = true;
            return true;
        } else {
            return false;
        }
    }
}
