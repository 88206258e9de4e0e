/*
 * Lets a subclass fix the output data type, then builds a UriLoader around two inner loaders taken
 * from the registry: one from File and one from Uri, both producing that type. teardown does
 * nothing because the factory holds no resources.
 */
package app.glide;

import android.content.Context;
import android.net.Uri;

import app.model.LoaderRegistry;
import app.model.SourceLoader;
import app.model.SourceLoaderFactory;

import java.io.File;

public abstract class FileAndUriLoaderFactory implements SourceLoaderFactory {
    public final Context context;
    public final Class dataClass;

    public FileAndUriLoaderFactory(Context context, Class cls) {
        this.context = context;
        this.dataClass = cls;
    }

    @Override
    public final SourceLoader build(LoaderRegistry multiModelLoaderFactory) {
        Class cls = File.class;
        Class cls2 = this.dataClass;
        SourceLoader b = multiModelLoaderFactory.build(cls, cls2);
        SourceLoader b2 = multiModelLoaderFactory.build(Uri.class, cls2);
        return new UriLoader(this.context, b, b2, cls2);
    }

    @Override
    public final void teardown() {
    }
}
