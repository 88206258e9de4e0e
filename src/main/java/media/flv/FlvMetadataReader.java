/*
 * Reads the FLV script tag named onMetaData, decoding AMF-encoded values into Java objects, and
 * keeps the stream duration and a keyframe seek table in its fields. readAmfData dispatches on a
 * one-byte type marker and recurses into nested objects and arrays. readAmfEcmaArray and
 * readAmfString serve both readAmfData and parsePayload. parsePayload returns false on every path,
 * so callers read the results from durationUs, keyframeTimesUs and keyframeTagPositions
 * afterwards.
 */
package media.flv;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import extractor.FlvBuffer;

import payload.TagPayloadReader;

import util.ParsableByteArray;

public final class FlvMetadataReader extends TagPayloadReader {

    /**
     * Keeps its constructor value unless the metadata carries a positive duration.
     */
    public long durationUs;

    /**
     * Parallel to keyframeTagPositions: the two are always replaced together with the same length,
     * and both are empty when the table is absent or holds a non-number entry.
     */
    public long[] keyframeTimesUs;

    public long[] keyframeTagPositions;

    public FlvMetadataReader() {
        super(new FlvBuffer());
        this.durationUs = -9223372036854775807L;
        this.keyframeTimesUs = new long[0];
        this.keyframeTagPositions = new long[0];
    }

    // AMF type markers: 0 number, 1 boolean, 2 string, 3 object, 8 ECMA array, 10 strict array, 11 date
    public static Serializable readAmfData(int type, ParsableByteArray data) {
        Serializable result;
        if (type != 0) {
            boolean bool = true;
            if (type != 1) {
                int i = 0;
                if (type != 2) {
                    if (type != 3) {
                        if (type == 8) {
                            return readAmfEcmaArray(data);
                        }
                        if (type != 10) {
                            if (type != 11) {
                                return null;
                            }
                            // The double is taken as milliseconds since the epoch, and the two
                            // bytes after it are skipped unread.
                            Date date = new Date((long) Double.valueOf(Double.longBitsToDouble(data.readLong())).doubleValue());
                            data.skipBytes(2);
                            return date;
                        }
                        int count = data.readUnsignedIntToInt();
                        // Capacity is capped at the bytes left, since each value takes at least
                        // its type byte; a bogus count of 2^31 in a 50-byte buffer preallocates
                        // only 50 slots.
                        ArrayList list = new ArrayList(Math.max(0, Math.min(count, data.limit - data.position)));
                        while (i < count) {
                            // Values of an unknown type come back null and are left out, so the
                            // list can be shorter than count.
                            Serializable value = readAmfData(data.readUnsignedByte(), data);
                            if (value != null) {
                                list.add(value);
                            }
                            i++;
                        }
                        return list;
                    }
                    HashMap map = new HashMap();
                    while (true) {
                        // The key is read before the type byte, so the end of an object shows up
                        // as a key followed by type 9, which stops the loop.
                        String key = readAmfString(data);
                        int valueType = data.readUnsignedByte();
                        if (valueType == 9) {
                            return map;
                        }
                        Serializable value = readAmfData(valueType, data);
                        if (value != null) {
                            map.put(key, value);
                        }
                    }
                } else {
                    return readAmfString(data);
                }
            } else {
                // Only a byte of exactly 1 reads as true; any other value gives false.
                if (data.readUnsignedByte() != 1) {
                    bool = false;
                }
                result = Boolean.valueOf(bool);
            }
        } else {
            result = Double.valueOf(Double.longBitsToDouble(data.readLong()));
        }
        return result;
    }

    public static HashMap readAmfEcmaArray(ParsableByteArray data) {
        int count = data.readUnsignedIntToInt();
        HashMap map = new HashMap(Math.max(0, Math.min(count, data.limit - data.position)));
        for (int i = 0; i < count; i++) {
            String key = readAmfString(data);
            Serializable value = readAmfData(data.readUnsignedByte(), data);
            if (value != null) {
                map.put(key, value);
            }
        }
        return map;
    }

    public static String readAmfString(ParsableByteArray data) {
        // A 16-bit length comes before the bytes, so "onMetaData" is stored as length 10 followed
        // by 10 bytes; decoding uses the platform default charset.
        int length = data.readUnsignedShort();
        int position = data.position;
        data.skipBytes(length);
        return new String(data.data, position, length);
    }

    public final boolean parsePayload(long timeUs, ParsableByteArray data) {
        if (data.readUnsignedByte() == 2 && "onMetaData".equals(readAmfString(data))) {
            int limit = data.limit;
            int position = data.position;
            // After the name, the value must be present and must be an ECMA array; any other shape
            // leaves all fields unchanged.
            if (limit - position != 0 && data.readUnsignedByte() == 8) {
                HashMap metadata = readAmfEcmaArray(data);
                Object duration = metadata.get("duration");
                if ((duration instanceof Double) && ((Double) duration).doubleValue() > 0.0d) {
                    // The duration is in seconds, so 12.5 becomes 12,500,000 us.
                    this.durationUs = (long) (((Double) duration).doubleValue() * 1000000.0d);
                }
                Object keyframes = metadata.get("keyframes");
                if (keyframes instanceof Map) {
                    Map map = (Map) keyframes;
                    Object filePositions = map.get("filepositions");
                    Object times = map.get("times");
                    if (filePositions instanceof List) {
                        if (times instanceof List) {
                            List positionList = (List) filePositions;
                            List timeList = (List) times;
                            // The table size comes from the times list, and entry i pairs times[i]
                            // with filepositions[i].
                            int size = timeList.size();
                            this.keyframeTimesUs = new long[size];
                            this.keyframeTagPositions = new long[size];
                            for (int i = 0; i < size; i++) {
                                Object filePosition = positionList.get(i);
                                Object time = timeList.get(i);
                                // One non-number entry empties both arrays, so a partial table is
                                // never kept.
                                if (!(time instanceof Double) || !(filePosition instanceof Double)) {
                                    this.keyframeTimesUs = new long[0];
                                    this.keyframeTagPositions = new long[0];
                                    return false;
                                } else {
                                    this.keyframeTimesUs[i] = (long) (((Double) time).doubleValue() * 1000000.0d);
                                    // longValue truncates a fractional position toward zero.
                                    this.keyframeTagPositions[i] = ((Double) filePosition).longValue();
                                }
                            }
                            return false;
                        }
                    }
                }
            }
        }
        return false;
    }
}
