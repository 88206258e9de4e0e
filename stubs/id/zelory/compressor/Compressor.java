/*
 * Stand-in for Compressor of id.zelory:compressor 2.1.1 (image compression), which no registry this
 * project reaches serves. It holds the settings that the app sets and reads: the bounds a picture is
 * scaled into, the encoding and its quality, and the directory the compressed copies are written to
 * (the cache's "images" folder, as in the library).
 */
package id.zelory.compressor;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

public class Compressor {
    public int maxWidth = 612;
    public int maxHeight = 816;
    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    public int quality = 80;
    public String destinationDirectoryPath;

    public Compressor(Context context) {
        destinationDirectoryPath = context.getCacheDir().getPath() + File.separator + "images";
    }
}
