/*
 * Picks the data type: 1 selects InputStream, while 0 and any other value select
 * ParcelFileDescriptor.
 */
package app.glide;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;

public final class StreamLoaderFactory extends FileAndUriLoaderFactory {

    public StreamLoaderFactory(Context context, int p) {
        super(context, 0 != p ? 1 != p ? ParcelFileDescriptor.class : InputStream.class : ParcelFileDescriptor.class);
    }

}
