/*
 * Holds one static Glide LoadPath over Object data, resource and transcode types. Its only
 * DecodePath has an empty decoder list and a UnitTranscoder. Each instance also carries its own
 * ArrayMap and AtomicReference.
 */
package app.reflect;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

public final class ConverterRegistry {
    /**
     * Built once in the static initializer and shared by all instances.
     */
    public static final LoadPath defaultConverter;

    static {
        // No decoders and a null list pool. UnitTranscoder passes the resource through unchanged.
        DecodePath converter = new DecodePath(
            Object.class,
            Object.class,
            Object.class,
            Collections.emptyList(),
            new UnitTranscoder(),
            null
        );

        // Wraps the single decode path above, again with a null list pool.
        LoadPath defaultsConverter = new LoadPath(
            Object.class,
            Object.class,
            Object.class,
            Collections.singletonList(converter),
            null
        );

        defaultConverter = defaultsConverter;
    }

    /**
     * Per-instance map with no declared key or value types. It starts empty.
     */
    public final ArrayMap cache = new ArrayMap();
    /**
     * Per-instance reference that starts out holding null.
     */
    public final AtomicReference pending = new AtomicReference<>();
}
