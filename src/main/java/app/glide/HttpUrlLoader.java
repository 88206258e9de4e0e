package app.glide;

import app.image.option.Option;
import app.image.option.Options;
import app.model.ImageUrl;
import app.model.ModelCacheKey;
import app.model.SourceData;
import app.model.SourceLoader;
import app.util.MemoryCache;
import app.work.UrlCache;

import com.bumptech.glide.load.data.l_2;

import java.util.ArrayDeque;

public final class HttpUrlLoader implements SourceLoader {

    public static final Option TIMEOUT;
    static {
        Integer num = 2500;
        String key = "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout";
        TIMEOUT = Option.a(num, key);
    }

    public final UrlCache modelCache;

    public HttpUrlLoader(UrlCache modelCache) {
        super();
        this.modelCache = modelCache;
    }

    @Override
    public final SourceData buildData(Object model, int width, int height, Options options) {
        ImageUrl mm = (ImageUrl) model;
        UrlCache cache = this.modelCache;
        // With no cache, the model is used unchanged. On a miss the model itself is stored under a
        // newly obtained key, because gu1 has already gone back to the pool. On a hit, the cached
        // instance replaces the model, so repeated URLs share one object.
        if (cache != null) {
            ModelCacheKey gu1 = ModelCacheKey.obtain(mm);
            MemoryCache lru1 = (MemoryCache) cache.memoryCache;
            ImageUrl c2 = (ImageUrl) lru1.get(gu1);
            // hand the lookup key back to the shared key pool
            ArrayDeque queue = ModelCacheKey.queue;
            // The pool is a shared static ArrayDeque, which has no locking of its own, so the
            // offer is synchronized on it.
            synchronized (queue) {
                queue.offer(gu1);
            }
            if (c2 == null) {
                ModelCacheKey gu2 = ModelCacheKey.obtain(mm);
                MemoryCache lru2 = (MemoryCache) cache.memoryCache;
                lru2.put(gu2, mm);
            } else mm = c2;
        }
        // The option's value is unboxed as an Integer and passed, with the resolved URL, to the
        // data object paired with it.
        int to = ((Integer) options.get(TIMEOUT)).intValue();
        l_2 ext = new l_2(mm, to);
        return new SourceData(mm, ext);
    }

    @Override
    public final boolean handles(Object model) {
        // Reports that every model is handled, but a model that is not an ImageUrl makes this cast
        // throw ClassCastException.
        ImageUrl glu = (ImageUrl) model;
        return true;
    }
}
