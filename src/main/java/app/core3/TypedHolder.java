/*
 * Holds an int kind, an int count and an Object value whose meaning depends on which constructor
 * built the instance, and each method reads them its own way: as a growable long array with count
 * as its size, a scratch buffer for reading length-prefixed varints with count as bytes consumed,
 * a lazily loaded codec list, a SparseArray of adapter wrappers, a formatter stack, a bitmap
 * compressor with count as quality, or a bottom-sheet command. Methods that read value cast it to
 * the type they expect, so each must be called on an instance built for it.
 */
package app.core3;

import android.graphics.Bitmap;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.util.SparseArray;
import android.view.View;

import com.google.android.exoplayer2.upstream.AssetDataSource.AssetDataSourceException;
import com.google.android.exoplayer2.upstream.ContentDataSource.ContentDataSourceException;
import com.google.android.exoplayer2.upstream.FileDataSource.FileDataSourceException;
import com.google.android.exoplayer2.upstream.HttpDataSource.HttpDataSourceException;
import com.google.android.exoplayer2.upstream.RawResourceDataSource.RawResourceDataSourceException;
import com.google.android.exoplayer2.upstream.UdpDataSource.UdpDataSourceException;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import bytes.ByteResource;

import state.ChannelScreen;

import app.typemap.Transformer;

import options.LoadOptions;

import app.ui2.ContactTextFormatter;

import app.util.RowMapper;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.InterruptedIOException;
import java.util.Arrays;

import input.AppDao;

import adapter.TypeLookup;
import adapter.AppComponent;
import adapter.AdapterWrapper;

import runtime.NullChecks;

import resource.ResourceHandle;

import buffer.ScratchBytes;

public final class TypedHolder implements AppComponent, Transformer, command.ViewCommand, codec.CodecListSource {

    /** Selects which of the held behaviours this instance implements. */
    public int kind;
    public int count;
    public Object value;

    public TypedHolder(int count, int kind, Object value) {
        this.kind = kind;
        this.value = value;
        this.count = count;
    }

    public TypedHolder(ChannelScreen state) {
        this.kind = 1;
        NullChecks.checkNotNullParameter(state, "state");
        this.value = state;
        this.count = 100;
    }

    public TypedHolder(tree.TreeNode customView, int maxLines) {
        this.kind = 2;
        NullChecks.checkNotNullParameter(customView, "node");
        this.value = customView;
        this.count = maxLines;
    }

    public TypedHolder(int initialSize32, int kind) {
        this.kind = kind;
        // Only kind 15 gets a short array; every other kind gets a long array of the given
        // capacity while count stays 0, ready for append2.
        if (kind != 15) {
            this.value = new long[initialSize32];
            return;
        }
        this.value = new short[initialSize32];
    }

    public TypedHolder(int kind) {
        this.kind = kind;
        // Kind 5 sets up transform to write JPEG at quality 100; kinds 16 and 21 leave value null;
        // kinds not listed get an empty SparseArray for wrapperForViewType.
        switch (kind) {
            case 5:
                this.count = 100;
                this.value = Bitmap.CompressFormat.JPEG;
                return;
            case 6:
                this.value = new ScratchBytes(8);
                return;
            case 8:
                this.value = new long[32];
                return;
            case 11:
                this.value = config.Mode.DEFAULT;
                return;
            case 12:
                this.value = new char[128];
                return;
            case 13:
                this.value = new ContactTextFormatter[10];
                return;
            case 14:
                pool.Slot[] pool = new pool.Slot[10];
                this.value = pool;
                // Every one of the 10 slots is filled so the pool holds no null entries.
                for (int index = 0; ; index++) {
                    pool.Slot[] typedPool = (pool.Slot[]) this.value;
                    if (index >= typedPool.length) break;
                    typedPool[index] = new pool.Slot();
                }
                return;
            case 16:
                return;
            case 21:
                this.value = null;
                this.count = 0;
                return;
            default:
                this.value = new SparseArray<>();
                this.count = 0;
        }
    }

    public TypedHolder(int count, request.ResultEntry[] entries) {
        this.kind = 3;
        this.count = count;
        this.value = entries;
    }

    public TypedHolder(boolean first, boolean second) {
        this.kind = 7;
        // count acts as a flag: 1 when either argument is true, otherwise 0.
        this.count = (first || second) ? 1 : 0;
    }

    public static TypedHolder createDefault() {
        return new TypedHolder(11);
    }

    @Override
    public boolean supportsFeature(String s, String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
        return capabilities.isFeatureSupported(s);
    }

    @Override
    public boolean hasExplicitSecureDecoders() {
        return true;
    }

    public void append2(long value) {
        // When the array is full its capacity doubles: with length 32 and count 32, it grows to 64
        // and the value lands at index 32.
        if (count == ((long[]) this.value).length) {
            this.value = Arrays.copyOf((long[]) this.value, count * 2);
        }
        ((long[]) this.value)[count++] = value;
    }

    public config.Settings snapshot() {
        return new config.Settings(count, (config.Mode) value);
    }

    @Override
    public boolean perform(View t) {
        ((BottomSheetBehavior<?>) value).D(count);
        return true;
    }

    public long get2(int index) {
        // Bounds are checked against count, not the array length, so slots reserved by growth but
        // never written are rejected.
        if (index < 0 || index >= count) {
            throw new IndexOutOfBoundsException("Invalid index " + index + ", size is " + count);
        }
        return ((long[]) value)[index];
    }

    public long readVarint(AppDao input) throws AssetDataSourceException, ContentDataSourceException,
            FileDataSourceException, HttpDataSourceException, RawResourceDataSourceException,
            UdpDataSourceException, EOFException, InterruptedIOException {
        // Read the length of the varint
        input.readFully(((ScratchBytes) value).data, 0, 1, false);
        // Leading zero bits of the first byte give the number of extra bytes, and the first set
        // bit is a marker that gets cleared. For bytes 0x41 then 0x02: one zero bit means one more
        // byte, clearing marker 0x40 leaves 1, and the result is 1 shifted left by 8 plus 2, which
        // is 258, with count raised by 2.
        int length = 1;
        long result = ((ScratchBytes) value).data[0] & 0xFF;
        // A zero first byte has no marker bit, so it yields Long.MIN_VALUE without reading more or
        // advancing count.
        if (result == 0) {
            return Long.MIN_VALUE;
        } else {
            int mask = 0x80;
            int i = 0;

            // Find index of first zero bit and unset it in result value
            while ((result & mask) == 0) {
                mask >>= 1;
                ++i;
            }
            result &= ~mask;

            // Read the remaining bytes of the varint
            input.readFully(((ScratchBytes) value).data, 1, i, false);
            while (i > 0) {
                result <<= 8;
                --i;
                result += ((ScratchBytes) value).data[length++] & 0xFF;
            }
            count += length;

            return result;
        }
    }

    @Override
    public MediaCodecInfo codecInfoAt(int i) {
        // The codec list is built once, with count passed as the list kind, and cached in value
        // for both this method and codecCount.
        if (((MediaCodecInfo[]) value) == null) {
            value = new MediaCodecList(count).getCodecInfos();
        }
        return ((MediaCodecInfo[]) value) [i];
    }

    public int size() {
        // Both branches return count, the number of stored elements.
        switch (kind) {
            case 8:
                return count;
            default:
                return count;
        }
    }

    @Override
    public TypeLookup createLookup(AdapterWrapper type) {
        return new RowMapper(this, type);
    }

    @Override
    public AdapterWrapper wrapperForViewType(int globalViewType) {
        AdapterWrapper ch = (AdapterWrapper) ((SparseArray<?>) value).get(globalViewType);
        // An unregistered view type is an error rather than a null result.
        if (ch == null) {
            throw new IllegalArgumentException("Cannot find the wrapper for global view type " + globalViewType);
        }
        return ch;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 13:
                StringBuilder sb = new StringBuilder("InfoStack(");
                // Entries print from the top of the stack down: with count 2, index 1 comes first,
                // then index 0; count 0 gives InfoStack().
                int i = count;
                while (--i >= 0) {
                    sb.append(((ContactTextFormatter[]) value)[i]);
                    if (i != 0) {
                        sb.append(", ");
                    }
                }
                return sb.append(")").toString();
        }
        return super.toString();
    }

    @Override
    public boolean requiresFeature(String s, MediaCodecInfo.CodecCapabilities capabilities) {
        return capabilities.isFeatureRequired(s);
    }

    @Override
    public int codecCount() {
        if (((MediaCodecInfo[]) value) == null) {
            value = new MediaCodecList(count).getCodecInfos();
        }
        return ((MediaCodecInfo[]) value).length;
    }

    @Override
    public ResourceHandle transform(ResourceHandle resource, LoadOptions options) {
        // The bitmap is compressed in value's format at quality count, then the input resource is
        // released before the bytes are wrapped, so callers must not use it afterwards.
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        ((Bitmap) resource.get()).compress((Bitmap.CompressFormat) value, count, os);
        resource.release();
        return new ByteResource(os.toByteArray());
    }

}
