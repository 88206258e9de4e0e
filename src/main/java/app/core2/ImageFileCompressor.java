package app.core2;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Writes a scaled and recompressed copy of a file into the compressor's directory, using the same
 * file name.
 */
public final class ImageFileCompressor implements TimelineHolder {

    public final we.f0_2 compressor;

    public ImageFileCompressor(we.f0_2 compressor) {
        Intrinsics.checkNotNullParameter(compressor, "compressor");
        this.compressor = compressor;
    }

    public final File compressFile(File file) throws IOException {
        Intrinsics.checkNotNullParameter(file, "file");
        we.f0_2 compressor = this.compressor;
        compressor.getClass();
        String name = file.getName();
        int maxWidth = compressor.c;
        int maxHeight = compressor.d;
        Bitmap.CompressFormat format = (Bitmap.CompressFormat) compressor.b;
        int quality = compressor.e;
        // Files with the same name overwrite each other in the target directory.
        String path = compressor.a + File.separator + name;
        File parentFile = new File(path).getParentFile();
        // The output directory is created when it does not exist. The result of mkdirs is not
        // checked.
        if (!parentFile.exists()) {
            parentFile.mkdirs();
        }
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(path);
            // The bitmap is bounded by maxWidth and maxHeight and encoded in the configured format
            // and quality.
            yg.d_2.n(file, maxWidth, maxHeight).compress(format, quality, fileOutputStream);
        } catch (Throwable th) {
            // The stream is closed on failure before the exception is rethrown.
            if (fileOutputStream != null) {
                fileOutputStream.flush();
                fileOutputStream.close();
            }
            throw th;
        }
        fileOutputStream.flush();
        fileOutputStream.close();
        File compressedFile = new File(path);
        Intrinsics.checkNotNullExpressionValue(compressedFile, "compressor.compressToFile(file)");
        return compressedFile;
    }
}
