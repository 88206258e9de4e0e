/*
 * Stand-in for id.zelory:compressor (Compressor 2.x), which the registry does not serve: the
 * settings an image compression uses. The project sets them directly and writes the file itself.
 */
package id.zelory.compressor;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

public final class Compressor {
    public int maxWidth = 612;
    public int maxHeight = 816;
    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    public int quality = 80;
    public String destinationDirectoryPath;

    public Compressor(Context context) {
        this.destinationDirectoryPath = context.getCacheDir().getPath() + File.separator + "images";
    }
}
