/*
 * Serves Uri models by pairing an ObjectKey of the URI with a UriFetcher that receives both inner
 * loaders, the requested size, the options and the data class.
 */
package app.glide;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import app.cache.key.ObjectKey;
import app.image.option.Options;
import app.model.SourceData;
import app.model.SourceLoader;

public final class UriLoader implements SourceLoader {
    public final Context context;
    public final SourceLoader fileLoader;
    public final SourceLoader uriLoader;
    public final Class dataClass;

    public UriLoader(Context context, SourceLoader w1, SourceLoader w2, Class cls) {
        // Keeps the application context rather than the one passed in, so a loader that outlives
        // an activity does not hold on to it.
        Context c = context.getApplicationContext();
        this.context = c;
        this.fileLoader = w1;
        this.uriLoader = w2;
        this.dataClass = cls;
    }

    @Override
    public final SourceData buildData(Object obj, int i, int i2, Options options) {
        Uri uri = (Uri) obj;
        ObjectKey key = new ObjectKey(uri);
        UriFetcher fetcher = new UriFetcher(this.context, this.fileLoader, this.uriLoader, uri, i, i2, options, this.dataClass);
        return new SourceData(key, fetcher);
    }

    @Override
    public final boolean handles(Object obj) {
        Uri uri = (Uri) obj;
        // Below API level 29 the result is false, and the second check on the URI is never run.
        return Build.VERSION.SDK_INT >= 29 && androidx.camera.extensions.internal.sessionprocessor.c_2.A(uri);
    }

}
