/*
 * Writes a downscaled, re-encoded copy of an image file using the size limits, format, quality and
 * output folder held by a Compressor. The copy keeps the source file's name inside
 * destinationDirectoryPath, and that folder is created when it is missing.
 */
package app.core2;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class ImageFileCompressor {

    public final id.zelory.compressor.Compressor compressor;

    public ImageFileCompressor(id.zelory.compressor.Compressor compressor) {
        Intrinsics.checkNotNullParameter(compressor, "compressor");
        this.compressor = compressor;
    }

    public final File compressFile(File file) throws IOException {
        Intrinsics.checkNotNullParameter(file, "file");
        id.zelory.compressor.Compressor compressor = this.compressor;
        compressor.getClass();
        String name = file.getName();
        int maxWidth = compressor.maxWidth;
        int maxHeight = compressor.maxHeight;
        Bitmap.CompressFormat format = (Bitmap.CompressFormat) compressor.compressFormat;
        int quality = compressor.quality;
        // Example: a destination of "/cache/compressed" and a source named "photo.jpg" give
        // "/cache/compressed/photo.jpg". An existing file at that path is overwritten.
        String path = compressor.destinationDirectoryPath + File.separator + name;
        File parentFile = new File(path).getParentFile();
        if (!parentFile.exists()) {
            parentFile.mkdirs();
        }
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(path);
            // The image is decoded at a size bounded by maxWidth and maxHeight, then encoded
            // straight into the stream.
            id.zelory.compressor.ImageUtil.decodeSampledBitmapFromFile(file, maxWidth, maxHeight).compress(format, quality, fileOutputStream);
        } catch (Throwable th) {
            // On failure the stream is also flushed and closed, and then the error propagates.
            if (fileOutputStream != null) {
                fileOutputStream.flush();
                fileOutputStream.close();
            }
            throw th;
        }
        fileOutputStream.flush();
        fileOutputStream.close();
        // Returns a new File for the output path, not the source file.
        File compressedFile = new File(path);
        Intrinsics.checkNotNullExpressionValue(compressedFile, "compressor.compressToFile(file)");
        return compressedFile;
    }
}
